/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.DAModelPackage;

/**
 * Declares one create method for each object type of the clone model; callers obtain the factory
 * through eINSTANCE.
 */
public interface CloneModelFactory {

	/**
	 * Evaluated when the interface is first initialized. If the DAModelPackage factory does not
	 * implement this interface, the cast throws ClassCastException at that point.
	 */
	CloneModelFactory eINSTANCE = (CloneModelFactory) DAModelPackage.eINSTANCE.getEFactoryInstance();

	IAction createIAction();

	ProposedDataSetModel createProposedDataSetModel();

	PreCloneRequest createPreCloneRequest();

	PreCloneResponse createPreCloneResponse();

	CloneResponse createCloneResponse();

	NewCWPRequest createNewCWPRequest();

	NewCWPResponse createNewCWPResponse();

	PlexifyRequest createPlexifyRequest();

	PlexifyResponse createPlexifyResponse();

	DeleteDataSetModel createDeleteDataSetModel();

	/**
	 * The objects made by this method and by the next one fill the result fields and result maps
	 * of a DeprovisionResponse.
	 */
	DataSetToUnallocationResult createDataSetToUnallocationResult();

	CPSMReferenceRemovalResultModel createCPSMReferenceRemovalResultModel();

	DeprovisionRequest createDeprovisionRequest();

	DeprovisionResponse createDeprovisionResponse();

	NewNameTransformRule createNewNameTransformRule();

	CreateNameTransformRuleSetRequest createCreateNameTransformRuleSetRequest();

	UpdateNameTransformRuleSetRequest createUpdateNameTransformRuleSetRequest();

	DeleteNameTransformRuleSetRequest createDeleteNameTransformRuleSetRequest();

}
