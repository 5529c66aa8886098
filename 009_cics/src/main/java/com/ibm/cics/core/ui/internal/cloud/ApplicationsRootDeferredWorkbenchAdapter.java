/*
 * Fills the root node of the application tree through the base class's installed-and-definitions
 * fetch. This class supplies the two types to read and the test that pairs an installed
 * application with its definition.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSObject;

/**
 * The root of the application hierarchy: the applications of the CICSplex and the application
 * definitions not installed as an application (same name, platform definition and version).
 */
public class ApplicationsRootDeferredWorkbenchAdapter extends RootDeferredWorkbenchAdapter {

	public ApplicationsRootDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		super(aCloudInput);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		return getInstalledAndDefinitions(ApplicationType.getInstance(), ApplicationDefinitionType.getInstance());
	}

	@Override
	protected boolean isInstalledFrom(ICICSObject installed, ICICSObject definition) {
		IApplication application = (IApplication) installed;
		IApplicationDefinition applicationDefinition = (IApplicationDefinition) definition;
		// An application is paired with a definition only when the name, the platform definition
		// and all three version parts match. For example, a definition at 1.0.0 and an application
		// at 1.0.1 are not paired. Each comparison calls equals on the definition's value, so
		// those values must not be null.
		return applicationDefinition.getName().equals(application.getApplicationDefinitionName())
				&& applicationDefinition.getPlatformDefinition().equals(application.getPlatformDefinitionName())
				&& applicationDefinition.getMajorVersion().equals(application.getMajorVersion())
				&& applicationDefinition.getMinorVersion().equals(application.getMinorVersion())
				&& applicationDefinition.getMicroVersion().equals(application.getMicroVersion());
	}

	@Override
	protected String getFetchingName() {
		// Uses the same fetching name as the platform node.
		return CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_applications;
	}
}
