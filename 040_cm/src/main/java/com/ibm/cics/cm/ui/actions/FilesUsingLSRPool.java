/*
 * Searches for file definitions that refer to a selected LSR pool definition. selectionChanged
 * keeps the latest structured selection. run checks that its first element is an
 * ILSRPoolDefinition and adapts it to an ICMDefinition to get a name and a configuration. It then
 * builds a dialog search query for FILEDEF records whose LSRPOOLID equals the pool's id and hands
 * the query to UIActivator.executeSearch.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.CMDialogSearchQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.model.ILSRPoolDefinition;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class FilesUsingLSRPool extends Action implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Holds the last StructuredSelection seen; a non-structured selection leaves the previous
	 * value in place.
	 */
	private StructuredSelection selection;

	public FilesUsingLSRPool() {
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		// Guards the cast below: run does nothing unless the first selected element is an LSR pool
		// definition.
		if (!(selection.getFirstElement() instanceof ILSRPoolDefinition)) {
			return;
		}

		ILSRPoolDefinition lsrpoolDefinition = (ILSRPoolDefinition) selection.getFirstElement();

		Long lsrpoolid = lsrpoolDefinition.getLsrpoolid();
		ICMDefinition cmDefinition = Platform.getAdapterManager().getAdapter(selection.getFirstElement(),
				ICMDefinition.class);

		// When the adapter manager finds no ICMDefinition for the element, no search is started.
		if (cmDefinition != null) {
			String description = MessageFormat.format(Messages.getString("FilesUsingLSRPool.0"),
					new Object[] { cmDefinition.getName() });

			RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
			// The restriction compares LSRPOOLID with the decimal string of the id, so a pool id
			// of 7 becomes the criterion LSRPOOLID EQ "7".
			restrictionCriteriaList.add(new RestrictionCriteria("LSRPOOLID", FilterExpression.Operator.EQ, Long
					.toString(lsrpoolid)));

			// Queries the FILEDEF type with the name pattern "*" and the LSRPOOLID restriction,
			// inside the configuration the pool definition belongs to.
			CMSearchQuery query = new CMDialogSearchQuery(description, "*", "FILEDEF", restrictionCriteriaList,
					cmDefinition.getConfiguration());

			UIActivator.executeSearch(query);
		}
	}

	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) {
			this.selection = (StructuredSelection) aSelection;
		}
	}
}
