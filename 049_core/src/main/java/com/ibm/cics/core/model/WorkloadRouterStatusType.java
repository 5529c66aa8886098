/*
 * Describes routing-region status records for a workload as a singleton type. Its key is made of
 * four strings: workload, routing region, workload owner and reporting CMAS. The other attributes
 * pair a model name with a resource field name and a validator. String fields are capped in
 * length, at 8 characters for names, 4 for the owner and FMID sequence and 3 for the release. The
 * three enum statuses and the start time have no hint. UOW_COMPLETES is a Long whose range hint
 * covers every long value. getPrimaryKey passes values to the shared instance in key order, and
 * WorkloadRouterStatusReference builds references from the same four attributes.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadRouterStatus;
import com.ibm.cics.core.model.internal.WorkloadRouterStatus;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadRouterStatus;
import com.ibm.cics.model.mutable.IMutableWorkloadRouterStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * WorkloadRouterStatusType
 * 
 */
public class WorkloadRouterStatusType extends AbstractCICSType<IWorkloadRouterStatus>  {

	/**
	 * Workload name
	 */
	public static final ICICSAttribute<String> WORKLOAD = (ICICSAttribute<String>)CICSAttribute.<String>create("workload", "default", "WORKLOAD", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Routing region name
	 */
	public static final ICICSAttribute<String> ROUTING_REGION = (ICICSAttribute<String>)CICSAttribute.<String>create("routingRegion", "default", "TOR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Contact Status
	 */
	public static final ICICSAttribute<IWorkloadRouterStatus.ContactStatusValue> CONTACT_STATUS = (ICICSAttribute<IWorkloadRouterStatus.ContactStatusValue>)CICSAttribute.<IWorkloadRouterStatus.ContactStatusValue>create("contactStatus", "default", "CON_STATUS", IWorkloadRouterStatus.ContactStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); 

	/**
	 * Workload owner system ID
	 */
	public static final ICICSAttribute<String> WORKLOAD_OWNER = (ICICSAttribute<String>)CICSAttribute.<String>create("workloadOwner", "default", "WRKLOWNER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); 

	/**
	 * Routing region CMAS
	 */
	public static final ICICSAttribute<String> TOR_OWNER = (ICICSAttribute<String>)CICSAttribute.<String>create("torOwner", "default", "TOROWNER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Optimization Status
	 */
	public static final ICICSAttribute<IWorkloadRouterStatus.OptimizationStatusValue> OPTIMIZATION_STATUS = (ICICSAttribute<IWorkloadRouterStatus.OptimizationStatusValue>)CICSAttribute.<IWorkloadRouterStatus.OptimizationStatusValue>create("optimizationStatus", "default", "OWSTATE", IWorkloadRouterStatus.OptimizationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); 

	/**
	 * Routing Region transaction completions
	 */
	public static final ICICSAttribute<java.lang.Long> UOW_COMPLETES = (ICICSAttribute<java.lang.Long>)CICSAttribute.<java.lang.Long>create("uowCompletes", "default", "RTUOWEND", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); 

	/**
	 * MVS system name
	 */
	public static final ICICSAttribute<String> MVS_SYSTEM_NAME = (ICICSAttribute<String>)CICSAttribute.<String>create("mvsSystemName", "default", "MVSSYSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * CICSPlex SM FMID sequence
	 */
	public static final ICICSAttribute<String> FMID_SEQUENCE = (ICICSAttribute<String>)CICSAttribute.<String>create("fmidSequence", "default", "FMIDSEQ", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); 

	/**
	 * Region start time
	 */
	public static final ICICSAttribute<String> START_TIME = (ICICSAttribute<String>)CICSAttribute.<String>create("startTime", "default", "STRTTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); 

	/**
	 * Routing region release level
	 */
	public static final ICICSAttribute<String> RELEASE = (ICICSAttribute<String>)CICSAttribute.<String>create("release", "default", "RELEASE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(3)), null, null, null); 

	/**
	 * Abend compensation status
	 */
	public static final ICICSAttribute<IWorkloadRouterStatus.AbendCompensationStatusValue> ABEND_COMPENSATION_STATUS = (ICICSAttribute<IWorkloadRouterStatus.AbendCompensationStatusValue>)CICSAttribute.<IWorkloadRouterStatus.AbendCompensationStatusValue>create("abendCompensationStatus", "default", "ABDCMPSTATE", IWorkloadRouterStatus.AbendCompensationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); 

	/**
	 * Reporting CMAS
	 */
	public static final ICICSAttribute<String> REPORTING_CMAS = (ICICSAttribute<String>)CICSAttribute.<String>create("reportingCMAS", "default", "RPTINGCMAS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Declared after all the attribute constants. Static initializers run in textual order, so the
	 * constructor's key array sees four non-null attributes here and would see nulls if this line
	 * moved up.
	 */
	private static final WorkloadRouterStatusType instance = new WorkloadRouterStatusType();

	/**
	 * 
	 * @return the WorkloadRouterStatusType singleton instance
	 */
	public static WorkloadRouterStatusType getInstance() {
		return instance;
	}

	/**
	 * Registers the resource table "WLMAROUT" with four key attributes. Unlike the other types in
	 * this package, it passes the release constant CICSRelease.e670 to the superclass in place of
	 * null.
	 */
	private WorkloadRouterStatusType()	{
		super(WorkloadRouterStatus.class, IWorkloadRouterStatus.class, "WLMAROUT", MutableWorkloadRouterStatus.class, IMutableWorkloadRouterStatus.class, "TOR", new com.ibm.cics.model.ICICSAttribute[] { WORKLOAD, ROUTING_REGION, WORKLOAD_OWNER, REPORTING_CMAS },
				CICSRelease.e670,
				null);
	}

	/**
	 * The array order has to match the key attributes given in the constructor: workload, routing
	 * region, owner, reporting CMAS. For example, ("WL1", "TOR1", "OWN", "CMAS1") gives {"WL1",
	 * "TOR1", "OWN", "CMAS1"}.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _workload, java.lang.String _tor, java.lang.String _wrklowner, java.lang.String _rptingcmas) {
		return getInstance().constructPrimaryKey(context, new Object[] { _workload, _tor, _wrklowner, _rptingcmas});
	}
		
}
