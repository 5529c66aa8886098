/*
 * Runs the plexify operation against the host and applies the result to the local model. run
 * builds a PlexifyModelCommand from the builder and sends it through the connectable. It then
 * copies the host's reported members and datasets into the command's local response, applies the
 * command to the root with the host's date, and saves the project. A failure in these steps
 * restores the root's previous last-modified date and is rethrown wrapped in
 * InvocationTargetException. getResponse exposes the host reply after run.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.commands.impl.PlexifyModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A runnable class to perform the plexify command on the remote system.
 */
public class PlexifyRunnable implements IRunnableWithProgress {

    static final String COPYRIGHT =
        "Licensed Materials - Property of ExampleCo 5655-Y29 (c) Copyright ExampleCo 2010, 2015 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
                           
    private static final Debug debug = new Debug(PlexifyRunnable.class);
    
    private final IDAConnectable connectable;
    
    /**
     * Holds the host's reply from the last run; stays unset if run fails before the reply arrives.
     */
    private CPHResponse response;

    private PlexifyBuilder builder;
        
    /**
     * Constructs a new runnable
     * 
     * @param aBuilder
     *            the builder
     * @param aConnectable
     *            the connectable
     */
    public PlexifyRunnable(PlexifyBuilder aBuilder, IDAConnectable aConnectable) {
        this.builder = aBuilder;
        this.connectable = aConnectable;
    }
    
    /** {@inheritDoc} */
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        debug.enter("run", monitor); //$NON-NLS-1$
        monitor.beginTask(Messages.PlexifyRunnable_addingRegion_monitor_message, IProgressMonitor.UNKNOWN);
        // A fresh command is built from the builder's current settings on each run.
        final PlexifyModelCommand command = builder.createModelCommand();
        CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
        command.setCloneModelFactory(cloneModelFactory);

        final RootModelElement root = builder.getRoot();
        // Saved so that a failure anywhere below can roll back the root's modification date.
        long oldModificationDate = root.getLastModifiedDate();
        try {
            // The command is checked against the root before anything is sent; an exception here
            // skips the host call.
            command.canApply(root);
            response = connectable.sendCommand(command);			
			if (response instanceof PlexifyResponse) {
				PlexifyResponse hostResp = (PlexifyResponse) response;
				PlexifyResponse loclResp = command.getPlexifyResponse();
				// Host-reported abandoned members are merged into the maps of the response the
				// command holds locally, and created members and added datasets are appended to
				// its lists.
				loclResp.getAbandonedEYUPARMMembers().putAll(hostResp.getAbandonedEYUPARMMembers());
				loclResp.getAbandonedSITMembers().putAll(hostResp.getAbandonedSITMembers());

				loclResp.getDatasetsAddedToSTEPLIB().addAll(hostResp.getDatasetsAddedToSTEPLIB());
                loclResp.getDatasetsAddedToDFHRPL().addAll(hostResp.getDatasetsAddedToDFHRPL());
				loclResp.getEYUWUIMembersCreated().addAll(hostResp.getEYUWUIMembersCreated());
				loclResp.getEYUPARMMembersCreated().addAll(hostResp.getEYUPARMMembersCreated());
				loclResp.getIncludeMembersCreated().addAll(hostResp.getIncludeMembersCreated());
				loclResp.getProcMembersCreated().addAll(hostResp.getProcMembersCreated());
				loclResp.getSITMembersCreated().addAll(hostResp.getSITMembersCreated());
			}
            DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
            // The factory passed to apply is given the host's response date as its modification
            // date.
            factory.setModificationDate(response.getDate());
            command.apply(root, factory);
			if (response instanceof PlexifyResponse) {
				PlexifyResponse hostResp = (PlexifyResponse) response;
				String startCommand = hostResp.getStartCommand();
				// The start command is overwritten only when the host returned one.
				if (startCommand != null) {
					command.overwriteStartCommand(startCommand);
				}
			}
            DeploymentProjectRegistry.getInstance().getProjectManager(root).saveChangesToDisk(monitor);
        } catch (Exception e) {
            // Restores the pre-run date, then wraps the cause, since IRunnableWithProgress.run may
            // throw only InvocationTargetException or InterruptedException.
            root.setLastModifiedDate(oldModificationDate);
            throw new InvocationTargetException(e);
        }
        debug.exit("run"); //$NON-NLS-1$
    }

    /**
     * @return the response from the host or null if there was none.
     */
    public CPHResponse getResponse() {
        return response;
    }

}
