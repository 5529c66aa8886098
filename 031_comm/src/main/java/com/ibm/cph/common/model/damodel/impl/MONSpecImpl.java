/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.MONSpec;
import org.eclipse.emf.common.util.EList;

/**
 * A named monitoring specification tied to one CICSplex. It holds stored lists of CICS system
 * groups and of individual managed regions.
 */
public class MONSpecImpl extends ModelElementImpl implements MONSpec {

	public MONSpecImpl() {
		this(DAModelPackage.eINSTANCE.getMONSpec());
	}

	protected MONSpecImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	/**
	 * A single CICSplex reference. Nothing here checks that the groups and regions below belong to
	 * this CICSplex.
	 */
	public CICSplex getCICSplex() {
		return (CICSplex) eGet(feature("CICSplex"));
	}

	public void setCICSplex(CICSplex value) {
		eSet(feature("CICSplex"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CICSGroup> getCICSSystemGroups() {
		return (EList<CICSGroup>) eGet(feature("CICSSystemGroups"));
	}

	@SuppressWarnings("unchecked")
	public EList<IManagedCICSRegion> getRegions() {
		// Regions are listed directly and apart from those reached through CICSSystemGroups, so a
		// region can appear both here and inside a listed group.
		return (EList<IManagedCICSRegion>) eGet(feature("regions"));
	}
}
