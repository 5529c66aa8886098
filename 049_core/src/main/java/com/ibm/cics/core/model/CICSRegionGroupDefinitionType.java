package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionGroupDefinition.CreateOriginValue;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The meta model type for region group definitions
 *
 */
public class CICSRegionGroupDefinitionType extends AbstractCPSMDefinitionType<com.ibm.cics.model.ICICSRegionGroupDefinition> {

	/**
	 * The name of a system group definition, up to 8 characters.
	 * <p>
	 * This attribute is mandatory and no default value applies.
	 */
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group", "default", "GROUP", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null , null , null );

	/**
	 * A description of the system group, up to 58 characters.
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(58)),
		null , null , null );

	/**
	 * The name of the platform definition, up to 8 characters.
	 */
	public static final ICICSAttribute<String> PLATDEF = CICSAttribute.create("platdef", "default", "PLATDEF", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null , com.ibm.cics.model.CICSRelease.e680 , null );

	/**
	 * The region type, up to 64 characters.
	 */
	public static final ICICSAttribute<String> REGIONTYPE = CICSAttribute.create("regiontype", "default", "REGIONTYPE", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
		null , com.ibm.cics.model.CICSRelease.e680 , null );

	/**
	 * Represents the origin of a GROUP definition creation.
	 */
	public static final ICICSAttribute<CreateOriginValue> CREATE_ORIGIN = CICSAttribute.create("createOrigin", "default", "CREATEORIGIN", CreateOriginValue.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null , com.ibm.cics.model.CICSRelease.e680 , null );

	/**
	 * Get the singleton instance of the CICSRegionGroupDefinition type
	 * @return the instance
	 */
	public static CICSRegionGroupDefinitionType getInstance() {
		// The instance field is initialised during class initialisation, after the public
		// attribute constants above it in textual order, so the constructor can read GROUP; the
		// three reference attributes declared further down are still null while the constructor
		// runs.
		return instance;
	}

	/**
	 * Declared after GROUP because static initialisers run top to bottom; moving this line above
	 * GROUP would pass a null entry in the key attribute array.
	 */
	private static final CICSRegionGroupDefinitionType instance = new CICSRegionGroupDefinitionType();

	/**
	 * Private so this singleton is the only instance; "CSYSGRP" is the resource table name and
	 * GROUP is the sole key attribute, so a key built here takes exactly one value.
	 */
	private CICSRegionGroupDefinitionType() {
		super(com.ibm.cics.core.model.internal.CICSRegionGroupDefinition.class, com.ibm.cics.model.ICICSRegionGroupDefinition.class, "CSYSGRP", com.ibm.cics.core.model.internal.MutableCICSRegionGroupDefinition.class, com.ibm.cics.model.mutable.IMutableCICSRegionGroupDefinition.class, "GROUP", new ICICSAttribute[] { GROUP }, null, null);//$NON-NLS-1$
	}

	/**
	 * Constructs a primary key for CICSRegionGroupDefinition
	 * @param group
	 * @return constructed primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String group) {
		// The single group argument lines up with the one-element key array { GROUP } given to the
		// constructor; adding a key attribute there means adding a parameter here in the same
		// order.
		return getInstance().constructPrimaryKey(context, group);
	}

	/**
	 * Group entries whose TOGROUP is this group.
	 */
	public static final IFromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.IGroupSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference> GROUPS_IN_GROUP =
		new FromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.IGroupSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference>( "groupsInGroup", GroupSystemGroupEntryType.getInstance()) {//$NON-NLS-1$
			
			// Finds the entries pointing at this group by filtering all group entries in the same
			// container on TOGROUP equal to this group's name.
			@Override
			public com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.IGroupSystemGroupEntry> getFrom(com.ibm.cics.model.ICICSRegionGroupDefinitionReference to) {
				// Each call creates its set from the referenced object's own container, so results
				// are scoped to wherever the reference came from.
				com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.IGroupSystemGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType()); 
				// The filter is set before the set is returned, so callers never see the
				// unfiltered collection; contrast GROUP_MEMBERSHIPS, which filters on GROUP_NAME
				// instead.
				objectSet.setFilter(FilterExpression.is(GroupSystemGroupEntryType.TOGROUP, to.getGroup()));
				return objectSet;
			}
	};
	
	/**
	 * Group entries whose group name is this group.
	 */
	public static final IFromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.IGroupSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference> GROUP_MEMBERSHIPS =
		new FromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.IGroupSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference>( "groupMemberships", GroupSystemGroupEntryType.getInstance()) {//$NON-NLS-1$
			
			// The reverse of GROUPS_IN_GROUP: entries whose GROUP_NAME is this group, that is,
			// groups this group is itself placed in.
			@Override
			public com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.IGroupSystemGroupEntry> getFrom(com.ibm.cics.model.ICICSRegionGroupDefinitionReference to) {
				com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.IGroupSystemGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType()); 
				// Filtering on GROUP_NAME rather than TOGROUP is the only difference from
				// GROUPS_IN_GROUP; swapping the two attributes would invert the direction of the
				// relationship.
				objectSet.setFilter(FilterExpression.is(GroupSystemGroupEntryType.GROUP_NAME, to.getGroup()));
				return objectSet;
			}
	};
	
	/**
	 * System entries belonging to this group.
	 */
	public static final IFromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.ISystemSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference> SYSTEMS_IN_GROUP =
		new FromReferenceAttribute<com.ibm.cics.model.ICICSRegionGroupDefinition, com.ibm.cics.model.ISystemSystemGroupEntry, com.ibm.cics.model.ICICSRegionGroupDefinitionReference>( "systemsInGroup", SystemSystemGroupEntryType.getInstance()) {//$NON-NLS-1$
			
			// Lists system entries in the same container whose GROUP equals this group's name.
			@Override
			public com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.ISystemSystemGroupEntry> getFrom(com.ibm.cics.model.ICICSRegionGroupDefinitionReference to) {
				com.ibm.cics.model.ICICSObjectSet<com.ibm.cics.model.ISystemSystemGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType()); 
				// Uses the system entry type's GROUP attribute, not the group entry type's,
				// because the set holds system entries.
				objectSet.setFilter(FilterExpression.is(SystemSystemGroupEntryType.GROUP, to.getGroup()));
				return objectSet;
			}
	};
	
}
