/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.MVSImageResult;
import org.eclipse.emf.common.util.EList;

/**
 * Keeps each MVSImageResult value in the reflective store by feature name; the address-space and
 * port members form two parallel groups of job ID, message code and insert list, each reached only
 * through its own prefixed names.
 */
public class MVSImageResultImpl extends ModelObjectImpl implements MVSImageResult {

	public MVSImageResultImpl() {
		this(DAModelPackage.eINSTANCE.getMVSImageResult());
	}

	/**
	 * A subclass passes its own EClass; the public constructor uses MVSImageResult's class from
	 * DAModelPackage.
	 */
	protected MVSImageResultImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getSmfId() {
		return (String) eGet(feature("smfId"));
	}

	public void setSmfId(String value) {
		eSet(feature("smfId"), value);
	}

	public boolean isAuth() {
		// eGet gives a Boolean, unboxed here; setAuth autoboxes its argument before eSet.
		return (Boolean) eGet(feature("auth"));
	}

	public void setAuth(boolean value) {
		eSet(feature("auth"), value);
	}

	public String getAddrSpaceJobId() {
		return (String) eGet(feature("addrSpaceJobId"));
	}

	public void setAddrSpaceJobId(String value) {
		eSet(feature("addrSpaceJobId"), value);
	}

	public String getAddrSpaceResultMessageCode() {
		return (String) eGet(feature("addrSpaceResultMessageCode"));
	}

	public void setAddrSpaceResultMessageCode(String value) {
		eSet(feature("addrSpaceResultMessageCode"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getAddrSpaceResultInsertList() {
		// Neither insert list has a setter; each is changed through the list eGet returns.
		return (EList<String>) eGet(feature("addrSpaceResultInsertList"));
	}

	public String getPortJobId() {
		return (String) eGet(feature("portJobId"));
	}

	public void setPortJobId(String value) {
		eSet(feature("portJobId"), value);
	}

	/**
	 * Port and address-space message codes are separate features; setting one leaves the other as
	 * it was.
	 */
	public String getPortResultMessageCode() {
		return (String) eGet(feature("portResultMessageCode"));
	}

	public void setPortResultMessageCode(String value) {
		eSet(feature("portResultMessageCode"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getPortResultInsertList() {
		return (EList<String>) eGet(feature("portResultInsertList"));
	}
}
