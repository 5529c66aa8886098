/*
 * Holds the GROUP BY column list and renders it as a comma-separated list through each column's
 * resolveSQL. The list is created on first use by getColumns, which every other member goes
 * through. persist writes a "groupby" element with one "column" child per entry, and parseDOM
 * rebuilds it from those children.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.GroupBy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Represents the group by clause.
 * 
 */
public class GroupByImpl extends QueryElementImpl implements GroupBy {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private List<ColumnReference> columns;

	public void resolveSQL(StringBuffer buffer, Map<String, Object> map) {
		boolean first = true;
		// Columns are separated by commas.
		for (ColumnReference column : getColumns()) {
			if (!first) {
				buffer.append(',');
			}
			first = false;
			((ColumnReferenceImpl) column).resolveSQL(buffer, map);
		}
	}

	void persist(Document document, Element parent) {
		Element element = document.createElement("groupby"); //$NON-NLS-1$
		parent.appendChild(element);
		for (ColumnReference ref : getColumns()) {
			((ColumnReferenceImpl) ref).persist(document, element);
		}
	}

	/**
	 * getElementsByTagName also finds nested "column" elements. Only name and source are read, so
	 * each rebuilt column has the String type and no function or direction.
	 */
	public static GroupByImpl parseDOM(Element item) {
		GroupByImpl order = new GroupByImpl();
		NodeList columnList = item.getElementsByTagName("column"); //$NON-NLS-1$
		for (int i = 0; i < columnList.getLength(); i++) {
			Element column = (Element) columnList.item(i);
			String columnName = column.getAttribute("name");//$NON-NLS-1$
			String table = column.getAttribute("source"); //$NON-NLS-1$
			order.getColumns().add(new ColumnReferenceImpl(columnName, table));
		}
		return order;
	}

	public List<ColumnReference> getColumns() {
		if (this.columns == null) {
			this.columns = new ArrayList<ColumnReference>();
		}
		return this.columns;
	}

	/**
	 * A null table matches any column with that name. Otherwise the tables must be equal, so
	 * adding C with table T next to an existing C with table S appends a second entry.
	 */
	public void addGroupByColumn(String columnName, String table) {
		for (ColumnReference column : getColumns()) {
			if (column.getColumnName().equals(columnName) && (table == null || table.equals(column.getTable()))) {
				// Don't add duplicate.
				return;
			}
		}
		getColumns().add(new ColumnReferenceImpl(columnName, table));
	}

	/**
	 * Removes the first column with that name, whatever its table. Returns false when no name
	 * matches.
	 */
	public boolean removeColumn(String columnName) {
		for (ColumnReference col : getColumns()) {
			if (col.getColumnName().equals(columnName)) {
				return getColumns().remove(col);
			}
		}
		return false;
	}

}
