/*
 * Opens an authenticated HTTP or HTTPS GET to a fixed atom feed path on the configured host and
 * port, using the user ID and password found through the configuration's credentials ID. connect
 * builds the URL, encodes a Basic authorization string, stores that string on the configuration,
 * and requests the input stream so the server has to answer. On an I/O failure it reads the HTTP
 * status and passes it to analyzeResponseCode, which logs and throws a ConnectionException matched
 * to that status. The two disconnect overloads that take a response code turn a failure reported
 * by a caller into the same kind of exception and set the error status, while the no-argument
 * disconnect closes the HttpURLConnection.
 */
package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Messages;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class AtomConnection extends AbstractConnection implements IAtomConnection {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The logger is named after the package, not the class.
	 */
	private static final Logger logger = Logger
			.getLogger(AtomConnection.class.getPackage().getName());

	/**
	 * The underlying connection
	 */
	private HttpURLConnection connection;
	
	/**
	 * Stays null until connect builds the URL; isAtomService reports on exactly this.
	 */
	private URL url;

	/**
	 * Set true only at the end of a connect that threw nothing, and set false on the error paths
	 * and by disconnect().
	 */
	private boolean isConnected = false;
	/**
	 * Base64 of "userID:password", also published on the configuration as COLLECTOR_AUTH_STRING.
	 */
	private String authString;

	/**
	 * Moves from STATUS_DISCONNECTED to STATUS_CONNECTING, then to STATUS_CONNECTED or
	 * STATUS_ERROR; disconnect() returns it to STATUS_DISCONNECTED.
	 */
	private int connectionStatus = STATUS_DISCONNECTED;

	/**
	 * Milliseconds, applied to both the connect and the read timeout, so each wait is limited to
	 * 30 seconds.
	 */
	public static final int TIMEOUT = 30000;
	
	/**
	 * Default connection constructor.
	 */
	public AtomConnection() {
		super();
	}

	/**
	 * Establish the connection.
	 * 
	 * @throws ConnectionException
	 *             if connection can not be established
	 */
	public void connect() throws ConnectionException {
		Debug.enter(logger, AtomConnection.class.getName(),
				"connect");
		String host = getConfiguration().getHost();
		int port = getConfiguration().getPort();
		String atomServiceURL = "CICSIA/IBM/atom/ciuatm01/feed";
		// The status is set before the credential checks, so if a password or user ID check below
		// throws, the status stays at STATUS_CONNECTING.
		connectionStatus = STATUS_CONNECTING;
		ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
		if (mgr != null){
			CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());
			String userID = credentials.getUserID();
			String password = credentials.getPassword();
			// The password is checked before the user ID, so when both are empty the password
			// message is the one reported.
			if (!IAUtilities.hasContent(password)) {
				throw new ConnectionException(
						Messages
								.getString("PasswordRequiredException.passwordRequired"));
			}
			if (!IAUtilities.hasContent(userID)) {
				throw new ConnectionException(Messages.getString("Host.noUserID")); //$NON-NLS-1$
			}

			int respCode = -1;
			String respMessage = "";
			try {
				url = new URL(getConfiguration().getSecureHint() ? "https" : "http", host, port, "/" + atomServiceURL);

				String unencodedAuthStr = userID + ":" + password;
				// getBytes uses the platform default charset; for example, "ab:cd" encodes to
				// "YWI6Y2Q=".
				authString = DatatypeConverter.printBase64Binary(unencodedAuthStr.getBytes());
				getConfiguration().setExtendedAttribute("COLLECTOR_AUTH_STRING", authString);

				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");		
				connection.setRequestProperty("Authorization", "Basic " + authString);
				connection.setConnectTimeout(TIMEOUT);
				connection.setReadTimeout(TIMEOUT);
	            // Requesting the stream sends the request, and HttpURLConnection throws an
	            // IOException for an error status, which sends control to the catch below; the
	            // stream itself is not read here.
	            connection.getInputStream();
				// On success the code is recorded but not checked further.
				respCode = connection.getResponseCode();
			} catch (MalformedURLException ex) {
				Debug.warning(logger, AtomConnection.class.getName(),"connect", ex, new HashMap<String, Boolean>());
				isConnected = false;
				connectionStatus = STATUS_ERROR;
				throw new ConnectionException(Messages.getString("AtomConnection.MalformedURL"), ex);
			} catch (IOException ex) {
				Debug.warning(logger, AtomConnection.class.getName(),"connect", ex, new HashMap<String, Boolean>());
				isConnected = false;
				connectionStatus = STATUS_ERROR;
				// After an IOException the server may still have sent a status, such as 401. If
				// even reading the status fails, no response is available, so the generic
				// CouldntConnect message is thrown without a code.
				try {
					respCode = connection.getResponseCode();
					respMessage = connection.getResponseMessage();
				} catch (IOException ex2) {
					Debug.warning(logger, AtomConnection.class
							.getName(), "connect", ex, new HashMap<String, Boolean>());
					IAPlugin
					.getDefault()
					.logError(
							Messages
									.getString("AtomConnection.CouldntConnect")
									+ "\n"
									+ host
									+ ":" + port, ex2); //$NON-NLS-1$
					throw new ConnectionException(Messages
							.getString("AtomConnection.CouldntConnect")); //$NON-NLS-1$
				}
				// analyzeResponseCode throws in every branch, so after an IOException control
				// never reaches the connected-state lines below.
				analyzeResponseCode(respCode, mgr, host, port, ex, userID, respMessage);
			}
		}

		Debug.exit(logger, AtomConnection.class.getName(),
				"connect"); //$NON-NLS-1$

		// Reached only when nothing above threw.
		isConnected = true;
		connectionStatus = STATUS_CONNECTED;
	}

	@Override
	public void disconnect(Exception ex, int respCode, String respMessage) throws ConnectionException {
		Debug.enter(logger, AtomConnection.class.getName(),
				"disconnect", "Thread ID: " + Thread.currentThread().getId());

		ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
		connectionStatus = STATUS_ERROR;
		String host = getConfiguration().getHost();
		int port = getConfiguration().getPort();
		if (mgr != null) {
			CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());
			String userId = credentials.getUserID();
			analyzeResponseCode(respCode, mgr, host, port, ex, userId, respMessage);
		}
		Debug.exit(logger, AtomConnection.class.getName(),
				"disconnect");
	}

	/**
	 * Each branch logs through IAPlugin with host and port and then throws. A 401 also clears the
	 * authenticated mark on the credentials ID. A 403 formats the user ID into its message. Any
	 * other code, say 418 with message "X", becomes "<CouldntConnect text> (418) X", chained to
	 * the original exception.
	 */
	private void analyzeResponseCode(int respCode, ICredentialsManager mgr, String host,
			int port, Exception ex, String userId, String respMessage) throws ConnectionException {
		Debug.enter(logger, AtomConnection.class.getName(),
				"analyzeResponseCode", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		switch (respCode) {
		case HttpURLConnection.HTTP_UNAUTHORIZED:
			mgr.clearAuthenticated(getConfiguration().getCredentialsID());
			IAPlugin.getDefault().logError(
					Messages
							.getString("AtomConnection.BasicAuthError") + '\n' //$NON-NLS-1$
							+ host + ':' + port, ex);
			throw new ConnectionException(Messages
					.getString("AtomConnection.BasicAuthError")); //$NON-NLS-1$
		case HttpURLConnection.HTTP_FORBIDDEN:
			IAPlugin.getDefault().logError(
					Messages
							.getString("AtomConnection.Forbidden")
							+ '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(MessageFormat.format(
							Messages
									.getString("AtomConnection.Forbidden"), //$NON-NLS-1$
							userId));
		case HttpURLConnection.HTTP_NOT_FOUND:
			IAPlugin
			.getDefault()
			.logError(
					Messages
							.getString("AtomConnection.NotFound")
							+ '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(Messages
					.getString("AtomConnection.NotFound")); //$NON-NLS-1$
		case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
			IAPlugin
			.getDefault()
			.logError(
					Messages
							.getString("AtomConnection.Timeout")
							+ '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(Messages
					.getString("AtomConnection.Timeout")); //$NON-NLS-1$
		case HttpURLConnection.HTTP_INTERNAL_ERROR:
			IAPlugin
			.getDefault()
			.logError(
					Messages
							.getString("AtomConnection.InternalServerError")
							+ '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(Messages
					.getString("AtomConnection.InternalServerError")); //$NON-NLS-1$
		case HttpURLConnection.HTTP_UNAVAILABLE:
			IAPlugin
			.getDefault()
			.logError(
					Messages
							.getString("AtomConnection.ServiceUnavailable")
							+ '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(Messages
					.getString("AtomConnection.ServiceUnavailable")); //$NON-NLS-1$
		default:
			IAPlugin
			.getDefault()
			.logError(
					Messages
							.getString("AtomConnection.CouldntConnect")
							+ " (" + respCode + ") " + respMessage + '\n' + host + ':' + port, ex); //$NON-NLS-1$
			throw new ConnectionException(Messages
					.getString("AtomConnection.CouldntConnect")
					+ " (" + respCode + ") " + respMessage, ex); //$NON-NLS-1$
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.sm.comm.IAtomConnection#disconnect(int, java.lang.String)
	 */
	@Override
	public void disconnect(int respCode, String respMessage)
			throws ConnectionException {
		// Maps the code the same way analyzeResponseCode does but logs nothing, and unmatched
		// codes use the UnknownError text instead of CouldntConnect; for example, 418 with message
		// "X" gives "<UnknownError text> (418) X".
		Debug.enter(logger, AtomConnection.class.getName(),
				"disconnect", "Thread ID: " + Thread.currentThread().getId());

		ICredentialsManager mgr = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
		connectionStatus = STATUS_ERROR;
		if (mgr != null) {
			CredentialsConfiguration credentials = mgr.findCredentialsConfigurationByID(getConfiguration().getCredentialsID());
			String userId = credentials.getUserID();
			switch (respCode) {
			case HttpURLConnection.HTTP_UNAUTHORIZED:
				// Clearing the authenticated mark here matches the 401 branch of
				// analyzeResponseCode.
				mgr.clearAuthenticated(getConfiguration().getCredentialsID());
				throw new ConnectionException(Messages
						.getString("AtomConnection.BasicAuthError")); //$NON-NLS-1$
			case HttpURLConnection.HTTP_FORBIDDEN:
				throw new ConnectionException(MessageFormat.format(
								Messages
										.getString("AtomConnection.Forbidden"), //$NON-NLS-1$
								userId));
			case HttpURLConnection.HTTP_NOT_FOUND:
				throw new ConnectionException(Messages
						.getString("AtomConnection.NotFound")); //$NON-NLS-1$
			case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
				throw new ConnectionException(Messages
						.getString("AtomConnection.Timeout")); //$NON-NLS-1$
			case HttpURLConnection.HTTP_INTERNAL_ERROR:
				throw new ConnectionException(Messages
						.getString("AtomConnection.InternalServerError")); //$NON-NLS-1$
			case HttpURLConnection.HTTP_UNAVAILABLE:
				throw new ConnectionException(Messages
						.getString("AtomConnection.ServiceUnavailable")); //$NON-NLS-1$
			default:
				throw new ConnectionException(Messages
						.getString("AtomConnection.UnknownError")
						+ " (" + respCode + ") " + respMessage); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Uses the HttpURLConnection opened in connect, so it needs a prior connect that reached
	 * openConnection; url and authString are left as they were.
	 */
	@Override
	public void disconnect() throws ConnectionException {
		connection.disconnect();
		isConnected = false;
		connectionStatus = STATUS_DISCONNECTED;
	}
	
	/**
	 * @return the connected
	 */
	public boolean isConnected() {
		return isConnected;
	}

	 /* Returns connection status
	 * 
	 * @return int the status of the connection
	 */
	public int getConnectionStatus() {
		return connectionStatus;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setConfiguration(
			ConnectionConfiguration connectionConfiguration) {
		// Delegates unchanged to the superclass.
		super.setConfiguration(connectionConfiguration);
	}

	/**
	 * Returns null until connect has opened a connection.
	 */
	public HttpURLConnection getConnection() {
		return connection;
	}

	public URL getURL() {
		return url;
	}

	/**
	 * Returns null until connect has encoded the credentials.
	 */
	public String getAuthString() {
		return authString;
	}

	/**
	 * True once connect has built a URL, even if the request then failed; disconnect() does not
	 * reset it.
	 */
	public boolean isAtomService() {
		return url != null;
	}
}
