/*
 * Adapts a local IRegion to the matching ICICSRegion in a deployment assistant model, for the
 * Eclipse adapter framework. findCICSRegion walks from the connected connectable, through its
 * configuration ID, to a registered host, then to that host's primary sysplex and its MVS images.
 * findMVSImage picks the image by system ID, and getCICSRegionByApplid then finds the region by
 * applid. A missing link at any step yields null.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.model.IRegion;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.Sysplex;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.EList;

public class CICSRegionAdapter implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static final Class[] ADAPTERS = new Class[]{ICICSRegion.class};
	private static final Debug DEBUG = new Debug(CICSRegionAdapter.class);

	/**
	 * Find the CICSRegion for the local region.
	 * Specifically, find the connectable for the host for the deployment assistant. Then go
	 * from the host to the sysplex, MVSImage and underlying so we can find the image
	 * and so find the CICSRegion.
	 */
	private ICICSRegion findCICSRegion(IRegion localRegion) {
		// If no connectable is found for this category, or it has no connection, the search ends
		// in the final null.
		IDAConnectable da = (IDAConnectable)ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.cda.comm.category");
		DEBUG.event("findCICSRegion", "connectable=" + da);
		if (da != null && da.getConnection() != null) {
			ConnectionConfiguration config = da.getConnection().getConfiguration();
			DEBUG.event("findCICSRegion", "configuration=" + config);
			if (config != null) {
				// The host is chosen by the active connection's configuration ID, so the lookup
				// uses the model of whichever host is connected now.
				IDeploymentAssistantHost host = DeploymentProjectRegistry.getInstance().getHost(config.getID());
				DEBUG.event("findCICSRegion", "host=" + host);
				if (host != null && host.getRootModelElement() != null) {
					Sysplex sysplex = host.getRootModelElement().getPrimarySysplex();
					DEBUG.event("findCICSRegion", "sysplex=" + sysplex);
					if (sysplex != null) {
						EList<MVSImage> mvsImages = sysplex.getMVSImages();
						DEBUG.event("findCICSRegion", "mvsImages=" + mvsImages);
						// Only the primary sysplex is searched, so a region on an image in another
						// sysplex resolves to null.
						IMVSImage mvsImage = findMVSImage(localRegion, mvsImages);
						DEBUG.event("findCICSRegion", "mvsImage=" + mvsImage);
						if (mvsImage != null) {
							return getCICSRegionByApplid(localRegion.getApplID(), mvsImage);
						}
					}
				}
			}
		}
		return null;
	}
	
	private ICICSRegion getCICSRegionByApplid(String applid, IMVSImage mvsImage) {
		DEBUG.enter("getCICSRegionByApplid", mvsImage);
		// The lists are tried as managed regions, then unmanaged regions, then CPSM servers, and
		// the first hit wins: if applid A1 is in both the managed and unmanaged lists, the managed
		// region is returned.
		ICICSRegion region = findCICSRegionByApplid(applid, mvsImage.getManagedCICSRegions());
		DEBUG.event("getCICSRegionByApplid", region);
		if (region == null) {
			region = findCICSRegionByApplid(applid, mvsImage.getUnmanagedCICSRegions());
		}
		DEBUG.event("getCICSRegionByApplid", region);
		if (region == null) {
			region = findCICSRegionByApplid(applid, mvsImage.getCPSMServers());
		}
		DEBUG.exit("getCICSRegionByApplid", region);
		return region;
	}
	
	private ICICSRegion findCICSRegionByApplid(String applid, EList<? extends ICICSRegion> regions) {
		DEBUG.enter("findCICSRegionByApplid", applid, regions);
		ICICSRegion foundRegion = null;
		for (ICICSRegion region : regions) {
			// equals is called on the requested applid, so a region with a null applid simply
			// fails to match.
			if (applid.equals(region.getApplid())) {
				foundRegion = region;
				break;
			}
		}
		DEBUG.exit("findCICSRegionByApplid", foundRegion);
		return foundRegion;
	}

	private MVSImage findMVSImage(IRegion localRegion, EList<MVSImage> mvsImages) {
		DEBUG.enter("findMVSImage", localRegion, mvsImages);
		MVSImage foundMvsImage = null;
		for (MVSImage oneMVSImage : mvsImages) {
			// The first image whose sysid equals the region's MVS system ID is taken, and later
			// images with that sysid are ignored.
			if (oneMVSImage.getSysid().equals(localRegion.getMVSSystemID())) {
				foundMvsImage = oneMVSImage;
				break;
			}
		}
		DEBUG.exit("findMVSImage", foundMvsImage);
		return foundMvsImage;
	}
	
	public Class[] getAdapterList() {
		return ADAPTERS;
	}

	/**
	 * Any other adapter type, or an object that is not an IRegion, gets null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType.equals(ICICSRegion.class)) {
			if (adaptableObject instanceof IRegion) {
				return findCICSRegion((IRegion)adaptableObject);
			}
		}
		return null;
	}

	
}
