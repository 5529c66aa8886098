/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

/**
 * Holds one data set's delete or unallocate settings without Java fields; each value is read and
 * written by feature name through eGet and eSet, so each name string must stay exactly as written,
 * case included.
 */
public class DeleteDataSetModelImpl extends ModelObjectImpl implements DeleteDataSetModel {

	/**
	 * Fetches this type's EClass from the DAModelPackage singleton and hands it to the protected
	 * constructor.
	 */
	public DeleteDataSetModelImpl() {
		this(DAModelPackage.eINSTANCE.getDeleteDataSetModel());
	}

	protected DeleteDataSetModelImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getDatasetName() {
		return (String) eGet(feature("datasetName"));
	}

	public void setDatasetName(String value) {
		eSet(feature("datasetName"), value);
	}

	public String getDDName() {
		return (String) eGet(feature("DDName"));
	}

	public void setDDName(String value) {
		eSet(feature("DDName"), value);
	}

	/**
	 * The stored object is cast to Boolean and unboxed, so a null value here throws
	 * NullPointerException instead of returning false; the setter boxes the primitive before eSet.
	 */
	public boolean isSharedDataset() {
		return (Boolean) eGet(feature("sharedDataset"));
	}

	public void setSharedDataset(boolean value) {
		eSet(feature("sharedDataset"), value);
	}

	public boolean isUnallocateDataset() {
		return (Boolean) eGet(feature("unallocateDataset"));
	}

	public void setUnallocateDataset(boolean value) {
		eSet(feature("unallocateDataset"), value);
	}
}
