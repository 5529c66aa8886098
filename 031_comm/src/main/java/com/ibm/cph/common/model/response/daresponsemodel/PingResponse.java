/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import com.ibm.cph.common.model.damodel.IModelElement;
import org.eclipse.emf.common.util.EList;

public interface PingResponse extends CPHResponse {
	EList<IModelElement> getUpdatedModelElements();
}
