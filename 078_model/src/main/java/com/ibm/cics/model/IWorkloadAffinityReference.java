package com.ibm.cics.model;

/**
 * <p>
 * Provides access to a reference to a <b>WORKLOADAFFINITY</b> object in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * References are used to provide detailed information about an object before
 * the connection to CICS is established.
 * </p>
 * 
 * @see ICPSMManagerReference
 *
 */
public interface IWorkloadAffinityReference extends ICPSMManagerReference<IWorkloadAffinity> {

	

	/**
	 * Get the {@code TRNGRP} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The name of the transaction group.
	* </p>
	 *
	 * @resid_name transactiongroup
	 */
	String getTransactionGroup();

		/**
	 * Get the {@code Workload} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The name of the workload.
	* </p>
	 */
	String getWorkload();

		/**
	 * Get the {@code UserId} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The user ID to which work is to be routed to the same target region.
	* </p>
	 */
	String getUserId();

		/**
	 * Get the  {@code LUNAME} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The VTAM® logical unit name of the end user terminal.
	* </p>
	 *
	 * @resid_name luname
	 */
	String getLuName();

		/**
	 * Get the {@code RoutReg} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The routing regions.
	* </p>
	 *
	 * @resid_name routingregion
	 */
	String getRoutingRegion();

		/**
	 * Get the  {@code Terminal ID} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The ID of the end user terminal.
	* </p>
	 *
	 * @resid_name terminalid
	 */
	String getTerminalId();

		/**
	 * Get the {@code CBTSATID} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The BTS activity ID.
	* </p>
	 *
	 * @resid_name cbtsactivityid
	 */
	String getCbtsActivityID();

		/**
	 * Get the  {@code WorkOwner} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The name of the CMAS that owns the workload. 
	* </p>
	 *
	 * @resid_name workloadowner
	 */
	String getWorkloadOwner();

		/**
	 * Get the  {@code AffKey} attribute of this {@code IWorkloadAffinityReference} object. <br/>
	 * <p>
	* The affinity key.
	* </p>
	 *
	 * @resid_name affinitykey
	 */
	String getAffinityKey();
	
	/**
	 * The object type of an IWorkloadAffinity 
	 * <p>
	 * Use ICICSType.equals()
	 * to compare one object type with another. 
	 *
	 * @return the type of this IWorkloadAffinity.
	 */
	ICICSType<IWorkloadAffinity> getObjectType();
}
