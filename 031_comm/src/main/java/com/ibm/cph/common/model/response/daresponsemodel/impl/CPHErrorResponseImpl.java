/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;

/**
 * The protected constructor lets subclasses such as CommandErrorResponseImpl pass their own
 * EClass.
 */
public class CPHErrorResponseImpl extends CPHResponseImpl implements CPHErrorResponse {

	public CPHErrorResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCPHErrorResponse());
	}

	protected CPHErrorResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}
}
