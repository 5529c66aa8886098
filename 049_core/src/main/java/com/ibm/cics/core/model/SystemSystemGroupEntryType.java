/*
 * Describes the CICSPlex SM record that links one region, by system name, to one region group. It
 * holds a single shared instance that carries the attribute descriptors, and the group and system
 * name together form the primary key. Two reference attributes turn an entry's group and system
 * name, resolved in the entry's own container, into references to the group and region
 * definitions. getPrimaryKey builds a key from the two raw names through that same shared
 * instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableSystemSystemGroupEntry;
import com.ibm.cics.core.model.internal.SystemSystemGroupEntry;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.model.mutable.IMutableSystemSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class SystemSystemGroupEntryType extends AbstractCPSMDefinitionType<ISystemSystemGroupEntry> {
	
	/**
	 * The value is the containing group's name, limited by the validator to eight characters, so a
	 * nine-character name such as ABCDEFGHI is over the hint. It is the first key attribute and
	 * also feeds CONTAINING_GROUP.
	 */
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group","default","GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> SYSTEM_NAME = CICSAttribute.create("systemName","default","CICSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    /**
     * Unlike the two key attributes, this one passes CICSRelease.e680 as its first release
     * argument.
     */
    public static final ICICSAttribute<ISystemSystemGroupEntry.CreateOriginValue> CREATE_ORIGIN = CICSAttribute.create("createOrigin","default","CREATEORIGIN", ISystemSystemGroupEntry.CreateOriginValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * This must stay below GROUP and SYSTEM_NAME: Java runs static initialisers in textual order,
	 * and the constructor reads both fields into its key array, so moving it above them would
	 * store nulls there.
	 */
	private static final SystemSystemGroupEntryType instance = new SystemSystemGroupEntryType();
	
	public static final IToReferenceAttribute<ISystemSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference> CONTAINING_GROUP = new ToReferenceAttribute<ISystemSystemGroupEntry, ICICSRegionGroupDefinition, ICICSRegionGroupDefinitionReference>("containingGroup", CICSRegionGroupDefinitionType.getInstance()) {

		@Override
		public ICICSRegionGroupDefinitionReference getTo(ISystemSystemGroupEntry from) {
			// The reference uses the entry's own container, so the group is looked up in the same
			// context the entry came from.
			return new CICSRegionGroupDefinitionReference(from.getCICSContainer(), from.getGroup());
		}
	};

	public static final IToReferenceAttribute<ISystemSystemGroupEntry, ICICSRegionDefinition, ICICSRegionDefinitionReference> SYSTEM = new ToReferenceAttribute<ISystemSystemGroupEntry, ICICSRegionDefinition, ICICSRegionDefinitionReference>("system", CICSRegionDefinitionType.getInstance()) {

		@Override
		public ICICSRegionDefinitionReference getTo(ISystemSystemGroupEntry from) {
			return new CICSRegionDefinitionReference(from.getCICSContainer(), from.getSystemName());
		}
	};
	
	public static SystemSystemGroupEntryType getInstance() {
		return instance;
	}
	
	private SystemSystemGroupEntryType() {
		// The key attribute array lists GROUP before SYSTEM_NAME, and getPrimaryKey supplies its
		// values in that same order.
		super(SystemSystemGroupEntry.class, ISystemSystemGroupEntry.class,"CSGLCGCS",MutableSystemSystemGroupEntry.class,IMutableSystemSystemGroupEntry.class, "GROUP", //$NON-NLS-1$
				new ICICSAttribute[] { GROUP, SYSTEM_NAME }, null, null); 
	}
	
	/**
	 * _group must come first and _cicsname second, matching the constructor's key array. For
	 * example, the values PAYGRP and REGA produce a key whose group is PAYGRP and whose system
	 * name is REGA.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _group, String _cicsname) {
		return getInstance().constructPrimaryKey(context, new Object[] { _group, _cicsname });
	}

}
