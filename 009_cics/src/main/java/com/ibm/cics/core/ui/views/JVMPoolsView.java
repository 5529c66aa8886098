/*
 * Points ResourcesView at JVM pool resources and returns its help id and the default columns as
 * fixed constants. No fields and no ordering rules exist here.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM pool resources.
 */
public class JVMPoolsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMPoolsView() {
		// The view's resource type is the JVMPoolType singleton, given at construction.
		super(JVMPoolType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmPools";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Builds a fresh fixed-size list of five attributes on each call, in the order written.
		return Arrays.asList(new ICICSAttribute<?>[] {
				JVMPoolType.REGION_NAME,
				JVMPoolType.STATUS,
				JVMPoolType.CURRENT,
				JVMPoolType.PHASING_OUT,
				JVMPoolType.TOTAL				
		});		
	}	
}
