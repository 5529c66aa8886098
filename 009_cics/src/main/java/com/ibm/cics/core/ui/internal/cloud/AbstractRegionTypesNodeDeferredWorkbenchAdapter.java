/*
 * Folder node grouping the region types. It has a fixed label from RegionTypesNodeName, which
 * toString also returns, the shared region-type-group image and an empty decoration. It reports no
 * parent and is always a container, while subclasses provide its children through getDataChildren.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * An adapter for a region types node
 */
public abstract class AbstractRegionTypesNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(AbstractRegionTypesNodeDeferredWorkbenchAdapter.class);

	public AbstractRegionTypesNodeDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		super(aCloudInput);
	}

	public Object getParent(Object o) {
		return null;
	}

	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o); //$NON-NLS-1$
		String result = CloudMessages.RegionTypesNodeName;
		DEBUG.exit("getLabel", result); //$NON-NLS-1$
		return result;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object); //$NON-NLS-1$
		// A shared descriptor constant is returned, not a new descriptor for each call.
		ImageDescriptor result = UIPlugin.IMGD_REGION_TYPE_GROUP;
		DEBUG.exit("getImageDescriptor", result); //$NON-NLS-1$
		return result;
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		// we don't need this rule
		return null;
	}

	public String getDecorateText(IDecorationContext context) {
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		// The base fetchDeferredChildren uses this name in the progress task label.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_management_parts, null);
	}

	public String toString() {
		return CloudMessages.RegionTypesNodeName;
	}

}
