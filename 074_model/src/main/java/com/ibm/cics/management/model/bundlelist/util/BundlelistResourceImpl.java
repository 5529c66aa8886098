/*
 * An EMF XML resource for bundle list models, built for the URI it is loaded from or saved to.
 */
package com.ibm.cics.management.model.bundlelist.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class BundlelistResourceImpl extends XMLResourceImpl {
	public BundlelistResourceImpl(URI uri) {
		super(uri);
	}
}
