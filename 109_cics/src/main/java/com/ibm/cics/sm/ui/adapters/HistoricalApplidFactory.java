/*
 * Maps three kinds of model object to a HistoricalApplidAdapter built from a single string. A
 * local transaction supplies its region name, while a region or a region definition supplies its
 * APPLID. Any other object, or any adapter type other than IHistoricalApplid, gets null.
 */
package com.ibm.cics.sm.ui.adapters;

import com.ibm.cics.eclipse.common.historical.HistoricalApplidAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.IRegion;

import org.eclipse.core.runtime.IAdapterFactory;

public class HistoricalApplidFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalApplid.class };

	public Object getAdapter(Object adaptableObject, Class adapterType) {	
		if ((adaptableObject instanceof ILocalTransaction) && (adapterType.equals(IHistoricalApplid.class))) {
			// A local transaction passes its region name rather than an APPLID, so the adapter's
			// string differs in meaning between this branch and the two below.
			String region = ((ILocalTransaction) adaptableObject).getRegionName();
			return new HistoricalApplidAdapter(region);
		}
		else if ((adaptableObject instanceof IRegion) && (adapterType.equals(IHistoricalApplid.class)))
		{
			String applid = ((IRegion) adaptableObject).getApplID();
			return new HistoricalApplidAdapter(applid);	
		}
		else if ((adaptableObject instanceof ICICSRegionDefinition) && (adapterType.equals(IHistoricalApplid.class)))
		{
			String applid = ((ICICSRegionDefinition) adaptableObject).getApplID();
			return new HistoricalApplidAdapter(applid);	
		}
		// Reached for unsupported objects or for a request for any other adapter type.
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
}
