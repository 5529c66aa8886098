package com.ibm.cics.bundle.ui;

/**
 * Interface for wrapping a command to be executed later.
 */
public interface CommandWrapper {

	/**
	 * Runs the wrapped command; when that happens is up to the caller.
	 */
	public abstract void doCommand();

}
