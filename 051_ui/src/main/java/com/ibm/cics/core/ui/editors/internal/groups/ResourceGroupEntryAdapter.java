/*
 * Turns a resource group entry into a CICSDefinitionReference when its deftype maps, through
 * CICSTypesRegistry, to a definition type. Otherwise it returns an UnknownTypeEntry that carries
 * the raw deftype, defname and defver. This way every entry yields a displayable object.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class ResourceGroupEntryAdapter implements GroupEntryAdapter {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ //$NON-NLS-1$
		" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public Object adaptGroupEntry(Object groupEntry) {
		// Every argument must be an IResourceGroupEntry; any other object throws
		// ClassCastException.
		IResourceGroupEntry entry = (IResourceGroupEntry)groupEntry;
		
		ICICSType type = CICSTypesRegistry.findForResourceTableName(entry.getDeftype());
		// A type the registry knows but that is not an AbstractCICSDefinitionType takes the
		// unknown-entry path just as an unregistered one does.
		if (type == null || !(type instanceof AbstractCICSDefinitionType)) {
			return new UnknownTypeEntry(entry.getDeftype(), entry.getDefname(), entry.getDefver());
		} else {
			IPrimaryKey key = (IPrimaryKey)((ICoreObject)entry).getAdapter(IPrimaryKey.class);
			// The reference's parent context comes from the entry's own primary key.
			Context parentContext = new Context(key.getContext());
			return new CICSDefinitionReference((AbstractCICSDefinitionType) type, entry.getDefname(), entry.getDefver(), "", parentContext); //$NON-NLS-1$
		}
	}

}
