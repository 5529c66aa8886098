/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * getJobNames holds plain name strings, while getJobs holds IAddressSpace elements. The two are
 * separate lists.
 */
public interface TCPIPPort extends EObject {
	TCPIPAddress getIpAddress();

	void setIpAddress(TCPIPAddress value);

	int getPort();

	void setPort(int value);

	PortType getPortType();

	void setPortType(PortType value);

	EList<String> getJobNames();

	EList<IAddressSpace> getJobs();
}
