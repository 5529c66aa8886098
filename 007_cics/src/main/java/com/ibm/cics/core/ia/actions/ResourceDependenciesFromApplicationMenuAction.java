/*
 * Workbench action that finds the operations using a selected resource within that resource's own
 * region. selectionChanged maps the first selected ICICSResource to an IA type and name and
 * remembers its region name. run builds a FindOperationsUsingResourceCommand for the resource and
 * region, wraps its selection in a Presentation and a QueryCommand titled with a formatted
 * description, and hands it to Activator.executeSearch. Before any query, run compares the IA
 * database version with a minimum and shows a warning dialog instead when the database is older.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindOperationsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Version;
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class ResourceDependenciesFromApplicationMenuAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * These fields carry state from selectionChanged to run; applID is written only inside run.
	 */
	private String resourceName;
	private String regionName;
	private String res_type;
	private String applID;
	
	public void run(IAction action) {
		// res_type is the guard here; it is null unless a mappable resource was selected.
		if (res_type != null) {
			Resource iaResource =
				ResourceFactory.getSingleton().getResource(res_type, resourceName);
			
			// Older IA databases cannot answer this query
			if (Version.getInstance().getDBVersion()<Version.CIU_51_VERSION){
				// The dialog is parented on the active workbench window's shell, and returning
				// afterwards means no search starts.
				MessageBox aMsgBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
				aMsgBox.setText(Messages.getString("UsedByApplicationAction." + "ErrorMessage.title"));
				aMsgBox.setMessage(Messages.getString("UsedByApplicationAction." + "ErrorMessage.databaseIncompatible"));
				aMsgBox.open();
				return;
			}

			if (iaResource != null) {
				// The region name is converted to an application ID so that the IA Region can be
				// found. The description's two placeholders are then filled with the resource's
				// toString and the region's name.
				applID = IntegrationUtilities.getApplid(regionName);					
				final Region region = ResourceFactory.getSingleton().getRegion(applID);
				FindOperationsUsingResourceCommand findCommand = new FindOperationsUsingResourceCommand(region, iaResource);
				final String description = MessageFormat.format(Messages.getString("UsedByApplicationAction.SpecificRegion.title"),
						iaResource.toString(),region.getName()); //$NON-NLS-1$
				// The two middle arguments are empty strings; the find command's selection object
				// defines what is queried.
				Presentation presentation = PresentationFactory.getInstance().createPresentation(
						description, "", "", (Selection) findCommand.getSelectionObject()); //$NON-NLS-1$//$NON-NLS-2$						
				QueryCommand command = new QueryCommand(presentation);
				command.setDescription(description);
				// The same description goes on the command and on its DisplayableData adapter, and
				// saving is switched off before the search runs.
				DisplayableData data = command.getAdapter(DisplayableData.class);
				data.setDescription(description);
				command.setSaveable(false);
				Activator.executeSearch(command);
			}
			
		}
	}

	/**
	 * The first element is cast to ICICSResource only when it is one; any other selection disables the action.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty() || !(selection instanceof StructuredSelection)
				|| !(((StructuredSelection) selection).getFirstElement() instanceof ICICSResource)) {
			regionName = null;
			resourceName = null;
			action.setEnabled(false);
		} else {
			ICICSResource resource = (ICICSResource) ((StructuredSelection) selection).getFirstElement();

			// The region name is captured before the type mapping, so it is kept even when the
			// action ends up disabled.
			regionName = resource.getRegionName();
			res_type = null;
			ICICSType<?> cicsType = resource.getObjectType();

			// A task is keyed by its transaction ID under the fixed type TRANSID; for example,
			// transaction ABCD gives res_type TRANSID and resourceName ABCD. Other resources use
			// their mapped type and their own name.
			if (resource instanceof ITask) {
				res_type = "TRANSID";
				resourceName = ((ITask)resource).getTransactionID();
			} else {
				res_type = IntegrationUtilities.getIAType(cicsType);
				resourceName = resource.getName();
			}		
			// Either value missing disables the action, so run never sees a half-filled type and
			// name pair.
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
