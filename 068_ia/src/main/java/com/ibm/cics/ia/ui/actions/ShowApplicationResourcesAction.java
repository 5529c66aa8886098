package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.commands.FindResourcesForApplicationCommand;
import com.ibm.cics.ia.commands.FindResourcesForIAApplicationCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Action class ShowApplicationResources
 */
public class ShowApplicationResourcesAction extends Action implements IWorkbenchWindowActionDelegate
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final static Logger logger = Logger.getLogger(ShowApplicationResourcesAction.class.getPackage().getName());

    /**
     * Only an IAApplication is ever stored here, and it stays set after a later non-application
     * selection.
     */
    private Object selection;

    /**
     * Dispose of resources
     */
    public void dispose()
    {
    }

    /**
     * Initialise
     * 
     * @param window
     *            the workbench window
     */
    public void init(IWorkbenchWindow window)
    {
    }

    /**
     * Run the action for the given parameters
     * 
     * @param action
     */
    public void run(IAction action)
    {
        Debug.enter(logger, ShowApplicationResourcesAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

        // Look for the resources type to find out from the last segment of the action id.
        // We get a valid resource type if user has clicked on allresources, cicsresources, imsresources, mqresources,
        // db2resources or naturalresources.
        FindResourcesForApplicationCommand.SourceTable type = null;
        String actionID = action.getId();
        // Only the part of the id after the last dot is matched. An id with no dot is matched in
        // full, because lastIndexOf returns -1.
        actionID = actionID.substring(actionID.lastIndexOf('.') + 1, actionID.length());
        // If no suffix matches, type stays null, and type.toString() further down would then
        // throw.
        if (actionID.equals("allresources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.ALL;
        }
        else if (actionID.equals("cicsresources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.CICS;
        }
        else if (actionID.equals("imsresources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.IMS;
        }
        else if (actionID.equals("mqresources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.MQ;
        }
        else if (actionID.equals("db2resources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.DB2;
        }
        else if (actionID.equals("naturalresources"))
        {
            type = FindResourcesForApplicationCommand.SourceTable.NAT;
        }

        FindResourcesForApplicationCommand command = null;
        String selectionName = "";

        // Can only find resources for an IA application 		
        if (selection instanceof IAApplication)
        {
            IAApplication app = (IAApplication) selection;
            command = new FindResourcesForIAApplicationCommand();
            ((FindResourcesForIAApplicationCommand) command).setApplication(app.getName());
            selectionName = ResourceTypeRenderer.asText("IA_APPLICATION") + " (" + app.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Set the request filter, title, image and description then execute
        if (command != null)
        {
            // The localized text key is built from the enum name, for example
            // "ShowApplicationResourcesAction.ALL".
            String typeText = Messages.getString("ShowApplicationResourcesAction." + type.toString()); //$NON-NLS-1$

            String description = MessageFormat.format(Messages.getString("ShowApplicationResourcesAction.description"), typeText, selectionName); //$NON-NLS-1$

            command.setType(type);
            DisplayableData data = command.getAdapter(DisplayableData.class);
            data.setImage(ImageFactory.getApplicationImage());
            data.setDescription(description);
            Activator.executeSearch(command);
        }

        Debug.exit(logger, ShowApplicationResourcesAction.class.getName(), "run"); //$NON-NLS-1$
    }

    /**
     * Respond to a selection change in the containing view
     * 
     * @param action
     *            the action calling this method
     * @param iSelection
     *            selection details
     */
    public void selectionChanged(IAction action, ISelection iSelection)
    {
        Debug.enter(logger, ShowApplicationResourcesAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());

        // Enable the menu option only if an IA application is selected and its DB2 stored procedure is available

        if (iSelection instanceof StructuredSelection)
        {
            StructuredSelection structuredSelection = (StructuredSelection) iSelection;
            Object sel = structuredSelection.getFirstElement();
            if (sel instanceof IAApplication)
            {
                // Store the selection and enable, if the required stored procedure is available on the connection.
                this.selection = sel;
                IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
                // getConnectable is assumed to return non-null for this connection id.
                if (connectable.isConnected())
                {
                    // Checking for the stored procedure keeps the action disabled on databases
                    // that lack it. This check runs on every selection change.
                    boolean spAvailable = DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable(new ProcedureCIUSPAPP()); //$NON-NLS-1$
                    action.setEnabled(spAvailable);
                }
                else
                {
                    action.setEnabled(false);
                }
            }
            else
            {
                action.setEnabled(false);
            }
        }

        Debug.exit(logger, ShowApplicationResourcesAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
    }
}
