/*
 * Resolves a ReadyListObject to the CM object it refers to, using its selection attributes for
 * configuration, group, name and type. It works only when the CPSM connection is an
 * ICMSMConnection, finds the configuration through ConfigurationManager, and then picks a resource
 * group, resource list or resource definition by type. Found objects are cached per
 * ReadyListObject in a weak-keyed map, and lookups run while holding that map's lock.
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
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Provides standard adaption from the CICS ReadyListObjects to ICMObjects
 */
public class ReadyListObjectToICMObjectAdaptorFactory implements IAdapterFactory, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Only non-null results are stored, so an object that could not be resolved is looked up again
	 * next time.
	 */
	private Map<ReadyListObject, ICMObject> cachedAdapters = new WeakHashMap<ReadyListObject, ICMObject>();
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}
		
		if (adaptableObject instanceof ReadyListObject) {
			synchronized(cachedAdapters) {
				ReadyListObject inputObject = (ReadyListObject) adaptableObject;
				
				ICMObject definition = (ICMObject)cachedAdapters.get(inputObject);
				if (definition != null) {
					return definition;
				}
				
				Map<String, String> inputAttributes = inputObject.getAttributes();
				String configStr = inputAttributes.get("SEL_CCONFIG"); //$NON-NLS-1$
				String groupStr = inputAttributes.get("SEL_GROUP"); //$NON-NLS-1$
				String nameStr = inputAttributes.get("SEL_OBJNAME"); //$NON-NLS-1$
				String typeStr = inputAttributes.get("SEL_OBJTYPE"); //$NON-NLS-1$
				
				// A missing or empty configuration name, an unknown configuration, or an empty
				// name or type all leave definition null.
				if (StringUtil.hasContent(configStr)) {
					Configuration configuration = ConfigurationManager.getCurrent().getConfiguration(configStr);
					if (configuration != null) {
						if (StringUtil.hasContent(nameStr) && StringUtil.hasContent(typeStr)) {
							// RESGROUP and RESDESC name containers themselves, so the group
							// attribute is ignored for them; RESDESC resolves to a resource list.
							if (typeStr.equals("RESGROUP")) { //$NON-NLS-1$
								definition = configuration.getResourceGroup(nameStr);
							} else if (typeStr.equals("RESDESC")) { //$NON-NLS-1$
								definition = configuration.getResourceList(nameStr);
							} else {
								// Any other type is a resource definition, looked up inside the
								// named group when one is given.
								if (StringUtil.hasContent(groupStr)) {
									// A group name that is not found gives null here, and the
									// result is then null.
									ResourceDefinitionGroup resourceGroup = configuration.getResourceGroup(groupStr);
									if (resourceGroup != null) {
										definition = resourceGroup.getDefinition(typeStr, nameStr);
									}
								} else {
									// With no group given, the definition is searched across the
									// whole configuration.
									definition = configuration.getDefinition(typeStr, nameStr);
								}
							}
						}
					}
				}
				
				if (definition != null) {
					cachedAdapters.put(inputObject, definition);
				}
				
				return definition;
			}
		} else {
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] {ICMObject.class};
	}
}
