/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.ModelResponse;

/**
 * A response carrying a whole deployment model as its root feature, a RootModelElement read and
 * set by name through eGet and eSet.
 */
public class ModelResponseImpl extends CPHResponseImpl implements ModelResponse {

	public ModelResponseImpl() {
		this(DAModelPackage.eINSTANCE.getModelResponse());
	}

	protected ModelResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public RootModelElement getRoot() {
		return (RootModelElement) eGet(feature("root"));
	}

	public void setRoot(RootModelElement value) {
		// Passing null clears the root, and getRoot then returns null.
		eSet(feature("root"), value);
	}
}
