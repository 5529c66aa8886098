/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.CPSMReferenceRemovalResultModel;
import com.ibm.cph.common.model.clone.clonemodel.CPSMRequestResult;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

/**
 * Stores both features through the reflective eGet and eSet of EObject. The fields are looked up
 * by feature name, so no Java fields exist here.
 */
public class CPSMReferenceRemovalResultModelImpl extends ModelObjectImpl implements CPSMReferenceRemovalResultModel {

	/**
	 * The no-argument constructor takes its EClass from DAModelPackage.eINSTANCE.
	 */
	public CPSMReferenceRemovalResultModelImpl() {
		this(DAModelPackage.eINSTANCE.getCPSMReferenceRemovalResultModel());
	}

	/**
	 * Subclasses can pass their own EClass through this constructor.
	 */
	protected CPSMReferenceRemovalResultModelImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * The cast lets a null feature value pass through as null.
	 */
	public CPSMRequestResult getRequestResult() {
		return (CPSMRequestResult) eGet(feature("requestResult"));
	}

	public void setRequestResult(CPSMRequestResult value) {
		eSet(feature("requestResult"), value);
	}

	public String getErrorMessage() {
		return (String) eGet(feature("errorMessage"));
	}

	public void setErrorMessage(String value) {
		eSet(feature("errorMessage"), value);
	}
}
