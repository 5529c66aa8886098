/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CMASToCMASLink;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import org.eclipse.emf.common.util.EList;

/**
 * A CMAS region. It adds a CMAS name, a CPSM version, network membership and link lists to the
 * SYSID and CSDs it inherits from CICSRegionImpl.
 */
public class CMASImpl extends CICSRegionImpl implements CMAS {

	public CMASImpl() {
		this(DAModelPackage.eINSTANCE.getCMAS());
	}

	protected CMASImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * Outgoing links live in CMASesConnectedTo and incoming links in CMASesConnectedFrom, two
	 * separate stored lists. Each link object also records its own start and end CMAS, and nothing
	 * here keeps those in step with these lists.
	 */
	@SuppressWarnings("unchecked")
	public EList<CMASToCMASLink> getCMASesConnectedTo() {
		return (EList<CMASToCMASLink>) eGet(feature("CMASesConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<CMASToCMASLink> getCMASesConnectedFrom() {
		return (EList<CMASToCMASLink>) eGet(feature("CMASesConnectedFrom"));
	}

	public CMASNetwork getCmasNetwork() {
		return (CMASNetwork) eGet(feature("cmasNetwork"));
	}

	public void setCmasNetwork(CMASNetwork value) {
		eSet(feature("cmasNetwork"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CICSplex> getCICSplexes() {
		return (EList<CICSplex>) eGet(feature("CICSplexes"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSplex> getMaintenancePointCICSplexes() {
		// This list is separate from CICSplexes, and nothing here requires a maintenance-point
		// CICSplex to appear in CICSplexes as well.
		return (EList<CICSplex>) eGet(feature("maintenancePointCICSplexes"));
	}

	public String getCMASName() {
		return (String) eGet(feature("CMASName"));
	}

	public void setCMASName(String value) {
		eSet(feature("CMASName"), value);
	}

	public String getCPSMVersion() {
		return (String) eGet(feature("CPSMVersion"));
	}

	public void setCPSMVersion(String value) {
		eSet(feature("CPSMVersion"), value);
	}

	public EList<IManagedCICSRegion> getManagedCICSRegions() {
		// Not a stored feature: the list comes from ModelObjectImpl.managedBy, passing this CMAS,
		// rather than from eGet.
		return ModelObjectImpl.managedBy(this);
	}

}
