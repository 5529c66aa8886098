/*
 * Keeps credential configurations in a "credentials" child preferences node. Each configuration ID
 * is a key whose value is one comma-separated line: the Base64 name, the Base64 user ID and a
 * save-password flag. Passwords are kept only in the separate password storage, and only when a
 * configuration asks for them to be saved. Lookups check an in-memory map of configurations
 * authenticated in this session before the stored form, so those entries shadow what is persisted.
 * update, remove and invalidate change the node and the password storage; whenever they raise an
 * added, modified or removed event, they flush the node first.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.ICredentialsConfigurationStore;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Implementation of ICredentialsManager
 */
public class CredentialsManager implements ICredentialsManager, ICredentialsConfigurationStore {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String CREDENTIALS_NODE_NAME = "credentials"; //$NON-NLS-1$
	/**
	 * Charset name used both to encode and to decode. If the JVM rejects it, each side falls back
	 * to the platform default charset, which can differ between machines.
	 */
	private static final String ENCODING_TYPE = "UTF8"; //$NON-NLS-1$

	private static final Debug debug = new Debug(CredentialsManager.class);

	/**
	 * Keyed by configuration ID. Entries here are never written to preferences, so they last only
	 * as long as this instance.
	 */
	private Map<String, CredentialsConfiguration> authenticatedInThisSession = new HashMap<String, CredentialsConfiguration>();

	private EventManager<CredentialsManagerListener.CredentialsManagerEvent> eventManager = new EventManager<CredentialsManagerListener.CredentialsManagerEvent>();

	private final Preferences credentialsNode;

	private final IConnectionPasswordStorage passwordStorage;
	private final boolean canSavePasswords;

	public CredentialsManager(Preferences node, IConnectionPasswordStorage passwordStore, boolean passwordSaveable) {
		this.canSavePasswords = passwordSaveable;
		// Preferences.node creates the child node if it does not exist yet.
		this.credentialsNode = node.node(CREDENTIALS_NODE_NAME);
		this.passwordStorage = passwordStore;
	}

	public void addCredentialsManagerListener(CredentialsManagerListener listener) {
		this.eventManager.addListener(listener);
	}

	private String getSerializedConfig(String credentialsConfigurationId) {
		return this.credentialsNode.get(credentialsConfigurationId, null);
	}

	/**
	 * Returns null when the ID has no stored line or the line lacks a user ID field. The password
	 * is fetched from storage only when the save flag is set; otherwise it stays as the empty
	 * string that deserialize supplies.
	 */
	private CredentialsConfiguration read(String configurationID) {
		String serialized = getSerializedConfig(configurationID);
		if (serialized != null) {
			final CredentialsConfiguration configuration = deserialize(configurationID, serialized);
			if (configuration != null) {
				if (configuration.isSavePassword()) {
					String passwd = this.passwordStorage.read(configuration.getID(), configuration.getUserID());
					configuration.setPassword(passwd);
				}
				return configuration;
			}
		}
		return null;
	}

	/**
	 * Example: name "Prod", user "abc", saving on gives "UHJvZA==,YWJj,true". The Base64 alphabet
	 * has no comma, so the separator cannot clash with field contents, and the password never
	 * appears in this line.
	 */
	public String serialize(final CredentialsConfiguration credentialsConfiguration) {

		final String name = credentialsConfiguration.getName();
		final StringBuffer configSb = new StringBuffer();
		String name64;
		try {
			name64 = new String(Base64.encodeBase64(name.getBytes(ENCODING_TYPE)));
		} catch (UnsupportedEncodingException e) {
			debug.error("save", e); //$NON-NLS-1$
			name64 = new String(Base64.encodeBase64(name.getBytes()));
		}
		// add it to the buffer with a separator
		configSb.append(name64).append(","); //$NON-NLS-1$

		final String userid = credentialsConfiguration.getUserID();
		String userid64;
		try {
			userid64 = new String(Base64.encodeBase64(userid.getBytes(ENCODING_TYPE)));
		} catch (UnsupportedEncodingException e) {
			debug.error("save", e); //$NON-NLS-1$
			userid64 = new String(Base64.encodeBase64(userid.getBytes()));
		}
		// add it to the buffer with a separator
		configSb.append(userid64).append(","); //$NON-NLS-1$

		final boolean savePassword = credentialsConfiguration.isSavePassword();
		configSb.append(String.valueOf(savePassword));
		return configSb.toString();
	}

