/*
 * Holds an ordered list of objects as an undoable control that has no widget of its own. add,
 * remove and setIncluded each create an undo operation that captures the current list, swap in the
 * new contents as an unmodifiable view, and then report that operation with a
 * ListModificationEvent giving the change type and the objects involved. Undo saves the list in
 * force for redo and restores the captured one through setIncluded.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;

/**
 * Utility class that behaves similarly to an SWT List. This is not an SWT List and cannot be
 * used as one. However, allows for adding and removing aspects of a list.
 * 
 * 
 */
public class ListMembersBehaviour extends UndoableControl implements IListMembersBehaviour{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	
	public ListMembersBehaviour(IUndoableOperationExecutor undoableOperationExecutor) {
		super(undoableOperationExecutor);
	}

	/**
	 * Starts empty; changes replace it with an unmodifiable view instead of editing it, so a list
	 * an undo operation captured is not altered by later changes made through this class.
	 */
	private List<Object> included=Collections.emptyList();;
	
	public void add(List<Object> newObjects) {
		List<Object> newIncluded = new ArrayList<Object>(included.size()+newObjects.size());
		newIncluded.addAll(included);
		newIncluded.addAll(newObjects);
		IUndoableControlOperation undoableOperation = new ListMemberUndoableOperation();
		_setIncluded(newIncluded);
		controlChanged(undoableOperation, new ListModificationEvent(ListModificationEvent.ModificationType.ADD, newObjects));
	}

	public void remove(List<Object> objects) {
		List<Object> newIncluded = new ArrayList<Object>(included);
		// removeAll drops every element equal to any given object, duplicates included; the event
		// still reports the objects as passed, even ones that were not in the list.
		newIncluded.removeAll(objects);
		IUndoableControlOperation undoableOperation = new ListMemberUndoableOperation();
		_setIncluded(newIncluded);
		controlChanged(undoableOperation, new ListModificationEvent(ListModificationEvent.ModificationType.REMOVE, objects));
	}

	public void setIncluded(List<Object> included) {
		// A null list is rejected here; add and remove always pass freshly built non-null lists.
		Assert.isNotNull(included);
		IUndoableControlOperation undoableOperation = new ListMemberUndoableOperation();
		_setIncluded(included);
		controlChanged(undoableOperation, new ListModificationEvent(ListModificationEvent.ModificationType.SET, included));
	}

	private void _setIncluded(List<? > included){
		
		//Use unmodifiable list so that forgetful users
		//don't get tripped up
		this.included = Collections.unmodifiableList(included);

	}

	@Override
	protected void updateEnablement() {}
	
	private class ListMemberUndoableOperation implements IUndoableControlOperation{
		
		private final List<Object> undoIncludedValue;
		private List<Object> redoIncludedValue;
		
		public ListMemberUndoableOperation(){
			this.undoIncludedValue = included;
		}
		
		public void undo() {
			this.redoIncludedValue = new ArrayList<Object>(included);
			setIncluded(undoIncludedValue);
		}

		public void redo() {
			setIncluded(redoIncludedValue);
		}
		
	}

	public List<Object> getIncluded() {
		return included==null?null:Collections.unmodifiableList(included);
	}

}
