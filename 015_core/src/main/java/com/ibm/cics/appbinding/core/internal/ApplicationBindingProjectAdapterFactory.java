/*
 * Turns workspace projects that have the binding nature into ApplicationBindingProject wrappers
 * for Eclipse adaptation. For the public project interface, the wrapper is returned only after its
 * appbinding model loads and passes EMF Diagnostician validation. For the internal interface the
 * wrapper is returned without that check, so internal code can still reach projects whose metadata
 * is missing or invalid. Every other case yields null.
 */
package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.internal.project.ApplicationBindingProject;
import com.ibm.cics.appbinding.core.internal.project.IInternalApplicationBindingProject;
import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.common.util.Debug;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Implementation of IAdapterFactory for application binding projects.
 */
public class ApplicationBindingProjectAdapterFactory implements IAdapterFactory {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(ApplicationBindingProjectAdapterFactory.class);
	
	/**
	 * Array of class arguments that can be converted to and from an {@link IApplicationBindingProject}.
	 */
	Class<?>[] classes = new Class<?>[]{IApplicationBindingProject.class, IInternalApplicationBindingProject.class};

	/**
	 * Returns null for non-projects, for projects without the nature or not open, for failed or
	 * invalid metadata, and for any unlisted adapter type. A new wrapper is built on each call,
	 * with no caching.
	 */
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {	
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		ApplicationBindingProject applicationBindingBundleProject = null;
		try {	
			if (!(adaptableObject instanceof IProject)) {
				return null;
			}
			IProject project = (IProject) adaptableObject;
			if (!project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID)) {
				return null;
			}
			// Built before the adapter type is checked, so the exit trace at the end records it
			// even when null is returned.
			applicationBindingBundleProject = new ApplicationBindingProject(project);

			if (adapterType.equals(IApplicationBindingProject.class)) {
				// do some checking if this is really an app binding
				try {
					Appbinding appbinding = applicationBindingBundleProject.getAppbinding();
					// Passing a null diagnostic chain makes validate return only a pass or fail
					// boolean, dropping the details.
					if (appbinding == null || !Diagnostician.INSTANCE.validate(appbinding, (DiagnosticChain) null)) {
						return null;
					}
				} catch (WrappedException e) {
					// A WrappedException while loading the model is treated as not being a valid
					// binding, rather than being passed on to the caller.
					DEBUG.event("getAdapter", e); //$NON-NLS-1$
					return null;
				}
				return applicationBindingBundleProject;
			} else if (adapterType.equals(IInternalApplicationBindingProject.class)) {
				return applicationBindingBundleProject;
			}
		} catch (CoreException e) {
			// hasNature fails for a missing or closed project; this is only traced, and the method
			// returns null.
			DEBUG.event("getAdapter", e); //$NON-NLS-1$
		} 
		finally {
			// Runs on every exit path; the value traced is the wrapper if one was built, even when
			// null was returned.
			DEBUG.exit("getAdapter",applicationBindingBundleProject); //$NON-NLS-1$
		}
		// Reached after a CoreException or for an adapter type that is not one of the two listed.
		return null;
	}

	/**
	 * Returns the field's own array rather than a copy.
	 */
	public Class[] getAdapterList() {
		return classes;
	}
}
