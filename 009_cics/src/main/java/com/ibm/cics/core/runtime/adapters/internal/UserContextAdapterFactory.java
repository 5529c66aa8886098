package com.ibm.cics.core.runtime.adapters.internal;

import com.ibm.cics.core.runtime.IUserContext;
import com.ibm.cics.core.runtime.IUserContextProvider;
import com.ibm.cics.core.runtime.internal.SMUserContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.views.ResourcesTreeView;
import com.ibm.cics.core.ui.views.ResourcesView;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

public class UserContextAdapterFactory implements IAdapterFactory {
	private static final Logger logger = Logger.getLogger(UserContextAdapterFactory.class.getPackage().getName());
		
	/**
	 * This adapter supplies the user context for resources views.
	 * 
	 * Since there is only one "user context" in SM, there is no real
	 * difference between "active" and "default" - they are the same thing,
	 * so the adapter always returns the default SMUserContext.
	 */
	
	private static final IUserContextProvider resourcesViewAdapter = new IUserContextProvider() {
		public IUserContext getUserContext(Object object) {
			return SMUserContext.getDefault();
		}
		public String toString() {
			return "IUserContextProvider[resourcesViewAdapter]";
		}
	};
	
	public UserContextAdapterFactory() {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.event(logger,
				UserContextAdapterFactory.class.getName(),
				"UserContextAdapterFactory<init>");
		}
	}
	
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger,
				UserContextAdapterFactory.class.getName(),
				"getAdapter",
				"object=" + adaptableObject + ", type=" + adapterType);
		}
		
		Object adapter = null;
		// Only IUserContextProvider is offered, and only for the two resources views; any other
		// type or object gets null, so callers must handle a null adapter.
		if (adapterType == IUserContextProvider.class) {
			if (adaptableObject instanceof ResourcesView || adaptableObject instanceof ResourcesTreeView) {
				adapter = resourcesViewAdapter;
			}
		}
		// The exit trace logs the chosen adapter, which is why the provider overrides toString
		// with a readable name.
		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger,
				UserContextAdapterFactory.class.getName(),
				"getAdapter",
				"adapter=" + adapter);
		}
		return adapter;
	}
	
	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// Must list every type getAdapter can return, or the platform will not route requests for
		// it to this factory.
		return new Class[] { IUserContextProvider.class };
	}

}
