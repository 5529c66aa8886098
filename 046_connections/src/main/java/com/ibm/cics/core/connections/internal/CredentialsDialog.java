/*
 * Dialog that creates a new credentials entry or edits an existing one through a PasswordComposite
 * and saves the result with the connection manager's credentials manager. In edit mode,
 * setCredentialsConfiguration must be called before the dialog opens, because createDialogArea,
 * setInitialFocus and isDuplicateInList read that configuration. In create mode,
 * setInitialCreateDetails may supply starting values. Every text change reruns validateData, which
 * enables OK only when the name is non-empty and unique and a user ID is present; okPressed then
 * writes the values back or builds a new configuration with a fresh ID.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.editor.TitleAreaDialogErrorStateManager;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Credentials dialog
 *
 */
public class CredentialsDialog extends TitleAreaDialog{

	/** Required copyright id */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private CredentialsConfiguration credentialsConfiguration;
	private ICredentialsManager credentialsManager;
	private TitleAreaDialogErrorStateManager errorStateManager;
	private PasswordComposite passwordComposite;
	/**
	 * Fixed at construction; it selects the title, the prefilled values, the initial focus, the
	 * duplicate-name rule and what okPressed saves.
	 */
	private boolean isEditMode;
	private String initialCredentialsNameForCreate;
	private String initialUserNameForCreate;

	public CredentialsDialog(Shell parentShell, boolean isEditMode) {
		super(parentShell);
		this.isEditMode = isEditMode;
		credentialsManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
		errorStateManager = new TitleAreaDialogErrorStateManager(this);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}


