/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.NewCWPRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;

/**
 * A command request whose own values are all stored by feature name through eGet and eSet: the
 * template and MVS image to use, the host address and user ID, applid and sysid pairs for the CMAS
 * and the CPSM server, and two port numbers.
 */
public class NewCWPRequestImpl extends CommandRequestImpl implements NewCWPRequest {

	/**
	 * Fetches the NewCWPRequest EClass from the DAModelPackage singleton and passes it to the
	 * protected constructor.
	 */
	public NewCWPRequestImpl() {
		this(DAModelPackage.eINSTANCE.getNewCWPRequest());
	}

	protected NewCWPRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getTemplateID() {
		return (String) eGet(feature("templateID"));
	}

	public void setTemplateID(String value) {
		eSet(feature("templateID"), value);
	}

	public String getMvsImageID() {
		return (String) eGet(feature("mvsImageID"));
	}

	public void setMvsImageID(String value) {
		eSet(feature("mvsImageID"), value);
	}

	public String getHostAddress() {
		return (String) eGet(feature("hostAddress"));
	}

	public void setHostAddress(String value) {
		eSet(feature("hostAddress"), value);
	}

	public String getUserID() {
		return (String) eGet(feature("userID"));
	}

	public void setUserID(String value) {
		eSet(feature("userID"), value);
	}

	/**
	 * The applid and sysid features come in pairs, one pair for the CMAS and one for the CPSM
	 * server. Each is set and read on its own, with no check that both members of a pair are
	 * filled.
	 */
	public String getCmasApplid() {
		return (String) eGet(feature("cmasApplid"));
	}

	public void setCmasApplid(String value) {
		eSet(feature("cmasApplid"), value);
	}

	public String getCmasSysid() {
		return (String) eGet(feature("cmasSysid"));
	}

	public void setCmasSysid(String value) {
		eSet(feature("cmasSysid"), value);
	}

	public String getCpsmServerApplid() {
		return (String) eGet(feature("cpsmServerApplid"));
	}

	public void setCpsmServerApplid(String value) {
		eSet(feature("cpsmServerApplid"), value);
	}

	public String getCpsmServerSysid() {
		return (String) eGet(feature("cpsmServerSysid"));
	}

	public void setCpsmServerSysid(String value) {
		eSet(feature("cpsmServerSysid"), value);
	}

	/**
	 * Ports are ints here but Strings in NewCWPResponseImpl, so a value copied between the two
	 * needs converting. Unboxing a null stored value throws NullPointerException.
	 */
	public int getCmciPort() {
		return (Integer) eGet(feature("cmciPort"));
	}

	public void setCmciPort(int value) {
		eSet(feature("cmciPort"), value);
	}

	public int getCpsmDataPort() {
		return (Integer) eGet(feature("cpsmDataPort"));
	}

	public void setCpsmDataPort(int value) {
		eSet(feature("cpsmDataPort"), value);
	}
}
