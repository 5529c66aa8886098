/*
 * Holds the shared CICSContextProvider that hands out CICSContext objects. The provider is either
 * set by the OSGi activator or found lazily through java.util.ServiceLoader. getCICSContext uses a
 * provider that is already set; otherwise it expects exactly one discoverable implementation and
 * caches it.
 */
package com.ibm.cics.jcicsx.internal;

import com.ibm.cics.jcicsx.CICSContext;
import com.ibm.cics.jcicsx.CICSContextProvider;

import java.util.Iterator;
import java.util.ServiceLoader;

public class CICSContextServiceLoader {

	private static ServiceLoader<CICSContextProvider> loader;
	private static CICSContextProvider cicsContextProvider = null;

	static {
		// The loader is created once, when the class initializes. Providers are instantiated only
		// as the iterator advances.
		loader = ServiceLoader.load(CICSContextProvider.class);
	}

	public static CICSContext getCICSContext() {
		if (cicsContextProvider != null) {
			return cicsContextProvider.getCICSContext();
		} else {
			Iterator<CICSContextProvider> loaders = loader.iterator();

			if (loaders.hasNext()) {
				// The provider is cached before checking for a second one, so after a "too many"
				// error later calls use this first provider.
				cicsContextProvider = loaders.next();
				if (loaders.hasNext()) {
					throw new RuntimeException(
							"Too many implementations of the " + CICSContextProvider.class + " interface have been found"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					return cicsContextProvider.getCICSContext();
				}
			} else {
				throw new RuntimeException("No implementations of the " + CICSContextProvider.class //$NON-NLS-1$
						+ " interface have been found"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Passing null clears the slot.
	 */
	static void setCICSContextProvider(CICSContextProvider newContextProvider) {
		cicsContextProvider = newContextProvider;
	}

	static CICSContextProvider getCICSContextProvider() {
		return cicsContextProvider;
	}

}
