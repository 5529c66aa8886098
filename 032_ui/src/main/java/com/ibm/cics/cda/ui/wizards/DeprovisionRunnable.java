/*
 * Runs a deprovision request against the host as an Eclipse progress operation. run builds a model
 * command from the builder, checks it against the builder's root model, sends it through the
 * connectable, then applies it to the root using a factory stamped with the host response's date.
 * The response is kept for getResponse. Any exception in those steps restores the root's
 * last-modified date and is rethrown wrapped in InvocationTargetException, as
 * IRunnableWithProgress expects.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cph.common.commands.impl.DeprovisionModelCommand;
import com.ibm.cph.common.commands.interfaces.IDeprovisionSuperModelCommand;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

public class DeprovisionRunnable implements IRunnableWithProgress {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    private final static String CLASS_NAME = DeprovisionRunnable.class.getSimpleName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);
    private final IDAConnectable connectable;
    private CPHResponse response;
    protected DeprovisionBuilder builder;
	private IDeprovisionSuperModelCommand command;

    public DeprovisionRunnable(DeprovisionBuilder aBuilder, IDAConnectable aConnectable) {
        builder = aBuilder;
        connectable = aConnectable;
    }

    /**
     * Subclasses may override this to supply a different command; each call asks the builder for a
     * new command and gives it the clone-model factory before returning it.
     */
    protected DeprovisionModelCommand getModelCommand() {
        DeprovisionModelCommand command = builder.createDeprovisionModelCommand();
        CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;
        command.setCloneModelFactory(cloneModelFactory);
        return command;
    }

    protected String getTaskName() {
        return NLS.bind(Messages.DeprovisionRunnable_message_text, builder.getRegion().getApplid());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.
     * runtime.IProgressMonitor)
     */
    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
            InterruptedException {
        logger.entering(CLASS_NAME, "run"); //$NON-NLS-1$
        // The total is unknown, so the monitor shows indeterminate progress rather than a
        // percentage.
        monitor.beginTask(getTaskName(), IProgressMonitor.UNKNOWN);
        this.command = getModelCommand();
        RootModelElement root = this.builder.getRoot();
        DAModelElementCreationFactory factory = null;
        // Captured before any step can change the root, so the catch block can put the date back.
        long oldModificationDate = root.getLastModifiedDate();
        try {
            // Runs before the send, so an exception here stops the command from ever reaching the
            // host.
            this.command.canApply(root);
            // Send command to host to action
            response = this.connectable.sendCommand(this.command);
            factory = new DAModelElementCreationFactory();
            // Model elements created while applying carry the host's date from the response, not a
            // local time.
            factory.setModificationDate(response.getDate());
            this.command.apply(root, factory);
        } catch (Exception e) {
            // Only the last-modified date is put back to its value from before the run.
            root.setLastModifiedDate(oldModificationDate);// clean up any changes
            throw new InvocationTargetException(e);
        }
        logger.exiting(CLASS_NAME, "run"); //$NON-NLS-1$
    }

    /**
     * Null until a send has returned; an exception thrown by sendCommand leaves it unchanged.
     */
    public CPHResponse getResponse() {
        return this.response;
    }
}
