/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

public interface DeleteNameTransformRuleSetRequest extends EObject {
	String getRuleSetID();

	void setRuleSetID(String value);
}
