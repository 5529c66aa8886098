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

public class RootModelElementImpl extends ModelObjectImpl implements RootModelElement {

	public RootModelElementImpl() {
		this(DAModelPackage.eINSTANCE.getRootModelElement());
	}

	protected RootModelElementImpl(org.eclipse.emf.ecore.EClass eClass) {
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

	public RootModelElement getRoot() {
		return (RootModelElement) eGet(feature("root"));
	}

	public void setRoot(RootModelElement value) {
		eSet(feature("root"), value);
	}

	public long getLastModifiedDate() {
		return (Long) eGet(feature("lastModifiedDate"));
	}

	public void setLastModifiedDate(long value) {
		eSet(feature("lastModifiedDate"), value);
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
		return (EMap<String, Tag>) eGet(feature("tagMap"));
	}
}
