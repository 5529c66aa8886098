/*
 * Adapts the credentials store interface onto the connections plug-in's credentials manager: every
 * instance method forwards to the wrapped ICredentialsManager, so authentication state, stored
 * credentials and password handling all live there. getCredentialsManager builds a fresh wrapper
 * on each call by reaching the plug-in's manager through its connection service, and ignores its
 * qualifier. The two static helpers forward to IDFactory and to CredentialsConfiguration without
 * touching any instance.
 */
package com.ibm.cics.core.ui.preferences;

import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.ICredentialsConfigurationStore;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;

import java.util.Collection;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Reads and writes CredentialsConfiguration objects by delegating to the
 * credentials manager of the connections plug-in.
 */

public class CredentialsManager implements ICredentialsConfigurationStore {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Creates a manager backed by the connections plug-in's credentials manager.
     * The qualifier is not used.
     *
     * @param qualifier
     * 					The qualifier.
     *
     * @return a manager delegating to the connections plug-in's credentials manager
     */
    public static synchronized CredentialsManager getCredentialsManager(String qualifier) {
    	// Although synchronized on the class, each call returns a new wrapper, so two calls give
    	// distinct instances over the manager the plug-in returns at that moment.
    	return new CredentialsManager(ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager());
    }
    
    /**
     * Target of every delegated call; set once in the constructor and never replaced.
     */
    private final ICredentialsManager newCredentialsManager;
    
	/**
	 * Package-private, so code in this package can wrap any ICredentialsManager directly rather
	 * than going through the plug-in lookup.
	 */
	CredentialsManager(ICredentialsManager newCredentialsManager) {
    	this.newCredentialsManager = newCredentialsManager;
 	}
    
	@Override
	public void setAuthenticatedInThisSession(CredentialsConfiguration configuration, boolean success) {
		newCredentialsManager.setAuthenticatedInThisSession(configuration, success);
	}

	@Override
	public void clearAuthenticated() {
		newCredentialsManager.clearAuthenticated();
	}

	@Override
	public void clearAuthenticated(String credentialsId) {
		newCredentialsManager.clearAuthenticated(credentialsId);
	}

	@Override
	public boolean isAuthenticatedInthisSession(String configurationID) {
		return newCredentialsManager.isAuthenticatedInthisSession(configurationID);
	}

	@Override
	public Collection<CredentialsConfiguration> getAllCredentials() {
		return newCredentialsManager.getAllCredentials();
	}

	public void store(Collection<CredentialsConfiguration> allCredentials) {
		// Hands the whole collection to the wrapped manager in a single call.
		newCredentialsManager.store(allCredentials);
	}

	@Override
	public CredentialsConfiguration findCredentialsConfigurationByName(String name) {
		return newCredentialsManager.findCredentialsConfigurationByName(name);
	}

	public static String createNewId() {
		// Static and independent of any manager instance; the id comes straight from IDFactory.
		return IDFactory.createNewId();
	}

	public static CredentialsConfiguration createCredentialsConfigurationWithNewId(String name, String userID, String password, boolean savePwd) {
		// This call does not pass the new configuration to the wrapped manager; callers use update
		// or store for that.
		return CredentialsConfiguration.createCredentialsConfigurationWithNewId(name, userID, password, savePwd);
	}

	@Override
	public CredentialsConfiguration findCredentialsConfigurationByID(String credentialsID) {
		return newCredentialsManager.findCredentialsConfigurationByID(credentialsID);
	}

	@Override
	public String findCredentialsIdFromName(String credentialsName) {
		return newCredentialsManager.findCredentialsIdFromName(credentialsName);
	}

	@Override
	public void deletePassword(String credentialsID) {
		newCredentialsManager.deletePassword(credentialsID);
	}

	public void update(CredentialsConfiguration configuration) {
		newCredentialsManager.update(configuration);
	}

	@Override
	public void clear() throws BackingStoreException {
		// BackingStoreException from the wrapped manager's clear propagates unchanged to the
		// caller.
		newCredentialsManager.clear();
	}

	@Override
	public String createNewName() {
		return newCredentialsManager.createNewName();
	}

	public boolean cantSavePasswords() {
		// Inverts the wrapped manager's isPasswordSaveable, so true means passwords cannot be
		// saved.
		return !newCredentialsManager.isPasswordSaveable();
	}
}
