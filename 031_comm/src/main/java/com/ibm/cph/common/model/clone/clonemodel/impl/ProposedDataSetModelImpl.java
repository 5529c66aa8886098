/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DS_SHARING;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

/**
 * One proposed data set: its old and new data set names, a data string, a DS_SHARING status and a
 * share flag, all stored by feature name through eGet and eSet.
 */
public class ProposedDataSetModelImpl extends ModelObjectImpl implements ProposedDataSetModel {

	public ProposedDataSetModelImpl() {
		this(DAModelPackage.eINSTANCE.getProposedDataSetModel());
	}

	protected ProposedDataSetModelImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getData() {
		return (String) eGet(feature("data"));
	}

	public void setData(String value) {
		eSet(feature("data"), value);
	}

	/**
	 * Old and new names are stored independently; nothing here checks that they differ or are
	 * non-empty.
	 */
	public String getOldDSN() {
		return (String) eGet(feature("oldDSN"));
	}

	public void setOldDSN(String value) {
		eSet(feature("oldDSN"), value);
	}

	public String getNewDSN() {
		return (String) eGet(feature("newDSN"));
	}

	public void setNewDSN(String value) {
		eSet(feature("newDSN"), value);
	}

	/**
	 * The sharing status and the share flag are separate features, and nothing here keeps them
	 * consistent with each other.
	 */
	public DS_SHARING getSharingStatus() {
		return (DS_SHARING) eGet(feature("sharingStatus"));
	}

	public void setSharingStatus(DS_SHARING value) {
		eSet(feature("sharingStatus"), value);
	}

	/**
	 * Unboxes the stored Boolean, so a null value throws NullPointerException; the setter boxes
	 * the primitive before eSet.
	 */
	public boolean isShareDataset() {
		return (Boolean) eGet(feature("shareDataset"));
	}

	public void setShareDataset(boolean value) {
		eSet(feature("shareDataset"), value);
	}
}
