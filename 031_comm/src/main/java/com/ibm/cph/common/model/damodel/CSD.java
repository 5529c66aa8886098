/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

public interface CSD extends IModelElement {
	String getDatasetName();

	void setDatasetName(String value);

	Sysplex getSysplex();

	/**
	 * DAModelPackage declares this as the opposite of Sysplex CSDs.
	 */
	void setSysplex(Sysplex value);

	/** The CICS regions of the model that use this CSD. */
	org.eclipse.emf.common.util.EList<ICICSAsset> getCICSAssets();
}
