/*
 * Declares the factory that builds instances of the policy model, with one create method for each
 * of the eighteen classes that PolicyPackage lists, from AbendAction to TdqRequestCondition, and a
 * link back to that package. Callers share the single factory held in eINSTANCE, which is assigned
 * from the implementation's init() when this interface is first initialized.
 */
package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 * @see com.ibm.cics.policy.model.policy.PolicyPackage
 */
public interface PolicyFactory extends EFactory {
	PolicyFactory eINSTANCE = com.ibm.cics.policy.model.policy.impl.PolicyFactoryImpl.init();

	AbendAction createAbendAction();

	Action createAction();

	DatabaseRequestCondition createDatabaseRequestCondition();

	DocumentRoot createDocumentRoot();

	EventAction createEventAction();

	FileRequestCondition createFileRequestCondition();

	Message createMessage();

	Policy createPolicy();

	ProgramRequestCondition createProgramRequestCondition();

	Rule createRule();

	StorageRequestCondition createStorageRequestCondition();

	StorageUsedCondition createStorageUsedCondition();

	TimeCondition createTimeCondition();

	TsqBytesCondition createTsqBytesCondition();

	TsqRequestCondition createTsqRequestCondition();

	SyncpointRequestCondition createSyncpointRequestCondition();

	StartRequestCondition createStartRequestCondition();

	TdqRequestCondition createTdqRequestCondition();

	/**
	 * Returns the package whose metadata describes every class built here.
	 */
	PolicyPackage getPolicyPackage();

} //PolicyFactory
