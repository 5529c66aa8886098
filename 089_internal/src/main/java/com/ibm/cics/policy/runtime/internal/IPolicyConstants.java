/*
 * Policy constants: the file extension with and without its dot, a default abend code, and a
 * static-data item cap.
 */
package com.ibm.cics.policy.runtime.internal;

public interface IPolicyConstants {

	public static final String POLICY_EXTENSION = "policy"; //$NON-NLS-1$
	public static final String POLICY_DOT_EXTENSION = "." + POLICY_EXTENSION; //$NON-NLS-1$

	public static final String DEFAULT_ABEND_ACTION_CODE = "AMPB"; //$NON-NLS-1$

	final static int MAX_STATIC_DATA_ITEMS = 479;

}
