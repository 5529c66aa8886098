/*
 * Describes the WLMATRAN resource with five attribute descriptors and one shared type object. The
 * private constructor registers TRANSACTION_ID, WORKLOAD and WORKLOAD_OWNER as key attributes with
 * the read-only and mutable implementation classes. getPrimaryKey builds a key from three strings
 * through getInstance. No attribute here passes a release or a sixth-slot value.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.NONE;
import static com.ibm.cics.model.CICSAttributeHint.maxLength;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadTransaction;
import com.ibm.cics.core.model.internal.WorkloadTransaction;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTransaction;
import com.ibm.cics.model.mutable.IMutableWorkloadTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta-Model definition for the WLMATRAN CPSM Manager
 * 
 */
public class WorkloadTransactionType extends AbstractCICSType<IWorkloadTransaction> {

	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute.create("transactionID", "default", "TRANID", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	/**
	 * The only enum attribute here; its NONE hint attaches no length check.
	 */
	public static final ICICSAttribute<IWorkloadTransaction.PseudoModeValue> PSEUDO_MODE = CICSAttribute.create("pseudoMode", "default", "PSEUDOMODE", IWorkloadTransaction.PseudoModeValue.class, new CICSAttributeValidator(NONE), null, null, null);
	/**
	 * The only string attribute here that is not part of the key.
	 */
	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute.create("transactionGroup", "default", "TRANGRP", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> WORKLOAD = CICSAttribute.create("workload", "default", "WORKLOAD", String.class, new CICSAttributeValidator(maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> WORKLOAD_OWNER = CICSAttribute.create("workloadOwner", "default", "WRKLOWNER", String.class, new CICSAttributeValidator(maxLength(4)), null, null, null);

	/**
	 * Declared after the attributes so the constructor's key array is built from initialized
	 * fields.
	 */
	private static final WorkloadTransactionType instance = new WorkloadTransactionType();
	
	public static WorkloadTransactionType getInstance() {
		return instance;
	}

	private WorkloadTransactionType() {
		super(WorkloadTransaction.class, IWorkloadTransaction.class, "WLMATRAN", MutableWorkloadTransaction.class, IMutableWorkloadTransaction.class, "TRANID", new ICICSAttribute<?>[] { 
TRANSACTION_ID, 
WORKLOAD, 
WORKLOAD_OWNER }, null, null);
	}
	
	/**
	 * The array order (transaction ID, then workload, then owner) matches the key attribute order
	 * in the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _tranid, String _workload, String _wrklowner) {
		return getInstance().constructPrimaryKey(context, new Object[] { 
_tranid, 
_workload, 
_wrklowner });
	}

}
