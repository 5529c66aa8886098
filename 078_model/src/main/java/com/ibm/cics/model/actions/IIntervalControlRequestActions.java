/*
 * Adds one action, cancelling an outstanding interval control request, to the action set every
 * CICS object inherits from ICICSObjectActions.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.ICICSObjectActions;

public interface IIntervalControlRequestActions extends ICICSObjectActions {
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems"; //$NON-NLS-1$
	/**
	 * Cancels an outstanding request.
	 * 
	 */
	void cancel();
}
