/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A name-value pair applied to model elements. The root maps tags by string key in getTagMap.
 */
public interface Tag extends IModelElement {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

	EList<IModelElement> getModelElements();
}
