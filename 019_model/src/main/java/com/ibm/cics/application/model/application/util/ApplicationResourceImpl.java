/*
 * Loads and saves the application model as XML through EMF's XML resource, adding no behaviour of
 * its own.
 */
package com.ibm.cics.application.model.application.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ApplicationResourceImpl extends XMLResourceImpl {
	public ApplicationResourceImpl(URI uri) {
		super(uri);
	}
}
