/*
 * Maps a CICSPlex SM workload specification back to the CM definition of type WLMSPEC that
 * describes it, only while the CPSM connection is an ICMSMConnection. The path matches the
 * topology factory: the object's primary key serves as context, the configuration and resource
 * group are derived from it, and the definition is found in the group, or in the whole
 * configuration when no group is known. Results, including nulls, are stored per source object in
 * a weak-keyed map, with all cache work done while holding that map's lock.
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
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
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

/**
 * Provides standard adaption from the CICS WLMDefinitions
 */
public class CPSMWLMAdapterFactory implements IAdapterFactory, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(CPSMWLMAdapterFactory.class.getPackage().getName());
	
	/**
	 * Weak keys let entries go with their source objects; a stored null looks the same as a miss,
	 * so unresolved specifications are looked up again each time.
	 */
	private Map<ICPSMDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<>();
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}
		
		// Objects that are not workload specifications get null without touching the cache.
		if (adaptableObject instanceof IWorkloadSpecification) {
			synchronized(cachedAdapters) {
				ICPSMDefinition iDefinition = (ICPSMDefinition)adaptableObject;
				ICMDefinition definition = cachedAdapters.get(iDefinition);
				if (definition != null) {
					return definition;
				}
				
				// The primary key is used as the context; a key whose class matches none of the
				// branches below leaves resGroup null, so only the configuration-wide lookup can
				// apply.
				IContext context = (IPrimaryKey)((ICoreObject)iDefinition).getAdapter(IPrimaryKey.class);
				Configuration config = null;
				ResourceDefinitionGroup resGroup = null;
				
				config = CMSMConnection.getConfiguration(context);
				if (context instanceof ResourceDefinitionGroupContext) {
					resGroup = ((ResourceDefinitionGroupContext)context).getResourceDefinitionGroup();
				} else if (context instanceof IGroupContext) {
					// With a CPSM group context but no configuration there is nowhere to resolve
					// the group name, so the call returns null without caching.
					if (config == null) {
						return null;
					}
					IGroupContext groupContext = (IGroupContext)context;
					String resGroupName = groupContext.getResourceGroup();
					if (resGroupName == null) {
						resGroupName = ((IPrimaryKey)groupContext).getAttributeValue("CSDGROUP"); //$NON-NLS-1$
					}
					resGroup = config.getResourceGroup(resGroupName);
				} else if (context instanceof IFilteredContext) {
					IFilteredContext filteredContext = (IFilteredContext)context;
					// Only one level of filtering is unwrapped, and the parent's group name is
					// used without the CSDGROUP fallback.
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
				String type = "WLMSPEC"; //$NON-NLS-1$
				
				// With no group, the whole configuration is searched. If config is also null, no
				// definition is found.
				if (resGroup == null && config != null) {
					definition = config.getDefinition(type, name);
					
					if (definition == null) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.logp(Level.WARNING, 
									CPSMWLMAdapterFactory.class.getName(), 
									"getAdapter", //$NON-NLS-1$
										"Failed to adapt CICS WLM Topology Definition " + type + " " + name + " to CM CPSM Topology Definition."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}
					}
				} else if (resGroup != null) {
					// A group that lacks the definition yields null without a warning, unlike the
					// configuration-wide lookup above.
					definition = resGroup.getDefinition(type, name);
				}
				
				cachedAdapters.put(iDefinition, definition);
				
				return definition;
			}
		} else {
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// Declares WorkloadSpecificationDefinition and IHistoryProvider as the adapter types on
		// offer.
		return new Class[] {WorkloadSpecificationDefinition.class, IHistoryProvider.class};
	}
}
