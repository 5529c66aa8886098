/*
 * Adapts a performance summary record or an overview counted element to IHistoricalTransaction,
 * building a new adapter from its transaction name and applid each time it is asked. The
 * performance record is tried first and only when both values are non-null; anything else yields
 * null.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.eclipse.common.historical.HistoricalTransactionAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * IAdapterFactory for IHistoricalTransaction
 * 
 * 
 */
public class HistoricalTransactionFactory implements IAdapterFactory
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalTransaction.class };

    /**
     * {@inheritDoc}
     */
    public Object getAdapter(Object adaptableObject, Class adapterType)
    {

        // Only an IPerfSummUniqueRecord is adapted here; a record of another kind
        // falls through and returns null.
        if (adaptableObject instanceof IPerfSummUniqueRecord
                && adapterType.equals(IHistoricalTransaction.class)
                && ((IPerfSummUniqueRecord) adaptableObject).getTransactionName() != null
                && ((IPerfSummUniqueRecord) adaptableObject).getApplid() != null)
        {
			// Both values were checked for null above, so the adapter here always gets a name and
			// an applid.
			String name = ((IPerfSummUniqueRecord) adaptableObject)
                    .getTransactionName();
			String region = ((IPerfSummUniqueRecord) adaptableObject)
                    .getApplid();
			return new HistoricalTransactionAdapter(name, region);
        }

		// No null checks here: an overview element's name and applid reach the adapter as they
		// are.
		if (adaptableObject instanceof OverviewCountedElement
                && adapterType.equals(IHistoricalTransaction.class))
		{
			String name = ((OverviewCountedElement) adaptableObject)
                    .getTransactionName();
			String region = ((OverviewCountedElement) adaptableObject)
                    .getApplid();
			return new HistoricalTransactionAdapter(name, region);
		}

        // Also reached by a performance record missing either value, unless it is an overview
        // counted element too.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public Class[] getAdapterList()
    {
        return ADAPTER_TYPES;
    }

}
