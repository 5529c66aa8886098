/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;

public interface PreCloneRequest extends PreClone {
	String getSourceID();

	void setSourceID(String value);

	String getNewDescription();

	void setNewDescription(String value);

	IStartStopPolicy getNewStopPolicy();

	void setNewStopPolicy(IStartStopPolicy value);
}
