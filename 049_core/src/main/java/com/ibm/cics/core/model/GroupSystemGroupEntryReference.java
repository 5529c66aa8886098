package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IGroupSystemGroupEntryReference;

/**
 * The GroupSystemGroupEntry type represents a reference to a resource or
 * collection. It holds the resource type and enough information to
 * uniquely identify the resource instance.
 * 
 */
public class GroupSystemGroupEntryReference extends CPSMDefinitionReference<IGroupSystemGroupEntry> implements IGroupSystemGroupEntryReference {

	/**
	 * Construct a new reference
	 */
	public GroupSystemGroupEntryReference(ICPSMDefinitionContainer container, String _togroup, String _group) {
		// The key values are passed as togroup first, then group name. This is the reverse of the
		// order in which the getters below are declared, so callers must keep the argument order
		// of this constructor.
		super(GroupSystemGroupEntryType.getInstance(), container, 
				AttributeValue.av(GroupSystemGroupEntryType.TOGROUP, _togroup), AttributeValue.av(GroupSystemGroupEntryType.GROUP_NAME, _group));
	}

	/**
	 * Construct a new reference
	 */
	public GroupSystemGroupEntryReference(ICPSMDefinitionContainer container, IGroupSystemGroupEntry cicsObject) {
		// The key is copied from the object's TOGROUP and GROUP_NAME values, in that order. A null
		// cicsObject throws NullPointerException.
		super(GroupSystemGroupEntryType.getInstance(), container, 
				AttributeValue.av(GroupSystemGroupEntryType.TOGROUP, cicsObject.getAttributeValue(GroupSystemGroupEntryType.TOGROUP)), AttributeValue.av(GroupSystemGroupEntryType.GROUP_NAME, cicsObject.getAttributeValue(GroupSystemGroupEntryType.GROUP_NAME)));
	}

	@Override
	public GroupSystemGroupEntryType getObjectType() {
		return GroupSystemGroupEntryType.getInstance();
	}

	public String getGroupName() {
		// This returns the group name the reference was built with, which is the second key value
		// passed to the constructor.
		return getAttributeValue(GroupSystemGroupEntryType.GROUP_NAME);
	}

	public String getTogroup() {
		return getAttributeValue(GroupSystemGroupEntryType.TOGROUP);
	}

}
