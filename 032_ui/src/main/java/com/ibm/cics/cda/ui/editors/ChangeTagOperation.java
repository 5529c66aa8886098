package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;

import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The editor's tags change as one undoable operation: the text is already typed when it runs, undo
 * puts the tags back to the text they had when the editor last showed or saved them.
 */
public class ChangeTagOperation extends AbstractOperation {

	private final TagsTextUI tagsTextUI;
	private final String oldTagString;
	private String newTagString;

	public ChangeTagOperation(TagsTextUI tagsTextUI, String oldTagString) {
		super(DAUIMessages.ChangeTagOperation_operation_name);
		this.tagsTextUI = tagsTextUI;
		this.oldTagString = oldTagString;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
		// Records rather than applies: the field already shows the new tags, so only redo needs to
		// set them.
		newTagString = tagsTextUI.getText();
		return Status.OK_STATUS;
	}

	@Override
	public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
		tagsTextUI.setText(newTagString);
		return Status.OK_STATUS;
	}

	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
		// Restores the text passed at construction, whatever the field showed just before execute.
		tagsTextUI.setText(oldTagString);
		return Status.OK_STATUS;
	}
}
