/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Discovery results: the sysplex step's job id, message code and inserts, then one result per MVS
 * image and per CPSM.
 */
public interface DiscoveryReport extends EObject {
	String getSysplexMVSImageJobId();

	void setSysplexMVSImageJobId(String value);

	String getSysplexMVSImageResultMessageCode();

	void setSysplexMVSImageResultMessageCode(String value);

	EList<String> getSysplexMVSImageResultInsertList();

	EList<MVSImageResult> getMvsImageResults();

	EList<CPSMResult> getCpsmResults();
}
