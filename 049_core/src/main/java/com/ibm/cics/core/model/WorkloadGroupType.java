/*
 * Describes workload groups as a singleton type with an 8-character NAME, which is the only key,
 * and a 58-character DESCRIPTION, which is not part of the key. The two reference attributes go
 * from a group reference to the link records that name the group. Each asks the reference's
 * container for the object set of the link type and narrows it with an equality filter on that
 * type's GROUP attribute. WorkloadGroupReference calls these attributes, and the link types point
 * back here by building WorkloadGroupReference objects.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadGroup;
import com.ibm.cics.core.model.internal.WorkloadGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * WorkloadGroupType
 * 
 */
public class WorkloadGroupType extends AbstractCPSMDefinitionType<IWorkloadGroup>  {

	/**
	 * WLM Group
	 * 
	 */
	public static final ICICSAttribute<String> NAME = (ICICSAttribute<String>)CICSAttribute.<String>create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * WLM Group Description
	 * 
	 */
	public static final ICICSAttribute<String> DESCRIPTION = (ICICSAttribute<String>)CICSAttribute.<String>create("description", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null); 

	/**
	 * Must stay below NAME, since static initializers run in order and the constructor reads NAME
	 * into its key array.
	 */
	private static final WorkloadGroupType instance = new WorkloadGroupType();

	/**
	 * 
	 * @return the WorkloadGroupType singleton instance
	 */
	public static WorkloadGroupType getInstance() {
		return instance;
	}

	private WorkloadGroupType()	{
		// Registers the resource table "WLMGROUP" with NAME as its only key attribute. A primary
		// key therefore takes exactly one value.
		super(WorkloadGroup.class, IWorkloadGroup.class, "WLMGROUP", MutableWorkloadGroup.class, IMutableWorkloadGroup.class, "NAME", new com.ibm.cics.model.ICICSAttribute[] { NAME },
				null,
				null);
	}

	/**
	 * Wraps one name in a one-element key array. For example, "GRP1" gives {"GRP1"}.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name});
	}
	
	
	/**
	 * Maps a group reference to the definition-in-group links that belong to it.
	 */
	public static final IFromReferenceAttribute<IWorkloadGroup, IWorkloadDefinitionInWorkloadGroup, IWorkloadGroupReference> DEFINITION_MEMBERS = new FromReferenceAttribute<IWorkloadGroup, IWorkloadDefinitionInWorkloadGroup, IWorkloadGroupReference>("definitionMembers", WorkloadDefinitionInWorkloadGroupType.getInstance()) {
		@Override 
		public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getFrom(IWorkloadGroupReference to) {
			// Starts from the container that holds the reference, so it only finds links in that
			// same container.
			ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> objectSet = to.getCICSContainer().getCICSObjectSet(this.getFromType());
			// Narrows the set to links whose GROUP equals the group's name, as an exact equality
			// test on the name.
			objectSet.setFilter(FilterExpression.is(WorkloadDefinitionInWorkloadGroupType.GROUP, to.getName()));
			return objectSet;
		}
	};
	
	/**
	 * Maps a group reference to the specification links that contain it, using the same
	 * container-then-filter steps as DEFINITION_MEMBERS.
	 */
	public static final IFromReferenceAttribute<IWorkloadGroup, IWorkloadGroupInWorkloadSpecification, IWorkloadGroupReference> SPEC_MEMBERSHIPS = new FromReferenceAttribute<IWorkloadGroup, IWorkloadGroupInWorkloadSpecification, IWorkloadGroupReference>("specMemberships", WorkloadGroupInWorkloadSpecificationType.getInstance()) {
		@Override 
		public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getFrom(IWorkloadGroupReference to) {
			ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> objectSet = to.getCICSContainer().getCICSObjectSet(this.getFromType());
			// Filters on the link type's GROUP attribute, not on its SPECIFICATION attribute,
			// because this side of the link is the group.
			objectSet.setFilter(FilterExpression.is(WorkloadGroupInWorkloadSpecificationType.GROUP, to.getName()));
			return objectSet;
		}
	};
	
}
