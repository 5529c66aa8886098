package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.CMDefinition;
import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.UIActivator;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * This provides the CMObjects with the IWorkbenchAdapter interface implementation for use with the
 * UI framework.
 * 
 * Each CMObject type has a corresponding interface implementation. Please keep these in sync when
 * adding types.
 */
public class CMObjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "
		+ "(c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	/**
	 * Chooses what a Configuration expands to: true lists its resource lists, false lists its
	 * resource groups directly. It is a shared static, so changing it affects every factory
	 * instance.
	 */
	public static boolean showLists = true;

	public class ConfigurationDeferredWorkbenchAdapter implements IDeferredWorkbenchAdapter {

		/**
		 * fetch the children of this Configuration.
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			// The monitor is begun and done in both branches, so the two branches must stay
			// symmetric in their progress reporting.
			if (showLists) {
				Configuration configuration = (Configuration) object;
				monitor.beginTask(Messages.getString("CMObjectAdapterFactory.message.fetchLists"), IProgressMonitor.UNKNOWN);
				collector.add(configuration.getResourceLists().toArray(), monitor);
			} else {
				monitor.beginTask(Messages.getString("CMObjectAdapterFactory.message.fetchGroups"), IProgressMonitor.UNKNOWN);
				Configuration configuration = (Configuration) object;
				collector.add(configuration.getResourceGroups().toArray(), monitor);
			}

			monitor.done();
		}

		/**
		 * A null rule means fetching can run concurrently with any other job; no locking is
		 * requested.
		 */
		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This object is always a container.
		 */
		public boolean isContainer() {
			return true;
		}

		/**
		 * This is deferred
		 */
		public Object[] getChildren(Object object) {
			// not supported for deferred adapter
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			if (object instanceof Configuration)
				return UIActivator.getImageDescriptor((Configuration)object);
			else
				return null;
		}

		public String getLabel(Object object) {
			// Safe to cast as we get type from the object class
			return ((Configuration) object).getName();
		}

		public Object getParent(Object object) {
			return null;
		}

	}

	/**
	 * Adapters are single stateless instances shared across all adapted objects, so they must not
	 * hold per-object state.
	 */
	IDeferredWorkbenchAdapter configurationWorkbenchAdapter = new ConfigurationDeferredWorkbenchAdapter();

	/**
	 * Adapter for individual CMDefinition objects, which are leaves in the tree.
	 */
	IDeferredWorkbenchAdapter configurationResourceWorkbenchAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			// no children
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This object is never a container.
		 */
		public boolean isContainer() {
			return false;
		}

		/**
		 * This is deferred
		 */
		public Object[] getChildren(Object object) {
			// not supported for deferred adapter
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIActivator.IMGD_CONFIG_RESOURCE;
		}

		public String getLabel(Object object) {
			// Safe to cast as we get type from the object class
			return ((CMDefinition) object).getName();
		}

		public Object getParent(Object object) {
			return null;
		}
	};

	IDeferredWorkbenchAdapter resourceGroupWorkbenchAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			// no children
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This is not a container.
		 */
		public boolean isContainer() {
			return false;
		}

		/**
		 * This is deferred
		 */
		public Object[] getChildren(Object object) {
			// not supported for deferred adapter
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIActivator.IMGD_RESOURCE_GROUP;
		}

		public String getLabel(Object object) {
			// Safe to cast as we get type from the object class
			return ((CMObject) object).getName();
		}

		public Object getParent(Object object) {
			return null;
		}
	};

	/**
	 * Expands a ResourceList into its resource groups.
	 */
	IDeferredWorkbenchAdapter resourceListWorkbenchAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask(Messages.getString("CMObjectAdapterFactory.message.fetchGroups"), IProgressMonitor.UNKNOWN);
			ResourceList root = (ResourceList) object;
			collector.add(root.getResourceGroups().toArray(), monitor);
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This is always a container.
		 */
		public boolean isContainer() {
			return true;
		}

		/**
		 * This is deferred
		 */
		public Object[] getChildren(Object object) {
			// not supported for deferred adapter
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return UIActivator.IMGD_RESOURCE_LIST;
		}

		public String getLabel(Object object) {
			// Safe to cast as we get type from the object class
			return ((CMObject) object).getName();
		}

		public Object getParent(Object object) {
			return null;
		}
	};

	/**
	 * Expands any IFilteredCollection into its current results; the label is fixed and does not
	 * depend on the collection.
	 */
	IDeferredWorkbenchAdapter filteredCollectionWorkbenchAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask(Messages.getString("CMObjectAdapterFactory.message.fetchDefs"), IProgressMonitor.UNKNOWN);
			IFilteredCollection root = (IFilteredCollection) object;
			collector.add(root.getResults().toArray(), monitor);
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This is always a container.
		 */
		public boolean isContainer() {
			return true;
		}

		public Object[] getChildren(Object object) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object object) {
			return Messages.getString("CMObjectAdapterFactory.label.root");
		}

		public Object getParent(Object object) {
			return null;
		}
	};

	/**
	 * Root adapter: expands the ConfigurationManager into its configurations.
	 */
	IDeferredWorkbenchAdapter configurationManagerWorkbenchAdapter = new IDeferredWorkbenchAdapter() {

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			monitor.beginTask(Messages.getString("CMObjectAdapterFactory.message.fetchConfigs"), IProgressMonitor.UNKNOWN);
			ConfigurationManager configurationManager = (ConfigurationManager) object;
			IFilteredCollection configurations = configurationManager.getConfigurations();
			// CMUtilities converts the filtered collection, unlike the other adapters, which call
			// toArray on the returned collection directly.
			collector.add(CMUtilities.toArray(configurations), monitor);
			monitor.done();
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		/**
		 * This is always a container.
		 */
		public boolean isContainer() {
			return true;
		}

		public Object[] getChildren(Object object) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object object) {
			return Messages.getString("CMObjectAdapterFactory.label.manager");
		}

		public Object getParent(Object object) {
			return null;
		}
	};

	/**
	 * Returns null for any adapter type other than IWorkbenchAdapter and IDeferredWorkbenchAdapter
	 * and for unrecognised objects.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		Object adapter = null;

		/*
		 * The adapter framework only knows types at runtime, so the raw Class type is used
		 * for the adapter type and the adapter list.
		 */

		if (adapterType == IDeferredWorkbenchAdapter.class || adapterType == IWorkbenchAdapter.class) {
			// Order matters: the more specific or separate types are tested first, and
			// CMDefinition is the final fallback. An object matching several types gets the first
			// adapter listed.
			if (adaptableObject instanceof ConfigurationManager) {
				adapter = configurationManagerWorkbenchAdapter;
			} else if (adaptableObject instanceof IFilteredCollection) {
				adapter = filteredCollectionWorkbenchAdapter;
			} else if (adaptableObject instanceof Configuration) {
				adapter = configurationWorkbenchAdapter;
			} else if (adaptableObject instanceof ResourceList) {
				adapter = resourceListWorkbenchAdapter;
			} else if (adaptableObject instanceof ResourceDefinitionGroup) {
				adapter = resourceGroupWorkbenchAdapter;
			} else if (adaptableObject instanceof CMDefinition) {
				adapter = configurationResourceWorkbenchAdapter;
			}
		}
		return adapter;
	}

	/**
	 * Raw Class array creation cannot be generic, hence the unchecked suppression.
	 */
	@SuppressWarnings("unchecked")
	public Class<Object>[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class, IDeferredWorkbenchAdapter.class };
	}

}
