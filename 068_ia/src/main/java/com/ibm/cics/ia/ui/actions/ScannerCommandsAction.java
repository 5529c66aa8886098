package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.ShowScannerCommandsCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Delegate Action used for Scanner Commands features (All Commands, Commands affinities and dependencies)
 */
public class ScannerCommandsAction extends Action implements IWorkbenchWindowActionDelegate
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(ScannerCommandsAction.class.getPackage().getName());

    /**
     * This is set by selectionChanged or setProgram. run dereferences it, so it must be non-null
     * before run is called.
     */
    private Program program;

    /**
     * The DSN may be left unset. It is passed unchanged to the command.
     */
    private Resource dsn;

    /**
     * SHOW_ALL_COMMANDS key that can be used to retrieve the text for showing all the commands of the scanners table
     */
    public static final String SHOW_ALL_COMMANDS = "SHOW_ALL_COMMANDS"; //$NON-NLS-1$

    /**
     * SHOW_COMMANDS_AFFINITIES key that can be used to retrieve the text for showing commands affinities
     */
    public static final String SHOW_COMMANDS_AFFINITIES = "SHOW_COMMANDS_AFFINITIES"; //$NON-NLS-1$

    /**
     * SHOW_COMMANDS_DEPENDENCIES key that can be used to retrieve the text for showing commands dependencies
     */
    public static final String SHOW_COMMANDS_DEPENDENCIES = "SHOW_COMMANDS_DEPENDENCIES"; //$NON-NLS-1$

    public void run(IAction action)
    {
        Debug.enter(logger, ScannerCommandsAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

        // The "all commands" text is the default. It is used when the action id matches neither of
        // the keys below.
        String description = MessageFormat.format(Messages.getString("ShowScannerAllCommandsCommand.text"), program.getName()); //$NON-NLS-1$
        boolean affs = false;
        boolean da =  false;

        // Should we show commands affinities ?
        if (action.getId().equals(SHOW_COMMANDS_AFFINITIES))
        {
            affs = true;
            description = MessageFormat.format(Messages.getString("ShowScannerCommandsAffinitiesCommand.text"), program.getName()); //$NON-NLS-1$
        }

        // Should we show commands dependencies ?
        if (action.getId().equals(SHOW_COMMANDS_DEPENDENCIES))
        {
            da = true;
            description = MessageFormat.format(Messages.getString("ShowScannerCommandsDependenciesCommand.text"), program.getName()); //$NON-NLS-1$
        }

        ShowScannerCommandsCommand command = new ShowScannerCommandsCommand(program, dsn, affs, da);
        // The command's selection object must be a Selection for this cast to succeed. The two
        // empty strings are passed as they stand.
        Presentation presentation = PresentationFactory.getInstance().createPresentation(description, "", "", (Selection) command.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        QueryCommand queryCommand = new QueryCommand(presentation);
        queryCommand.setDescription(description);
        // The description is set both on the query command and on its DisplayableData adapter, so
        // it appears wherever either is shown.
        DisplayableData displayableData = queryCommand.getAdapter(DisplayableData.class);
        displayableData.setDescription(description);
        // These scanner-command results are marked as not saveable.
        queryCommand.setSaveable(false);
        Activator.executeSearch(queryCommand);

        Debug.exit(logger, ScannerCommandsAction.class.getName(), "run"); //$NON-NLS-1$
    }

    @Override
    public void run()
    {
        // When this is invoked as a plain Action, the action's own id picks the mode, so the id
        // must be set to one of the keys.
        run(this);
    }

    public void selectionChanged(IAction action, ISelection selection)
    {
        Debug.enter(logger, ScannerCommandsAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());

        if (selection instanceof StructuredSelection)
        {
            StructuredSelection structuredSelection = (StructuredSelection) selection;
            Object object = structuredSelection.getFirstElement();
            // Only a Program selection updates the stored program. Any other selection keeps the
            // previous one.
            if (object instanceof Program)
            {
                program = (Program) object;
            }
        }

        Debug.exit(logger, ScannerCommandsAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
    }

    public void dispose()
    {
    }

    public void init(IWorkbenchWindow window)
    {
    }

    /**
     * Set the resource for the action
     * 
     * @param aDsn
     *            DSN Resource
     */
    public void setDsn(Resource aDsn)
    {
        this.dsn = aDsn;
    }

    /**
     * Set the program for this action
     * 
     * @param aProgram
     *            program
     */
    public void setProgram(Program aProgram)
    {
        this.program = aProgram;
    }

}
