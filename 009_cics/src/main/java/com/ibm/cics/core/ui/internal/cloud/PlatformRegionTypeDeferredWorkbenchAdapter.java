package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * A region type of a platform: its Regions node and its Bundles node.
 */
public class PlatformRegionTypeDeferredWorkbenchAdapter extends AbstractRegionTypeDeferredWorkbenchAdapter {

	public PlatformRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput, aRegionType);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		// Regions comes first, then Bundles. Unlike the application variant, Bundles is not
		// limited to one application.
		return new Object[] { new PlatformManagedRegionNodeDeferredWorkbenchAdapter(getCloudInput(), regionType),
				new PlatformManagementPartNodeDeferredWorkbenchAdapter(getCloudInput(), regionType) };
	}
}
