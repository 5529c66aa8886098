/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import com.ibm.cph.common.model.damodel.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Both a response and a command request, so the same message can be sent either way; statuses are
 * keyed by string.
 */
public interface UpdateStatusesRequest extends CPHResponse, CommandRequest {
	EMap<String, Status> getStatuses();
}
