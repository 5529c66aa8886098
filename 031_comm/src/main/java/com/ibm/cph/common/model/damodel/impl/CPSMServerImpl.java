/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ICMAS;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import com.ibm.cph.common.model.damodel.ISMConnection;

/**
 * A CPSM server region. It has a host address and up to two connections, CMCI and CPSM data, both
 * typed ISMConnection. Through ManagedRegionImpl it also has a managing CMAS and a managing
 * CICSplex, which feed getConnectableCICSplexes.
 */
public class CPSMServerImpl extends ManagedRegionImpl implements CPSMServer {

	public CPSMServerImpl() {
		this(DAModelPackage.eINSTANCE.getCPSMServer());
	}

	protected CPSMServerImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getHostAddress() {
		return (String) eGet(feature("hostAddress"));
	}

	public void setHostAddress(String value) {
		eSet(feature("hostAddress"), value);
	}

	public ISMConnection getCMCIConnection() {
		return (ISMConnection) eGet(feature("CMCIConnection"));
	}

	public void setCMCIConnection(ISMConnection value) {
		eSet(feature("CMCIConnection"), value);
	}

	public ISMConnection getCPSMDataConnection() {
		return (ISMConnection) eGet(feature("CPSMDataConnection"));
	}

	public void setCPSMDataConnection(ISMConnection value) {
		eSet(feature("CPSMDataConnection"), value);
	}

	/**
	 * True exactly when the CMCI connection feature is non-null. hasCPSMDataConnection applies the
	 * same test to the data connection.
	 */
	public boolean hasCMCIConnection() {
		return getCMCIConnection() != null;
	}

	public boolean hasCPSMDataConnection() {
		return getCPSMDataConnection() != null;
	}

	/** The CICSplexes that the server's CMAS manages, else the CICSplex that manages the server. */
	public EList<CICSplex> getConnectableCICSplexes() {
		// A new BasicEList is made on each call, so callers can change it without touching the
		// CMAS's own CICSplex list.
		EList<CICSplex> result = new BasicEList<CICSplex>();
		ICMAS cmas = getManagingCMAS();
		if (cmas != null) {
			// addAll puts the CMAS's CICSplexes first, in their order, ahead of the managing
			// CICSplex.
			result.addAll(cmas.getCICSplexes());
		}
		// The contains check stops the managing CICSplex from being listed twice. With CMAS plexes
		// [A, B] and managing plex B the result is [A, B]; with managing plex C it is [A, B, C];
		// with no CMAS and managing plex C it is [C]; with neither set it is empty.
		if (getManagingCICSplex() != null && !result.contains(getManagingCICSplex())) {
			result.add(getManagingCICSplex());
		}
		return result;
	}
}
