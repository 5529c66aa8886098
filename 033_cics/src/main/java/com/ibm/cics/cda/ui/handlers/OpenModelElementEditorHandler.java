/*
 * Opens an editor for each model element in the current workbench selection that has an editable
 * form. isEnabled rebuilds the shared editableElements list from the selection. It converts each
 * entry with EditDAModelElementsHelper, either directly or through the platform adapter manager.
 * execute then opens whatever that list holds, so it relies on isEnabled having run against the
 * current selection. Failures while opening are logged rather than thrown, and execute always
 * returns null.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.editors.EditDAModelElementsHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class OpenModelElementEditorHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd. 5655-Y29 (c) Copyright Example Systems Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";

	private static final Debug debug = new Debug(OpenModelElementEditorHandler.class);

	private IModelElement editableElement;
	
	private List<IModelElement> editableElements = new ArrayList<IModelElement>();

	/**
	 * @param handlerListener
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		// NOOP
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
		// NOOP
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#execute(ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			runWithException(event);
		} catch (Exception ex) {
			debug.error("execute", ex);
		}
		return null;
	}

	void runWithException(ExecutionEvent event) throws Exception 
	{		
		// With no active window this call chain throws, and execute catches and logs the
		// exception, so nothing opens.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
		.getActivePage();
		
		// Iterating a copy means a call to isEnabled, which clears and refills editableElements,
		// cannot disturb this loop while editors are opening.
		List<IModelElement> editableElementsCopy = new ArrayList<IModelElement>();
		editableElementsCopy.addAll(editableElements);

		for (IModelElement element : editableElementsCopy) {
			OpenEditorAction.openEditor(element, page);
		}

	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		debug.enter("isEnabled");
		// Both fields are reset first, so a selection with nothing editable leaves an empty list
		// and execute opens nothing.
		editableElement = null;
		editableElements.clear();
		
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow();
		if (activeWorkbenchWindow == null)
		{
			return false;
		}
		ISelection rawSelection = activeWorkbenchWindow.getSelectionService().getSelection();
		if (!(rawSelection instanceof IStructuredSelection))
		{
			return false;
		}
		IStructuredSelection selection = (IStructuredSelection)activeWorkbenchWindow.getSelectionService().getSelection();
		if (selection == null) {
			return false;
		}

		boolean enabled = false;

		@SuppressWarnings("unchecked")
		Iterator<Object> iter = selection.toList().iterator();
		while (iter.hasNext())
		{
			Object nextObject = iter.next();
			if (nextObject instanceof IModelElement)
			{
				IModelElement modelElement = (IModelElement) nextObject;
				if (isOpenSupported(modelElement)) {
					enabled = true;
					// editableElement is the converted form that isOpenSupported just stored, not
					// the raw selection entry, so the editor opens on the editable element.
					this.editableElements.add(editableElement);
				}
			}
			else if (nextObject == null)
			{
				continue;
			}
			else 
			{
				// Entries that are not model elements are tried through the adapter manager.
				// Entries with no registered adapter, or whose adapter returns null, are ignored.
				IAdapterManager adapter = Platform.getAdapterManager();
				if (adapter.hasAdapter(nextObject, IModelElement.class.getName())) 
				{
					IModelElement modelElement = (IModelElement) Platform.getAdapterManager().getAdapter(
							nextObject, IModelElement.class.getName());
					if (modelElement != null)
					{
						if (isOpenSupported(modelElement)) {
							enabled = true;
							this.editableElements.add(editableElement);
						}
					}
				}
			}
		}

		// True once any entry converts. For example, a selection of two elements where only one
		// converts enables the command and lists just that one.
		return enabled;
	}

	// Stores the editable form of the element in editableElement
	private boolean isOpenSupported(IModelElement modelElement) {
		// Returns false when the helper yields null. The field is overwritten on every call, so it
		// holds the result for the last element tested.
		editableElement = EditDAModelElementsHelper.getEditableIModelElement(modelElement);
		if (editableElement != null){
			return true;
		} else return false;
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}

	/**
	 * @param handlerListener
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// NOOP
	}

}
