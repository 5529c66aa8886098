/*
 * Shows a dialog for naming a new CICS group and, on OK, adds a new CICSGroup to the collection
 * the caller passed in. The OK button starts disabled, and every edit to the name field runs
 * validateContents again. validateContents enables OK only when the name passes all of its checks.
 * The same collection is used both to look for duplicate names and to receive the new group, so
 * the caller sees the addition in its own collection.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewGroupDialog extends TitleAreaDialog {
	
	/**
	 * This is the caller's own collection, not a copy: validation reads it to find duplicate names
	 * and okPressed appends to it.
	 */
	private Collection<CICSGroup> groups;
	
	private Text groupNameText;
	
	
	/**
	 * Set only in okPressed, so it stays null if the dialog is cancelled. It has package
	 * visibility so callers can read the created group after OK.
	 */
	CICSGroup newCICSGroup;

	public NewGroupDialog(Shell parentShell, Collection<CICSGroup> cicsGroups) {
		super(parentShell);
		groups = cicsGroups;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.NewGroupDialog_new_cics_group);
		setTitle(DAUIMessages.NewGroupDialog_create_new_cics_group);
	}
	

	protected Control createDialogArea(Composite parent) {
		
		setMessage(DAUIMessages.NewGroupDialog_create_new_cics_group);
		setTitle(DAUIMessages.NewGroupDialog_cics_group);
		Composite area = (Composite) super.createDialogArea(parent);
		Composite c = new Composite(area, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		//horizontal spacer
		new Label(c, SWT.NONE);
		// Together with the label above, these fill one row of the two-column grid, which leaves a
		// blank row above the name row.
		new Label(c, SWT.NONE);
		Label groupNameLabel = new Label(c, SWT.NONE);
		groupNameLabel.setText(DAUIMessages.NewGroupDialog_cics_group_name);
		GridData data = new GridData();
		data.horizontalIndent = 15;
		groupNameLabel.setLayoutData(data);
		
		final TextInput textInput = new TextInput(c);
		textInput.setNumberOfCharacters(12);
		groupNameText = textInput.text;
		EnsureUppercaseListener.attach(groupNameText);
		// Validating on every modification keeps the OK button's state in step with the current
		// text.
		groupNameText.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				validateContents();
			}
		});
		
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.ibm.cics.cda.ui.dialog_create_group"); //$NON-NLS-1$

		return area;
	}
	
	protected void okPressed() {
		// Uses the untrimmed text and a null first argument. The group is added to the shared
		// collection before super.okPressed closes the dialog.
		newCICSGroup = new CICSGroup(null, groupNameText.getText());
		groups.add(newCICSGroup);
		super.okPressed();
	}
	
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		// OK must start disabled because validateContents runs only on modification, so an
		// untouched empty field is never checked.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return buttonBar;
	}

	/**
	 * Validates the group name: not empty, at most 8 characters, valid CICS
	 * characters, not starting with a digit and not already existing.
	 */
	private void validateContents() {

		// The error is cleared and OK disabled first, so every early return below leaves OK
		// disabled with exactly one message. For example, "ABCDEFGHI" (nine characters) stops at
		// the length check.
		setErrorMessage(null);
		getButton(IDialogConstants.OK_ID).setEnabled(false);		
		
		if (!Utilities.hasContent(groupNameText)) {
			setErrorMessage(DAUIMessages.NewGroupDialog_group_name_empty);
			return;
		} else if (groupNameText.getText().length() > 8) {
			setErrorMessage(DAUIMessages.NewGroupDialog_group_name_max_8);
			return;
		}

		Character invalidCharacter = DAValidationUtilities.findInvalidCICSCharacter(groupNameText.getText());
		if(invalidCharacter != null){
			setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage1, invalidCharacter));
			return;
		}

		invalidCharacter = DAValidationUtilities.startsWithNumeric(groupNameText.getText());
		if(invalidCharacter != null){
			setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage2, invalidCharacter));
			return;
		}
		// The duplicate check trims the name and uses case-sensitive equals, so with an existing
		// "GRP1", typing "GRP1 " is rejected.
		String newGroupName = groupNameText.getText().trim();
		for (CICSGroup existingGroup : groups) {
			if(existingGroup.getName().equals(newGroupName)){
				String errorMessage = MessageFormat.format(DAUIMessages.NewGroupDialog_group_already_exists, newGroupName);
				setErrorMessage(errorMessage);
				return;
			}
		}
				
		// Allow finish
		getButton(IDialogConstants.OK_ID).setEnabled(true);		
	}

}
