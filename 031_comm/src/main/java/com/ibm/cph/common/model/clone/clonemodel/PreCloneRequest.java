/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

public interface PreCloneRequest extends PreClone, CommandRequest {
	String getCmasID();

	void setCmasID(String value);

	String getNameTransformSetID();

	void setNameTransformSetID(String value);

	String getNewDescription();

	void setNewDescription(String value);

	/**
	 * Declared here and again on PreCloneResponse, because PreClone holds only the start policy.
	 */
	IStartStopPolicy getNewStopPolicy();

	void setNewStopPolicy(IStartStopPolicy value);
}
