/*
 * Stores and looks up passwords under two key schemes: a connection type id plus connection name,
 * or a single credentials id, each with a userid. Factory.create gives a
 * SecurePreferencesPasswordStorage for a qualifier, or, if that constructor throws IOException,
 * logs the error at SEVERE and hands back a shared stub that keeps nothing and reads NO_PASSWD.
 */
package com.ibm.cics.eclipse.common;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public interface IConnectionPasswordStorage {
	String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EX1 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * The value the fallback stub returns from both read methods.
	 */
	String NO_PASSWD = ""; //$NON-NLS-1$
	/**
	 * logger for common eclipse plugins
	 */
	Logger LOGGER = Logger.getLogger("com.ibm.cics.eclipse.common"); //$NON-NLS-1$

	void save(String connectionTypeId, String connName, String userid, String password);
	void delete(String connectionTypeId, String connName);

	String read(String connectionTypeId, String connName, String userid);
	void delete();
	void save(String credentialsId, String userid, String password);
	void delete(String credentialsID);
	String read(String credentialsId, String userid);

	class Factory {

		/**
		 * One shared instance for every failed create call; since it holds no state, sharing it is
		 * harmless.
		 */
		private static final IConnectionPasswordStorage NONE = new IConnectionPasswordStorage() {
			public String read(String connectionTypeId, String connName, String userid) {
				return NO_PASSWD;
			}

			public String read(String credentialsId, String userid) {
				return NO_PASSWD;
			}

			public void save(String connectionTypeId, String connName, String userid, String password) {
				// do nothing
			}

			public void delete(String connectionTypeId, String connName) {
				// do nothing
			}

			public void delete(String credentialsId) {
				// do nothing
			}

			public void delete() {
				// do nothing
			}
			public void save(String credentialsId, String userid, String password) {
				// do nothing
			}
		};

		public static IConnectionPasswordStorage create(String qualifier) {
			try {
				return new SecurePreferencesPasswordStorage(qualifier);
			} catch (IOException e) {
				// The failure is reported only through LOGGER, and the caller gets the stub
				// instead of an exception.
				LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
				return NONE;
			}
		}
	}
}
