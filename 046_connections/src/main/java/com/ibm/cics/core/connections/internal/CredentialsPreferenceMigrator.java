/*
 * Moves credentials from an OldCredentialsReader into an ICredentialsManager by passing each
 * configuration to update, then optionally clears the old source.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ICredentialsManager;

import java.util.List;

/**
 * Class to control migration of existing credentials to the new form
 */
public class CredentialsPreferenceMigrator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICredentialsManager credentialsManager;
	private final OldCredentialsReader credentialsReader;
	/**
	 * When false, the old entries are left in place after migration.
	 */
	private final boolean removeOldPrefs;

	public CredentialsPreferenceMigrator(ICredentialsManager credentialsManager, OldCredentialsReader credentialsReader, boolean removeOldPrefs) {
		this.credentialsManager = credentialsManager;
		this.credentialsReader = credentialsReader;
		this.removeOldPrefs = removeOldPrefs;
	}

	/**
	 * The old source is cleared only after every update has returned, so an exception part-way
	 * through leaves the old entries available for another run.
	 */
	public void migrate()
	{
		final List<CredentialsConfiguration> credentialsConfigurations = credentialsReader.getCredentialsConfigurations();
		for (final CredentialsConfiguration credentialsConfiguration : credentialsConfigurations) {
			credentialsManager.update(credentialsConfiguration);
		}
		if (removeOldPrefs) {
			credentialsReader.clear();
		}
	}

}
