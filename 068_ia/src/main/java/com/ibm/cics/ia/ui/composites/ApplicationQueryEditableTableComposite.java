/*
 * Rebuilds a query condition on one column from the rows of an editable table. Each value with
 * content becomes an LI comparison if it contains a wildcard and an EQ comparison otherwise,
 * several values are joined with OR, and no values give an EQ test against an empty string. The
 * new condition replaces constraint, and listeners are notified.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ApplicationQueryEditableTableComposite extends QueryEditableTableComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected void recalculateFromEditableTable(Table table, boolean negated) {
		String fieldName = ""; //$NON-NLS-1$

		ColumnReference column = null;

		// The column comes from the first column of the first clause, whether constraint is a
		// single Clause or a ClauseGroup; any other constraint type fails the cast.
		if (constraint instanceof Clause) {
			Clause rootClause = (Clause) constraint;
			column = rootClause.getColumns().get(0);
		} else {
			ClauseGroup group = (ClauseGroup) constraint;

			Clause clause = (Clause) group.getClauses().get(0);
			column = clause.getColumns().get(0);
		}

		List values = new ArrayList();

		TableItem[] tableItems = table.getItems();
		for (int i = 0; i < tableItems.length; i++) {
			// Values come from each item's data rather than its displayed text, and entries that
			// IAUtilities.hasContent rejects are dropped.
			String value = (String) tableItems[i].getData();
			if (IAUtilities.hasContent(value)) {
				values.add(value);
			}
		}

		// For example, the values AB* and CD yield AB* with LI OR CD with EQ, each built with the
		// flag !negated.
		if (values.size() > 1) {
			Selection selection = PresentationFactory.getInstance().createSelectAllForTable("", ""); //$NON-NLS-1$ //$NON-NLS-2$

			Iterator iter = values.iterator();

			while (iter.hasNext()) {
				Comparator comparator = Comparator.LI;

				Object next = iter.next();

				if (!IAUtilities.containsWildcard((String) next)) {
					comparator = Comparator.EQ;
				}

				Clause nextClause = PresentationFactory.getInstance().createSimpleCondition(column, comparator, new Object[] { next }, !negated);

				selection.appendCondition(nextClause, QueryElement.Predicate.OR);
			}

			// The condition accumulated in the select-all selection becomes the new constraint.
			constraint = selection.getCondition();
		} else if (values.size() == 1) {
			if (IAUtilities.hasContent((String) values.get(0))) {
				Comparator comparator = Comparator.LI;

				if (!IAUtilities.containsWildcard((String) values.get(0))) {
					comparator = Comparator.EQ;
				}

				Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, comparator, values.toArray(), !negated);
				constraint = newClause;
			}
		} else if (values.size() == 0) {
			Object[] newValues = { "" }; //$NON-NLS-1$
			Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, newValues, !negated);
			constraint = newClause;
		}

		notifyListeners();
	}
}
