package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ICredentialsManager;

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
 * Dialog to retrieve userID and password
 * 
 */
public class PasswordDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private PasswordComposite passwordComposite;
	private final ICredentialsManager credentialsManager;
	/**
	 * Holds the configuration that the dialog should edit. This
	 * is set by the constructor and made available through getConfig() for the
	 * caller to retrieve afterwards.
	 */
	private ConnectionProfile config;

	/**
	 * Holds the credentials that the dialog should edit. This is set by the constructor and replaced when OK is pressed.
	 */
	private CredentialsConfiguration credentialsConfiguration;

	/**
	 * Represents what is being edited.
	 */
	private CredentialsMode mode = CredentialsMode.AUTHENTICATE_CREDENTIAL;

	private ConnectionManager connectionManager;

	/**
	 * Construct a new PasswordDialog.
	 * 
	 * @param shell to use as the parent
	 * @param configurationId id of the connection profile to gain the connection description from
	 * @param aCredentialsManager the current credentials manager, getAllCredentials() will be used to check whether a credentials configuration
	 * currently exists.
	 * @param aConnectionManager the connection manager used to look up the connection profile
	 */
	public PasswordDialog(Shell shell, String configurationId, ICredentialsManager aCredentialsManager, ConnectionManager aConnectionManager) {
		super(shell);
		this.credentialsManager = aCredentialsManager;
		// The profile is looked up once here; a null profile makes the next line throw, so the id
		// must name a known connection.
		this.config = aConnectionManager.getConnectionProfile(configurationId);
		this.connectionManager = aConnectionManager;
		this.credentialsConfiguration = config.getCredentials();
		// Mode is fixed for the dialog's lifetime: no credentials at all wins over this profile
		// lacking credentials, and only a profile with credentials is authenticated.
		if (aCredentialsManager.getAllCredentials().isEmpty()) {
			/*
			 * The user wants to create their first credential set.
			 */
			mode = CredentialsMode.CREATE_FIRST_CREDENTIAL;
		} else if (credentialsConfiguration == null) {
			mode = CredentialsMode.CREATE_CREDENTIAL;
		} else {
			mode = CredentialsMode.AUTHENTICATE_CREDENTIAL;
		}
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Creates the main area of the dialog.
	 * 
	 * @param parent the parent composite.
	 * @return the created control.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.password_dialog"); //Support for general help //$NON-NLS-1$

		getShell().setText(Messages.PasswordDialog_signon);

		setTitleImage(ConnectionsImages.getImage("PASSWORD_WIZ_BAN")); //$NON-NLS-1$

		// Try to get getConnectionDescriptor to get the name
		String descriptorName = config.getConnectionDescriptor() != null ? config.getConnectionDescriptor().getName() : ""; //$NON-NLS-1$
		String configurationName = credentialsConfiguration != null ? credentialsConfiguration.getName() : ""; //$NON-NLS-1$
		setTitle(LabelUtil.appendColon(descriptorName) + ' ' + configurationName);
		setMessage(config.getName());

		boolean passwordSaveable = credentialsManager.isPasswordSaveable();

		// The composite is built with the mode already chosen, so it can show the name field only
		// where a new set may be created.
		passwordComposite = new PasswordComposite(parent, SWT.NONE, true, passwordSaveable, mode, this.credentialsManager);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		passwordComposite.setLayoutData(data);
		if (mode == CredentialsMode.AUTHENTICATE_CREDENTIAL) {
			// In this mode credentials are non-null by construction, but the check guards against
			// the profile's credentials changing after construction.
			if (config.getCredentials() != null){
				/*
				 * We are just wanting to authenticate an existing set of credentials. If the name of these credentials equals the name generated by
				 * generateName() then we should set the default value to true
				 */
				passwordComposite.setCredentialsIsDefaultValue(ConnectionUtils.generateName(config.getName(), IDFactory.getUserid8()).equals(
						credentialsConfiguration.getName()));
			}
		}
		passwordComposite.setHostName(ConfigurationUtils.getHost(config));
		passwordComposite.setConnectionDescription(config.getName());

		// set the save password option from the credentials in the PasswordComposite
		passwordComposite.setSavePassword(credentialsConfiguration != null ? credentialsConfiguration.isSavePassword() : false);
		// set userid
		String userID = credentialsConfiguration != null ? credentialsConfiguration.getUserID() : null;
		if (StringUtil.hasContent(userID)) {
			passwordComposite.setUserID(userID);
		}
		// select the credentials currently associated with the connection
		passwordComposite.setCredentials(config.getCredentials());
		// finally try to set the password
		if (credentialsConfiguration != null && credentialsConfiguration.getPassword() != null) {
			passwordComposite.setPassword(credentialsConfiguration.getPassword());
		}

		// The cast assumes PasswordComposite uses a GridLayout; any other layout throws
		// ClassCastException here.
		GridLayout layout = (GridLayout) passwordComposite.getLayout();

		// set margin to reflect dialogs spec
		layout.marginTop = 10;
		layout.marginBottom = 10;
		layout.marginRight = 10;
		layout.marginLeft = 10;

		// ensure the appropriate field has focus for keyboard users
		switch (mode) {
		case CREATE_FIRST_CREDENTIAL:
			passwordComposite.userIDText.setFocus();
			passwordComposite.userIDText.selectAll();
			break;
		case AUTHENTICATE_CREDENTIAL:
			passwordComposite.passwordText.setFocus();
			break;
		default:
			break;
		}

		// Added after all fields are populated so the setters above do not trigger validation
		// before the OK button exists.
		passwordComposite.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});

		return passwordComposite;
	}

	/**
	 * @return Returns the config.
	 */
	public ConnectionProfile getConfig() {
		return config;
	}

	/**
	 * Validates the initial state once the buttons have been created.
	 */
	@Override
	protected Control createButtonBar(Composite parent) {
		Control c = super.createButtonBar(parent);
		// getButton returns null until the button bar exists, so validate must not run earlier
		// than here.
		validate();
		return c;
	}

	/**
	 * Resets message, error and OK enablement first, so each run starts clean; the last failing
	 * check's message is the one shown.
	 */
	private void validate() {
		setMessage(config.getName());
		setErrorMessage(null);
		getButton(IDialogConstants.OK_ID).setEnabled(true);

		// Choosing an existing credential set in CREATE_CREDENTIAL needs no input checks, so OK
		// stays enabled.
		if (mode == CredentialsMode.AUTHENTICATE_CREDENTIAL || mode == CredentialsMode.CREATE_FIRST_CREDENTIAL
				|| passwordComposite.shouldCreateNewCredentials()) {
			boolean error = false;
			// Names are checked only when a new set is made; authentication keeps the existing
			// name.
			if (mode != CredentialsMode.AUTHENTICATE_CREDENTIAL) {
				//must have some content
				if (StringUtil.isEmpty(passwordComposite.getCredentialsName())) {
					setErrorMessage(Messages.CredentialsPreferencePage_invalidName);
					error = true;
				} else if (isDuplicateInList(passwordComposite.getCredentialsName())) {
					setErrorMessage(Messages.CredentialsPreferencePage_duplicateName);
					error = true;
				}
			}
			//must have some content
			if (StringUtil.isEmpty(passwordComposite.getUserID())) {
				setErrorMessage(Messages.CredentialsDialog_mandatoryUserID);
				error = true;
			}
			getButton(IDialogConstants.OK_ID).setEnabled(!error);
		}
	}

	/**
	 * Given a name, we check to see if it is a duplicate with another credentials that currently exist
	 * 
	 * @param newName new name to check
	 */
	private boolean isDuplicateInList(String newName) {
		// Names compare case-sensitively. With no current credentials any match is a duplicate;
		// otherwise only a match with a different ID counts.
		for (CredentialsConfiguration credential : credentialsManager.getAllCredentials()) {
			if (newName.equals(credential.getName())) {
				// existing credentials are being edited, so a match with themselves is allowed
				if (credentialsConfiguration != null) {
					if (!credentialsConfiguration.getID().equals(credential.getID())) {
						// a different credentials set already uses this name
						return true;
					}
				} else {
					// name is the same
					return true;
				}
			}
		}
		return false;
	}

	PasswordComposite getPasswordComposite() {
		return passwordComposite;
	}

	/**
	 * Action for OK button. Stores the entered credentials then calls super.
	 */
	protected void okPressed() {

		// Each branch must leave credentialsConfiguration non-null before confirmCredentials,
		// which updates that field, not its argument.
		if (mode == CredentialsMode.CREATE_FIRST_CREDENTIAL) {
			/*
			 * If we are creating the first credentials, we store that the credentials are a new set.
			 */

			credentialsConfiguration = CredentialsConfiguration.createCredentialsConfigurationWithNewId(passwordComposite.getCredentialsName(),
					passwordComposite.getUserID(), passwordComposite.getPassword(), passwordComposite.isSavePassword());
			confirmCredentials(credentialsConfiguration, true /*update */);

		} else if (mode == CredentialsMode.AUTHENTICATE_CREDENTIAL) {
			/*
			 * If mode is set to authenticate, we want to update the credentialsConfiguration
			 */
			credentialsConfiguration.setUserID(passwordComposite.getUserID());
			credentialsConfiguration.setPassword(passwordComposite.getPassword());
			credentialsConfiguration.setSavePassword(passwordComposite.isSavePassword());
			confirmCredentials(credentialsConfiguration, true /*update */);

		} else if (mode == CredentialsMode.CREATE_CREDENTIAL) {

			if (passwordComposite.shouldCreateNewCredentials()) {
				// we are wanting to create a new set of credentials
				credentialsConfiguration = CredentialsConfiguration.createCredentialsConfigurationWithNewId(passwordComposite.getCredentialsName(),
						passwordComposite.getUserID(), passwordComposite.getPassword(), passwordComposite.isSavePassword());

				confirmCredentials(credentialsConfiguration, true /*update */);
			} else {
				credentialsConfiguration = passwordComposite.getCredentialsConfiguration();
				// An existing set chosen from the list is associated without being updated or
				// marked authenticated.
				confirmCredentials(credentialsConfiguration, false /*auth already*/);
			}

		}

		// Called last so the dialog closes only after the credentials are stored.
		super.okPressed();
	}

	/**
	 * When auth is true this updates the field credentialsConfiguration, so callers pass that same
	 * object as the argument.
	 */
	private void confirmCredentials(CredentialsConfiguration aCredentialsConfiguration, boolean auth) {
		// after authenticating successfully
		if (auth) {
			credentialsManager.update(credentialsConfiguration, true /* authenticated */);
		}
		/*
		 * If the connection does not currently have a credentials associated with it, we should associate these new credentials with the connection
		 * configuration
		 */
		if (config.getCredentials() == null) {
			connectionManager.getConnectionCredentialsManager().associate(config.getId(), aCredentialsConfiguration.getID());
		}
	}
}
