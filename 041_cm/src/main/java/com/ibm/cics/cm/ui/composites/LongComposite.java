/*
 * Provides a bordered text field for a numeric filter value. On every edit it checks that the text
 * parses as a long within the attribute's minimum and maximum, and shows a range error if it does
 * not. It then copies the text into the filter expression and notifies listeners. initialize loads
 * the bounds before it sets the text, because setting the text fires refresh.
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
 * This class provides a textbox in a composite for a long integer value,
 * reporting an error when the value is not a number within the attribute's range
 * 
 */
public class LongComposite extends FilterComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String ZERO = "0"; //$NON-NLS-1$

	private Text text;

	/**
	 * Set from the attribute in initialize; refresh compares the parsed long against them.
	 */
	private int min;
	private int max;

	@Override
	public Composite createComposite(Composite parent) {

		Composite longComposite = createBasicComposite(parent);

		text = new Text(longComposite, SWT.BORDER);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);

		text.setLayoutData(data);

		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				refresh();
			}
		});

		return longComposite;

	}

	@Override
	public void initialize() {

		// An existing expression is kept, so re-initializing after an edit keeps its operator and
		// value.
		if (filterExpression == null) {
			filterExpression = attribute.getFilterExpression();
			filterExpression.setPropertyName(displayName);
		}

		operatorSelectionToolItem.setText(filterExpression.getOperatorDisplayName());
		operatorSelectionToolItem.setToolTipText(filterExpression.getOperatorDisplayName());

		min = attribute.getMinimum();
		max = attribute.getMaximum();

		if (filterExpression.getValue() != null) {
			text.setText(filterExpression.getValue().toString());
		}
	}

	@Override
	public void clearComposite() {
		filterExpression = null;
		// setText fires the modify listener, so refresh runs with the expression already null and
		// stores nothing.
		text.setText(ZERO);

	}

	@Override
	protected void refresh() {

		String message = null;

		String textValue = text.getText();

		try {
			// Blank text, non-numeric text and out-of-range values all end in the same range
			// message; with min 0 and max 10, both "12" and "x" give it.
			long temp = Long.parseLong(textValue);
			if ((temp < min) || (temp > max)) {
				throw new NumberFormatException();
			}
		} catch (NumberFormatException ee) {
			message = MessageFormat.format(Messages.getString("CICSFilterAttribute.error.range"), displayName, min, //$NON-NLS-1$
					max);
		}

		// The text is stored even when it failed the check, and the error is shown alongside it.
		if (filterExpression != null) {
			filterExpression.setValue(textValue);
		}

		// update the UI
		updateErrorMessages(message);

		notifyListeners();
	}

}
