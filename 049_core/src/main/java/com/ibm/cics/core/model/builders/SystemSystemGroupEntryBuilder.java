/*
 * Builds the record for a new entry that places one system in a system group. The constructor
 * stores the group and system names, and the getters decode them and the create origin. The entry
 * offers no container or object reference.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntryReference;
import com.ibm.cics.model.mutable.IMutableSystemSystemGroupEntry;

/**
 * A new entry making a system (a CICS region definition) a member of a system group.
 */
public class SystemSystemGroupEntryBuilder extends RecordDefinitionBuilder implements IMutableSystemSystemGroupEntry {

	public SystemSystemGroupEntryBuilder(String _group, String _systemName) {
		super("CSGLCGCS"); //$NON-NLS-1$
		set(SystemSystemGroupEntryType.GROUP, _group);
		set(SystemSystemGroupEntryType.SYSTEM_NAME, _systemName);
	}

	public String getGroup() {
		return get(SystemSystemGroupEntryType.GROUP);
	}

	public String getSystemName() {
		return get(SystemSystemGroupEntryType.SYSTEM_NAME);
	}

	public ISystemSystemGroupEntry.CreateOriginValue getCreateOrigin() {
		// This class has no setter for create origin, so this returns null until something stores
		// it, for example through setAttributeValue.
		return get(SystemSystemGroupEntryType.CREATE_ORIGIN);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SystemSystemGroupEntryType getObjectType() {
		return SystemSystemGroupEntryType.getInstance();
	}

	public ISystemSystemGroupEntryReference getCICSObjectReference() {
		return null;
	}
}
