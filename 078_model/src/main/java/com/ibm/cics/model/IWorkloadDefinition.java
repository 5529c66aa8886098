package com.ibm.cics.model;

/**
 * <p>
 * Provides access to <b>WLMDEF</b> objects in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * The {@code setAutoflush() } attribute of the {@link ICPSMSession} 
 * can have an effect on the behaviour of the {@code createWorkloadDefinition} and  
 * {@code setAttribute} methods in this object.  
 * </p>
 * <p>
 * To create an {@link IWorkloadDefinition} use {@link IWorkloadDefinitions#createWorkloadDefinition(java.util.Map)}.
 * </p>
 * <p>
 * To obtain an existing Workload Definition use {@link IWorkloadDefinitions#getWorkloadDefinition(com.ibm.cics.model.IWorkloadDefinitionReference)} or
 * use {@link IWorkloadDefinitions#getWorkloadDefinition(IRegion, String)}.
 * </p> 
 * <p>
 * To obtain all the Workload Definitions in a region use {@link IWorkloadDefinitions#getAllInstances()}.
 * For example
 * <pre>{@code
 *     IRegion region;
 *     ...
 *     ISession session = region.getSession();
 *     IWorkloadDefinitions defs = session.getWorkloadDefinitions();
 *     ICICSObjectSet<IWorkloadDefinition> list = defs.getAllInstances();
 * }</pre>
 * </p>
 */
public interface IWorkloadDefinition extends ICPSMDefinition {


	/**
	 * Get the {@code Name} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The name of the workload definition.
	* 
	 */
	String getName();

		/**
	 * Get the {@code TransactionGroup} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The name of the transaction group.
	* 
	 *
	 * @resid_name transactiongroup
	 */
	String getTransactionGroup();

		/**
	 * Get the {@code VTAMLU} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The LU name to which the terminal is logged on.
	* 
	 *
	 * @resid_name vtamlu
	 */
	String getLuName();

		/**
	 * Get the {@code UserId} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The name of the user.
	* 
	 */
	String getUserId();

		/**
	 * Get the {@code TargetScope} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The name of the target scope.
	* 
	 *
	 * @resid_name targetscope
	 */
	String getTargetScope();

		/**
	 * Get the {@code ProcessType} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The name of the process type.
	* 
	 *
	 * @resid_name processtype
	 */
	String getProcessType();

		/**
	 * Get the {@code Description} attribute of a {@code IWorkloadDefinition} object. <br/>
	* 
	* The description of a workload.
	* 
	 */
	String getDescription();

	/**
	 * Get the memberships of this {@code IWorkloadDefinition}.
	 *
	 * @return The memberships of this IWorkloadDefinition.
	 */
	ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getGroupMemberships();

	/**
	 * Get a reference to this object.
	 */
	IWorkloadDefinitionReference getCICSObjectReference();

	/**
	 * The object type of an IWorkloadDefinition
	 * <p>
	 * Use ICICSType#equals(Object)
	 * to compare one object type with another
	 * @ict IWorkloadDefinition.TYPE
	 *
	 * @return the type of this IWorkloadDefinition
	 */
	
	ICICSType<IWorkloadDefinition> getObjectType();

}
