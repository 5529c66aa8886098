/*
 * Listens for project changes and, on each notification, recalculates platform project
 * dependencies inside a workspace operation. It listens both to the bundle model manager and to
 * its own inherited listener list. Both initialise and shutdown dereference bundleModelManager, so
 * setBundleModelManager must be called first and shutdown should follow a matching initialise. A
 * project is of interest only when it has the platform bundle nature.
 */
package com.ibm.cics.platform.core.internal;

import com.ibm.cics.bundle.core.AbstractModelManager;
import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.bundle.core.IProjectChangeEvent;
import com.ibm.cics.bundle.core.IProjectChangeListener;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.IPlatformModelManager;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Implementation of the {@link IPlatformModelManager} interface
 */
public class PlatformModelManager extends AbstractModelManager implements IPlatformModelManager, IProjectChangeListener {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(PlatformModelManager.class);

	/**
	 * Supplied by the activator before initialise and null until then.
	 */
	private IBundleModelManager bundleModelManager;

	public PlatformModelManager() {
		super();
	}

	void setBundleModelManager(IBundleModelManager bundleModelManager) {
		DEBUG.enter("setBundleModelManager", bundleModelManager);
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager");
	}

	/**
	 * Initialises the manager by registering it as a listener to the
	 * {@link IBundleModelManager}.
	 */
	@Override
	public void initialise() {
		DEBUG.enter("initialise");
		super.initialise();
		bundleModelManager.addListener(this);
		// Listens on its own inherited listener list as well as on the bundle model manager.
		addListener(this);
		DEBUG.exit("initialise");
	}

	/**
	 * Shuts the manager down by unregistering it as a listener to the
	 * {@link IBundleModelManager}.
	 */
	@Override
	public void shutdown() {
		DEBUG.enter("shutdown");
		// Listeners are removed in the reverse order they were added, before the superclass shuts
		// down.
		removeListener(this);
		bundleModelManager.removeListener(this);
		super.shutdown();
		DEBUG.exit("shutdown");
	}

	/**
	 * Recalculates the platform dependencies when projects change.
	 * 
	 * @see com.ibm.cics.bundle.core.IProjectChangeListener#projectsChanged(com.ibm.cics.bundle.core.IProjectChangeEvent)
	 */
	@Override
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event);
		try {
			// The event is not inspected: every notification rebuilds dependencies for all
			// platforms. The null argument means no progress monitor, and a CoreException from the
			// workspace run is logged, not rethrown.
			ResourcesPlugin.getWorkspace().run(
					new RecalculatePlatformDependenciesOperation(),
					null
			);
		} catch (CoreException e) {
			DEBUG.error("projectsChanged", e);
		}
	}
	
	protected boolean interestedInProject(IProject project) {
		try {
			// Any CoreException from the nature lookup, such as for a closed or missing project,
			// counts as not interested.
			return project.hasNature("com.ibm.cics.platform.ui.platformbundlenature");
		} catch (CoreException e) {
			return false;
		}
	}
	
	protected String getUpdateDependenciesJobName() {
		// The job name comes from the externalised message.
		return Messages.PlatformModelManager_updatingDependenciesJob;
	}

}
