/*
 * Exposes a list of objects together with a button: pressing the button opens a blocking
 * ElementListSelectionDialog over the current entries, and the entries chosen are removed from the
 * list. The list itself is an inner ListMembersBehaviour whose undo operations are discarded; its
 * events are passed on through this object's own listeners, and add, remove, setIncluded and
 * getIncluded delegate to it.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Specifies behaviour for a Button and listmembers behaviour. Pressing the button opens a selection
 * dialog over the list, and the entries chosen in it are removed from the list. The button is only
 * enabled while the list has entries.
 * 
 * 
 */
public class SelectionDialogListMembersBehaviour extends AbstractControl implements
		IListMembersBehaviour {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	private final Button button;
	private final String dialogTitle;
	private final String message;
	private final String emptySelectionMessage;
	private final ILabelProvider labelProvider;
	private Image dialogImage;
	private final boolean multi;
	
	private ListMembersBehaviour listMembersBehaviour;
	
	public SelectionDialogListMembersBehaviour(String dialogTitle, Image dialogImage,
			String message,
			boolean multi,
			ILabelProvider labelProvider,
			String emptySelectionMessage,
			Button button) {
		super();
		this.dialogTitle = dialogTitle;
		this.dialogImage = dialogImage;
		this.message = message;
		this.multi = multi;
		this.labelProvider = labelProvider;
		this.emptySelectionMessage = emptySelectionMessage;
		this.button = button;
		// Operations from the inner list go to an executor that drops them, so the inner list
		// keeps no undo history of its own; only its events are forwarded.
		this.listMembersBehaviour = new ListMembersBehaviour(new NullUndoableOperationExecutor());	
		
		listMembersBehaviour.setListener(new UndoableControlListener() {
			
			public void traverseEvent(TraverseEvent e) {
				notifyTraverseEvent(e);				
			}
			
			// List changes, including removals made from the dialog, are reported as changes of
			// this control.
			public void operationPerformed(UndoableControlEvent e) {
				controlChanged(e);				
			}

			public void focusLost(FocusEvent e) {
				notifyFocusLost(e);				
			}

			public void focusGained(FocusEvent e) {
				notifyFocusGained(e);		
			}	
			
		});
		
		button.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e) {
				buttonSelected();
			}});
		
	}

	/**
	 * Must run on the UI thread, since Display.getCurrent() returns null elsewhere; the dialog's
	 * elements are a snapshot of the list taken when it opens.
	 */
	void buttonSelected() {
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(
				Display.getCurrent().getActiveShell(),
				labelProvider
				);
		dialog.setTitle(dialogTitle);
		dialog.setBlockOnOpen(true);
		dialog.setMultipleSelection(multi);
		dialog.setEmptySelectionMessage(emptySelectionMessage);
		dialog.setEmptyListMessage("Nothing available to select");
		if(dialogImage!=null){
			dialog.setImage(dialogImage);
		}
		dialog.setMessage(message);

		dialog.setElements(listMembersBehaviour.getIncluded().toArray());
		dialog.open();
		// Only OK removes anything; cancel or close leaves the list as it was. With multi false,
		// at most one entry is removed.
		if(dialog.getReturnCode()==Window.OK){
			Object[] toRemove = dialog.getResult();
			listMembersBehaviour.remove(Arrays.asList(toRemove));		
		}
	}
	
	
	@Override
	protected void updateEnablement() {
		// The button is disabled when this control is disabled or the list is null or empty,
		// judged at the moment this enablement update runs.
		button.setEnabled(isEnabled() && listMembersBehaviour.getIncluded()!=null && listMembersBehaviour.getIncluded().size()>0);		
	}

	
	public List<Object> getIncluded() {
		return listMembersBehaviour.getIncluded();
	}
	
	/**
	 * An executor that discards every operation it is given
	 * 
	 */
	private static class NullUndoableOperationExecutor extends AbstractUndoableOperationExecutor{
		
		public void execute(
				IUndoableControlOperation undoableControlOperation, String name) {
			//Do Nothing
		}
		
	}

	public void add(List<Object> toAdd) {
		listMembersBehaviour.add(toAdd);
	}

	public void remove(List<Object> toRemove) {
		listMembersBehaviour.remove(toRemove);
	}

	public void setIncluded(List<Object> list1) {
		listMembersBehaviour.setIncluded(list1);		
	}
	
}
