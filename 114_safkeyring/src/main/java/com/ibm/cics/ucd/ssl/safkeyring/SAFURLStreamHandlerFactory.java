/*
 * Maps the two keyring protocol names to URL stream handlers by loading a provider's Handler class
 * reflectively, so neither class is needed at compile time. Any other protocol, or a class that
 * can't be loaded or built, yields null, which java.net.URL treats as no handler from this
 * factory.
 */
package com.ibm.cics.ucd.ssl.safkeyring;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class SAFURLStreamHandlerFactory implements URLStreamHandlerFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
			+ "CA0U " + "(c) Copyright Example Corp. 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public URLStreamHandler createURLStreamHandler(String protocol) {
		// Matching uses equals, so it is case-sensitive, and a null protocol falls through to the
		// null return.
		if ("safkeyring".equals(protocol)) {
			Class<?> c = null;
			try {
				c = Class
						.forName("com.ibm.crypto.provider.safkeyring.Handler");

				return (URLStreamHandler) c.newInstance();
			} catch (ClassNotFoundException e) {
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			}
		} else if ("safkeyringhw".equals(protocol)) {
			Class<?> c = null;
			try {
				// Same reflective load as above, for the second handler package.
				c = Class
						.forName("com.ibm.crypto.hdwrCCA.provider.safkeyring.Handler");
				return (URLStreamHandler) c.newInstance();
			} catch (ClassNotFoundException e) {
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			}

		}
		// Also reached after any caught failure, since the catch blocks are empty.
		return null;
	}

}
