/*
 * Searches for transaction definitions whose PROGRAM attribute equals the name of the selected
 * program definition. selectionChanged caches the structured selection. run looks only at its
 * first element and adapts it to ICMDefinition through the platform adapter manager. It then
 * builds a localized title and a single PROGRAM EQ restriction and runs a CMDialogSearchQuery over
 * TRANDEF in that definition's configuration. run reads the stored selection directly, so it
 * depends on selectionChanged having supplied one first.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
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

public class TransactionsUsingProgram extends Action implements
		IObjectActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set by selectionChanged and dereferenced in run without a null check.
	 */
	private StructuredSelection selection;

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void run(IAction action) {

		// Only the first selected element is used; a first element that is not an ICICSDefinition
		// makes the action do nothing.
		if (selection.getFirstElement() instanceof ICICSDefinition) {
			ICMDefinition programDefinition = Platform.getAdapterManager().getAdapter(selection.getFirstElement(), ICMDefinition.class);
			// The adapter manager can return null when no adapter exists, in which case no search
			// is started.
			if (programDefinition != null) {
				CMSearchQuery query;
				// The program name is substituted into the localized title pattern.
				String title = MessageFormat.format(Messages.getString("TransactionsUsingProgram.0"), programDefinition.getName()); //$NON-NLS-1$
				RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
				// The single criterion requires the PROGRAM attribute to equal the program's name
				// exactly.
				restrictionCriteriaList.add(new RestrictionCriteria("PROGRAM", FilterExpression.Operator.EQ, programDefinition.getName())); //$NON-NLS-1$
				// The query targets the TRANDEF resource table within the configuration the
				// program definition belongs to.
				query = new CMDialogSearchQuery(title, "*", "TRANDEF", restrictionCriteriaList, programDefinition.getConfiguration()); //$NON-NLS-1$ //$NON-NLS-2$
				UIActivator.executeSearch(query);
			}
		}
	}


	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) {
			this.selection = (StructuredSelection)aSelection;
		}
	}
}
