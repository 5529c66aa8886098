/*
 * Supplies a management-part tree node scoped to one region type and one application.
 * getFilteredContext narrows the superclass's query by the region type name, then by the
 * application's platform definition name, application definition name and major, minor and micro
 * version. equals and hashCode rely on the same two objects, so two nodes built for the same
 * region type and application compare equal.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

public class ApplicationManagementPartNodeDeferredWorkbenchAdapter extends AbstractManagementPartNodeDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * With the application, this forms the node's identity for equals and hashCode.
	 */
	private ICICSRegionGroupDefinition regionType;
	private IApplication application;

	public ApplicationManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType, IApplication anApplication) {
		super(anInput);
		this.regionType = aRegionType;
		this.application = anApplication;
	}

	/**
	 * Implemented to add filters for application definition name / platform definition name / application version 
	 */
	@Override
	protected FilteredContext getFilteredContext() {
		// Starts from a context filtered on region type, then each setAttributeValue adds another
		// attribute on that same context object.
		FilteredContext filteredContext =  getFilteredContextForAttribute(
				getContext(), ManagementPartType.REGION_TYPE, regionType.getRegiontype());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_DEFINITION_NAME, application.getApplicationDefinitionName());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MAJOR_VERSION, application.getMajorVersion());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MINOR_VERSION, application.getMinorVersion());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_MICRO_VERSION, application.getMicroVersion());
		return filteredContext;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the two fields with multiplier 31; a null field adds 0, so with both null the
		// result is 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		result = prime * result + ((regionType == null) ? 0 : regionType.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * Must also ensure the application is equal
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass is never equal to an instance of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		ApplicationManagementPartNodeDeferredWorkbenchAdapter other = (ApplicationManagementPartNodeDeferredWorkbenchAdapter) obj;
		// Two null applications count as equal; otherwise EqualityHelper decides, and the region
		// type is compared the same way.
		if (application == null) {
			if (other.application != null)
				return false;
		} else if (!EqualityHelper.equals(application, other.application))
			return false;
		if (regionType == null) {
			if (other.regionType != null)
				return false;
		} else if (!EqualityHelper.equals(regionType, other.regionType))
			return false;
		return true;
	}

}
