/*
 * Adapts a workspace project that has the platform nature into a PlatformProject. A request for
 * IInternalPlatformProject returns the wrapper without any checks. A request for IPlatformProject
 * returns it only when the platform model loads and passes EMF validation. Any other input,
 * adapter type or failure results in null.
 */
package com.ibm.cics.platform.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.ui.internal.project.IInternalPlatformProject;
import com.ibm.cics.platform.ui.internal.project.PlatformProject;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

public class PlatformProjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final Debug DEBUG = new Debug(PlatformProjectAdapterFactory.class);

	/**
	 * These are the adapter types advertised by getAdapterList and handled by getAdapter.
	 */
	Class<?>[] classes = { IPlatformProject.class, IInternalPlatformProject.class };

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$

		// Declared outside the try block so that the finally clause can log it on every exit path.
		PlatformProject platformBundleProject = null; 
		try {


			// see if we have a platform project

			if (!(adaptableObject instanceof IProject))
				return null;

			IProject project = (IProject) adaptableObject;

			if (!project.hasNature("com.ibm.cics.platform.ui.platformbundlenature")) //$NON-NLS-1$
				return null;


			// A new wrapper is created on each call; nothing is cached.
			platformBundleProject = new PlatformProject(project);

			// The internal type skips the validation below, so callers can still reach a project
			// whose model is invalid.
			if (!adapterType.equals(IPlatformProject.class)) {
				if(adapterType.equals(IInternalPlatformProject.class)) {
					return platformBundleProject;
				}
				return null;
			}
			
			// validate the platform model
			
			try {
				Platform Platform = platformBundleProject.getPlatform();
			
				// Validation is given a null diagnostic chain, so only the overall pass or fail
				// result is used; a missing model also counts as failure.
				if(Platform == null || !Diagnostician.INSTANCE.validate(Platform, (DiagnosticChain) null)) {
					return null;
				}
			} catch (WrappedException e) {
				// A WrappedException raised while loading the model is treated as an invalid
				// platform.
				DEBUG.event("getAdapter", e);
				return null;
			}

			return platformBundleProject;
		} catch (CoreException e) {
			// A CoreException from hasNature, such as on a closed project, also leads to null.
			DEBUG.event("getAdapter", e); //$NON-NLS-1$
		} finally {
			DEBUG.exit("getAdapter", platformBundleProject); //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return classes;
	}

}
