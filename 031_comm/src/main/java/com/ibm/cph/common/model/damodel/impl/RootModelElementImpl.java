/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ManagementPointTemplate;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.OrphanedMVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.Tag;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * The top of a deployment model: it holds the primary sysplex, the CMAS networks, orphaned images,
 * name transform sets, management point templates, the tag map and the flat list of model
 * elements.
 */
public class RootModelElementImpl extends ModelElementImpl implements RootModelElement {

	public RootModelElementImpl() {
		this(DAModelPackage.eINSTANCE.getRootModelElement());
	}

	protected RootModelElementImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public Sysplex getPrimarySysplex() {
		return (Sysplex) eGet(feature("primarySysplex"));
	}

	public void setPrimarySysplex(Sysplex value) {
		eSet(feature("primarySysplex"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CMASNetwork> getCmasNetworks() {
		return (EList<CMASNetwork>) eGet(feature("cmasNetworks"));
	}

	@SuppressWarnings("unchecked")
	public EList<OrphanedMVSImage> getOrphanedMVSImages() {
		return (EList<OrphanedMVSImage>) eGet(feature("orphanedMVSImages"));
	}

	@SuppressWarnings("unchecked")
	public EList<IModelElement> getModelElements() {
		// ModelObjectImpl.inRoot scans this list for every derived lookup, such as an image's
		// CMASes or a CMAS's managed regions; an element not in it is never found by those
		// lookups, even when its root is set to this object.
		return (EList<IModelElement>) eGet(feature("modelElements"));
	}

	@SuppressWarnings("unchecked")
	public EList<NameTransformSet> getNameTransformSets() {
		return (EList<NameTransformSet>) eGet(feature("nameTransformSets"));
	}

	@SuppressWarnings("unchecked")
	public EList<ManagementPointTemplate> getManagementPointTemplates() {
		return (EList<ManagementPointTemplate>) eGet(feature("managementPointTemplates"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Tag> getTagMap() {
		// The tags are kept by string key in an EMap, so putting a tag under a key already present
		// replaces that key's tag.
		return (EMap<String, Tag>) eGet(feature("tagMap"));
	}
}
