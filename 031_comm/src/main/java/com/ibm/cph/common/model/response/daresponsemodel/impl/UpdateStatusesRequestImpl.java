/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.UpdateStatusesRequest;
import org.eclipse.emf.common.util.EList;

public class UpdateStatusesRequestImpl extends ModelObjectImpl implements UpdateStatusesRequest {

	public UpdateStatusesRequestImpl() {
		super(DAModelPackage.eINSTANCE.getUpdateStatusesRequest());
	}

	@SuppressWarnings("unchecked")
	public EList<String> getElementIDs() {
		return (EList<String>) eGet(feature("elementIDs"));
	}
}
