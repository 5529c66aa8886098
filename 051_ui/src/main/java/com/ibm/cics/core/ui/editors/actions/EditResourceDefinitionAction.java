package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Action delegate to support edit of a CICS resource definition.
 * 
 */
public class EditResourceDefinitionAction implements IObjectActionDelegate {

	/**
	 * Set only by selectionChanged; null when the selection is empty, so run will then fail in
	 * getAdapter when it dereferences it.
	 */
	protected ICICSObject cicsDefinition;

	/**
	 * Shares the logger name of the package of AbstractCICSResourceActionDelegate, so its messages
	 * go to that package's logger.
	 */
	private static final Logger logger = Logger.getLogger(AbstractCICSResourceActionDelegate.class.getPackage().getName());

	private TypedObjectExplorerEditorInput editorInput;

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Deliberately blank
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		// A PartInitException from opening the editor is logged rather than thrown, so the action
		// fails quietly from the user's view.
		try {
			runWithException(action);
		} catch (PartInitException exception) {
			UIPlugin.logError(exception);
		}
	}

	/**
	 * Run that can throw an exception.
	 * 
	 * @param action
	 *            the action pressed.
	 * @return the editor part
	 * @throws PartInitException
	 *             if something goes wrong
	 */
	protected Object runWithException(IAction action) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "runWithException", this, action); //$NON-NLS-1$

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		// The editor works on a mutable copy, not on the selected read-only object.
		IMutableCoreObject mutableDefinition = getAdapter(cicsDefinition);
		editorInput = EditCICSObjectHelper.createEditorInput((ICICSObject) mutableDefinition, true);
		String editorID = EditCICSObjectHelper.getDefaultEditorId(editorInput.getObjectType());

		IEditorPart editorPart = page.openEditor(editorInput, editorID);
		Debug.exit(logger, getClass().getName(), "runWithException", editorPart); //$NON-NLS-1$
		return editorPart;
	}

	/**
	 * Gets the adapter from the target. Try opening via the CPSM first, and fall back if that fails.
	 * 
	 * @param adaptable
	 *            the object to adapt
	 * @return the adapted object
	 */
	protected IMutableCoreObject getAdapter(Object adaptable) {

		// Assumes the selected element is an ICoreObject; any other selection type throws
		// ClassCastException here.
		ICoreObject coreObject = (ICoreObject) adaptable;

		ICPSM cpsm = coreObject.getCPSM();
		IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		IMutableCoreObject adapter;

		try {
			// A fresh fetch through the CPSM by type and primary key is tried first.
			adapter = (IMutableCoreObject) cpsm.get(((ICICSObject) coreObject).getObjectType(), primaryKey);
		} catch (CICSSystemManagerException ex) {
			Debug.warning(logger, getClass().getName(), "getAdapter", adaptable, ex);

			// If the CPSM lookup fails, the object's own adapter is used instead; this may return
			// null.
			adapter = (IMutableCoreObject) coreObject.getAdapter(IMutableCoreObject.class);
		}

		return adapter;
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			cicsDefinition = null;
		} else {
			// Only the first element of a multiple selection is used, and the selection must be a
			// StructuredSelection.
			cicsDefinition = (ICICSObject) ((StructuredSelection) selection).getFirstElement();
		}
	}
}
