/*
 * Maps CPSM region and region-group definitions back to the CM definition they correspond to, but
 * only while the active CPSM connection is a CM connection. The adaptable object's primary key
 * acts as a context. From it a configuration is found and, where possible, a resource definition
 * group. The definition is then fetched by a fixed resource table type and the object's name, from
 * the group or else from the whole configuration. Results are cached per object in a weak map, and
 * one lock covers the entire resolution.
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
import com.ibm.cics.cm.model.definitions.CICSRegionDefinition;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICPSMDefinition;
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

public class CPSMTopologyAdapterFactory implements IAdapterFactory, Constants {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(CPSMTopologyAdapterFactory.class.getPackage().getName());
	
	/**
	 * Keys are held weakly, so an entry disappears once nothing else references that CPSM object.
	 */
	private Map<ICPSMDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<ICPSMDefinition, ICMDefinition>();
	
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		// Only a CM-backed connection can supply the configuration lookups used below.
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}
		// Other CPSM objects are declined before the cache lock is taken.
		if (!(adaptableObject instanceof ICICSRegionDefinition || adaptableObject instanceof ICICSRegionGroupDefinition)) {
			return null;
		}
		
		// Lookup, resolution and store all happen under this one lock, so concurrent requests are
		// resolved one at a time.
		synchronized (cachedAdapters) {

			ICPSMDefinition iDefinition = (ICPSMDefinition)adaptableObject;
			ICMDefinition definition = cachedAdapters.get(iDefinition);
			if (definition != null)
				return definition;
			
			// The object's primary key doubles as its context, and the concrete kind of that
			// context decides how the resource group is found below.
			IContext context = (IPrimaryKey) ((ICoreObject)iDefinition).getAdapter(IPrimaryKey.class);
			Configuration config = null;
			ResourceDefinitionGroup resGroup = null;
			// Looked up for every context kind; if it is null, a group context ends adaptation
			// with null and nothing is cached.
			config = CMSMConnection.getConfiguration(context);
			if (context instanceof ResourceDefinitionGroupContext) {
				// A CM group context already names its group directly, so no configuration lookup
				// is needed.
				resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
			} else if (context instanceof IGroupContext) {
				if (config == null)
					return null;
				IGroupContext groupContext = (IGroupContext)context;
				String resourceGroup  = groupContext.getResourceGroup() ;
				if (resourceGroup == null) {
					// When the group context carries no group name, the CSDGROUP attribute of the
					// primary key supplies it; this cast relies on the group context also being a
					// primary key.
					resourceGroup = ((IPrimaryKey)groupContext).getAttributeValue("CSDGROUP"); //$NON-NLS-1$
				}
				resGroup = config.getResourceGroup(resourceGroup);
			} else if (context instanceof IFilteredContext) {
				IFilteredContext filteredContext = (IFilteredContext) context;
				// A filtered context is unwrapped one level and its parent is resolved much as
				// above, except that a missing group name is not filled from CSDGROUP. A parent of
				// any other kind leaves the group null.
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
			// Region definitions use resource table CSYSDEF and region-group definitions use
			// CSYSGRP.
			String type = "CSYSDEF"; //$NON-NLS-1$
			if (adaptableObject instanceof ICICSRegionGroupDefinition)
				type = "CSYSGRP"; //$NON-NLS-1$
			// With no group found, the whole configuration is searched by type and name, and a
			// miss is logged as a warning.
			if (resGroup == null && config != null) {
				definition = config.getDefinition(type, name);
				if (definition == null) {
					logger.logp(Level.WARNING, CPSMTopologyAdapterFactory.class.getName(),
							"getAdapter", "Failed to adapt CICS CPSM Topology Definition " + type + " " + name + " to CM CPSM Topology Definition."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} else if (resGroup != null) {
				// If both resGroup and config are null, the definition stays null.
				definition = resGroup.getDefinition(type, name);
			}
			// A null result is stored too, but because a null get is treated as a miss, the lookup
			// runs again on the next request.
			cachedAdapters.put(iDefinition, definition);
			return definition;
		}
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { CICSRegionDefinition.class, CICSRegionGroupDefinition.class, IHistoryProvider.class };
	}

}
