package com.ibm.cics.core.ui.views;

/**
 * Simple Input factory that allows load operation to signal back to the input factory that loading is in progress and has ended.
 */
public interface IInputFactory {
	
	/**
	 * startChanges and endChanges bracket one load operation, so each call to startChanges should
	 * be paired with one to endChanges.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Flag the start of the loading process
	 */
	void startChanges();
	
	/**
	 * Flag the end of the loading process
	 */
	void endChanges();
	
}
