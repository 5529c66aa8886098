/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;
import org.eclipse.emf.common.util.EList;

public class DiscoveryResponseImpl extends ModelObjectImpl implements DiscoveryResponse {

	public DiscoveryResponseImpl() {
		super(DAModelPackage.eINSTANCE.getDiscoveryResponse());
	}

	public String getResponseCode() {
		return (String) eGet(feature("responseCode"));
	}

	public void setResponseCode(String value) {
		eSet(feature("responseCode"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getInsertList() {
		return (EList<String>) eGet(feature("insertList"));
	}

	public java.util.Date getDate() {
		return (java.util.Date) eGet(feature("date"));
	}

	public void setDate(java.util.Date value) {
		eSet(feature("date"), value);
	}

	public DiscoveryReport getReport() {
		return (DiscoveryReport) eGet(feature("report"));
	}

	public void setReport(DiscoveryReport value) {
		eSet(feature("report"), value);
	}
}
