/*
 * Holds the ORDER BY column list, each entry carrying a Direction, and renders it comma-separated.
 * Only DESC shows in the SQL, because ColumnReferenceImpl writes no other direction. The list is
 * created on first use by getColumns. persist and parseDOM write and read an "orderby" element of
 * "column" children, and isGroup reports whether any entry uses the GROUP direction.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.OrderBy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Represents the order by clause.
 * 
 */
public class OrderByImpl extends QueryElementImpl implements OrderBy {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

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
		Element element = document.createElement("orderby"); //$NON-NLS-1$
		parent.appendChild(element);
		for (ColumnReference ref : getColumns()) {
			((ColumnReferenceImpl) ref).persist(document, element);
		}

	}

	/**
	 * Every "column" element, nested ones included, must carry a direction attribute that names a
	 * Direction constant exactly. A missing or blank one makes valueOf throw
	 * IllegalArgumentException. Type and function are not read back.
	 */
	public static OrderByImpl parseDOM(Element item) {
		OrderByImpl order = new OrderByImpl();
		NodeList columnList = item.getElementsByTagName("column"); //$NON-NLS-1$
		for (int i = 0; i < columnList.getLength(); i++) {
			Element column = (Element) columnList.item(i);
			String direction = column.getAttribute("direction"); //$NON-NLS-1$
			String columnName = column.getAttribute("name");//$NON-NLS-1$
			String table = column.getAttribute("source"); //$NON-NLS-1$
			order.getColumns().add(new ColumnReferenceImpl(columnName, table, Direction.valueOf(direction)));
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
	 * A column that is already listed keeps its place and only takes the new direction, so a later
	 * call can change ASC to DESC. A null table matches by name alone.
	 */
	public void addOrderByColumn(String columnName, String table, Direction direction) {
		for (ColumnReference column : getColumns()) {
			if (column.getColumnName().equals(columnName) && (table == null || table.equals(column.getTable()))) {
				column.setDirection(direction);
				return;
			}
		}
		getColumns().add(new ColumnReferenceImpl(columnName, table, direction));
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

	/**
	 * Returns true as soon as one column has the GROUP direction, and false for an empty list.
	 */
	public boolean isGroup() {
		for (ColumnReference col : getColumns())
			if (col.getDirection() == Direction.GROUP)
				return true;
		return false;
	}

}
