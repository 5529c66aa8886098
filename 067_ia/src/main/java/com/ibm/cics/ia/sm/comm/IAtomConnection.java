package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An interface for access to the Atom APIs
 */
public interface IAtomConnection extends IConnection {
	/** The connection status - disconnected */
	public static final int STATUS_DISCONNECTED = 0;
	/** The connection status - connected */
	public static final int STATUS_CONNECTED = 1;
	/** The connection status - connecting */
	public static final int STATUS_CONNECTING = 2;
	/** The connection status - error */
	public static final int STATUS_ERROR = 3;

	/** The identifier for collector connections */
	public static final String CONNECTION_ID = "com.ibm.cics.ia.collectorConnection";

	/**
	 * Return the HTTP connection.
	 * @return HttpURLConnection
	 */
	public HttpURLConnection getConnection();

	/**
	 * Return the URL of the connection.
	 * @return URL
	 */
	public URL getURL();

	/**
	 * Return the authentication data.
	 * @return String
	 */
	public String getAuthString();

	/**
	 * Disconnect the connection.
	 * @throws ConnectionException
	 *             if an error occurs
	 */
	public void disconnect(Exception reason, int notificationKind, String notificationText) throws ConnectionException;

	/**
	 * Disconnect the connection.
	 * @param notificationKind
	 * @param notificationText
	 * @throws ConnectionException
	 */
	public void disconnect(int notificationKind, String notificationText) throws ConnectionException;

	/**
	 * Return the connection status.
	 * @return int
	 */
	public int getConnectionStatus();


	/**
	 * @return whether this connection reaches the collectors' Atom feed service
	 */
	public boolean isAtomService();
}
