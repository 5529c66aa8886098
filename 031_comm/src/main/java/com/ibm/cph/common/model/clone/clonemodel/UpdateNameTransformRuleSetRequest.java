/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

/**
 * Picks the rule set by ID, as the delete request does. Rules come from the parent interface.
 */
public interface UpdateNameTransformRuleSetRequest extends INameTransformRuleSetRequest {
	String getRuleSetID();

	void setRuleSetID(String value);

	String getNewName();

	void setNewName(String value);

	long getLastModifiedDate();

	void setLastModifiedDate(long value);
}
