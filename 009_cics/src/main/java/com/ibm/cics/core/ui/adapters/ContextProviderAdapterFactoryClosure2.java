package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.CMASContext;
import com.ibm.cics.core.model.context.ICMASContextProvider;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * The CMAS context for requests about a managed region: the CMAS it is connected to.
 */
/* default */ class ContextProviderAdapterFactoryClosure2 implements ICMASContextProvider {

	@Override
	public ICMASContext getIContext(ICICSObject source) {
		// The source must be an IManagedRegion, or this throws ClassCastException. The region's
		// own CMAS name is used.
		return new CMASContext(((IManagedRegion) source).getCMASName());
	}
}
