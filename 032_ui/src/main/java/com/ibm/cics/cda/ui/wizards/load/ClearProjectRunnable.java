/*
 * Deletes every top-level member of a project whose name does not start with a dot, then refreshes
 * the project from disk, all as one workspace operation. Progress is counted in ticks of scale
 * (1000) per unit: one unit for each member plus INEFFABLE for the refresh. Cancellation is
 * checked before each deletion and again before the refresh.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Clears the contents of the project, keeping members whose names start
 * with a dot.
 */
public class ClearProjectRunnable extends WorkspaceModifyOperation {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "5655-Y29 " + "(c) Copyright IBM Corp. 2012 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private IProject project;
    private static final Debug debug = new Debug(ClearProjectRunnable.class);

    /**
     * Constructs the runnable object
     *
     * @param newProject
     *            is the project that should be cleared.
     */
    public ClearProjectRunnable(IProject newProject) {
        project = newProject;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(IProgressMonitor monitor) throws CoreException,
        InvocationTargetException, InterruptedException {
        debug.enter("execute", monitor);

        int INEFFABLE = 1;
        int scale = 1000;

        // With three members the task gets (1 + 3) * 1000 = 4000 ticks.
        int totalWork = INEFFABLE; // allow for refresh
        if (project != null) {
            totalWork += (project.members().length);
        }

        // A null monitor is replaced so the calls below need no null checks.
        if (monitor == null) {
            monitor = new NullProgressMonitor();
        }

        // With a null project nothing is deleted and the monitor is neither started nor finished.
        if (project != null) {
            try {

                monitor.beginTask(Messages.ClearProjectRunnable_beginTask_message,
                    totalWork * scale);
                for (IResource member : project.members()) {
                    // Names such as .project are kept, so the project's own description survives
                    // the clear.
                    if (!member.getName().startsWith(".")) {
                        if (monitor.isCanceled()) {
                            throw new OperationCanceledException();
                        }
                        // FORCE deletes resources even when they are out of sync with the file
                        // system, and KEEP_HISTORY keeps deleted files in local history.
                        member.delete(IResource.FORCE | IResource.KEEP_HISTORY,
                            SubMonitor.convert(
                                monitor,
                                INEFFABLE * scale));
                    }
                }
                if (monitor.isCanceled()) {
                    throw new OperationCanceledException();
                }
                // Refreshing to infinite depth makes the workspace match the disk after the
                // deletions.
                project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
                monitor.worked(INEFFABLE * scale);
            } finally {
                // done runs even when a deletion fails or cancellation is thrown.
                monitor.done();
            }
        }
        debug.exit("execute");
    }
}
