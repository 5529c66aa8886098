/*
 * Asks the user to confirm, then stops the MVS region of a selected CICSSubSystem through the
 * shared DAConnectable. The workbench calls selectionChanged, which keeps the first selected
 * CICSSubSystem in cicsSubSystem and enables the action only while a connection exists;
 * setSubSystemAndPart sets the same field directly. Running the action reads that field and opens
 * a ConfirmActionDialog. The dialog's performOK writes the output of stopCICSRegion to the z/OS
 * console. The action filter also calls checkEnablement statically for the same attribute name.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.comm.SpoolConnectionNoCommandResponseReceivedException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ConfirmActionDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * <p>
 * Action to stop a SubSystem MVS region.
 * </p>
 */
public class StopRegionAction extends Action implements IObjectActionDelegate {

	/**
	 * Attribute name the action filter matches in order to send enablement tests to
	 * checkEnablement.
	 */
	public static final String ENABLEMENT_ATTRIBUTE = "com.ibm.cics.cda.ui.stopregion"; //$NON-NLS-1$

	private static final Debug debug = new Debug(StopRegionAction.class);

	private IWorkbenchPart workbenchPart;

	// The subSystem to stop the MVS region for
	private CICSSubSystem cicsSubSystem = null;

	/**
	 * Logs and drops any exception from runWithException, so nothing reaches the caller. This
	 * includes one raised when cicsSubSystem has not been set.
	 */
	public void run(IAction action) {
		try {
			runWithException(action);
		} catch (Exception ex) {
			debug.error("run", ex);
		}
	}

	private void runWithException(final IAction action) {
		debug.enter("runWithException", this, action, cicsSubSystem);
		// A null stop name ends the action before any dialog opens, so no request is sent to the
		// host.
		String cicsName = cicsSubSystem.getStopRegionName();
		if (cicsName == null) {
			debug.error("runWithException", "cicsName null"); // TODO Translate
			return;
		}

		ConfirmActionDialog dialog = new ConfirmActionDialog(Display.getDefault().getActiveShell()) {

			protected void performOK() throws InterruptedException,
					InvocationTargetException {

				debug.enter("performOK", cicsSubSystem);
				try {
					// The console line naming the applid is printed before the stop request, so it
					// appears even when the request then fails.
					ZOSConsole.print(null, NLS.bind(Messages.StopRegionAction_consoleMessage, cicsSubSystem.getApplid()), true, true);

					StringBuilder result = DAConnectable.getDefault().stopCICSRegion(cicsSubSystem);

					debug.event("performOK", result);
					ZOSConsole.print(null, result.toString(), true, true);
				} catch (SpoolConnectionNoCommandResponseReceivedException e) {
					debug.event("performOK", e);
					ZOSConsole.print(null, e.getMessage(), true, true);
				} catch (ConnectionException e) {
					debug.error("performOK", e);
					throw new InvocationTargetException(e);
				}
				debug.exit("performOK", cicsSubSystem);
			}
		};

		dialog.setMessage(NLS.bind(Messages.StopRegionAction_dialogMessage, cicsSubSystem.getApplid()));
		dialog.setTitle(Messages.StopRegionAction_dialogTitle);
		dialog.open();
		debug.exit("runWithException", cicsSubSystem);
	}

	/**
	 * Any selection whose first element is not a CICSSubSystem, including an empty selection,
	 * disables the action and clears cicsSubSystem.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Store the selected CICSSubSystem
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement instanceof CICSSubSystem) {
				cicsSubSystem = (CICSSubSystem) firstElement;
				debug.event("selectionChanged", cicsSubSystem);
				setEnabled(checkEnablement(cicsSubSystem));
				return;
			}
		}
		// If the selection was not valid then set the action to disabled
		setEnabled(false);
		cicsSubSystem = null;
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		workbenchPart = targetPart;
	}

	/**
	 * Passes a null action to run(IAction); runWithException uses the action only in its debug
	 * trace.
	 */
	public void run() {
		run(null);
	}

	/**
	 * True only for a non-null target while DAConnectable reports a connection; for example, a
	 * selected subsystem while disconnected gives false.
	 */
	public static boolean checkEnablement(CICSSubSystem target) {
		if (target != null && DAConnectable.getDefault().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	public void setSubSystemAndPart(CICSSubSystem aCICSSubSystem, IWorkbenchPart aPart) {
		this.workbenchPart = aPart;
		this.cicsSubSystem = aCICSSubSystem;
	}
}
