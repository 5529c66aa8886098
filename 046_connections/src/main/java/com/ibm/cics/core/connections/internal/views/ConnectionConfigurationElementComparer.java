/*
 * Element comparer that treats connection objects as equal when their IDs match, so two distinct
 * instances with the same ID count as one element. A provider descriptor node matches another node
 * with an equal descriptor and the same provider instance. hashCode hashes by the same keys, so
 * equal elements hash alike. Types not recognised fall back to their own equals and hashCode.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;

import org.eclipse.jface.viewers.IElementComparer;

public class ConnectionConfigurationElementComparer implements IElementComparer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	public boolean equals(Object a, Object b) {
		// Branches are tried in order; the first matching pair of types decides the result, and
		// unmatched types fall back to a.equals(b).
		if ((a instanceof ConnectionProfile) && (b instanceof ConnectionProfile))
			return ((ConnectionProfile) a).getId().equals(((ConnectionProfile)b).getId());
		else if ((a instanceof ConnectionConfiguration) && (b instanceof ConnectionManagerListener.ConnectionProfileRemovedEvent))
			return ((ConnectionProfile) a).getId().equals(((ConnectionManagerListener.ConnectionProfileRemovedEvent) b).getConnectionProfile().getId());
		else if ((a instanceof IConnectionDescriptor) && (b instanceof IConnectionDescriptor))
			return ((IConnectionDescriptor)a).getId().equals(((IConnectionDescriptor)b).getId());
		else if (a instanceof ConnectionProviderDescriptorNode && b instanceof ConnectionProviderDescriptorNode) {
			ConnectionProviderDescriptorNode firstNode = (ConnectionProviderDescriptorNode)a;
			ConnectionProviderDescriptorNode secondNode = (ConnectionProviderDescriptorNode)b;
			// Descriptors are compared by equals, but providers must be the same instance.
			if (firstNode.connectionDescriptor.equals(secondNode.connectionDescriptor) && (firstNode.connectionProvider == secondNode.connectionProvider))
				return true;
			else return false;
		}
		else return a.equals(b);
	}

	/**
	 * Hashes ConnectionConfiguration, ConnectionProfile and IConnectionDescriptor by ID, and provider
	 * descriptor nodes by descriptor, to stay consistent with equality; other types use their own hashCode.
	 */
	public int hashCode(Object element) {
		// Checked first, so an element that is also one of the later types is hashed by getID().
		if (element instanceof ConnectionConfiguration)
			return ((ConnectionConfiguration)element).getID().hashCode();
		if (element instanceof ConnectionProfile)
			return ((ConnectionProfile)element).getId().hashCode();
		if (element instanceof IConnectionDescriptor)
			return ((IConnectionDescriptor)element).getId().hashCode();
		if (element instanceof ConnectionProviderDescriptorNode)
			return ((ConnectionProviderDescriptorNode)element).connectionDescriptor.hashCode();
		return element.hashCode();
	}

}
