/*
 * Command handler that opens a CSD install dialog for the selected definitions. getTargets turns a
 * structured selection into a list of IDefinition, converting ResourceDefinition items to their
 * CICS form and dropping everything else, and stores that list in the targets field. isEnabled
 * runs it on the active menu selection and enables the command only if at least one target has a
 * non-empty CSD group or is a CSD group definition. execute runs it again on the event's current
 * selection and gives the result to the dialog.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IDefinition;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Handles installing the selected objects
 * 
 * 
 */
public class InstallDefinitionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The list most recently built by getTargets; isEnabled reads it right after refreshing it, so
	 * the loop sees the selection it has just examined.
	 */
	private List<? extends IDefinition> targets;

	/**
	 * Listeners are added and removed here, but this class fires no events to them.
	 */
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();

	/**
	 * Default constructor
	 */
	public InstallDefinitionHandler() {

	}

	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	public void dispose() {

	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		CSDInstallDialog installDialog = new CSDInstallDialog(shell);
		installDialog.setBlockOnOpen(true);
		// The targets come from the execution event's selection, not from the menu selection that
		// isEnabled examined.
		installDialog.setTargets(getTargets(selection));
		installDialog.open();
		return null;
	}

	public boolean isEnabled() {
		
		boolean csdFound = false;
		
		IHandlerService handlerService = (IHandlerService) PlatformUI
				.getWorkbench().getService(IHandlerService.class);
		// Reads the "activeMenuSelection" variable from the handler service's current evaluation
		// state; any value that is not an ISelection disables the command.
		Object activeMenuSelection = handlerService.getCurrentState()
				.getVariable("activeMenuSelection");

		if (activeMenuSelection instanceof ISelection) {
			// The return value is not kept because getTargets also assigns the targets field,
			// which the loop reads next.
			getTargets((ISelection) activeMenuSelection);
			
			List<? extends IDefinition> nextTargets = targets;
			// The loop does not stop at the first match. For example, a definition with an empty
			// CSD group followed by a CSD group definition still ends with csdFound true because
			// of the second item.
			for (IDefinition nextDef : nextTargets){
				if (nextDef instanceof ICICSDefinition){
					ICICSDefinition cicsDef = (ICICSDefinition) nextDef;
					
					String csdGroup = cicsDef.getCSDGroup();
					if (StringUtil.hasContent(csdGroup)){
						csdFound = true;
					}
				} else if (nextDef instanceof ICSDGroupDefinition){
					csdFound = true;
				}
			}

			
			return csdFound;
		} else {
			return false;
		}
	}

	

	public boolean isHandled() {
		// Always handled, so availability depends on isEnabled alone.
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}

	protected List<? extends IDefinition> getTargets(ISelection selection) {
		// Assumes the selection is structured. ResourceDefinition is tested before IDefinition, so
		// such items are added in their asCICSDefinition form.
		List<?> tempList = ((IStructuredSelection) selection).toList();
		List<IDefinition> validList = new ArrayList<IDefinition>();
		for (Object tempObj : tempList) {
			if (tempObj instanceof ResourceDefinition) {
				validList.add(((ResourceDefinition) tempObj).asCICSDefinition());
			} else if (tempObj instanceof IDefinition) {
				validList.add((IDefinition) tempObj);
			}
		}
		targets = validList;
		return validList;
	}
}
