/*
 * Gives the filter for a tree node listing the management parts of one region type on one platform
 * definition, both read from the region group definition it holds. Equality and hash code rest on
 * that region group definition alone, so two nodes holding the same one match.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * The Bundles node of a platform's region type: the management parts of that region type on the
 * platform definition.
 */
public class PlatformManagementPartNodeDeferredWorkbenchAdapter extends AbstractManagementPartNodeDeferredWorkbenchAdapter {

	private final ICICSRegionGroupDefinition regionType;

	public PlatformManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		regionType = aRegionType;
	}

	public ICICSRegionGroupDefinition getRegionType() {
		return regionType;
	}

	@Override
	protected FilteredContext getFilteredContext() {
		// Filtering on region type alone would also take in parts with that region type on other
		// platform definitions; adding the platform definition name narrows the list to this one.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), ManagementPartType.REGION_TYPE, regionType.getRegiontype());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, regionType.getPlatdef());
		return filteredContext;
	}

	@Override
	public int hashCode() {
		return 31 + ((regionType == null) ? 0 : regionType.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		ICICSRegionGroupDefinition other = ((PlatformManagementPartNodeDeferredWorkbenchAdapter) obj).regionType;
		// A null region type matches only another null one.
		return regionType == null ? other == null : other != null && EqualityHelper.equals(regionType, other);
	}
}
