package com.ibm.cics.core.ui.internal;

import org.eclipse.swt.graphics.Image;

/**
 * Represents the state of a connection and defines output for displaying to the user
 * 
 *
 */
@Deprecated
public interface IConnectionState {

	/**
	 * Implementations supply both a full message and a shorter menu message; getImage returns an
	 * SWT Image for the menu.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	/**
	 * @return A short name
	 */
	String getName();
	/**
	 * @return A long description
	 */
	String getMessage();
	/**
	 * @return An image to point the user at in the menu
	 */
	Image getImage();
	/**
	 * @return A message to display in the menu
	 */
	String getMenuMessage();
}
