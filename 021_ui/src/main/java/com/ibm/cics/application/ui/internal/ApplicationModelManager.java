/*
 * Keeps application dependencies current: once initialised, the manager listens for project
 * changes from both the bundle model manager and itself, and each change runs
 * RecalculateApplicationDependenciesOperation synchronously. setBundleModelManager must be called
 * before initialise and before shutdown, since both dereference that field. Only projects with the
 * application nature are of interest to the manager. earlyStartup does nothing; it exists so the
 * workbench activates the plug-in at startup.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.ui.IApplicationModelManager;
import com.ibm.cics.application.ui.project.ApplicationProjectNature;
import com.ibm.cics.bundle.ui.AbstractModelManager;
import com.ibm.cics.bundle.ui.IBundleModelManager;
import com.ibm.cics.bundle.ui.IProjectChangeEvent;
import com.ibm.cics.bundle.ui.IProjectChangeListener;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Provides management for CICS application models inside the UI tier. The manager
 * recalculates the dependencies of {@link ApplicationProjectNature CICS Application projects}
 * whenever bundle or application projects change.
 */
public class ApplicationModelManager extends AbstractModelManager implements IApplicationModelManager, IProjectChangeListener, IStartup {
	
	/**
	 * Package-private setter target; stays null until setBundleModelManager runs, and both
	 * initialise and shutdown depend on it.
	 */
	private IBundleModelManager bundleModelManager;

	/**
	 * Debug logger.
	 */
	public static final Debug DEBUG = new Debug(ApplicationModelManager.class);

	public ApplicationModelManager() {
	}
	
	void setBundleModelManager(IBundleModelManager bundleModelManager) {
		DEBUG.enter("setBundleModelManager", bundleModelManager);
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager");
	}

	@Override
	public void initialise() {
		DEBUG.enter("initialise");
		super.initialise();
		// Registering on both managers means changes to either bundle projects or application
		// projects trigger a recalculation.
		bundleModelManager.addListener(this);
		addListener(this);
		DEBUG.exit("initialise");
	}
	
	@Override
	public void shutdown() {
		DEBUG.enter("shutdown");
		// Listeners are removed before super.shutdown, undoing the registrations made in
		// initialise.
		this.removeListener(this);
		bundleModelManager.removeListener(this);
		super.shutdown();
		DEBUG.exit("shutdown");
	}
	
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event);
		// The operation runs in the calling thread with no progress monitor; its failures are
		// logged and not passed to the event's sender.
		WorkspaceModifyOperation op = new RecalculateApplicationDependenciesOperation();
		try {
			op.run(null);
		} catch(InvocationTargetException e) {
			DEBUG.error("projectsChanged", e);
		} catch (InterruptedException e) {
			DEBUG.error("projectsChanged", e);
		}
		DEBUG.exit("projectsChanged");
	}	

	protected String getUpdateDependenciesJobName() {
		return Messages.ApplicationModelManager_updatingDependenciesJob; 
	}
	
	@Override
	protected boolean interestedInProject(IProject project) {
		try {
			// Only pick up projects with application nature.
			return project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID);
		} catch (CoreException e) {
			// hasNature throws for closed or missing projects; these count as not interesting.
			return false;
		}
	}

	public void earlyStartup() {
		// Noop used simply to ensure that activation occurs
	}
	
}
