/*
 * Plain XML resource for region types content, built only from its URI.
 */
package com.ibm.cics.platform.model.regiontypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class RegionTypesResourceImpl extends XMLResourceImpl {
	public RegionTypesResourceImpl(URI uri) {
		super(uri);
	}
}
