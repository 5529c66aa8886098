package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.codec.binary.Base64;
import org.osgi.service.prefs.Preferences;

/**
 * Reads credential configurations from the properties file, using the prefix "CREDENTIALS".
 * <p>
 * 
 * Credential configurations are stored in a property called CREDENTIALS/ids containing a
 * comma-separated list of IDs.  The configuration for each ID is stored in the property
 * CREDENTIALS/<id>, where the value contains a base 64-encoded name and userID and a
 * password flag, delimited by ",".
 * <p>
 * 
 * FOR INTERNAL USE ONLY!
 */
public class OldCredentialsReader {
	static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(ConnectionParameterImporter.class);
	
	/** The prefix for the credentials information */
	public static final String CREDENTIALS_PREFIX="CREDENTIALS/";	//$NON-NLS-1$
	/** The credentials IDs key */
	public static final String IDS_KEY = CREDENTIALS_PREFIX + "ids";//$NON-NLS-1$
	
	/**
	 * The encoding type used for storing credential information
	 */
	public static final String ENCODING_TYPE = "UTF8";//$NON-NLS-1$
	
	private final Preferences credentialsPreferences;
	private final IConnectionPasswordStorage passwordStorage;
	
	/**
	 * Creates a new reader for stored credential configurations.
	 * 
	 * @param credentialsPreferences Preferences containing the old prefixes
	 * @param passwordStorage The password storage to check for credential passwords
	 */
	public OldCredentialsReader(Preferences credentialsPreferences, IConnectionPasswordStorage passwordStorage) {
		this.credentialsPreferences = credentialsPreferences;
		this.passwordStorage = passwordStorage;
	}
	
	/**
	 * @return credential configurations from the old properties file.
	 */
	public List<CredentialsConfiguration> getCredentialsConfigurations() {
		// A missing ids property yields an empty array, so the method returns an empty list rather
		// than null.
		String idsString = credentialsPreferences.get(IDS_KEY, null);
		String[] ids = idsString != null ? idsString.split(",") : new String[0];//$NON-NLS-1$

		List<CredentialsConfiguration> credentials = new ArrayList<CredentialsConfiguration>(ids.length);

		for (String id : ids) {
			String credentialKey = CREDENTIALS_PREFIX+id;
			// IDs listed without a matching property are skipped silently; only entries that exist
			// but fail to parse are logged.
			String serializedCredential = credentialsPreferences.get(credentialKey, null);
			if (serializedCredential != null) {

				CredentialsConfiguration configuration = deserialize(id, serializedCredential);
				if (configuration == null) {
					debug.warning("migrate", "Couldn't deserialize credential", "credentialId=" + id);//$NON-NLS-1$ //$NON-NLS-2$
				} else {
					credentials.add(configuration);
				}
			}
		}

		return credentials;
	}

	/*
	 * Deserialise a credential in the old comma-separated format
	 */
	private CredentialsConfiguration deserialize(String credentialsId, String serializedCredential) {
		final String SEPARATOR = ",";
		
		// StringTokenizer skips empty tokens, so ",a,b" parses the same as "a,b" and a blank field
		// never reaches the decoder as an empty string.
		StringTokenizer st = new StringTokenizer(serializedCredential, SEPARATOR);
		if (!st.hasMoreElements()) {
			return null;
		}
		String name64 = (String)st.nextElement();
		String name;
		try {
			// The field is Base64 text decoded to UTF-8 bytes; an unsupported charset abandons the
			// whole entry rather than using a partial result.
			name = new String(Base64.decodeBase64(name64.getBytes()), ENCODING_TYPE);		
		} catch (UnsupportedEncodingException e) {
			debug.warning("read", e);
			return null;
		}
		// An entry whose name decodes to empty is rejected, as is one with no userID field after
		// it.
		if (name == null || "".equals(name)) {//$NON-NLS-1$
			return null;
		}
		if (!st.hasMoreElements()) {
			return null;
		}
		
		String userid64 = (String)st.nextElement();
		String userid;
		try {
			userid = new String(Base64.decodeBase64(userid64.getBytes()), ENCODING_TYPE);
		} catch (UnsupportedEncodingException e) {
			debug.warning("read", e);
			return null;
		}
		if (userid == null || "".equals(userid)) {//$NON-NLS-1$
			return null;
		}
		// The password flag is optional and defaults to false; any text other than "true",
		// ignoring case, also reads as false.
		boolean savePwd = false;
		if (st.hasMoreElements()) {		
			String savePwdStr = (String)st.nextElement();
			savePwd = Boolean.valueOf(savePwdStr);
		}
		// The password store is consulted only when the flag is set, otherwise the configuration
		// carries an empty password.
		String passwd = savePwd ? passwordStorage.read(credentialsId, userid) : "";//$NON-NLS-1$

		return new CredentialsConfiguration(credentialsId, name, userid, passwd, savePwd);
	}
	
	/**
	 * Clears the stored credentials.
	 */
	public void clear() {
		String credentialsIds = credentialsPreferences.get(IDS_KEY, null);
		if (credentialsIds == null || "".equals(credentialsIds)) { //$NON-NLS-1$
			return;
		}
		// Each listed ID is removed from both the preferences and the password store; the ids
		// property itself is left in place.
		String[] ids = credentialsIds.split(","); //$NON-NLS-1$
		for (String id : ids) {
			credentialsPreferences.remove(CREDENTIALS_PREFIX + id);
			passwordStorage.delete(id);
		}
	}


}
