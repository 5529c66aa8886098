/*
 * Handles projects with the bundle nature for the inherited model manager, supplying the project
 * filter and the dependency job name it uses. When projects change, it recalculates bundle
 * dependencies on the calling thread through a workspace operation. Any failure of that operation
 * is only logged.
 */
package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.bundle.ui.AbstractModelManager;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.IBundleModelManager;
import com.ibm.cics.bundle.ui.IProjectChangeEvent;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Model manager for bundle projects.
 * 
 */
public class BundleModelManager extends AbstractModelManager implements IBundleModelManager, IResourceChangeListener,  IStartup {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static final Debug DEBUG = new Debug(BundleModelManager.class);
	
	
	
	/**
	 * If the nature cannot be read, for example because the project does not exist or is closed,
	 * hasNature throws CoreException and the project is treated as not of interest instead of
	 * passing the error on.
	 */
	protected boolean interestedInProject(IProject project) {
		try {
			return project.hasNature("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
		}
		catch( CoreException ce ) {
			return false;
		}
	}
	
	protected String getUpdateDependenciesJobName() {
		return BundleUIMessages.BundleModelManager_updatingDependenciesJob; 
	}

	
	public BundleModelManager() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	public void earlyStartup() {
	}

	/**
	 * The operation runs with a null progress monitor. Invocation and interruption failures are
	 * logged and swallowed, so callers never see them and dependencies may stay as they were.
	 */
	public void projectsChanged(IProjectChangeEvent event) {
		DEBUG.enter("projectsChanged", event); //$NON-NLS-1$
		WorkspaceModifyOperation op = new RecalculateBundleDependenciesOperation();
		try {
			op.run(null);
		} catch (InvocationTargetException e) {
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			DEBUG.error("projectsChanged", e); //$NON-NLS-1$
		}
		DEBUG.exit("projectsChanged"); //$NON-NLS-1$
	}
	
}
