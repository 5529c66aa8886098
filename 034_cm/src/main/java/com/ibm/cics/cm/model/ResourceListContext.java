package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ObjectCriteria;

/**
 * An implementation of the context for a defined resource list in CM.
 * 
 */
public class ResourceListContext extends CMContext {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private ResourceList resourceList;
	private ObjectCriteria objectCriteria;

	/**
	 * Construct a context for the specified resource list.
	 * 
	 * @param aResourceList
	 */
	public ResourceListContext(ResourceList aResourceList) {
		resourceList = aResourceList;
	}

	public String getScope() {
		return resourceList.getName();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.CMContext#getContext()
	 */
	@Override
	public String getContext() {
		return resourceList.getName();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.CMContext#getConfigurationName()
	 */
	@Override
	public String getConfigurationName() {
		return resourceList.getConfiguration().getName();
	}

	public String getName() {
		return resourceList.getName();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.CMContext#getConfiguration()
	 */
	@Override
	public Configuration getConfiguration() {
		return resourceList.getConfiguration();
	}

	/**
	 * The criteria are created once and cached, so resourceType is ignored and every type gets the
	 * same group criteria for this list.
	 */
	public ObjectCriteria getObjectCriteria(String resourceType) {
		if (objectCriteria == null) {
			objectCriteria = ObjectCriteria.newGroupCriteriaForList(getName());
		}
		return objectCriteria;
	}
	
}
