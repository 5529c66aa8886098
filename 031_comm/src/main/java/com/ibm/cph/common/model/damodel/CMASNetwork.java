/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * Network of CMASes, listing the CICSplexes and CPSM servers declared under it.
 */
public interface CMASNetwork extends IModelElement {
	String getName();

	void setName(String value);

	EList<CICSplex> getCICSplexes();

	/**
	 * Declared in DAModelPackage as the opposite of each CMAS's cmasNetwork feature.
	 */
	EList<ICMAS> getCMASes();

	EList<CPSMServer> getCPSMServers();

	EList<CMAS> getFullCMASes();
}
