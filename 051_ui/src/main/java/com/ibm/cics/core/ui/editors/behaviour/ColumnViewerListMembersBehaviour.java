/*
 * Adapts a ListMembersBehaviour to a JFace ColumnViewer. Add, remove and set calls are delegated
 * to the inner behaviour. When that behaviour reports an operation, the viewer's input is reset to
 * the current included list and the event is raised again from this object. Focus and traverse
 * events from the inner behaviour are forwarded unchanged, so outside listeners attach only to
 * this wrapper.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;

public class ColumnViewerListMembersBehaviour extends UndoableControl implements IListMembersBehaviour {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2011, 2012 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";
	
	private final ListMembersBehaviour listMembersBehaviour;
	private final ColumnViewer columnViewer;
	
	public ColumnViewerListMembersBehaviour(ColumnViewer columnViewer, IUndoableOperationExecutor executor) {
		super(executor);
		this.columnViewer = columnViewer;
		this.listMembersBehaviour = new ListMembersBehaviour(executor);
		listMembersBehaviour.setListener(new UndoableControlListener() {
			public void focusGained(FocusEvent e) { 
				notifyFocusGained(e);
			}
			public void operationPerformed(UndoableControlEvent e) {
				// The input is replaced with the whole included list rather than updated item by
				// item, so the viewer shows exactly the inner behaviour's contents after each
				// operation.
				ColumnViewerListMembersBehaviour.this.columnViewer.setInput(listMembersBehaviour.getIncluded());
				ColumnViewerListMembersBehaviour.this.controlChanged(e);
			}
			public void focusLost(FocusEvent e) { 
				notifyFocusLost(e);
			}
			public void traverseEvent(TraverseEvent e) {
				notifyTraverseEvent(e);
			}
		});
		columnViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateEnablement();
			}
		});
		updateEnablement();
	}
	
	/**
	 * Removes the rows selected in the viewer. With an empty selection the call to the inner
	 * behaviour is skipped.
	 */
	void removeSelected() {
		IStructuredSelection selection = (IStructuredSelection) columnViewer.getSelection();
		if (!selection.isEmpty()) {
			listMembersBehaviour.remove(selection.toList());
		}
	}

	public List<Object> getIncluded() {
		return listMembersBehaviour.getIncluded();
	}

	@Override
	protected void updateEnablement() {
	}

	public void add(List<Object> toAdd) {
		listMembersBehaviour.add(toAdd);
	}

	public void remove(List<Object> toRemove) {
		listMembersBehaviour.remove(toRemove);
	}

	@Override
	public void setIncluded(List<Object> included) {
		// Null means there is no list: the viewer control is disabled and the inner list is left
		// as it was. A non-null list re-enables the control before the members are replaced.
		if (included == null) {
			columnViewer.getControl().setEnabled(false);
		} else {
			columnViewer.getControl().setEnabled(true);
			listMembersBehaviour.setIncluded(included);
		}
	}

}
