/*
 * Starts a search for definitions with the same name and type as the selected one, limited to that
 * definition's configuration. It works both as an object action delegate, where selectionChanged
 * stores the selection and run searches, and as a command handler, where execute feeds the active
 * menu selection into those same two methods. Only the first selected element is used.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.CMDialogSearchQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.model.ICICSDefinition;

import java.text.MessageFormat;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Action to search for resources with the same name and type in the configuration of the selected definition
 * 
 */
public class SearchForSimilarResources extends Action implements IObjectActionDelegate, IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2011, 2015 All Rights Reserved. Restricted Rights - Use, duplication or disclosure restricted by contract with Example Vendor."; //$NON-NLS-1$


	/**
	 * Last structured selection seen; run needs this set before it is called.
	 */
	private StructuredSelection selection;
	private String all;

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {

	}

	@Override
	public void run(IAction action) {
		ICMDefinition cmDefinition = null;
		Object firstElement = selection.getFirstElement();
		// CICS definitions are adapted to the configuration-manager type through the platform
		// adapter manager; if no adapter applies the result is null and nothing is searched.
		if (firstElement instanceof ICICSDefinition) {
			cmDefinition = Platform.getAdapterManager().getAdapter(selection.getFirstElement(), ICMDefinition.class);
		}
		else if (firstElement instanceof ICMDefinition) {
			cmDefinition = (ICMDefinition) firstElement;
		}

		if (cmDefinition != null) {
			Configuration configuration = cmDefinition.getConfiguration();
			// The description fills the message pattern with the definition's type, name and
			// configuration name, in that order.
			String description = MessageFormat.format(Messages.getString("SearchForSimilarResources.0"), //$NON-NLS-1$
					cmDefinition.getType(), cmDefinition.getName(), configuration.getName());
			CMSearchQuery query = new CMDialogSearchQuery(description, cmDefinition.getName(), cmDefinition.getType(), null, configuration);
			UIActivator.executeSearch(query);
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) {
			selection = (StructuredSelection) aSelection;
		}
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		// A null action is passed because neither method uses it; a non-structured selection is
		// ignored and the earlier one stays in place.
		selectionChanged(null, selection);
		run(null);
		return null;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		// Always enabled as a handler; run does nothing for elements it cannot use.
		return true;
	}

}
