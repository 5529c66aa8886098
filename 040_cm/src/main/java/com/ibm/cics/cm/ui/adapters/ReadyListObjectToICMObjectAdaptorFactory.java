/*
 * Resolves a ready list entry to the CM object it names, using the selection attributes it
 * carries. getAdapter needs a CM system connection. It reads the configuration, group, name and
 * type attributes, looks up the configuration, and picks a resource group, resource list or
 * definition according to the type. Successful results are cached per entry.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ReadyListObject;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * This adaptor takes a {@link ReadyListObject} and returns the object that it represents
 */
public class ReadyListObjectToICMObjectAdaptorFactory implements IAdapterFactory, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
    "(c) Copyright Examplesoft 2012 All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - " + //$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
    "Contract with Examplesoft.";

	/**
	 * Weak keys let entries drop once the ready list object is no longer referenced elsewhere.
	 * Access is guarded by synchronizing on the map, since WeakHashMap is not thread-safe.
	 */
	private Map<ReadyListObject, ICMObject> cachedAdapters = new WeakHashMap<ReadyListObject, ICMObject>();

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		
		// For us to do anything we need a CM system connection
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		// Without a CM connection nothing is adapted, even a ready list object.
		if (connection == null || !(connection instanceof ICMSMConnection)){
			return null;
		}
		
		if (adaptableObject instanceof ReadyListObject) {
			synchronized (cachedAdapters) {
				ReadyListObject inputObject = (ReadyListObject) adaptableObject;

				// see if we've already created an adapted object based on this key
				ICMObject icmObject = cachedAdapters.get(inputObject);
				if (icmObject!= null){
					return icmObject;
				}
				
				Map<String, String> inputAttributes = inputObject.getAttributes();
				String configStr = inputAttributes.get("SEL_CCONFIG");
				String groupStr = inputAttributes.get("SEL_GROUP");
				String nameStr = inputAttributes.get("SEL_OBJNAME");
				String typeStr = inputAttributes.get("SEL_OBJTYPE");
				// A missing or empty configuration name, or a configuration that is not found,
				// leaves the result null.
				if (StringUtil.hasContent(configStr)){
					Configuration configuration = ConfigurationManager.getCurrent().getConfiguration(configStr);
					if (configuration != null && StringUtil.hasContent(nameStr) && StringUtil.hasContent(typeStr)) {
						// The type string chooses the lookup. RESGROUP and RESDESC name a group or
						// a list directly. Any other type is a definition, looked up in the named
						// group when SEL_GROUP has content, and otherwise across the whole
						// configuration. For example, type T, name N and group G give
						// getResourceGroup(G).getDefinition(T, N).
						if (typeStr.equals("RESGROUP")) {
							icmObject = configuration.getResourceGroup(nameStr);
						} else if (typeStr.equals("RESDESC")) {
							icmObject = configuration.getResourceList(nameStr);
						} else if (StringUtil.hasContent(groupStr)) {
							// If getResourceGroup returns null for groupStr, icmObject stays null.
							ResourceDefinitionGroup resourceGroup = configuration.getResourceGroup(groupStr);
							if (resourceGroup != null) {
								icmObject = resourceGroup.getDefinition(typeStr, nameStr);
							}
						} else {
							icmObject = configuration.getDefinition(typeStr, nameStr);
						}
					}
				}
				
				// Null results are not cached, so a later call tries the lookup again.
				if (icmObject != null) {
					cachedAdapters.put(inputObject, icmObject);	
				}
			
				return icmObject;
			}
		} else {
			return null;
		}
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{ICMObject.class};
	}
}
