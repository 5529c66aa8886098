/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel;

import com.ibm.cph.common.model.damodel.DAModelPackage;

/**
 * Creates each object of the response model, from responses and their parts to the requests sent
 * to the server.
 */
public interface DAResponseModelFactory {

	/**
	 * Taken from DAModelPackage's own factory by a cast, so response objects come from the same
	 * factory as the rest of the deployment model.
	 */
	DAResponseModelFactory eINSTANCE = (DAResponseModelFactory) DAModelPackage.eINSTANCE.getEFactoryInstance();

	CPHResponse createCPHResponse();

	CPHErrorResponse createCPHErrorResponse();

	CPHWarningResponse createCPHWarningResponse();

	CommandErrorResponse createCommandErrorResponse();

	CommandInfoResponse createCommandInfoResponse();

	CommandRequest createCommandRequest();

	ModelResponse createModelResponse();

	CICSRegionAttributesResponse createCICSRegionAttributesResponse();

	DiscoveryResponse createDiscoveryResponse();

	DiscoveryReport createDiscoveryReport();

	MVSImageResult createMVSImageResult();

	CPSMResult createCPSMResult();

	ModelElementTreeNode createModelElementTreeNode();

	PreDeleteModelElementResponse createPreDeleteModelElementResponse();

	SpoolResponse createSpoolResponse();

	SpoolZOSConnectionResponse createSpoolZOSConnectionResponse();

	UpdateStatusesRequest createUpdateStatusesRequest();

	PingResponse createPingResponse();

}
