/*
 * Adapts three kinds of objects to IHistoricalApplid for the Eclipse adapter framework:
 * performance summary records, managed regions that are also children, and overview applid
 * elements. getAdapterList advertises that single target type, and getAdapter checks the source
 * types in order, returning null when none matches.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.eclipse.common.historical.HistoricalApplidAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.model.IManagedRegion;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * An adapter factory for mapping Common Repository Regions to an IHistoricalApplid
 */
public class HistoricalApplidFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalApplid.class };
	
	@SuppressWarnings("unchecked")
	public Object getAdapter(final Object adaptableObject, Class adapterType) {
			// The applid is read up front, and a record without one gets no adapter, so the region
			// name passed to HistoricalApplidAdapter is never null.
			if (adaptableObject instanceof IPerfSummUniqueRecord  && adapterType.equals(IHistoricalApplid.class)
					&&  ((IPerfSummUniqueRecord) adaptableObject).getApplid() != null) {
				String region = ((IPerfSummUniqueRecord) adaptableObject).getApplid();
				return new HistoricalApplidAdapter(region);
			}
			
			if (adaptableObject instanceof IManagedRegion  && adaptableObject instanceof IChild) {
				return new IHistoricalApplid() {
					String applID = null;
					public String getApplid() {
						// The applid is looked up on the first call and then cached; a null lookup
						// result leaves the field null, so the lookup is repeated on the next
						// call.
						if (applID == null) {
							applID = ModelUtilities.findApplID((IManagedRegion) adaptableObject);
						}
						return applID;
					}					
				};
			}
			
			if (adaptableObject instanceof OverviewApplidElement) {
				return new IHistoricalApplid() {
					String applID = null;
					public String getApplid() {
						if (applID == null) {
							applID = ((OverviewApplidElement) adaptableObject).getApplid();
						}
						return applID;
					}					
				};
			}			
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
}
