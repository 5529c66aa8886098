/*
 * Describes a scoped child context carrying name/value attribute pairs. Callers list the names
 * with getAttributeNames and look up each value with getAttributeValue.
 */
package com.ibm.cics.sm.comm;

import java.util.Set;

public interface IFilteredContext extends IScopedContext, IChildContext
{
	public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 " + //$NON-NLS-1S
															"(c) Copyright Sample Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1S 
															"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1S
															"by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1S

	Set<String> getAttributeNames();

	String getAttributeValue(String name);
}
