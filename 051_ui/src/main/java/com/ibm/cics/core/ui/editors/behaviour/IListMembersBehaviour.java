/*
 * Contract for controls that hold a list of member objects which can be replaced, added to or
 * removed from. It also defines ListModificationEvent, which describes such a change by its kind
 * and the affected members.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.List;

public interface IListMembersBehaviour extends IUndoableControl {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2011 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";

	void setIncluded(List<Object> members);

	List<Object> getIncluded();

	void add(List<Object> toAdd);

	void remove(List<Object> toRemove);

	static class ListModificationEvent implements UndoableControlEvent {
		public static enum ModificationType {
			ADD,
			REMOVE,
			SET
		}

		public final ModificationType type;
		public final List<Object> members;
		
		public ListModificationEvent(ModificationType type, List<Object> members) {
			this.type = type;
			// The list is stored as given, so later changes to the passed list show through the
			// event.
			this.members = members;
		}
		
	}
}
