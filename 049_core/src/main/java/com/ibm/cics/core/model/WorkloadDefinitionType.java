/*
 * Describes the workload definition type. It declares seven attribute constants, a shared instance
 * keyed on NAME alone and passed the table name WLMDEF, a one-value primary-key builder, and
 * GROUP_MEMBERSHIPS. None of the definition's own attributes names its groups. GROUP_MEMBERSHIPS
 * finds them by querying the membership type on its DEFINITION attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadDefinition;
import com.ibm.cics.core.model.internal.WorkloadDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionReference;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WorkloadDefinitionType extends AbstractCPSMDefinitionType<IWorkloadDefinition> {
	public static final ICICSAttribute<String> NAME              = CICSAttribute.create("name",             "default",    "NAME",      String.class,       new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> TRANSACTION_GROUP = CICSAttribute.create("transactionGroup", "default",    "TRANGRP",   String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> LU_NAME           = CICSAttribute.create("luName",           "default",    "LUNAME",    String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(17)), null, null, null);
	public static final ICICSAttribute<String> USER_ID           = CICSAttribute.create("userId",           "default",    "USERID",    String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> TARGET_SCOPE      = CICSAttribute.create("targetScope",      "default",    "AORSCOPE",  String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * PROCESS_TYPE is the only attribute here with a non-null sixth argument, "*"; all the others
	 * pass null.
	 */
	public static final ICICSAttribute<String> PROCESS_TYPE      = CICSAttribute.create("processType",      "default",    "PROCESSTYPE",  String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), "*", null, null);
	/**
	 * DESCRIPTION has the longest hint in this type, 58 characters; LU_NAME allows 17 and the rest
	 * allow 8.
	 */
	public static final ICICSAttribute<String> DESCRIPTION       = CICSAttribute.create("description",      "default",    "DESC",      String.class,    new CICSAttributeValidator(CICSAttributeHint.maxLength(58)),  null, null, null);
	
	
	
	/**
	 * Initialized after the attribute constants, so NAME is already set when the constructor
	 * builds its key array; GROUP_MEMBERSHIPS is declared later and the constructor does not use
	 * it.
	 */
	private static final WorkloadDefinitionType instance = new WorkloadDefinitionType();

	public static WorkloadDefinitionType getInstance() {
		return instance;
	}

	private WorkloadDefinitionType() {
		super(WorkloadDefinition.class, IWorkloadDefinition.class, "WLMDEF", MutableWorkloadDefinition.class, IMutableWorkloadDefinition.class, "NAME", new ICICSAttribute[] {NAME}, null, null);
	}

	/**
	 * Only one key value is needed: getPrimaryKey(ctx, "WD1") builds a key whose NAME is WD1.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
	
	public static final IFromReferenceAttribute<IWorkloadDefinition, IWorkloadDefinitionInWorkloadGroup, IWorkloadDefinitionReference> GROUP_MEMBERSHIPS = new FromReferenceAttribute<IWorkloadDefinition, IWorkloadDefinitionInWorkloadGroup, IWorkloadDefinitionReference>("groupMemberships", WorkloadDefinitionInWorkloadGroupType.getInstance()) {
		// Gets the membership object set from the definition reference's container, then narrows
		// it with an equality filter on DEFINITION. For a definition named WD1, the filtered set
		// holds only memberships whose DEF is WD1.
		public com.ibm.cics.model.ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getFrom(IWorkloadDefinitionReference to) {
			final ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			objectSet.setFilter(FilterExpression.is(WorkloadDefinitionInWorkloadGroupType.DEFINITION, to.getName()));
			return objectSet;
		};
	};		
	
}
