/*
 * An EMF XML resource for region definitions that only passes its URI to XMLResourceImpl.
 */
package com.ibm.cics.platform.model.smw2int.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class CICSRegionDefinitionResourceImpl extends XMLResourceImpl {
	public CICSRegionDefinitionResourceImpl(URI uri) {
		super(uri);
	}
}
