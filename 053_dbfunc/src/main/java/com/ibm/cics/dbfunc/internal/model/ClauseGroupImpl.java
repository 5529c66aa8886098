package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * ClauseGroup is a {@link QueryElement} that is a logical sub-structure of predicated {@link ClauseImpl}s. The group's
 * predicate specifies how the ClauseGroup members are to be coerced into logical criteria
 * 
 */
public class ClauseGroupImpl extends ConstraintImpl implements ClauseGroup {

	/** Copyright */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010, 2012 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Boolean predicate to be applied to the ClauseGroup data
	 */
	protected QueryElement.Predicate predicate = QueryElement.Predicate.AND;

	/**
	 * Store all the Clauses that make up the ClauseGroup
	 */
	protected List<ConstraintElement> clauses = new ArrayList<ConstraintElement>();

	/**
	 * signifies the parent query structure is permitted to supply multiple values for the properties of the constraints, coercing them
	 * in to an OR chain in the SQL
	 */
	private boolean repeatable = false;

	/**
	 * @param predicate
	 *            the predicate to use to combine the group's members
	 * @param clauses
	 *            the constraint components for this group
	 * @param repeatable
	 *            ensure that the query structure that holds this object is permitted to vary the values of the group's constraints
	 */
	ClauseGroupImpl(QueryElement.Predicate predicate, List<ConstraintElement> clauses, boolean repeatable) {
		this.clauses = clauses;
		this.predicate = predicate;
		setRepeatable(repeatable);
	}

	/**
	 * @return the clauses that make up the ClauseGroup
	 */
	public List<ConstraintElement> getClauses() {
		return clauses;
	}

	/**
	 * @return the predicate
	 */
	public QueryElement.Predicate getPredicate() {
		return predicate;
	}

	/**
	 * @param predicate
	 * @param item
	 * @return a predicated ClauseGroup from the supplied XML
	 */
	public static ClauseGroupImpl parseGroupedClausesQuery(QueryElement.Predicate predicate, Element item) {
		List<ConstraintElement> clauses = new ArrayList<ConstraintElement>();

		boolean repeatable = false;
		// The repeatable attribute is honoured only on AND groups; OR groups are always
		// non-repeatable.
		if (predicate == QueryElement.Predicate.AND) {
			// get repeat definition
			String repeat = item.getAttribute("repeatable"); //$NON-NLS-1$
			repeatable = Utilities.hasContent(repeat) ? Boolean.valueOf(repeat) : false;
		}

		// Child elements named "clause" become clauses, "or" becomes a nested OR group, and any
		// other element name becomes a nested AND group.
		for (Node node = item.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element)
				if (((Element) node).getNodeName().equals("clause")) { //$NON-NLS-1$
					clauses.add(ClauseImpl.parseClause((Element) node));
				} else
					clauses.add(parseGroupedClausesQuery(
							((Element) node).getNodeName().equals("or") ? QueryElement.Predicate.OR : QueryElement.Predicate.AND, (Element) node)); //$NON-NLS-1$
		}

