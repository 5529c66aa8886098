/*
 * Supplies the equivalent-column lookup that the editable table composite uses to decide whether
 * to show a column choice. A static list of six column names decides whether a constraint
 * qualifies. The equivalents for a clause's first column are computed once and cached in the
 * columns field. The inherited tableType chooses which resource column a program, transaction or
 * applid column maps to.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite that displays equivalent columns. A program, transid or applid
 * column is converted to RESNAME for DB2 resources, to RESOURCE_NAME for
 * command flow and to OBJECT for any other resource type. A RESOURCE_NAME,
 * OBJECT or RESNAME column is converted to PROGRAM, TRANSID or APPLID.
 */

public class QueryEditableTableColumnComposite extends QueryEditableTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Shared by all instances and filled once by the static block.
	 */
	private static ArrayList allEquivalentcolumns = new ArrayList();

	static {
		allEquivalentcolumns.add("PROGRAM");
		allEquivalentcolumns.add("TRANSID");
		allEquivalentcolumns.add("OBJECT");
		allEquivalentcolumns.add("RESNAME");
		allEquivalentcolumns.add("RESOURCE_NAME");
		allEquivalentcolumns.add("APPLID");
	}

	/**
	 * Cached result: once set, later calls return the same list even if the constraint has
	 * changed.
	 */
	private ArrayList columns;

	/**
	 * For a group, every Clause member must name a listed column; the flag starts true, so a group
	 * with no Clause members also returns true.
	 */
	protected boolean hasEquivalentColumns() {
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			return allEquivalentcolumns.contains(clause.getColumns().get(0).getColumnName());
		} else {
			ClauseGroup clauseGroup = (ClauseGroup) constraint;
			List<ConstraintElement> constraints = clauseGroup.getClauses();
			boolean b = true;
			for (ConstraintElement constraintElement : constraints) {
				if (constraintElement instanceof Clause) {
					Clause clause = (Clause) constraintElement;
					b = b & allEquivalentcolumns.contains(clause.getColumns().get(0).getColumnName());
				}
			}
			return b;
		}
	}

	protected List getEquivalentColumns() {
		if (constraint instanceof Clause) {
			Clause clause = (Clause) constraint;
			columns = getEquivalentColumns(clause);
			return columns;
		} else {
			ClauseGroup clauseGroup = (ClauseGroup) constraint;
			List<ConstraintElement> constraintList = clauseGroup.getClauses();
			// Each Clause member calls the lookup, but the cache means only the first one computes
			// the list; with no Clause members the result stays as before, possibly null.
			for (ConstraintElement constraintElement : constraintList) {
				if (constraintElement instanceof Clause) {
					Clause clause = (Clause) constraintElement;
					columns = getEquivalentColumns(clause);
				}
			}
			return columns;
		}
	}

	private ArrayList getEquivalentColumns(Clause clause) {
		// A column name outside the six leaves an empty list, which is cached and returned from
		// then on.
		if (columns == null) {
			columns = new ArrayList();
			if (clause.getColumns().get(0).getColumnName().equals("RESOURCE_NAME") || clause.getColumns().get(0).getColumnName().equals("OBJECT")
					|| clause.getColumns().get(0).getColumnName().equals("RESNAME")) {
				columns.add("PROGRAM");
				columns.add("TRANSID");
				columns.add("APPLID");
			} else if (clause.getColumns().get(0).getColumnName().equals("PROGRAM") || clause.getColumns().get(0).getColumnName().equals("TRANSID")
					|| clause.getColumns().get(0).getColumnName().equals("APPLID")) {
				if (tableType.equals("com.ibm.cics.query.type.db2")) {
					columns.add("RESNAME");
				} else if (tableType.equals("com.ibm.cics.query.type.commandflow")) {
					columns.add("RESOURCE_NAME");
				} else {
					columns.add("OBJECT");
				}
			}

		}
		return columns;
	}
}
