/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.PingResponse;

/**
 * Inherits statuses from UpdateStatusesRequestImpl. Only its EClass differs, so a ping is told
 * apart from an update.
 */
public class PingResponseImpl extends UpdateStatusesRequestImpl implements PingResponse {

	public PingResponseImpl() {
		this(DAModelPackage.eINSTANCE.getPingResponse());
	}

	protected PingResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}
}
