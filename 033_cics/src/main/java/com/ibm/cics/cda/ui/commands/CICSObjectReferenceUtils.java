/*
 * Builds the scoped context used to address a region. A managed region is addressed by its
 * managing CICSplex name and MAS name. An unmanaged one is addressed by its applid under a Context
 * created with a null argument.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

public class CICSObjectReferenceUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public static IScopedContext getRegionContext(final IManagedCICSRegion managedCICSRegion) {
		// The managing CICSplex must be set, because its name is read without a check.
		return new ScopedContext(managedCICSRegion.getManagingCICSplex().getName(), managedCICSRegion
				.getMASName());
	}

	public static IScopedContext getRegionContext(final UnmanagedCICSRegion unmanagedCICSRegion) {
		return new ScopedContext(new Context(null), unmanagedCICSRegion.getApplid());
	}

}
