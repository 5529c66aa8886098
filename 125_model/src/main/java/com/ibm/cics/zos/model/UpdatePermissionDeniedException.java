package com.ibm.cics.zos.model;

import java.text.MessageFormat;

/**
 * Exception for update operation permission denied.
 */
public class UpdatePermissionDeniedException extends UpdateFailedException {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final long serialVersionUID = -7734249122052442513L;

	/**
	 * @param aMessage
	 *            Message error of why the operationd failed.
	 */
	public UpdatePermissionDeniedException(String aMessage) {
		super(aMessage);
	}

	/**
	 * @param ex
	 *            The cause of the failure.
	 * @param formatString
	 *            Message error of why the operation failed.
	 */
	public UpdatePermissionDeniedException(Throwable ex, String formatString) {
		super(ex, formatString);
	}

	@Override
	public String getLocalizedMessage() {
		// Wraps the plain message in the Permission_denied template as {0}; getMessage still
		// returns the unwrapped text.
		return MessageFormat.format(Messages.Permission_denied, super.getMessage());
	}

}
