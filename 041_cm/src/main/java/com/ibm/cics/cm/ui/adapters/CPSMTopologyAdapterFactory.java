/*
 * Maps a CICSPlex SM topology object, a region definition or region group definition, back to the
 * CM definition that describes it, and only while the CPSM connection is an ICMSMConnection.
 * getAdapter uses the object's primary key as a context, derives the configuration and, where
 * possible, the resource group from it, then looks the definition up by type (CSYSDEF or CSYSGRP)
 * and name. Results are kept per source object in a weak-keyed cache, with all cache work done
 * while holding the map's lock.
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
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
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

/**
 * Provides standard adaption from the CICS TopologyDefinitions
 */
public class CPSMTopologyAdapterFactory implements IAdapterFactory, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(CPSMTopologyAdapterFactory.class.getPackage().getName());
	
	/**
	 * Keys are held weakly, so entries go once a source object is no longer referenced elsewhere;
	 * a stored null reads back as a miss, so failed lookups are retried on the next call.
	 */
	private Map<ICPSMDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<>();
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}
		
		// Only region and region group definitions pass; everything else gets null before the
		// cache is touched.
		if (!(adaptableObject instanceof ICICSRegionDefinition)) {
			if (!(adaptableObject instanceof ICICSRegionGroupDefinition)) {
				return null;
			}
		}
		
		synchronized(cachedAdapters) {
			ICPSMDefinition iDefinition = (ICPSMDefinition)adaptableObject;
			ICMDefinition definition = cachedAdapters.get(iDefinition);
			if (definition != null) {
				return definition;
			}
			
			// The primary key doubles as the context; its concrete class decides which branch
			// below finds the resource group.
			IContext context = (IPrimaryKey)((ICoreObject)iDefinition).getAdapter(IPrimaryKey.class);
			Configuration config = null;
			ResourceDefinitionGroup resGroup = null;
			
			config = CMSMConnection.getConfiguration(context);
			// A CM group context already holds the resource group object, so no name lookup is
			// needed.
			if (context instanceof ResourceDefinitionGroupContext) {
				resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
			} else if (context instanceof IGroupContext) {
				if (config == null) {
					return null;
				}
				IGroupContext groupContext = (IGroupContext)context;
				String resGroupName = groupContext.getResourceGroup();
				// When the group context names no resource group, the key's CSDGROUP attribute is
				// used instead.
				if (resGroupName == null) {
					resGroupName = ((IPrimaryKey)groupContext).getAttributeValue("CSDGROUP"); //$NON-NLS-1$
				}
				resGroup = config.getResourceGroup(resGroupName);
			} else if (context instanceof IFilteredContext) {
				// A filtered context is unwrapped one level to its parent, which is checked the
				// same two ways but without the CSDGROUP fallback.
				IFilteredContext filteredContext = (IFilteredContext)context;
				context = filteredContext.getParentContext();
				if (context instanceof ResourceDefinitionGroupContext) {
					resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
				} else if (context instanceof IGroupContext) {
					if (config == null) {
						return null;
					}
					IGroupContext groupContext = (IGroupContext)context;
					String resGroupName = groupContext.getResourceGroup();
					resGroup = config.getResourceGroup(resGroupName);
				}
			}
			
			String name = iDefinition.getName();
			String type = "CSYSDEF"; //$NON-NLS-1$
			// Region groups are looked up under CSYSGRP, single regions under CSYSDEF.
			if (adaptableObject instanceof ICICSRegionGroupDefinition) {
				type = "CSYSGRP"; //$NON-NLS-1$
			}
			
			// With no group, the definition is looked up in the whole configuration. When both
			// resGroup and config are null, no definition is found.
			if (resGroup == null && config != null) {
				definition = config.getDefinition(type, name);
				
				if (definition == null) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, 
								CPSMTopologyAdapterFactory.class.getName(), 
								"getAdapter", //$NON-NLS-1$
									"Failed to adapt CICS CPSM Topology Definition " + type + " " + name + " to CM CPSM Topology Definition."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}
				}
			} else if (resGroup != null) {
				definition = resGroup.getDefinition(type, name);
			}
			
			// The result is stored even when null.
			cachedAdapters.put(iDefinition, definition);
			
			return definition;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// Lists the CM types produced, plus IHistoryProvider.
		return new Class[] {CICSRegionDefinition.class, CICSRegionGroupDefinition.class, IHistoryProvider.class};
	}
}
