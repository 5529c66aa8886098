/*
 * Adapts an application summary unique record to IHistoricalApplication by copying its platform,
 * application and version context into a new adapter on each request; any other object or
 * requested type gets null.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.eclipse.common.historical.HistoricalApplicationAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplication;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * IAdapterFactory for IHistoricalApplication
 */
public class HistoricalApplicationFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The single adapter type this factory declares through getAdapterList.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalApplication.class };

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		// Both the record kind and the requested type must match; the three context values are
		// passed as they stand, null included.
		if (adaptableObject instanceof IAppSummUniqueRecord
				&& adapterType.equals(IHistoricalApplication.class))
		{
			return new HistoricalApplicationAdapter(
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextPlatform(),
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextApplication(),
					((IAppSummUniqueRecord) adaptableObject)
							.getApplicationContextVersion());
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
