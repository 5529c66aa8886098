/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A CICS region with a managing CICSplex and CMAS, MON, RTA and WLM specs, and the CICS groups it
 * belongs to.
 */
public interface IManagedCICSRegion extends ICICSRegionDefinition, IManagedCICSRegionDefinition {
	CICSplex getManagingCICSplex();

	void setManagingCICSplex(CICSplex value);

	ICMAS getManagingCMAS();

	void setManagingCMAS(ICMAS value);

	MONSpec getMonSpec();

	void setMonSpec(MONSpec value);

	RTASpec getRtaSpec();

	void setRtaSpec(RTASpec value);

	WLMSpec getWlmSpec();

	void setWlmSpec(WLMSpec value);

	EList<CICSGroup> getCICSGroups();
}
