/*
 * Binds one model entry holding a list to a list-members behaviour. The list under listId goes to
 * setIncluded, and the behaviour's included members are written back under the same id. No control
 * is offered for error display.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.IListMembersBehaviour;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

/**
 * A binding to a list view
 */
public class ListBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final IListMembersBehaviour listMembersBehaviour;

	protected final Object listId;
	
	public ListBinding(IListMembersBehaviour listMembersBehaviour, String bindingName, Object listId) {
		super(listMembersBehaviour, bindingName);
		this.listMembersBehaviour = listMembersBehaviour;
		this.listId = listId;
	}

	public void alignModelToBinding(IBindingState bindingState) {
		bindingState.addChange(listId, listMembersBehaviour.getIncluded());
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return Collections.emptySet();
	}

	@SuppressWarnings("unchecked")
	public void alignBindingToModelImpl(IModelState modelState)
			throws AlignException {
		// Unchecked cast: the model value under listId must be a List or null, otherwise a
		// ClassCastException is thrown here.
		List<Object> list = (List<Object>)modelState.get(listId);
		listMembersBehaviour.setIncluded(list);
	}

	protected void setBehavioursEnabled(boolean enabled) {
		listMembersBehaviour.setEnabled(enabled);
	}

}
