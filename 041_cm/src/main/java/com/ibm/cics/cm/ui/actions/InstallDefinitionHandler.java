/*
 * Opens a blocking install dialog for the definitions in the active context-menu selection, and
 * enables itself only when at least one selected definition belongs to a CSD group. Both execute
 * and isEnabled pass the selection through getTargets, which turns resource-definition wrappers
 * into CICS definitions, keeps other definitions as they are, drops anything else and stores the
 * result in the targets field. isEnabled reads that field straight after calling getTargets, so
 * the two methods share that state.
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
 * Handler that opens the CSD install dialog for the selected resource definitions.
 */
public class InstallDefinitionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2012, 2015 All Rights Reserved. Restricted Rights - Use, duplication or disclosure restricted by contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Filtered definitions from the most recent getTargets call; overwritten on every call and
	 * read by isEnabled.
	 */
	private List<? extends IDefinition> targets;
	/**
	 * Listeners registered by the command framework; the add and remove methods only maintain this
	 * list.
	 */
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getActiveMenuSelection(event);

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		CSDInstallDialog installDialog = new CSDInstallDialog(shell);
		// With blocking on, open() returns only after the dialog closes, so execute finishes after
		// the install dialog is dismissed.
		installDialog.setBlockOnOpen(true);
		installDialog.setTargets(getTargets(selection));

		installDialog.open();

		return null;
	}

	@Override
	public boolean isEnabled() {
		boolean csdFound = false;

		IHandlerService handlerService = PlatformUI.getWorkbench().getService(IHandlerService.class);
		// isEnabled gets no event, so the menu selection is read from the handler service's
		// evaluation context; if the variable is absent or not a selection, the handler stays
		// disabled.
		Object activeMenuSelection = handlerService.getCurrentState().getVariable("activeMenuSelection"); //$NON-NLS-1$
		if (activeMenuSelection instanceof ISelection) {
			getTargets((ISelection) activeMenuSelection);
			for (IDefinition nextDef : this.targets) {
				if (nextDef instanceof ICICSDefinition) {
					ICICSDefinition cicsDef = (ICICSDefinition) nextDef;
					String csdGroup = cicsDef.getCSDGroup();
					// A CICS definition counts only with a non-empty CSD group name; for a
					// selection of [definition with group "", group definition] the second element
					// still enables the handler.
					if (StringUtil.hasContent(csdGroup)) {
						csdFound = true;
					}
				} else if (nextDef instanceof ICSDGroupDefinition) {
					csdFound = true;
				}
			}
		}
		return csdFound;

	}

	@Override
	public boolean isHandled() {
		return true;
	}

	protected List<? extends IDefinition> getTargets(ISelection selection) {
		// The cast assumes a structured selection; any other ISelection throws ClassCastException.
		List<?> tempList = ((IStructuredSelection) selection).toList();
		List<IDefinition> validList = new ArrayList<IDefinition>();

		for (Object tempObj : tempList) {
			// The wrapper check comes first so wrappers are stored in their CICS form; objects of
			// neither type are dropped.
			if (tempObj instanceof ResourceDefinition) {
				validList.add(((ResourceDefinition) tempObj).asCICSDefinition());
			} else if (tempObj instanceof IDefinition) {
				validList.add((IDefinition) tempObj);
			}
		}
		targets = validList;
		return targets;
	}

}
