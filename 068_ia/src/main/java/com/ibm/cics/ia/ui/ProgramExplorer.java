/*
 * Specializes ResourceExplorer for programs. A find command is taken from the given
 * ExplorerQueryContext, and the criteria and resource name are set on it before it is returned.
 * The class also supplies a program-specific help context, type description and task name. After
 * the inherited controls are built, it attaches a ShowDetailsStrategy that draws its source from
 * the inherited table.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.AbstractFindCICSObjectType;

import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Extends from ResourceExplorer providing the implementation of the 
 * createFindCommand method.  This creates a find command that is capable of 
 * finding a program in the model.
 * 
 * @see com.ibm.cics.ia.ui.ResourceExplorer
 */
public class ProgramExplorer extends ResourceExplorer {
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems Inc. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc."; //$NON-NLS-1$
    public static final String ID = "com.ibm.cics.ia.ui.programexplorer"; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(ProgramExplorer.class.getPackage().getName());

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#createFindCommand(java.lang.String, java.lang.String, com.ibm.cics.ia.ui.ExplorerQueryContext)
	 */
	@Override
    protected SQLCommand createFindCommand(String resourceName , String criteria, ExplorerQueryContext explorerQueryContext) {
    	// explorerQueryContext must not be null, because its context label is read here for
    	// logging before anything else.
    	Debug.enter(logger, ProgramExplorer.class.getName(), "createFindCommand", new String[]{"ThreadId: "+Thread.currentThread().getId(), "resourceName: "+resourceName, "explorerQueryContext context label: "+explorerQueryContext.getContextLabel()});
        // The command is not built here: the context provides it, and the two setters below
        // configure it for this request.
        AbstractFindCICSObjectType result = explorerQueryContext.getProgramFindCommand();
    	result.setCriteriaName(criteria);
    	result.setResourceName(resourceName);
    	// The SQL is logged only after both setters have run, so the logged text reflects this
    	// call's criteria and resource name.
    	Debug.exit(logger, ProgramExplorer.class.getName(), "createFindCommand", "command: "+result.getSQLString());
    	return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#getResourceTypesDescription()
	 */
	@Override
	protected String getResourceTypesDescription() {
		return Messages.getString("ProgramExplorer.type.program");
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#setHelpContextIDs(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void setHelpContextIDs(Composite aComposite) 
    {
        // The help context is attached to the composite passed in by the superclass, not to a
        // widget created here.
        IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
        helpSystem.setHelp(aComposite, "com.ibm.cics.ia.help.program_explorer"); //$NON-NLS-1$
    }

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#getContributorId()
	 */
	public String getContributorId() {
		// Uses the id of the workbench site that hosts this view.
		return getSite().getId();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#getTaskName()
	 */
	@Override
	protected String getTaskName() {
		return Messages.getString("ProgramExplorer.taskname"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.ResourceExplorer#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// This runs only after super.createPartControl, where the inherited controls are built,
		// and the strategy instance is not kept in a field.
		new ShowDetailsStrategy(table) {

			@Override
			public Object extractSource() {
				// Uses the outer explorer's table and passes null as the second argument to
				// extractSourceFromTable.
				return extractSourceFromTable(ProgramExplorer.this.table, null);
			}
		};
	}


}
