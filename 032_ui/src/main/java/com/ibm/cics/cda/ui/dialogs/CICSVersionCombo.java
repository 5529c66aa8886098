/*
 * A JFace dialog that lets the user pick one string from a fixed list in a read-only combo, with
 * an optional title and a wrapping message. createDialogArea builds the message label and the
 * combo. JFace creates the button bar after the dialog area, so createButtonsForButtonBar can
 * focus the combo and preselect the initial value. On OK, getValue returns the combo text; any
 * other button restores the initial value, or an empty string if none was given.
 */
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

public class CICSVersionCombo extends Dialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private String title;
	private String message;
	/**
	 * value is what getValue reports, and defaultValue keeps the initial value so that Cancel can
	 * restore it. Both start empty, so a null initial value gives an empty result on Cancel.
	 */
	private String value = ""; //$NON-NLS-1$
	private String defaultValue = ""; //$NON-NLS-1$
	private Button okButton;
	private String[] choices;
	private Combo combo;

	public CICSVersionCombo(Shell parentShell, String dialogTitle, String dialogMessage, String[] choices, String initialValue){
		super(parentShell);
		title = dialogTitle;
		message = dialogMessage;
		this.choices = choices;
		if (initialValue == null) {
			this.value = ""; //$NON-NLS-1$
		} else {
			this.defaultValue = initialValue;
			this.value = initialValue;
		}
	}

	public String getValue() {
		return value;
	}

	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// The combo is read here because closing the dialog in super.buttonPressed disposes
			// the widget.
			value = combo.getText();
		} else {
			value = defaultValue;
		}
		super.buttonPressed(buttonId);
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		if (title != null) {
			shell.setText(title);
		}
	}

	protected  void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// The combo already exists at this point. For a read-only combo, setText is ignored when
		// the value is not one of the choices, so the combo is then left unselected.
		combo.setFocus();
		if (value != null) {
			combo.setText(value);
		}
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		if (message != null) {
			Label label = new Label(composite, SWT.WRAP);
			label.setText(message);
			GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_CENTER);
			// Converts 300 dialog units to pixels, which makes a long message wrap instead of
			// widening the dialog.
			data.widthHint = convertHorizontalDLUsToPixels(300);
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}

		combo = new Combo(composite, SWT.READ_ONLY);
		// choices must not be null, because SWT's setItems rejects a null array.
		combo.setItems(choices);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		applyDialogFont(composite);
		return composite;
	}

	protected Combo getCombo() {
		return combo;
	}

	protected Button getOkButton() {
		return okButton;
	}
}
