/*
 * Abstracts where a connection's password is kept, keyed by connection type id and that
 * connection's preference node. Factory.create tries the Equinox secure-storage implementation. If
 * opening it throws IOException, it logs the error and returns a shared no-op storage instead.
 * That fallback's reads return the empty NO_PASSWD, and its saves and deletes do nothing.
 */
package com.ibm.cics.core.ui;

import java.io.IOException;

import org.osgi.service.prefs.Preferences;

public interface IConnectionPasswordStorage {
	public final static String NO_PASSWD = ""; //$NON-NLS-1$

	void save(String connectionTypeId, Preferences connConfPrefs, String password);
	
	String read(String connectionTypeId, Preferences connConfPrefs);
	
	void delete(String connectionTypeId, Preferences connConfPrefs);
	
	void delete();
	
	class Factory {
		private static final IConnectionPasswordStorage NONE = new IConnectionPasswordStorage() {
			
			@Override
			public String read(String connectionTypeId, Preferences connConfPrefs) {
				return NO_PASSWD;
			}			
			
			@Override
			public void save(String connectionTypeId, Preferences connConfPrefs, String password) {
			}
		
			@Override
			public void delete(String connectionTypeId, Preferences connConfPrefs) {				
			}
			
			@Override
			public void delete() {
			}
		};
		
		public static IConnectionPasswordStorage create(String qualifier) {
			try {
				return new SecurePreferencesPasswordStorage(qualifier);
			} catch (IOException e) {
				UIPlugin.logError(e);
				return NONE ;
			}
		}
	};

}
