/*
 * Starts a search for resources whose name and type match one selected definition, limited to the
 * configuration that holds that definition. The workbench calls selectionChanged to record the
 * structured selection. Later, run reads its first element and gets an ICMDefinition from it,
 * either directly or through the platform adapter manager. From that definition run builds a
 * localized description and a CMDialogSearchQuery, then passes the query to
 * UIActivator.executeSearch. run expects selectionChanged to have stored a structured selection
 * before it is called.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.CMDialogSearchQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.model.ICICSDefinition;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Runs search to find resources with same name and same type.
 * 
 * 
 */
public class SearchForSimilarResources extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * The last StructuredSelection passed to selectionChanged. Any other kind of selection leaves
	 * the previous value in place.
	 */
	private StructuredSelection selection;

	private String all;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface
	 * .action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		ICMDefinition cmDefinition = null;

		// Only the first element is used, so the other elements of a multiple selection are
		// ignored.
		Object firstElement = selection.getFirstElement();
		// An ICICSDefinition is not cast directly. The adapter manager is asked for its
		// ICMDefinition form, which can be null.
		if (firstElement instanceof ICICSDefinition) {
			cmDefinition = (ICMDefinition) Platform.getAdapterManager().getAdapter(selection.getFirstElement(), ICMDefinition.class);
		} else {
			if (firstElement instanceof ICMDefinition) {
				cmDefinition = (ICMDefinition) firstElement;
			}
		}

		// If the element is neither kind, or has no adapter, run ends here and does nothing.
		if (cmDefinition!=null) {
			
			Configuration configuration = cmDefinition.getConfiguration();

			// The message pattern takes the type, the name and the configuration name as arguments
			// 0, 1 and 2.
			String description = MessageFormat.format(Messages.getString("SearchForSimilarResources.0"), new Object[] { cmDefinition.getType(),
					cmDefinition.getName(), configuration.getName() });

			// Passing the definition's own configuration limits the search to it. The fourth
			// argument is passed as null.
			CMSearchQuery query = new CMDialogSearchQuery(description, cmDefinition.getName(), cmDefinition.getType(), null, configuration);
			UIActivator.executeSearch(query);
		}
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action
	 * .IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection aSelection) {

		if (aSelection instanceof StructuredSelection) {
			selection = (StructuredSelection) aSelection;
		}

	}

}
