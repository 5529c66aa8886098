/*
 * Opens the MVS command view and fills in the command passed as the mvscommand parameter. execute
 * shows the view by its ID on the active workbench page, casts it to ZOSCommandView and calls
 * setCommand. If the view cannot be created, the error is logged and the command is dropped. The
 * handler is always enabled, ignores listeners and returns null.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.ui.ZOSCommandView;
import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenZOSCommandView implements IHandler {

	private Logger logger = Logger.getLogger(OpenZOSCommandView.class.getName());

	/** MVS command. */
	public static String MVSCOMMAND = "mvscommand"; //$NON-NLS-1$
	
	public void addHandlerListener(IHandlerListener handlerListener) {
		//do nothing;
	}

	public void dispose() {
		//do nothing;
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Null when the parameter is absent; the value goes to setCommand unchanged.
		String mvsCommand = event.getParameter(MVSCOMMAND);
			
		ZOSCommandView commandView;
		try {
			// The cast assumes that the view registered under this ID is a ZOSCommandView.
			commandView = (ZOSCommandView)PlatformUI.getWorkbench()
			.getActiveWorkbenchWindow()
			.getActivePage().showView("com.ibm.cics.cda.ui.mvscommand"); //$NON-NLS-1$
			commandView.setCommand(mvsCommand);
			
		} catch (PartInitException e) {
			Debug.error(logger, OpenZOSCommandView.class.getName(), 
					"create(ExecutionEvent)", e);
		}
		
		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		//do nothing
		
	}

}
