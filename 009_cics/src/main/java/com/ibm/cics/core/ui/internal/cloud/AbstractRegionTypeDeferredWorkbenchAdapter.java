/*
 * Tree-node adapter for one region type, held as a region group definition. The label is the
 * definition's region type. getDecorateText shows an active/total count of managed regions, read
 * straight from CPSM on every call without a model or listener. equals and hashCode depend only on
 * the class and the definition, so two adapters of one subclass for the same group compare equal.
 * Children come from subclasses.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

abstract class AbstractRegionTypeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(AbstractRegionTypeDeferredWorkbenchAdapter.class);

	/**
	 * Its region type supplies the label and toString. Its name scopes the managed-region query in
	 * getDecorateText.
	 */
	protected final ICICSRegionGroupDefinition regionType;

	AbstractRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		regionType = aRegionType;
		DEBUG.enter("constructor", this, anInput, aRegionType); //$NON-NLS-1$
		DEBUG.exit("constructor"); //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		return null;
	}

	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o); //$NON-NLS-1$
		String result = regionType.getRegiontype();
		DEBUG.exit("getLabel", result); //$NON-NLS-1$
		return result;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object); //$NON-NLS-1$
		ImageDescriptor result = ImageDescriptor.createFromImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType
				.getInstance().getResourceTableName()));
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

	/**
	 * This calls getDefinitions2 directly rather than getCICSObjects, so it registers no listener
	 * and does not touch the base error wrapper. For example, three regions with two ACTIVE give
	 * "(2/3)". If the query throws, both counts stay 0 and the result is "(0/0)".
	 */
	public String getDecorateText(IDecorationContext decoratorContext) {
		DEBUG.enter("getDecorateText", this); //$NON-NLS-1$
		int activeRegionCount = 0;
		int allRegionsCount = 0;
		try {
			ICICSObject[] managedRegions = getCPSM().getDefinitions2(ManagedRegionType.getInstance(),
					new ScopedContext(getCloudInput().getCICSPlexName(), regionType.getName()));
			allRegionsCount = managedRegions.length;
			for (ICICSObject obj : managedRegions) {
				if (((IManagedRegion) obj).getState() == IManagedRegion.StateValue.ACTIVE) {
					activeRegionCount++;
				}
			}
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getDecorateText", e); //$NON-NLS-1$
		}

		String result = "(" + activeRegionCount + "/" + allRegionsCount + ")"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		DEBUG.exit("getDecorateText", result); //$NON-NLS-1$
		return result;
	}

	@Override
	protected String getFetchingName() {
		// The base class uses this in the progress task name.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_management_parts, null);
	}

	public String toString() {
		return "Region Type [" + regionType.getRegiontype() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public int hashCode() {
		// The hash comes from the definition alone, which keeps it consistent with equals. A null
		// definition hashes to 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((regionType == null) ? 0 : regionType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so different subclasses holding the same group are
		// never equal.
		if (getClass() != obj.getClass())
			return false;
		AbstractRegionTypeDeferredWorkbenchAdapter other = (AbstractRegionTypeDeferredWorkbenchAdapter) obj;
		if (regionType == null) {
			if (other.regionType != null)
				return false;
		} else if (!EqualityHelper.equals(regionType, other.regionType))
			return false;
		return true;
	}
}
