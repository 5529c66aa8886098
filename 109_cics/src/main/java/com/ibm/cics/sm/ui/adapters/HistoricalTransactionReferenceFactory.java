/*
 * Adapts a transaction definition to IHistoricalTransactionReference by wrapping only the
 * definition's name in a HistoricalTransactionReferenceAdapter. Other objects and other adapter
 * types get null.
 */
package com.ibm.cics.sm.ui.adapters;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.eclipse.common.historical.HistoricalTransactionReferenceAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransactionReference;
import com.ibm.cics.model.ITransactionDefinition;

import org.eclipse.core.runtime.IAdapterFactory;

public class HistoricalTransactionReferenceFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalTransactionReference.class };

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if ((adaptableObject instanceof ITransactionDefinition) && (adapterType.equals(IHistoricalTransactionReference.class))) {
		
			// The cast needs the definition to also be an ICoreObject, or it throws
			// ClassCastException.
			ICoreObject coreObject = (ICoreObject) adaptableObject;
			String name = ((ITransactionDefinition) coreObject).getName();
			
			return new HistoricalTransactionReferenceAdapter(name);
		}
		
		// Returned for anything other than a transaction definition asked for
		// IHistoricalTransactionReference.
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
}
