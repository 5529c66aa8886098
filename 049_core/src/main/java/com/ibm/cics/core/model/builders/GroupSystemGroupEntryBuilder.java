/*
 * Builds the record for a new entry that puts one system group inside another. The constructor
 * stores both group names through the inherited attribute encoding, and the getters decode them
 * back. The entry offers no container or object reference of its own.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IGroupSystemGroupEntryReference;
import com.ibm.cics.model.mutable.IMutableGroupSystemGroupEntry;

/**
 * A new entry making a system group (GROUP) a member of another system group (TOGROUP).
 */
public class GroupSystemGroupEntryBuilder extends RecordDefinitionBuilder implements IMutableGroupSystemGroupEntry {

	public GroupSystemGroupEntryBuilder(String _togroup, String _groupName) {
		// Both names go through set, so a null name leaves that attribute empty instead of being
		// validated.
		super("CSGLCGCG"); //$NON-NLS-1$
		set(GroupSystemGroupEntryType.TOGROUP, _togroup);
		set(GroupSystemGroupEntryType.GROUP_NAME, _groupName);
	}

	public String getTogroup() {
		return get(GroupSystemGroupEntryType.TOGROUP);
	}

	public String getGroupName() {
		return get(GroupSystemGroupEntryType.GROUP_NAME);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public GroupSystemGroupEntryType getObjectType() {
		return GroupSystemGroupEntryType.getInstance();
	}

	public IGroupSystemGroupEntryReference getCICSObjectReference() {
		return null;
	}
}
