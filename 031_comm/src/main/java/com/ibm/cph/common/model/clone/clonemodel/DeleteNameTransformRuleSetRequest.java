/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

public interface DeleteNameTransformRuleSetRequest extends CommandRequest {
	String getRuleSetID();

	void setRuleSetID(String value);
}
