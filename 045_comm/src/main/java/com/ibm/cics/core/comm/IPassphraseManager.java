package com.ibm.cics.core.comm;

/**
 * Supplies the passphrases of the SSL trust store and key store.
 */
public interface IPassphraseManager {

	/**
	 * The trust store and the key store each have their own passphrase.
	 */
	String getTrustStorePassphrase();

	String getKeyStorePassphrase();

	void setTrustStorePassphrase(String passphrase);

	void setKeyStorePassphrase(String passphrase);
}
