/*
 * Shared strings: the policy file extension with and without its dot, and a default abend action
 * code.
 */
package com.ibm.cics.policy.ui.internal;

/**
 * Shared policy constants.
 *
 */
public interface IPolicyConstants {

	public static final String POLICY_EXTENSION = "policy";
	public static final String POLICY_DOT_EXTENSION = ".policy";
	public static final String DEFAULT_ABEND_ACTION_CODE = "AMPB";
}
