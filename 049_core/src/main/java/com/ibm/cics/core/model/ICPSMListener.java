package com.ibm.cics.core.model;

/**
 * Callback for failures and connection loss reported by a CPSM connection.
 */
public interface ICPSMListener {

	/**
	 * An exception occurred.
	 * 
	 * @param exception the exception that occurred
	 */
	void exception(Exception exception);

	/**
	 * The connection was lost.
	 */
	void disconnected();

}
