package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.core.comm.ConnectionException;

/**
 * Application and platform definitions were asked for from a CSD configuration, which cannot
 * hold them.
 */
public class CMInvalidDefinitionForCSDConnectionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message comes from this package's message bundle, so the exception takes no arguments
	 * and every instance says the same thing.
	 */
	public CMInvalidDefinitionForCSDConnectionException() {
		super(Messages.getString("CMInvalidDefinitionForCSDConnectionException.message")); //$NON-NLS-1$
	}
}
