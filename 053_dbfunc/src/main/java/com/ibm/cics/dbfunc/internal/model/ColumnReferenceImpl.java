/*
 * Models one column reference: a name, an optional table, a data type, an optional function and an
 * optional sort direction. resolveSQL wraps the output of resolveValue in the function name when
 * there is one and appends DESC when that is the direction. resolveValue adds a table prefix only
 * when the render map flags multiple tables. That prefix goes through the mapping stored by
 * applyTableMapping. persist and parseColumn write and read the same "column" element attributes.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A column reference is a reference to a column in a table, possibly including a function applied to the column. In
 * particular, a column can appear in the select clause and can appear in various ways in the where clause.
 * 
 */
public class ColumnReferenceImpl extends QueryElementImpl implements ColumnReference {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private String				columnName;
	/**
	 * Defaults to String only in the constructors that take no type. Those given a type store it,
	 * even null.
	 */
	private DataType			type		= DataType.String;
	private Function			function;
	private Direction           direction;
	private String tableReference;

	/**
	 * Maps table names to the text written before the dot. It is set by applyTableMapping and
	 * stays null until then.
	 */
	private Map<String, String> mapping;

	ColumnReferenceImpl(String columnName) {
		this.columnName = columnName;
	}
	
	ColumnReferenceImpl(String columnName, String table) {
		this.columnName = columnName;
		this.tableReference = table;
	}

	ColumnReferenceImpl(String columnName, String table, Direction direction) {
		this.columnName = columnName;
		this.direction = direction;
		this.tableReference = table;
	}

	ColumnReferenceImpl(String columnName, String table, DataType type) {
		this.columnName = columnName;
		this.type = type;
		this.tableReference = table;
	}

	ColumnReferenceImpl(String columnName, String table, DataType type, Direction direction, Function function) {
		this.columnName = columnName;
		this.type = type;
		this.direction = direction;
		this.tableReference = table;
		this.function = function;
	}

	ColumnReferenceImpl(String columnName, String table, DataType type, Function function) {
		this.columnName = columnName;
		this.type = type;
		this.function = function;
		this.tableReference = table;
	}


	public DataType getType() {
		return type;
	}

	public String getColumnName() {
		return columnName;
	}

	/**
	 * A function F with direction DESC renders as F(T.C) DESC or F(C) DESC. Function.NONE renders
	 * as no function. ASC and the other directions append nothing.
	 */
	public void resolveSQL(StringBuffer buffer, Map<String, Object> map) {
		if (this.function == null || this.function == Function.NONE) {
			resolveValue(buffer, map);
		} else {
			buffer.append(function.name());
			buffer.append('(');
			resolveValue(buffer, map);
			buffer.append(')');
		}
		if (this.direction != null) {
			if (this.direction == Direction.DESC) {
				buffer.append(' ');
				buffer.append(direction.name());
			}
		}
	}
	

	/**
	 * Casts every node to Element, so the list must hold only elements.
	 */
	static List<ColumnReference> parseColumns(NodeList columnList) {
		List<ColumnReference> results = new ArrayList<ColumnReference>();
		for (int i = 0; i < columnList.getLength(); i++) {
			results.add(ColumnReferenceImpl.parseColumn((Element) columnList.item(i)));
		}
		return results;
	}

	/**
	 * DOM getAttribute gives an empty string for a missing attribute. A missing datatype therefore
	 * yields a null type rather than the String default. The datatype name must match a constant
	 * exactly, while direction and function are upper-cased first.
	 */
	static ColumnReference parseColumn(Element column) {
		String type = column.getAttribute("datatype"); //$NON-NLS-1$
		String func = column.getAttribute("function"); //$NON-NLS-1$
		String dir = column.getAttribute("direction"); //$NON-NLS-1$
		String table = column.getAttribute("source");  //$NON-NLS-1$
		String columnName = column.getAttribute("name");//$NON-NLS-1$
		// Direction, function and type names are parsed with valueOf, so an unknown name throws
		// IllegalArgumentException. The function is read whether or not a direction is present.
		if (Utilities.hasContent(dir)) {
			Direction parsedDirection = Direction.valueOf(dir.toUpperCase());
			return new ColumnReferenceImpl(columnName, table, (Utilities.hasContent(type) ? DataType.valueOf(type) : null), (Utilities.hasContent(dir) ? parsedDirection : null),  (Utilities.hasContent(func) ? Function.valueOf(func.toUpperCase()) : null));
		} else
			return new ColumnReferenceImpl(columnName, table, Utilities.hasContent(type) ? DataType.valueOf(type) : null, (Utilities.hasContent(func) ? Function.valueOf(func.toUpperCase()) : null));
	}

	/**
	 * Always writes the name. Type, direction and table are written only when non-null, and the
	 * function only when set and not NONE. That matches what parseColumn reads back.
	 */
	@Override
	void persist(Document document, Element parent) {
		Element element = document.createElement("column");//$NON-NLS-1$
		parent.appendChild(element);
		element.setAttribute("name", columnName);
		if (type != null)
			element.setAttribute("datatype", type.name());
		if (!(function == null || function == Function.NONE))
			element.setAttribute("function", function.name());
		if (direction != null)
			element.setAttribute("direction", direction.name());
		if (tableReference != null)
			element.setAttribute("source", tableReference);
	}

	public Direction getDirection() {
		return direction;
	}

	public Function getFunction() {
		return function;
	}
	
	public String toString() {
		return columnName;
	}

	public void applyFunction(Function function) {
		this.function = function;
	}

	public void setColumnName(String name) {
		this.columnName = name;
	}

	public void setDirection(Direction dir) {
		this.direction = dir;
	}

	public void setType(DataType dataType) {
		this.type = dataType;
	}

	public static ColumnReference createBasicColumn(String label, String table) {
		return new ColumnReferenceImpl(label, table);
	}

	public static ColumnReference createBasicColumn(String label, String table, DataType type) {
		return new ColumnReferenceImpl(label, table, type);
	}

	public String getTable() {
		return tableReference;
	}

	public void setTable(String table) {
		this.tableReference = table;
	}

	/**
	 * The map must be non-null, and "multiple_tables" must hold a Boolean when present. With table
	 * ORDERS, mapping {ORDERS=O} and the flag true, the output is "O.C". Without the flag, or with
	 * a blank table, only "C" is written.
	 */
	public void resolveValue(StringBuffer buffer, Map<String, Object> map) {
		
		Boolean multi = (Boolean) map.get("multiple_tables"); //$NON-NLS-1$
		if (multi != null && multi.booleanValue() && Utilities.hasContent(tableReference)) {
			buffer.append(mapping != null && mapping.containsKey(tableReference) ? mapping.get(tableReference) : tableReference);
			buffer.append('.');
		}
		buffer.append(this.columnName);
	}

	public void applyTableMapping(Map<String, String> mapping) {
		this.mapping = mapping;
	}
}
