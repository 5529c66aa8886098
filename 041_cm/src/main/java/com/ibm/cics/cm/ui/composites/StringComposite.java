/*
 * Provides a bordered text field for filtering on a string attribute. Each edit copies the typed
 * text into the inherited filter expression, validates it against the attribute, shows or clears
 * an error message and notifies listeners. createComposite must run before initialize or
 * clearComposite, because both write to the text field it creates. clearComposite drops the
 * expression so that the next initialize takes a new one from the attribute.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.IllegalAttributeException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Defines a composite to accept the filter criteria for string type attributes.
 * 
 */
public class StringComposite extends FilterComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	private Text text;
	private Composite stringComposite;

	@Override
	public Composite createComposite(Composite parent) {
		// Widgets are built only on the first call; later calls return the same composite, so the
		// modify listener is never added twice.
		if (stringComposite == null) {
			stringComposite = createBasicComposite(parent);
			text = new Text(stringComposite, SWT.BORDER);
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
			text.setLayoutData(data);
			text.addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {
					// Runs on every keystroke and also on each programmatic setText, including
					// those in initialize and clearComposite.
					refresh();
				}

			});
		}
		return stringComposite;
	}

	@Override
	protected void refresh() {
		String textValue = text.getText();
		if (filterExpression != null) {
			filterExpression.setValue(textValue);
		}
		try {
			attribute.validate(textValue);
			updateErrorMessages(null);
		} catch (IllegalAttributeException ex) {
			String message = attribute.getErrorMessage(textValue);
			updateErrorMessages(message);
			notifyListeners();
			return;
		}
		notifyListeners();
	}

	@Override
	public void initialize() {
		if (filterExpression == null) {
			filterExpression = attribute.getFilterExpression();
			filterExpression.setPropertyName(displayName);
		}
		operatorSelectionToolItem.setText(filterExpression
				.getOperatorDisplayName());
		operatorSelectionToolItem.setToolTipText(filterExpression
				.getOperatorDisplayName());
		// A null value leaves the field untouched; a non-null value fires the modify listener and
		// so calls refresh.
		if (filterExpression.getValue() != null) {
			text.setText((String) filterExpression.getValue());
		}
	}

	@Override
	public void clearComposite() {
		// With the expression null, the refresh fired by setText("") still validates the empty
		// string and notifies, but updates no expression.
		this.filterExpression = null;
		this.text.setText("");
	}

}
