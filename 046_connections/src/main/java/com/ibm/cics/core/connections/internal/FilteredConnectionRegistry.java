/*
 * Wraps ConnectionRegistry and hides connection descriptors that Eclipse workbench activities
 * filter out. Only find and getConnections apply the filter; the category methods pass straight
 * through. Only ConnectionDescriptor instances can be hidden, and any other descriptor type always
 * passes.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.internal.ConnectionDescriptor;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.activities.WorkbenchActivityHelper;

/**
 * Filters the connection registry according to activities.
 */
public class FilteredConnectionRegistry {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ConnectionRegistry connectionRegistry;

	public FilteredConnectionRegistry(ConnectionRegistry connectionRegistry) {
		this.connectionRegistry = connectionRegistry;
	}

	/**
	 * A hidden descriptor is reported as null, the same result as an unknown ID.
	 */
	public IConnectionDescriptor find(String connectionId) {
		IConnectionDescriptor descriptor = connectionRegistry.find(connectionId);
		if (descriptor != null && filter(descriptor)) {
			//it has been disabled
			descriptor = null;
		}
		return descriptor;
	}

	public IConnectionDescriptor[] getConnections() {
		IConnectionDescriptor[] descriptors = connectionRegistry.getConnections();
		return (IConnectionDescriptor[])filterArray(descriptors);
	}

	public IConnectionCategory findCategory(Class connectionType) {
		return connectionRegistry.findCategory(connectionType);
	}

	public IConnectionCategory findCategory(String connectionCategoryId) {
		return connectionRegistry.findCategory(connectionCategoryId);
	}

	public IConnectionCategory[] getConnectionCategories() {
		return connectionRegistry.getConnectionCategories();
	}

	/**
	 * Keeps the input order. The result array takes the runtime component type of the input, so
	 * the cast in getConnections succeeds; a plain Object[] would fail that cast.
	 */
	private static Object[] filterArray(IConnectionDescriptor[] array) {
		ArrayList<Object> result = new ArrayList<Object>(array.length);
		for (int i = 0; i < array.length; i++)
			if (!filter(array[i])) {
				result.add(array[i]);
			}
		return result.toArray((Object[]) Array.newInstance(array.getClass().getComponentType(), result.size()));
	}

	/**
	 * Returns true to hide. The descriptor is adapted into an IPluginContribution whose plugin ID
	 * is the contributor name and whose local ID is the descriptor ID, and
	 * WorkbenchActivityHelper.filterItem decides.
	 */
	private static boolean filter(final IConnectionDescriptor toTest) {
		if (toTest instanceof ConnectionDescriptor) {
			final ConnectionDescriptor connDesc = (ConnectionDescriptor)toTest;
			IPluginContribution pc = new IPluginContribution() {
				public String getPluginId() {
					// When the element or its contributor is missing, a fixed placeholder is used
					// as the plugin ID.
					if (connDesc.getElement() != null && connDesc.getElement().getContributor() != null) {
						return connDesc.getElement().getContributor().getName();
					} else
						return "????"; //$NON-NLS-1$
				}

				public String getLocalId() {
					return connDesc.getId();
				}
			};
			return WorkbenchActivityHelper.filterItem(pc);
		}
		// Descriptors of other types are never hidden.
		return false;
	}
}
