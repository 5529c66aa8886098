/*
 * An UpdateException subtype that carries the same IStatus, so callers can catch this case
 * separately by type.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.core.runtime.IStatus;

public class UpdateConflictException extends UpdateException {
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-S97 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public UpdateConflictException(IStatus status) {
		super(status);
	}
}
