/*
 * A model manager for projects with the application nature. On any project change it recalculates
 * dependencies for every application. It listens both to the bundle model manager and to its own
 * change events, so a change to a bundle project or to an application project triggers the same
 * recalculation. setBundleModelManager must be called before initialise, because initialise and
 * shutdown both use that manager.
 */
package com.ibm.cics.application.core.internal;

import com.ibm.cics.application.core.IApplicationModelManager;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.bundle.core.AbstractModelManager;
import com.ibm.cics.bundle.core.IBundleModelManager;
import com.ibm.cics.bundle.core.IProjectChangeEvent;
import com.ibm.cics.bundle.core.IProjectChangeListener;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ApplicationModelManager extends AbstractModelManager implements IApplicationModelManager, IProjectChangeListener{

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Injected through setBundleModelManager and used only to add and remove this manager as a
	 * listener.
	 */
	private IBundleModelManager bundleModelManager;
	
	
	public static final Debug DEBUG = new Debug(ApplicationModelManager.class);
	
	public ApplicationModelManager(){
	}
	
	void setBundleModelManager(IBundleModelManager bundleModelManager){
		DEBUG.enter("setBundleModelManager", bundleModelManager); //$NON-NLS-1$
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager"); //$NON-NLS-1$
	}

	@Override
	public void initialise() {
		DEBUG.enter("initialise"); //$NON-NLS-1$
		// The superclass is initialised before the listeners are added. shutdown reverses this
		// order.
		super.initialise();
		bundleModelManager.addListener(this);
		addListener(this);
		DEBUG.exit("initialise"); //$NON-NLS-1$
	}
	
	@Override
	public void shutdown() {
		DEBUG.enter("shutdown"); //$NON-NLS-1$
		removeListener(this);
		bundleModelManager.removeListener(this);
		super.shutdown();
		DEBUG.exit("shutdown"); //$NON-NLS-1$
	}

	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event); //$NON-NLS-1$
		try {
			// Runs the recalculation as one workspace operation with no progress monitor. A
			// CoreException is traced and not passed on to the event source.
			ResourcesPlugin.getWorkspace().run(new RecalculateApplicationDependenciesOperation(), null);
		} catch (CoreException e) {
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		}
		DEBUG.exit("projectsChanged"); //$NON-NLS-1$
	}
	
	@Override
	protected String getUpdateDependenciesJobName() {
		return Messages.ApplicationModelManager_updatingDependenciesJob;
	}

	@Override
	protected boolean interestedInProject(IProject project) {
		try {
			return project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

}
