/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.Status;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.UpdateStatusesRequest;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public class UpdateStatusesRequestImpl extends CPHResponseImpl implements UpdateStatusesRequest {

	public UpdateStatusesRequestImpl() {
		this(DAModelPackage.eINSTANCE.getUpdateStatusesRequest());
	}

	/**
	 * PingResponseImpl calls this with the Ping response EClass, so a ping response carries the
	 * same statuses map as this class.
	 */
	protected UpdateStatusesRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Status> getStatuses() {
		// Maps string keys to Status values; the unchecked cast verifies only that the feature
		// holds an EMap, not what its entries hold.
		return (EMap<String, Status>) eGet(feature("statuses"));
	}
}
