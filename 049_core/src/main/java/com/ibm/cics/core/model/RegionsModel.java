/*
 * Models the regions within a context and scope, reusing ResourcesModel loading with the
 * RegionType metadata. find activates the model if needed, fetches every entry, then scans
 * linearly for a region with the given name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.Region;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IRegion;

/**
 * A model representing a group of {@link IRegion regions}
 * 
 * 
 */
public class RegionsModel extends ResourcesModel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public RegionsModel(ICPSM cpsm, String context, String scope, IModelListener listener) {
		super(cpsm, context, scope ,listener, RegionType.getInstance());
	}

	@Override
	public ICICSObject[] createResources(int length) {
		// Elements stored in this array must be Region instances, or Java throws
		// ArrayStoreException.
		return new Region[length];
	}	
	
	@Override
	public ICICSObject find(String regionName) {
		IRegion found = null;
		if (!isActivated()) {
			activate();
		}
		// Fetches the whole range 0..size() before reading, so get(i) below sees loaded entries.
		maybeFetch(0, size());
		// The found == null test stops the scan at the first match; if nothing matches, null is
		// returned.
		for (int i=0;found == null && i < size();i++) {
			IRegion object = (IRegion)get(i);
			// Null slots are skipped. The comparison is exact and case-sensitive, and a null
			// regionName never matches.
			if (object != null && object.getRegionName().equals(regionName)) {
				found = object;
			}
		}
		return found;
	}
}
