/*
 * Single-method contract for checking one policy field's text; MessageIDFieldAdditionalValidator
 * returns an error status for blocked prefixes and null when the value passes.
 */
package com.ibm.cics.policy.runtime.internal;

import org.eclipse.core.runtime.IStatus;

public interface PolicyFieldValidator {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2017 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public IStatus validate(String valueString);

}
