package com.ibm.cics.workload.model.workload;

import com.ibm.cics.workload.model.workload.impl.WorkloadFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the workload model.
 * @see com.ibm.cics.workload.model.workload.WorkloadPackage
 */
public interface WorkloadFactory extends EFactory {
	
	/**
	 * The factory interface carries the same licence notice as the other model types, as a
	 * constant nothing here reads.
	 */
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * The singleton instance of the factory.
	 */
	WorkloadFactory eINSTANCE = WorkloadFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Workloads Model</em>'.
	 * @return a new object of class '<em>Workloads Model</em>'.
	 */
	WorkloadsModel createWorkloadsModel();

	/**
	 * Returns a new object of class '<em>Specification</em>'.
	 * @return a new object of class '<em>Specification</em>'.
	 */
	Specification createSpecification();

	/**
	 * Returns a new object of class '<em>Group In Specification</em>'.
	 * @return a new object of class '<em>Group In Specification</em>'.
	 */
	GroupInSpecification createGroupInSpecification();

	/**
	 * Returns a new object of class '<em>Group</em>'.
	 * @return a new object of class '<em>Group</em>'.
	 */
	Group createGroup();

	/**
	 * Returns a new object of class '<em>Rule In Group</em>'.
	 * @return a new object of class '<em>Rule In Group</em>'.
	 */
	RuleInGroup createRuleInGroup();

	/**
	 * Returns a new object of class '<em>Rule</em>'.
	 * @return a new object of class '<em>Rule</em>'.
	 */
	Rule createRule();

	/**
	 * Returns a new object of class '<em>Default Rule</em>'.
	 * @return a new object of class '<em>Default Rule</em>'.
	 */
	DefaultRule createDefaultRule();

	/**
	 * Returns a new object of class '<em>Creatable</em>'.
	 * @return a new object of class '<em>Creatable</em>'.
	 */
	Creatable createCreatable();

	/**
	 * Returns a new object of class '<em>Save Error</em>'.
	 * @return a new object of class '<em>Save Error</em>'.
	 */
	SaveError createSaveError();

	/**
	 * Returns a new object of class '<em>Transaction Group</em>'.
	 * @return a new object of class '<em>Transaction Group</em>'.
	 */
	TransactionGroup createTransactionGroup();

	/**
	 * Returns a new object of class '<em>Transaction Group Entry</em>'.
	 * @return a new object of class '<em>Transaction Group Entry</em>'.
	 */
	TransactionGroupEntry createTransactionGroupEntry();

	/**
	 * Returns a new object of class '<em>Abend Details</em>'.
	 * @return a new object of class '<em>Abend Details</em>'.
	 */
	AbendDetails createAbendDetails();

	/**
	 * Returns a new object of class '<em>Affinity Details</em>'.
	 * @return a new object of class '<em>Affinity Details</em>'.
	 */
	AffinityDetails createAffinityDetails();

	/**
	 * Returns a new object of class '<em>System</em>'.
	 * @return a new object of class '<em>System</em>'.
	 */
	System createSystem();

	/**
	 * Returns a new object of class '<em>System Group</em>'.
	 * @return a new object of class '<em>System Group</em>'.
	 */
	SystemGroup createSystemGroup();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	WorkloadPackage getWorkloadPackage();

} //WorkloadFactory
