/*
 * Command handler that brings the view with id com.ibm.cics.zos.ui.views.mvsfiles to the front in
 * the active workbench page. It then loads the 'dsname' parameter into that view through
 * setTextAndRefresh. It returns the name when the view was shown and filled. It returns null when
 * the parameter is absent or the view could not be initialised, and it logs that failure through
 * IAPlugin.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.zos.ui.views.DataSetsExplorer;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenZOSDataSetsExplorerHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(OpenZOSDataSetsExplorerHandler.class.getPackage().getName());
	
	private static final String DSNAME = "dsname";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, OpenZOSDataSetsExplorerHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		String dsname = event.getParameter(DSNAME);
		// Only null is rejected here, so an empty name is still passed to the view; this early
		// return skips the Debug.exit trace.
		if (dsname == null){
			return null;
		}
		
		try {
			// showView creates the view if needed and activates it; the result is cast, so the
			// view registered under this id must be a DataSetsExplorer.
			DataSetsExplorer dataSetsExplorer = (DataSetsExplorer)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.zos.ui.views.mvsfiles");
			dataSetsExplorer.setTextAndRefresh(dsname);
		} catch (PartInitException ex) {
			IAPlugin.getDefault().logError("Unable to find ZOS Data Sets explorer", ex);
			Debug.exit(logger, OpenZOSDataSetsExplorerHandler.class.getName(), "execute");
			return null;
		}

		Debug.exit(logger, OpenZOSDataSetsExplorerHandler.class.getName(), "execute");
		return dsname;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {

	}
}
