/*
 * Adapts connection descriptors to Eclipse's IPluginContribution so the workbench can link each
 * descriptor to a plug-in. getAdapter wraps an AbstractConnectionDescriptor in a new
 * PluginContribution when that type is requested and returns null otherwise, while getAdapterList
 * advertises that single type.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnectionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IPluginContribution;

/**
 * Adapter factory for adapting ConnectionDescriptor classes to IPluginContribution
 * 
 */
public class ConnectionDescriptorAdapterFactory implements IAdapterFactory {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-2$

	private static final Debug debug = new Debug(ConnectionDescriptorAdapterFactory.class);

	/**
	 * Reads both ids from the wrapped descriptor on every call, so the values follow the
	 * descriptor rather than being copied when the wrapper is built.
	 */
	private static class PluginContribution implements IPluginContribution {

		private final AbstractConnectionDescriptor descriptor;

		public PluginContribution(AbstractConnectionDescriptor adaptableObject) {
			this.descriptor=adaptableObject;
		}

		@Override
		public String getLocalId() {
			return descriptor.getId();
		}

		@Override
		public String getPluginId() {
			// Returns the placeholder "????" when the descriptor has no element or that element
			// has no contributor.
			if (descriptor.getElement()!=null && descriptor.getElement().getContributor()!=null) 
				return descriptor.getElement().getContributor().getName();
			else 
				return "????";
		}
	}

	
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		debug.enter("getAdapter", this, adaptableObject,adapterType);
		Object adapter = null;
		// Compares the requested class by identity, so asking for any other type gives null.
		if (adapterType == IPluginContribution.class && adaptableObject instanceof AbstractConnectionDescriptor) {
			adapter = new PluginContribution((AbstractConnectionDescriptor)adaptableObject);
		}

		debug.exit("getAdapter", adapter);
		return adapter;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPluginContribution.class};
	}

};
