/*
 * Lists, for one platform, the region group definitions of its platform definition that carry a
 * region type, and reports a fetch failure as an error child. Equality and hash code follow the
 * platform alone, so two nodes for equal platforms are treated as one.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * The Region Types node of a platform: the region groups of its platform definition that have a
 * region type.
 */
public class PlatformRegionTypesNodeDeferredWorkbenchAdapter extends AbstractRegionTypesNodeDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(PlatformRegionTypesNodeDeferredWorkbenchAdapter.class);

	private final IPlatform platform;

	public PlatformRegionTypesNodeDeferredWorkbenchAdapter(CloudInput aCloudInput, IPlatform aPlatform) {
		super(aCloudInput);
		platform = aPlatform;
	}

	public IPlatform getPlatform() {
		return platform;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$
		List<Object> result = new ArrayList<Object>();
		try {
			// Fetches the region group definitions whose PLATDEF attribute is the platform's
			// definition name, then keeps each one only if its region type is non-null and
			// non-empty, so a group whose region type is "" is dropped.
			for (ICICSObject object : getCICSObjects(CICSRegionGroupDefinitionType.getInstance(), getFilteredContextForAttribute(
					getContext(), CICSRegionGroupDefinitionType.PLATDEF, platform.getPlatformDefinitionName()))) {
				String regionType = ((ICICSRegionGroupDefinition) object).getRegiontype();
				if (regionType != null && regionType.length() > 0) {
					result.add(object);
				}
			}
		} catch (CICSSystemManagerException e) {
			// Objects added before the failure stay in the result, and an error child is added
			// only when the exception has a cause, so a failure without a cause returns whatever
			// was collected, possibly an empty array.
			DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			if (e.getCause() != null) {
				result.add(new ErrorWrapper(e.getCause()));
			}
		}
		DEBUG.exit("getDataChildren", result); //$NON-NLS-1$
		return result.toArray();
	}

	@Override
	public int hashCode() {
		return 31 + ((platform == null) ? 0 : platform.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		IPlatform otherPlatform = ((PlatformRegionTypesNodeDeferredWorkbenchAdapter) obj).platform;
		return platform == null ? otherPlatform == null : otherPlatform != null && EqualityHelper.equals(platform, otherPlatform);
	}
}
