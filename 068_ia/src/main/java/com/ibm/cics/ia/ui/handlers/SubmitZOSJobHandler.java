/*
 * Submits the data set named by the command's "dsname" parameter as a z/OS job. execute builds a
 * DataEntry from that name on the current z/OS connection and runs the submit action. It submits
 * only when the name passes IAUtilities.hasContent and the connection reports it can perform job
 * actions. In every case it returns the parameter value, which is null when the parameter is
 * absent.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.SubmitJobAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

/**
 * A handler for submitting z/OS jobs
 */
public class SubmitZOSJobHandler implements IHandler  {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(SubmitZOSJobHandler.class.getPackage().getName());
	private static final String DSNAME = "dsname";

	public SubmitZOSJobHandler() {
		//Do nothing
	}
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger,SubmitZOSJobHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String dsname = event.getParameter(DSNAME);
		// The && short-circuits, so the connection is asked about job support only for a name that
		// passes hasContent.
		if (IAUtilities.hasContent(dsname) && ZOSActivator.getZOSConnectable().canPerform("ACTION_SUPPORT_JOBS", "")) {
			DataEntry de = DataEntry.newFrom(dsname, ZOSActivator.getZOSConnectable());
			SubmitJobAction.run(de, null, null);
		}
		Debug.exit(logger, SubmitZOSJobHandler.class.getName(), "execute");
		// The dsname is returned even when nothing was submitted, so the return value does not
		// show whether a job ran.
		return dsname;
	}


	public void addHandlerListener(IHandlerListener handlerListener) {
		// Do nothing
	}


	public void dispose() {
		// Do nothing

	}


	public boolean isEnabled() {
		return true;
	}

	
	public boolean isHandled() {
		return true;
	}


	public void removeHandlerListener(IHandlerListener handlerListener) {
		// Do nothing

	}
}
