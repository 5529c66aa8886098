package com.ibm.cics.core.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * This class converts from older versions of connection configuration information to the current version.
 */

public class PreferencesConverter {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * NUL cannot appear in a typed user ID, so "user\0pwd" keys cannot collide the way a printable
	 * separator could, e.g. "a:b"+"c" versus "a"+"b:c".
	 */
	private static final String UNPRINTABLE_SEPARATOR = "\0"; //$NON-NLS-1$
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	private static final Debug debug = new Debug(PreferencesConverter.class, Level.INFO);
 	private static String v107 = "1.0.7"; //$NON-NLS-1$
 	private static String v110 = "1.1.0"; //$NON-NLS-1$
    private static String current = v110;

    /**
     * convertIfNotCurrent will convert the stored connection information 
     * for any connection descriptor that needs it.  It does this by storing a
     * version number in the Eclipse Preferences and seeing if that needs updating.
     * 
     * @param qualifier - the qualifier you would like to convert
     * @throws BackingStoreException
     */
    public static void convertIfNotCurrent(String qualifier)
	throws BackingStoreException {
	debug.enter("convertIfNotCurrent"); //$NON-NLS-1$

	IEclipsePreferences connectionsPrefs = new InstanceScope().getNode(qualifier);
	try {
	    
	    // An absent version key reads as empty, meaning data never converted; any version other
	    // than empty, 1.0.7 or 1.1.0 is left untouched apart from the flush.
	    String versionFound =  connectionsPrefs.get("CICS_CORE_UI_DATA_VERSION", EMPTY_STRING); //$NON-NLS-1$
	    debug.event("convertIfNotCurrent", new Object[] { "version found:", versionFound,"current:", current} ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	    // Conversions run in order, since the 1.1.0 step assumes 1.0.7 data; each step writes its
	    // own version key, so the final flush persists 1.1.0.
	    if (!current.equals(versionFound)) {
	    	// update to 1.0.7 if it's never been converted before
	    	if(EMPTY_STRING.equals(versionFound)){
		    	IConnectionPasswordStorage passwordStorage =IConnectionPasswordStorage.Factory.create(qualifier);
		    	ICredentialsManager credentialsManager = ConnectionsPlugin.getDefault().getCredentialsManager();
		    	update_to_107(connectionsPrefs, passwordStorage, credentialsManager);
	    		update_107_to_110(connectionsPrefs);
	    	}
	    	// converting from 1.0.7 only needs the 1.1.0 update
	    	if (v107.equals(versionFound)){
	    		update_107_to_110(connectionsPrefs);
	    	}
	    	// Flush only after all steps, so a failure leaves the stored version unchanged and
	    	// conversion is retried on the next start.
	    	connectionsPrefs.flush();
	    	
	    }
	} catch (BackingStoreException exc) {
	    debug.error("convertIfNotCurrent", exc); //$NON-NLS-1$
	}
	debug.exit("convertIfNotCurrent"); //$NON-NLS-1$
    }

	private static void update_to_107(IEclipsePreferences preferences, IConnectionPasswordStorage passwordStorage, ICredentialsManager credentialsManager) throws BackingStoreException {

    	debug.enter("update_to_107"); //$NON-NLS-1$
    	Map<String, CredentialsConfiguration> newCredentials = new HashMap<String, CredentialsConfiguration>();
    	Set<String> newCredentialsNames = new HashSet<String>();
    	
    	if (preferences.nodeExists("connections")) { //$NON-NLS-1$
    		Preferences connectionsNode = preferences.node("connections"); //$NON-NLS-1$
    		// store all the old usernames and passwords
    		
    		String[] types = connectionsNode.childrenNames();
    		for (int i=0; i<types.length; i++) {
    			Preferences connectionsTypeNode = connectionsNode.node(types[i]);
    			String [] names = connectionsTypeNode.childrenNames();
    			for (int j=0; j<names.length; j++) {
    				Preferences config = connectionsTypeNode.node(names[j]);
    				String userID = config.get("USER_ID", EMPTY_STRING); //$NON-NLS-1$
    				String credID = config.get("CREDENTIAL_ID", EMPTY_STRING); //$NON-NLS-1$
    				// config exists and no credential has been saved for it
        			debugUpdate_to_107("ConnectionConfiguration type="+ types[i] +" name="+names[j] +" user="+ userID, EMPTY_STRING);  //$NON-NLS-1$//$NON-NLS-2$  //$NON-NLS-3$//$NON-NLS-4$
    				// Only configurations with a user ID and no credential ID are converted, which
    				// makes re-running this step harmless for ones already linked.
    				if (!EMPTY_STRING.equals(userID) && EMPTY_STRING.equals(credID)) {
    					// grab password and create credential id
    					String password = passwordStorage.read(types[i], names[j], userID);
    					debugUpdate_to_107(types[i]+" "+names[j]+" "+ userID+ " checking ", " '"+ password+"'"); 		 			 //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    					// try and reuse an existing creds config if one exists.
    					String userPwdPair = userID+UNPRINTABLE_SEPARATOR+password;
    					// Configurations sharing both user ID and password share one credential;
    					// the same user with different passwords gets separate credentials.
    					CredentialsConfiguration credentialsConfiguration = newCredentials.get(userPwdPair);
    					if (credentialsConfiguration == null) {
    						String credName = makeNewName(userID,
								newCredentialsNames);
							// A credential only marks its password as saved when one was actually
							// found in old storage.
							boolean savePwd = !StringUtil.isEmpty(password);
							credentialsConfiguration = CredentialsConfiguration
								.createCredentialsConfigurationWithNewId(
									credName, userID, password, savePwd);
	    					debugUpdate_to_107(types[i]+" "+names[j]+" "+ userID+" new Credentials:"+credentialsConfiguration.getName() , " '"+ password+"'"); 		 		 				 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	    					newCredentials.put(userPwdPair, credentialsConfiguration);
    					} else {
	    					debugUpdate_to_107(types[i]+" "+names[j]+" "+ userID+" reusing Credentials:"+credentialsConfiguration.getName(), " '"+ password+"'"); 		 					 				 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    					}
    					// put the new generated ID in the old node
    					config.put("CREDENTIAL_ID", credentialsConfiguration.getID()); //$NON-NLS-1$
    					// Called for every converted configuration, including reused credentials,
    					// so the same credential may be updated several times.
    					credentialsManager.update(credentialsConfiguration);
    				}
    			}	    			
    		}
    	}
    	preferences.put("CICS_CORE_UI_DATA_VERSION", v107); //$NON-NLS-1$
    	debug.exit("update_to_107"); //$NON-NLS-1$
	 }
	
	private static void update_107_to_110(IEclipsePreferences preferences) throws BackingStoreException {

    	debug.enter("update_107_to_110"); //$NON-NLS-1$
    	if (preferences.nodeExists("connections")) { //$NON-NLS-1$
    		Preferences connectionsNode = preferences.node("connections"); //$NON-NLS-1$
    		// give every configuration without a name its node name
    		String[] types = connectionsNode.childrenNames();
    		for (int i=0; i<types.length; i++) {
    			Preferences connectionsTypeNode = connectionsNode.node(types[i]);
    			String [] names = connectionsTypeNode.childrenNames();
    			for (int j=0; j<names.length; j++) {
    				Preferences configNode = connectionsTypeNode.node(names[j]);
    				String configName = configNode.get("CONFIG_NAME", EMPTY_STRING); //$NON-NLS-1$
	    			debug.event("update_107_to_110",("ConnectionConfiguration type="+ types[i] +" node name="+names[j] +" configName="+ configName));  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    				// Only blank names are filled, so existing display names survive and repeat
    				// runs change nothing.
    				if (EMPTY_STRING.equals(configName)) {
    					configNode.put("CONFIG_NAME", names[j]); //$NON-NLS-1$
    				}
    		}
    	}
    	}
    	preferences.put("CICS_CORE_UI_DATA_VERSION", v110); //$NON-NLS-1$
    	debug.exit("update_107_to_110"); //$NON-NLS-1$
	 }

	/**
	 * Produces unique names within one conversion run: "bob", then "bob(2)", "bob(3)". It does not
	 * check names already held by the credentials manager.
	 */
	private static String makeNewName(String userID,
			Set<String> newCredentialsNames) {
		String newName = userID;
		int i = 2;
		while (newCredentialsNames.contains(newName)) {
			newName = userID + "(" + i + ")";
			i++;
		}
		newCredentialsNames.add(newName);
		return newName;
	}

	static void debugUpdate_to_107(String message, String pwdMessage) {
		// pwdMessage may contain a password, so it is not logged
		debug.event("update_to_107", message);
	}
    
}
