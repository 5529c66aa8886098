package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;

/**
 * The root of the platform hierarchy: the platforms of the CICSplex and the platform definitions
 * not installed as a platform.
 */
public class PlatformsRootDeferredWorkbenchAdapter extends RootDeferredWorkbenchAdapter {

	public PlatformsRootDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		super(aCloudInput);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		// Platforms come first, then the platform definitions that no platform was installed from.
		return getInstalledAndDefinitions(PlatformType.getInstance(), PlatformDefinitionType.getInstance());
	}

	@Override
	protected boolean isInstalledFrom(ICICSObject installed, ICICSObject definition) {
		// A platform counts as installed from a definition when its platform definition name
		// equals the definition's name exactly, case included.
		return ((IPlatformDefinition) definition).getName().equals(((IPlatform) installed).getPlatformDefinitionName());
	}

	@Override
	protected String getFetchingName() {
		return CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_objects;
	}
}
