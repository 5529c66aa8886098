/*
 * Binds an SWT control to an AbstractDataLink and turns each UI change into an UpdateOperation.
 * The constructor stores its arguments, runs setUp, then calls the subclass's initialize to fill
 * and wire the widget. On a UI change, alignModelToUI records the model value and the getUIData
 * value and writes the latter. Undo and redo write a stored value back and refresh the widget
 * through updateUIFromData.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.editors.Operation;
import com.ibm.cics.ep.model.EMConstants;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public abstract class AbstractModelLink implements EMConstants, IModelLink {

	/**
	 * execute leaves the widget alone, since the new value came from it. Undo and redo also push
	 * their value into the widget.
	 */
	protected class UpdateOperation extends Operation{
	    
	    static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
	    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

		public UpdateOperation() {
			super(""); //$NON-NLS-1$
		}

		String oldData;
		String newData;
		
		@Override
		public void execute() throws ExecutionException {
			// oldData has to be read before setData, or undo would restore the new value.
			oldData = getDataLink().getData();
			newData = getUIData();
			dataLink.setData(newData, getSetEditorDirty());
		}
		
		@Override
		public void redo() throws ExecutionException {
			dataLink.setData(newData, getSetEditorDirty());
			updateUIFromData(newData);
		}
		
		@Override
		public void undo() throws ExecutionException {
			dataLink.setData(oldData, getSetEditorDirty());
			updateUIFromData(oldData);
		}
	}
	
	protected AbstractDataLink dataLink = null;
	protected IMessageController messageController = null;
	private UpdateModelAutomatically updateModelAutomatically = UpdateModelAutomatically.Yes;
	protected UpdateSetsEditorDirty updateSetsEditorDirty = UpdateSetsEditorDirty.Yes;
	
	protected Control control;
	
	protected Logger logger = Logger.getLogger(ModelLink.class.getPackage().getName());
	
	/**
	 * @return a new UpdateOperation carrying the event binding's undo context
	 */
	protected UpdateOperation createUpdateOperation() {
		UpdateOperation result = new UpdateOperation();
		// This needs a data link whose binding is non-null.
		result.addContext(dataLink.eMeventBinding.getUndoContext());
		return result;
	}
	
	protected boolean getSetEditorDirty() {
		if (updateSetsEditorDirty == UpdateSetsEditorDirty.Yes) {
			return true;
		} else {
			return false;
		}
	}
	
	protected abstract String getUIData();
	protected abstract void updateUIFromData(String data);
	

	public AbstractModelLink(Control aControl, Label label, AbstractDataLink dataLink,
			IMessageController aMessageController) {
		this(aControl, label, dataLink, aMessageController,
				UpdateSetsEditorDirty.Yes, UpdateModelAutomatically.Yes);
	}

	public AbstractModelLink(Control aControl, Label label, AbstractDataLink dataLink,
			IMessageController messageController, UpdateSetsEditorDirty updateSetsEditorDirty) {
		this(aControl, label, dataLink, messageController, updateSetsEditorDirty,
				UpdateModelAutomatically.Yes);
	}

	protected AbstractModelLink(Control aControl, Label aLabel, AbstractDataLink aDataLink,
			IMessageController aMessageController,
			UpdateSetsEditorDirty anUpdateSetsEditorDirty, UpdateModelAutomatically anUpdateModelAutomatically) {
		super();

		this.dataLink = aDataLink;
		this.messageController = aMessageController;
		this.updateSetsEditorDirty = anUpdateSetsEditorDirty;
		this.updateModelAutomatically = anUpdateModelAutomatically;
		control = aControl;

		// setUp runs first, so automatic updating is already off when initialize reads or writes
		// through the data link.
		setUp();

		// Subclass field initializers run only after this constructor returns. Fields assigned in
		// initialize therefore must have no initializer, or they would be reset.
		initialize();
	}

	protected UpdateOperation alignModelToUI() {
		UpdateOperation operation = createUpdateOperation();
		try {
			// With dirty marking on, the operation is handed to the editor mediator. Otherwise it
			// runs directly.
			if (updateSetsEditorDirty == UpdateSetsEditorDirty.Yes) {
				dataLink.eMeventBinding.getEditorMediator().execute(operation);
			} else {
				operation.execute(null, null);
			}
		} catch (ExecutionException e) {
			// A failure is only logged, and the operation is returned either way.
			logger.log(Level.SEVERE, "Unable to update model for " + dataLink.toString(), e); //$NON-NLS-1$
		}
		return operation;
	}

	@Override
	public void dispose() {

		// Switch automatic model updating back on, so that other DataLinks
		// keep updating the model when they are updated
		if (updateModelAutomatically == UpdateModelAutomatically.No) {
			dataLink.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
		}

	}

	@Override
	public AbstractDataLink getDataLink() {
		return dataLink;
	}

	protected void setUp() {

		// While this is off, the data link's setData ignores every call, including those made by
		// UpdateOperation.
		if (updateModelAutomatically == UpdateModelAutomatically.No) {
			dataLink.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		}
	}
	
	protected abstract void initialize();
}
