package com.ibm.cics.server.internal;

import com.ibm.cics.server.Wrapper;

/**
 * Initialises wrapper support configuration.
 */
public class WrapperInitialiser {

	/**
	 * Run as a program entry point only to trigger Wrapper.init.
	 */
	public static void main(String[] args) {
		// Initialise wrapper support configuration.
		Wrapper.init();
	}
}
