/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPSMResult;
import org.eclipse.emf.common.util.EList;

/**
 * Keeps each CPSMResult value in the EObject's reflective store: every getter calls eGet and every
 * setter eSet with the feature looked up by its name, so each name here must match the model's
 * feature name exactly, and the compiler cannot check it.
 */
public class CPSMResultImpl extends ModelObjectImpl implements CPSMResult {

	public CPSMResultImpl() {
		this(DAModelPackage.eINSTANCE.getCPSMResult());
	}

	/**
	 * Lets a subclass give its own EClass; the public constructor passes the CPSMResult class of
	 * DAModelPackage.
	 */
	protected CPSMResultImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getApplid() {
		return (String) eGet(feature("applid"));
	}

	public void setApplid(String value) {
		eSet(feature("applid"), value);
	}

	public String getCmciConnectionHost() {
		return (String) eGet(feature("cmciConnectionHost"));
	}

	public void setCmciConnectionHost(String value) {
		eSet(feature("cmciConnectionHost"), value);
	}

	/**
	 * The port comes back as text exactly as stored; nothing here parses or range-checks it.
	 */
	public String getCmciConnectionPort() {
		return (String) eGet(feature("cmciConnectionPort"));
	}

	public void setCmciConnectionPort(String value) {
		eSet(feature("cmciConnectionPort"), value);
	}

	public String getCpsmDataConnectionHost() {
		return (String) eGet(feature("cpsmDataConnectionHost"));
	}

	public void setCpsmDataConnectionHost(String value) {
		eSet(feature("cpsmDataConnectionHost"), value);
	}

	public String getCpsmDataConnectionPort() {
		return (String) eGet(feature("cpsmDataConnectionPort"));
	}

	public void setCpsmDataConnectionPort(String value) {
		eSet(feature("cpsmDataConnectionPort"), value);
	}

	public String getResultMessageCode() {
		return (String) eGet(feature("resultMessageCode"));
	}

	public void setResultMessageCode(String value) {
		eSet(feature("resultMessageCode"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getResultInsertList() {
		// There is no setter, so inserts are added and removed through the list eGet returns.
		return (EList<String>) eGet(feature("resultInsertList"));
	}
}
