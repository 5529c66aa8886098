/*
 * Specialises the resource explorer view for web services. After the inherited part is built, the
 * context-type control is switched off. Each find request is served by the web-service find
 * command that the query context supplies, filled in with the resource name and criteria before it
 * is returned. The other overrides supply the explorer's resource-type label, task name, help
 * context and contributor id.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.AbstractFindCICSObjectType;

import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class WebserviceExplorer extends ResourceExplorer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * Convenience constant for the plugin.xml
	 */
	public static final String ID = "com.ibm.cics.ia.ui.webserviceexplorer"; //$NON-NLS-1$

	/**
	 * The logger for this class
	 */
	private static final Logger logger = Logger.getLogger(WebserviceExplorer.class.getPackage().getName());


	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// This runs after super.createPartControl so the inherited controls are built before the
		// context composite is changed. Context types are then disabled for this explorer.
		contextComposite.setContextTypeEnabled(false);
	}

	@Override
	protected SQLCommand createFindCommand(String resourceName,
			String criteria, ExplorerQueryContext explorerQueryContext) {
		// The trace reads explorerQueryContext.getContextLabel(), so a null context fails here
		// before any command is built.
		Debug.enter(logger, WebserviceExplorer.class.getName(), "createFindCommand", new String[] { "ThreadId: " + Thread.currentThread().getId(), //$NON-NLS-1$  //$NON-NLS-2$
				"resourceName: " + resourceName, //$NON-NLS-1$
				"explorerQueryContext context label: " + explorerQueryContext.getContextLabel() }); //$NON-NLS-1$

		// The command object comes from the query context and is not created here; this method
		// only sets the criteria and resource name on it.
		AbstractFindCICSObjectType out = explorerQueryContext.getWebserviceFindCommand();
		out.setCriteriaName(criteria);
		out.setResourceName(resourceName);

		// getSQLString is called after both setters, so the exit trace shows the command as
		// configured.
		Debug.exit(logger, WebserviceExplorer.class.getName(), "createFindCommand", out.getSQLString()); //$NON-NLS-1$

		return out;
	}

	/**
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#getResourceTypesDescription()
	 */
	protected String getResourceTypesDescription() {
		return Messages.getString("WebserviceExplorer.txt.webservices"); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#setHelpContextIDs(org.eclipse.swt.widgets.Composite)
	 */
	protected void setHelpContextIDs(Composite aComposite) {
		// The help system is reached through site, window and workbench, so this needs the part to
		// be attached to a site already.
		IWorkbenchHelpSystem helpSystem = this.getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();

		//helps for webservice explorer window
		helpSystem.setHelp(aComposite, "com.ibm.cics.ia.help.webservice_explorer");      //$NON-NLS-1$
	}

	public String getContributorId() {
		// Returns the id of the site that hosts this part.
		return this.getSite().getId();
	}
	
	protected String getTaskName() {
		return Messages.getString("WebserviceExplorer.taskname"); //$NON-NLS-1$
	}
}
