/*
 * Searches for the current version of the definition a history entry refers to. selectionChanged
 * stores the first selected History and enables the action only when its type maps to a known
 * resource table. run repeats that check, finds the entry's configuration and resource group, and
 * starts a search restricted to that group for the entry's name and type. A missing history, type,
 * configuration or group makes run return without searching; only a missing configuration is
 * logged.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.CMSearchInGroupsQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for searching the current version of the definition a history
 * entry refers to.
 * 
 * 
 */
public class FindCurrentVersionActionDelegate extends Action implements
		IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private History history;

	private IViewPart activePart;

	/**
	 * Logger named after the actions package; it records the warning issued when no configuration
	 * is found.
	 */
	Logger logger = Logger.getLogger("com.ibm.cics.cm.ui.actions");

	/**
	 * Constructor.
	 */
	public FindCurrentVersionActionDelegate() {

	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		if (targetPart instanceof IViewPart) {
			activePart = (IViewPart) targetPart;
		}
	}

	public void run(IAction action) {

		ICICSType findForResourceTableName = null;
		if (history != null) {
			findForResourceTableName = CICSTypes.findForResourceTableName(history.getType());
		}

		// Uses the same test that selectionChanged applies for enablement: a null lookup means the
		// history type has no resource table, so run stops here.
		if (history == null || findForResourceTableName == null) {
			return;
		}

 		Configuration configuration = history.getProvider().getConfiguration();
 		if (configuration == null) {
 			// The history object is passed as the log record's parameter, so the entry accompanies
 			// the warning.
 			logger.log(Level.WARNING,"Can't find valid Configuration to find current version",history);
 			return;
 		}

		// The message arguments are, in order, the type, the name, the configuration name and the
		// resource group name taken from the history.
		String description = MessageFormat.format(Messages
						.getString("FindCurrentVersionActionDelegate.description.query"), new Object[] { history.getType(), //$NON-NLS-1$
				history.getName(), configuration.getName(), history.getResourceGroup() });

		ResourceDefinitionGroup resourceGroup = configuration.getResourceGroup(history.getResourceGroup());

 		// A group name that does not resolve in the configuration ends the action with no search
 		// and no message.
 		if (resourceGroup == null) {
 			return;
 		}

		CMSearchQuery query = new CMSearchInGroupsQuery(description, history.getName(), history.getType(), null,
				configuration, resourceGroup);
		UIActivator.executeSearch(query);
	}

	public void selectionChanged(IAction action, ISelection selection) {

		// The selection is cast to StructuredSelection without a type check; an empty selection
		// gives a null history, which disables the action below.
		history = (History) ((StructuredSelection) selection).getFirstElement();

		ICICSType findForResourceTableName = null;
		if (history != null) {
			findForResourceTableName = CICSTypes.findForResourceTableName(history.getType());
		}
		setEnabled(history != null && findForResourceTableName != null);
	}

}
