/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Tree node naming a model element by id, display name and type; parent and children link the
 * nodes.
 */
public interface ModelElementTreeNode extends EObject {
	String getId();

	void setId(String value);

	String getDisplayName();

	void setDisplayName(String value);

	String getModelElementType();

	void setModelElementType(String value);

	ModelElementTreeNode getParent();

	void setParent(ModelElementTreeNode value);

	EList<ModelElementTreeNode> getChlidren();
}
