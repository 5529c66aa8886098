package com.ibm.cics.core.comm;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class ExplorerHostnameVerifier implements HostnameVerifier {

	// the platform verifier in place when this class is loaded
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	// delegates to the platform's host name verification
	@Override
	public boolean verify(String hostname, SSLSession session) {
		// The platform default is captured at class load; if that is this class, delegating would
		// recurse, so every host is rejected instead.
		if (PLATFORM_VERIFIER == null || PLATFORM_VERIFIER instanceof ExplorerHostnameVerifier) {
			return false;
		}
		return PLATFORM_VERIFIER.verify(hostname, session);
	}

}
