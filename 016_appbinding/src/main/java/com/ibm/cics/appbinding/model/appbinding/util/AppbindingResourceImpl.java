/*
 * Provides the XML resource type for this model, built for a given URI, with all loading and
 * saving inherited from XMLResourceImpl.
 */
package com.ibm.cics.appbinding.model.appbinding.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class AppbindingResourceImpl extends XMLResourceImpl {
	public AppbindingResourceImpl(URI uri) {
		super(uri);
	}
}
