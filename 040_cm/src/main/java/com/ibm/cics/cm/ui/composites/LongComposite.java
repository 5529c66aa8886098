/*
 * Edits a numeric filter value in a bordered text field placed under the operator selector built
 * by createBasicComposite. Each edit checks the text against the attribute's minimum and maximum,
 * stores the raw text as the filter expression's value, and then sends an error message (or null)
 * and the changed expression to listeners. initialize must run after setAttribute and
 * createComposite, because it reads the attribute's bounds and the tool item that
 * createBasicComposite creates.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.Messages;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A class that extends the Filter Composite and allows for a text only attribute to 
 * be specified.  
 * 
 * This composite is specifically designed for fields in CICS which are of a length 
 * type.
 */
public class LongComposite extends FilterComposite {

	/** Copyright */
	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. " //$NON-NLS-1$
	        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String ZERO = "0";
	
	private Text text;
	
	/**
	 * Inclusive bounds copied from the attribute in initialize; both stay 0 until then, so any
	 * check made before initialize accepts only a value of 0.
	 */
	private int min;
	private int max;
	
	@Override
	public Composite createComposite(Composite parent) {

		Composite longComposite = this.createBasicComposite(parent);

		text = new Text(longComposite, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		text.setLayoutData(data);
		text.addModifyListener(new ModifyListener() {			
			public void modifyText(ModifyEvent e) {
				// Every change to the text, including programmatic setText calls, goes through
				// validation and listener notification.
				LongComposite.this.refresh();
			}
		});		
		
		return longComposite;
	}
	
	@Override
	public void initialize() {
		if (filterExpression == null) {
			filterExpression = attribute.getFilterExpression();
			filterExpression.setPropertyName(displayName);
		}
		
		operatorSelectionToolItem.setText(filterExpression.getOperatorDisplayName());
		operatorSelectionToolItem.setToolTipText(filterExpression.getOperatorDisplayName());
		
		min = attribute.getMinimum();
		max = attribute.getMaximum();
		
		if (filterExpression.getValue() != null) {
			this.text.setText(filterExpression.getValue().toString());
		}		
	}
	
	@Override
	public void clearComposite() {
		this.filterExpression = null;
		// Text.setText fires the modify listener, so refresh runs here with filterExpression
		// already null: it stores no value, and listeners receive null.
		this.text.setText(LongComposite.ZERO);
	}
	
	@Override
	protected void refresh() {
		String message = null;
		String textValue = this.text.getText( );				
		try {
			long temp = Long.parseLong(textValue);
			// With bounds 1 and 100, "250" and "abc" both end up in the catch and set the range
			// message, while "50" leaves the message null, which clears any earlier error.
			if (temp < min || temp > max) {
				throw new NumberFormatException();
			}
		} catch (NumberFormatException e) {
			message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.range"), displayName, Integer.valueOf(min), Integer.valueOf(max));				
		}		
		if (filterExpression != null) {
			// The raw text is stored even when it failed the check, so listeners also see invalid
			// input.
			filterExpression.setValue(textValue);
		}		
		updateErrorMessages(message);
		notifyListeners();
	}
	
}
