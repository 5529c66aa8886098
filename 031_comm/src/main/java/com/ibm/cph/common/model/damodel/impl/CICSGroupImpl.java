/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.WLMSpec;
import org.eclipse.emf.common.util.EList;

/**
 * Models a named CICS system group within a CICSplex, its position in a group hierarchy, the
 * managed region definitions it contains, and the MON, RTA and WLM specs attached to it. Every
 * accessor reads or writes an EMF feature by name through eGet and eSet; list features have no
 * setters and are changed through the returned EList. ISpec and IManagedCICSRegion also refer to
 * CICSGroup lists, so the same group can be reached from a spec, from a region and from other
 * groups.
 */
public class CICSGroupImpl extends ModelElementImpl implements CICSGroup {

	public CICSGroupImpl() {
		this(DAModelPackage.eINSTANCE.getCICSGroup());
	}

	protected CICSGroupImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public CICSplex getCICSplex() {
		return (CICSplex) eGet(feature("CICSplex"));
	}

	public void setCICSplex(CICSplex value) {
		eSet(feature("CICSplex"), value);
	}

	/**
	 * Groups nest in both directions: this list holds the groups under this one, and
	 * getParentGroups holds those above it.
	 */
	@SuppressWarnings("unchecked")
	public EList<CICSGroup> getChildGroups() {
		return (EList<CICSGroup>) eGet(feature("childGroups"));
	}

	/**
	 * A list rather than a single reference, so one group can sit under more than one parent.
	 */
	@SuppressWarnings("unchecked")
	public EList<CICSGroup> getParentGroups() {
		return (EList<CICSGroup>) eGet(feature("parentGroups"));
	}

	/**
	 * Typed by interface, so it can hold both IManagedCICSRegion entries, which extend
	 * IManagedCICSRegionDefinition, and plain ManagedCICSRegionDefinition entries.
	 */
	@SuppressWarnings("unchecked")
	public EList<IManagedCICSRegionDefinition> getIManagedRegionDefinitions() {
		return (EList<IManagedCICSRegionDefinition>) eGet(feature("IManagedRegionDefinitions"));
	}

	public String getPlatDef() {
		return (String) eGet(feature("platDef"));
	}

	public void setPlatDef(String value) {
		eSet(feature("platDef"), value);
	}

	public String getRegionType() {
		return (String) eGet(feature("regionType"));
	}

	public void setRegionType(String value) {
		eSet(feature("regionType"), value);
	}

	/**
	 * An IManagedCICSRegion carries its own MON spec as well; this one belongs to the group as a
	 * whole.
	 */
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
}
