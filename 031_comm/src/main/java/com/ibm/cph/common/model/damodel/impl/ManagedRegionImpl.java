/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.WLMSpec;
import org.eclipse.emf.common.util.EList;

/** A region managed by CICSPlex SM: its CICSplex, CMAS, specifications and groups. */
public abstract class ManagedRegionImpl extends CICSRegionDefinitionImpl {

	/**
	 * Only subclasses construct it, each with its own EClass, because every feature is looked up
	 * by name on that class.
	 */
	protected ManagedRegionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public CICSplex getCICSplex() {
		return (CICSplex) eGet(feature("CICSplex"));
	}

	public void setCICSplex(CICSplex value) {
		eSet(feature("CICSplex"), value);
	}

	public String getMASName() {
		return (String) eGet(feature("MASName"));
	}

	public void setMASName(String value) {
		eSet(feature("MASName"), value);
	}

	public CICSplex getManagingCICSplex() {
		// managingCICSplex is a separate feature from CICSplex; setting one leaves the other as it
		// was.
		return (CICSplex) eGet(feature("managingCICSplex"));
	}

	public void setManagingCICSplex(CICSplex value) {
		eSet(feature("managingCICSplex"), value);
	}

	public ICMAS getManagingCMAS() {
		return (ICMAS) eGet(feature("managingCMAS"));
	}

	public void setManagingCMAS(ICMAS value) {
		eSet(feature("managingCMAS"), value);
	}

	public MONSpec getMonSpec() {
		return (MONSpec) eGet(feature("monSpec"));
	}

	public void setMonSpec(MONSpec value) {
		eSet(feature("monSpec"), value);
	}

	public RTASpec getRtaSpec() {
		return (RTASpec) eGet(feature("rtaSpec"));
	}

	public void setRtaSpec(RTASpec value) {
		eSet(feature("rtaSpec"), value);
	}

	public WLMSpec getWlmSpec() {
		return (WLMSpec) eGet(feature("wlmSpec"));
	}

	public void setWlmSpec(WLMSpec value) {
		eSet(feature("wlmSpec"), value);
	}

	/** The CICS groups of the model that hold this region (a group holds its regions, see CICSGroup). */
	public EList<CICSGroup> getCICSGroups() {
		// The cast is needed because this abstract class does not itself implement IModelElement,
		// so every concrete subclass must, or the cast fails. The list is rebuilt from the root on
		// each call and cannot be modified. To add the region to a group, change the group.
		return ModelObjectImpl.inRoot((IModelElement) this, CICSGroup.class, group -> group.getIManagedRegionDefinitions().contains(this));
	}
}
