package com.ibm.cics.eclipse.common.ui;

/**
 * <pre>Interface that provides constant keys for use in view implementation.
 */
public interface UIConstants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	/**
	 * These are key strings, presumably for widget data that links a label and a text.
	 */
	public final static String ASSOCIATED_LABEL = "ASSOCIATED_LABEL"; //$NON-NLS-1$
	public final static String ASSOCIATED_TEXT = "ASSOCIATED_TEXT"; //$NON-NLS-1$
}
