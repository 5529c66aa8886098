/*
 * Builds a wizard page that collects the name of a new CICS group for a given CICSplex, checks
 * that name on every edit, and turns a valid name into one model command. createControl lays out
 * the name field, forces uppercase and runs validateContents once before attaching the modify
 * listener. The page therefore opens with the empty-name error already set and its buttons
 * updated. validateContents and getCommands share the groupNameText field, and getCommands reads
 * its text again when the wizard asks for commands.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cph.common.commands.impl.NewCICSGroupModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Panel for entering a new CICS group
 * 
 *
 */
public class NewGroupWizardPage extends AbstractGroupEditWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y29 (c) Copyright Northwind Software 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$
	
	private Text groupNameText;
	private CICSplex cicsplex;
	
	/**
	 * Passes the deployment project registered for the CICSplex's root to the superclass. The plex
	 * is kept so that validation can check its existing groups and the command can target it.
	 */
	public NewGroupWizardPage(CICSplex aCICSplex) {
		super(DAUIMessages.NewGroupDialog_new_cics_group,
			  DeploymentProjectRegistry.getInstance().getProject(aCICSplex.getRoot()));
		setTitle(DAUIMessages.NewGroupDialog_new_cics_group);
		setDescription(DAUIMessages.NewGroupDialog_create_new_cics_group);
		cicsplex = aCICSplex;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		
		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(data);
	    setControl(mainComposite);
	    
	    PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
	    
	    Composite inputComposite = new Composite(mainComposite, SWT.NONE);
	    inputComposite.setLayout(new GridLayout(2,false));
	    // Two empty labels fill the first row of the two-column grid, leaving a blank row above
	    // the name field.
	    new Label(inputComposite, SWT.NONE);
	    new Label(inputComposite,SWT.NONE);
	    
	    Label groupNameLabel = new Label(inputComposite, SWT.NONE);
	    groupNameLabel.setText(DAUIMessages.NewGroupDialog_cics_group_name);
	    data = new GridData();
	    data.horizontalIndent = 15;
	    groupNameLabel.setLayoutData(data);
	    TextInput textInput = new TextInput(inputComposite, groupNameLabel);
	    // The field is sized for 12 characters, while the 8-character limit is enforced by
	    // validateContents rather than by the field.
	    textInput.setNumberOfCharacters(12);
	    groupNameText = textInput.text;
	    EnsureUppercaseListener.attach(groupNameText);
	    // Runs once before the listener exists, so the page starts with an error message and
	    // updated buttons; getContainer must already return the wizard container at this point.
	    validateContents();
	    
	    groupNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validateContents();
			}} );

	}
	
	private void validateContents() {
		// Clears the previous error first. Inside the length branch, later calls replace earlier
		// ones: a name that has an invalid character and also starts with a digit ends with only
		// the digit message, and a duplicate-name message overrides both.
		setErrorMessage(null);
		
		if (!Utilities.hasContent(groupNameText)) {
			setErrorMessage(DAUIMessages.NewGroupDialog_group_name_empty);
		}
		else if (getConnectable() == null) {
			setErrorMessage(Messages.AbstractDAConnectedWizardPage_notConnected_message);
		}
		else {
			// Length is measured on the raw text, including spaces, so a 9-character entry goes
			// straight to the max-8 message.
			if (groupNameText.getText().length() <= 8) {
				Character invalidCharacter = DAValidationUtilities.findInvalidCICSCharacter(groupNameText.getText());
				if (invalidCharacter != null) { 
					setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage1,invalidCharacter));
				}
				invalidCharacter = DAValidationUtilities.startsWithNumeric(groupNameText.getText());
				if (invalidCharacter != null){
					setErrorMessage(NLS.bind(DAUIMessages.NewGroupDialog_errorMessage2,invalidCharacter));
				}
				// The trimmed name is compared exactly, case included, against the name of each
				// group already in the plex.
				String newGroupName = groupNameText.getText().trim();
				for (CICSGroup existingGroup : cicsplex.getCICSGroups()) {
					if (existingGroup.getName().equals(newGroupName)) {
						String errorMessage = MessageFormat.format(DAUIMessages.NewGroupDialog_group_already_exists, newGroupName);
						setErrorMessage(errorMessage);  
					}
				}
			} 
			else {
				setErrorMessage(DAUIMessages.NewGroupDialog_group_name_max_8); 					
			} 
		}

		// Asks the wizard container to re-query the pages so its buttons follow the new state
		// after each edit.
		getContainer().updateButtons();
	}


	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.dialog_create_group"; //$NON-NLS-1$
	}

	@Override
	public List<IModelCommand> getCommands() {
		List<IModelCommand> commands = new ArrayList<IModelCommand>();
		// Produces exactly one command, which creates the group in the stored plex from the text
		// as typed rather than the trimmed name.
		commands.add(new NewCICSGroupModelCommand(cicsplex, groupNameText.getText()));
		return commands;
	}

}
