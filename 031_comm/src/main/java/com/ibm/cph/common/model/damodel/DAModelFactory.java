/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.ecore.EFactory;

/**
 * Each method returns the matching implementation from DAModelFactoryImpl. That same object also
 * implements DAResponseModelFactory and CloneModelFactory.
 */
public interface DAModelFactory extends EFactory {

	/**
	 * This field is read from DAModelPackage.eINSTANCE when the interface initializes, so the
	 * package must have finished its constructor by then. The cast holds because that constructor
	 * installs a DAModelFactoryImpl as the factory.
	 */
	DAModelFactory eINSTANCE = (DAModelFactory) DAModelPackage.eINSTANCE.getEFactoryInstance();

	BatchJobStartStopPolicy createBatchJobStartStopPolicy();

	StartedTaskStartStopPolicy createStartedTaskStartStopPolicy();

	AddressSpaceStatus createAddressSpaceStatus();

	CMAS createCMAS();

	ManagedCICSRegion createManagedCICSRegion();

	ManagedCICSRegionDefinition createManagedCICSRegionDefinition();

	UnmanagedCICSRegion createUnmanagedCICSRegion();

	CMCIConnection createCMCIConnection();

	CPSMDataConnection createCPSMDataConnection();

	CPSMServer createCPSMServer();

	CICSplex createCICSplex();

	CICSGroup createCICSGroup();

	CMASNetwork createCMASNetwork();

	MONSpec createMONSpec();

	RTASpec createRTASpec();

	WLMSpec createWLMSpec();

	MVSImage createMVSImage();

	OrphanedMVSImage createOrphanedMVSImage();

	Sysplex createSysplex();

	CSD createCSD();

	CICSTG createCICSTG();

	CICSCFDataTable createCICSCFDataTable();

	CICSNameCounter createCICSNameCounter();

	CICSTSQueueServer createCICSTSQueueServer();

	DB2 createDB2();

	MQ createMQ();

	IMS createIMS();

	IMSRegionSubcomponent createIMSRegionSubcomponent();

	DB2Connection createDB2Connection();

	MQConnection createMQConnection();

	IMSConnection createIMSConnection();

	CMASToCMASLink createCMASToCMASLink();

	Tag createTag();

	<T extends IModelElement> ModelGroup<T> createModelGroup();

	ManagementPointTemplate createManagementPointTemplate();

	NameTransformSet createNameTransformSet();

	NameTransformRule createNameTransformRule();

	TCPIPAddress createTCPIPAddress();

	TCPIPPort createTCPIPPort();

	/**
	 * The features of the RootModelElement class are primarySysplex, cmasNetworks,
	 * orphanedMVSImages, modelElements, nameTransformSets and managementPointTemplates, plus the
	 * tagMap map from EString to Tag.
	 */
	RootModelElement createRootModelElement();

}
