/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ModelGroup;
import org.eclipse.emf.common.util.EList;

/**
 * A named group with a parent and child elements of type T; T is not checked at run time, because
 * the cast in getChildElements is unchecked and the list takes whatever its feature's type allows.
 */
public class ModelGroupImpl<T extends IModelElement> extends ModelElementImpl implements ModelGroup<T> {

	public ModelGroupImpl() {
		this(DAModelPackage.eINSTANCE.getModelGroup());
	}

	protected ModelGroupImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public IModelElement getParent() {
		return (IModelElement) eGet(feature("parent"));
	}

	public void setParent(IModelElement value) {
		eSet(feature("parent"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<T> getChildElements() {
		// Returns EMF's live list, so adding or removing here changes the group itself.
		return (EList<T>) eGet(feature("childElements"));
	}
}
