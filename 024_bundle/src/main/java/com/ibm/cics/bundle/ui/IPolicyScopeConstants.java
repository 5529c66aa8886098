package com.ibm.cics.bundle.ui;

/**
 * Constants relating to policy scopes
 */
public interface IPolicyScopeConstants {
	/**
	 * This type URI identifies policy scope resources in a bundle.
	 */
	String POLICYSCOPE_TYPE = "http://www.ibm.com/xmlns/prod/cics/bundle/POLICY"; //$NON-NLS-1$
}
