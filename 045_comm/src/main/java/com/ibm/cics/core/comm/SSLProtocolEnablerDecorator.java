package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A {@link SSLSocketFactory} decorator that can ensure that the TLS protocols TLSv1, TLSv1.1 and TLSv1.2
 * are enabled on the layered sockets it creates. All other calls are delegated to the wrapped factory.
 *
 */
class SSLProtocolEnablerDecorator extends SSLSocketFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final SSLSocketFactory sslSocketFactory;
	private boolean enableProtocols;

	private static final Debug debug = new Debug(SSLProtocolEnablerDecorator.class);

	/**
	 * Create the decorator
	 *
	 * @param sslSocketFactory  the {@link SSLSocketFactory} to decorate
	 * @param enableProtocols  true to enable extra protocols on the socket (TLSv1, TLSv1.1 & TLSv1.2)
	 */
	SSLProtocolEnablerDecorator(SSLSocketFactory sslSocketFactory, boolean enableProtocols) {
		this.sslSocketFactory = sslSocketFactory;
		this.enableProtocols = enableProtocols;
	}

	@Override
	public Socket createSocket(Socket underlying, String host, int port, boolean autoClose) throws IOException {
		// Relies on the wrapped factory returning an SSLSocket from the layered overload; any
		// other socket type fails with ClassCastException.
		final SSLSocket socket = (SSLSocket) this.sslSocketFactory.createSocket(underlying, host, port, autoClose);

		/* If required, add TLSv1, TLSv1.1 and TLSv1.2 to the protocols enabled on the socket
		 * when they are not already enabled.
		 */
		if (enableProtocols) {
			// Only this layered overload adds protocols. The other createSocket overloads return
			// the wrapped factory's sockets unchanged.
			socket.setEnabledProtocols(addMissingProtocols(socket.getEnabledProtocols(), // must-be-enabled protocols
					"TLSv1", "TLSv1.1", "TLSv1.2")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			debug.event("setUpSSlContextAndInitialiseHostnameVerifier.SSLSocketFactory.createSocket", //$NON-NLS-1$
					getPrintableEnabledProtocols(socket));
		}
		return socket;
	}


	// Plain delegation to the wrapped factory


	@Override
	public String[] getDefaultCipherSuites() {
		return this.sslSocketFactory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return this.sslSocketFactory.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		return this.sslSocketFactory.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port) throws IOException {
		return this.sslSocketFactory.createSocket(address, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException,
			UnknownHostException {
		return this.sslSocketFactory.createSocket(host, port, localAddress, localPort);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return this.sslSocketFactory.createSocket(address, port, localAddress, localPort);
	}


	// Helpers:


	/**
	 * Get a printable comma-separated list of the enabled protocols on this socket
	 *
	 * @param socket  the socket to get a list of enabled protocols for
	 */
	private static String getPrintableEnabledProtocols(SSLSocket socket) {
		final StringBuffer sb = new StringBuffer();
		sb.append("Enabled protocols for this socket: ["); //$NON-NLS-1$
		for (final String pro : socket.getEnabledProtocols()) {
			// Leaves a trailing separator before the closing bracket.
			sb.append(pro).append(", "); //$NON-NLS-1$
		}
		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Keeps the current order and appends each missing protocol in the order given, skipping any
	 * already present. For example, [TLSv1.2] becomes [TLSv1.2, TLSv1, TLSv1.1].
	 * setEnabledProtocols throws IllegalArgumentException if one is unsupported.
	 */
	private static String[] addMissingProtocols(String[] currentProtocols, String... additionalProtocols) {
		final List<String> protocols = new ArrayList<String>(Arrays.asList(currentProtocols));
		for (final String protocol : additionalProtocols) {
			if (!protocols.contains(protocol)) {
				protocols.add(protocol);
			}
		}
		return protocols.toArray(new String[0]);
	}

}
