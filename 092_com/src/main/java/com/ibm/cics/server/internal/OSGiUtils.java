/*
 * Looks up OSGi services through a single static BundleContext. The context is either injected
 * with setBundleContext or resolved lazily, on the first lookup, from the bundle that loaded
 * OSGiUtils. It is then reused by every later call.
 */
package com.ibm.cics.server.internal;

import java.util.Collection;
import java.util.Optional;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class OSGiUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static BundleContext bundleContext;

	static void setBundleContext(BundleContext bundleContext) {
		OSGiUtils.bundleContext = bundleContext;
	}
	
	public static <X> Optional<X> getService(Class<X> clazz) {
		if (bundleContext == null){
			resolveBundleContext();
		}
		
		// Per the OSGi framework, this returns the highest-ranked matching reference, or null when
		// none is registered.
		ServiceReference<X> ref = bundleContext.getServiceReference(clazz);
		if (ref == null) {
			return Optional.empty();
		}
		// ofNullable covers getService returning null, as OSGi allows when the service has gone
		// away since the reference was taken.
		return Optional.ofNullable(bundleContext.getService(ref));
	}
	
	static <X> Optional<X> getService(Class<X> clazz, String filter) throws Exception {
		if (bundleContext == null) {
			resolveBundleContext();
		}
		try {
			// Only the first reference the stream yields is used. A malformed LDAP filter surfaces
			// as a plain Exception wrapping InvalidSyntaxException.
			Collection<ServiceReference<X>> refs = bundleContext.getServiceReferences(clazz, filter);
			return refs.stream().findFirst().map(ref -> bundleContext.getService(ref));
		} catch (InvalidSyntaxException e) {
		    throw new Exception(e);
		}
	}

	private static void resolveBundleContext() {
		Bundle bundle = FrameworkUtil.getBundle(OSGiUtils.class);
		bundleContext = bundle.getBundleContext();
	}

	
}