	/**
	 * Inverse of serialize. A line with no user ID field returns null, a missing third field
	 * leaves savePassword false, and the password is always "", so read must fill it in.
	 */
	public CredentialsConfiguration deserialize(final String credentialsId, final String credCSV64)
	{
		final String[] tokenized = credCSV64.split(","); //$NON-NLS-1$
		String name;

		boolean savePassword = false;

		if (tokenized.length > 0) {
			// get the name and base64 decode
			final String name64 = tokenized[0];
			try {
				name = new String(Base64.decodeBase64(name64.getBytes()), ENCODING_TYPE);
			} catch (UnsupportedEncodingException e) {
				debug.error("read", e); //$NON-NLS-1$
				name = new String(Base64.decodeBase64(name64.getBytes()));
			}
		} else {
			return null;
		}

		String userid;
		if (tokenized.length > 1) {
			// get the userid and base64 decode
			final String userid64 = tokenized[1];
			try {
				userid = new String(Base64.decodeBase64(userid64.getBytes()), ENCODING_TYPE);
			} catch (UnsupportedEncodingException e) {
				debug.error("read", e); //$NON-NLS-1$
				userid = new String(Base64.decodeBase64(userid64.getBytes()));
			}
		} else {
			return null;
		}

		if (tokenized.length > 2) {
			// whether the password is saved
			final String savePwdStr = tokenized[2];
			// Boolean.valueOf yields true only for "true" in any case; any other text means false.
			savePassword = Boolean.valueOf(savePwdStr);
		}

		final CredentialsConfiguration config = new CredentialsConfiguration(credentialsId, name, userid, "", savePassword); //$NON-NLS-1$
		return config;
	}

	/**
	 * On success, later ID lookups return this entry instead of the stored form; on failure, any
	 * entry for the ID is dropped.
	 */
	public void setAuthenticatedInThisSession(CredentialsConfiguration configuration, boolean success) {
		if (success) {
			this.authenticatedInThisSession.put(configuration.getID(), new CredentialsConfiguration(configuration));
		} else {
			this.authenticatedInThisSession.remove(configuration.getID());
		}
	}

	public void clearAuthenticated() {
		this.authenticatedInThisSession.clear();
	}

	public boolean isAuthenticatedInthisSession(String configurationID) {
		if (configurationID == null)
			return false;
		return this.authenticatedInThisSession.containsKey(configurationID);
	}

	/**
	 * Each ID goes through findCredentialsConfigurationByID, so session entries replace stored
	 * ones. A backing-store failure yields an empty set instead of an exception.
	 */
	@Override
	public Collection<CredentialsConfiguration> getAllCredentials() {
		try {
			final Set<CredentialsConfiguration> result = new HashSet<CredentialsConfiguration>();

			for (final String credentialsID : this.credentialsNode.keys()) {
				final CredentialsConfiguration configuration = findCredentialsConfigurationByID(credentialsID);
				if (configuration != null) {
					result.add(configuration);
				}
			}
			return result;
		} catch (BackingStoreException e) {
			return Collections.emptySet();
		}
	}

	/**
	 * Lookup order: null ID gives null, then the session map, then the stored keys. A stored line
	 * that cannot be parsed also gives null through read.
	 */
	public CredentialsConfiguration findCredentialsConfigurationByID(String credentialsID) {
		if (credentialsID == null)
			return null;
		if (authenticatedInThisSession.containsKey(credentialsID))
			return authenticatedInThisSession.get(credentialsID);

		try {
			for(final String key : credentialsNode.keys()) {
				if (key.equals(credentialsID)) {
					return read(credentialsID);
				}
			}
			return null;
		} catch (BackingStoreException e) {
			return null;
		}
	}

