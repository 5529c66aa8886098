package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.IHistoryCompatible;
import com.ibm.cics.cm.model.IHistoryProvider;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory for converting a IHistoryCompatible to an IHistoryProvider.
 */
public class IHistoryCompatibleToIHistoryProviderFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
        "(c) Copyright Examplesoft 2011 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Returns the provider the history compatible already holds, which may be null if none was
		// set. Non-IHistoryCompatible input gives null.
		if (adaptableObject instanceof IHistoryCompatible){
			IHistoryCompatible historyCompatible = (IHistoryCompatible)adaptableObject;
			return historyCompatible.getIHistoryProvider();
		}
		return null;
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{IHistoryProvider.class};
	}
}
