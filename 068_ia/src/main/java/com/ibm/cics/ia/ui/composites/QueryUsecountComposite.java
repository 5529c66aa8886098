/*
 * Builds the use-count filter editor: a read-only combo choosing less than, greater than or
 * equals, and a text field for a whole number of 0 or more. Each change replaces the inherited
 * constraint with a new Clause that keeps the old one's first column and negation flag, then calls
 * notifyListeners. Text that is not such a number raises an error through each listener's setError
 * until valid text clears it. initialize must run after createComposite has built the widgets and
 * constraint holds a Clause, because it reads that clause to select the combo entry and fill the
 * text.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

public class QueryUsecountComposite extends ExpressionComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@SuppressWarnings("unused")
	private Button gtButton, ltButton, eqButton;
	private Spinner usecountSpinner;
	private Combo comparison;
	private Text useCountText;
	/**
	 * Last accepted use count; it is updated only when the text parses to a value of 0 or more.
	 */
	private int enteredNumber;
	/**
	 * Tracks whether an error is showing, so clearError notifies listeners only on the change from
	 * error to no error.
	 */
	private boolean inError;

	@Override
	public Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		composite.setLayout(gridLayout);

		// The two empty labels span both grid columns and act as spacing above the combo and text
		// row.
		Label label = new Label(composite, SWT.NONE);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		label.setLayoutData(data);

		label = new Label(composite, SWT.NONE);
		data = new GridData();
		data.horizontalSpan = 2;
		label.setLayoutData(data);

		// The order of these adds fixes the indexes used by refreshForComboSelection, reset and
		// initialize.
		comparison = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		comparison.add(Messages.getString("QueryUsecountComposite.comp.islessthan")); //$NON-NLS-1$
		comparison.add(Messages.getString("QueryUsecountComposite.comp.isgreaterthan")); //$NON-NLS-1$
		comparison.add(Messages.getString("QueryUsecountComposite.comp.is")); //$NON-NLS-1$

		SelectionListener selectionListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Combo combo = (Combo) e.getSource();
				refreshForComboSelection(combo.getSelectionIndex());
			};
		};
		comparison.addSelectionListener(selectionListener);

		useCountText = new Text(composite, SWT.BORDER);

		// Text such as "-3" or "abc" reports an error and leaves constraint unchanged, while "42"
		// rebuilds the clause with 42 and clears any error.
		useCountText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					int useCount = Integer.parseInt(useCountText.getText());
					if (useCount < 0) {
						updateForError();
						return;
					}

					enteredNumber = useCount;
					refreshForText(Integer.toString(enteredNumber));
					clearError();
				} catch (NumberFormatException nfe) {
					updateForError();
				}
			}

			private void updateForError() {
				// The message is formatted with Integer.MAX_VALUE as the upper bound, because
				// larger numbers fail to parse.
				setError(MessageFormat.format(Messages.getString("QueryUsecountComposite.rangeError"), Integer.MAX_VALUE)); //$NON-NLS-1$
			}

		});

		return composite;
	}

	protected void setError(String errorMessage) {
		inError = true;
		notifyErrorListeners(errorMessage);
	}

	/**
	 * Repeated valid edits send no extra null messages once the error flag is already false.
	 */
	protected void clearError() {
		if (inError) {
			inError = false;
			notifyErrorListeners(null);
		}
	}

	protected void notifyErrorListeners(String errorMessage) {
		for (Iterator iter = listeners.iterator(); iter.hasNext();) {
			Listener listener = (Listener) iter.next();
			listener.setError(errorMessage);
		}
	}

	/**
	 * Keeps the current column, comparator and negation and replaces only the value, parsed as an
	 * int. The constraint must be a Clause with at least one column.
	 */
	protected void refreshForText(Object value) {
		String fieldName = ""; //$NON-NLS-1$
		ColumnReference column = ((Clause) constraint).getColumns().get(0);
		Comparator comparator = ((Clause) constraint).getComparator();
		boolean isNot = ((Clause) constraint).isNot();
		Object[] values = new Object[] { Integer.parseInt(value.toString()) };

		Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, comparator, values, isNot);
		constraint = newClause;

		notifyListeners();
	}

	protected void refreshForSpinner() {
		String fieldName = ""; //$NON-NLS-1$
		ColumnReference column = ((Clause) constraint).getColumns().get(0);
		Comparator comparator = ((Clause) constraint).getComparator();
		boolean isNot = ((Clause) constraint).isNot();
		Object[] values = new Object[] { usecountSpinner.getSelection() };

		Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, comparator, values, isNot);
		constraint = newClause;

		notifyListeners();
	}

	/**
	 * Keeps the current first value and swaps only the comparator. For example, selection 1 on a
	 * clause "= 5" yields "> 5".
	 */
	protected void refreshForComboSelection(int selection) {
		Comparator comparator = Comparator.EQ;

		// combo order: 0 = less than, 1 = greater than, anything else = equals
		if (selection == 0) {
			comparator = Comparator.LT;
		} else if (selection == 1) {
			comparator = Comparator.GT;
		}

		Clause clause = (Clause) constraint;

		List<Values> valuesList = clause.getValues();
		Values values = valuesList.get(0);
		Object[] newValues = new Object[] { values.getValue() };

		Clause newClause = PresentationFactory.getInstance().createSimpleCondition(clause.getColumns().get(0), comparator, newValues,
				clause.isNot());
		constraint = newClause;

		notifyListeners();
	}

	@Override
	public void reset() {
		// Index 2 is the equals entry.
		comparison.select(2);
	}

	@Override
	public void initialize() {
		reset();

		Clause clause = (Clause) constraint;
		// Any comparator other than EQ or LT is shown as greater than.
		if (clause.getComparator().equals(Comparator.EQ)) {
			comparison.select(2);
		} else if (clause.getComparator().equals(Comparator.LT)) {
			comparison.select(0);
		} else {
			comparison.select(1);
		}

		List<Values> valuesList = clause.getValues();
		Values values = valuesList.get(0);
		int value = 0;
		try {
			value = Integer.parseInt(values.getValue().toString());
		} catch (NumberFormatException e) {
			// a non-numeric stored value is shown as 0
		}
		// SWT raises a Modify event on setText, so the text listener runs and rebuilds the
		// constraint with this value.
		useCountText.setText(Integer.toString(value));
	}
}
