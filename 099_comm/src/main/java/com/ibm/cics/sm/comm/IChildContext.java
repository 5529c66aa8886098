package com.ibm.cics.sm.comm;

/**
 * A context nested under another. The parent is an IContext and may itself be an IChildContext,
 * which forms a chain.
 */
public interface IChildContext extends IContext
{
	public static final String	COPYRIGHT 	= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + //$NON-NLS-1S
														"(c) Copyright Sample Vendor 2016 All Rights Reserved. " + //$NON-NLS-1S
														"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1S
														"by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1S

	/**
	 * The parent context of this context.
	 * 
	 * @return the parent context
	 */
	public IContext getParentContext();
}
