/*
 * Opens a model object reference by running a workbench command rather than calling an editor
 * directly. It wraps the reference in a one-element selection, looks the command up by id through
 * the site's command service, and executes it through the site's handler service in a context that
 * carries that selection. If the command is disabled, nothing happens. Each checked failure is
 * logged, and none is passed back to the caller.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * A wrapper for opening an ICICSObjectReference.
 */
public class OpenCICSObjectReference {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/**
	 * The handler that opens the reference is found through this id, so it must match the declared
	 * command id.
	 */
	private static final String OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID = "com.ibm.cics.core.ui.openCICSObjectReference";

	/**
	 * Open the given reference using the supplied IWorkbenchPartSite to obtain the command service and handler service.
	 * 
	 * @param site
	 * @param cicsObjectReference
	 */
	public static void open(IWorkbenchPartSite site, ICICSObjectReference<?> cicsObjectReference) {
		// The handler receives the reference as the only element of a structured selection.
		ISelection selection = new StructuredSelection(cicsObjectReference);

		// Lookup the command for open
		ICommandService commandService = site.getService(ICommandService.class);
		Command command = commandService.getCommand(OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID);

		IHandlerService handlerService = site.getService(IHandlerService.class);
		
		// When the command is disabled the method returns without running or logging anything.
		if (command.isEnabled()) {

			// Add the selection to a context, otherwise you won't get it back
			// at execute time.
			EvaluationContext evaluationContext = new EvaluationContext(null, selection);
			// The selection is also the context's default variable; binding it under
			// "activeMenuSelection" as well lets handlers that read the menu selection find it.
			evaluationContext.addVariable("activeMenuSelection", selection);
			try {
				// The command runs with no parameters and no triggering event, so handlers depend
				// only on the evaluation context.
				handlerService.executeCommandInContext(new ParameterizedCommand(command, null), null, evaluationContext);
			} catch (NotDefinedException e) {
				// The caller is never told that the open failed; every exception case only writes
				// to the plug-in log.
				EditorsActivator.getDefault().logError("Could not find open command: " + OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID, e);
			} catch (ExecutionException e) {
				EditorsActivator.getDefault().logError("Failed to execute comand: " + OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID, e);
			} catch (NotEnabledException e) {
				EditorsActivator.getDefault().logError("Command not enabled: " + OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID, e);
			} catch (NotHandledException e) {
				EditorsActivator.getDefault().logError("Command not handled: " + OPEN_CICS_OBJECT_REFERENCE_COMMAND_ID, e);
			}
		}
	}
}
