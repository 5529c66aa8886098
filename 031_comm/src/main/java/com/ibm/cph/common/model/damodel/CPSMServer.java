/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

public interface CPSMServer extends IManagedCICSRegion {
	/** The CICSplexes of the server's CMAS network that the server can connect to. */
	EList<CICSplex> getConnectableCICSplexes();

	String getHostAddress();

	void setHostAddress(String value);

	ISMConnection getCMCIConnection();

	/**
	 * The slot is typed ISMConnection, so a CPSMDataConnection is accepted here as well.
	 */
	void setCMCIConnection(ISMConnection value);

	ISMConnection getCPSMDataConnection();

	void setCPSMDataConnection(ISMConnection value);

	boolean hasCMCIConnection();

	boolean hasCPSMDataConnection();
}
