/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import org.eclipse.emf.common.util.EList;

/** An element of the deployment model: its ID, description, tags, root and date. */
public abstract class ModelElementImpl extends ModelObjectImpl {

	protected ModelElementImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getId() {
		return (String) eGet(feature("id"));
	}

	public void setId(String value) {
		eSet(feature("id"), value);
	}

	public String getDescription() {
		return (String) eGet(feature("description"));
	}

	public void setDescription(String value) {
		eSet(feature("description"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<Tag> getTags() {
		return (EList<Tag>) eGet(feature("tags"));
	}

	/**
	 * Can be null. ModelObjectImpl.inRoot then falls back to the container when that is a root.
	 */
	public RootModelElement getRoot() {
		return (RootModelElement) eGet(feature("root"));
	}

	public void setRoot(RootModelElement value) {
		eSet(feature("root"), value);
	}

	public long getLastModifiedDate() {
		// If the stored value is null, unboxing throws NullPointerException.
		return (Long) eGet(feature("lastModifiedDate"));
	}

	public void setLastModifiedDate(long value) {
		eSet(feature("lastModifiedDate"), value);
	}
}
