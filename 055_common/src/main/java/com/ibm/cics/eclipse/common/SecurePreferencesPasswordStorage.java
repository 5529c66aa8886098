package com.ibm.cics.eclipse.common;

import com.ibm.cics.common.util.Debug;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.spec.PBEKeySpec;

import org.eclipse.core.runtime.IPath;
import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.equinox.security.storage.provider.IProviderHints;

/**
 * Password storage implementation that hands off to eclipse's secure preferences. In our case the
 * file is under the plugin state location and the password is this url mangled in a known way
 *
 */
public class SecurePreferencesPasswordStorage implements IConnectionPasswordStorage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Debug DEBUG = new Debug(SecurePreferencesPasswordStorage.class);

	private static final String CONNECTIONS_KEY = "connections";

	private static final String SHAREABLE_CREDENTIALS = "SHAREABLE_CREDENTIALS";

	private final ISecurePreferences connectionsSecPrefs;

	/**
	 * Constructor takes the file name for the secure preferences file
	 * 
	 * @param secStorageFileName name of file.
	 * @throws IOException
	 */
	public SecurePreferencesPasswordStorage(String secStorageFileName) throws IOException {

		// The secure storage file lives in the plugin state location
		URL secStorageURL = getSecureStorageUrl(secStorageFileName);

		Map options = new HashMap();
		// Prompting is turned off so opening the storage never blocks on a password dialog.
		options.put(IProviderHints.PROMPT_USER, Boolean.FALSE);
		// The storage password is built from the user name plus the storage URL, so a different
		// user or a moved file cannot open existing entries without a prompt.
		options.put(IProviderHints.DEFAULT_PASSWORD, new javax.crypto.spec.PBEKeySpec(makeCharArray(secStorageURL)));

		// The storage is opened with a password derived from the user name and the storage URL
		connectionsSecPrefs = SecurePreferencesFactory.open(secStorageURL, options).node(CONNECTIONS_KEY);
	}
	
	/**
	 * Store password in the storage.
	 * 
	 * @param connectionType connection Type
	 * @param connName connection name
	 * @param userid user id
	 * @param password password
	 */
	@Deprecated
	public void save(String connectionType, String connName, String userid, String password) {
		ISecurePreferences pwdNode = makePasswdNode(connectionType, connName);
		String pwdKey = makeKey(userid);

		try {
			// The final true asks secure storage to encrypt the value.
			pwdNode.put(pwdKey, password, true);
		} catch (StorageException ex) {
			DEBUG.error("save", "Unable to store password", ex);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.eclipse.common.IConnectionPasswordStorage#save(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void save(String credentialsID, String userid, String password) {
		// Shareable credentials reuse the connection-type layout with a fixed type, giving the
		// path connections/SHAREABLE_CREDENTIALS/<encoded id>.
		save(SHAREABLE_CREDENTIALS, credentialsID, userid, password);
	}

	/**
	 * Read password for provided connection/user from storage.
	 * 
	 * @param connectionType connection Type
	 * @param connName connection name
	 * @param userid user id
	 * @return the password if present, "" otherwise.
	 */
	@Deprecated
	public String read(String connectionType, String connName, String userid) {
		ISecurePreferences pwdNode = makePasswdNode(connectionType, connName);
		String pwdKey = makeKey(userid);

		try {
			// A missing entry and a read failure both give "", so callers cannot tell an absent
			// password from an unreadable one.
			return pwdNode.get(pwdKey, "");
		} catch (StorageException ex) {
			DEBUG.warning("read", "Unable to read password", ex);
			return "";
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.eclipse.common.IConnectionPasswordStorage#read(java.lang.String, java.lang.String)
	 */
	public String read(String credentialsId, String userid) {
		return read(SHAREABLE_CREDENTIALS, credentialsId, userid);
	}

	/**
	 * Delete password for connection from storage.
	 * 
	 * @param connectionType connection Type
	 * @param connName connection name
	 */
	@Deprecated
	public void delete(String connectionType, String connName) {
		ISecurePreferences pwdNode = makePasswdNode(connectionType, connName);
		// Removing the node drops every userid stored for that connection, not just one password.
		pwdNode.removeNode();
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.eclipse.common.IConnectionPasswordStorage#delete(java.lang.String)
	 */
	public void delete(String credentialsID) {
		delete(SHAREABLE_CREDENTIALS, credentialsID);
	}

	/**
	 * Delete all passwords by removing every child node.
	 */
	public void delete() {
		// The names are copied into an array first, so removing children does not disturb the
		// loop.
		String[] childrenNames = connectionsSecPrefs.childrenNames();
		for (String child : childrenNames) {
			connectionsSecPrefs.node(child).removeNode();
		}
	}

	/**
	 * Returns the URL of our secure storage.
	 *  
	 * @param secStorageFileName name of file.
	 * @return url of secure storage
	 * @throws MalformedURLException
	 */
	static URL getSecureStorageUrl(String secStorageFileName) throws MalformedURLException {
		IPath pluginStatePath = Activator.getDefault().getStateLocation();
		File pluginStateFile = pluginStatePath.toFile();
		final File secureStorageFile = new File(pluginStateFile, secStorageFileName + ".secure_storage");

		URL secStorageURL = secureStorageFile.toURI().toURL(); // note: not toURL as this is deprecated
		// Escaped blanks would change the URL text and so the derived storage password. The
		// deprecated toURL keeps them literal, so the file location and password stay the same
		// whether or not the workspace path has spaces.
		if (secStorageURL.getFile().indexOf("%20") > -1) {
			DEBUG.warning("getSecureUrl", "workspace has blanks in it which would mangle the location. Prefer if user specified different workspace", secStorageURL.toString());
			secStorageURL = secureStorageFile.toURL(); // deprecated, but keeps blanks unescaped
		}
		return secStorageURL;
	}

	/**
	 * The key is just the userid, as the connection name is already part of the node path.
	 */
	private String makeKey(String userID) {
		return userID;
	}

	/**
	 * Password node mechanism is that root is preferences node, then connection type, then connection name, then we store the password against our key
	 * as built above
	 * 
	 * @param connectionTypeId connection Type
	 * @param connName connection name
	 * @return password node
	 */
	private ISecurePreferences makePasswdNode(String connectionTypeId, String connName) {
		String name = connName;
		try {
			// Encoding keeps characters such as '/' in a connection name from creating extra path
			// levels; for example "a/b c" becomes "a%2Fb+c". If encoding fails, the raw name is
			// used.
			name = URLEncoder.encode(name, "US-ASCII");
		} catch (UnsupportedEncodingException ex) {
			DEBUG.error("makePasswdNode", "Unable to encode in US-ASCII", ex);
		}

		return connectionsSecPrefs.node(connectionTypeId).node(name);
	}

	/**
	 * Make an array of chars to use as the encoding string.
	 * 
	 * @param secStorageURL
	 * 
	 * @return char array.
	 */
	private char[] makeCharArray(URL secStorageURL) {
		// The password depends on user.name, so entries saved under one OS account cannot be read
		// under another.
		String user = System.getProperty("user.name");
		String url = secStorageURL.toString();

		CharArrayWriter caw = new CharArrayWriter();

		// Add user
		caw.append(user);

		// Add in a fixed sequence of characters.
		for (char c : new char[] { 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' }) {
			caw.append(c);
		}

		// Add the full URL rather than just the file.
		caw.append(url);

		return caw.toCharArray();
	}
}
