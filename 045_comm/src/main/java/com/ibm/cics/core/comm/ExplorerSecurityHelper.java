package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.eclipse.core.runtime.Platform;

/**
 *
 * Customised TrustManager and KeyManager for Explorer.  Performs certificate validation.
 *
 */
public class ExplorerSecurityHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(ExplorerSecurityHelper.class);
	private X509TrustManager defaultTrustManager;
	private X509KeyManager defaultKeyManager;
	private KeyStore ts;
	private KeyStore ks;
	private String name;
	private String host;

	private static IPassphraseManager passphraseManager;

	private static final HostnameVerifier platformHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	/**
	 * Create a new ExplorerSecurityHelper that loads the given trust store and key store
	 * and initialises the Trust Manager and Key Manager from them
	 *
	 * @param tsfileString            path to the trust store file
	 * @param tspassPhrase            passphrase for the trust store
	 * @param tsdbType			 	  database type for the trust store
	 * @param ksfileString            path to the key store file
	 * @param kspassPhrase            passphrase for the key store
	 * @param ksdbType			 	  database type for the key store
	 *
	 */
	private ExplorerSecurityHelper(String tsfileString, String tspassPhrase, String tsdbType, String ksfileString, String kspassPhrase, String ksdbType) throws GeneralSecurityException, IOException {
		debug.enter("ExplorerSecurityHelper"); //$NON-NLS-1$
		//add default truststore and initialise trust manager.
		if ( !Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
			ts = KeyStore.getInstance(tsdbType);
			ts.load(new FileInputStream(tsfileString), tspassPhrase.toCharArray());
			TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			defaultTrustManagerFactory.init(ts);
			for (TrustManager trustManager : defaultTrustManagerFactory.getTrustManagers()) {
				// The null check keeps only the first X509TrustManager the factory returns; any
				// later ones are ignored.
				if (trustManager instanceof X509TrustManager && defaultTrustManager == null) {
					defaultTrustManager = (X509TrustManager)trustManager;
				}
			}

			//add default keystore and initialise key manager.
			ks = KeyStore.getInstance(ksdbType);
			ks.load(new FileInputStream(ksfileString), kspassPhrase.toCharArray());
			KeyManagerFactory defaultKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			// The key store passphrase is also used to recover the private keys, so each key entry
			// must share the store's passphrase.
			defaultKeyManagerFactory.init(ks,kspassPhrase.toCharArray());
			for (KeyManager keyManager : defaultKeyManagerFactory.getKeyManagers()) {
				// As with the trust manager, only the first X509KeyManager is kept.
				if (keyManager instanceof X509KeyManager && defaultKeyManager == null) {
					defaultKeyManager = (X509KeyManager)keyManager;
				}
			}
		}
		debug.exit("ExplorerTrustManager", defaultKeyManager); //$NON-NLS-1$
	}

	/**
	 * Create a new ExplorerSecurityHelper that uses the trust store and key store from the preferences
	 * to establish secure communication
	 *
	 */
	ExplorerSecurityHelper() throws GeneralSecurityException, IOException {
		//setup contexts from stores for the default connect attempt
		this(getCurrentTrustStore(),getCurrentTrustStorePassphrase(), Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.dbType", "", null),  //$NON-NLS-1$ //$NON-NLS-2$
				getCurrentKeyStore(),getCurrentKeyStorePassphrase(), Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.keystore.dbType", "", null)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Create a new ExplorerSecurityHelper that uses the trust store and key store from the preferences
	 * to establish secure communication with the named connection on the given host
	 *
	 */
	private ExplorerSecurityHelper(String name, String host) throws GeneralSecurityException, IOException {
		//setup contexts from stores for the default connect attempt
		this(getCurrentTrustStore(),getCurrentTrustStorePassphrase(), Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.dbType", "", null),  //$NON-NLS-1$ //$NON-NLS-2$
				getCurrentKeyStore(),getCurrentKeyStorePassphrase(), Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.keystore.dbType", "", null)); //$NON-NLS-1$ //$NON-NLS-2$
		// These are set after the delegating constructor has loaded the stores. They are used only
		// to build the SecureCertificateException in checkServerTrusted.
		this.host = host;
		this.name = name;
	}

	/**
	 * Validate the store information
	 *
	 * @param tsfileString			file string for the trust store
	 * @param tspassPhrase			passphrase for the trust store
	 * @param tsdbType				database type for the trust store
	 * @param ksfileString			file string for the key store
	 * @param kspassPhrase			passphrase for the key store
	 * @param ksdbType				database type for the key store
	 *
	 */

	public static String validateStoreDetail(String tsfileString, String tspassPhrase, String tsdbType, String ksfileString, String kspassPhrase, String ksdbType){
		debug.enter("validateStoreDetail"); //$NON-NLS-1$
		// Returns an empty string when both stores load and hold entries; otherwise it returns the
		// text of the first failure.
		String response = "";

		try {
			//add default truststore and initialise trust manager.
			KeyStore ts = KeyStore.getInstance(tsdbType);
			ts.load(new FileInputStream(tsfileString), tspassPhrase.toCharArray());
			TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			defaultTrustManagerFactory.init(ts);
			// A store can load and initialise the factory while still holding no entries. That
			// case is reported through this message key instead of succeeding.
			if (ts.size() == 0)
				throw new IOException("Invalid_store_format_message"); //$NON-NLS-1$

			//add default keystore and initialise key manager.
			KeyStore ks = KeyStore.getInstance(ksdbType);
			ks.load(new FileInputStream(ksfileString), kspassPhrase.toCharArray());
			KeyManagerFactory defaultKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			defaultKeyManagerFactory.init(ks,kspassPhrase.toCharArray());
			if (ks.size() == 0)
				throw new IOException("Invalid_store_format_message"); //$NON-NLS-1$
		} catch (GeneralSecurityException gsex){
			response = gsex.getMessage();
		} catch (FileNotFoundException ex){
			response = ex.getMessage();
			if (response.length() == 0){
				// Falls back to toString, which includes the exception class name, when the
				// message is empty.
				response = ex.toString();
			}
		} catch (EOFException fnfe){
			response = fnfe.getMessage();
			if (!StringUtil.hasContent(response)){
				response = fnfe.toString();
			}
		} catch (IOException ioe){
			response = ioe.getMessage();
			if (!StringUtil.hasContent(response)){
				response = ioe.toString();
			}
		}
		debug.exit("validateStoreDetail", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Validate the trust store by loading it and writing it back
	 *
	 * @param tsfileString			file string for the trust store
	 * @param tspassPhrase			passphrase for the trust store
	 * @param tsdbType				database type for the trust store
	 *
	 */
	private static String validateTrustStoreDetail(String tsfileString, String tspassPhrase, String tsdbType){
		debug.enter("validateTrustStoreDetail"); //$NON-NLS-1$
		String response = "";

		try {
				//add default truststore and initialise trust manager.
				KeyStore ts = KeyStore.getInstance(tsdbType);
				ts.load(new FileInputStream(tsfileString), tspassPhrase.toCharArray());
				TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				defaultTrustManagerFactory.init(ts);
				File f = new File(tsfileString);
				// Writing the store back needs a writable file. A read-only file is made writable
				// for the write and then set read-only again.
				if (!f.canWrite()){ //	the file has been set to read only so let set writable if required.
					f.setWritable(true);
					ts.store(new FileOutputStream(tsfileString), tspassPhrase.toCharArray());
					f.setWritable(false);
				} else {
					ts.store(new FileOutputStream(tsfileString), tspassPhrase.toCharArray());
				}
		} catch (GeneralSecurityException gsex){
			response = gsex.getMessage();
		} catch (FileNotFoundException ex){
			response = ex.getMessage();
			if (response.length() == 0){
				response = ex.toString();
			}
		} catch (IOException fnfe){
			response = fnfe.getMessage();
			if (!StringUtil.hasContent(response)){
				response = fnfe.toString();
			}
			// A store read with the wrong type can fail with a message starting "DerInputStream",
			// so a hint about the DB type is appended.
			if (response.startsWith("DerInputStream")){ //$NON-NLS-1$
				//invalid db type
				response += "- possible invalid DB type";
			}
		}
		debug.exit("validateTrustStoreDetail", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Validate the store information for the trust store using the information stored in the preference store
	 *
	 */
	public static String validateTrustStoreDetail(){
		// With no preference set, the type is the empty string. KeyStore.getInstance rejects it
		// with a KeyStoreException, which is returned as the message.
		String dbType = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.dbType", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		return validateTrustStoreDetail(getCurrentTrustStore(),getCurrentTrustStorePassphrase(), dbType);
	}

	/**
	 * Get the current trust store information
	 */
	public static String getCurrentTrustStore(){
		return Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.trustStore", "", null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Get the current trust store Passphrase
	 */
	public static String getCurrentTrustStorePassphrase(){
		debug.enter("getCurrentTrustStorePassphrase"); //$NON-NLS-1$
		// Without a passphrase manager, the fixed literal passphrase is returned and no manager is
		// consulted.
		if (passphraseManager == null){
			debug.event("getCurrentTrustStorePassphrase", "manager is null"); //$NON-NLS-1$
			return "changeit";
		}

		debug.exit("getCurrentTrustStorePassphrase"); //$NON-NLS-1$
		return passphraseManager.getTrustStorePassphrase();
	}

	/**
	 * Get the current key store information
	 */
	public static String getCurrentKeyStore(){
		return Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "javax.net.ssl.keyStore", "", null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Get the current key store Passphrase
	 */
	public static String getCurrentKeyStorePassphrase(){
		debug.enter("getCurrentKeyStorePassphrase"); //$NON-NLS-1$
		if (passphraseManager == null){
			debug.event("getCurrentTrustStorePassphrase", "manager is null"); //$NON-NLS-1$
			return "changeit";
		}

		debug.exit("getCurrentKeyStorePassphrase"); //$NON-NLS-1$
		return passphraseManager.getKeyStorePassphrase();
	}

	class ExplorerHostnameVerifier implements HostnameVerifier{
		public ExplorerHostnameVerifier() {
		}

		@Override
		public boolean verify(String hostname,
				SSLSession session) {
			// This delegates to the verifier captured when the class was loaded. Looking up the
			// default here would find this verifier once it is installed, and would recurse.
			return platformHostnameVerifier.verify(hostname, session);
		}
	}

	/**
	 * Set the passphrase manager
	 *
	 * @param manager  the manager supplying the trust store and key store passphrases
	 */
	public static void setPassphraseManager(IPassphraseManager manager){
		debug.enter("setPassphraseManager"); //$NON-NLS-1$
		passphraseManager = manager;
		debug.exit("setPassphraseManager"); //$NON-NLS-1$
	}

	/**
	 * Setup the SSL Context and the HostnameVerifier that checks host names using the platform's default verification
	 *
	 * @return a SSLContext instance
	 *
	 * @throws IOException if unable to set up SSL Context
	 *
	 */
	public static SSLContext setUpSSlContextAndInitialiseHostnameVerifier(String name, String host) throws IOException {
		debug.enter("setUpSSlContextAndInitialiseHostnameVerifier");
		final String protocol = Platform.getPreferencesService().getString(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.security.protocol", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		SSLContext sslContext;
		try {
			boolean enableExtraTLSProtocols = false;
			// An explicit protocol preference is used as given, and no extra protocols are
			// enabled. Empty means "TLS" with TLSv1, TLSv1.1 and TLSv1.2 enabled, or "SSL" if TLS
			// is unavailable.
			if (StringUtil.hasContent(protocol)) {
				sslContext = SSLContext.getInstance(protocol);
			} else {
				try {
					sslContext = SSLContext.getInstance("TLS"); //$NON-NLS-1$
					// TLSv1, TLSv1.1 and TLSv1.2 are then enabled on the created sockets if they are missing
					enableExtraTLSProtocols = true;
				} catch (NoSuchAlgorithmException e) {
					debug.warning("initialiseContext",e);
					// On the "SSL" fallback, enableExtraTLSProtocols stays false, so sockets keep
					// the context's own protocol set.
					sslContext = SSLContext.getInstance("SSL");  //$NON-NLS-1$
				}
			}
			// A new helper is built on every call, so the current preferences and passphrases are
			// re-read each time.
			ExplorerSecurityHelper mgr = new ExplorerSecurityHelper(name, host);

			sslContext.init( new KeyManager[]{mgr.getKeyManager()}, new TrustManager[]{mgr.getTrustManager()}, new SecureRandom());
			// Both the verifier and the socket factory set below are process-wide defaults. They
			// apply to every HttpsURLConnection created afterwards, not just this connection.
			HttpsURLConnection.setDefaultHostnameVerifier(mgr.new ExplorerHostnameVerifier());

			// This is logged before decoration, so it shows the context defaults without the
			// protocols the decorator adds.
			debug.event("setUpSSlContextAndInitialiseHostnameVerifier", getPrintableEnabledProtocols(sslContext)); //$NON-NLS-1$

			// Wrap the SSLSocketFactory in a decorator that enables the desired protocols (if they
			// aren't already) on the sockets it creates.
			HttpsURLConnection.setDefaultSSLSocketFactory(
					new SSLProtocolEnablerDecorator(sslContext.getSocketFactory(), enableExtraTLSProtocols));
		} catch (KeyManagementException e) {
			debug.error("initialiseContext",e);
			throw new IOException(e.toString());
		} catch (NoSuchAlgorithmException e) {
			debug.error("initialiseContext",e);
			throw new IOException(e.toString());
		} catch (GeneralSecurityException e) {
			debug.error("initialiseContext",e);
			throw new IOException(e.toString());
		}
		debug.exit("setUpSSlContextAndInitialiseHostnameVerifier", sslContext);
		return sslContext;
	}

	/**
	 * Create a nice comma-separated list of the enabled protocols
	 *
	 * @param sslContext  the SSLContext to get a PrintableEnabledProtocols list from
	 * @return the string
	 */
	private static String getPrintableEnabledProtocols(SSLContext sslContext) {
		StringBuffer sb = new StringBuffer();
		sb.append("Enabled protocols in SSLEngine (specified \"").append(sslContext.getProtocol()).append("\"): [");
		// A fresh engine reports the context's default enabled protocols, not those the decorator
		// adds to sockets.
		for (String pro : sslContext.createSSLEngine().getEnabledProtocols()) {  // just print default ones here
			// Leaves a trailing separator, e.g. "[TLSv1.2, TLSv1.1, ]".
			sb.append(pro + ", ");
		}
		sb.append("]");
		return sb.toString();
	}

	X509TrustManager getTrustManager() {
		return new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain,
					String authType) throws CertificateException {
				debug.enter("checkClientTrusted", chain, authType);
				if ( !Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					defaultTrustManager.checkClientTrusted(chain, authType);
				}
				debug.exit("checkClientTrusted");
			}
			public void checkServerTrusted(X509Certificate[] chain,
					String authType) throws CertificateException {
				debug.enter("checkServerTrusted", chain, authType);
				if ( !Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					try {
						defaultTrustManager.checkServerTrusted(chain, authType);
					} catch (CertificateException cex){
						if ( !Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
							// The failure is wrapped with the rejected chain and the connection
							// name and host, so the caller can identify which certificate and
							// connection failed.
							throw new SecureCertificateException(cex, chain, name, host);
						}
					}
				}
				debug.exit("checkServerTrusted");
			}

			public X509Certificate[] getAcceptedIssuers() {
				debug.enter("getAcceptedIssuers");
				X509Certificate[] resp = new X509Certificate[0];
				if (! Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					resp = defaultTrustManager.getAcceptedIssuers();
				}
				debug.exit("getAcceptedIssuers",resp);
				return resp;
			}
		};
	}

	/**
	 * Only the socket-based methods are overridden. The SSLEngine variants are inherited from
	 * X509ExtendedKeyManager.
	 */
	private X509ExtendedKeyManager getKeyManager() {
		return new X509ExtendedKeyManager() {
			public String[] getServerAliases(String keyType, Principal[] issuers) {
				debug.enter("getServerAliases", keyType, issuers); //$NON-NLS-1$

				String[] resp;
				if(Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					// While the ignore preference is set, alias lookups return empty arrays and
					// the choose and get methods return null, so no client certificate is offered.
					resp =  new String[]{};
				} else {
					resp = defaultKeyManager.getServerAliases(keyType, issuers);
				}

				debug.exit("getServerAliases", resp); //$NON-NLS-1$
				return resp;
			}

			public PrivateKey getPrivateKey(String alias) {
				debug.enter("getPrivateKey", alias); //$NON-NLS-1$
				PrivateKey pk = null;
				if (!Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					pk = defaultKeyManager.getPrivateKey(alias);
				}
				debug.exit("getPrivateKey", pk); //$NON-NLS-1$
				return pk;
			}

			@Override
			public String[] getClientAliases(String keyType, Principal[] issuers) {
				debug.enter("getClientAliases", keyType, issuers); //$NON-NLS-1$
				String[] resp;
				if(Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					resp =  new String[]{};
				} else {
					resp = defaultKeyManager.getClientAliases(keyType, issuers);
				}

				debug.exit("getClientAliases", resp); //$NON-NLS-1$
				return resp;
			}

			@Override
			public X509Certificate[] getCertificateChain(String alias) {
				debug.enter("getCertificateChain", alias); //$NON-NLS-1$
				X509Certificate[] resp = null;
				if (!Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					resp = defaultKeyManager.getCertificateChain(alias);
				}
				debug.exit("getCertificateChain", resp); //$NON-NLS-1$
				return resp;
			}

			@Override
			public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
				debug.enter("chooseServerAlias", keyType, issuers); //$NON-NLS-1$
				String resp = null;
				if (!Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					resp = defaultKeyManager.chooseServerAlias(keyType, issuers, socket);
				}
				debug.exit("chooseServerAlias", resp); //$NON-NLS-1$
				return resp;
			}

			@Override
			public String chooseClientAlias(String[] keyType,
					Principal[] issuers, Socket socket) {
				debug.enter("chooseClientAlias", keyType, issuers); //$NON-NLS-1$

				String resp = null;
				if (!Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.truststore.ignore", false, null)){ //$NON-NLS-1$
					resp = defaultKeyManager.chooseClientAlias(keyType, issuers, socket);
				}

				debug.exit("chooseClientAlias", resp); //$NON-NLS-1$
				return resp;
			}
		};
	}
}
