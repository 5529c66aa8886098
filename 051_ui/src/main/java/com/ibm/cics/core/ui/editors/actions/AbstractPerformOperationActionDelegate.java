/*
 * Runs an operation on the objects the user has selected, inside a modal PerformActionDialog. The
 * workbench reports the current selection through selectionChanged and the active part through
 * setActivePart, and both are stored in fields. run then asks the subclass for the targets and,
 * after that, for the operation UI delegate. While the dialog is open, the part is registered with
 * ViewHelper. Subclasses can rely on getTargets running before getOperationUIDelegate, and the
 * subclasses here use that order to pass derived state from one to the other.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * An action delegate for a CICS object.
 * 
 */
public abstract class AbstractPerformOperationActionDelegate<T> extends ActionDelegate implements
		IObjectActionDelegate {

	private static final Logger logger = Logger
			.getLogger(AbstractPerformOperationActionDelegate.class
					.getPackage().getName());

	/**
	 * Holds the last selection passed to selectionChanged, and is null until that method is first
	 * called; run hands it to getTargets as it is.
	 */
	protected ISelection selection;
	private IWorkbenchPart targetPart;

	public static class CICSObjectActionException extends Exception {

		private static final long serialVersionUID = 1L;

		public CICSObjectActionException(String errorMessage) {
			super(errorMessage);
		}

		public CICSObjectActionException(String errorMessage, Throwable th) {
			super(errorMessage, th);
		}
	}

	/**
	 * If this throws, run logs the error and opens no dialog.
	 */
	protected abstract IOperationUIDelegate<? super T> getOperationUIDelegate()
			throws CICSObjectActionException;

	protected abstract List<? extends T> getTargets(ISelection selection);

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	public void run(IAction action) {

		Debug.enter(logger, getClass().getName(), "run", this);

		// Targets are fetched before the delegate, so any state a subclass sets while reading the
		// selection is ready when getOperationUIDelegate runs.
		List<? extends T> targets = getTargets(selection);

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		if (targetPart != null) {
			ViewHelper.setTargetPart(targetPart);
		}
		try {
			IOperationUIDelegate<? super T> operationUIDelegate = getOperationUIDelegate();
			PerformActionDialog<T> wizard = new PerformActionDialog<T>(
					shell, operationUIDelegate, targets);
			// Blocking keeps run inside the try until the dialog closes, so the part stays
			// registered with ViewHelper for the whole operation.
			wizard.setBlockOnOpen(true);
			wizard.open();
		} catch (CICSObjectActionException ex) {
			Debug.error(logger, getClass().getName(), "run", ex);
		} finally {
			// The part is unregistered in finally, so it is also released when the delegate cannot
			// be created.
			if (targetPart != null) {
				ViewHelper.unsetTargetPart(targetPart);
			}
		}

		Debug.exit(logger, getClass().getName(), "run");
	}

	/**
	 * Final, so no subclass can skip storing the selection that run depends on.
	 */
	public final void selectionChanged(IAction action, ISelection selection) {
		this.selection = selection;
	}

}
