/*
 * Reads credential records kept in an older preference layout: one key holds a comma-separated
 * list of ids, and each id has its own key holding a comma-separated record of a Base64 name, a
 * Base64 user id and an optional save-password flag. getCredentialsConfigurations walks the id
 * list and turns each record into a CredentialsConfiguration through deserialize, which fetches
 * the password from the password storage only when the flag is true. clear walks the same id list
 * to remove each record key and delete each id's stored password.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.internal.preferences.Base64;
import org.osgi.service.prefs.Preferences;

/**
 * Reads the "old" style credentials
 */
public class OldCredentialsReader {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(OldCredentialsReader.class);

	/**
	 * Both the id list and every record live under this prefix, so the record for id "a1" is read
	 * from "CREDENTIALS/a1".
	 */
	private static final String CREDENTIALS_PREFIX = "CREDENTIALS/"; //$NON-NLS-1$
	private static final String IDS_KEY = CREDENTIALS_PREFIX + "ids"; //$NON-NLS-1$

	/**
	 * Charset used to turn the decoded Base64 bytes back into the name and user id strings.
	 */
	private static final String ENCODING_TYPE = "UTF8"; //$NON-NLS-1$

	private final Preferences credentialsPreferences;
	private final IConnectionPasswordStorage passwordStorage;

	public OldCredentialsReader(Preferences preferences, IConnectionPasswordStorage passwordStorage) {
		this.credentialsPreferences=preferences;
		this.passwordStorage=passwordStorage;
	}

	/**
	 * Results follow the order of the stored id list; ids with no record key are skipped silently
	 * and records that deserialize rejects are skipped after a warning, so the list can be shorter
	 * than the id list and is empty when no id list is stored.
	 */
	public List<CredentialsConfiguration> getCredentialsConfigurations() {
		String idsString = credentialsPreferences.get(IDS_KEY, null);

		String[] ids = idsString != null ? idsString.split(",") : new String[0]; //$NON-NLS-1$

		List<CredentialsConfiguration> credentials = new ArrayList<CredentialsConfiguration>(ids.length);

		for (String id : ids) {
			String credentialKey = CREDENTIALS_PREFIX + id;
			String serializedCredential = credentialsPreferences.get(credentialKey, null);

			if (serializedCredential!=null) {
				CredentialsConfiguration configuration = deserialize(id, serializedCredential);
				if (configuration == null) {
					debug.warning("migrate", "Couldn't deserialize credential", "credentialId=" + id); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}  else {
					credentials.add(configuration);
				}
			}
		}

		return credentials;
	}

	private CredentialsConfiguration deserialize(String credentialsId, String serializedCredential) {
		// StringTokenizer drops empty tokens, so "x,,true" yields only "x" and "true", and "true"
		// is then taken as the encoded user id.
		StringTokenizer tokenizer = new StringTokenizer(serializedCredential, ","); //$NON-NLS-1$

		if (!tokenizer.hasMoreElements()) {
			return null;
		}

		String name64 = (String) tokenizer.nextElement();
		String name;
		try {
			name = new String(Base64.decode(name64.getBytes()), ENCODING_TYPE);
		} catch (UnsupportedEncodingException e) {
			debug.warning("read", e);
			return null;
		}

		// An empty decoded name rejects the whole record.
		if (name == null || "".equals(name)) { //$NON-NLS-1$
			return null;
		}

		if (!tokenizer.hasMoreElements()) {
			return null;
		}

		String userid64 = (String) tokenizer.nextElement();
		String userid;
		try {
			userid = new String(Base64.decode(userid64.getBytes()), ENCODING_TYPE);
		} catch (UnsupportedEncodingException e) {
			debug.warning("read", e);
			return null;
		}

		// An empty decoded user id likewise rejects the record.
		if (userid == null || "".equals(userid)) { //$NON-NLS-1$
			return null;
		}

		// A missing third field means no saved password; Boolean.valueOf also gives false for any
		// text other than "true" in any letter case.
		boolean savePwd = false;
		if (tokenizer.hasMoreElements()) {
			String savePwdStr = (String) tokenizer.nextElement();
			savePwd = Boolean.valueOf(savePwdStr).booleanValue();
		}

		// The password store is read only for saved passwords, keyed by both credentials id and
		// user id; otherwise the password is empty.
		String passwd = savePwd ? passwordStorage.read(credentialsId, userid) : "";

		return new CredentialsConfiguration(credentialsId, name, userid, passwd, savePwd);
	}

	/**
	 * Returns at once when the id list is absent or empty; otherwise each listed id loses both its
	 * record key and its stored password.
	 */
	public void clear() {
		String credentialsIds= credentialsPreferences.get(IDS_KEY, null);

		if (credentialsIds == null || "".equals(credentialsIds)) { //$NON-NLS-1$
			return;
		}

		String[] ids = credentialsIds.split(",");  //$NON-NLS-1$

		for (String id : ids) {
			String credentialKey= CREDENTIALS_PREFIX + id;
			credentialsPreferences.remove(credentialKey);
			passwordStorage.delete(id);
		}
	}

}
