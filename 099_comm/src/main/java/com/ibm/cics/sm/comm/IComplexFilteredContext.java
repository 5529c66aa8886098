package com.ibm.cics.sm.comm;

import com.ibm.cics.model.FilterExpression;

/**
 * Provides access to a complex filter expression for building API calls on.
 */
public interface IComplexFilteredContext extends IContext, IChildContext
{
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 " + //$NON-NLS-1S
															"(c) Copyright Sample Vendor 2009, 2015 All Rights Reserved. " + //$NON-NLS-1S
															"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1S
															"by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1S

	/**
	 * The filter is exposed as a FilterExpression object, not as the name and value pairs that
	 * IFilteredContext uses.
	 */
	public FilterExpression getFilterExpression();
}
