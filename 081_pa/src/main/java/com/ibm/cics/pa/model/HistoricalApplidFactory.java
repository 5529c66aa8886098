/*
 * Adapts three kinds of object to IHistoricalApplid: a performance summary record with a non-null
 * applid, a managed region that is also a child, and an overview applid element. The first gets an
 * adapter at once; the other two get an anonymous object that looks up its applid on the first
 * call. Anything else gets null.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.eclipse.common.historical.HistoricalApplidAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.model.IManagedRegion;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * IAdapterFactory for IHistoricalApplid
 */
public class HistoricalApplidFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2008, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalApplid.class };

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {

		// A record whose applid is null falls through to the later checks.
		if (adaptableObject instanceof IPerfSummUniqueRecord
				&& adapterType.equals(IHistoricalApplid.class)
				&& ((IPerfSummUniqueRecord) adaptableObject).getApplid() != null) {

			String region = ((IPerfSummUniqueRecord) adaptableObject).getApplid();
			return new HistoricalApplidAdapter(region);
		}

		// This branch and the next check only the object's kind, so they answer whatever adapter
		// type is asked for.
		if (adaptableObject instanceof IManagedRegion && adaptableObject instanceof IChild) {
			return new IHistoricalApplid() {
				String applID = null;

				@Override
				public String getApplid() {
					// The applid is cached after the first lookup; a null result is looked up
					// again on the next call.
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

				@Override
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

	/**
	 * {@inheritDoc}
	 */
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
