/*
 * Provides the context for one resource group. It holds the group name, its configuration, an
 * optional plex name and a parent configuration context, and it builds object criteria scoped to
 * the group. Either constructor may be used: one takes a configuration and a name, the other an
 * existing ResourceDefinitionGroup, and in the first case the group object is created lazily on
 * request. Install parameter requests pass straight to the configuration.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ProcessParms;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

public class ResourceDefinitionGroupContext extends CMContext implements
		IGroupContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Northwind Ltd. 2011, 2012 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Northwind Ltd."; //$NON-NLS-1$
	private ResourceDefinitionGroup resourceGroup;
	private ObjectCriteria objectCriteria;
	/** Kept for when the resourceGroup object does not exist **/
	private String resourceGroupName;
	/**  
	 * The CPSM Context - null for none.
	 */
	private String plexName;
	
	/**
	 * The parent of the ResourceDefinitionGroupContext - the Configurationcontext.
	 */
	private IContext parentContext;

	/**
	 * With this form resourceGroup stays null until getResourceDefinitionGroup creates it.
	 */
	public ResourceDefinitionGroupContext(Configuration aConfiguration, 
												String aResourceGroupName) {
		this.resourceGroupName = aResourceGroupName;
		setConfiguration(aConfiguration);
		// plexName is set only for the configuration subclass that supplies one and stays null
		// otherwise.
		if (aConfiguration instanceof CPSMConfiguration) {
			plexName = ((CPSMConfiguration)aConfiguration).getCPSMContext();
		}
		parentContext = ConfigurationContext.newFrom(aConfiguration);
	}

	public ResourceDefinitionGroupContext(ResourceDefinitionGroup aResourceGroup) {
		this.resourceGroup = aResourceGroup;
		resourceGroupName = aResourceGroup.getName();
		Configuration aConfiguration = aResourceGroup.getConfiguration();
		setConfiguration(aConfiguration);
		if (aConfiguration instanceof CPSMConfiguration) {
			plexName = ((CPSMConfiguration)aConfiguration).getCPSMContext();
		}
		parentContext = ConfigurationContext.newFrom(aConfiguration);
	}

	/**
	 * A lazily created group comes from the name-only constructor, so its exists() is false and it
	 * has no history delegate.
	 */
	public ResourceDefinitionGroup getResourceDefinitionGroup() {
		if (resourceGroup == null) {
			resourceGroup = new ResourceDefinitionGroup(getConfiguration(), resourceGroupName);
		}
		return resourceGroup;
	}

	/**
	 * Uses the stored name until a group object exists, then takes the name from that object.
	 */
	private String getName() {
		return resourceGroup == null? resourceGroupName : resourceGroup.getName();
	}

	public ObjectCriteria getObjectCriteria(String resourceType) {
		return ObjectCriteria.newObjectCriteriaForGroup(getName(), resourceType);
	}

	/**
	 * For the RESGROUP type the criteria target the group itself, and resourceName is ignored:
	 * ("RESGROUP", "X") builds criteria for this group's name, not for X.
	 */
	public ObjectCriteria getObjectCriteria(String resourceType, String resourceName) {
		if (! "RESGROUP".equals(resourceType)) { //$NON-NLS-1$
			return ObjectCriteria.newObjectCriteriaForGroup(getName(), resourceType, resourceName);
		}
		else {
			return ObjectCriteria.newObjectCriteria(resourceType, getName());
		}
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ResourceGroupContext(");
		buffer.append(getConfigurationName());
		buffer.append(" - ");
		buffer.append(getName());
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Always returns the name stored by the constructor, even after the group object has been
	 * created.
	 */
	public String getResourceGroup() {
		return resourceGroupName;
	}
	
	/**
	 * Defaults both quiesce and discard to true.
	 */
	public ProcessParms getInstallProcessParms(IScopedContext target) {
		return getInstallProcessParms(target, true, true);
	}
	public ProcessParms getInstallProcessParms(IScopedContext target,boolean quiesce, boolean discard) {
		return getConfiguration().getInstallProcessParms(target,quiesce,discard);
	}
	public ProcessParms getInstallProcessParms(ConfigurationConnection[] targets, boolean quiesce, boolean discard) {
		return getConfiguration().getInstallProcessParms(targets, quiesce, discard);		
	}

	public String getPlexName() {
		return plexName;
	}

	@Override
	public IContext getParentContext() {
		return parentContext;
	}

}
