/*
 * Describes the workload affinity resource type. Each public attribute constant carries a property
 * name, a resource-table name, a Java type and a length hint. A single shared instance passes the
 * implementation and interface classes, the mutable variants, the table name WLMATAFF and the key
 * attribute array to AbstractCICSType. WorkloadAffinityReference stores the same nine key
 * attributes, and getPrimaryKey passes its values to constructPrimaryKey in the key array's order.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadAffinity;
import com.ibm.cics.core.model.internal.WorkloadAffinity;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadAffinity;
import com.ibm.cics.model.mutable.IMutableWorkloadAffinity;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WorkloadAffinityType extends AbstractCICSType<IWorkloadAffinity> {
	/**
	 * Hinted to at most 8 characters, like most string fields here; LU_NAME (17), CBTS_ACTIVITY_ID
	 * (11) and WORKLOAD_OWNER (4) use other lengths.
	 */
	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute.create("transactionGroup", "default", "TRANGRP",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> WORKLOAD          = CICSAttribute.create("workload",         "default", "WORKLOAD",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	/**
	 * AFFINITY and LIFETIME are typed by the nested IWorkloadAffinity value classes rather than
	 * String, and neither is in the key array.
	 */
	public static final ICICSAttribute<IWorkloadAffinity.AffinityValue> AFFINITY = CICSAttribute.create("affinity","default", "AFFINITY",IWorkloadAffinity.AffinityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<IWorkloadAffinity.LifetimeValue> LIFETIME = CICSAttribute.create("lifetime", "default", "LIFETIME",IWorkloadAffinity.LifetimeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> USER_ID           = CICSAttribute.create("userId",           "default",    "USERID",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> LU_NAME           = CICSAttribute.create("luName",           "default",    "LUNAME",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(17)), null, null, null);
	public static final ICICSAttribute<String> ROUTING_REGION    = CICSAttribute.create("routingRegion",    "default",    "TORNAME",                  String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> TERMINAL_ID       = CICSAttribute.create("terminalId",       "default",    "TERMID",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> CBTS_ACTIVITY_ID = CICSAttribute.create("cbtsActivityID",   "default",    "RESERVD2",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(11)),  null, null, null);
	/**
	 * TARGET_REGION, like BTS_ACTIVITY_ID and LOCAL_UOWID and NETWORK_UOWID below, is left out of
	 * the key array, so no reference constructor or getPrimaryKey argument supplies it.
	 */
	public static final ICICSAttribute<String> TARGET_REGION     = CICSAttribute.create("targetRegion",    "default",    "AOR",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> WORKLOAD_OWNER = CICSAttribute.create("workloadOwner",   "default",    "WRKLOWNER",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),  null, null, null);
	public static final ICICSAttribute<String> BTS_ACTIVITY_ID = CICSAttribute.create("btsActivityID",   "default",    "CBTSKEY",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, null);
	/**
	 * LOCAL_UOWID, NETWORK_UOWID and AFFINITY_KEY are the only attributes here that pass
	 * CICSRelease.e670 as the seventh argument where the others pass null; AFFINITY_KEY is still
	 * one of the keys.
	 */
	public static final ICICSAttribute<String> LOCAL_UOWID = CICSAttribute.create("localUOWID",   "default",    "LOCUOWID",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> NETWORK_UOWID = CICSAttribute.create("networkUOWID",   "default",    "NETUOWID",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> AFFINITY_KEY = CICSAttribute.create("affinityKey",   "default",    "AFFKEY",                   String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, CICSRelease.e670, null);
	
	
	/**
	 * Declared after every attribute constant because Java runs static initializers in source
	 * order; placed above them, the constructor would put nulls into its key array.
	 */
	private static final WorkloadAffinityType instance = new WorkloadAffinityType();

	public static WorkloadAffinityType getInstance() {
		return instance;
	}

	private WorkloadAffinityType() {
		// The key array's order (transaction group, workload, user ID, LU name, routing region,
		// terminal ID, CBTS activity ID, owner, affinity key) is the order getPrimaryKey relies on
		// when it passes its values by position.
		super(WorkloadAffinity.class, IWorkloadAffinity.class, "WLMATAFF", MutableWorkloadAffinity.class, IMutableWorkloadAffinity.class, "WORKLOAD", new ICICSAttribute[] {TRANSACTION_GROUP, WORKLOAD,USER_ID, LU_NAME, ROUTING_REGION, TERMINAL_ID, CBTS_ACTIVITY_ID, WORKLOAD_OWNER, AFFINITY_KEY}, null, null);
	}

	/**
	 * Values are matched to the key array only by index, and nothing in this method checks them.
	 * For example, (ctx, "TG1", "WL1", ...) puts TG1 under TRANSACTION_GROUP and WL1 under
	 * WORKLOAD, and swapping those two arguments builds a key for a different record.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _trangrp, String _workload, String _userid, String _luname, String _torname, String _termid, String _reservd2, String _wrklowner, String _affkey) {
		return getInstance().constructPrimaryKey(context, new Object[] { _trangrp, _workload, _userid, _luname, _torname, _termid, _reservd2, _wrklowner, _affkey});
	}
}
