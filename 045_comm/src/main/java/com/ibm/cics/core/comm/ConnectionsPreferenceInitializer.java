package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Default plug-in preferences for com.ibm.cics.core.comm:
 * trust store and key store database types and locations, and security flags.
 *
 */
public class ConnectionsPreferenceInitializer extends AbstractPreferenceInitializer {

	private static final Debug debug = new Debug(ConnectionsPreferenceInitializer.class);
	
	/* 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		
		debug.enter("initializeDefaultPreferences");
		// Writes go to the default scope, so user-set values in other scopes still take
		// precedence.
		IEclipsePreferences node = Activator.getDefault().getPluginDefaultPreferences();
		
		node.putBoolean("com.ibm.cics.core.comm.restrictCertificateImport", false);

		//security settings start out as not yet initialised
		node.putBoolean("com.ibm.cics.core.comm.security.initialised", false);
		
		//what is the db file type of the external truststore
		node.put("com.ibm.cics.core.comm.truststore.dbType", "JKS");
		
		//what is the db file type of the local keystore
		node.put("com.ibm.cics.core.comm.keystore.dbType", "JKS");
		
		//should we ignore the truststore, this defaults to using it
		node.putBoolean("com.ibm.cics.core.comm.truststore.ignore", false);
		
		//should the local truststore simply mirror what's in the external truststore
		node.putBoolean("com.ibm.cics.core.comm.truststore.same", true);
		
		//no security protocol is set by default
		node.put("com.ibm.cics.core.comm.security.protocol", "");
	
		//point both the trust store and the key store at a file in the plug-in state location
		IPath pluginStatePath = Activator.getDefault().getStateLocation();
		File pluginStateFile = pluginStatePath.toFile();
		// Trust store and key store share this one JKS file.
		File secureStorageFile = new File(pluginStateFile, "explorer_keystore.jks");
		
		node.put("javax.net.ssl.trustStore", secureStorageFile.getAbsolutePath());
		node.put("javax.net.ssl.keyStore", secureStorageFile.getAbsolutePath());
		
		// Also sets JVM-wide system properties, so every SSL connection in the process uses this
		// file, not just this plug-in's.
		System.setProperty("javax.net.ssl.trustStore", secureStorageFile.getAbsolutePath());
		System.setProperty("javax.net.ssl.keyStore", secureStorageFile.getAbsolutePath());
		
		debug.exit("initializeDefaultPreferences");
	}
}
