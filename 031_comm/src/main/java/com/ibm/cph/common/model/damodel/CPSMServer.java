/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

public interface CPSMServer extends ICICSRegionDefinition {
	CICSplex getManagingCICSplex();

	void setManagingCICSplex(CICSplex value);

	ICMAS getManagingCMAS();

	void setManagingCMAS(ICMAS value);

	String getHostAddress();

	void setHostAddress(String value);

	ISMConnection getCMCIConnection();

	void setCMCIConnection(ISMConnection value);

	ISMConnection getCPSMDataConnection();

	void setCPSMDataConnection(ISMConnection value);

	boolean hasCMCIConnection();

	boolean hasCPSMDataConnection();
}
