/*
 * Supplies the tree node of a region type under an application. Its two children are the Regions
 * node of the region type and the node for the application's management parts in it. Equality
 * extends the base class's equality with the application, so the same region type under two
 * applications gives two different nodes.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * A region type an application is deployed to: its Regions node and the Bundles node of the
 * application's management parts in it.
 */
public class ApplicationRegionTypeDeferredWorkbenchAdapter extends AbstractRegionTypeDeferredWorkbenchAdapter {

	private final IApplication application;

	public ApplicationRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType, IApplication anApplication) {
		super(anInput, aRegionType);
		application = anApplication;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		// New child nodes are built on each call.
		return new Object[] { new PlatformManagedRegionNodeDeferredWorkbenchAdapter(getCloudInput(), regionType),
				new ApplicationManagementPartNodeDeferredWorkbenchAdapter(getCloudInput(), regionType, application) };
	}

	@Override
	public int hashCode() {
		// Adds the application's hash to the base hash with the factor 31; a null application adds
		// 0.
		return 31 * super.hashCode() + ((application == null) ? 0 : application.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		IApplication other = ((ApplicationRegionTypeDeferredWorkbenchAdapter) obj).application;
		// Two null applications are equal. Otherwise EqualityHelper decides, not the application's
		// own equals.
		return application == null ? other == null : other != null && EqualityHelper.equals(application, other);
	}
}
