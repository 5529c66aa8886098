/*
 * Resource type that reads and writes platform models as plain XML through XMLResourceImpl.
 */
package com.ibm.cics.platform.model.platform.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class PlatformResourceImpl extends XMLResourceImpl {
	public PlatformResourceImpl(URI uri) {
		super(uri);
	}
}