		return new ClauseGroupImpl(predicate, clauses, repeatable);
	}

	/**
	 * @see QueryElementImpl#persist(org.w3c.dom.Document, org.w3c.dom.Element)
	 */
	void persist(Document document, Element parent) {
		Element element = document.createElement(predicate.name().toLowerCase());
		parent.appendChild(element);
		if (repeatable)
			element.setAttribute("repeatable", Boolean.TRUE.toString()); //$NON-NLS-1$
		for (ConstraintElement condition : clauses)
			((QueryElementImpl) condition).persist(document, element);
	}

	/**
	 * Appends the generated SQL to the buffer
	 * @param buffer
	 * @param parameterMap
	 */
	public void resolveSQL(StringBuffer buffer, Map<String, Object> parameterMap) {
		if (repeatable) {
			// The group is emitted once per value set and the copies are joined by OR. For
			// example, 3 repeats give "(a AND b) OR (a AND b) OR (a AND b)", each copy using value
			// index 0, 1 and 2 in turn.
			int increment = assessRepeats(parameterMap);
			if (increment > 0) {
				for (int i = 0; i < increment; i++) {
					if (i > 0)
						buffer.append("OR "); //$NON-NLS-1$
					resolveSQL(buffer, parameterMap, i);
				}
			} else
				resolveSQL(buffer, parameterMap, -1);
		} else
			resolveSQL(buffer, parameterMap, -1);
	}

	/**
	 * Appends the generated SQL to the buffer
	 * @param buffer
	 * @param parameterMap
	 * @param increment index of the repeated value set to use, or -1 for none
	 */
	public void resolveSQL(StringBuffer buffer, Map<String, Object> parameterMap, int increment) {

		boolean first = true;
		// use brackets to force precedence on heterogenous constraints
		if (clauses.size() > 1 || clauses.get(0) instanceof ClauseGroupImpl)
			buffer.append('(');
		for (ConstraintElement condition : clauses) {
			// skip null constraints and those without effect
			if (condition != null) {
				if (!(((ConstraintImpl) condition).hasNoEffect(parameterMap))) {
					// The joining keyword is only placed between members that have an effect, so
					// members that are skipped leave no dangling AND or OR.
					if (!first) {
						buffer.append(' ');
						buffer.append(predicate == QueryElement.Predicate.AND ? "AND " : "OR "); //$NON-NLS-1$ //$NON-NLS-2$
					}
					first = false;
					if (increment > -1) {
						((ConstraintImpl) condition).resolveSQL(buffer, parameterMap, increment);

					} else {
						((ConstraintImpl) condition).resolveSQL(buffer, parameterMap);
					}
				}
			}
		}
		if (clauses.size() > 1 || clauses.get(0) instanceof ClauseGroupImpl)
			buffer.append(')');
	}

	/**
	 * Append the supplied parameters as a Clause within this Group
	 * @param columnName
	 * @param type
	 * @param compare
	 * @param values
	 * @param predicate
	 * @param isNot
	 * @return this group
	 */
	public ConstraintElement appendSiblingCondition(String columnName, ColumnReference.DataType type, Comparator compare, Object[] values,
			QueryElement.Predicate predicate, boolean isNot) {
		return appendCondition(columnName, null, type, compare, values, predicate, isNot);
	}

	/**
	 * @param constraint
	 * @param newPredicate
	 * @return this group
	 */
	public ConstraintElement appendCondition(ConstraintElement constraint, QueryElement.Predicate newPredicate) {

		// A different predicate cannot be mixed into a flat list. The existing members are wrapped
		// in a nested group (not repeatable) and the new constraint becomes its sibling under the
		// new predicate. For example, "a AND b" with an OR added becomes "(a AND b) OR c".
		if (!getPredicate().equals(newPredicate)) {
			// need to nest this group
			ClauseGroupImpl copy = new ClauseGroupImpl(getPredicate(), clauses, false);
			clauses = new ArrayList<ConstraintElement>();
			clauses.add(copy);
			clauses.add(constraint);
			predicate = newPredicate;
		} else
			clauses.add(constraint);

		return this;
	}

	/**
	 * @param name
	 * @param tableName combine with name to form fully qualified name
	 * @param type
	 * @param compare
	 * @param values
	 * @param predicate
	 * @param isNot
	 * @return this group
	 */
	public ConstraintElement appendCondition(String name, String tableName, ColumnReference.DataType type, Comparator compare, Object[] values,
			QueryElement.Predicate predicate, boolean isNot) {
		ColumnReferenceImpl compositeType = new ColumnReferenceImpl(name, tableName, type);
		ConstraintElement condition = new ClauseImpl(compositeType, compare, values, isNot);
		return appendCondition(condition, predicate);
	}

	/**
	 * @param isRepeatable
	 */
	public void setRepeatable(boolean isRepeatable) {
		this.repeatable = isRepeatable;
	}

	/**
	 * @return the repeatable
	 */
	public boolean isRepeatable() {
		return repeatable;
	}

	/**
	 * @return the maximum number of actual values specified for this group's clauses
	 */
	public int assessRepeats(Map<String, Object> parameterMap) {
		int repeats = 0;
		for (ConstraintElement condition : clauses) {
			// The largest repeat count across the members wins, and 0 means no repeating.
			repeats = Math.max(((ConstraintImpl) condition).assessRepeats(parameterMap), repeats);
		}
		return repeats;
	}

	/**
	 * resolve the named parameters for this clauseGroup
	 * @param parameterMap
	 */
	public void resolveParameters(Map<ColumnReference, String> parameterMap) {
		for (ConstraintElement constraint : clauses)
			((ConstraintImpl) constraint).resolveParameters(parameterMap);
	}

	/**
	 * @param map
	 */
	public void applyTableMapping(Map<String, String> map) {
		for (ConstraintElement constraint : clauses)
			((ConstraintImpl) constraint).applyTableMapping(map);

	}

	/**
	 * Copy all this {@link ClauseGroup} but append the supplied {@link ConstraintImpl}
	 * @param predicate
	 * @param constraint
	 */
	public ConstraintImpl copywith(ConstraintImpl constraint, QueryElement.Predicate predicate) {
		List<ConstraintElement> newConstraints = new ArrayList<ConstraintElement>();
		// This is a shallow copy: the new list shares the same constraint objects as this group.
		for (ConstraintElement exConstraint : clauses)
			newConstraints.add(exConstraint);
		ConstraintImpl newItem = new ClauseGroupImpl(this.predicate, newConstraints, repeatable);
		newItem.appendCondition(constraint, predicate);
		return newItem;
	}

	protected boolean hasNoEffect(Map<String, Object> parametersMap) {

		/**
		 * Group with no match is none, Even single clause member that has effect means this has an effect Otherwise they all have no
		 * effect, and by extension neither does the Group;
		 */
		boolean noMatch = true;
		for (ConstraintElement constraint : getClauses())
			if (!((ConstraintImpl) constraint).hasNoEffect(parametersMap)) {
				noMatch = false;
				break;
			}

		return noMatch;
	}

	@Override
	public String toString() {
		final StringBuffer stringBuffer = new StringBuffer();
		for (ConstraintElement constraint : clauses)
			stringBuffer.append(constraint.toString());
		return stringBuffer.toString();
	}

}
