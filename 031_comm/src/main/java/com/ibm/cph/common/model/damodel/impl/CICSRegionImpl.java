/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CSD;
import org.eclipse.emf.common.util.EList;

/** A CICS region: its SYSID and CSDs. */
public abstract class CICSRegionImpl extends CICSAssetImpl {

	/**
	 * Extended both by region definitions and by CMASImpl, which therefore has a SYSID and CSDs
	 * but no subsystem connections.
	 */
	protected CICSRegionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getSysid() {
		return (String) eGet(feature("sysid"));
	}

	public void setSysid(String value) {
		eSet(feature("sysid"), value);
	}

	/**
	 * A region may have several CSDs. Sysplex keeps its own separate CSD list.
	 */
	@SuppressWarnings("unchecked")
	public EList<CSD> getCSDs() {
		return (EList<CSD>) eGet(feature("CSDs"));
	}
}
