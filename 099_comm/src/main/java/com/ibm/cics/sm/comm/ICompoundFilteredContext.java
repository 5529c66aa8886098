/*
 * Describes a child context made of several filtered contexts, handed out through iterator() as
 * IFilteredContext or a subtype so that each can be visited in turn.
 */
package com.ibm.cics.sm.comm;

import java.util.Iterator;

public interface ICompoundFilteredContext extends IChildContext
{
	public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 " + //$NON-NLS-1S
															"(c) Copyright Sample Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1S
															"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1S
															"by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1S

	Iterator<? extends IFilteredContext> iterator();
}