	@Override
	protected Control createDialogArea(Composite parent) {
		setTitleImage(ConnectionsImages.getImage("PASSWORD_WIZ_BAN")); //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.logindetails_dialog"); //$NON-NLS-1$
		getShell().setText(Messages.LoginDetailsDialog_msg);

		Composite dialogArea = (Composite) super.createDialogArea(parent);

		Composite childArea = new Composite(dialogArea, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		childArea.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);

		passwordComposite = new PasswordComposite(childArea, SWT.NONE, true, credentialsManager.isPasswordSaveable(),CredentialsMode.EDIT_CREDENTIAL, credentialsManager);

		if(isEditMode) {
			passwordComposite.setCredentialsName(credentialsConfiguration.getName());
			passwordComposite.setUserID(credentialsConfiguration.getUserID());
			// An empty stored password is not copied into the field, so the field stays blank for
			// the user to fill in.
			if(StringUtil.hasContent(credentialsConfiguration.getPassword())){
				passwordComposite.setPassword(credentialsConfiguration.getPassword());
			}
			passwordComposite.setSavePassword(credentialsConfiguration.isSavePassword());
		} else{
			if(StringUtil.hasContent(initialCredentialsNameForCreate)){
				passwordComposite.setUserID(initialUserNameForCreate);
			}
			if(StringUtil.hasContent(initialUserNameForCreate)){
				passwordComposite.setCredentialsName(initialUserNameForCreate);
			}
		}
		data = new GridData(SWT.FILL,SWT.FILL, true, true);
		passwordComposite.setLayoutData(data);

		createTitle();
		setMessage(Messages.CredentialsDialog_specfy_host_msg);
		setInitialFocus();

		// The listener is added after the fields are filled, so prefilling does not call
		// validateData while getButton still returns null. JFace builds the dialog area before the
		// button bar.
		passwordComposite.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validateData();
			}
		});

		return dialogArea;
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		// Validation enables or disables the OK button, which exists only once the button bar is
		// built, so the first check runs here.
		Control buttonBar = super.createButtonBar(parent);
		validateData();
		return buttonBar;
	}

	private void validateData(){
		boolean error = false;
		errorStateManager.clearErrors();
		setMessage(Messages.CredentialsDialog_specfy_host_msg);

		// Checks run in order and the first failure wins. Name problems go through the error state
		// manager against the name field, while a missing user ID is shown directly with
		// setErrorMessage.
		if(StringUtil.isEmpty(passwordComposite.getCredentialsName())){
			errorStateManager.recordSevereError(Messages.CredentialsPreferencePage_invalidName, passwordComposite.credentialsText);
			error = true;
		} else if(isDuplicateInList(passwordComposite.getCredentialsName())){
			errorStateManager.recordSevereError(Messages.CredentialsPreferencePage_duplicateName, passwordComposite.credentialsText);
			error = true;
		}
		else if(StringUtil.isEmpty(passwordComposite.getUserID())){ 
			setErrorMessage(Messages.CredentialsDialog_mandatoryUserID);
			error = true;
		} 

		getButton(IDialogConstants.OK_ID).setEnabled(!error);   
	}


	/**
	 * In edit mode, a name match is ignored when its ID equals the edited entry's ID. Keeping
	 * entry A's own current name passes, but taking the name of entry B is a duplicate. In create
	 * mode, any match is a duplicate.
	 */
	private boolean isDuplicateInList(String newName){
		for(CredentialsConfiguration credential: credentialsManager.getAllCredentials()){
			if(newName.equals(credential.getName())){
				if(isEditMode){
					if(!credentialsConfiguration.getID().equals(credential.getID())){
						return true;
					}
				} else{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * When an existing entry already has a password, focus goes to the password field with its
	 * text selected; otherwise it goes to the user ID field, so typing replaces the selected
	 * value.
	 */
	private void setInitialFocus(){
		if(isEditMode){
			if(StringUtil.hasContent(credentialsConfiguration.getPassword())){
				passwordComposite.passwordText.setFocus();
				passwordComposite.passwordText.selectAll();
			} else{
				passwordComposite.userIDText.setFocus();
				passwordComposite.userIDText.selectAll();
			}
		} else{
			passwordComposite.userIDText.setFocus();
			passwordComposite.userIDText.selectAll();
		}
	}

	private void createTitle(){
		if(isEditMode){
			setTitle(Messages.ConnectionDialog_Edit_Credential);
			getShell().setText(Messages.ConnectionDialog_Edit_Credential);
		}else{
			setTitle(Messages.CredentialsManager_newCredentials);
			getShell().setText(Messages.CredentialsManager_newCredentials);
		}

	}

	@Override
	protected void okPressed(){
		// Edit mode changes the existing configuration object in place and hands it to update;
		// create mode builds a new configuration with an ID from IDFactory. super.okPressed runs
		// last, so the dialog closes only after update has been called.
		if(isEditMode){
			credentialsConfiguration.setUserID(passwordComposite.getUserID());
			credentialsConfiguration.setPassword(passwordComposite.getPassword());
			credentialsConfiguration.setName(passwordComposite.getCredentialsName());
			credentialsConfiguration.setSavePassword(passwordComposite.isSavePassword());
			credentialsManager.update(credentialsConfiguration);
		} else{
			CredentialsConfiguration newCredentialsConfiguration = new CredentialsConfiguration(IDFactory.createNewId(), passwordComposite.getCredentialsName(), 
					passwordComposite.getUserID(),passwordComposite.getPassword(),passwordComposite.isSavePassword());
			credentialsManager.update(newCredentialsConfiguration);
		}
		super.okPressed();
	}

	public void setCredentialsConfiguration(CredentialsConfiguration credentialsConfiguration){
		this.credentialsConfiguration = credentialsConfiguration;
	}

	/**
	 * Records the passed in credentials details so that when the dialog is created 
	 * these details are set as defaults. The userName also becomes the credentials name 
	 * @param userName
	 * @param credentialsName
	 */
	public void setInitialCreateDetails(String userName, String credentialsName) {
		// These values are read only in create mode, and only if this is called before
		// createDialogArea runs.
		this.initialUserNameForCreate = userName;
		this.initialCredentialsNameForCreate = credentialsName;
		
	}


}
