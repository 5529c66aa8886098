/*
 * Ties ResourcesView to JVM profile resources, giving a constant help id and three default
 * columns. Nothing is stored and nothing depends on call order.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM profile resources.
 */
public class JVMProfilesView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMProfilesView() {
		// The JVMProfileType singleton decides what resource type the inherited view shows.
		super(JVMProfileType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmProfiles";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Returns three attributes, region name first; the list cannot grow or shrink.
		return Arrays.asList(new ICICSAttribute<?>[] {
				JVMProfileType.REGION_NAME,
				JVMProfileType.NAME,
				JVMProfileType.CLASS_CACHE_STATUS
		});		
	}	
}
