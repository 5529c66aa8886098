/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Base of every response: a code, the inserts for that code, and a date.
 */
public interface CPHResponse extends EObject {
	String getResponseCode();

	void setResponseCode(String value);

	EList<String> getInsertList();

	java.util.Date getDate();

	void setDate(java.util.Date value);
}
