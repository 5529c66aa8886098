/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import com.ibm.cph.common.model.damodel.RootModelElement;

/**
 * A response carrying the root of a deployment model.
 */
public interface ModelResponse extends CPHResponse {
	RootModelElement getRoot();

	void setRoot(RootModelElement value);
}
