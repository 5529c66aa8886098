package com.ibm.cics.cda.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog that offers the given choices in an editable combo; getValue returns the chosen or typed
 * text after OK, or the initial value otherwise.
 */
public class CICSVersionCombo extends Dialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The title of the dialog.
	 */
	private String title;

	/**
	 * The message to display, or <code>null</code> if none.
	 */
	private String message;

	/**
	 * The input value; the empty string by default.
	 */
	private String value = ""; //$NON-NLS-1$

	/**
	 * The value restored when the dialog is not closed with OK. The empty string by default.
	 */
	private String defaultValue = ""; //$NON-NLS-1$
	
	/**
	 * Ok button widget.
	 */
	private Button okButton;

	private String[] choices;
	
	private Combo combo;
	
	
	/**
	 * Creates an input dialog with OK and Cancel buttons. Note that the dialog
	 * will have no visual representation (no widgets) until it is told to open.
	 * 
	 * @param parentShell
	 *            the parent shell, or <code>null</code> to create a top-level
	 *            shell
	 * @param dialogTitle the dialog title
	 * @param dialogMessage the dialog message, or <code>null</code> if none
	 * @param comboValues values to populate dropdown 
	 * @param initialValue the initial input value, or <code>null</code> if not
	 *            defined
	 */
	public CICSVersionCombo(Shell parentShell, String dialogTitle,
			String dialogMessage, String[] comboValues, String initialValue) {
		
		super(parentShell);
		
		this.title = dialogTitle;
		
		message = dialogMessage;
		
		this.choices = comboValues;
		
		// A null initial value leaves both value and defaultValue empty, so Cancel also yields the
		// empty string.
		if (initialValue == null) {
			value = ""; //$NON-NLS-1$
		} else {
			defaultValue = initialValue;
			value = initialValue;
		}
	}

	/**
	 * Returns the string typed into this input dialog.
	 * 
	 * @return the input string
	 */
	public String getValue() {
		return value;
	}

	/*
	 * (non-Javadoc) Method declared on Dialog.
	 */
	protected void buttonPressed(int buttonId) {
		
		// Read the combo before super.buttonPressed closes the dialog, while the widget still
		// exists.
		if (buttonId == IDialogConstants.OK_ID) {
			value = combo.getText();
		} else {
			// Cancel and every other button restore the initial value, discarding any text in the
			// combo.
			value = defaultValue;
		}
		
		super.buttonPressed(buttonId);
	}

	

	/* (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if (title != null)
			newShell.setText(title);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// create composite
		Composite composite = (Composite) super.createDialogArea(parent);
		// create message
		if (message != null) {
			Label label = new Label(composite, SWT.WRAP);
			label.setText(message);
			GridData data = new GridData(GridData.GRAB_HORIZONTAL
					| GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL
					| GridData.VERTICAL_ALIGN_CENTER);
			data.widthHint = convertHorizontalDLUsToPixels(300);
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}

		// SWT.NONE keeps the combo editable, so the result may be text that is not among the
		// choices.
		combo = new Combo(composite, SWT.NONE);
		combo.setItems(choices);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		applyDialogFont(composite);
		
		return composite;
	}
	
	/**
	 * Combo inside the dialog.
	 * @return the combo widget.
	 */
	protected Combo getCombo() {
		return combo;
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID,IDialogConstants.CANCEL_LABEL, false);

		// The combo already exists here because the dialog area is built before the button bar.
		combo.setFocus();
		if (value != null) {
			combo.setText(value);
		}
	}
	
	/**
	 * Return the OK button.
	 * 
	 * @return the OK button
	 */
	protected Button getOkButton() {
		return okButton;
	}

}
