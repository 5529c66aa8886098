/*
 * Configures ResourcesView for JVM class cache resources with a help id and a four-attribute
 * default column list. Each method returns constants and shares no state.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM class cache resources.
 */
public class JVMClassCachesView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMClassCachesView() {
		// Passes the JVMClassCacheType singleton up once; the view's resource type comes only from
		// here.
		super(JVMClassCacheType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmClassCaches";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Mixes the region name taken from AbstractCICSResourceType with attributes of
		// JVMClassCacheType. This works because the array is typed ICICSAttribute<?>.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSResourceType.REGION_NAME,
				JVMClassCacheType.PROFILE,
				JVMClassCacheType.STATUS,
				JVMClassCacheType.PHASING_OUT
		});		
	}	
}
