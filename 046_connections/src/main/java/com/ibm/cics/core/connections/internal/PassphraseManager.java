/*
 * Supplies and stores the SSL trust store and key store passphrases, keeping each in three places:
 * a credential held by the credentials manager under the matching javax.net.ssl property name, a
 * field on this object, and the JVM system property. The getters look up the credential and create
 * it through the matching setter when it is absent. When the stored password is null or empty,
 * they fall back to "changeit", then publish the result as the system property. The setters write
 * the field, create or update the credential, and set the system property, so both paths leave the
 * three in step.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.DebugEncrypter;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IPassphraseManager;
import com.ibm.cics.core.connections.ICredentialsManager;

public class PassphraseManager implements IPassphraseManager {

	static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PassphraseManager.class);
	private static DebugEncrypter debugEncrypter = new DebugEncrypter();
	/**
	 * The credentials manager holds the stored values; the two phrase fields cache the last value
	 * read or set and start as "changeit" before any call.
	 */
	private ICredentialsManager credentialsManager;
	private String trustPhrase = "changeit"; //$NON-NLS-1$
	private String keyPhrase = "changeit"; //$NON-NLS-1$

	public PassphraseManager(ICredentialsManager credentialsManager) {
		this.credentialsManager = credentialsManager;
	}

	@Override
	public String getTrustStorePassphrase() {
		debug.enter("getTrustStorePassphrase"); //$NON-NLS-1$
		CredentialsConfiguration tscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.trustStorePassword"); //$NON-NLS-1$
		if (tscredential == null) {
			debug.event("getTrustStorePassphrase", debugEncrypter.encryptLogMessage("Node: javax.net.ssl.trustStorePassword does not exist. Setting password to default.")); //$NON-NLS-1$ //$NON-NLS-2$
			setTrustStorePassphrase( "changeit"); //$NON-NLS-1$
			// The credential is looked up again after the setter has created and stored it; if the
			// manager still returns null, the cached trustPhrase is used unchanged.
			tscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.trustStorePassword"); //$NON-NLS-1$
		}
		if (tscredential != null) 
			trustPhrase = tscredential.getPassword();

		// A missing or empty stored password is replaced by the default both in storage and in the
		// cache, so callers never receive null or an empty string.
		if (trustPhrase == null || trustPhrase.equals("")) { //$NON-NLS-1$
			debug.event("getTrustStorePassphrase", debugEncrypter.encryptLogMessage("Failed to read truststore password. Resetting password to the default value.")); //$NON-NLS-1$ //$NON-NLS-2$
			setTrustStorePassphrase("changeit"); //$NON-NLS-1$
			trustPhrase = "changeit"; //$NON-NLS-1$
		}

		// The property is set on every call, so JVM-wide SSL setup sees the same value this method
		// returns.
		System.setProperty("javax.net.ssl.trustStorePassword", trustPhrase); //$NON-NLS-1$

		debug.exit("getTrustStorePassphrase"); //$NON-NLS-1$
		return trustPhrase;
	}

	@Override
	public String getKeyStorePassphrase() {
		debug.enter("getKeyStorePassphrase"); //$NON-NLS-1$
		CredentialsConfiguration kscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.keyStorePassword"); //$NON-NLS-1$
		if (kscredential == null) {
			debug.event("getKeyStorePassphrase", debugEncrypter.encryptLogMessage("Node: javax.net.ssl.keyStorePassword does not exist. Setting password to default.")); //$NON-NLS-1$ //$NON-NLS-2$
			setKeyStorePassphrase("changeit"); //$NON-NLS-1$
			kscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.keyStorePassword"); //$NON-NLS-1$
		}
		if (kscredential != null) 
			keyPhrase = kscredential.getPassword();

		if (keyPhrase == null || keyPhrase.equals("")) { //$NON-NLS-1$
			debug.event("getKeyStorePassphrase", debugEncrypter.encryptLogMessage("Failed to read keystore password. Resetting password to the default value.")); //$NON-NLS-1$ //$NON-NLS-2$
			setKeyStorePassphrase("changeit"); //$NON-NLS-1$
			keyPhrase = "changeit"; //$NON-NLS-1$
		}

		System.setProperty("javax.net.ssl.keyStorePassword", keyPhrase); //$NON-NLS-1$

		debug.exit("getKeyStorePassphrase"); //$NON-NLS-1$
		return keyPhrase;    	
	}

	@Override
	public void setTrustStorePassphrase(String phrase) {
		debug.enter("setTrustStorePassphrase"); //$NON-NLS-1$
		trustPhrase = phrase;
		CredentialsConfiguration tscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.trustStorePassword"); //$NON-NLS-1$
		if (tscredential == null) {
			// A new credential uses the property name as its ID, name and user ID, with the
			// save-password flag set to true.
			tscredential = new CredentialsConfiguration("javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStorePassword","javax.net.ssl.trustStorePassword" , phrase, true); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			tscredential.setPassword(phrase);
		}
		// update runs in both branches, so the new or changed credential is passed back to the
		// manager.
		credentialsManager.update(tscredential);
		System.setProperty("javax.net.ssl.trustStorePassword", phrase); //$NON-NLS-1$

		debug.exit("setTrustStorePassphrase"); //$NON-NLS-1$
	}

	@Override
	public void setKeyStorePassphrase(String phrase) {
		debug.enter("setKeyStorePassphrase"); //$NON-NLS-1$
		keyPhrase = phrase;
		CredentialsConfiguration kscredential = credentialsManager.findCredentialsConfigurationByID("javax.net.ssl.keyStorePassword"); //$NON-NLS-1$
		if (kscredential == null) {
			kscredential = new CredentialsConfiguration("javax.net.ssl.keyStorePassword", "javax.net.ssl.keyStorePassword","javax.net.ssl.keyStorePassword" , phrase, true); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			kscredential.setPassword(phrase);
		}
		credentialsManager.update(kscredential);
		System.setProperty("javax.net.ssl.keyStorePassword", phrase); //$NON-NLS-1$

		debug.exit("setKeyStorePassphrase"); //$NON-NLS-1$
	}

}
