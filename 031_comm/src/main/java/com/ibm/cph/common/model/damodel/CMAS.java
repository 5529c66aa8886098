/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * Adds a CPSM version and a list of managed regions to ICMAS. The list has no setter.
 */
public interface CMAS extends ICMAS {
	String getCPSMVersion();

	void setCPSMVersion(String value);

	EList<IManagedCICSRegion> getManagedCICSRegions();
}
