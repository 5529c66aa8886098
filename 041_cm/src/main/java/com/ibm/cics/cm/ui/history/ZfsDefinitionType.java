package com.ibm.cics.cm.ui.history;

import com.ibm.cics.cm.model.HistoryEntry;
import com.ibm.cics.cm.ui.Messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Override interrogation for restorable fields and evaluation of friendly names
 * for zFS files (whose resource table is not supported in CICS SM).
 *
 */
public class ZfsDefinitionType extends ResourceDefinitionType {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2018 All Rights Reserved."; //$NON-NLS-1$

	private static Map<String, String> attributeNames = new HashMap<String, String>();
	/**
	 * This fixed column order is returned whatever changes are supplied. TYPE has no display name,
	 * so it shows as TYPE.
	 */
	private static String[] orderedAttributeNames = { "TYPE", "NAME", "DESCRIPTION", "CHANGETIME", "RELPATH", "DATA1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"DATA2", "DATA3", "DATA4" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * The static name map is refilled on every construction; it is shared by all instances, and
	 * its values are whatever the messages held at the last construction.
	 */
	public ZfsDefinitionType() {
		super(null);
		attributeNames.put("NAME", Messages.getString("ZfsDefinitionsView.column.definitions")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("CHANGETIME",Messages.getString("ZfsDefinitionsView.column.changetime")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("DESCRIPTION", Messages.getString("ZfsDefinitionsView.column.description")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("DATA1", Messages.getString("ZfsDefinitionsView.column.data1")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("DATA2", Messages.getString("ZfsDefinitionsView.column.data2")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("DATA3", Messages.getString("ZfsDefinitionsView.column.data3")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("DATA4", Messages.getString("ZfsDefinitionsView.column.data4")); //$NON-NLS-1$ //$NON-NLS-2$
		attributeNames.put("RELPATH", Messages.getString("ZfsDefinitionsView.column.path")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String getAttributeName(String attribute) {
		String attributeName = attributeNames.get(attribute);
		return (attributeName == null) ? attribute : attributeNames.get(attribute);
	}
	
	@Override
	public String[] getOrderedAttributeNames(Map<String,HistoryEntry.Change> changes) {
		// The shared array is returned as it stands, so a caller that changes it changes the
		// column order for every instance.
		return orderedAttributeNames;
	}
	
	@Override
	public boolean isRestorable() {
		// Restorable even though the underlying type is null, which overrides the null check in
		// the base class.
		return true;
	}
}
