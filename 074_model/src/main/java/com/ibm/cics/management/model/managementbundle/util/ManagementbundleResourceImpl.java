/*
 * Plain XML resource for management bundle files; loading and saving come from XMLResourceImpl.
 */
package com.ibm.cics.management.model.managementbundle.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ManagementbundleResourceImpl extends XMLResourceImpl {
	public ManagementbundleResourceImpl(URI uri) {
		super(uri);
	}
}
