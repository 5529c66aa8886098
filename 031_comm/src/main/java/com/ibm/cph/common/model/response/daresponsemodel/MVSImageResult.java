/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * One entry of a discovery report's MVS image results: smfId, the auth flag, and for both the
 * address-space job and the port job a job ID, a result message code and its insert list.
 */
public interface MVSImageResult extends EObject {
	String getSmfId();

	void setSmfId(String value);

	boolean isAuth();

	void setAuth(boolean value);

	String getAddrSpaceJobId();

	void setAddrSpaceJobId(String value);

	String getAddrSpaceResultMessageCode();

	void setAddrSpaceResultMessageCode(String value);

	EList<String> getAddrSpaceResultInsertList();

	String getPortJobId();

	void setPortJobId(String value);

	String getPortResultMessageCode();

	void setPortResultMessageCode(String value);

	EList<String> getPortResultInsertList();
}
