package com.ibm.cics.eclipse.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Helper to show status line messages on a target part or on the active part.
 */
public class ViewHelper {

	final static String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Part that receives status messages when set.
	 */
	private static IWorkbenchPart targetPart;

	// --------------------------------------------------------------------------------- Public methods.
	/**
	 * A deferred status message.
	 * 
	 * @param status the status about to be entered into the error log.
	 */
	public static void setDeferredStatus(IStatus status) {
		int severity = status.getSeverity();
		// WARNING and above, including ERROR and CANCEL, show as an error; OK and INFO show as
		// information.
		if (severity>=IStatus.WARNING) {
			setDeferredStatusErrorMessage(status.getMessage());
		}
		else {
			setDeferredStatusInformationMessage(status.getMessage());
		}
	}
	/**
	 * @param activePart
	 * @param userErrorMessage
	 */
	public static void setStatusErrorMessage(IWorkbenchPart activePart, String userErrorMessage) {
		setStatusMessage(activePart, userErrorMessage, true);
	}
	/**
	 * @param activePart
	 * @param anErrorMessage
	 */
	public static void setStatusInformationMessage(IWorkbenchPart activePart, String anErrorMessage) {
		setStatusMessage(activePart, anErrorMessage ,false);
	}
	
	/**
	 * @param activePart the part whose status line is used
	 * @param image to use
	 * @param aMessage to display
	 */
	public static void setStatusInformationMesssage(IWorkbenchPart activePart, Image image, String aMessage) {
		IActionBars actionBars = getActionBars(activePart.getSite());
		if (actionBars!=null) {
			// The error message is cleared first because the status line shows an error in
			// preference to a normal message.
			actionBars.getStatusLineManager().setErrorMessage(null);
			actionBars.getStatusLineManager().setMessage(image, aMessage);
		}
	}
	
	/**
	 * @param anErrorMessage an error message.
	 */
	public static void setDeferredStatusErrorMessage(String anErrorMessage) {
		deferredStatusMessage(anErrorMessage, true);
	}
	/**
	 * @param anInformationMessage an information message.
	 */
	public static void setDeferredStatusInformationMessage(String anInformationMessage) {
		deferredStatusMessage(anInformationMessage, false);
	}
	
	// --------------------------------------------------------------------------------- Private methods.
	/**
	 * Shows the message on the active part, retrying on the UI thread when there is no active window.
	 * @param anErrorMessage
	 * @param error
	 */
	private static void deferredStatusMessage(final String anErrorMessage, final boolean error) {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (workbenchWindow==null) {
			Display display = Display.getCurrent();
			// On the UI thread with no active window, the message is dropped; posting it again
			// would repeat endlessly.
			if (display!=null) { // Already on the UI thread without an active window.
				return ;
			}
			// Off the UI thread, retry on the UI thread, where an active window may be available.
			Display.getDefault().asyncExec(new Runnable(){
				public void run() {
					deferredStatusMessage(anErrorMessage, error);
				}
			});
		}
		else {
			IWorkbenchPart workbenchPart = workbenchWindow.getPartService().getActivePart();
			if (workbenchPart==null) {
				return ;
			}
			setStatusMessage(workbenchPart, anErrorMessage, error);
		}
	}
	/**
	 * @param activePart
	 * @param aMessage
	 * @param error
	 */
	private static void setStatusMessage(final IWorkbenchPart activePart, final String aMessage, final boolean error) {
		// Status line access must happen on the UI thread; other callers are re-queued
		// asynchronously with the same arguments.
		if (Display.getCurrent()!=null) {
			if (activePart==null) {
				return ;
			}
			IWorkbenchPartSite workbenchPartSite = activePart.getSite();
			if (workbenchPartSite==null) {
				return ;
			}
			IActionBars actionBars = getActionBars(workbenchPartSite);
			if (actionBars==null) {
				return ;
			}
			IStatusLineManager statusLineManager = actionBars.getStatusLineManager();
			// Any earlier error is cleared first so that an information message is not hidden
			// behind it.
			statusLineManager.setErrorMessage(null);
			if (error) {
				statusLineManager.setErrorMessage(Activator.getImage("IMG_ERROR"), aMessage);
			}
			else {
				statusLineManager.setMessage(Activator.getImage("IMG_INFO"), aMessage);
			}
		}
		else {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					setStatusMessage(activePart, aMessage, error);
				}
			});
		}
	}
	/**
	 * @param workbenchPartSite
	 * @return the action bars of a view or editor site, otherwise null
	 */
	private static IActionBars getActionBars(IWorkbenchPartSite workbenchPartSite) {
		if (workbenchPartSite instanceof IViewSite) {
			return ((IViewSite)workbenchPartSite).getActionBars();
		}
		else if (workbenchPartSite instanceof IEditorSite) {
			return ((IEditorSite)workbenchPartSite).getActionBars();
		}
		else {
			return null;
		}
	}
	/**
	 * @param message the status message
	 * @param error whether the message is an error
	 */
	private static void setStatusMessage(String message, boolean error) {
		// While a target part is set, messages go to it instead of whichever part is active.
		if (targetPart!=null) {
			if (error) {
				setStatusErrorMessage(targetPart, message);
			}
			else {
				setStatusInformationMessage(targetPart, message);
			}
		}
		else {
			if (error) {
				setDeferredStatusErrorMessage(message);
			}
			else {
				setDeferredStatusInformationMessage(message);
			}
		}
	}
	/**
	 * Logs the status and shows its message on the status line.
	 * @param status
	 */
	public static void log(IStatus status) {
		Activator.getDefault().getLog().log(status);
		setStatusMessage(status.getMessage(), status.getSeverity()>=IStatus.WARNING);
	}
	/**
	 * @param workbenchPart
	 */
	public static void setTargetPart(IWorkbenchPart workbenchPart) {
		// Static state shared by all callers; the last call wins.
		targetPart = workbenchPart;
	}
	/**
	 * @param targetPart
	 */
	public static void unsetTargetPart(IWorkbenchPart targetPart) {
		// Only clears the target when the caller still owns it, so a part closing late cannot
		// remove a newer part's registration.
		if (ViewHelper.targetPart==targetPart) {
			ViewHelper.targetPart = null;
		}
	}
	
}
