/*
 * Models one SQL predicate: one or more columns, a comparator, a list of values, an optional NOT,
 * an optional ESCAPE character and an optional resolver. resolveSQL hands rendering to the
 * resolver when one was found. Otherwise resolveSQLNoResolver writes the columns, the comparator,
 * the values and any ESCAPE suffix into the shared StringBuffer. For LIKE it can also append a
 * trailing '%' to an entry in the caller's parameter map. persist and parseClause write and read
 * the same "clause" element. Combining this clause with another constraint never changes it; both
 * go into a new ClauseGroupImpl.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Resolver;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A clause is a simple predicate on the database. For example:
 * 
 * <pre>
 * <code>ORDERS.ORDER_ID IN (10, :1)</code>
 * </pre>
 * 
 */
public class ClauseImpl extends ConstraintImpl implements Clause {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * Summed with '+' when rendered; resolveParameters, toString and parseClause rely on at least
	 * one entry being present.
	 */
	private List<ColumnReference> columns;

	/**
	 * Stays null until getValues first runs, and isParameter treats that null as the parameter
	 * case.
	 */
	private List<Values> values;

	private Comparator comparator;

	/**
	 * Found only from a non-blank resolver id at construction; when set it replaces all the
	 * rendering done by resolveSQLNoResolver.
	 */
	private Resolver resolver;

	private boolean isNot = false;

	private boolean escape = false;

	private char escapeChar;

	/**
	 * Keeps the caller's lists by reference, so later edits to them show up in this clause. The
	 * escape character is not a parameter here; parseClause sets it afterwards through setEscape.
	 */
	ClauseImpl(List<ColumnReference> col, Comparator comp, boolean not, List<Values> vals, String resolverId) {
		this.columns = col;
		this.values = vals;
		this.comparator = comp;
		this.isNot = not;
		this.escape = false;
		if (Utilities.hasContent(resolverId)) {
			this.resolver = Resolver.findResolverFor(resolverId, this);
		}
	}

	/**
	 * Every value is wrapped in a ValuesImpl typed by the column's data type, so all values of one
	 * clause share that type.
	 */
	ClauseImpl(ColumnReference col, Comparator comp, Object[] vals, boolean isNot) {
		// Note that we allow modification of this lists after construction.
		this.columns = new ArrayList<ColumnReference>();
		columns.add(col);
		this.values = new ArrayList<Values>();
		// For LI each value is turned into its string form and passed through
		// DBUtilities.toLikeString before wrapping; other comparators keep the object as given.
		for (Object value : vals) { // LIKE comparisons get their values converted to LIKE form
			if (comp.equals(Comparator.LI)) {
				String t = value.toString();
				t = DBUtilities.toLikeString(t);
				this.values.add(new ValuesImpl(t, col.getType()));
			} else
				this.values.add(new ValuesImpl(value, col.getType()));
		}
		this.comparator = comp;
		this.isNot = isNot;
		this.escape = false;
	}

	public List<ColumnReference> getColumns() {
		return columns;
	}

	/**
	 * Tests the raw field, not getValues, so it turns false once any call to getValues has created
	 * the empty list.
	 */
	public boolean isParameter() {
		if (values == null) {
			return true;
		}
		return false;
	}

	public boolean isInverse() {
		return this.isNot;
	}

	protected boolean hasNoEffect(Map<String, Object> map) {
		// Only the first value decides the answer, and a clause with no values counts as having no
		// effect.
		return getValues().size() > 0 ? ((ValuesImpl) getValues().get(0)).hasNoEffect(map) : true;
	}

	/**
	 * -1 tells the values that no repeat number applies.
	 */
	public void resolveSQL(StringBuffer buffer, Map<String, Object> map) {	
		if (this.resolver == null) {
			resolveSQLNoResolver(buffer, map, -1);
		} else
			resolver.appendSQL(buffer, map);
				
	}

	public void resolveSQL(StringBuffer buffer, Map<String, Object> map, int nr) {
		if (this.resolver == null) {
			resolveSQLNoResolver(buffer, map, nr);
		} else
			resolver.appendSQL(buffer, map, nr);
				
	}

