/*
 * Keeps application binding dependencies current. After Activator injects the bundle, application
 * and platform managers, initialise registers this object as a listener on each of them and on
 * itself. Every projectsChanged event then runs a
 * RecalculateApplicationBindingDependenciesOperation on the calling thread. shutdown removes the
 * same four registrations before delegating to the superclass. The setters must be called before
 * initialise or shutdown, since both dereference the three fields.
 */
package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.appbinding.ui.IApplicationBindingModelManager;
import com.ibm.cics.appbinding.ui.project.ApplicationBindingProjectNature;
import com.ibm.cics.application.ui.IApplicationModelManager;
import com.ibm.cics.bundle.ui.AbstractModelManager;
import com.ibm.cics.bundle.ui.IBundleModelManager;
import com.ibm.cics.bundle.ui.IProjectChangeEvent;
import com.ibm.cics.bundle.ui.IProjectChangeListener;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.ui.IPlatformModelManager;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Model manager for application binding projects.
 * 
 * <p>
 * Listens to the bundle, application and platform model managers, and to itself, and recalculates
 * application binding dependencies whenever projects change.
 * 
 */
public class ApplicationBindingModelManager extends AbstractModelManager implements IApplicationBindingModelManager, IProjectChangeListener, IStartup {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public static final Debug DEBUG = new Debug(ApplicationBindingModelManager.class);
	
	private IBundleModelManager bundleModelManager;
	private IApplicationModelManager applicationModelManager;
	private IPlatformModelManager platformModelManager;
	
	/**
	 * Package-private, so the manager can be wired by Activator in this package.
	 */
	void setBundleModelManager(IBundleModelManager bundleModelManager) {
		DEBUG.enter("setBundleModelManager", bundleModelManager);
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager");
	}
	
	void setApplicationModelManager(IApplicationModelManager applicationModelManager) {
		DEBUG.enter("setApplicationModelManager", applicationModelManager);
		this.applicationModelManager = applicationModelManager;
		DEBUG.exit("setApplicationModelManager");
	}
	
	void setPlatformModelManager(IPlatformModelManager platformModelManager) {
		DEBUG.enter("setPlatformModelManager", platformModelManager);
		this.platformModelManager = platformModelManager;
		DEBUG.exit("setPlatformModelManager");
	}
	
	@Override
	public void initialise() {
		DEBUG.enter("initialise");
		super.initialise();
		
		// A null manager here means a setter was not called, and this line would throw.
		bundleModelManager.addListener(this);
		applicationModelManager.addListener(this);
		platformModelManager.addListener(this);
		
		// Listening to itself means changes reported by this manager also trigger a recalculation.
		addListener(this);
		
		DEBUG.exit("initialise");
	}
	
	@Override
	public void shutdown() {
		DEBUG.enter("shutdown");
		// Listeners are removed before the superclass shuts down, mirroring initialise.
		removeListener(this);
		bundleModelManager.removeListener(this);
		applicationModelManager.removeListener(this);
		platformModelManager.removeListener(this);
		
		super.shutdown();
		DEBUG.exit("shutdown");
	}
	
	
	/**
	 * Runs the recalculation with a null progress monitor. Failures and interruptions are logged
	 * and not rethrown, so the event source is not affected.
	 */
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event);
		WorkspaceModifyOperation op = new RecalculateApplicationBindingDependenciesOperation();
		try {
			op.run(null);
		} catch (InvocationTargetException e) {
			DEBUG.error("execute", e);
		} catch (InterruptedException e) {
			DEBUG.error("execute", e);
		}
		
	}
	
	
	/**
	 * Returns the localized name used for the dependency update job.
	 */
	protected String getUpdateDependenciesJobName() {
		return Messages.ApplicationBindingModelManager_updatingDependenciesJob;
	}
	
	/**
	 * hasNature throws CoreException for a project that does not exist or is closed; such projects
	 * are treated as not of interest.
	 */
	protected boolean interestedInProject(IProject project) {
		try {
			return project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

	/**
	 * Being an IStartup lets the workbench load this plug-in at startup.
	 */
	public void earlyStartup() {
		// This is used to make sure the Activator is started
	}
			
	
}
