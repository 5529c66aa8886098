/*
 * Base for paste command handlers that take a list of one type of object from the clipboard and
 * paste it onto a single selected object. isEnabled and execute apply the same gate: exactly one
 * element is selected, the clipboard list is non-empty, and the subclass's canPaste accepts the
 * pair. After that gate, execute hands over to the subclass's doPaste. The class given to the
 * constructor decides which clipboard contents getClipboardContents returns.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.model.ICICSObject;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Abstract class to assist pasting of ICICSObject derived objects into various views
 * 
 */
public abstract class PasteCICSObjectHandler <T> extends AbstractHandler {

	/**
	 * The class passed to CopyPasteHelper to select the clipboard contents of this type.
	 */
	private Class<T> clipboardType;
	
	public PasteCICSObjectHandler(Class<T> clipboard) {
		super();
		this.clipboardType = clipboard;
	}

	/**
	 * isEnabled receives no event, so the selection is read from the active window's selection
	 * service instead.
	 */
	public boolean isEnabled() {
		
		// Only enabled when the clipboard contents can be pasted onto the current selection
		ISelection selection = EditorsActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		Object target = getPasteTarget(selection);
		
		List<T> cicsObjects = getClipboardContents();
			
		if (target != null &&
				cicsObjects != null && !cicsObjects.isEmpty() &&
				canPaste(target,cicsObjects))
		{
			return true;
		}
		
		return false;
	}
	
	@SuppressWarnings("unchecked")
	protected List<T> getClipboardContents() {
		
		return CopyPasteHelper.getClipboardSelectionAsList(clipboardType);
		
	}
	
	/**
	 * Returns null for a null, empty or non-structured selection, and also when more than one
	 * element is selected. For example, selecting two groups disables the paste.
	 */
	protected Object getPasteTarget(ISelection selection) {
		
		if (selection == null || selection.isEmpty()) return null;
				
		if (!(selection instanceof IStructuredSelection)) return null;
		
		IStructuredSelection structuredSelection = (IStructuredSelection)selection;
		
		if (structuredSelection.size() != 1) return null;
		
		return structuredSelection.getFirstElement();
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// The cast comes before the null test, and a null target passes the cast and reaches the
		// exception below.
		ICICSObject target = (ICICSObject)getPasteTarget(HandlerUtil.getCurrentSelection(event));
		if (target == null) throw new ExecutionException("Could not get target group from selection");
		
		List<T> cicsObjects = getClipboardContents();
		
		if (cicsObjects == null || cicsObjects.size() == 0) throw new ExecutionException("Could not get definitions from clipboard");
		
		// Check within some manner of sanity we can actually paste to where we've been asked
		if (!canPaste(target,cicsObjects))
		{
			throw new ExecutionException("Selected definitions were not valid for the target group");
		}
				
		// Reached only with a non-null target and a non-empty list that canPaste has accepted.
		// Subclasses depend on this when they read the first element in doPaste.
		doPaste(target,cicsObjects);
		
		return null;
	}
	
	/**
	 * Subclasses open their paste UI here. It is called only from execute, after the checks above.
	 */
	protected abstract void doPaste(Object target, List<T> cicsObjects);
	protected abstract boolean canPaste(Object target, List<T> cicsObjects);
	
}
