/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;
import com.ibm.cph.common.model.response.daresponsemodel.PreDeleteModelElementResponse;

/**
 * Response whose only property here is a ModelElementTreeNode stored under the EMF feature named
 * cascadeDeleteTree, read and written reflectively through eGet and eSet.
 */
public class PreDeleteModelElementResponseImpl extends CPHResponseImpl implements PreDeleteModelElementResponse {

	public PreDeleteModelElementResponseImpl() {
		this(DAModelPackage.eINSTANCE.getPreDeleteModelElementResponse());
	}

	/**
	 * Lets a subclass pass its own EClass; the public constructor passes the package's
	 * PreDeleteModelElementResponse class.
	 */
	protected PreDeleteModelElementResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public ModelElementTreeNode getCascadeDeleteTree() {
		// The cast fails with ClassCastException if the feature holds a value of another type.
		return (ModelElementTreeNode) eGet(feature("cascadeDeleteTree"));
	}

	public void setCascadeDeleteTree(ModelElementTreeNode value) {
		eSet(feature("cascadeDeleteTree"), value);
	}
}
