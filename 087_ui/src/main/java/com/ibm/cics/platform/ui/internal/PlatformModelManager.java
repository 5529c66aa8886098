/*
 * Keeps the dynamic project references of platform projects up to date. It listens both to the
 * bundle model manager and to its own project-change events, and each event runs a
 * RecalculatePlatformDependenciesOperation synchronously. setBundleModelManager has to be called
 * before initialise or shutdown, because both of those dereference the bundle model manager.
 * Projects are tracked only if they carry the platform nature.
 */
package com.ibm.cics.platform.ui.internal;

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
 * A model manager for the platform projects in the workspace.
 * When projects change, the dependencies of all platforms are recalculated.
 * 
 */
public class PlatformModelManager extends AbstractModelManager implements IPlatformModelManager, IProjectChangeListener, IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final Debug DEBUG = new Debug(PlatformModelManager.class);

	private IBundleModelManager bundleModelManager;

	/**
	 * Must be called before initialise, because initialise calls addListener on this field.
	 */
	void setBundleModelManager(IBundleModelManager bundleModelManager) {
		DEBUG.enter("setBundleModelManager", bundleModelManager); //$NON-NLS-1$
		this.bundleModelManager = bundleModelManager;
		DEBUG.exit("setBundleModelManager"); //$NON-NLS-1$
	}

	public void initialise() {
		DEBUG.enter("initialise"); //$NON-NLS-1$
		// Superclass setup runs before this object registers as a listener on both managers.
		super.initialise();
		bundleModelManager.addListener(this);
		addListener(this);
		DEBUG.exit("initialise"); //$NON-NLS-1$
	}

	public void shutdown() {
		DEBUG.enter("shutdown"); //$NON-NLS-1$
		// Listeners are removed in reverse order before the superclass shuts down.
		removeListener(this);
		bundleModelManager.removeListener(this);
		super.shutdown();
		DEBUG.exit("shutdown"); //$NON-NLS-1$
	}

	@Override
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event); //$NON-NLS-1$
		// Every change, whatever projects it involves, recalculates the references of all
		// platforms.
		WorkspaceModifyOperation op = new RecalculatePlatformDependenciesOperation();
		try {
			// A null monitor is passed. Failures are only written to the debug log.
			op.run(null);
		} catch (InvocationTargetException e) {
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		}

	}

	@Override
	protected String getUpdateDependenciesJobName() {
		return Messages.PlatformModelManager_updatingDependenciesJob;
	}

	@Override
	protected boolean interestedInProject(IProject project) {
		try {
			return project.hasNature("com.ibm.cics.platform.ui.platformbundlenature"); //$NON-NLS-1$
		} catch (CoreException e) {
			// A project whose natures cannot be read, for example a closed project, is treated as
			// not a platform.
			return false;
		}
	}

	/**
	 * Left empty; the method only lets the class be loaded at workbench startup.
	 */
	public void earlyStartup() {
		// Just the activation
		
	}

}
