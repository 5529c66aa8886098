package com.ibm.cics.platform.core.project;

import com.ibm.cics.management.core.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The Platform project nature, a custom nature which adds the platform builder to a project.
 */
public class PlatformProjectNature extends ManagementProjectNature implements IProjectNature {

	public static final String PLATFORM_BUNDLE_NATURE_ID = "com.ibm.cics.platform.ui.platformbundlenature"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.resources.IProjectNature#configure()
	 */
	public void configure() throws CoreException {
		// The builder ID added here must match the one removed in deconfigure, or the builder
		// stays in the build spec.
		addToBuildSpec("com.ibm.cics.platform.ui.platformbuilder"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.resources.IProjectNature#deconfigure()
	 */
	public void deconfigure() throws CoreException {
		removeFromBuildSpec("com.ibm.cics.platform.ui.platformbuilder"); //$NON-NLS-1$
	}
}
