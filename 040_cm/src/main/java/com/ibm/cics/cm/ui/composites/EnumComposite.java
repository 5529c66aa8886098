/*
 * Edits a filter value chosen from a fixed set, showing one radio button per value from the
 * attribute. A map from each value to its button links the two both ways: selecting a button
 * stores that button's value in the filter expression and notifies listeners. initialize reverses
 * this by selecting the button whose value matches the expression. Only equal and not-equal
 * operators are offered. clearComposite disposes the widgets and empties the map, so
 * createComposite must run again before the next initialize.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.FilterExpression;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class EnumComposite extends FilterComposite {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Composite enumOptionsComposite;

	/**
	 * Keyed by value, so the values must be distinct. A duplicate value replaces the earlier
	 * button in the map, and that earlier button then sets no value when selected.
	 */
	private Map<Object, Button> buttons = new HashMap<Object, Button>();

	private Composite enumComposite;

	private Button currentButton;
	
	/**
	 * Initialise the operators - note we can really only have =  or != operations.
	 */
	protected List<FilterExpression.Operator> operators = Arrays.asList(new FilterExpression.Operator[] {FilterExpression.Operator.EQ, FilterExpression.Operator.NE});
	
	@Override
	public Composite createComposite(Composite parent) {
		Object[] values = attribute.getValues();

		enumComposite = createBasicComposite(parent);
		
		// add a scrolled composite
		ScrolledComposite sc = new ScrolledComposite(enumComposite, SWT.BORDER | SWT.V_SCROLL);
		sc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		Composite enumOptionsComposite = new Composite(sc, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginLeft = 5;
		enumOptionsComposite.setLayout(gridLayout);
		for (Object value : values) {
			Button button = new Button(enumOptionsComposite, SWT.RADIO);
			button.setText(attribute.getDisplayName(value));
			button.setData(value);
			button.addSelectionListener(new SelectionAdapter(){

				// Default selection and plain selection are handled the same way.
				public void widgetDefaultSelected(SelectionEvent e) {
					refresh(button);
				}

				@Override
				public void widgetSelected(SelectionEvent e) {
					refresh(button);
				}
				
			});
			buttons.put(value, button);
			
		}
		sc.setContent(enumOptionsComposite);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		sc.setMinSize(enumOptionsComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sc.setShowFocusedControl(true);		
		return enumComposite;
	}

	protected void refresh(Button button) {
		currentButton = button;
		// Finds the selected button's value by scanning the map, so the cost grows with the number
		// of values.
		for (Map.Entry<Object, Button> entry : buttons.entrySet()) {
			if (entry.getValue().equals(button)) {
				filterExpression.setValue(entry.getKey());
				break;
			}
		}
		refresh();
	}

	@Override
	protected List<FilterExpression.Operator> getOperators(){
		return operators;
	}

	@Override
	protected void refresh() {
		notifyListeners();
	}

	@Override
	public void initialize() {
		if(filterExpression == null){
			filterExpression = attribute.getFilterExpression();
			filterExpression.setPropertyName(displayName);
		}
		// When the current value has no button, for example when it is null or not one of the
		// values, no button is selected.
		Button button = buttons.get(filterExpression.getValue());
		if(button != null){
			button.setSelection(true);
			currentButton = button;
		}
		// Uses the inherited operator tool item, so createComposite must have built it first.
		operatorSelectionToolItem.setText(filterExpression.getOperatorDisplayName());
		operatorSelectionToolItem.setToolTipText(filterExpression.getOperatorDisplayName());
	}

	@Override
	public void clearComposite() {
		// Disposing the outer composite also disposes the scrolled area and every radio button
		// inside it.
		this.enumComposite.dispose();
		this.currentButton = null;
		this.filterExpression = null;
		this.buttons.clear();
	}
}
