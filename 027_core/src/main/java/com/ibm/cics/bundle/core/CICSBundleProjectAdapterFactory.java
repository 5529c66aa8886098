/*
 * Adapts an existing, open workspace project to ICICSBundleProject when it has the bundle nature
 * and its build spec names the bundle builder. Every other request yields null. Each successful
 * call returns a new CICSBundleProject, and each call is traced on entry and exit.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;

public class CICSBundleProjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$

	public static final Class<?>[] TYPES = { ICICSBundleProject.class };

	private static final Debug DEBUG = new Debug(CICSBundleProjectAdapterFactory.class);

	public Object getAdapter(Object adaptableObject, Class adapterType)  {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		CICSBundleProject cicsProject = null;
		try {
			// The exact class is compared, so any other adapter type, or an object that is not a
			// project, gives null.
			if (adapterType == ICICSBundleProject.class && adaptableObject instanceof IProject){
				IProject project = (IProject)adaptableObject;
				// hasNature throws CoreException for a missing or closed project, so such projects
				// are filtered out first.
				if (project.exists() && project.isOpen()){
					try {
						if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")){ //$NON-NLS-1$
							if (hasBundleBuilder(project)) {
								cicsProject = new CICSBundleProject(project);
								return cicsProject;
							}
						}
					} catch (CoreException e) {
						// A failure while reading the nature or description is logged and treated
						// as not a bundle project.
						DEBUG.event("getAdapter", "Couldn't inspect project " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
						return null;
					}
				}
			}
			return null;
		} finally {
			// Traces the returned wrapper, which stays null on every path that does not adapt.
			DEBUG.exit("getAdapter", cicsProject); //$NON-NLS-1$
		}
	}

	public Class<?>[] getAdapterList() {
		return TYPES;
	}

	/**
	 * Check whether this project has the CICS Bundle Builder included.
	 * 
	 * @param project
	 * @return true if it has the builder included, false if it has not
	 * @throws CoreException
	 */
	private boolean hasBundleBuilder(IProject project) throws CoreException {
		// The first build command with the bundle builder's name gives true. A null description or
		// build spec gives false.
		IProjectDescription projectDescription = project.getDescription();
		if (projectDescription != null) {
			ICommand[] commands = projectDescription.getBuildSpec();
			if (commands != null) {
				for (ICommand command : commands) {
					if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command //$NON-NLS-1$
							.getBuilderName()))
						return true;
				}
			}
		}
		return false;
	}
}
