/*
 * Declares a shared string constant naming the policy bundle resource type.
 */
package com.ibm.cics.bundle.internal.editor;

public interface IPolicyScopeConstants {

	/**
	 * The NON-NLS marker keeps Eclipse from flagging this string for translation.
	 */
	public static final String POLICYSCOPE_TYPE = "http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"; //$NON-NLS-1$

}
