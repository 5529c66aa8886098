/*
 * Provides the tree of connection configurations grouped by category and then by descriptor. When
 * the input becomes a connection service, getConnectionConfigurations reads the manager's
 * profiles, and setConnectionConfigurations indexes them into two maps. getChildren then answers
 * each level from those maps and from the global connection registry. The static
 * getConnectionConfigurations is also called by ConnectionsAsSystemsContentProvider, so both views
 * start from the same data.
 */
package com.ibm.cics.explorer.examples.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Build a tree from the bottom up (ConnectionConfiguration -> Descriptor -> Category)
 */
public class ConnectionsContentProvider implements ITreeContentProvider {

	/** Map of category ids to connection descriptors */
	private Map<String,Collection<IConnectionDescriptor>> categoriesToDescriptors = new HashMap<String, Collection<IConnectionDescriptor>>();

	/** Map of connection descriptors to connection configurations */
	private Map<IConnectionDescriptor,Collection<ConnectionConfiguration>> descriptorsToConfigurations = new HashMap<IConnectionDescriptor, Collection<ConnectionConfiguration>>();

	public ConnectionsContentProvider() {
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (newInput != null) {
			// A null new input, such as the one the viewer sends to an outgoing provider, is
			// ignored. Any other input must be an IConnectionService or the cast fails.
			setConnectionConfigurations(getConnectionConfigurations(((IConnectionService)newInput).getConnectionManager()));
		}
	}

	/**
	 * The manager's connection profiles by descriptor, each as the configuration its connection is
	 * made with.
	 */
	static Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> getConnectionConfigurations(IConnectionManager connectionManager) {
		// A fresh map and fresh lists are built on each call, so callers can keep or change the
		// result without touching the manager's lists.
		Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> map = new HashMap<IConnectionDescriptor, Collection<ConnectionConfiguration>>();
		for (Entry<IConnectionDescriptor, List<ConnectionProfile>> entry : connectionManager.getConnectionProfilesByDescriptor().entrySet()) {
			Collection<ConnectionConfiguration> configurations = new ArrayList<ConnectionConfiguration>();
			// Each profile adds its configuration in profile order. A descriptor with no profiles
			// still gets an empty list.
			for (ConnectionProfile profile : entry.getValue()) {
				configurations.add(profile.getConnectionConfiguration());
			}
			map.put(entry.getKey(), configurations);
		}
		return map;
	}

	/**
	 * Set the connection configurations. The map is expected to conform to the result of the connection manager's getConnectionConfigurations()
	 * @param map connection descriptors mapped to their configurations
	 */
	private void setConnectionConfigurations(Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> map) {
		// Clearing first makes each input change a full rebuild, so descriptors that are no longer
		// present drop out.
		categoriesToDescriptors.clear();
		descriptorsToConfigurations.clear();

		for (Entry<IConnectionDescriptor, Collection<ConnectionConfiguration>> entry : map.entrySet()) {
			String category = entry.getKey().getCategory().getId();
			Collection<IConnectionDescriptor> connectionDescriptors = categoriesToDescriptors.get(category);
			if (connectionDescriptors == null) {
				connectionDescriptors = new ArrayList<IConnectionDescriptor>();
				categoriesToDescriptors.put(category,connectionDescriptors);
			}
			if (!connectionDescriptors.contains(entry.getKey())) {
				connectionDescriptors.add(entry.getKey());
			}

			descriptorsToConfigurations.put(entry.getKey(),entry.getValue());
		}
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		
		if (parentElement instanceof IConnectionService) {
			// The top level comes from the registry, so every registered category is shown, even
			// one with no configurations; such a category reports no children.
			return ConnectionRegistry.getConnectionRegistry().getConnectionCategories();
		} else if (parentElement instanceof IConnectionCategory) {
			String categoryID = ((IConnectionCategory)parentElement).getId();
			Collection<IConnectionDescriptor> descriptors = categoriesToDescriptors.get(categoryID);
			// A category with no descriptor in the input map has no children.
			if (descriptors == null) {
				return new Object[0];
			} else if (descriptors.size() == 1) {
				// This category only has one descriptor
				Collection<ConnectionConfiguration> collection = descriptorsToConfigurations.get(descriptors.iterator().next());
				// Example: a category holding only descriptor D, with configurations c1 and c2,
				// shows c1 and c2 directly under the category and skips a D level. A category with
				// two descriptors shows the descriptors instead.
				return collection.toArray();
			} else {
				return descriptors.toArray();
			}
		} else if (parentElement instanceof IConnectionDescriptor) {
			// This is a connection descriptor
			return descriptorsToConfigurations.get(parentElement).toArray();
		}
		return new Object[0];
	}

	/**
	 * Returning null tells the viewer that the parent is unknown.
	 */
	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		
		// The service's own children come from the registry and are never empty here. Instead,
		// this checks whether the input map gave any descriptor.
		if (element instanceof IConnectionService) {
			return !categoriesToDescriptors.isEmpty();
		}
		
		// Other elements defer to getChildren. A configuration, or a category without descriptors,
		// therefore reports no children.
		if (getChildren(element).length > 0) {
			return true;
		}
		
		return false;
	}

}
