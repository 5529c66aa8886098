/*
 * An XMLResourceImpl for deployment documents, created for a given URI.
 */
package com.ibm.cics.platform.model.deployment.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class DeploymentResourceImpl extends XMLResourceImpl {
	public DeploymentResourceImpl(URI uri) {
		super(uri);
	}
}
