/*
 * Deletes each top-level project member whose name does not start with a dot and then refreshes
 * the project, all inside one workspace modify operation. Progress is counted in units of 1000:
 * one unit per member and one for the refresh. Each deletion reports through a sub-monitor of one
 * unit. A null project does nothing.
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
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Clears out every non-hidden resource in the passed project
 *
 */
public class ClearProjectRunnable extends WorkspaceModifyOperation {

	private IProject project;
	
	private final static Debug debug = new Debug(ClearProjectRunnable.class);

	/**
	 * @param newProject
	 */
	public ClearProjectRunnable(IProject newProject) {
		this.project = newProject;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException,
			InvocationTargetException, InterruptedException {
		debug.enter("execute", monitor); //$NON-NLS-1$
		// The items to delete
		int totalWork = 1;
		// Scale the work
		int scale = 1000;
		if (project != null) {
			// All members are counted, hidden ones included. A project with 3 members starts a
			// task of 4 * 1000 = 4000 ticks.
			totalWork += project.members().length;
		}
		// A null monitor is replaced, so the calls below need no null checks.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		if (project != null) {
			try {
				monitor.beginTask(Messages.ClearProjectRunnable_beginTask_message, totalWork * scale);
				for (IResource member : project.members()) {
					// Ignore hidden members such as .project
					if (!member.getName().startsWith(".")) { //$NON-NLS-1$
						// Cancellation is checked before each deletion and again before the
						// refresh. Members deleted earlier stay deleted.
						if (monitor.isCanceled()) {
							throw new OperationCanceledException();
						}
						// KEEP_HISTORY keeps local history for deleted files, and FORCE deletes
						// resources even when they are out of sync with the file system.
						member.delete(IResource.KEEP_HISTORY | IResource.FORCE,
								new SubProgressMonitor(monitor, 1 * scale));
					}
				}
				if (monitor.isCanceled()) {
					throw new OperationCanceledException();
				}
				project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
				monitor.worked(1 * scale);
			} finally {
				// The monitor is closed whether the loop finishes, is cancelled or fails with a
				// CoreException.
				monitor.done();
			}
		}
		debug.exit("execute"); //$NON-NLS-1$
	}

}
