/*
 * Keeps a single AbstractType for IGroupSystemGroupEntryRemove, which also exposes two String
 * attributes, MAJOR_NAME and MINOR_NAME, as static constants.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IGroupSystemGroupEntryRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * The action type of remove a member from a system group
 */
public class GroupSystemGroupEntryRemoveType extends AbstractType<IGroupSystemGroupEntryRemove> {

	/**
	 * Static fields initialize in source order, so this instance is built before MAJOR_NAME and
	 * MINOR_NAME are assigned, and anything the constructor did with them would see null.
	 */
	private static final GroupSystemGroupEntryRemoveType INSTANCE = new GroupSystemGroupEntryRemoveType();

	public static GroupSystemGroupEntryRemoveType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so getInstance is the only way in.
	 */
	private GroupSystemGroupEntryRemoveType() {
		super(IGroupSystemGroupEntryRemove.class);
	}

	/** The major name */
	public static final IAttribute<String> MAJOR_NAME = new Attribute<String>("major_name", String.class, "Basic");

	/** The minor name */
	public static final IAttribute<String> MINOR_NAME = new Attribute<String>("minor_name", String.class, "Basic");

}
