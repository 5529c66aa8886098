/*
 * Describes the workload-definition-in-group type. It has two key attributes, GROUP and
 * DEFINITION, and a shared instance that is passed the table name WLMINGRP. Two link attributes
 * turn a membership into references to the group and to the definition it joins. The definition
 * side follows the link in reverse through WorkloadDefinitionType.GROUP_MEMBERSHIPS, which filters
 * memberships on DEFINITION.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.core.model.internal.WorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.IWorkloadDefinition;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionReference;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WorkloadDefinitionInWorkloadGroupType extends AbstractCPSMDefinitionType<IWorkloadDefinitionInWorkloadGroup> {
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group","default","GROUP",String.class,  new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null);
	public static final ICICSAttribute<String> DEFINITION= CICSAttribute.create("definition","default","DEF",String.class,  new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),  null, null, null); 

	
	/**
	 * Declared after GROUP and DEFINITION, so the constructor's key array sees both already set;
	 * the constructor does not use the link attributes below, so their later position does not
	 * affect it.
	 */
	private static final WorkloadDefinitionInWorkloadGroupType instance = new WorkloadDefinitionInWorkloadGroupType();

	public static WorkloadDefinitionInWorkloadGroupType getInstance() {
		return instance;
	}
	
	private WorkloadDefinitionInWorkloadGroupType() {
		super(WorkloadDefinitionInWorkloadGroup.class, IWorkloadDefinitionInWorkloadGroup.class, "WLMINGRP", MutableWorkloadDefinitionInWorkloadGroup.class, IMutableWorkloadDefinitionInWorkloadGroup.class, "NAME",  
				new ICICSAttribute[] {GROUP,DEFINITION}, null, null);
	}
	
	public static final IToReferenceAttribute<IWorkloadDefinitionInWorkloadGroup, IWorkloadGroup, IWorkloadGroupReference> WORKLOAD_GROUP = new ToReferenceAttribute<IWorkloadDefinitionInWorkloadGroup, IWorkloadGroup, IWorkloadGroupReference>("workloadGroup", 
			WorkloadGroupType.getInstance()) {
		// Builds a WorkloadGroupReference from the membership's container and group name; for
		// example, a membership with GROUP WG1 yields a reference to group WG1 in the same
		// container.
		public IWorkloadGroupReference getTo(IWorkloadDefinitionInWorkloadGroup from) {
			return new WorkloadGroupReference(from.getCICSContainer(), from.getGroup());
		}
	};			

	public static final IToReferenceAttribute<IWorkloadDefinitionInWorkloadGroup, IWorkloadDefinition, IWorkloadDefinitionReference> WORKLOAD_DEFINITION = new ToReferenceAttribute<IWorkloadDefinitionInWorkloadGroup, IWorkloadDefinition, IWorkloadDefinitionReference>("workloadDefinition", 
			WorkloadDefinitionType.getInstance()) {
		// Follows the same pattern for the definition side: DEFINITION WD1 gives a
		// WorkloadDefinitionReference named WD1 in the same container, and that reference's
		// getGroupMemberships leads back to this type.
		public IWorkloadDefinitionReference getTo(IWorkloadDefinitionInWorkloadGroup from) {
			return new WorkloadDefinitionReference(from.getCICSContainer(), from.getDefinition());
		}
	};			
	

	/**
	 * Arguments follow the key array order, group first and then definition.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _group, String _def) {
		return getInstance().constructPrimaryKey(context, new Object[] { _group, _def });
	}
}
