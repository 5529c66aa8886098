/*
 * Maps a resource description or CSD list definition to the ResourceList of its configuration, but
 * only while the current CPSM connection is a CM connection. The definition's primary key gives
 * its parent context, unwrapping one filtered context if present. If that context is a
 * ConfigurationContext, the list is looked up by the key's NAME value. Results are cached per
 * adaptable object.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.ConfigurationContext;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;

public class SMCMResourceListAdaptorFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Systems 5697-CIC " //$NON-NLS-1$
			+ "(c) Copyright Sample Systems Ltd. 2012 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Sample Systems Ltd."; //$NON-NLS-1$

	/**
	 * Weak keys let an entry disappear once its definition is no longer referenced elsewhere. An
	 * entry is stored only when a ConfigurationContext was reached, so other definitions are
	 * looked up again on every call.
	 */
	private WeakHashMap<Object, ResourceList> cachedAdapters = new WeakHashMap<Object, ResourceList>();

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ISystemManagerConnection connection = CICSCore.getCPSM().getConnection();
		// Any other connection type, or none at all, yields no adapter for any object.
		if (connection == null || !(connection instanceof ICMSMConnection)) {
			return null;
		}

		// Any other types of adaptation need to go here!
		if (adaptableObject instanceof IResourceDescriptionDefinition || adaptableObject instanceof ICSDListDefinition) {
		}

		if (adaptableObject instanceof IResourceDescriptionDefinition || adaptableObject instanceof ICSDListDefinition) {
			ResourceList list = cachedAdapters.get(adaptableObject);
			if (list == null) {
				IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) adaptableObject).getAdapter(IPrimaryKey.class);
				IContext context = primaryKey.getParentContext();
				if (context instanceof IFilteredContext) {
					// Only one level of filtering is unwrapped; a filtered context nested inside
					// another one will not match the ConfigurationContext check below.
					context = ((IFilteredContext) context).getParentContext();
				}
				if (context instanceof ConfigurationContext) {
					ConfigurationContext cmContext = (ConfigurationContext) context;
					// Ready-list is keyed only by the NAME, like LOCAL definitions
					list = cmContext.getConfiguration().getResourceList(primaryKey.getAttributeValue("NAME")); //$NON-NLS-1$
					// Whatever getResourceList returned is cached, so a later call returns the
					// cached value directly without looking it up again.
					cachedAdapters.put(adaptableObject, list);
				}
			}
			return list;
		}

		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class[] getAdapterList() {
		// ResourceList is the only adapter type advertised, although getAdapter never checks
		// adapterType.
		return new Class[] { ResourceList.class };
	}
}
