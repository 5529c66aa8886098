package com.ibm.cics.ia.runtime;

import com.ibm.cics.core.comm.IConnection;

/**
 * Listener told when a connection opens and when it closes.
 */
public interface IAtomControllerListener {
	/**
	 * Called when the specified connection has been made
	 * @param connection
	 */
	public void connected(IConnection connection);
	
	/**
	 * Called when the specified connection has been closed
	 * @param connection
	 */
	public void disconnected(IConnection connection);

}
