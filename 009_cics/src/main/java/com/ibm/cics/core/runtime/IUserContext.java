/*
 * Gives callers a connection and a way to open connection preferences.
 */
package com.ibm.cics.core.runtime;

import com.ibm.cics.core.comm.IConnection;

public interface IUserContext {
	/**
	 * May return null, as SMUserContext does without a CPSM.
	 */
	public IConnection getConnection();
	public void openConnectionPreferences();
}
