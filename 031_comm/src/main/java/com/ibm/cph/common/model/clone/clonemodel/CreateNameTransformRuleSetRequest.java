/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

/**
 * Carries a name but no rule set ID, unlike update and delete.
 */
public interface CreateNameTransformRuleSetRequest extends INameTransformRuleSetRequest {
	String getName();

	void setName(String value);
}
