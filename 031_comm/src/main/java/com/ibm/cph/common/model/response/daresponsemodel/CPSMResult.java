/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * One entry of a discovery report's CPSM results: the applid, the host and port strings of two
 * connections, and a result message code with its insert list; ports stay strings.
 */
public interface CPSMResult extends EObject {
	String getApplid();

	void setApplid(String value);

	String getCmciConnectionHost();

	void setCmciConnectionHost(String value);

	String getCmciConnectionPort();

	void setCmciConnectionPort(String value);

	String getCpsmDataConnectionHost();

	void setCpsmDataConnectionHost(String value);

	String getCpsmDataConnectionPort();

	void setCpsmDataConnectionPort(String value);

	String getResultMessageCode();

	void setResultMessageCode(String value);

	EList<String> getResultInsertList();
}
