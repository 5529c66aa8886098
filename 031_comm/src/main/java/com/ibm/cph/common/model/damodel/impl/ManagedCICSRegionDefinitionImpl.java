/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegionDefinition;

/**
 * A managed region definition: the CICSplex it belongs to and its MAS name, both stored features.
 */
public class ManagedCICSRegionDefinitionImpl extends ModelElementImpl implements ManagedCICSRegionDefinition {

	public ManagedCICSRegionDefinitionImpl() {
		this(DAModelPackage.eINSTANCE.getManagedCICSRegionDefinition());
	}

	protected ManagedCICSRegionDefinitionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * ManagedRegionImpl stores a feature with the same name, CICSplex. This definition keeps its
	 * own value, and neither copies the other.
	 */
	public CICSplex getCICSplex() {
		return (CICSplex) eGet(feature("CICSplex"));
	}

	public void setCICSplex(CICSplex value) {
		eSet(feature("CICSplex"), value);
	}

	/**
	 * MASName is a plain string, read and written with no format or length check here.
	 */
	public String getMASName() {
		return (String) eGet(feature("MASName"));
	}

	public void setMASName(String value) {
		eSet(feature("MASName"), value);
	}
}
