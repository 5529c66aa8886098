package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ICredentialsManager;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * An implementation of the IConnectionAuthenticationProvider that shows a
 * username and password dialog to obtain credentials from the user.
 * 
 */
public class PasswordDialogAuthenticationProvider implements
		IConnectionAuthenticationProvider {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private final ICredentialsManager credentialsManager;

	private ConnectionManager connectionManager;
	/**
	 * @param aCredentialsManager
	 *            centralized password management service
	 * @param aConnectionManager
	 *            The connection manager to open known connections with
	 *            credentials
	 */
	public PasswordDialogAuthenticationProvider(
			ICredentialsManager aCredentialsManager, ConnectionManager aConnectionManager) {
		this.credentialsManager = aCredentialsManager;
		this.connectionManager = aConnectionManager;
	}

	/**
	 * Returns true with no dialog when authentication is not needed. If OK leaves the profile
	 * unauthenticated the dialog is shown one more time, and that second result is returned
	 * without rechecking.
	 */
	public boolean authenticate(final String configurationId) {
		if (requiresAuthentication(configurationId)){
			if (showDialog(configurationId)){
				if (isAlreadyAuthenticated(configurationId)){
					return true;
				}
				/*
				 * We should dump into showDialog() again (as this will show a dialog again which is what we want)
				 */
				return showDialog(configurationId);
			} else {
				return false;
			}
		}

		return true;
	}




	/**
	 * Blocks the calling thread until the dialog closes, because syncExec runs on the UI thread
	 * and waits; cancel or close leaves the array false.
	 */
	private boolean showDialog(final String configurationId) {
		/*
		 * boolean have to be declared as final for access of anonymous inner class
		 * long as an array is a single object, being of size 1 should keep this
		 * compilable.
		 */
		final boolean[] dialogNotCancelled = new boolean[1];
		//display the password dialog
		Display.getDefault().syncExec(new Runnable(){
			public void run(){
				// Assumes an active workbench window; with none, getActiveWorkbenchWindow returns
				// null and this throws.
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				PasswordDialog passwordDialog = new PasswordDialog(shell, configurationId, credentialsManager, connectionManager);
				passwordDialog.open();
				if (passwordDialog.getReturnCode() == Window.OK){
					dialogNotCancelled[0] = true;
				}
			}

		});
		return dialogNotCancelled[0];
	}

	/**
	 * Is authentication still needed to enable us to get connected.
	 * 
	 * @param configurationId of the configuration to authenticate
	 * @return true if authentication is required
	 */
	private boolean requiresAuthentication(String configurationId) {
		// can the dialog be needed in the case of a blank userid being
		// allowed (and have been)
		if (isBlankAuthenticated(configurationId)){
			return false;
		}
		//If we already are authenticated
		if (isAlreadyAuthenticated(configurationId)){
			return false;
		}

		return true;
	}

	/**
	 * Does this configuration have a password already associated with it and is
	 * that password authenticated
	 * 
	 * @param configurationId
	 *            of the configuration to check
	 * @return true if already authenticated
	 */
	private boolean isAlreadyAuthenticated(String configurationId) {
		ConnectionProfile config = connectionManager.getConnectionProfile(configurationId);
		//If credentials are already set and the user is authenticated
		if (config != null && config.getCredentials() != null && credentialsManager.isAuthenticatedInthisSession(config.getCredentials().getID())){
			return true;
		}
		return false;
	}

	private boolean isBlankAuthenticated(String configurationId) {
		// Unlike isAlreadyAuthenticated, this does not tolerate an unknown id; a null profile
		// throws.
		ConnectionProfile config = connectionManager.getConnectionProfile(configurationId);
		boolean allowBlankUserID = !ConnectionUtils.connectionTypeUsesCredentials(config.getConnectionDescriptor());
		/*
		 * If allowBlankUserID is set to true, we should then check to see that
		 * the user ID is indeed blank
		 */
		if (allowBlankUserID) {
			//If the userID for the credentials is not empty, then we need to show the dialog
			String userID = config.getCredentials() != null ? config.getCredentials().getUserID() : null;
			// A type that does not use credentials still prompts when a user ID is stored, so it
			// is authenticated.
			if (StringUtil.isEmpty(userID)){
				return true;
			}
		}
		return false;
	}
}
