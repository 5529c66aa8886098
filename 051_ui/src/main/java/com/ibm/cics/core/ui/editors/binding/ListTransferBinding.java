/*
 * Binds two model lists to a list transfer behaviour that moves items between them. Aligning to
 * the model reads both lists by their ids and sets them in one call; aligning back writes the
 * behaviour's current two lists under the same ids. No control is reported for errors.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.ListTransferBehaviour;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

/**
 * A binding for a list transfer control
 */
public class ListTransferBinding extends Binding {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final ListTransferBehaviour listTransferBehaviour;
	private final Object list1Id;
	private final Object list2Id;
	
	public ListTransferBinding(ListTransferBehaviour listTransferBehaviour, String name, Object list1Id, Object list2Id) {
		super(listTransferBehaviour, name);
		this.listTransferBehaviour = listTransferBehaviour;
		this.list1Id = list1Id;
		this.list2Id = list2Id;
	}
	
	/**
	 * Both lists are fetched before setLists so the behaviour receives them together; either may
	 * be null when the model holds no value for its id.
	 */
	public void alignBindingToModelImpl(IModelState modelState)
			throws AlignException {
		
		@SuppressWarnings("unchecked")
		List<Object> list1 = (List<Object>)modelState.get(list1Id);
		@SuppressWarnings("unchecked")
		List<Object> list2 = (List<Object>)modelState.get(list2Id);
		listTransferBehaviour.setLists(list1, list2);
	}

	/**
	 * Records two changes, list1 first and then list2, each under its own id.
	 */
	public void alignModelToBinding(IBindingState bindingState) {
		bindingState.addChange(list1Id, listTransferBehaviour.getList1());
		bindingState.addChange(list2Id, listTransferBehaviour.getList2());
	}

	public Set<Control> getControlsForError(Set<?> ids) {
		return Collections.emptySet();
	}

	protected void setBehavioursEnabled(boolean enabled) {
		listTransferBehaviour.setEnabled(enabled);
	}

}
