package com.ibm.cics.core.runtime.internal;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.runtime.IUserContext;
import com.ibm.cics.core.ui.UIPlugin;

public class SMUserContext implements IUserContext {
	/**
	 * A static instance of this class, that can be used as the default IUserContext
	 */
	public static final SMUserContext INSTANCE = new SMUserContext();
	
	public IConnection getConnection() {
		IConnection connection = null;
		// Returns null while no CPSM is available, so callers must check the result before use.
		ICPSM cpsm = UIPlugin.getDefault().getCPSM();
		if (cpsm != null) {
			connection = cpsm.getConnection();
		}
		return connection;
	}

	/**
	 * Returns the default instance of this class
	 * @return the default instance
	 */
	public static IUserContext getDefault() {
		return INSTANCE;
	}

	/**
	 * Intentionally does nothing for this context.
	 */
	public void openConnectionPreferences() {
	}
}
