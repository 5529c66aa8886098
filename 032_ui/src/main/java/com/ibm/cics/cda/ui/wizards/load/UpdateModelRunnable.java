/*
 * Stores a new DA model root for a project by handing it to the deployment project registry inside
 * a workspace operation. The registry defaults to the shared instance and can be swapped within
 * the package before execute runs. A null root makes execute do nothing, and registry I/O or
 * preference-store failures surface as InvocationTargetException.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Sets a new DA model root for a project in the deployment project registry.
 */
public class UpdateModelRunnable extends WorkspaceModifyOperation {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private IProject project;
    private static final Debug debug = new Debug(UpdateModelRunnable.class);
    private RootModelElement root;
    private DeploymentProjectRegistry dpr;

    /**
     * Constructs the runnable.
     *
     * @param newProject
     *            is the project whose model is updated
     * @param aRoot
     *            is the root of the DA Model
     */
    public UpdateModelRunnable(IProject newProject, RootModelElement aRoot) {
        dpr = DeploymentProjectRegistry.getInstance();
        // Only the project is checked; a null root is accepted and skips the update in execute.
        if (newProject == null) {
            throw new IllegalArgumentException("Project cannot be null");
        }
        project = newProject;
        root = aRoot;
    }

    /**
     * Replaces the registry chosen in the constructor; it takes effect only if called before
     * execute.
     */
    void setDeploymentProjectRegistry(DeploymentProjectRegistry newDpr) {
        dpr = newDpr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(IProgressMonitor monitor) throws CoreException,
        InvocationTargetException, InterruptedException {
        debug.enter("execute", monitor);

        int scale = 1000;
        if (root != null) {

            if (monitor == null) {
                monitor = new NullProgressMonitor();
            }
            try {
                // All 1000 ticks are handed to the registry through the SubMonitor below.
                monitor.beginTask(Messages.UpdateModelRunnable_monitor_beginTask_label, scale);
                try {
                    dpr.setNewRoot(project, root, SubMonitor.convert(monitor, scale));
                } catch (IOException e) {
                    // Both checked exceptions are wrapped so they fit execute's declared throws
                    // clause; callers find the original through getCause.
                    throw new InvocationTargetException(e);
                } catch (BackingStoreException e) {
                    throw new InvocationTargetException(e);
                }
            } finally {
                // done runs even if setNewRoot throws.
                monitor.done();
            }

        }

        debug.exit("execute");
    }
}
