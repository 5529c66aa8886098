/*
 * Implements ICredentialsManager by forwarding each call to a wrapped CredentialsManager, so code
 * written against the interface can use that manager unchanged. The adapter holds no state beyond
 * the wrapped instance. Lookups, authentication flags and persistence all live in the wrapped
 * manager. Two methods, remove and addCredentialsManagerListener, do nothing: configurations are
 * not removed through this adapter, and listeners passed in are dropped.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.ui.preferences.CredentialsManager;

import java.util.Collection;

import org.osgi.service.prefs.BackingStoreException;

/**
 * 
 * Adapts the old CredentialsManager to ICredentialsManager.
 *
 */
public class CredentialsManagerAdapter implements ICredentialsManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/**
	 * Every call is delegated to this instance; it is set once in the constructor and never
	 * replaced.
	 */
	private final CredentialsManager oldManager;
	
	public CredentialsManagerAdapter(CredentialsManager oldManager) {
		this.oldManager = oldManager;
	}
	
	@Override
	public CredentialsConfiguration findCredentialsConfigurationByID(
			String credentialsID) {
		return oldManager.findCredentialsConfigurationByID(credentialsID);
	}

	@Override
	public void update(CredentialsConfiguration updatedConfig) {
		oldManager.update(updatedConfig);
	}

	@Override
	public boolean isPasswordSaveable() {
		// Inverts the wrapped manager's flag, so cantSavePasswords returning true gives false
		// here.
		return !oldManager.cantSavePasswords();
	}

	@Override
	public void setAuthenticatedInThisSession(
			CredentialsConfiguration configuration, boolean authenticated) {
		oldManager.setAuthenticatedInThisSession(configuration, authenticated);
	}

	@Override
	public boolean isAuthenticatedInthisSession(String credentialsID) {
		return oldManager.isAuthenticatedInthisSession(credentialsID);
	}

	@Override
	public void store(Collection<CredentialsConfiguration> credentials) {
		oldManager.store(credentials);
	}

	@Override
	public String createNewName() {
		return oldManager.createNewName();
	}

	@Override
	public void clearAuthenticated() {
		oldManager.clearAuthenticated();
	}

	@Override
	public Collection<CredentialsConfiguration> getAllCredentials() {
		return oldManager.getAllCredentials();
	}

	@Override
	public void deletePassword(String credentials) {
		oldManager.deletePassword(credentials);
	}

	@Override
	public String findCredentialsIdFromName(String credentialsName) {
		return  oldManager.findCredentialsIdFromName(credentialsName);
	}

	@Override
	public void clear() throws BackingStoreException {
		// A BackingStoreException from the wrapped manager's clear propagates unchanged to the
		// caller.
		oldManager.clear();
	}

	@Override
	public CredentialsConfiguration findCredentialsConfigurationByName(
			String credentialsName) {
		return oldManager.findCredentialsConfigurationByName(credentialsName);
	}
	
	/**
	 * Does nothing and is not forwarded, so calling it leaves the wrapped manager untouched.
	 */
	public void remove(String credentialsConfigurationID) {
		//NO OP
	}
	
	/**
	 * The listener is discarded, so it receives no events through this adapter.
	 */
	@Override
	public void addCredentialsManagerListener(
			CredentialsManagerListener listener) {
		//NO OP
	}

	@Override
	public void clearAuthenticated(String credentialsId) {
		// Forwards the single-ID form; the no-argument clearAuthenticated above is forwarded
		// separately.
		oldManager.clearAuthenticated(credentialsId);
	}	

}
