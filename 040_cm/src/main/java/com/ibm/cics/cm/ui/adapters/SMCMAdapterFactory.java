/*
 * Maps a CICS definition object to the matching CM definition by working out which configuration
 * and resource group its context belongs to. getAdapter requires a CM system connection and first
 * checks a weak per-definition cache. It then reads the definition's primary key context and
 * resolves a configuration and a group from it. It searches that group, or failing that the whole
 * configuration, by type string and name, and caches the result before returning it.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceDefinitionGroupContext;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSDefinition;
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
 * Factory for converting CICS ResourceDefinitionObjects into CM ResourceDefinitionObjects
 */
public class SMCMAdapterFactory implements IAdapterFactory {

    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
                                    "(c) Copyright Examplesoft 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
                                    "US Government Users Restricted Rights - " + //$NON-NLS-1$
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                    "Contract with Examplesoft."; //$NON-NLS-1$
    
    private static final Logger logger = Logger.getLogger(SMCMAdapterFactory.class.getPackage().getName());

	
	/**
	 * Keys are held weakly, and the map is only accessed while synchronized on itself.
	 */
	private Map<ICICSDefinition, ICMDefinition> cachedAdapters = new WeakHashMap<ICICSDefinition, ICMDefinition>();
	
	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		
		// For us to do anything we need a CM system connection
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		if (connection == null || !(connection instanceof ICMSMConnection)){
			return null;
		}
		
		if (adaptableObject instanceof ICICSDefinition){
		
			synchronized (cachedAdapters) {
			
    			ICICSDefinition cicsDefinition = (ICICSDefinition)adaptableObject;
    			// see if we've already created an adapted object based on this key
    			ICMDefinition cmDefinition = cachedAdapters.get(cicsDefinition);
    			if (cmDefinition!= null){
    				return cmDefinition;
    			}
    			// The primary key serves as the context from which the configuration and the group
    			// are derived.
    			IContext context = (IPrimaryKey) ((ICoreObject)cicsDefinition).getAdapter(IPrimaryKey.class);
    			
    			// work out the owning resource group, if any, from the context
    
    			Configuration config = null;
    			ResourceDefinitionGroup resGroup = null;
    			
    			// The configuration is resolved before the context type is examined, because group
    			// contexts need it to look up their group by name.
    			config = CMSMConnection.getConfiguration(context);
    			// Three context shapes are handled. A CM group context carries its group directly,
    			// and a group context names its group. A filtered context is unwrapped once to its
    			// parent, which is then checked for the first two shapes.
    			if (context instanceof ResourceDefinitionGroupContext) {
    				resGroup = ((ResourceDefinitionGroupContext) context).getResourceDefinitionGroup();
    			} else if (context instanceof IGroupContext) {
    				if (config == null) {
    					return null;
    				}
    				IGroupContext groupContext = (IGroupContext) context;
    				String resourceGroup = groupContext.getResourceGroup();
    				if (resourceGroup == null) {
    					// When the context names no resource group, the CSDGROUP attribute of the
    					// primary key is used instead; the filtered branch below has no such
    					// fallback.
    					resourceGroup = ((IPrimaryKey) groupContext).getAttributeValue("CSDGROUP");
    				}
    				resGroup = config.getResourceGroup(resourceGroup);
    			} else if (context instanceof IFilteredContext) {
    				IFilteredContext filteredContext = (IFilteredContext) context;
    				context = filteredContext.getParentContext();
    				if (context instanceof ResourceDefinitionGroupContext) {
    					resGroup = ((ResourceDefinitionGroupContext) context).getResourceDefinitionGroup();
    				} else if (context instanceof IGroupContext) {
    					if (config == null) {
    						return null;
    					}
    					IGroupContext groupContext = (IGroupContext) context;
    					String resourceGroup = groupContext.getResourceGroup();
    					resGroup = config.getResourceGroup(resourceGroup);
    				}
    			}
    			// When no group is found, the lookup is done across the whole configuration. If
    			// both the group and the configuration are null, no definition is found.
    			if (resGroup == null && config != null) {
    				// For example, a context with configuration C but no group searches all of C
    				// for the definition's type string and name.
    				cmDefinition = config.getDefinition(CMUIUtilities.getTypeAsString(cicsDefinition), cicsDefinition.getName());
    				if (cmDefinition == null) {
    					String defType = CMUIUtilities.getTypeAsString(cicsDefinition);
    					String defName = cicsDefinition.getName();
					    // Only this configuration-wide path logs a failed lookup; a miss inside a
					    // known group is silent.
					    logger.logp(Level.WARNING, SMCMAdapterFactory.class.getName(), "getAdapter", "Failed to adapt CICS Definition "+defType+" "+defName+" to CM Definition. Is it an orphan?");
    				}
    			} else if (resGroup != null) {
    				cmDefinition = resGroup.getDefinition(CMUIUtilities.getTypeAsString(cicsDefinition), cicsDefinition.getName());
    			}
    			// A null result is stored as well, and because get then returns null, the next
    			// call repeats the lookup.
    			cachedAdapters.put(cicsDefinition, cmDefinition);
    			return cmDefinition;
			}
		} else {
			return null;
		}
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{ICMDefinition.class, IHistoryProvider.class};
	}
}
