package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.model.IApplication;

/**
 * An application under its platform (platform hierarchy): the region types it is deployed to.
 */
public class PlatformStyleApplicationDeferredWorkbenchAdapter extends AbstractApplicationDeferredWorkbenchAdapter {

	public PlatformStyleApplicationDeferredWorkbenchAdapter(CloudInput anInput, IApplication anApplication) {
		super(anInput, anApplication);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		// The children are the application's region types, as the superclass gathers them.
		return getRegionTypes().toArray();
	}
}
