/*
 * Configures ResourcesView for JVM server resources, with a fixed help id and six default columns.
 * No state is held, so the overrides are independent.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM server resources.
 */
public class JVMServersView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMServersView() {
		// The JVMServerType singleton fixes the view's resource type.
		super(JVMServerType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmServers";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Returns a fresh fixed-size list of six attributes, region name first, on every call.
		return Arrays.asList(new ICICSAttribute<?>[] {
				JVMServerType.REGION_NAME,
				JVMServerType.NAME,
				JVMServerType.ENABLE_STATUS,
				JVMServerType.MAX_THREADS,
				JVMServerType.THREADS,
				JVMServerType.INSTALL_TIME				
		});		
	}	
}
