/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

public interface IManagedCICSRegion extends ICICSRegion, IManagedCICSRegionDefinition {
	CICSplex getManagingCICSplex();

	void setManagingCICSplex(CICSplex value);

	ICMAS getManagingCMAS();

	void setManagingCMAS(ICMAS value);
}
