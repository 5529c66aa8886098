/*
 * Builds the tree for a connections viewer from an IConnectionService input, in one of two shapes
 * chosen by showProviders: categories, then descriptors, then connection profiles; or connection
 * providers, then provider-and-descriptor nodes, then profiles. inputChanged is the only path that
 * fills the cached maps: it recomputes which categories and descriptors are enabled, then indexes
 * the service's profiles both by descriptor and by provider and descriptor. getChildren,
 * getElements and hasChildren only read those caches, so they reflect the last input change until
 * the input is set again.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.FilteredConnectionRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ConnectionsContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Category ID to the enabled descriptors shown under it; also decides hasChildren for the
	 * root.
	 */
	private Map<String, Collection<IConnectionDescriptor>> categoriesToDescriptors = new HashMap<String, Collection<IConnectionDescriptor>>();

	/**
	 * Categories from the registry that kept at least one enabled descriptor, in registry order;
	 * these are the root children when providers are not shown.
	 */
	private List<IConnectionCategory> categories = new ArrayList<IConnectionCategory>();

	/**
	 * Descriptor to its profiles, as given by the connection manager, for descriptors the filtered
	 * registry finds.
	 */
	private Map<IConnectionDescriptor, List<ConnectionProfile>> descriptorsToConfigurations = new HashMap<IConnectionDescriptor, List<ConnectionProfile>>();

	// for when showing the connection configurations' tree, root element is a key in this map.
	private Map<IConnectionProvider, Map<IConnectionDescriptor,List<ConnectionProfile>>> providersToDescriptorsToCategories = new HashMap<IConnectionProvider, Map<IConnectionDescriptor,List<ConnectionProfile>>>();

	/**
	 * True selects the provider-rooted tree and false the category-rooted tree; read on each
	 * getChildren call for the root.
	 */
	private boolean showProviders;

	/**
	 * Registry view that lists only enabled descriptors; used to decide which descriptors each
	 * category keeps.
	 */
	private FilteredConnectionRegistry connectionRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// A null input leaves the caches as they were. Any other input must be an
		// IConnectionService or the cast fails.
		if (newInput != null) {
			setConnectionConfigurations(((IConnectionService)newInput).getConnectionManager().getConnectionProfilesByDescriptor());
		}
	}

	/**
	 * Rebuilds categories and categoriesToDescriptors from scratch, keeping for each registry
	 * category only the descriptors that the filtered registry also returns. For example, a
	 * category with descriptors A and B where only A is enabled maps to [A]; a category with
	 * neither enabled is left out entirely.
	 */
	private void calculateCategoriesToDescriptors() {
		categoriesToDescriptors.clear();
		categories.clear();

		List<IConnectionDescriptor> allConnectionDescriptors = Arrays.asList(connectionRegistry.getConnections());

		// only include those connections and categories that are enabled
		for (IConnectionCategory connectionCategory : ConnectionRegistry.getConnectionRegistry().getConnectionCategories()) {
			List<IConnectionDescriptor> connectionDescriptors = Arrays.asList(connectionCategory.getConnections());

			List<IConnectionDescriptor> connectionDescriptorsToInclude = new ArrayList<IConnectionDescriptor>();
			// Working copy, because the list from Arrays.asList has a fixed size and its remove
			// throws UnsupportedOperationException.
			connectionDescriptorsToInclude.addAll(connectionDescriptors);
			for (IConnectionDescriptor connectionDescriptor : connectionDescriptors) {
				if (!allConnectionDescriptors.contains(connectionDescriptor)) {
					connectionDescriptorsToInclude.remove(connectionDescriptor);
				}
			}
			// only add category if it has connections in it.
			if (connectionDescriptorsToInclude.size() > 0) {
				categoriesToDescriptors.put(connectionCategory.getId(), connectionDescriptorsToInclude);
				categories.add(connectionCategory);
			}
		}
	}

	/**
	 * Calls calculateCategoriesToDescriptors first because it then adds descriptors into the lists
	 * that step created. Profiles whose descriptor the filtered registry does not find are skipped
	 * in both trees.
	 */
	private void setConnectionConfigurations(
			Map<IConnectionDescriptor, List<ConnectionProfile>> map) {

		calculateCategoriesToDescriptors();

		descriptorsToConfigurations.clear();
		providersToDescriptorsToCategories.clear();

		FilteredConnectionRegistry filteredRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());
		for (Map.Entry<IConnectionDescriptor, List<ConnectionProfile>> entry : map.entrySet()) {
			if (filteredRegistry.find(entry.getKey().getId()) == null) {
				continue; // Deactivated connection descriptors don't show up
			}
			String category = entry.getKey().getCategory().getId();

			Collection<IConnectionDescriptor> connectionDescriptors = categoriesToDescriptors.get(category);

			// When calculateCategoriesToDescriptors did not keep this category, a new list is made
			// for it, but the category is not added to categories, so it does not appear as a root
			// child; it only makes the root's hasChildren true.
			if (connectionDescriptors == null) {
				connectionDescriptors = new ArrayList<IConnectionDescriptor>();
				categoriesToDescriptors.put(category, connectionDescriptors);
			}

			// Keeps each descriptor at most once per category, even if the registry step already
			// added it.
			if (!connectionDescriptors.contains(entry.getKey())) {
				connectionDescriptors.add(entry.getKey());
			}

			// also calculate the other tree, for when showing preset configurations
			for (ConnectionProfile configuration : entry.getValue()) {

				// Inside this loop the name refers to the provider's own map, not the field of the
				// same name; the field is written only after the loop. Grouping uses each
				// profile's own provider and descriptor.
				Map<IConnectionDescriptor, List<ConnectionProfile>> descriptorsToConfigurations = providersToDescriptorsToCategories.get(configuration.getConnectionProvider());

				if (descriptorsToConfigurations == null) {
					descriptorsToConfigurations = new HashMap<IConnectionDescriptor, List<ConnectionProfile>>();
					providersToDescriptorsToCategories.put(configuration.getConnectionProvider(), descriptorsToConfigurations);
				}

				IConnectionDescriptor connectionDescriptor = configuration.getConnectionDescriptor();
				List<ConnectionProfile> configurationsForDescriptor = descriptorsToConfigurations.get(connectionDescriptor);

				if (configurationsForDescriptor == null) {
					configurationsForDescriptor = new ArrayList<ConnectionProfile>();
					descriptorsToConfigurations.put(connectionDescriptor, configurationsForDescriptor);
				}

				configurationsForDescriptor.add(configuration);

			}
			// Field write: stores the input map's own list for this descriptor rather than a new
			// one.
			descriptorsToConfigurations.put(entry.getKey(), entry.getValue());
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// The root uses the same lookup as any other element, so which top level is shown is
		// decided in getChildren.
		return getChildren(inputElement);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IConnectionService) {
			if (showProviders) {
				return ConnectionProviderRegistry.getDefault().getConnectionProviders().toArray();
			} else {
				return categories.toArray();
			}
		}
		if (parentElement instanceof IConnectionCategory) {
			String categoryID = ((IConnectionCategory) parentElement).getId();
			Collection<IConnectionDescriptor> descriptors = categoriesToDescriptors.get(categoryID);
			if (descriptors == null) {
				return new Object[0];
			} else if (descriptors.size() == 1) {
				List<ConnectionProfile> collection = descriptorsToConfigurations.get(descriptors.iterator().next());
				return collection == null ? new Object[0] : collection.toArray();
			} else {
				return descriptors.toArray();
			}
		} else if (parentElement instanceof IConnectionDescriptor) {
			List<ConnectionProfile> configurations = descriptorsToConfigurations.get(parentElement);
			return configurations == null ? new Object[0] : configurations.toArray();
		} else if (parentElement instanceof IConnectionProvider) {
			// Creates new nodes on every call, one per descriptor that has profiles from this
			// provider, each carrying that provider's profiles for the descriptor.
			Map<IConnectionDescriptor, List<ConnectionProfile>> descriptorsToConfigurationsForProvider = providersToDescriptorsToCategories.get(parentElement);
			List<ConnectionProviderDescriptorNode> result = new ArrayList<ConnectionProviderDescriptorNode>();

			if (descriptorsToConfigurationsForProvider == null) {
				return result.toArray();
			}

			for (IConnectionDescriptor connectionDescriptor : descriptorsToConfigurationsForProvider.keySet()) {
				ConnectionProviderDescriptorNode node = new ConnectionProviderDescriptorNode(connectionDescriptor, (IConnectionProvider) parentElement);
				Map<IConnectionDescriptor,List<ConnectionProfile>> descriptorToConfigurationsForProvider = providersToDescriptorsToCategories.get(parentElement);
				node.setConfigurations(descriptorToConfigurationsForProvider.get(connectionDescriptor));
				result.add(node);
			}
			return result.toArray();
		} else if (parentElement instanceof ConnectionProviderDescriptorNode) {
			ConnectionProviderDescriptorNode descriptorAndProviderNode = (ConnectionProviderDescriptorNode) parentElement;
			if (descriptorAndProviderNode.getConfigurations() != null) {
				return descriptorAndProviderNode.getConfigurations().toArray();
			}
		}
		return new Object[0];
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element) {
		// Parents are not tracked, so every element reports no parent.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		// The element says it has children if the list of categories is not empty, OR if there is a connection descriptor under the category.
		// This prevents the +/- sign being drawn when there are categories without any effective connection descriptors etc.
		if (element instanceof IConnectionService) {
			// The root is judged by the category map, not by getChildren, so in provider mode it
			// still reflects categories rather than providers.
			return !categoriesToDescriptors.isEmpty();
		}
		// Builds the full child array only to test for one entry; for example, a single-descriptor
		// category whose descriptor has no profiles shows no expander.
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;

	}

	/**
	 * Only stores the flag; it takes effect on the next getChildren call for the root.
	 */
	public void setShowProviders(boolean showTree) {
		this.showProviders = showTree;

	}
}
