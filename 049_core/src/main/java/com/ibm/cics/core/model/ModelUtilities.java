/*
 * Static helpers that navigate the connection's object tree. findRegion looks up a region by name
 * among a CICSplex's children. findApplID goes from a managed region to its CICSplex and then to
 * the matching region's APPLID. getUniqueCICSplexes collapses CICSplexes seen through several
 * CMASes into one entry per name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.util.Map;
import java.util.TreeMap;

public class ModelUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static IRegion findRegion(ICICSplex cicsPlex, String regionName) {
		// Requires the plex object to implement IParent and its region children model to be a
		// RegionsModel; otherwise a cast throws ClassCastException.
		RegionsModel regions = (RegionsModel) getRegions((IParent) cicsPlex);
		return (IRegion) regions.find(regionName);
	}
	
	public static ResourcesModel getRegions(IParent plex) {
		return plex.getChildrenAsModel(RegionType.getInstance());
	}

	/**
	 * Returns null when no region of that name exists in the CICSplex, or when fetching the
	 * CICSplex throws CICSSystemManagerException.
	 */
	public static String findApplID(final IManagedRegion managedRegion) {
		ICoreObject coreObject = (ICoreObject)managedRegion;
		IPrimaryKey key = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		ICPSM cpsm = coreObject.getCPSM();
		ICICSplex cicsPlex;
		// Anonymous context that scopes the request to the CMAS that manages the region.
		ICMASContext context = new ICMASContext() {
			
			@Override
			public String getContext() {
				return managedRegion.getCMASName();
			}
		};
		try {
			// The CICSplex key is built from the managed region key's context and the region's
			// CMAS name.
			cicsPlex = (ICICSplex) cpsm.get(CICSplexType.getInstance(), CICSplexType.getPrimaryKey(context, key.getContext(), managedRegion.getCMASName()));
			IRegion region = findRegion(cicsPlex, managedRegion.getName());
			if (region == null) {
				return null;
			}
			return region.getApplID();
		} catch (CICSSystemManagerException e) {
			return null;
		}
	}

	/**
	 * The CICSplexes of the connection by name, each name once (a CICSplex that several CMASes
	 * manage is found once for each).
	 */
	public static Map<String, ICICSplex> getUniqueCICSplexes(ICPSM cpsm) {
		Map<String, ICICSplex> plexes = new TreeMap<String, ICICSplex>();
		for (ICICSplex plex : cpsm.getCICSplexes()) {
			// putIfAbsent keeps the first CICSplex met for each name: if PLEXA arrives from two
			// CMASes, the first stays and the second is dropped; the TreeMap also orders the
			// entries by name.
			plexes.putIfAbsent(plex.getName(), plex);
		}
		return plexes;
	}
}
