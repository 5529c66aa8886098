/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import org.eclipse.emf.common.util.EList;

/**
 * A name and value pair that is itself a model element, so it has an ID and tags of its own, and
 * lists the model elements it is applied to.
 */
public class TagImpl extends ModelElementImpl implements Tag {

	public TagImpl() {
		this(DAModelPackage.eINSTANCE.getTag());
	}

	protected TagImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public String getValue() {
		return (String) eGet(feature("value"));
	}

	public void setValue(String value) {
		eSet(feature("value"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<IModelElement> getModelElements() {
		// Live list from EMF; whether an element's getTags also lists this tag depends on how the
		// package pairs the two features.
		return (EList<IModelElement>) eGet(feature("modelElements"));
	}
}
