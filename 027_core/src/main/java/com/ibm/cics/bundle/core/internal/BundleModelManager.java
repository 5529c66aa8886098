/*
 * Keeps the dependencies of bundle projects up to date when workspace projects change. It only
 * takes an interest in projects with the bundle nature. On each change event it runs a
 * RecalculateBundleDependenciesOperation as a single workspace operation, which recomputes every
 * bundle project. The event's contents are not inspected. The base class supplies the listener
 * wiring and uses the job name given here.
 */
package com.ibm.cics.bundle.core.internal;

import com.ibm.cics.bundle.core.AbstractModelManager;
import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.bundle.core.IProjectChangeEvent;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Recalculates the dependencies of bundle projects when projects change
 */
public class BundleModelManager extends AbstractModelManager implements IBundleModelManager, IResourceChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/** Debug tracing */
	public static final Debug DEBUG = new Debug(BundleModelManager.class);
	
	@Override
	protected boolean interestedInProject(IProject project) {
		try {
			// hasNature throws CoreException for a project that does not exist or is closed.
			return project.hasNature("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
		} catch (CoreException e) {
			// Closed or missing projects are treated as not being bundles, so they never trigger a
			// recalculation.
			return false;
		}
	}
	
	@Override
	protected String getUpdateDependenciesJobName() {
		return Messages.BundleModelManager_updatingDependenciesJob;
	}
	
	@Override
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event);  //$NON-NLS-1$
		
		try {
			// recalculate the dependencies of every bundle project
			ResourcesPlugin.getWorkspace().run(new RecalculateBundleDependenciesOperation(), null);
		} catch (CoreException e) {
			// Failures are only logged, so exit is still traced and the listener keeps working.
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		}
		
		DEBUG.exit("projectsChanged"); //$NON-NLS-1$
	}

}
