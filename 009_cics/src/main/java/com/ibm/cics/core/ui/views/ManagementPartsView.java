/*
 * Points ResourcesView at management part resources, giving a fixed help id and twelve default
 * columns. No fields are kept and neither method depends on the other.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the management part resources. 
 */
public class ManagementPartsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public ManagementPartsView() {
		// The view's resource type comes from the ManagementPartType singleton, set once at
		// construction.
		super(ManagementPartType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		// The help id is a constant literal.
		return "com.ibm.cics.core.ui.view_managementParts";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Holds twelve attributes: application and bundle identity, each with major, minor and
		// micro version parts, then status. The trailing comma after AVAILABILITY adds no element.
		// Each call returns a new list that cannot be resized.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				ManagementPartType.PLATFORM_NAME,
				ManagementPartType.APPLICATION_NAME,
				ManagementPartType.APPLICATION_MAJOR_VERSION,
				ManagementPartType.APPLICATION_MINOR_VERSION,
				ManagementPartType.APPLICATION_MICRO_VERSION,
				ManagementPartType.REGION_TYPE,
				ManagementPartType.BUNDLE_ID,
				ManagementPartType.BUNDLE_MAJOR_VERSION,
				ManagementPartType.BUNDLE_MINOR_VERSION,
				ManagementPartType.BUNDLE_MICRO_VERSION,
				ManagementPartType.ENABLE_STATUS,
				ManagementPartType.AVAILABILITY,
		});		
	}	
}
