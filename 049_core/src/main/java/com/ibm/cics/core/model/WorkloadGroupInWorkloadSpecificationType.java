/*
 * Defines the record that links one workload group to one workload specification, as a singleton
 * type whose two 8-character string attributes, SPECIFICATION then GROUP, together form its key.
 * getPrimaryKey packs a specification name and a group name into a key through the shared
 * instance. The two reference attributes go from a link record to the specification or to the
 * group it names, in the same container. WorkloadGroupType.SPEC_MEMBERSHIPS goes the other way,
 * filtering these records on GROUP.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.core.model.internal.WorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecificationReference;
import com.ibm.cics.model.mutable.IMutableWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * WorkloadGroupInWorkloadSpecificationType
 * 
 */
public class WorkloadGroupInWorkloadSpecificationType extends AbstractCPSMDefinitionType<IWorkloadGroupInWorkloadSpecification>  {

	/**
	 * WLM Specification
	 * 
	 */
	public static final ICICSAttribute<String> SPECIFICATION = (ICICSAttribute<String>)CICSAttribute.<String>create("specification", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * WLM Group
	 * 
	 */
	public static final ICICSAttribute<String> GROUP = (ICICSAttribute<String>)CICSAttribute.<String>create("group", "default", "GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Static fields initialize in textual order, so this has to stay below SPECIFICATION and
	 * GROUP. If it moved above them, the constructor's key array would be built while both
	 * constants were still null.
	 */
	private static final WorkloadGroupInWorkloadSpecificationType instance = new WorkloadGroupInWorkloadSpecificationType();

	/**
	 * 
	 * @return the WorkloadGroupInWorkloadSpecificationType singleton instance
	 */
	public static WorkloadGroupInWorkloadSpecificationType getInstance() {
		return instance;
	}

	/**
	 * Registers the implementation and mutable classes, the resource table name "WLMINSPC" and the
	 * key attributes. The array order SPECIFICATION, GROUP is the order that getPrimaryKey must
	 * supply values in.
	 */
	private WorkloadGroupInWorkloadSpecificationType()	{
		super(WorkloadGroupInWorkloadSpecification.class, IWorkloadGroupInWorkloadSpecification.class, "WLMINSPC", MutableWorkloadGroupInWorkloadSpecification.class, IMutableWorkloadGroupInWorkloadSpecification.class, "NAME", new com.ibm.cics.model.ICICSAttribute[] { SPECIFICATION, GROUP },
				null,
				null);
	}

	/**
	 * Despite its name, _name carries the specification name, because it fills the first key slot,
	 * which is SPECIFICATION. For example, ("SPEC1", "GRP1") builds the key values {"SPEC1",
	 * "GRP1"}.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _name, java.lang.String _group) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name, _group});
	}
	
	

	/**
	 * Builds a reference from the record's container and its specification name without looking
	 * the specification up. A record whose specification has been removed still yields a
	 * reference.
	 */
	public static final IToReferenceAttribute<IWorkloadGroupInWorkloadSpecification, IWorkloadSpecification, IWorkloadSpecificationReference> WORKLOAD_SPECIFICATION = new ToReferenceAttribute<IWorkloadGroupInWorkloadSpecification, IWorkloadSpecification, IWorkloadSpecificationReference>("workloadSpecification", WorkloadSpecificationType.getInstance()) {
		@Override
		public IWorkloadSpecificationReference getTo(IWorkloadGroupInWorkloadSpecification from) {
			return new WorkloadSpecificationReference(from.getCICSContainer(), from.getSpecification());
		}
	};
	
	/**
	 * Works the same way as WORKLOAD_SPECIFICATION, but uses the group name. The returned
	 * reference can then reach back to this record type through
	 * WorkloadGroupType.SPEC_MEMBERSHIPS.
	 */
	public static final IToReferenceAttribute<IWorkloadGroupInWorkloadSpecification, IWorkloadGroup, IWorkloadGroupReference> WORKLOAD_GROUP = new ToReferenceAttribute<IWorkloadGroupInWorkloadSpecification, IWorkloadGroup, IWorkloadGroupReference>("workloadGroup", WorkloadGroupType.getInstance()) {
		@Override
		public IWorkloadGroupReference getTo(IWorkloadGroupInWorkloadSpecification from) {
			return new WorkloadGroupReference(from.getCICSContainer(), from.getGroup());
		}
	};
	
}
