package com.ibm.cics.CN11.services.impl;

/**
 * Options of work handed to the executor service: whether it needs a CICS task (the default) or may run on
 * a plain Java thread.
 */
public class CICSOptions {

	/**
	 * Defaults to true, so options left unchanged keep work on the CICS path.
	 */
	private boolean cicsRequired = true;

	public boolean isCICSRequired() {
		return cicsRequired;
	}

	public void setCICSRequired(boolean cicsRequired) {
		this.cicsRequired = cicsRequired;
	}
}
