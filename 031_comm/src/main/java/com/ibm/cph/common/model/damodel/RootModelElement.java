/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public interface RootModelElement extends IModelElement {
	Sysplex getPrimarySysplex();

	void setPrimarySysplex(Sysplex value);

	EList<CMASNetwork> getCmasNetworks();

	/**
	 * Kept apart from the images that the primary Sysplex lists.
	 */
	EList<OrphanedMVSImage> getOrphanedMVSImages();

	/**
	 * Every element added through DAModelElementCreationFactory.add lands in this list, whatever
	 * its type.
	 */
	EList<IModelElement> getModelElements();

	EList<NameTransformSet> getNameTransformSets();

	EList<ManagementPointTemplate> getManagementPointTemplates();

	EMap<String, Tag> getTagMap();
}
