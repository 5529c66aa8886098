package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.jobs.DelayedWorkbenchWindowJob;

import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Handles the command that toggles whether the help view is synchronized with the
 * selection in the properties view, and keeps the command's checked state in step
 * with the stored preference.
 * 
 */
public class FLHelpSynchronizationCommandHandler extends AbstractHandler implements IElementUpdater {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(FLHelpSynchronizationCommandHandler.class.getPackage()
			.getName());

	/**
	 * The command id that this handler extends abstract handler on.
	 */
	public static final String COMMAND_ID = "com.ibm.cics.core.ui.flhsupport.FLHelpSynchronizationCommand"; //$NON-NLS-1$

	public FLHelpSynchronizationCommandHandler() {
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(),
					"FLHelpSynchronizationCommandHandler<init>"); //$NON-NLS-1$ 
		}
		// Refreshing here makes the menu's checked state match the stored preference from the
		// start.
		refreshCheckedState();
	}

	/**
	 * Toggles the enabled preference and refreshes the command's checked state.
	 * 
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// This writes both the preference and the session flag; the returned value is only logged,
		// and the checked state is read back from the preference.
		boolean enabled = FLHSupport.toggleEnabled();
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(), "execute", "enabled =" + enabled); //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		refreshCheckedState();
		return null;
	}

	/**
	 * Ask the window to refresh any elements for this command id.
	 */
	private void refreshCheckedState() {
		// With no active window the refresh is skipped; elements then update only on the next
		// refresh.
		IServiceLocator serviceLocator = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (serviceLocator == null) {
			return;
		}
		ICommandService service = serviceLocator.getService(ICommandService.class);
		if (service == null) {
			return;
		}

		// A null parameter filter refreshes every element bound to this command, calling
		// updateElement for each one.
		service.refreshElements(COMMAND_ID, null);
	}

	/**
	 * Sets the element's checked state to the current enabled value, on the UI thread.
	 * 
	 * @see org.eclipse.ui.commands.IElementUpdater#updateElement(org.eclipse.ui.menus.UIElement,
	 *      java.util.Map)
	 */
	public void updateElement(final UIElement element, Map parameters) {
		DelayedWorkbenchWindowJob job = new DelayedWorkbenchWindowJob("FLHelpSynchronizationCommandHandler.updateElement") { //$NON-NLS-1$
			
			@Override
			protected boolean performWorkWith(IWorkbenchWindow activeWorkbenchWindow) {
				// asyncExec puts setChecked on the UI thread, whatever thread performWorkWith runs
				// on.
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						// set the checked value to the same value as isEnabled() retrieves.
						boolean enabled = FLHSupport.isEnabled();
						if (Debug.DEBUG_SELECTION) {
							Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(), "updateElement",
									"enabled =" + enabled); //$NON-NLS-1$ //$NON-NLS-2$ 
						}
						element.setChecked(enabled);
					}
				});
				// This returns as soon as the runnable is posted; setChecked happens later.
				return true;
			}
		};

		job.schedule();
	}
}
