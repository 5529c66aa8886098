/*
 * Tree-node adapter for one deployed application in the cloud explorer. The label shows the name
 * and the major.minor.micro version, the decoration shows the enable status, and the image is the
 * application table image. getRegionTypes makes two calls to the base class's listener-registering
 * getCICSObjects. The first collects the region type names named by the application's management
 * parts. The second keeps the platform's region group definitions whose region type is in that
 * set, wrapping each one as a child adapter. Producing the data children is left to subclasses.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagementPart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

abstract class AbstractApplicationDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The base class's refresh listener also reads this field, so a model change refreshes this
	 * application element rather than the adapter itself.
	 */
	protected final IApplication application;

	AbstractApplicationDeferredWorkbenchAdapter(CloudInput anInput, IApplication anApplication) {
		super(anInput);
		application = anApplication;
	}

	public Object getParent(Object o) {
		return null;
	}

	/**
	 * For example, an application named APP at versions 1, 0 and 2 gives "APP (1.0.2)".
	 */
	public String getLabel(Object o) {
		StringBuilder appBuilder = new StringBuilder();
		appBuilder.append(application.getName());
		appBuilder.append(" ("); //$NON-NLS-1$
		appBuilder.append(application.getMajorVersion());
		appBuilder.append('.');
		appBuilder.append(application.getMinorVersion());
		appBuilder.append('.');
		appBuilder.append(application.getMicroVersion());
		appBuilder.append(")"); //$NON-NLS-1$
		return appBuilder.toString();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageDescriptor.createFromImage(UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName()));
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		// we don't need this rule
		return null;
	}

	public String getDecorateText(IDecorationContext context) {
		return application.getEnableStatus().toString();
	}

	@Override
	protected String getFetchingName() {
		// The base fetchDeferredChildren appends this word to the fetching message when it names
		// the progress task.
		return "operations";
	}

	/**
	 * The region types the application is deployed to: the region groups of its platform
	 * definition whose region type one of its management parts names.
	 */
	protected List<Object> getRegionTypes() {
		List<Object> result = new ArrayList<Object>();
		try {
			// The application definition name starts the filter. The platform and all three
			// version parts are added below, so only parts of this exact application version on
			// this platform match.
			FilteredContext partsContext = getFilteredContextForAttribute(getContext(), ManagementPartType.APPLICATION_DEFINITION_NAME,
					application.getApplicationDefinitionName());
			partsContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName());
			partsContext.setAttributeValue(ManagementPartType.APPLICATION_MAJOR_VERSION, application.getMajorVersion());
			partsContext.setAttributeValue(ManagementPartType.APPLICATION_MINOR_VERSION, application.getMinorVersion());
			partsContext.setAttributeValue(ManagementPartType.APPLICATION_MICRO_VERSION, application.getMicroVersion());
			// A set, so several management parts naming the same region type count once.
			Set<String> regionTypeNames = new HashSet<String>();
			// getCICSObjects clears the base error wrapper, replaces any earlier model for this
			// type, and registers the refresh listener. It throws a RuntimeException if the
			// earlier model's context text differs from this one.
			for (ICICSObject part : getCICSObjects(ManagementPartType.getInstance(), partsContext)) {
				regionTypeNames.add(((IManagementPart) part).getRegionType());
			}
			// Region groups are filtered only by platform definition. The region-type membership
			// test below narrows them to those this application uses.
			for (ICICSObject group : getCICSObjects(CICSRegionGroupDefinitionType.getInstance(), getFilteredContextForAttribute(getContext(),
					CICSRegionGroupDefinitionType.PLATDEF, application.getPlatformDefinitionName()))) {
				if (regionTypeNames.contains(((ICICSRegionGroupDefinition) group).getRegiontype())) {
					result.add(new ApplicationRegionTypeDeferredWorkbenchAdapter(getCloudInput(), (ICICSRegionGroupDefinition) group, application));
				}
			}
		} catch (CICSSystemManagerException e) {
			// The error is logged. If there is a cause, an ErrorWrapper for it is appended after
			// any region types already added. With no cause, only what was collected before the
			// failure is returned.
			DEBUG.error("getRegionTypes", e); //$NON-NLS-1$
			if (e.getCause() != null) {
				result.add(new ErrorWrapper(e.getCause()));
			}
		}
		return result;
	}

	private static final Debug DEBUG = new Debug(AbstractApplicationDeferredWorkbenchAdapter.class);

}
