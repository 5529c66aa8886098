package com.ibm.cics.cda.model;

import java.lang.reflect.InvocationTargetException;

public class DAModelUtilities
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	public static final String PROJECT_PREFERENCE_ID = "com.ibm.cics.cda.ui.cicsdeployment"; //$NON-NLS-1$

	/**
	 * Converts an InvocationTargetException to a human-readable string taken
	 * from its "cause" exception: the localized message of the cause, or the
	 * toString() of the cause if it has no message.
	 * <p>
	 *
	 * @param ive Invocation Target Exception
	 * @return String representation of the exception
	 */
	public static String toDisplayString(InvocationTargetException ive) {
		// This assumes the exception has a cause. A null cause would throw NullPointerException
		// here.
		String msg = ive.getCause().getLocalizedMessage();
		if (msg == null) {
			// Falls back to toString(), which at least includes the cause's class name, so the
			// caller never gets a null message back.
			msg = ive.getCause().toString();
		}
		return msg;
	}
}