	/**
	 * Flush failures are only logged, so callers and listeners carry on either way.
	 */
	private void persist() {
		try {
			credentialsNode.flush();
		} catch (BackingStoreException ex) {
			debug.error("persist", "Error writing credentials", ex); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The node is flushed before listeners run, so each event follows a write attempt.
	 */
	private void notifyListeners(CredentialsManagerListener.CredentialsManagerEvent event) {
		persist();
		this.eventManager.notifyListeners(event);
	}

	@Override
	public void update(CredentialsConfiguration configuration) {
		update(configuration, false);
	}

	@Override
	public void update(CredentialsConfiguration configuration, final boolean authenticated) {
		final CredentialsConfiguration existingConfig = read(configuration.getID());
		CredentialsManagerListener.CredentialsManagerEvent event = null;
		boolean nowAuthenticated = authenticated;
		if (!configuration.equals(existingConfig)) {
			// something has changed
			if (configuration.isSavePassword()) {
				// With saving off, any stored password for this ID is deleted.
				passwordStorage.save(configuration.getID(), configuration.getUserID(), configuration.getPassword());
			} else {
				passwordStorage.delete(configuration.getID());
			}

			String serializedConfig = serialize(configuration);
			// This changes only the in-memory node; it reaches the backing store when
			// notifyListeners calls persist.
			this.credentialsNode.put(configuration.getID(), serializedConfig);
			if (existingConfig == null) {
				event = new CredentialsManagerListener.CredentialAddedEvent(configuration);
			} else {
				// if something has changed significantly then clear authentication
				nowAuthenticated = authenticated
						|| (isAuthenticatedInthisSession(existingConfig.getID()) && !hasSignificantlyChanged(
								existingConfig, configuration));
				event = new CredentialsManagerListener.CredentialModifiedEvent(existingConfig, configuration);
			}
		} else {
			// An unchanged configuration keeps its current session status and raises no event, so
			// nothing is flushed.
			nowAuthenticated = authenticated || isAuthenticatedInthisSession(configuration.getID());
		}
		if (nowAuthenticated) {
			this.authenticatedInThisSession.put(configuration.getID(), configuration);
		} else {
			this.clearAuthenticated(configuration.getID());
		}
		if (event != null) {
			notifyListeners(event);
		}
	}

	/**
	 * A rename alone is not significant; only a differing password, user ID or save flag is.
	 */
	private boolean hasSignificantlyChanged(CredentialsConfiguration existing, CredentialsConfiguration replacement) {
		if (replacement.getPassword().equals(existing.getPassword()) &&
				replacement.getUserID().equals(existing.getUserID()) &&
				replacement.isSavePassword() == existing.isSavePassword()) {
			return false;
		}
		return true;
	}

	@Override
	public void remove(String credentialsConfigurationID) {
		final CredentialsConfiguration config = read(credentialsConfigurationID);
		this.credentialsNode.remove(credentialsConfigurationID);
		this.passwordStorage.delete(credentialsConfigurationID);
		if (config != null) {
			authenticatedInThisSession.remove(credentialsConfigurationID);
			notifyListeners(new CredentialsManagerListener.CredentialRemovedEvent(config));
		}
	}

	@Override
	public String createNewName()
	{
		// Names come from getAllCredentials, so names held only in session entries count as taken
		// too.
		final Collection<CredentialsConfiguration> creds = getAllCredentials();
		final Set<String> names = new HashSet<String>();

		for (final CredentialsConfiguration cred : creds) {
			names.add(cred.getName());
		}

		return ConnectionUtils.createNewNamesAgainst(names, Messages.CredentialsManager_newCredentials);
	}

	@Override
	public boolean isPasswordSaveable()
	{
		return canSavePasswords;
	}

	@Override
	public void clearAuthenticated(String credentialsId) {
		authenticatedInThisSession.remove(credentialsId);
	}

	@Override
	public void invalidate(String credentialsID) {
		final CredentialsConfiguration config = findCredentialsConfigurationByID(credentialsID);
		if (config != null) {
			config.setPassword("");
			clearAuthenticated(credentialsID);
			update(config);
		}
	}
}
