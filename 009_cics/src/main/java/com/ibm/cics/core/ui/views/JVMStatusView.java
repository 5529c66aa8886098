/*
 * Gives ResourcesView the JVM status resource type, a constant help id and four default columns.
 * Nothing here keeps state.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMStatusType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM status resources.
 */
public class JVMStatusView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMStatusView() {
		// The view is bound to the JVMStatusType singleton when it is constructed.
		super(JVMStatusType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmStatus";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// The four attributes keep the order written; add and remove on the returned list throw.
		return Arrays.asList(new ICICSAttribute<?>[] {
				JVMStatusType.REGION_NAME,
				JVMStatusType.PROFILE,
				JVMStatusType.NAME,
				JVMStatusType.PHASING_OUT_STATUS				
		});		
	}	
}
