/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

public interface CICSplex extends IModelElement {
	String getName();

	void setName(String value);

	/**
	 * cmasNetwork is paired by name with CMASNetwork's CICSplexes list in DAModelPackage.
	 */
	CMASNetwork getCmasNetwork();

	void setCmasNetwork(CMASNetwork value);

	/**
	 * mpCMAS and managingCMASes name ICMAS's maintenancePointCICSplexes and CICSplexes as their
	 * partners.
	 */
	ICMAS getMpCMAS();

	void setMpCMAS(ICMAS value);

	EList<ICMAS> getManagingCMASes();

	EList<CICSGroup> getCICSGroups();

	EList<IManagedCICSRegion> getCICSRegions();

	/**
	 * The element type here is the concrete ManagedCICSRegionDefinition, whereas CICSRegions uses
	 * the IManagedCICSRegion interface.
	 */
	EList<ManagedCICSRegionDefinition> getCICSRegionDefinitions();

	EList<CPSMServer> getCPSMServers();

	EList<MONSpec> getMONSpecs();

	EList<RTASpec> getRTASpecs();

	EList<WLMSpec> getWLMSpecs();

	EList<CMAS> getFullCMASes();

	EList<ICMAS> getCMASes();

	EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions();
}
