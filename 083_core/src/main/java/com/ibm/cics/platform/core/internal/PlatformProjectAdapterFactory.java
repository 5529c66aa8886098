/*
 * Adapts a workspace IProject that has the platform bundle nature into a PlatformProject, returned
 * as one of the two types in classes. A request for the internal type returns the project without
 * checks. A request for the public IPlatformProject first loads its Platform model and validates
 * it with the EMF Diagnostician, returning null when the model is missing or invalid. Any
 * non-project object, a project without the nature, an unknown adapter type, or a CoreException
 * gives null.
 */
package com.ibm.cics.platform.core.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.internal.project.IInternalPlatformProject;
import com.ibm.cics.platform.core.internal.project.PlatformProject;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.Platform;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * An adapter factory for turning an PlatformUI {@link IProject} into an CICS Platform
 * project.
 */
public class PlatformProjectAdapterFactory implements IAdapterFactory {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(PlatformProjectAdapterFactory.class);

	/**
	 * Adapter types reported through getAdapterList; getAdapter returns null for any other type.
	 */
	Class<?>[] classes = new Class<?>[] {
			IPlatformProject.class,
			IInternalPlatformProject.class};

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType);
		
		// Declared outside the try so the finally block can log it; it stays null for non-platform
		// objects, but is logged as created even when validation later makes getAdapter return
		// null.
		PlatformProject platformBundleProject = null;
		try {
			try {
				if (!(adaptableObject instanceof IProject)) {
					return null;
				}
				IProject project = (IProject) adaptableObject;
				if (!project.hasNature("com.ibm.cics.platform.ui.platformbundlenature")) {
					return null;
				}
				platformBundleProject = new PlatformProject(project);

				if (adapterType.equals(IPlatformProject.class)) {
					// When wanting a public platform project then
					// validation is performed
					try {
						Platform platform = platformBundleProject.getPlatform();
						// A null diagnostic chain discards the details and keeps only the boolean
						// result, which is false when validation finds problems.
						if (platform != null
								&& Diagnostician.INSTANCE.validate(platform, (DiagnosticChain) null)) {
							return platformBundleProject;
						}
					} catch (WrappedException e) {
						DEBUG.event("getAdapter", e);
					}
					//If we got here then the contents of the project didn't pass validation
					return null;
				}
				else if (adapterType.equals(IInternalPlatformProject.class)) {
					return platformBundleProject;
				}

			} catch (CoreException e) {
				// A failed nature check is logged and falls through to return null.
				DEBUG.event("getAdapter", e);
			}

			return null;
		}
		finally {
			DEBUG.exit("getAdapter", platformBundleProject);
		}
	}

	@Override
	public Class<?>[] getAdapterList() {
		return classes;
	}

}
