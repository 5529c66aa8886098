/*
 * Keeps connection passwords in an Equinox secure-preferences file under the plugin state folder,
 * opened without prompting and with a derived default password. Each connection gets a node
 * connections/<type id>/<URL-encoded preference node name>. Inside that node the password is
 * stored encrypted under the connection's USER_ID value. save, read and delete(type, prefs) each
 * rebuild the node path through makePasswdNode, so they must be given the same type id and
 * preference node to reach the same entry.
 */
package com.ibm.cics.core.ui;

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
import org.osgi.service.prefs.Preferences;

/*
 * Stores and retrieves the password in the connection storage using the Equinox Secure Storage framework. 
 */
class SecurePreferencesPasswordStorage implements IConnectionPasswordStorage {
	
	
	@SuppressWarnings("restriction")
	private final ISecurePreferences connectionsSecPrefs ; 
	
	/*
	 * Constructor
	 * @param qualifier the part of the name, which ensures no clash with other secure storages
	 */
	public SecurePreferencesPasswordStorage(String qualifier) throws IOException {
		@SuppressWarnings("restriction")
		URL secStorageURL = getSecureStorageUrl(qualifier);	
		
		@SuppressWarnings("restriction")
		Map<String, Object> options = new HashMap<String, Object> ();
		options.put("org.eclipse.equinox.security.storage.promptUser", Boolean.FALSE); //$NON-NLS-1$
		// The storage's master password comes from makeCharArray, built from the current OS user
		// name and the file URL, so the same user opening the same file gets the same key without
		// a prompt.
		options.put("org.eclipse.equinox.security.storage.defaultPassword", new PBEKeySpec(makeCharArray(secStorageURL))); //$NON-NLS-1$
		
		@SuppressWarnings("restriction")
		ISecurePreferences secPrefs = SecurePreferencesFactory.open(secStorageURL, options);
		this.connectionsSecPrefs = secPrefs.node("connections"); //$NON-NLS-1$
	}

	@SuppressWarnings("restriction")
	@Override
	public void save(String connectionTypeId, Preferences connConfPrefs, String password) {
		ISecurePreferences pwdNode = makePasswdNode(connectionTypeId, connConfPrefs);			
		String pwdKey = makeKey(connConfPrefs);
		try {
			// The final true asks secure storage to encrypt the value; a StorageException is only
			// logged, so the caller gets no sign that the save failed.
			pwdNode.put(pwdKey, password, true);
		} catch (StorageException ex) {
			UIPlugin.logError(ex);
		}
	}

	@SuppressWarnings("restriction")
	@Override
	public String read(String connectionTypeId, Preferences connConfPrefs) {
		ISecurePreferences pwdNode = makePasswdNode(connectionTypeId, connConfPrefs);
		String pwdKey = makeKey(connConfPrefs);
		try {
			// A missing key and a storage error both give the empty NO_PASSWD, so callers cannot
			// tell them apart.
			return pwdNode.get(pwdKey, NO_PASSWD);
		} catch (StorageException ex) {
			UIPlugin.logError(ex);
			return NO_PASSWD;
		}
	}

	@SuppressWarnings("restriction")
	@Override
	public void delete(String connectionTypeId, Preferences connConfPrefs) {
		ISecurePreferences pwdNode = makePasswdNode(connectionTypeId, connConfPrefs);
		// Removes the whole per-connection node, so passwords stored there under every user ID go
		// with it.
		pwdNode.removeNode();
	}

	@Override
	@SuppressWarnings("restriction")
	public void delete() {
		// Removes each connection-type node beneath connections, leaving the connections node
		// itself in place.
		String[] childrenNames = connectionsSecPrefs.childrenNames();
		for (String child: childrenNames) {
			connectionsSecPrefs.node(child).removeNode();
		}
		
	}

	@SuppressWarnings("restriction")
	private URL getSecureStorageUrl(String qualifier) throws MalformedURLException {
		IPath pluginStatePath = UIPlugin.getDefault().getStateLocation();      
        File pluginStateFile = pluginStatePath.toFile();
		File secureStorageFile = new File(pluginStateFile, qualifier+".secure_storage");         //$NON-NLS-1$
		return secureStorageFile.toURL();
	}
	
	private String makeKey(Preferences connConfPrefs) {
		// A connection with no USER_ID entry gets the empty string as its key.
		String userID = connConfPrefs.get("USER_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
		return userID;
	}
	
	@SuppressWarnings("restriction")
	private ISecurePreferences makePasswdNode(String connectionTypeId, Preferences connConfPrefs) {
		String name = connConfPrefs.name();
		try {
			// Encoding stops characters such as '/' in the preference node name being read as a
			// path separator by node(); for example a/b becomes a%2Fb. If encoding fails, the raw
			// name is used.
			name = URLEncoder.encode(connConfPrefs.name(), "US-ASCII"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			UIPlugin.logError(e);
		}
		return connectionsSecPrefs.node(connectionTypeId).node(name);
	}
	
	
	/*
	 * Helper method to define the password for the secure storage.
	 * The base is the secure storage URL, which is same for the same user at the identical location.
	 */
	private char[] makeCharArray(URL secStorageURL) {
		String user = System.getProperty("user.name");	 //$NON-NLS-1$
		String url = secStorageURL.toString();
		CharArrayWriter caw = new CharArrayWriter();
		
		caw.append(user);
		for (char c : new char[] {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' }) {
			caw.append(c);
		}
		caw.append(url);
		return caw.toCharArray();
	}

}
