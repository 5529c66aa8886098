/*
 * Manages the plug-in's start and stop, keeps the running instance in a static field for
 * getDefault, and reaches its preference nodes at instance and default scope. initialiseTrust
 * reads the trust store and key store paths from preferences and copies them into the JSSE system
 * properties. Unless a flag says the work is done and the store file is present, it then writes a
 * JKS store into the plug-in state area. The flags it sets go into instance preferences, which
 * stop flushes before shutdown. The log helpers call getDefault, so they work only between start
 * and stop.
 */
package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends Plugin {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5655EXP (c) Copyright Example Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	// The plug-in instance
	private static Activator plugin;

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.core.comm"; //$NON-NLS-1$

	/**
	 * File name stem of the trust store that initialiseTrust writes under the plug-in state
	 * location, with .jks appended.
	 */
	public static final String TRUSTSTORE_QUALIFIER = "explorer_keystore"; //$NON-NLS-1$

	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is published only after super.start returns, so getDefault stays null
		// during startup.
		plugin = this;

		// enable logging at FINER for this plug-in
		Logger logger = Logger.getLogger(PLUGIN_ID);
		// Applies to the logger named by PLUGIN_ID, which AbstractConnectable also uses; loggers
		// under that name inherit FINER unless they set their own level.
		logger.setLevel(Level.FINER);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Flushed before super.stop so that flags put by initialiseTrust are written out while the
		// bundle is still active.
		getPluginInstancePreferences().flush();
		super.stop(context);
		// Cleared so getDefault returns null after stop; the static log helpers need a started
		// plug-in.
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	private static void logError(Throwable t) {
		logError(t.getLocalizedMessage(), t);
	}

	private static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
	}

	private static void log(int severity, String message, Throwable t) {
		// The severity is passed twice, once as the severity and once as the status code.
		Status status = new Status(severity, PLUGIN_ID, severity, message, t);
		getDefault().getLog().log(status);
	}

	public IEclipsePreferences getPluginInstancePreferences() {
		return InstanceScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}

	public IEclipsePreferences getPluginDefaultPreferences() {
		return DefaultScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}

	public boolean initialiseTrust() {
		IPath pluginStatePath = getStateLocation();
		File pluginStateFile = pluginStatePath.toFile();
		// Resolves to explorer_keystore.jks inside the plug-in's state directory.
		File secureStorageFile = new File(pluginStateFile, TRUSTSTORE_QUALIFIER + ".jks"); //$NON-NLS-1$

		// The lookup falls back to false, so on a first run the store is always built.
		Boolean storeUpdated = Platform.getPreferencesService().getBoolean(getDefault().getBundle().getSymbolicName(), "com.ibm.cics.core.comm.security.initialised", false, null); //$NON-NLS-1$

		String tsPath = Platform.getPreferencesService().getString(getDefault().getBundle().getSymbolicName(), "javax.net.ssl.trustStore", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		String ksPath = Platform.getPreferencesService().getString(getDefault().getBundle().getSymbolicName(), "javax.net.ssl.keyStore", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		// Unset preferences become empty strings here rather than leaving the system properties
		// unset.
		System.setProperty("javax.net.ssl.trustStore", tsPath); //$NON-NLS-1$
		System.setProperty("javax.net.ssl.keyStore", ksPath); //$NON-NLS-1$

		// Resets the flag when either configured path names the plug-in's own store file and that
		// file is gone, so a deleted store is rebuilt; when the flag is already false this changes
		// nothing.
		if ((storeUpdated && (tsPath.equals(secureStorageFile.getAbsolutePath()) && !secureStorageFile.exists())) || (ksPath.equals(secureStorageFile.getAbsolutePath()) && !secureStorageFile.exists())) {
			storeUpdated = false;
		}

		if (storeUpdated == false) {
			/*
			 * Create a secure storage area for trusted certificates
			 */
			try {
				KeyStore ts = KeyStore.getInstance("JKS"); //$NON-NLS-1$
				InputStream stream = Activator.class.getResourceAsStream("/explorer_keystore.jks"); //$NON-NLS-1$

				// Starts from the keystore bundled with the plug-in, but a cacerts file under
				// java.home/lib/security replaces it as the source when that file exists.
				String java_home = System.getProperty("java.home"); //$NON-NLS-1$
				if (StringUtil.hasContent(java_home)) {
					java_home = java_home + "/lib/security/cacerts"; //$NON-NLS-1$
					File file = new File(java_home);
					if (file.exists()) {
						stream = new FileInputStream(file);
					}
				}
				ts.load(stream, "changeit".toCharArray()); //$NON-NLS-1$
				// Writes the loaded entries to the state-area file with the same password used to
				// load them, overwriting any earlier copy.
				ts.store(new FileOutputStream(secureStorageFile), "changeit".toCharArray()); //$NON-NLS-1$
			} catch (KeyStoreException e) {
				// Each of the four failures is logged and marks the trust store to be ignored,
				// instead of ending initialisation with an exception.
				logError(e);
				/*
				 * Flag that the trust store should be ignored
				 */
				getPluginInstancePreferences().putBoolean("com.ibm.cics.core.comm.truststore.ignore", true); //$NON-NLS-1$
			} catch (NoSuchAlgorithmException e) {
				logError(e);
				getPluginInstancePreferences().putBoolean("com.ibm.cics.core.comm.truststore.ignore", true); //$NON-NLS-1$
			} catch (CertificateException e) {
				logError(e);
				getPluginInstancePreferences().putBoolean("com.ibm.cics.core.comm.truststore.ignore", true); //$NON-NLS-1$
			} catch (IOException e) {
				logError(e);
				getPluginInstancePreferences().putBoolean("com.ibm.cics.core.comm.truststore.ignore", true); //$NON-NLS-1$
			}
			// Set even after a failure, so later calls return false unless a configured path names
			// the store file and that file is missing.
			getPluginInstancePreferences().putBoolean("com.ibm.cics.core.comm.security.initialised", true); //$NON-NLS-1$
			// True reports that initialisation ran during this call; false below means it had
			// already been done.
			return true;
		}
		return false;
	}

}
