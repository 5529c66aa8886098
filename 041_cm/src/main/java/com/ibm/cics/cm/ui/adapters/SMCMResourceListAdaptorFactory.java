/*
 * Adapts CSD list and resource description definitions to the Configuration Manager ResourceList
 * while a CM connection is active. The object's primary key supplies both its parent context and
 * its NAME attribute. After one filter layer is unwrapped, the Configuration comes straight from a
 * ConfigurationContext, or is looked up by name through the current ConfigurationManager for a
 * ScopedContext. The list is then found by NAME within that configuration. Only results from the
 * ConfigurationContext path go into the weak per-object cache.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationContext;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.ScopedContext;

import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts a CSD list, or resource description definition, to the resource list model.
 */
public class SMCMResourceListAdaptorFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2012, 2018 All Rights Reserved."; //$NON-NLS-1$

	private WeakHashMap<Object, ResourceList> cachedAdapters = new WeakHashMap<Object, ResourceList>();

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {

		ISystemManagerConnection connection = UIPlugin.getCPSM().getConnection();

		// Without a CM connection there is no configuration model to look in, so null is returned.
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}

		if (adaptableObject instanceof IResourceDescriptionDefinition
				|| adaptableObject instanceof ICSDListDefinition) {
			ResourceList list = cachedAdapters.get(adaptableObject);
			if (list == null) {
				// The object must be an ICoreObject whose IPrimaryKey adapter is non-null,
				// otherwise the cast or the getParentContext call throws.
				IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)adaptableObject).
						getAdapter(IPrimaryKey.class);

				IContext context = primaryKey.getParentContext();
				if (context instanceof IFilteredContext) {
	                context = ((IFilteredContext) context).getParentContext();
				}
				
				// Here the configuration is held directly by the context, and the list name comes
				// from the key's NAME attribute.
				if (context instanceof ConfigurationContext) {
					ConfigurationContext cmContext = (ConfigurationContext) context;

					Configuration config = cmContext.getConfiguration();

					String name = primaryKey.getAttributeValue("NAME"); //$NON-NLS-1$
					list = config.getResourceList(name);
					cachedAdapters.put(adaptableObject, list);
				}
				// For a scoped context, the context string is used as the configuration name. An
				// unknown name leaves list null, and results from this path are not cached, so
				// they are resolved again on each call.
				if (context instanceof ScopedContext) {
					ScopedContext scopedContext = (ScopedContext) context;
					String configName = scopedContext.getContext();
					Configuration config = ConfigurationManager.getCurrent().getConfiguration(configName);
					if (config != null) {
						String name = primaryKey.getAttributeValue("NAME"); //$NON-NLS-1$
						list = config.getResourceList(name);						
					}
				}
			}
			return list;
		}

		return null;
	}

	@Override
	public Class[] getAdapterList() {
		// Only ResourceList is offered, which matches the single result type of getAdapter.
		return new Class[] { ResourceList.class };
	}

}
