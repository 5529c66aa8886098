/*
 * Replaces the root model element of one project in the deployment project registry as a
 * workspace-modifying operation, with progress reporting. The constructor fixes the project and
 * the root, and execute passes both to the registry together with a sub-monitor that covers the
 * whole task. I/O and preference-store failures leave execute as InvocationTargetException. A null
 * root makes execute only trace its entry and exit.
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
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.osgi.service.prefs.BackingStoreException;

public class UpdateModelRunnable extends WorkspaceModifyOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP" //$NON-NLS-1$
			+ " Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IProject project = null;

	private static final Debug debug = new Debug(UpdateModelRunnable.class);

	private RootModelElement root = null;

	/**
	 * Defaults to the shared registry; the package-private setter below can swap it, but only
	 * before execute runs.
	 */
	private DeploymentProjectRegistry dpr = DeploymentProjectRegistry.getInstance();

	public UpdateModelRunnable(IProject newProject, RootModelElement aRoot) {
		// Only the project is checked here; a null root is accepted and turns execute into a
		// no-op.
		if (newProject == null) {
			throw new IllegalArgumentException("Project cannot be null"); //$NON-NLS-1$
		}
		this.project = newProject;
		this.root = aRoot;
	}

	void setDeploymentProjectRegistry(DeploymentProjectRegistry newDpr) {
		dpr = newDpr;
	}

	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
			InterruptedException {
		Object progressMonitor = monitor;
		debug.enter("execute", progressMonitor); //$NON-NLS-1$
		// All 1000 ticks go to the sub-monitor, so the registry's own progress fills the whole
		// bar.
		final int scale = 1000;
		if (root != null) {
			// A null monitor is replaced so that the beginTask and done calls below cannot fail.
			if (progressMonitor == null) {
				progressMonitor = new NullProgressMonitor();
			}
			// The finally block ends the task even when setNewRoot throws.
			try {
				((IProgressMonitor) progressMonitor).beginTask(Messages.UpdateModelRunnable_monitor_beginTask_label, scale);
				try {
					dpr.setNewRoot(project, root, new SubProgressMonitor((IProgressMonitor) progressMonitor, scale));
				} catch (IOException e) {
					//since this is a runnable we need to convert this into something that can be thrown and handled
					throw new InvocationTargetException(e);
				} catch (BackingStoreException e) {
					//converted the same way so the caller is told about the failure
					throw new InvocationTargetException(e);
				}
			} finally {
				((IProgressMonitor) progressMonitor).done();
			}
		}
		debug.exit("execute"); //$NON-NLS-1$

	}

}
