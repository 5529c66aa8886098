/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * Groups elements of the single type T under a name. The parent may be any IModelElement.
 */
public interface ModelGroup<T extends IModelElement> extends IModelElement {
	String getName();

	void setName(String value);

	IModelElement getParent();

	void setParent(IModelElement value);

	EList<T> getChildElements();
}
