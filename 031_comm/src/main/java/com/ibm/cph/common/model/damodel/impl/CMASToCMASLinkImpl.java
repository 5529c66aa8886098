/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CMASToCMASLink;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;

/**
 * A link between CMASes with a configuration string. It carries three pairs of ends: generic model
 * elements, CICS region definitions and CMASes. Each end is its own feature.
 */
public class CMASToCMASLinkImpl extends ModelElementImpl implements CMASToCMASLink {

	public CMASToCMASLinkImpl() {
		this(DAModelPackage.eINSTANCE.getCMASToCMASLink());
	}

	protected CMASToCMASLinkImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getConfiguration() {
		return (String) eGet(feature("configuration"));
	}

	public void setConfiguration(String value) {
		eSet(feature("configuration"), value);
	}

	/**
	 * This is the generic start end. setStartCMAS and setStartCICSRegion write other features and
	 * leave it unchanged, so a caller that wants the ends to agree must set each one.
	 */
	public IModelElement getStartModelElement() {
		return (IModelElement) eGet(feature("startModelElement"));
	}

	public void setStartModelElement(IModelElement value) {
		eSet(feature("startModelElement"), value);
	}

	public IModelElement getEndModelElement() {
		return (IModelElement) eGet(feature("endModelElement"));
	}

	public void setEndModelElement(IModelElement value) {
		eSet(feature("endModelElement"), value);
	}

	/**
	 * Typed as ICICSRegionDefinition rather than ICMAS, so it can hold a region definition that is
	 * not a CMAS.
	 */
	public ICICSRegionDefinition getStartCICSRegion() {
		return (ICICSRegionDefinition) eGet(feature("startCICSRegion"));
	}

	public void setStartCICSRegion(ICICSRegionDefinition value) {
		eSet(feature("startCICSRegion"), value);
	}

	public ICICSRegionDefinition getEndCICSRegion() {
		return (ICICSRegionDefinition) eGet(feature("endCICSRegion"));
	}

	public void setEndCICSRegion(ICICSRegionDefinition value) {
		eSet(feature("endCICSRegion"), value);
	}

	/**
	 * Returns the CMAS-typed start end. This is independent of getStartModelElement and
	 * getStartCICSRegion, even when all three are meant to name the same object.
	 */
	public ICMAS getStartCMAS() {
		return (ICMAS) eGet(feature("startCMAS"));
	}

	public void setStartCMAS(ICMAS value) {
		eSet(feature("startCMAS"), value);
	}

	public ICMAS getEndCMAS() {
		return (ICMAS) eGet(feature("endCMAS"));
	}

	public void setEndCMAS(ICMAS value) {
		eSet(feature("endCMAS"), value);
	}
}
