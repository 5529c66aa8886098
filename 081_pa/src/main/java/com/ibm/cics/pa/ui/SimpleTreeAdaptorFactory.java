package com.ibm.cics.pa.ui;

import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adaptor factory that can accept IHistoricalTransaction or IHistoricalApplid but returns null
 * for each.
 */
public class SimpleTreeAdaptorFactory implements IAdapterFactory {
	private final Class[] ADAPTERS = new Class[] { IHistoricalTransaction.class, IHistoricalApplid.class };
	
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		return null;
	}
	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return ADAPTERS;
	}

}
