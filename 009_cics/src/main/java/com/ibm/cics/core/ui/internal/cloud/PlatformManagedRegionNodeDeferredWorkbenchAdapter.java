/*
 * Supplies the Regions node of a region type. Its children are the managed regions, read through
 * the base class in a context scoped to the name of the region type's group. A failed read gives
 * one error node when the failure has a cause, and no children otherwise. The label, the fetching
 * name and the string form are all the same Regions text. Equality depends only on the region
 * type, so nodes built anew for the same region type are equal.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

/**
 * The Regions node of a region type: the managed regions in the scope of its region group.
 */
public class PlatformManagedRegionNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(PlatformManagedRegionNodeDeferredWorkbenchAdapter.class);

	private final ICICSRegionGroupDefinition regionType;

	public PlatformManagedRegionNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		regionType = aRegionType;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$
		Object[] result = new Object[0];
		try {
			// Only the group's name goes into the scope; the rest of the context comes from the
			// tree input through getContext.
			result = getCICSObjects(ManagedRegionType.getInstance(), new ScopedContext(getContext(), regionType.getName()));
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			if (e.getCause() != null) {
				// The error node replaces the empty result, so the node shows one child standing
				// for the failure.
				result = new Object[] { new ErrorWrapper(e.getCause()) };
			}
		}
		DEBUG.exit("getDataChildren", result); //$NON-NLS-1$
		return result;
	}

	public Object getParent(Object o) {
		return null;
	}

	public String getLabel(Object o) {
		return CloudMessages.RegionsNodeName;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_MANAGED_REGION;
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return CloudMessages.RegionsNodeName;
	}

	@Override
	public String toString() {
		// Gives the fixed Regions text, so every instance prints the same whatever its region
		// type.
		return CloudMessages.RegionsNodeName;
	}

	@Override
	public int hashCode() {
		// A null region type gives a hash of 31; otherwise the hash is 31 plus the region type's
		// hash. This matches equals, which compares only the region type.
		return 31 + ((regionType == null) ? 0 : regionType.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact-class test keeps an instance of a subclass from being equal to an instance of
		// this class.
		if (obj == null || getClass() != obj.getClass())
			return false;
		ICICSRegionGroupDefinition other = ((PlatformManagedRegionNodeDeferredWorkbenchAdapter) obj).regionType;
		// Two null region types are equal. Otherwise EqualityHelper decides, not the region type's
		// own equals.
		return regionType == null ? other == null : other != null && EqualityHelper.equals(regionType, other);
	}
}
