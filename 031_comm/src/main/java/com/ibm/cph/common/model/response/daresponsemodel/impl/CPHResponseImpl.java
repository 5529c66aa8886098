/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import org.eclipse.emf.common.util.EList;

/**
 * Base of the response classes: response code, insert list and date are read and written by
 * feature name through eGet and eSet rather than held in fields.
 */
public class CPHResponseImpl extends ModelObjectImpl implements CPHResponse {

	public CPHResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCPHResponse());
	}

	/**
	 * Subclasses pass their own EClass here, so feature names are looked up in that class and its
	 * inherited features.
	 */
	protected CPHResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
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
}
