package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.editors.actions.EditTypedObjectJob;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Used to invoke edit on a CICS object, where the type of the object is known.
 */
public abstract class AbstractEditTypedObjectCommandHandler extends AbstractHandler {

	public abstract IEditorInputHelper getHelper();

	/**
	 * Enabled when the helper can produce an editor input.
	 */
	@Override
	public boolean isEnabled() {
		// Called whenever the command framework re-evaluates enablement, so the helper check
		// should stay cheap.
		return getHelper().canGetEditorInput();
	}

	/**
	 * Schedules a job that opens the editor using the helper
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Opening runs in a job so the command returns at once without blocking the UI thread.
		EditTypedObjectJob openJob = new EditTypedObjectJob(getHelper());
		openJob.schedule();
		return null;
	}


	/**
	 * Get the single selected element from the active menu selection, assuming it is of the correct class.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getFirstElementFromSelection(Class<T> clazz) {

		IHandlerService handlerService = PlatformUI.getWorkbench().getService(IHandlerService.class);
		Object activeMenuSelection = handlerService.getCurrentState().getVariable("activeMenuSelection");
		if (activeMenuSelection instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) activeMenuSelection;
			if (selection.size() == 1) {
				Object selected = selection.getFirstElement();
				// Returns null for an empty or multiple selection, a non-structured selection, or
				// an element of another type.
				if (clazz.isAssignableFrom(selected.getClass())) {
					return (T) selected;
				}
			}
		}
		return null;
	}

}
