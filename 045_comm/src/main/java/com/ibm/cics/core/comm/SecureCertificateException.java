package com.ibm.cics.core.comm;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * A server certificate that the trust store does not trust, with the chain the server sent and
 * the connection it was met on, so the user can be asked to accept it.
 */
public class SecureCertificateException extends CertificateException {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialised copy of this exception has a null chain.
	 */
	private final transient X509Certificate[] chain;
	private final String name;
	private final String host;

	public SecureCertificateException(CertificateException cause, X509Certificate[] chain, String name, String host) {
		// Keeps both the cause's message and the cause itself, so the original failure stays in
		// the stack trace.
		super(cause.getMessage(), cause);
		this.chain = chain;
		this.name = name;
		this.host = host;
	}

	public X509Certificate[] getChain() {
		return chain;
	}

	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}
}
