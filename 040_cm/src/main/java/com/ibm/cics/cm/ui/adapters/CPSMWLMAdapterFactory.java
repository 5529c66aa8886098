/*
 * Resolves a CPSM workload specification to its corresponding CM definition of type WLMSPEC,
 * provided the active connection is a CM connection. The object's primary key serves as a context
 * from which a configuration and, if available, a resource definition group are found. The
 * definition is then fetched by type and name from the group, or failing that from the
 * configuration. A weak map, locked for the whole resolution, keeps each object's result for later
 * calls.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.model.definitions.WorkloadSpecificationDefinition;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

public class CPSMWLMAdapterFactory implements IAdapterFactory, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(CPSMWLMAdapterFactory.class.getPackage().getName());
	
	/**
	 * Weak keys let an entry vanish once the workload specification object is no longer referenced
	 * elsewhere.
	 */
	private Map<ICPSMDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<ICPSMDefinition, ICMDefinition>();
	
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		// A connection that is not a CM connection yields null without touching the cache.
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}
		
		// Only workload specifications are adapted here; anything else gives null.
		if (!(adaptableObject instanceof IWorkloadSpecification)) {
			return null;
		}
		
		synchronized (cachedAdapters) {

			ICPSMDefinition iDefinition = (ICPSMDefinition)adaptableObject;
			// A stored null reads the same as a missing entry, so failed lookups are retried on
			// each call.
			ICMDefinition definition = cachedAdapters.get(iDefinition);
			if (definition != null)
				return definition;
			
			// The context's kind decides the route. A CM group context gives its group directly, a
			// plain group context is resolved by name in the configuration, and a filtered context
			// is unwrapped to its parent first.
			IContext context = (IPrimaryKey) ((ICoreObject)iDefinition).getAdapter(IPrimaryKey.class);			
			Configuration config = null;
			ResourceDefinitionGroup resGroup = null;
			// Fetched before the branches; a group context with a null configuration returns null
			// without caching anything.
			config = CMSMConnection.getConfiguration(context);
			if (context instanceof ResourceDefinitionGroupContext) {
				resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
			} else if (context instanceof IGroupContext) {
				if (config == null)
					return null;
				IGroupContext groupContext = (IGroupContext)context;
				String resourceGroup = groupContext.getResourceGroup();
				if (resourceGroup == null) {
					// Falls back to the CSDGROUP key attribute when the context carries no group
					// name.
					resourceGroup = ((IPrimaryKey)groupContext).getAttributeValue("CSDGROUP"); //$NON-NLS-1$
				}
				resGroup = config.getResourceGroup(resourceGroup);
			} else if (context instanceof IFilteredContext) {
				IFilteredContext filteredContext = (IFilteredContext) context;
				// Only one level of filtering is unwrapped; a parent of any other kind leaves the
				// group null.
				context = filteredContext.getParentContext();
				if (context instanceof ResourceDefinitionGroupContext) {
					resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
				} else if (context instanceof IGroupContext) {
					if (config == null)
						return null;
					IGroupContext groupContext = (IGroupContext)context;
					String resourceGroup  = groupContext.getResourceGroup() ;
					resGroup = config.getResourceGroup(resourceGroup);
				}			
			}
			
			String name = iDefinition.getName();
			String type = "WLMSPEC"; //$NON-NLS-1$

			// Without a group, the whole configuration is searched for WLMSPEC plus the spec's
			// name; a miss is logged and null is cached.
			if (resGroup == null && config != null) {
				definition = config.getDefinition(type, name);
				if (definition == null) {
					logger.logp(Level.WARNING, CPSMWLMAdapterFactory.class.getName(),
							"getAdapter", "Failed to adapt CICS WLM Topology Definition " + type + " " + name + " to CM CPSM Topology Definition."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} else if (resGroup != null) {
				// Left null when both resGroup and config are null.
				definition = resGroup.getDefinition(type, name);
			}
			// Stored while still holding the lock, so a later call for the same object finds this
			// result instead of resolving again.
			cachedAdapters.put(iDefinition, definition);
			return definition;
		}	
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { WorkloadSpecificationDefinition.class, IHistoryProvider.class };
	}

}
