/*
 * Adapts a single managed region for display as a leaf node. Its label is the region name, its
 * icon and decoration text follow the region's state, and it never has children.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagedRegion;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.ui.progress.IElementCollector;

final class ManagedRegionDeferredWorkbenchAdapter extends
AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static Debug DEBUG = new Debug(ManagedRegionDeferredWorkbenchAdapter.class);
	
	/**
	 * Set at construction; every label, icon and decoration call reads from it.
	 */
	private final IManagedRegion managedRegion;

	ManagedRegionDeferredWorkbenchAdapter(CloudInput anInput, IManagedRegion part) {
		super(anInput);
		managedRegion=part;
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		return managedRegion.getName();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// Only the ACTIVE state gets the normal icon; every other state shows the disabled one.
		if(managedRegion.getState()==IManagedRegion.StateValue.ACTIVE){
			return UIPlugin.IMGD_MANAGED_REGION;
		} else {
			return UIPlugin.IMGD_DISABLED_MANAGED_REGION;
		}
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren",this,inputElement); //$NON-NLS-1$
		// A new empty array is returned on each call, so callers see no children.
		Object[] results = new Object[0];
		DEBUG.exit("getDataChildren", results);
		return results;
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// No scheduling rule is given, so any fetch job for this node is not serialised against
		// other jobs by a rule.
		return null;
	}

	@Override
	protected String getFetchingName() {
		return "";
	}

	@Override
	public void fetchDeferredChildren(Object object,IElementCollector collector, IProgressMonitor monitor) {

	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		// Shows the text of the same state value that picks the icon above.
		return managedRegion.getState().toString();
	}

}
