/*
 * Describes the CPSM definition type for an entry that places one region group inside another. The
 * type is a singleton reached through getInstance. Its two string attributes, the containing group
 * name and TOGROUP, are each limited to 8 characters. The two reference attributes resolve those
 * names to region group references in the entry's own container, and getPrimaryKey builds a key
 * from the same two names.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.GroupSystemGroupEntry;
import com.ibm.cics.core.model.internal.MutableGroupSystemGroupEntry;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.mutable.IMutableGroupSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class GroupSystemGroupEntryType extends AbstractCPSMDefinitionType<IGroupSystemGroupEntry> {

	public static final ICICSAttribute<String> GROUP_NAME = CICSAttribute.create("groupName",
			"default", "GROUP",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null,
			null,
			null
			);
	
	/**
	 * Declared before instance, so the private constructor reads non-null GROUP_NAME and TOGROUP
	 * during static initialization; moving these below instance would pass nulls.
	 */
	public static final ICICSAttribute<String> TOGROUP = CICSAttribute.create("togroup",
			"default", "TOGROUP",
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null,
			null,
			null
			);

	/**
	 * Instance of this type
	 *
	 */
	private static final GroupSystemGroupEntryType instance = new GroupSystemGroupEntryType();
	
	public static final IToReferenceAttribute<IGroupSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference> CONTAINED_GROUP = new ToReferenceAttribute<IGroupSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference>(
			"containedGroup", CICSRegionGroupDefinitionType.getInstance()) {
		@Override
		public ICICSRegionGroupDefinitionReference getTo(
				IGroupSystemGroupEntry from) {
			// The contained group is the one named by togroup, looked up in the same CICS
			// container as the entry.
			return new CICSRegionGroupDefinitionReference(from.getCICSContainer(), from.getTogroup());
		}
	};
	
	public static final IToReferenceAttribute<IGroupSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference> CONTAINING_GROUP = new ToReferenceAttribute<IGroupSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference>(
			"containingGroup", CICSRegionGroupDefinitionType.getInstance()) {
		@Override
		public ICICSRegionGroupDefinitionReference getTo(
				IGroupSystemGroupEntry from) {
			// The containing group is the one named by groupName, so both references share one
			// container.
			return new CICSRegionGroupDefinitionReference(from.getCICSContainer(), from.getGroupName());
		}
	};

	/**
	 * Get the instance of this type.
	 *
	 * @return the instance of this type
	 */
	public static GroupSystemGroupEntryType getInstance() {
		return instance;
	}

	/**
	 * Private constructor.
	 */
	private GroupSystemGroupEntryType() {
		// The attribute order GROUP_NAME then TOGROUP matches the value order getPrimaryKey
		// builds.
		super(GroupSystemGroupEntry.class, IGroupSystemGroupEntry.class,
				"CSGLCGCG", MutableGroupSystemGroupEntry.class, IMutableGroupSystemGroupEntry.class, "TOGROUP", new ICICSAttribute<?>[]{GROUP_NAME, TOGROUP}, null, null);
	}

	public static IPrimaryKey getPrimaryKey(IContext context, String groupName,
			String togroup) {
		// Values must keep that order; for example groupName "GRPA" and togroup "GRPB" give
		// {"GRPA", "GRPB"}.
		Object[] primaryKey = new Object[] {groupName, togroup};
		return getInstance().constructPrimaryKey(context, primaryKey);
	}
	


}
