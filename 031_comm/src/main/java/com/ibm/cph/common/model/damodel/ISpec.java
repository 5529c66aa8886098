/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A named spec in one CICSplex, applied to system groups and to individual managed regions.
 */
public interface ISpec extends IModelElement {
	String getName();

	void setName(String value);

	CICSplex getCICSplex();

	void setCICSplex(CICSplex value);

	EList<CICSGroup> getCICSSystemGroups();

	EList<IManagedCICSRegion> getRegions();
}
