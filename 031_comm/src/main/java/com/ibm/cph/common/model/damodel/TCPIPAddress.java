/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An IP address with its host names and ports. Each TCPIPPort also holds a reference back to an
 * address.
 */
public interface TCPIPAddress extends EObject {
	String getIpAddress();

	void setIpAddress(String value);

	IPVersion getIpVersion();

	void setIpVersion(IPVersion value);

	String getStackName();

	void setStackName(String value);

	EList<String> getHostNames();

	EList<TCPIPPort> getPorts();
}