	/**
	 * Rendering order is columns, comparator, values, then ESCAPE. For example, columns A and B
	 * with EQ and one value give "A+B", then EQ's SQL, then that value with no brackets.
	 */
	void resolveSQLNoResolver(StringBuffer buffer, Map<String, Object> map, int nr) {
		boolean first = true;
		// Multiple columns just get added together.
		for (ColumnReference column : columns) {
			// The '+' goes before every column except the first, so N columns get N-1 separators.
			if (!first) {
				buffer.append('+');
			}
			first = false;
			((ColumnReferenceImpl) column).resolveSQL(buffer, map);
		}

		// Having resolved the column, append the comparator.
		if (!getValues().isEmpty() && (((ValuesImpl) getValues().get(0)).containsWildCard(map)) && comparator == Comparator.EQ) {
			// An EQ clause whose first value holds a wildcard under the current map is written
			// with the LIKE comparator instead, keeping its NOT flag. The stored comparator is not
			// changed.
			buffer.append(Comparator.LI.getSQL(isNot));
		} else
			buffer.append(this.comparator.getSQL(isNot));

		// The first value's content is cast to String and used as a key into the map. When nr is
		// above -1 the number is added to the key, so ":1" with nr 2 looks up ":12". A mapped
		// "ABC" becomes "ABC%", and this changes the caller's map. The map must not be null here.
		if (this.comparator == Comparator.LI && !getValues().isEmpty()) { // Include trailing wild-card

			ValuesImpl key = (ValuesImpl) getValues().get(0);
			String result = (String) map.get(((String) key.getValue()) + (nr > -1 ? nr : ""));
			if (result != null && result.indexOf('%') == -1) {
				map.put(((String) key.getValue()) + (nr > -1 ? nr : ""), result + '%');
			}
		}
		// IN and BT are always bracketed, even with one value; other comparators with exactly one
		// value are written bare.
		if (getValues().size() == 1 && !(comparator == Comparator.IN || comparator == Comparator.BT)) {
			// Single value just gets added without the brackets.
			if (nr > -1) {

				((ValuesImpl) getValues().get(0)).resolveSQL(buffer, map, nr);
			} else
				((ValuesImpl) getValues().get(0)).resolveSQL(buffer, map);
		} else {
			// Multiple values get added in parentheses
			buffer.append('(');
			first = true;
			// An empty value list renders as ('') so the SQL stays well formed.
			if (getValues().isEmpty()) {
				buffer.append('\'');
				buffer.append('\'');
			}
			for (Values value : getValues()) {
				if (!first) {
					buffer.append(',');
				}
				first = false;
				// As in the single-value branch above, any nr above -1 passes the repeat number.
				if (nr > -1) {
					((ValuesImpl) value).resolveSQL(buffer, map, nr);
				} else
					((ValuesImpl) value).resolveSQL(buffer, map);
			}
			buffer.append(')');

		}
		// Gives a suffix such as " ESCAPE '\'", written after the values.
		if (this.escape) {
			buffer.append(' ');
			buffer.append("ESCAPE ");
			buffer.append('\'');
			buffer.append(escapeChar);
			buffer.append('\'');
		}
	}

	/**
	 * @return the comparator
	 */
	public Comparator getComparator() {
		return comparator;
	}

	/**
	 * @return the values
	 */
	public List<Values> getValues() {
		if (values == null)
			values = new ArrayList<Values>();
		return values;
	}

	/**
	 * Always writes the comparator, not and escape attributes; escape_char only when escape is
	 * set, and resolver only when one exists. Columns come before values. Values are skipped while
	 * the field is still null, so persisting never creates the list.
	 */
	@Override
	void persist(Document document, Element parent) {
		Element element = document.createElement("clause");//$NON-NLS-1$
		parent.appendChild(element);
		element.setAttribute("comparator", comparator.toString());//$NON-NLS-1$
		element.setAttribute("not", Boolean.toString(isNot)); //$NON-NLS-1$
		element.setAttribute("escape", Boolean.toString(escape)); //$NON-NLS-1$
		if (escape) {
			element.setAttribute("escape_char", Character.toString(escapeChar)); //$NON-NLS-1$
		}
		if (this.resolver != null)
			element.setAttribute("resolver", resolver.getId()); //$NON-NLS-1$
		for (ColumnReference column : columns) {
			((ColumnReferenceImpl) column).persist(document, element);
		}
		if (values != null)
			for (Values value : values) {
				((ValuesImpl) value).persist(document, element);
			}

	}

	/**
	 * Values are parsed against the first column read so far, so a "values" element must follow at
	 * least one "column" element. Values that parse to null are dropped. A missing or blank "not"
	 * or "escape" attribute reads as false. Only the first character of escape_char is kept, and
	 * the escape is set only when that attribute has content.
	 */
	public static ConstraintImpl parseClause(Element item) {
		List<ColumnReference> col = new ArrayList<ColumnReference>();
		List<Values> vals = new ArrayList<Values>();
		NodeList list = item.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			if (list.item(i) instanceof Element) {
				if (list.item(i).getNodeName().equals("column")) {//$NON-NLS-1$
					col.add(ColumnReferenceImpl.parseColumn((Element) list.item(i)));
				} else if (list.item(i).getNodeName().equals("values")) { //$NON-NLS-1$
					Values val = ValuesImpl.parseValue(list.item(i), col.get(0));
					if (val != null)
						vals.add(ValuesImpl.parseValue(list.item(i), col.get(0)));
				}
			}
		}

