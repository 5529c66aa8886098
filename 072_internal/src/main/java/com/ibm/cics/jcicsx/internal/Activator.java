/*
 * Connects this bundle to the OSGi service registry so that CICSContextServiceLoader can take its
 * CICSContextProvider from there. On start, a service tracker watches for matching providers. The
 * first one to arrive is stored in the loader's static slot, and providers that arrive later are
 * tracked but not installed. When the installed provider is removed, the slot is cleared, so the
 * loader's next call goes back to java.util.ServiceLoader discovery.
 */
package com.ibm.cics.jcicsx.internal;

import com.ibm.cics.jcicsx.CICSContextProvider;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Filter;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

public class Activator implements BundleActivator {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor Ltd. 2020 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted" //$NON-NLS-1$
			+ " by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */

	@Override
	public void start(BundleContext context) throws Exception {
		// The JCICS code uses CICSContextServiceLoader to get a hold of
		// CICSContextProvider to use for all operations.
		String sname = CICSContextProvider.class.getName();
		// The LDAP filter needs both the provider interface name as objectClass and a
		// service.vendor value starting with the given prefix, because the trailing "*" makes it a
		// substring match.
		String filterstr = "(&(objectClass=" + sname + ")(service.vendor=IBM*))"; //$NON-NLS-1$ //$NON-NLS-2$
		Filter filter = FrameworkUtil.createFilter(filterstr);
		// The customizer argument is null, so the tracker's own overridden methods below act as
		// the customizer.
		ServiceTracker<CICSContextProvider, CICSContextProvider> tracker = new ServiceTracker<CICSContextProvider, CICSContextProvider>(
				context, filter, null) {

			@Override
			public CICSContextProvider addingService(ServiceReference<CICSContextProvider> reference) {
				// The superclass gets the service object from the bundle context. Returning a
				// non-null value keeps the reference tracked.
				CICSContextProvider service = super.addingService(reference);
				// The slot is filled only when it is empty, so a provider that is already set is
				// never replaced.
				if (CICSContextServiceLoader.getCICSContextProvider() == null) {
					CICSContextServiceLoader.setCICSContextProvider(service);
				}
				return service;
			}

			@Override
			public void removedService(ServiceReference<CICSContextProvider> reference, CICSContextProvider service) {
				super.removedService(reference, service);
				// Identity comparison means the slot is cleared only when the removed provider is
				// the one installed. Other tracked providers are not promoted into the slot.
				if (CICSContextServiceLoader.getCICSContextProvider() == service) {
					CICSContextServiceLoader.setCICSContextProvider(null);
				}
			}

		};

		// Opening the tracker passes services that are already registered to addingService.
		tracker.open();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */

	@Override
	public void stop(BundleContext context) throws Exception {

	}

}
