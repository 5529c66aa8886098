/*
 * Supplies the transaction-specific parts of a resource explorer view: the find command for a
 * search, the description of the resource types shown, the help context for its controls, the task
 * name and the contributor ID. The find command is not built here; the query context hands over
 * its transaction find command, and this class only sets the criteria and resource name on it
 * before returning it.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.AbstractFindCICSObjectType;

import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class TransactionExplorer extends ResourceExplorer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
		   "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		   "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		   "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The unique ID of the TransactionExplorer view
	 */
	public static final String ID = "com.ibm.cics.ia.ui.transactionexplorer"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(TransactionExplorer.class.getPackage().getName());

	@Override
	protected SQLCommand createFindCommand(String resourceName, String criteria, ExplorerQueryContext explorerQueryContext) {

		// The entry log records the calling thread, the resource name and the context label, but
		// not the criteria; a null query context fails here before any command is fetched.
		Debug.enter(logger, TransactionExplorer.class.getName(), "createFindCommand", new String[] { //$NON-NLS-1$
				"ThreadId: " + Thread.currentThread().getId(), //$NON-NLS-1$
				"resourceName: " + resourceName, //$NON-NLS-1$
				"explorerQueryContext context label: " + explorerQueryContext.getContextLabel() }); //$NON-NLS-1$

		// The context owns the command object; this method only fills in the search inputs, so the
		// command's own type decides what SQL is run.
		AbstractFindCICSObjectType result = explorerQueryContext.getTransactionFindCommand();
		result.setCriteriaName(criteria);
		result.setResourceName(resourceName);

		// Logged after both setters, so the logged SQL string is read from the already configured
		// command.
		Debug.exit(logger, TransactionExplorer.class.getName(), "createFindCommand", result.getSQLString()); //$NON-NLS-1$

		return result;
	}

	@Override
	protected String getResourceTypesDescription() {
		return Messages.getString("TransactionExplorer.txt.transactions"); //$NON-NLS-1$
	}

	/**
	 * Sets up the Help Context IDs for the different controls in the Transaction Explorer
	 * @param aComposite	The composite for which we set Help Context IDs.
	 */
	@Override
	protected void setHelpContextIDs(Composite aComposite) {
		// The help system is reached through the view's site, so this needs the view to be
		// attached to its workbench site.
		IWorkbenchHelpSystem workbenchHelpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		workbenchHelpSystem.setHelp(aComposite, "com.ibm.cics.ia.help.transaction_explorer" ); //$NON-NLS-1$
	}

	public String getContributorId() {	
	   // The contributor ID is the ID of the site this view runs in.
	   return this.getSite().getId();		
	}
	
	@Override
	protected String getTaskName() {
		return Messages.getString("TransactionExplorer.taskname");
	}
}
