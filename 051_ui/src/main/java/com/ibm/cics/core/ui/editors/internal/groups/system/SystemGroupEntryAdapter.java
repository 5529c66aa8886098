/*
 * Turns an entry of a system group into a reference to the definition that the entry names. A
 * system entry yields a region definition reference built from its container and system name. A
 * group entry yields a group definition reference built from its container and group name. Any
 * other object yields null.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionReference;
import com.ibm.cics.core.ui.editors.internal.groups.GroupEntryAdapter;
import com.ibm.cics.model.ICPSMDefinitionReference;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

/**
 * Adapts a system group entry into a reference to the region or group
 * definition that it names
 * 
 * 
 */
public class SystemGroupEntryAdapter implements GroupEntryAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public ICPSMDefinitionReference<?> adaptGroupEntry(Object groupEntry) {
		// The system-entry test comes first, so an object that implemented both entry interfaces
		// would be treated as a system.
		if (groupEntry instanceof ISystemSystemGroupEntry) {
			ISystemSystemGroupEntry entry = (ISystemSystemGroupEntry) groupEntry;
			return new CICSRegionDefinitionReference(entry.getCICSContainer(), entry.getSystemName());
		} else if (groupEntry instanceof IGroupSystemGroupEntry) {
			IGroupSystemGroupEntry entry = (IGroupSystemGroupEntry) groupEntry;
			return new CICSRegionGroupDefinitionReference(entry.getCICSContainer(), entry.getGroupName());
		}
		// Callers must expect null for objects that are neither kind of entry.
		return null;
	}

}
