package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.context.IWorkloadContextProvider;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.Platform;

/**
 * Resources view that takes the context from an {@link IWorkloadContextProvider} adapter of the
 * selected object when one is available, and otherwise uses the default context.
 */
public abstract class WorkloadAwareResourcesView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Passes the type straight to ResourcesView; this class only changes how a selection is turned
	 * into a context.
	 */
	public WorkloadAwareResourcesView(ICICSType<?> cicsType) {
		super(cicsType);
	}

	@Override
	protected SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		// Capture the base adapter once, so the fallback path behaves exactly as in ResourcesView.
		final SelectionContextProvider.IContextProviderAdapter delegate = super.getContextProviderAdapter();
		return new SelectionContextProvider.IContextProviderAdapter() {

			/*
			 * Check if we have an IWorkloadContextProvider, if not delegate to our base
			 */
			@Override
			public IContext getContextFor(Object selectedObject) {
				// Asks the platform adapter manager to load the adapter if needed. It yields null
				// when the selected object has no IWorkloadContextProvider adapter.
				IWorkloadContextProvider contextProvider = (IWorkloadContextProvider) Platform.getAdapterManager()
						.loadAdapter(selectedObject, IWorkloadContextProvider.class.getName());
				// A workload context takes precedence over the default context whenever the
				// adapter exists.
				if (contextProvider != null) {
					return contextProvider.getIContext();
				}
				// With no workload adapter, the selection resolves just as it would in a plain
				// ResourcesView.
				return delegate.getContextFor(selectedObject);
			}
		};
	}

}
