/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

/**
 * Still inherits getRules, so even a delete request carries a rule list.
 */
public interface DeleteNameTransformRuleSetRequest extends INameTransformRuleSetRequest {
	String getRuleSetID();

	void setRuleSetID(String value);
}
