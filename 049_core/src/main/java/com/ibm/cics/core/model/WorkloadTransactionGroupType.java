/*
 * Describes the WLMATGRP resource as typed attribute descriptors plus one shared type object. The
 * private constructor registers TRANSACTION_GROUP, WORKLOAD and WORKLOAD_OWNER as key attributes,
 * together with the read-only and mutable implementation classes. getInstance hands out that
 * object, and getPrimaryKey turns three strings into a key through it.
 * WorkloadTransactionGroupReference uses the same three constants when building its pairs.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.NONE;
import static com.ibm.cics.model.CICSAttributeHint.maxLength;
import static com.ibm.cics.model.CICSAttributeHint.range;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadTransactionGroup;
import com.ibm.cics.core.model.internal.WorkloadTransactionGroup;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.model.mutable.IMutableWorkloadTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta-Model definition for the WLMATGRP CPSM Manager
 * 
 */
public class WorkloadTransactionGroupType extends AbstractCICSType<IWorkloadTransactionGroup> {

	/**
	 * First key attribute. Like WORKLOAD and EVENT_NAME, it is capped at 8 characters.
	 */
	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute.create("transactionGroup", "default", "TRANGRP", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> WORKLOAD = CICSAttribute.create("workload", "default", "WORKLOAD", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	/**
	 * Enum-typed attributes use the NONE hint, so no length or range check is attached to them.
	 */
	public static final ICICSAttribute<IWorkloadTransactionGroup.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IWorkloadTransactionGroup.StatusValue.class, new CICSAttributeValidator(NONE), null, null, null);
	public static final ICICSAttribute<IWorkloadTransactionGroup.FilterValue> FILTER = CICSAttribute.create("filter", "default", "FILTER", IWorkloadTransactionGroup.FilterValue.class, new CICSAttributeValidator(NONE), null, null, null);
	public static final ICICSAttribute<IWorkloadTransactionGroup.AffinityValue> AFFINITY = CICSAttribute.create("affinity", "default", "AFFINITY", IWorkloadTransactionGroup.AffinityValue.class, new CICSAttributeValidator(NONE), null, null, null);
	public static final ICICSAttribute<IWorkloadTransactionGroup.AffinityLifetimeValue> AFFINITY_LIFETIME = CICSAttribute.create("affinityLifetime", "default", "AFFLIFE", IWorkloadTransactionGroup.AffinityLifetimeValue.class, new CICSAttributeValidator(NONE), null, null, null);
	/**
	 * This range spans every long, so the validator places no numeric bound. ABEND_THRESHOLD and
	 * TRANSACTION_COUNT use the same span.
	 */
	public static final ICICSAttribute<Long> ABEND_CRIT = CICSAttribute.create("abendCrit", "default", "ABENDCRIT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ABEND_THRESHOLD = CICSAttribute.create("abendThreshold", "default", "ABENDTHRESH", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<String> EVENT_NAME = CICSAttribute.create("eventName", "default", "EVENTNAME", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	/**
	 * The owner is capped at 4 characters, half the cap of the other two key attributes.
	 */
	public static final ICICSAttribute<String> WORKLOAD_OWNER = CICSAttribute.create("workloadOwner", "default", "WRKLOWNER", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null);
	public static final ICICSAttribute<IWorkloadTransactionGroup.AutomaticAffinityCreationValue> AUTOMATIC_AFFINITY_CREATION = CICSAttribute.create("automaticAffinityCreation", "default", "AFFAUTO", IWorkloadTransactionGroup.AutomaticAffinityCreationValue.class, new CICSAttributeValidator(NONE), null, null, null);
	/**
	 * Only this attribute and TRANSACTION_COUNT pass a release, CICSRelease.e670, in the seventh
	 * slot. This one also passes the INHERIT constant in the sixth slot, which every other
	 * attribute here leaves null.
	 */
	public static final ICICSAttribute<IWorkloadTransactionGroup.AlgorithmTypeValue> ALGORITHM_TYPE = CICSAttribute.create("algorithmType", "default", "ALGTYPE", IWorkloadTransactionGroup.AlgorithmTypeValue.class, new CICSAttributeValidator(NONE), IWorkloadTransactionGroup.AlgorithmTypeValue.INHERIT, CICSRelease.e670, null);
	public static final ICICSAttribute<Long> TRANSACTION_COUNT = CICSAttribute.create("transactionCount", "default", "TRANCNT", Long.class, new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Declared after every attribute so that the constructor sees them initialized. If it were
	 * moved above them, the key array would hold nulls.
	 */
	private static final WorkloadTransactionGroupType instance = new WorkloadTransactionGroupType();
	
	public static WorkloadTransactionGroupType getInstance() {
		return instance;
	}

	/**
	 * The key order set here (group, then workload, then owner) differs from the order in which
	 * WorkloadTransactionGroupReference passes its pairs. TRANGRP is passed as the sixth argument.
	 */
	private WorkloadTransactionGroupType() {
		super(WorkloadTransactionGroup.class, IWorkloadTransactionGroup.class, "WLMATGRP", MutableWorkloadTransactionGroup.class, IMutableWorkloadTransactionGroup.class, "TRANGRP", new ICICSAttribute<?>[] { 
TRANSACTION_GROUP, 
WORKLOAD, 
WORKLOAD_OWNER }, null, null);
	}
	
	/**
	 * Values go into the array in the same order as the constructor's key attributes. Keep both in
	 * step when changing either.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _trangrp, String _workload, String _wrklowner) {
		return getInstance().constructPrimaryKey(context, new Object[] { 
_trangrp, 
_workload, 
_wrklowner });
	}

}
