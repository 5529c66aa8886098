/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHWarningResponse;

/**
 * No features of its own; only the EClass marks it as a warning.
 */
public class CPHWarningResponseImpl extends CPHResponseImpl implements CPHWarningResponse {

	public CPHWarningResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCPHWarningResponse());
	}

	protected CPHWarningResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}
}
