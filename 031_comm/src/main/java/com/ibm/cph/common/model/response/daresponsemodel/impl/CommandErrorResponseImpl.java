/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;

/**
 * An error response that adds featureId, an int kept boxed as an Integer in the reflective store.
 */
public class CommandErrorResponseImpl extends CPHErrorResponseImpl implements CommandErrorResponse {

	public CommandErrorResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCommandErrorResponse());
	}

	protected CommandErrorResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public int getFeatureId() {
		// The Integer from eGet is unboxed on return, and setFeatureId's int is autoboxed before
		// eSet.
		return (Integer) eGet(feature("featureId"));
	}

	public void setFeatureId(int value) {
		eSet(feature("featureId"), value);
	}
}
