/*
 * Connection exception for a permission-defined condition; its message puts the fixed prefix
 * "Permission Defined - " before the inner message.
 */
package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;

public class ZOSPermissionDefinedException extends ConnectionException {

	private static final long serialVersionUID = -5493739734780085175L;

	public ZOSPermissionDefinedException(String message) {
		super(message);
	}

	@Override
	public String getMessage() {
		return "Permission Defined - " + super.getMessage(); //$NON-NLS-1$
	}

}
