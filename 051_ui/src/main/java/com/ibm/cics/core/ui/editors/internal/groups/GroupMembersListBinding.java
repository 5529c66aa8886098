/*
 * Replaces the list stored under the binding's list id in the model state with one object per raw
 * group entry, produced by the supplied GroupEntryAdapter, and then lets the ListBinding
 * superclass align itself. The adapter decides what each member becomes, so the same binding can
 * serve different kinds of group.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.editors.behaviour.IListMembersBehaviour;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.binding.ListBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersListBinding extends ListBinding {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ //$NON-NLS-1$
		" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Supplied by the caller; called once per entry on every alignment.
	 */
	private final GroupEntryAdapter adapter;
	
	public GroupMembersListBinding(IListMembersBehaviour listBehaviour, String bindingName, Object listId, GroupEntryAdapter adapter) {
		super(listBehaviour, bindingName, listId);
		this.adapter = adapter;
	}
	
	@Override
	public void alignBindingToModelImpl(IModelState modelState) throws IBinding.AlignException {
		// When the model holds nothing under listId, no change is recorded, but the superclass
		// alignment below still runs.
		List<?> entryRecords = (List<?>)modelState.get(listId);
		if (entryRecords != null) {
			List<Object> groupEntryReferences = new ArrayList<Object>();
			for (Object entry : entryRecords) {
				Object reference = adapter.adaptGroupEntry(entry); 
				groupEntryReferences.add(reference);
			}
			// The new list keeps the source's size and order, one adapted object per entry. It is
			// recorded as a change before the superclass alignment runs.
			modelState.addChange(listId, groupEntryReferences);
		}
		super.alignBindingToModelImpl(modelState);
	}
}
