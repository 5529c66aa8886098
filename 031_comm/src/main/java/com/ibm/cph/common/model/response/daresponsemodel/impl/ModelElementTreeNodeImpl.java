/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;
import org.eclipse.emf.common.util.EList;

/**
 * One node of a tree of model elements, giving an element's id, display name and type name as
 * strings, and links to a parent node and to child nodes, all stored by feature name in the
 * reflective store.
 */
public class ModelElementTreeNodeImpl extends ModelObjectImpl implements ModelElementTreeNode {

	public ModelElementTreeNodeImpl() {
		this(DAModelPackage.eINSTANCE.getModelElementTreeNode());
	}

	protected ModelElementTreeNodeImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getId() {
		return (String) eGet(feature("id"));
	}

	public void setId(String value) {
		eSet(feature("id"), value);
	}

	public String getDisplayName() {
		return (String) eGet(feature("displayName"));
	}

	public void setDisplayName(String value) {
		eSet(feature("displayName"), value);
	}

	public String getModelElementType() {
		return (String) eGet(feature("modelElementType"));
	}

	public void setModelElementType(String value) {
		eSet(feature("modelElementType"), value);
	}

	public ModelElementTreeNode getParent() {
		// Null when no parent has been set.
		return (ModelElementTreeNode) eGet(feature("parent"));
	}

	public void setParent(ModelElementTreeNode value) {
		eSet(feature("parent"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<ModelElementTreeNode> getChlidren() {
		// There is no setter; children are added and removed through the list eGet returns, under
		// the feature name chlidren as spelled here.
		return (EList<ModelElementTreeNode>) eGet(feature("chlidren"));
	}
}
