package com.ibm.cics.ia.model;

/**
 * The region's interactive collector is already collecting, so a scenario based collection
 * cannot be started on it.
 */
public class CintAlreadyInUseException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The scenario model builds this message from the APPLID and the collector's state.
	 */
	public CintAlreadyInUseException(String message) {
		super(message);
	}
}
