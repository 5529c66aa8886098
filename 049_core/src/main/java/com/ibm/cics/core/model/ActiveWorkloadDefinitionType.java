/*
 * Describes the WLMAWDEF resource table. Each public constant binds a Java attribute name to a
 * column name, the String value class and a validator. The private constructor registers the
 * implementation and mutable classes, the string NAME, and the three key attributes. Only one
 * instance exists, reached through getInstance, and references such as
 * ActiveWorkloadDefinitionReference use it as their type.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.ActiveWorkloadDefinition;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableActiveWorkloadDefinition;
import com.ibm.cics.core.model.validator.ActiveWorkloadDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableActiveWorkloadDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The WLMAWDEF resource table and its attributes.
 */
public class ActiveWorkloadDefinitionType extends AbstractCICSType<IActiveWorkloadDefinition> {

	/**
	 * The three strings are the Java name, the "default" tag shared by every attribute here, and
	 * the column name. The last three arguments are null for every attribute of this type.
	 */
	public static final ICICSAttribute<String> WORKLOAD = CICSAttribute.create("workload", "default", "WORKLOAD", String.class, new ActiveWorkloadDefinitionValidator.Workload(), null, null, null);

	/**
	 * The column WRKLOWNER differs from the Java name workloadOwner, so code that looks attributes
	 * up by column must use the third string.
	 */
	public static final ICICSAttribute<String> WORKLOAD_OWNER = CICSAttribute.create("workloadOwner", "default", "WRKLOWNER", String.class, new ActiveWorkloadDefinitionValidator.WorkloadOwner(), null, null, null);

	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new ActiveWorkloadDefinitionValidator.Name(), null, null, null);

	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute.create("transactionGroup", "default", "TRANGRP", String.class, new ActiveWorkloadDefinitionValidator.TransactionGroup(), null, null, null);

	public static final ICICSAttribute<String> LU_NAME = CICSAttribute.create("luName", "default", "LUNAME", String.class, new ActiveWorkloadDefinitionValidator.LuName(), null, null, null);

	public static final ICICSAttribute<String> PROCESS_TYPE = CICSAttribute.create("processType", "default", "PROCESSTYPE", String.class, new ActiveWorkloadDefinitionValidator.ProcessType(), null, null, null);

	/**
	 * targetScope maps to the column AORSCOPE.
	 */
	public static final ICICSAttribute<String> TARGET_SCOPE = CICSAttribute.create("targetScope", "default", "AORSCOPE", String.class, new ActiveWorkloadDefinitionValidator.TargetScope(), null, null, null);

	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, new ActiveWorkloadDefinitionValidator.Description(), null, null, null);

	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, new ActiveWorkloadDefinitionValidator.UserID(), null, null, null);

	/**
	 * This must stay below the attribute constants. Static fields initialize in order, and the
	 * constructor reads NAME, WORKLOAD and WORKLOAD_OWNER, which would still be null if this line
	 * came first.
	 */
	private static final ActiveWorkloadDefinitionType instance = new ActiveWorkloadDefinitionType();

	public static ActiveWorkloadDefinitionType getInstance() {
		return instance;
	}

	private ActiveWorkloadDefinitionType() {
		// The key array order, NAME, WORKLOAD, WORKLOAD_OWNER, matches the order in which the
		// reference class passes its key values.
		super(ActiveWorkloadDefinition.class, IActiveWorkloadDefinition.class, "WLMAWDEF", MutableActiveWorkloadDefinition.class, IMutableActiveWorkloadDefinition.class, "NAME", new ICICSAttribute[] { NAME, WORKLOAD, WORKLOAD_OWNER }, null, null);
	}
}
