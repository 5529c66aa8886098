/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

/**
 * One dataset's outcome; used in DeprovisionResponse's maps and lists and as its JCL delete
 * result.
 */
public interface DataSetToUnallocationResult extends EObject {
	String getDatasetName();

	void setDatasetName(String value);

	DatasetUnallocationResult getResult();

	void setResult(DatasetUnallocationResult value);

	String getResultDetails();

	void setResultDetails(String value);
}
