package com.ibm.cics.eclipse.common.ops;

import org.eclipse.swt.graphics.Image;

/**
 * An operation to be performed on a set of input data.
 * 
 * 
 */
public interface IOperation {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * @return description of the operation, for display to users in menus and toolbars
	 */
	String getDescription();

	/**
	 * @return icon of the operation, for display to users in menus and toolbars
	 */
	Image getImage();

}
