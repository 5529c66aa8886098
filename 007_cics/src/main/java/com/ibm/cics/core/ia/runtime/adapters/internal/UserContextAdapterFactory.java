/*
 * Adapts Eclipse view parts to a user-context provider. getAdapter hands back one shared provider
 * only when the requested type is IUserContextProvider and the object is an IViewPart; every other
 * request gets null. That provider ignores the element it is given and always answers with
 * IAUserContext.getDefault(), so all view parts share one context. Debug tracing wraps
 * construction and each lookup when Debug.DEBUG_ADAPTERS is set.
 */
package com.ibm.cics.core.ia.runtime.adapters.internal;

import com.ibm.cics.core.ia.runtime.internal.IAUserContext;
import com.ibm.cics.core.runtime.IUserContext;
import com.ibm.cics.core.runtime.IUserContextProvider;
import com.ibm.cics.core.ui.Debug;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.IViewPart;

/**
 * Creates instances of objects which can provide user contexts.
 * 
 */
public class UserContextAdapterFactory implements IAdapterFactory {

	private static final Logger logger = Logger.getLogger(UserContextAdapterFactory.class.getPackage().getName());

	/**
	 * The provider holds no state, so this one instance serves every view part.
	 */
	private static final IUserContextProvider viewPartAdapter = new IUserContextProvider() {

		public IUserContext getUserContext(Object element) {
			return IAUserContext.getDefault();
		}

		@Override
		public String toString() {
			return "IUserContextProvider[viewPartAdapter]"; //$NON-NLS-1$
		}
	};

	/**
	 * Default constructor
	 */
	public UserContextAdapterFactory() {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.event(logger, UserContextAdapterFactory.class.getName(), "UserContextAdapterFactory<init>"); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 * java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, UserContextAdapterFactory.class.getName(), "getAdapter", "object=" + adaptableObject + ", type=" + adapterType); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		Object adapter = null;
		// The type is matched by identity. A request for any other type, or for an object that is
		// not a view part, leaves adapter null, which reports that no adapter is available.
		if (adapterType == IUserContextProvider.class) {
			if (adaptableObject instanceof IViewPart) {
				adapter = viewPartAdapter;
			}
		}

		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, UserContextAdapterFactory.class.getName(), "getAdapter", "adapter=" + adapter); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return adapter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		// Lists only the type for which getAdapter can return a non-null result.
		return new Class[] { IUserContextProvider.class };
	}
}
