package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.CMASContext;
import com.ibm.cics.core.model.context.ICMASContextProvider;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * The CMAS context for requests about a CICSplex: the CMAS that manages it.
 */
/* default */ class ContextProviderAdapterFactoryClosure implements ICMASContextProvider {

	@Override
	public ICMASContext getIContext(ICICSObject source) {
		// The source must be an ICICSplex, or this throws ClassCastException. Requests go to the
		// CMAS named by the plex.
		return new CMASContext(((ICICSplex) source).getCMASName());
	}
}
