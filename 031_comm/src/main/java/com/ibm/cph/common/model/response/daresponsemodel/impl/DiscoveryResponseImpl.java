/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;

/**
 * A response whose report feature refers to a DiscoveryReport, read and set by name through the
 * reflective store.
 */
public class DiscoveryResponseImpl extends CPHResponseImpl implements DiscoveryResponse {

	public DiscoveryResponseImpl() {
		this(DAModelPackage.eINSTANCE.getDiscoveryResponse());
	}

	protected DiscoveryResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public DiscoveryReport getReport() {
		return (DiscoveryReport) eGet(feature("report"));
	}

	public void setReport(DiscoveryReport value) {
		// Setting a new report replaces the previous one; null clears it, and getReport then gives
		// null.
		eSet(feature("report"), value);
	}
}
