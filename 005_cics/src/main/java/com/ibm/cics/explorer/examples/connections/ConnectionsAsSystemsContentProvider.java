/*
 * Supplies a tree that groups connection configurations by host name and then by port, instead of
 * by category. When the viewer's input becomes a connection service, it asks
 * ConnectionsContentProvider.getConnectionConfigurations for the manager's
 * descriptor-to-configurations map and rebuilds its maps from that map. getChildren then walks
 * three levels: the service yields host names, a host name yields its port-to-configurations
 * entries, and an entry yields its configurations. ConnectionsAsSystemsLabelProvider gives the
 * text for the Map.Entry and ConnectionConfiguration elements produced here.
 */
package com.ibm.cics.explorer.examples.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.IConnectionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ConnectionsAsSystemsContentProvider implements ITreeContentProvider {

	/** Map of category ids to connection descriptors */
	private Map<String,Collection<IConnectionDescriptor>> categoriesToDescriptors = new HashMap<String, Collection<IConnectionDescriptor>>();

	/** Map of connection descriptors to connection configurations */
	private Map<IConnectionDescriptor,Collection<ConnectionConfiguration>> descriptorsToConfigurations = new HashMap<IConnectionDescriptor, Collection<ConnectionConfiguration>>();
	
	/** Map of host names to ports to connection configurations */
	private Map<String,Map<Integer,Collection<ConnectionConfiguration>>> systemsToPortsToConfigurations = new HashMap<String, Map<Integer,Collection<ConnectionConfiguration>>>();

	public ConnectionsAsSystemsContentProvider() {
	}

	public void dispose() {
	}

	/**
	 * A null new input leaves the maps as they were. Any other input is cast to
	 * IConnectionService, so an input of another type throws ClassCastException.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (newInput != null) {
			setConnectionConfigurations(ConnectionsContentProvider.getConnectionConfigurations(((IConnectionService)newInput).getConnectionManager()));
		}
	}

	private void setConnectionConfigurations(
			Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> map) {
		// All maps are cleared here, so configurations from an earlier input do not stay and a
		// second call starts each port list afresh.
		categoriesToDescriptors.clear();
		descriptorsToConfigurations.clear();
		systemsToPortsToConfigurations.clear();

		// Example: descriptor A with configurations on hostX:1490 and hostX:1491, and descriptor B
		// with one on hostX:1490, give one host key hostX. Under it, port 1490 lists two
		// configurations and port 1491 lists one.
		for (Entry<IConnectionDescriptor, Collection<ConnectionConfiguration>> entry : map.entrySet()) {
			String category = entry.getKey().getCategory().getId();
			// Several descriptors can share a category id, so each category's list collects all of
			// them.
			Collection<IConnectionDescriptor> connectionDescriptors = categoriesToDescriptors.get(category);
			if (connectionDescriptors == null) {
				connectionDescriptors = new ArrayList<IConnectionDescriptor>();
				categoriesToDescriptors.put(category,connectionDescriptors);
			}
			if (!connectionDescriptors.contains(entry.getKey())) {
				connectionDescriptors.add(entry.getKey());
			}

			descriptorsToConfigurations.put(entry.getKey(),entry.getValue());
			
			
			for (ConnectionConfiguration aConnectionConfiguration : entry.getValue()) {
				String hostName = aConnectionConfiguration.getHost();
				Map<Integer, Collection<ConnectionConfiguration>> portsToConfigurations = systemsToPortsToConfigurations.get(hostName);
				if (portsToConfigurations == null) {
					portsToConfigurations = new HashMap<Integer, Collection<ConnectionConfiguration>>();
					systemsToPortsToConfigurations.put(hostName,portsToConfigurations);
				}
				
				// Ports are compared as Integer map keys, so configurations with equal port
				// numbers land in the same list.
				Collection<ConnectionConfiguration> configurations = portsToConfigurations.get(aConnectionConfiguration.getPort());
				if (configurations == null) {
					configurations = new ArrayList<ConnectionConfiguration>();
					portsToConfigurations.put(aConnectionConfiguration.getPort(),configurations);
				}
				
				configurations.add(aConnectionConfiguration);
			}
		}
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		
		// Top level is the host names in HashMap order; the viewer's sorter orders them for
		// display.
		if (parentElement instanceof IConnectionService) {
			return systemsToPortsToConfigurations.keySet().toArray();
		} else if (parentElement instanceof String) {
			// This is a host name
			return systemsToPortsToConfigurations.get(parentElement).entrySet().toArray();
		} else if (parentElement instanceof Entry) {
			// This is a port and its configurations on a host
			@SuppressWarnings("unchecked")
			Entry<Integer,Collection<ConnectionConfiguration>> portToConfigurations = (Entry<Integer, Collection<ConnectionConfiguration>>) parentElement;
			// Leaf level is the configurations that share this host and port.
			return portToConfigurations.getValue().toArray();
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
		
		// Only configurations are leaves. Host names and port entries always report children, and
		// each of them is created only when a configuration is added beneath it.
		if (element instanceof ConnectionConfiguration) {
			return false;
		}
		
		return true;
	}

}
