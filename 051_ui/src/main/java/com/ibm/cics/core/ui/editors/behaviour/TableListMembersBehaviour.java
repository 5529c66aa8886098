/*
 * Shows the included members of a list behaviour in a table and lets the user remove the selected
 * rows with a button. Edits go to an inner ListMembersBehaviour that shares the same executor.
 * When that behaviour reports a performed operation, the table input is reset from its included
 * list and the change is passed on. Focus and traverse events are forwarded unchanged. The remove
 * button tracks both the control's enabled state and the table selection.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.widgets.Button;

public class TableListMembersBehaviour extends UndoableControl implements IListMembersBehaviour {

	private final ListMembersBehaviour listMembersBehaviour;
	private final TableViewer tableViewer;
	private final Button removeButton;

	public TableListMembersBehaviour(final TableViewer tableViewer, Button removeButton, IUndoableOperationExecutor executor) {
		super(executor);

		this.tableViewer = tableViewer;
		this.removeButton = removeButton;
		this.listMembersBehaviour = new ListMembersBehaviour(executor);
		
		listMembersBehaviour.setListener(new UndoableControlListener() {
			public void focusGained(FocusEvent e) {
				notifyFocusGained(e);
			}

			public void operationPerformed(UndoableControlEvent e) {
				// Resets the whole input rather than refreshing single rows, so the table mirrors
				// getIncluded after each reported operation.
				tableViewer.setInput(listMembersBehaviour.getIncluded());
				controlChanged(e);
			}

			public void focusLost(FocusEvent e) {
				notifyFocusLost(e);
			}

			public void traverseEvent(TraverseEvent e) {
				notifyTraverseEvent(e);
			}
		});
		
		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				removeSelected();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		});
		
		// ArrayContentProvider turns the List given as input into table rows.
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateEnablement();
			}
		});
		
		// Sets the button state once before any selection event, so the button starts disabled
		// when nothing is selected.
		updateEnablement();
	}

	void removeSelected() {
		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		// The guard keeps an empty selection from reaching remove.
		if (!selection.isEmpty()) {
			listMembersBehaviour.remove(selection.toList());
		}
	}

	public List<Object> getIncluded() {
		return listMembersBehaviour.getIncluded();
	}

	protected void updateEnablement() {
		removeButton.setEnabled(isEnabled() && !tableViewer.getSelection().isEmpty());
	}

	/**
	 * These three only delegate and don't touch the viewer; the table is refreshed in
	 * operationPerformed above.
	 */
	public void add(List<Object> toAdd) {
		listMembersBehaviour.add(toAdd);
	}

	public void remove(List<Object> toRemove) {
		listMembersBehaviour.remove(toRemove);
	}
	public void setIncluded(List<Object> list) {
		listMembersBehaviour.setIncluded(list);
	}

}
