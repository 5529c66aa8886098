/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The base of every model type here. It carries an ID, description, tags, owning root and a
 * last-modified time stored as a long.
 */
public interface IModelElement extends EObject {
	String getId();

	void setId(String value);

	String getDescription();

	void setDescription(String value);

	EList<Tag> getTags();

	RootModelElement getRoot();

	void setRoot(RootModelElement value);

	long getLastModifiedDate();

	void setLastModifiedDate(long value);

	String getDisplayName();

	void createAndSetID();

	String getClassSpecificID();
}
