/*
 * Static entry points that reach the connections plugin's connection and credentials managers
 * through ConnectionsPlugin.getDefault(). To set a password, a connection configuration is looked
 * up by descriptor and configuration ID, and its credentials ID leads to the credentials
 * configuration, which is changed and passed back to the credentials manager. The dialog methods
 * find credentials by ID and open a change-password dialog that is given a caller-supplied
 * runnable.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.internal.ChangePasswordDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;

/**
 * Facade class for access to the connections api from other plugins.
 */

public class ConnectionsFacade {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static void clearPassword(String descriptorID, String connectionConfigurationID) {
		
		// Clearing reuses setPassword with an empty string, so it also takes the branch that
		// clears the authenticated state.
		setPassword(descriptorID, connectionConfigurationID, ""); //$NON-NLS-1$
		
	}

	/**
	 * Set the password for a connection using its descriptor id and configuration id
	 */
	public static void setPassword(String descriptorID, String connectionConfigurationID,
			String password) {

		IConnectionManager connectionManager = ConnectionsPlugin
				.getDefault().getConnectionService().getConnectionManager();
		ConnectionConfiguration configuration = connectionManager.findConfiguration(
				descriptorID, connectionConfigurationID);

		// Connections hold only a credentials ID, so the password lives on the shared credentials
		// configuration that this ID names.
		String credentialsID = configuration.getCredentialsID();
		CredentialsConfiguration credentialsConfiguration = connectionManager
				.getCredentialsManager().findCredentialsConfigurationByID(
						credentialsID);
		credentialsConfiguration.setPassword(password);
		// The changed configuration is handed back to the credentials manager.
		connectionManager.getCredentialsManager().update(credentialsConfiguration);
		// An empty password, such as the one clearPassword passes, also clears the authenticated
		// state for this credentials ID.
		if (StringUtil.isEmpty(password)) {
			ConnectionsPlugin
					.getDefault()
					.getConnectionService()
					.getConnectionManager()
					.getCredentialsManager()
					.clearAuthenticated(credentialsID);
		}
	}

	/**
	 * Opens the dialog with a placeholder task of 100 steps, each sleeping 50 ms, so it runs for
	 * about 5 seconds.
	 */
	public static void testDisplayChangePasswordDialog(String credentialsID) {

		IRunnableWithProgress changePasswordRunnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				monitor.beginTask("Updating Stuff", 100); //$NON-NLS-1$
				for (int i = 0; i < 100; i++) {
					monitor.worked(i);
					Thread.sleep(50);
					Thread.yield();
				}
				monitor.done();
			}
		};

		displayChangePasswordDialog(credentialsID, changePasswordRunnable);
	}

	public static void displayChangePasswordDialog(String credentialsID,
			IRunnableWithProgress changePasswordRunnable) {

		ICredentialsManager credentialsManager = ConnectionsPlugin
				.getDefault().getConnectionService().getConnectionManager()
				.getCredentialsManager();
		CredentialsConfiguration credentialsConfiguration = credentialsManager
				.findCredentialsConfigurationByID(credentialsID);
		// The dialog is parented to the active workbench window's shell, so this call needs an
		// active workbench window.
		ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell());
		changePasswordDialog.setCredentialsConfiguration(credentialsConfiguration);
		changePasswordDialog.setChangePasswordRunnable(changePasswordRunnable);
		changePasswordDialog.open();
	}

	/**
	 * Convenience method to retrieve category of descriptor
	 * 
	 * @param aConnectionDescriptor
	 *            descriptor to retrieve category for
	 * @return category
	 */
	public static IConnectionCategory getConnectionCategory(
			IConnectionDescriptor aConnectionDescriptor) {
		// The descriptor's category is cast to a String and used as the key for the category
		// lookup in the ConnectionRegistry.
		String aCategoryID = (String) aConnectionDescriptor.getCategory();
		return ConnectionRegistry.getConnectionRegistry().getConnectionCategory(aCategoryID);
	}

}