		Comparator comp = Comparator.getValueOf(item.getAttribute("comparator")); //$NON-NLS-1$
		String resolver = item.getAttribute("resolver"); //$NON-NLS-1$
		boolean not = (Utilities.hasContent(item.getAttribute("not")) && Boolean.parseBoolean(item.getAttribute("not"))); //$NON-NLS-1$
		ClauseImpl clause = new ClauseImpl(col, comp, not, vals, resolver);
		boolean escape = (Utilities.hasContent(item.getAttribute("escape")) && Boolean //$NON-NLS-1$
				.parseBoolean(item.getAttribute("escape"))); //$NON-NLS-1$
		if (escape && Utilities.hasContent(item.getAttribute("escape_char"))) { //$NON-NLS-1$
			char escape_char = item.getAttribute("escape_char").charAt(0); //$NON-NLS-1$
			clause.setEscape(escape_char);
		}
		return clause;
	}

	public Resolver getResolver() {
		return this.resolver;

	}

	public boolean isNot() {

		return isNot;
	}

	public void setNot(boolean isNot) {
		this.isNot = isNot;
	}

	/**
	 * Unlike the list constructor, this path applies the LIKE conversion and the column's type to
	 * the raw values.
	 */
	public static ClauseImpl createSimpleCondition(ColumnReference column, Comparator compare, Object[] values,
			boolean isNot) {
		return new ClauseImpl(column, compare, values, isNot);
	}

	public ConstraintElement appendCondition(String columnName, String table, ColumnReference.DataType type, Comparator compare,
			Object[] values, QueryElement.Predicate predicate, boolean isNot) {
		// The new column is built with the given type; its function and direction are left unset.
		ColumnReferenceImpl column = new ColumnReferenceImpl(columnName, table, type);
		return appendCondition(new ClauseImpl(column, compare, values, isNot), predicate);
	}

	public ConstraintElement appendSiblingCondition(String columnName, ColumnReference.DataType type, Comparator compare,
			Object[] values, QueryElement.Predicate predicate, boolean isNot) {
		// A null table lets the sibling column render without a table prefix.
		return appendCondition(columnName, null, type, compare, values, predicate, isNot);
	}

	/**
	 * Returns a new group with this clause first and the argument second; neither clause is
	 * changed.
	 */
	public ConstraintElement appendCondition(ConstraintElement constraint, QueryElement.Predicate predicate) {
		ArrayList<ConstraintElement> clauses = new ArrayList<ConstraintElement>();
		clauses.add(this);
		clauses.add(constraint);
		return new ClauseGroupImpl(predicate, clauses, false);
	}

	/**
	 * For each value that is an alias reference, counts the map keys that extend its text. For
	 * value ":1" and keys ":1", ":10", ":11", the count is 2, because the exact key is excluded.
	 * The largest count over all values is returned, and a null map gives 0.
	 */
	public int assessRepeats(Map<String, Object> map) { // Count the number of additional sibling parameters required
		int maxR = 0;
		if (map != null) {

			int[] repeats = new int[values.size()];
			for (int i = 0; i < values.size(); i++) {
				repeats[i] = 0;
				for (String key : map.keySet()) {
					if (((ValuesImpl) values.get(i)).isAliasRef()) {
						String val = (String) ((ValuesImpl) values.get(i)).getValue();
						if (key.startsWith(val) && key.length() > val.length()) {
							repeats[i]++;
						}
					}
				}
			}
			for (int i = 0; i < repeats.length; i++) {
				maxR = Math.max(maxR, repeats[i]);
			}
		}
		return maxR;
	}

	public void resolveParameters(Map<ColumnReference, String> mapping) {
		// Every string value starting with ':' is mapped to the first column only. When there are
		// several, each put replaces the one before, so the last one wins.
		ColumnReference ref = columns.get(0);
		for (Values value : values) {
			if (value.getValue() instanceof String) {
				if (((String) value.getValue()).startsWith(":")) {
					mapping.put(ref, (String) value.getValue());
				}
			}
		}

	}

	/**
	 * Each column keeps the same map by reference and uses it later in resolveValue.
	 */
	public void applyTableMapping(Map<String, String> mapping) {
		for (ColumnReference column : columns)
			((ColumnReferenceImpl) column).applyTableMapping(mapping);

	}

	/**
	 * Same result as appendCondition(ConstraintElement, Predicate): a new group of this clause
	 * followed by the argument.
	 */
	@Override
	public ConstraintImpl copywith(ConstraintImpl temporaryConstraintImpl, QueryElement.Predicate predicate) {
		ArrayList<ConstraintElement> clauses = new ArrayList<ConstraintElement>();
		clauses.add(this);
		clauses.add(temporaryConstraintImpl);
		return new ClauseGroupImpl(predicate, clauses, false);
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		for (ColumnReference refs : columns) {
			// Writes name, comparator and first value with no separators, repeated once per
			// column.
			stringBuffer.append(refs.getColumnName() + comparator.toString() + (values.size()>0?values.get(0):""));
		}
		return stringBuffer.toString();
	}

	/**
	 * Turns ESCAPE output on; nothing in this class turns it off again.
	 */
	public void setEscape(char escapeChar) {
		this.escapeChar = escapeChar;
		this.escape = true;
	}
}
