/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ICMAS;
import org.eclipse.emf.common.util.EList;

/**
 * A named CMAS network that holds stored lists of its CICSplexes, CMASes and CPSM servers.
 */
public class CMASNetworkImpl extends ModelElementImpl implements CMASNetwork {

	public CMASNetworkImpl() {
		this(DAModelPackage.eINSTANCE.getCMASNetwork());
	}

	protected CMASNetworkImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CICSplex> getCICSplexes() {
		return (EList<CICSplex>) eGet(feature("CICSplexes"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICMAS> getCMASes() {
		// Entries are typed by the interface ICMAS, so they need not be CMAS instances.
		// getFullCMASes gives the CMAS-typed view.
		return (EList<ICMAS>) eGet(feature("CMASes"));
	}

	@SuppressWarnings("unchecked")
	public EList<CPSMServer> getCPSMServers() {
		return (EList<CPSMServer>) eGet(feature("CPSMServers"));
	}

	public EList<CMAS> getFullCMASes() {
		// Passes the stored CMASes list to ModelObjectImpl.cmasesOf. CICSplexImpl.getFullCMASes
		// applies the same helper to its managing CMASes.
		return ModelObjectImpl.cmasesOf(getCMASes());
	}
}
