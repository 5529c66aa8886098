/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Entry type of DeprovisionRequest's member-delete maps and unallocation lists; its two boolean
 * flags are independent.
 */
public interface DeleteDataSetModel extends EObject {
	String getDatasetName();

	void setDatasetName(String value);

	String getDDName();

	void setDDName(String value);

	boolean isSharedDataset();

	void setSharedDataset(boolean value);

	boolean isUnallocateDataset();

	void setUnallocateDataset(boolean value);
}
