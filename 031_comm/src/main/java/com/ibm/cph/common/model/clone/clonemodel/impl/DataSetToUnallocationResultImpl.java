/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DataSetToUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DatasetUnallocationResult;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

/**
 * Holds a dataset name, its result and result details, all through eGet and eSet by feature name.
 */
public class DataSetToUnallocationResultImpl extends ModelObjectImpl implements DataSetToUnallocationResult {

	/**
	 * The no-argument constructor takes the DataSetToUnallocationResult EClass from
	 * DAModelPackage.
	 */
	public DataSetToUnallocationResultImpl() {
		this(DAModelPackage.eINSTANCE.getDataSetToUnallocationResult());
	}

	/**
	 * Lets a subclass supply its own EClass.
	 */
	protected DataSetToUnallocationResultImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getDatasetName() {
		return (String) eGet(feature("datasetName"));
	}

	public void setDatasetName(String value) {
		eSet(feature("datasetName"), value);
	}

	public DatasetUnallocationResult getResult() {
		// Casts to the DatasetUnallocationResult enum. An unset result reads as null, and a value
		// of any other type throws ClassCastException.
		return (DatasetUnallocationResult) eGet(feature("result"));
	}

	public void setResult(DatasetUnallocationResult value) {
		eSet(feature("result"), value);
	}

	public String getResultDetails() {
		// The details string is kept separately from the result enum, so it can be set or left
		// null on its own.
		return (String) eGet(feature("resultDetails"));
	}

	public void setResultDetails(String value) {
		eSet(feature("resultDetails"), value);
	}
}
