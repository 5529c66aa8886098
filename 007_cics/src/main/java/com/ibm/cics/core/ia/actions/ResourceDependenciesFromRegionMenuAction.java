/*
 * Workbench action that searches for every region using a selected resource, wherever it was
 * selected. selectionChanged maps the first selected ICICSResource to an IA type and name, with
 * tasks keyed by transaction ID under TRANSID, and enables the action only when both are known.
 * run looks up the IA Resource and builds a FindRegionsUsingResourceCommand. It wraps the
 * command's selection object in a Presentation and an unsaveable QueryCommand titled from a
 * formatted message, then passes it to Activator.executeSearch.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindRegionsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.actions.Messages;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITask;

import java.text.MessageFormat;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ResourceDependenciesFromRegionMenuAction extends Action
		implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Only type and name are kept, since the search is not limited to one region.
	 */
	private String resourceName;
	private String res_type;
	
	public void run(IAction action) {
		// Nothing runs until a selection has produced a type, and a factory miss on type and name
		// ends the run quietly.
		if (res_type != null) {
			Resource iaResource =
				ResourceFactory.getSingleton().getResource(res_type, resourceName);
			
			if (iaResource != null) {
				FindRegionsUsingResourceCommand findCommand = new FindRegionsUsingResourceCommand(iaResource);
				// The message's one placeholder takes the resource's toString. The resulting
				// description is reused for the presentation, the command and the display data.
				final String description = MessageFormat.format(Messages.getString("UsedByRegionsAction.title"),
						iaResource.toString()); //$NON-NLS-1$
				Presentation presentation = PresentationFactory.getInstance().createPresentation(
						description, "", "", (Selection) findCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$						
				QueryCommand command = new QueryCommand(presentation);
				command.setDescription(description);
				DisplayableData data = command.getAdapter(DisplayableData.class);
				data.setDescription(description);
				// The query is marked unsaveable before the activator runs it.
				command.setSaveable(false);
				Activator.executeSearch(command);
			}
			
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty() || !(selection instanceof StructuredSelection)
				|| !(((StructuredSelection) selection).getFirstElement() instanceof ICICSResource)) {
			resourceName = null;
			action.setEnabled(false);
		} else {
			// The first element is cast to ICICSResource only when it is one; any other selection
			// disables the action.
			ICICSResource resource = (ICICSResource) ((StructuredSelection) selection).getFirstElement();

			resource.getRegionName();
			res_type = null;
			ICICSType<?> cicsType = resource.getObjectType();

			// A task yields TRANSID and its transaction ID; for example, transaction ABCD becomes
			// type TRANSID, name ABCD. Any other resource uses its mapped IA type and its own
			// name.
			if (resource instanceof ITask) {
				res_type = "TRANSID";
				resourceName = ((ITask)resource).getTransactionID();
			} else {
				res_type = IntegrationUtilities.getIAType(cicsType);
				resourceName = resource.getName();
			}		
			// A missing type or name disables the action, so run's lookup is only reached with
			// both set.
			if (res_type == null || resourceName == null) {
				action.setEnabled(false);
			} else {
				action.setEnabled(true);
			}
		}
	}

	public void dispose() {		
	}

	public void init(IWorkbenchWindow window) {		
	}

}
