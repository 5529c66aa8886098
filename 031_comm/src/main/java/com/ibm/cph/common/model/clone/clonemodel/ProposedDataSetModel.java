/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Stores a DS_SHARING status and a separate shareDataset boolean; neither is derived from the
 * other here.
 */
public interface ProposedDataSetModel extends EObject {
	String getData();

	void setData(String value);

	String getOldDSN();

	void setOldDSN(String value);

	String getNewDSN();

	void setNewDSN(String value);

	DS_SHARING getSharingStatus();

	void setSharingStatus(DS_SHARING value);

	boolean isShareDataset();

	void setShareDataset(boolean value);
}
