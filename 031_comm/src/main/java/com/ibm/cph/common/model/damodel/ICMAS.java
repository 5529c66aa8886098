/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A CMAS region that is also a CMAS reference, so it can hold CMAS-to-CMAS links.
 */
public interface ICMAS extends ICICSRegion, ICMASReference {
	CMASNetwork getCmasNetwork();

	void setCmasNetwork(CMASNetwork value);

	EList<CICSplex> getCICSplexes();

	EList<CICSplex> getMaintenancePointCICSplexes();

	String getCMASName();

	void setCMASName(String value);
}
