/*
 * Keeps application binding dependencies current by recalculating them whenever any of four model
 * managers reports a project change: the bundle, application and platform managers, plus this
 * manager itself. The three setters must be given non-null managers before initialise, which
 * registers this object as a listener on all four. Shutdown removes those listeners in reverse
 * order before the superclass shuts down. Each change event runs one blocking workspace operation,
 * and the manager tracks only projects that carry the binding nature.
 */
package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.IApplicationBindingModelManager;
import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.application.core.IApplicationModelManager;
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
 * The model manager for application bindings. 
 *
 */
public class ApplicationBindingModelManager extends AbstractModelManager implements IApplicationBindingModelManager, IProjectChangeListener {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Debug instance.
	 */
	public static final Debug DEBUG = new Debug(ApplicationBindingModelManager.class);
	
	/**
	 * The bundle model manager.
	 */
	private IBundleModelManager bundleModelManager;
	
	/**
	 * The application model manager.
	 */
	private IApplicationModelManager applicationModelManager;
	
	/**
	 * The platform model manager.
	 */
	private IPlatformModelManager platformModelManager;
	
	/**
	 * Creates a new {@link ApplicationBindingModelManager} object.
	 */
	public ApplicationBindingModelManager() {
	}
		
	/**
	 * Package-private; the Activator calls these setters with the services it fetched, before it
	 * calls initialise.
	 */
	void setBundleModelManager(IBundleModelManager bundleModelManager) {
		DEBUG.enter("setBundleModelManager", bundleModelManager); //$NON-NLS-1$
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager"); //$NON-NLS-1$
	}
	
	void setApplicationModelManager(IApplicationModelManager applicationModelManager) {
		DEBUG.enter("setApplicationModelManager", applicationModelManager); //$NON-NLS-1$
		this.applicationModelManager = applicationModelManager;
		DEBUG.exit("setApplicationModelManager"); //$NON-NLS-1$
	}
	
	void setPlatformModelManager(IPlatformModelManager platformModelManager) {
		DEBUG.enter("setPlatformModelManager", platformModelManager); //$NON-NLS-1$
		this.platformModelManager = platformModelManager;
		DEBUG.exit("setPlatformModelManager"); //$NON-NLS-1$
	}
	
	public void initialise() {
		DEBUG.enter("initialise"); //$NON-NLS-1$
		// Superclass set-up runs before any listener is added, so no change event reaches this
		// manager before it is initialised.
		super.initialise();
		bundleModelManager.addListener(this);
		applicationModelManager.addListener(this);
		platformModelManager.addListener(this);
		// Listening to itself means changes to binding projects trigger the same recalculation as
		// changes to bundles, applications or platforms.
		addListener(this);
		DEBUG.exit("initialise"); //$NON-NLS-1$
	}
	
	public void shutdown() {
		DEBUG.enter("shutdown"); //$NON-NLS-1$
		// Removes the listeners in reverse order of registration, and before the superclass shuts
		// down, so no event arrives mid-shutdown.
		removeListener(this);
		bundleModelManager.removeListener(this);
		applicationModelManager.removeListener(this);
		platformModelManager.removeListener(this);
		super.shutdown();
		DEBUG.exit("shutdown"); //$NON-NLS-1$
	}

	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event); //$NON-NLS-1$
		try {
			// IWorkspace.run blocks until the operation ends and batches its resource changes into
			// one notification; the null monitor means no progress is reported.
			ResourcesPlugin.getWorkspace().run(new RecalculateApplicationBindingDependenciesOperation(), null);
		} catch (CoreException e) {
			// The failure is only logged, so the event source's notification of other listeners
			// goes on.
			DEBUG.error("execute", e); //$NON-NLS-1$
		}
	}

	protected String getUpdateDependenciesJobName() {
		return Messages.ApplicationBindingModelManager_updatingDependenciesJob;
	}
	
	protected boolean interestedInProject(IProject project) {
		try {
			// hasNature throws CoreException for a project that is missing or closed; such
			// projects are treated as not of interest rather than failing.
			return project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}



}
