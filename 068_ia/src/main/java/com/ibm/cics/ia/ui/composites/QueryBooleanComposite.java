/*
 * Shows Yes and No radio buttons that edit the inherited Clause constraint, replacing it with an
 * equals condition on its first column whose value is the chosen button's data, Y or N.
 * createComposite must run before initialize, which reads the current clause value to set the
 * buttons. Each change to the clause goes through refreshForSelectedButton, which notifies
 * listeners after the swap.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Lets the user choose a Yes or No value for a clause 
 * using a pair of radio buttons.
 */
public class QueryBooleanComposite extends ExpressionComposite {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-YB1 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private Button yesButton;
	private Button noButton;

	public Composite createComposite(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginLeft = 5;
		c.setLayout(gridLayout);
		
		new ToolBar(c, SWT.NONE);
		
		yesButton = new Button(c, SWT.RADIO);
		// The button data is the literal value written into the clause when this button is chosen.
		yesButton.setData("Y"); //$NON-NLS-1$
		yesButton.setText(Messages.getString("QueryBooleanComposite.button.yes")); //$NON-NLS-1$
		
		noButton = new Button(c, SWT.RADIO);
		noButton.setData("N"); //$NON-NLS-1$
		noButton.setText(Messages.getString("QueryBooleanComposite.button.no")); //$NON-NLS-1$
		
		SelectionListener selectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Button button = (Button)e.getSource();
				// SWT sends selection events to both radio buttons when the choice changes, so
				// only the one now selected rebuilds the clause.
				if (button.getSelection()) {
					refreshForSelectedButton(button);
				}
			}
		};
		
		yesButton.addSelectionListener(selectionListener);
		noButton.addSelectionListener(selectionListener);
		
		return c;
	}
	
	private void refreshForSelectedButton(Button aButton) {
		if (constraint instanceof Clause) {
			Clause clause = (Clause)constraint;
			// Only the first column is reused, so the clause must hold at least one column or
			// get(0) throws.
			ColumnReference column = clause.getColumns().get(0);
			Object[] values = { (String) aButton.getData() };
			Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, values, false);
			// A new Clause replaces the constraint rather than the old one being edited, so
			// listeners are told only after the swap.
			constraint = newClause;
			notifyListeners();
		}
	}

	public void initialize() {
		
		if (constraint instanceof Clause) {
			Clause clause = (Clause)constraint;
			List<Values> valuesList = clause.getValues();
			// At least one Values entry is needed; an empty list would throw here.
			Values values = valuesList.get(0);
			String value = values.getValue() == null ? null : values.getValue().toString();
			
			if (value != null) {
				if ("Y".equals(value)) { //$NON-NLS-1$
					yesButton.setSelection(true);
					noButton.setSelection(false);
				} else if ("N".equals(value)) { //$NON-NLS-1$
					noButton.setSelection(true);
					yesButton.setSelection(false);
				} else {
					value = "Y"; //$NON-NLS-1$
					yesButton.setSelection(true);
					noButton.setSelection(false);
					refreshForSelectedButton(yesButton);
				}
			} else {
				yesButton.setSelection(true);
				noButton.setSelection(false);
				refreshForSelectedButton(yesButton);
			}
		}
	}

}
