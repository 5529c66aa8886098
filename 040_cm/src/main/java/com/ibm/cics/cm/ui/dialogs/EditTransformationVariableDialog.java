/*
 * A modal dialog that collects a transformation variable's name and value, either starting empty
 * (add mode) or pre-filled from an existing variable (edit mode); the constructor used fixes the
 * mode. The dialog area builds two text fields, and modify listeners copy their contents into the
 * name and value fields as the user types. Each name edit is run through validateName, which sets
 * the banner error message and decides whether the save button is enabled. Once the dialog closes,
 * getTransformationVariable builds the result from those stored strings rather than from the
 * widgets.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class EditTransformationVariableDialog extends TitleAreaDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$ 
			"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static enum MODE {
		ADD, EDIT;
	}
	
	/**
	 * Names already in use; lookups are made with the upper-cased typed name, so entries must be
	 * upper case to be matched.
	 */
	private Set<String> currentTransformationVariables;
	
	private TransformationVariable tv;
	/**
	 * Holds the last accepted name and value, so they stay readable after the dialog's widgets are
	 * disposed.
	 */
	private String name;
	private String value;
	private Button saveButton;
	private Text nameText;
	private MODE mode;
	private Text valueText;

	public EditTransformationVariableDialog(Shell parentShell, Set<String> currentTransformationVariables) {
		super(parentShell);
		this.currentTransformationVariables = currentTransformationVariables;
		this.mode = MODE.ADD;
	}
	
	public EditTransformationVariableDialog(Shell parentShell, Set<String> currentTransformationVariables, TransformationVariable tv) {
		super(parentShell);
		this.currentTransformationVariables = currentTransformationVariables;
		this.tv = tv;
		this.mode = MODE.EDIT;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);
		Composite childArea = new Composite(c, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		childArea.setLayoutData(data);
		
		// Create the layout manager
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginBottom= 5;
		gridLayout.marginTop = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);

		Label nameLabel = new Label(childArea, SWT.NONE);
		nameLabel.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.name")); //$NON-NLS-1$
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		TextInput nameTextInput = new TextInput(childArea, nameLabel);
		// Width and limit of 16 match the upper bound of the name pattern checked in validateName.
		nameTextInput.setNumberOfCharacters(16);
		nameTextInput.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		this.nameText = nameTextInput.text;
		nameText.setTextLimit(16);
		if (mode == MODE.EDIT && tv != null) {
			String name = tv.getName();
			if (name != null) {
				this.nameText.setText(name);
			}
			else {
				this.nameText.setText(""); //$NON-NLS-1$
			}
		}
		else {
			this.nameText.setText(""); //$NON-NLS-1$
		}
		// Captures the pre-filled name untrimmed; if the user never edits the field, this is the
		// name returned.
		name = nameText.getText();
		
		/**
		 * Add a ModifyListener to validate the name being entered and enable the
		 * save button only while the name is valid.
		 */
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				// The button is null until createButtonsForButtonBar runs after this area is
				// built, so each branch checks for null first.
				if (validateName() && saveButton != null) {
					 // trim the field of white space
					name = nameText.getText().trim();
					saveButton.setEnabled(true);
				}
				else if (saveButton != null) {
					saveButton.setEnabled(false);
				}
				
			}
		});

		nameText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		
		Label valueLabel = new Label(childArea, SWT.NONE);
		valueLabel.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.value")); //$NON-NLS-1$
		valueLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		TextInput valueTextInput = new TextInput(childArea, valueLabel);
		valueTextInput.setNumberOfCharacters(50);
		valueTextInput.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		this.valueText = valueTextInput.text;
		this.valueText.setTextLimit(50);
		if (mode == MODE.EDIT && tv != null) {
			String value = tv.getValue();
			if (value != null) {
				this.valueText.setText(value);
			}
			else {
				this.valueText.setText(""); //$NON-NLS-1$
			}
		}
		else {
			this.valueText.setText(""); //$NON-NLS-1$
		}
		// Initial value is kept as loaded; later edits only replace it through the listener below.
		this.value = valueText.getText();
		
		/**
		 * Add a ModifyListener to store the value being entered.
		 */
		valueText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String valueTextText = valueText.getText();
				// don't accept the value if it is null or has been left in hint mode
				if (valueTextText != null
						&& !valueTextText.equals(Messages.getString("transvar.value.hint")) //$NON-NLS-1$
						&& saveButton != null) {
					// value changes only for non-hint text. Clearing the field stores an
					// empty string. Updates are skipped until saveButton exists.
					value = valueText.getText().trim();
				}
			}
		});
		
        // The window title and banner title use the same mode-specific text.
        if (mode == MODE.ADD) {
        	setTitle(Messages.getString("transvar.dialog.add.title")); //$NON-NLS-1$
        	getShell().setText(Messages.getString("transvar.dialog.add.title")); //$NON-NLS-1$
        }
        else { 
        	setTitle(Messages.getString("transvar.dialog.edit.title")); //$NON-NLS-1$
        	getShell().setText(Messages.getString("transvar.dialog.edit.title")); //$NON-NLS-1$
        }
        setTitleImage(UIActivator.getImage(UIActivator.IMGD_TRANS_VAR_WIZ));
        setMessage(Messages.getString("transvar.dialog.description")); //$NON-NLS-1$
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getContextHelpID());
		return c;
	}
	
	/**
	 * Chooses the help context registered on the shell, one ID per mode.
	 */
	private String getContextHelpID() {
		return mode == MODE.ADD ? "com.ibm.cics.cm.ui.dialog_addtransvar" : "com.ibm.cics.cm.ui.dialog_edittransvar"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Checks run in order: duplicate, then pattern, then empty or hint text; the first failing
	 * check sets its message and returns false. In edit mode the variable's own current name is
	 * exempt from the duplicate check, so keeping it unchanged is valid. For example "VAR_1"
	 * passes if unused, "VAR 1" fails the pattern because of the space, and a field of only spaces
	 * reports empty.
	 */
	private boolean validateName() {
		String nameTextText = nameText.getText();
		// don't accept the name if it is null (or empty), still the hint text,
		// already in the set, or not a valid name
		if (nameTextText != null && !nameTextText.trim().isEmpty() 
				&& !nameTextText.equals(Messages.getString("transvar.name.hint")) //$NON-NLS-1$
				&& (mode == MODE.ADD || !nameTextText.equals(tv.getName()))
				&& (currentTransformationVariables.contains(nameTextText.toUpperCase()))) {
			setErrorMessage(Messages.getString("transvar.validate.already")); //$NON-NLS-1$
			return false;
		}
		else if (nameTextText != null && !nameTextText.trim().isEmpty() 
				&& !nameTextText.equals(Messages.getString("transvar.name.hint")) //$NON-NLS-1$
				&& !nameTextText.matches("[A-Z0-9$@#_-]{1,16}")) { //$NON-NLS-1$
			setErrorMessage(Messages.getString("transvar.validate.notvalidstring")); //$NON-NLS-1$
			return false;
		}
		else if (nameTextText == null || nameTextText.trim().isEmpty() 
				|| nameTextText.equals(Messages.getString("transvar.name.hint"))) { //$NON-NLS-1$
			setErrorMessage(Messages.getString("transvar.validate.empty")); //$NON-NLS-1$
			return false;
		}
	    else {
	    	// Clearing the error message on success removes any earlier error from the banner.
	    	setErrorMessage(null);
	    }
		
		return true;
		
	}
	
	@Override
    protected void createButtonsForButtonBar(Composite parent) {
		// Created as the default button with OK_ID, so pressing it closes the dialog with an OK
		// result.
		saveButton = createButton(parent, IDialogConstants.OK_ID, 
				mode == MODE.ADD ? Messages.getString("transvar.dialog.button.add") : Messages.getString("transvar.dialog.button.save"), true); //$NON-NLS-1$ //$NON-NLS-2$
		// Add mode starts with an empty name, which would fail validation, so saving stays
		// disabled until a valid name is typed; edit mode starts enabled because the name is
		// pre-filled.
		if (mode == MODE.ADD) {
			saveButton.setEnabled(false);
		}
		else {
			saveButton.setEnabled(true);
		}
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }
	
	/**
	 * The name is upper-cased here; the value is returned as stored, trimmed only if the user
	 * edited it.
	 */
	public TransformationVariable getTransformationVariable() {
		return new TransformationVariable(this.name.toUpperCase(), this.value);
	}


}
