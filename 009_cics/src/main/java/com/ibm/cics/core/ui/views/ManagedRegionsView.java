/*
 * Binds ResourcesView to managed region resources, returning nine default columns and a constant
 * help id. The two overrides appear in the opposite order to the other views, which has no effect
 * in Java.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the managed region resources. 
 */
public class ManagedRegionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public ManagedRegionsView() {		
		// The ManagedRegionType singleton sets what the inherited view lists.
		super(ManagedRegionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Returns nine attributes in a fixed-size list, starting with NAME; there is no separate
		// region name column.
		return Arrays.asList(new ICICSAttribute<?>[] {			
				ManagedRegionType.NAME,
				ManagedRegionType.TYPE,
				ManagedRegionType.CMAS_NAME,
				ManagedRegionType.STATE,
				ManagedRegionType.MONITORING_STATUS,
				ManagedRegionType.RTA_STATUS,
				ManagedRegionType.WLM_STATUS,
				ManagedRegionType.WLMOPTEN,
				ManagedRegionType.DESCRIPTION
		});		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		// Returns the same literal each time, no matter when it is called relative to
		// getDefaultColumns.
		return "com.ibm.cics.core.ui.view_managedRegions";
	}

}
