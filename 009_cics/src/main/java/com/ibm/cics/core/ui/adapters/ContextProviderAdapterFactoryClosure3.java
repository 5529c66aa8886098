package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.CMASContext;
import com.ibm.cics.core.model.context.ICMASContextProvider;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * The CMAS context for requests about a CICSplex repository: the CMAS of its CICSplex.
 */
/* default */ class ContextProviderAdapterFactoryClosure3 implements ICMASContextProvider {

	@Override
	public ICMASContext getIContext(ICICSObject source) {
		// The source must be an ICICSplexRepository. The CMAS is the one named by its CICSplex,
		// one step removed.
		return new CMASContext(((ICICSplexRepository) source).getCICSplex().getCMASName());
	}
}
