package com.ibm.cics.policy.runtime.internal;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class MessageIDFieldAdditionalValidator implements PolicyFieldValidator {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2017 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String DFHEC = "DFHEC"; //$NON-NLS-1$
	private static final String DFHEP = "DFHEP"; //$NON-NLS-1$
	private static final String DFHMP = "DFHMP"; //$NON-NLS-1$

	public MessageIDFieldAdditionalValidator() {
	}

	/**
	 * Checks that the Message ID is not one of the blocked CICS message IDs
	 *
	 * Contents can be anything you like, but not starting {@code DFHEC}, {@code DFHEP} or {@code DFHMP}
	 *
	 */
	@Override
	public IStatus validate(String valueString) {
		// Null rather than an OK status is returned when the value passes, so callers must handle
		// a null result.
		IStatus status = null;

		// The length check is redundant with startsWith but harmless; a null or short value yields
		// the null status, which callers must treat as success.
		if ((valueString != null) && (valueString.length() >= 5)) {
			if (valueString.startsWith(DFHEC) || valueString.startsWith(DFHEP) || valueString.startsWith(DFHMP)) {
				// Any value starting with one of the three prefixes is rejected, including the
				// exact five-character prefix itself.
				return ValidationStatus.error(Messages.bundlePolicyValidator_MessageIDBlockLoops);
			}
		}

		return status;
	}

}
