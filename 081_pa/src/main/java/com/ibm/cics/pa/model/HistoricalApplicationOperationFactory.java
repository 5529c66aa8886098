/*
 * Adapts an application summary unique record to IHistoricalOperation, passing its platform,
 * application, version and operation context to a new adapter built on each request; any other
 * object or requested type yields null.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.eclipse.common.historical.HistoricalApplicationOperationAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalOperation;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * IAdapterFactory for IHistoricalOperation giving a context of an Operation
 */
public class HistoricalApplicationOperationFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Declares IHistoricalOperation as the only adapter type, matching the check in getAdapter.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalOperation.class };

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		// The operation value is passed as well, so this adapter carries four context values
		// rather than three; none is checked for null.
		if (adaptableObject instanceof IAppSummUniqueRecord
				&& adapterType.equals(IHistoricalOperation.class)) {
			return new HistoricalApplicationOperationAdapter(
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextPlatform(),
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextApplication(),
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextVersion(),
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextOperation());
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
