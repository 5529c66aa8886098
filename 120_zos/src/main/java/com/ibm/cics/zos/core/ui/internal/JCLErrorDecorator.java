/*
 * Specializes the shared error decorator for JCL problems by giving its superclass a fixed problem
 * identifier and the current Eclipse workspace, adding no behaviour of its own.
 */
package com.ibm.cics.zos.core.ui.internal;

import com.ibm.cics.eclipse.common.ui.ErrorDecorator;

import org.eclipse.core.resources.ResourcesPlugin;

public class JCLErrorDecorator extends ErrorDecorator {

	/**
	 * The NON-NLS marker tells Eclipse string externalization checks to ignore this literal.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public JCLErrorDecorator() {
		super("com.ibm.cics.zos.ui.jclproblem", ResourcesPlugin.getWorkspace());
	}

}
