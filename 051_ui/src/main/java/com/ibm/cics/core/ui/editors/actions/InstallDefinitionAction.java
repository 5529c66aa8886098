/*
 * Installs the selected definitions, working both as an action delegate and as a command handler.
 * getTargets stores the selected list in a field, and getOperationUIDelegate hands that list to
 * CPSMInstallUIDelegate. execute feeds the active menu selection into the inherited run path, and
 * isEnabled checks each selected CICS object through its action filter.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.CPSMInstallUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Action responsible for installing a definition
 *
 */
public class InstallDefinitionAction extends AbstractPerformOperationActionDelegate<IDefinition> implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * Shared between getTargets and getOperationUIDelegate; it stays null until getTargets has
	 * run.
	 */
	private List<? extends IDefinition> targets;
	
	protected IOperationUIDelegate<? super IDefinition> getOperationUIDelegate() throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// Uses the list stored by the most recent getTargets call, so getTargets must come first.
		return new CPSMInstallUIDelegate(targets);
	}
	
	protected List<? extends IDefinition> getTargets(ISelection selection) {
		return targets = (List<? extends IDefinition>) ((IStructuredSelection) selection).toList();
	}
	
	public void addHandlerListener(IHandlerListener handlerListener) {
		// no-op
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Sets the inherited selection from the context menu, then runs with no action object.
		selection = HandlerUtil.getActiveMenuSelection(event);
		this.run(null);
		return null;
	}

	public boolean isEnabled() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IHandlerService handlerService = workbench.getService(IHandlerService.class);
		Object selection = handlerService.getCurrentState().getVariable(
		ISources.ACTIVE_MENU_SELECTION_NAME);
		// Only a non-empty structured selection from the active menu can enable the command.
		if (selection instanceof IStructuredSelection
			&& !((IStructuredSelection) selection).isEmpty()) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			boolean ret = true;
			for (Object object : structuredSelection.toArray()) {
				// Elements that are not CICS objects are skipped and affect nothing. For example,
				// two CICS objects where only the first allows install give false.
				if (object instanceof ICICSObject) {
					IActionFilter filter = Platform.getAdapterManager().getAdapter(object, IActionFilter.class);
					// An object passes if its action filter allows either perform=Install or
					// install=true.
					ret = (ret && (filter.testAttribute(object, "perform", "Install") || filter.testAttribute(object, "install", "true"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			}
			return ret;
		}
		return false;
	}

	public boolean isHandled() {
		// Always handled; whether the command can run is decided by isEnabled.
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// no-op
	}

}
