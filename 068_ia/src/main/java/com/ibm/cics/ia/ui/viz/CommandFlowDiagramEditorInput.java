package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * 
 * This class is responsible for populating editor inputs
 * 
 */
public class CommandFlowDiagramEditorInput implements IEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	//Modes for displaying the diagram
	public enum Mode {TCBSwitches, RegionSwitches, ApplicationSwitches}
	
	//Editor input for the visualization
	private Transaction transaction;
	private Task task;
	private Mode mode;
	
	/**
	 * Constructs a new CommandFlowDiagramEditorInput
	 * 
	 * @param mode the display mode
	 * @param transaction the transaction to display
	 * @param task the task to display
	 */
	public CommandFlowDiagramEditorInput(Mode mode, Transaction transaction, Task task) {
		this.transaction = transaction;
		this.task = task;
		this.mode = mode;	
	}
	
	/**
	 * Return an adapter for the given type.
	 * 
	 * @param adapter
	 *            the adapter required
	 */	
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter); 
	}
	
	/**
	 * Return whether the input element exists.
	 * 
	 * @return true if the element exists in the workspace, false otherwise
	 */
	public boolean exists() {
		return false;		
	}
	
	/**
	 * Return an ImageDescriptor for the element.
	 * 
	 * @return an ImageDescriptor for the input element, or null if there isn't one
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}
	
	/**
	 * Return the element's name.
	 * 
	 * @return the name of the element, suitable for display. This value must
	 *         not be null.
	 */
	public String getName() {
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * Return an IPersistableElement for the element.
	 * 
	 * @return an IPersistableElement for the element, or null if the element
	 *         does not exist
	 */
	public IPersistableElement getPersistable() {
		return null;
	}
	
	/**
	 * Return the element's tool tip text.
	 * 
	 * @return the tool tip text for the input element.
	 */
	public String getToolTipText() {
		return ""; //$NON-NLS-1$
	}

	public Transaction getTransaction() {
		return transaction;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public Mode getMode() {
		return mode;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}
}
