/*
 * Adapts an IProject to two views of an application binding project. Non-projects, projects
 * without the binding nature, and projects whose nature check throws all give null. For
 * IInternalApplicationBindingProject, any project with the nature is returned.
 * IApplicationBindingProject also requires the binding to load and pass EMF Diagnostician
 * validation. A new ApplicationBindingProject is built on every call.
 */
package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.ui.internal.project.ApplicationBindingProject;
import com.ibm.cics.appbinding.ui.internal.project.IInternalApplicationBindingProject;
import com.ibm.cics.appbinding.ui.project.ApplicationBindingProjectNature;
import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Adapts elements to an application binding project.
 * <p>This factory will adapt {@link IProject} objects to an {@link IApplicationBindingProject} or
 * {@link IInternalApplicationBindingProject} object.
 * 
 *
 */
public class ApplicationBindingProjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Debug DEBUG = new Debug(ApplicationBindingProjectAdapterFactory.class);
	
	/**
	 * The adapter types returned by getAdapterList; getAdapter answers any other type with null.
	 */
	Class<?>[] classes = { IApplicationBindingProject.class, IInternalApplicationBindingProject.class };

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType);
		ApplicationBindingProject applicationBindingBundleProject = null;
		try {
			if (!(adaptableObject instanceof IProject))
				return null;

			IProject project = (IProject) adaptableObject;

			try {
				if (!project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID)) {
					return null;
				}
			} catch (CoreException e) {
				DEBUG.event("getAdapter", e);
				return null;
			}

			// Built only after the nature check passes, and not cached between calls.
			applicationBindingBundleProject = new ApplicationBindingProject(project);

			if (adapterType.equals(IApplicationBindingProject.class)) {
				try {
					Appbinding manifest = applicationBindingBundleProject.getAppbinding();				
					// Diagnostician.validate returns false when the model has errors, so an
					// invalid binding adapts to nothing.
					if (manifest == null || !Diagnostician.INSTANCE.validate(manifest, null)) {
						return null;
					}
					return applicationBindingBundleProject;
				} catch (WrappedException e) {
					DEBUG.event("getAdapter", e);
					return null;
				}
			} else if (adapterType.equals(IInternalApplicationBindingProject.class)) {
				// The internal form is returned without reading the binding, so callers can still
				// reach projects whose binding is broken.
				return applicationBindingBundleProject;
			}
			
			return null;

		} finally {
			// Exit is logged on every path, including early returns, with the project built so far
			// or null.
			DEBUG.exit("getAdapter", applicationBindingBundleProject);
		}
	}

	public Class[] getAdapterList() {
		return classes;
	}

}
