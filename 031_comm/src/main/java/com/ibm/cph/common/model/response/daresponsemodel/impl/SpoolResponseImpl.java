/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolResponse;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolZOSConnectionResponse;
import org.eclipse.emf.common.util.EList;

public class SpoolResponseImpl extends CPHResponseImpl implements SpoolResponse {

	public SpoolResponseImpl() {
		this(DAModelPackage.eINSTANCE.getSpoolResponse());
	}

	protected SpoolResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		// Lets a subclass supply its own EClass; the public constructor uses the package's
		// SpoolResponse class.
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EList<SpoolZOSConnectionResponse> getZosConnectionResponses() {
		// The cast is unchecked: through erasure only the EList type is verified here, so an
		// element of another type fails only when a caller reads it as a
		// SpoolZOSConnectionResponse.
		return (EList<SpoolZOSConnectionResponse>) eGet(feature("zosConnectionResponses"));
	}
}
