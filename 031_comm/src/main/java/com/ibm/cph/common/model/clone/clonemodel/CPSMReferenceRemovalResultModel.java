/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Pairs the result of a CPSM request with an error message.
 */
public interface CPSMReferenceRemovalResultModel extends EObject {
	CPSMRequestResult getRequestResult();

	void setRequestResult(CPSMRequestResult value);

	String getErrorMessage();

	void setErrorMessage(String value);
}
