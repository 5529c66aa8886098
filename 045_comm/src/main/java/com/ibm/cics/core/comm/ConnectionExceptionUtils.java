/*
 * Decides whether a ConnectionException was probably caused by an SSL mismatch by matching
 * messages against known texts. getPossibleSSLException checks the exception's own message for the
 * "534 " prefix, then walks its cause chain for a socket, SSL or algorithm-parameter exception
 * whose message begins with one of the known texts. canEnhance then tells whether such an
 * exception qualifies.
 */
package com.ibm.cics.core.comm;

import java.net.ConnectException;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;

import javax.net.ssl.SSLException;

public class ConnectionExceptionUtils {
	
	private static final String unreliable = "Unexpected end of file from server";
	
	private static final String SSLSERVER1 = "534 ";
	private static final String[] SSLSERVER = {
		"534 Server requires authentication before USER command",
		"534 Server is not willing to accept security mechanism",
		unreliable,
		"Unrecognized SSL message, plaintext connection?",
		"Software caused connection abort: recv failed",
		"Remote host closed connection during handshake",
		"the trustAnchors parameter must be non-empty"
	};

	public static Exception getPossibleSSLException(ConnectionException ex){
		
		// The message must be non-null; a message such as "534 Server requires authentication..."
		// is rewrapped as a new SocketException.
		if (ex.getMessage().startsWith(SSLSERVER1)){
			return new SocketException(ex.getMessage());
		}
		
		Throwable  rootCause = ex.getCause();
		int maxlaps=5;
		// Examines at most five causes; once the chain ends, rootCause stays null and the
		// remaining laps do nothing.
		for(int i=0;i<maxlaps;i++){
			if (rootCause == null) {
				continue;
			}
			// ConnectException is excluded even though it is a SocketException subclass, so a
			// refused connection is not reported as SSL.
			if (!(rootCause instanceof ConnectException) && (rootCause instanceof SocketException || rootCause instanceof SSLException || rootCause instanceof InvalidAlgorithmParameterException)) {
				for (String potential : SSLSERVER) {
					if (rootCause.getMessage().trim().startsWith(potential)) {
						return (Exception)rootCause;
					}
				}
			}

			rootCause = rootCause.getCause();
		}
		return null;
	}

	public static boolean canEnhance(Exception exception) {
		// && binds before ||: true for any SSLException, or for a SocketException whose message
		// does not begin with the end-of-file text.
		if (exception instanceof SocketException && !((SocketException)exception).getMessage().startsWith(unreliable) || exception instanceof SSLException){
			return true;
		}
		return false;
	}

}
