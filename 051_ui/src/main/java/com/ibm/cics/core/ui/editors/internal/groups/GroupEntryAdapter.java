package com.ibm.cics.core.ui.editors.internal.groups;

/**
 * Turns an entry of a group (a membership record) into the object the group editor shows for it,
 * e.g. a reference to the member definition.
 */
public interface GroupEntryAdapter {

	/**
	 * Returns the object to show for the given group entry.
	 */
	public Object adaptGroupEntry(Object groupEntry);
}
