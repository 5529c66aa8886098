/*
 * Save action that asks for a description and hands a snapshot of the current search's results,
 * together with the query that produced them, to the QueryManager singleton. It reports the
 * workbench Save action id as its own id and builds its disabled image from the factory save
 * image.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.query.QueryManager;
import com.ibm.cics.ia.runtime.RuntimePlugin;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.actions.ActionFactory;

final class ResourcesViewClosure9 extends Action {
	
	final ResourcesView resourcesView;
	

	ResourcesViewClosure9(ResourcesView view, String string, ImageDescriptor image) {
		super(string, image);
		resourcesView = view;
	}
	
	public String getId() {
		return ActionFactory.SAVE.getId();
	}
	
	public void run() {
		String resultName = "<Enter Description>";
		// Passing a null validator means any text, even empty, is accepted as the description.
		InputDialog inputDialog = new InputDialog(resourcesView.resourcesTree.getShell(), "Save query results", "Enter Description", resultName, null);
		int returnCode = inputDialog.open();
		// Cancelling the dialog saves nothing.
		if(returnCode == InputDialog.OK) {
			/* Take a copy of the results */
			ArrayList results = new ArrayList(resourcesView.currentSearch.getResults().size());
			results.addAll(resourcesView.currentSearch.getResults());
			
			// This cast requires the current search to be a QueryCommand, since the saved results
			// are keyed by its Query.
			QueryCommand queryCommand = (QueryCommand) resourcesView.currentSearch;
			Query query = queryCommand.getQuery();
			// Failures are logged and reported to the user.
			try {
				QueryManager.getSingleton().addQueryResults(query, inputDialog.getValue(), results);
			} catch (IOException e) {
				RuntimePlugin.logError("Unable to save results for query " + query.getName(), e);
				MessageDialog.openError(resourcesView.resourcesTree.getShell(), "Save query results", "Unable to save results for query " + query.getName());
			} catch (CoreException e) {
				RuntimePlugin.logError("Unable to save results for query " + query.getName(), e);
				MessageDialog.openError(resourcesView.resourcesTree.getShell(), "Save query results", "Unable to save results for query " + query.getName());
			}
		}
		
	}
	
	public ImageDescriptor getDisabledImageDescriptor() {
		return ImageDescriptor.createFromImage(ImageFactory.getSaveImage());
	}
}
