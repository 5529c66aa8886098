/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.ManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.WLMSpec;
import org.eclipse.emf.common.util.EList;

/**
 * A CICSplex in the deployment model. Most getters and setters read or write a named feature
 * through EMF eGet and eSet. The region, server and definition lists are built from other objects
 * by ModelObjectImpl helpers.
 */
public class CICSplexImpl extends ModelElementImpl implements CICSplex {

	/**
	 * Passes the CICSplex EClass from the package singleton to the protected constructor, so the
	 * feature lookups below are made against that class.
	 */
	public CICSplexImpl() {
		this(DAModelPackage.eINSTANCE.getCICSplex());
	}

	protected CICSplexImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public CMASNetwork getCmasNetwork() {
		return (CMASNetwork) eGet(feature("cmasNetwork"));
	}

	public void setCmasNetwork(CMASNetwork value) {
		eSet(feature("cmasNetwork"), value);
	}

	/**
	 * mpCMAS is a single ICMAS reference kept apart from managingCMASes. Nothing here adds it to
	 * that list or checks that it is a member.
	 */
	public ICMAS getMpCMAS() {
		return (ICMAS) eGet(feature("mpCMAS"));
	}

	public void setMpCMAS(ICMAS value) {
		eSet(feature("mpCMAS"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<ICMAS> getManagingCMASes() {
		return (EList<ICMAS>) eGet(feature("managingCMASes"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSGroup> getCICSGroups() {
		return (EList<CICSGroup>) eGet(feature("CICSGroups"));
	}

	/** The managed regions of the model that are in this CICSplex. */
	public EList<IManagedCICSRegion> getCICSRegions() {
		// The predicate compares with ==, so a region matches only when its getCICSplex() returns
		// this very instance. No eGet is made here, so the list is not a stored feature of this
		// object.
		return ModelObjectImpl.inRoot(this, IManagedCICSRegion.class, region -> region.getCICSplex() == this);
	}

	@SuppressWarnings("unchecked")
	public EList<ManagedCICSRegionDefinition> getCICSRegionDefinitions() {
		// This is the stored list. Each entry's own getCICSplex is a separate feature, and nothing
		// here checks that the two agree.
		return (EList<ManagedCICSRegionDefinition>) eGet(feature("CICSRegionDefinitions"));
	}

	/** The CPSM servers of the model that this CICSplex manages. */
	public EList<CPSMServer> getCPSMServers() {
		// This matches on getManagingCICSplex(), not getCICSplex(). A server whose CICSplex is
		// this one but whose managing CICSplex is another object, or null, is left out.
		return ModelObjectImpl.inRoot(this, CPSMServer.class, server -> server.getManagingCICSplex() == this);
	}

	@SuppressWarnings("unchecked")
	public EList<MONSpec> getMONSpecs() {
		return (EList<MONSpec>) eGet(feature("MONSpecs"));
	}

	@SuppressWarnings("unchecked")
	public EList<RTASpec> getRTASpecs() {
		return (EList<RTASpec>) eGet(feature("RTASpecs"));
	}

	@SuppressWarnings("unchecked")
	public EList<WLMSpec> getWLMSpecs() {
		return (EList<WLMSpec>) eGet(feature("WLMSpecs"));
	}

	public EList<CMAS> getFullCMASes() {
		// Passes the stored managing-CMAS list to ModelObjectImpl.cmasesOf, which returns a
		// CMAS-typed list instead of an ICMAS one.
		return ModelObjectImpl.cmasesOf(getManagingCMASes());
	}

	public EList<ICMAS> getCMASes() {
		// Returns exactly what getManagingCMASes returns, so both names reach the same list
		// object.
		return getManagingCMASes();
	}

	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		// Built by ModelObjectImpl.definitionsOf from this CICSplex. It is not read from the
		// stored CICSRegionDefinitions list above.
		return ModelObjectImpl.definitionsOf(this);
	}
}
