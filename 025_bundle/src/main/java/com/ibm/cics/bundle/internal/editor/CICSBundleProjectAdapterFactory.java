/*
 * Adapts an IProject to ICICSBundleProject, but only when the project exists, is open, has the
 * bundle nature and has the bundle builder in its build spec. Any other request gets null. A
 * CoreException raised while inspecting the project is traced and turned into null rather than
 * thrown. Each success builds a new CICSBundleProject; its project-based equals makes two such
 * instances for one project compare equal.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;

public class CICSBundleProjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2012"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Returned from getAdapterList as the only adapter type this factory serves.
	 */
	public static final Class<?>[] TYPES = new Class<?>[] {
		ICICSBundleProject.class
	};

	private static final Debug DEBUG = new Debug(CICSBundleProjectAdapterFactory.class);

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType);
		CICSBundleProject cicsBundleProject = null;
		try {
			// The type is compared by identity, so a request for any other class, even a related
			// one, gets null.
			if (adapterType != ICICSBundleProject.class || !(adaptableObject instanceof IProject) ) {
				/* We only deal in one thing */
				return null;
			}
			IProject eclipseProject = (IProject) adaptableObject;
			if (!eclipseProject.exists() || !eclipseProject.isOpen()) {
				/* Only existing, open projects are adapted */
				return null;
			}
			try {
				if (!eclipseProject.hasNature("com.ibm.cics.bundle.ui.bundlenature")) {
					/* Must have nature */
					return null;
				}
				if (!hasBundleBuilder(eclipseProject)) {
					/* Nature must come with builder, sanity check that it is there */
					return null;
				}
				cicsBundleProject = new CICSBundleProject(eclipseProject);
				return cicsBundleProject;
			} catch (CoreException e) {
				DEBUG.event("getAdapter", "Couldn't inspect project " + eclipseProject, e);
				/* Don't throw at this point */
				return null;
			}
		} finally {
			// Runs on every return, including the null ones, so each traced entry is paired with
			// an exit.
			DEBUG.exit("getAdapter", cicsBundleProject);
		}
	}

	public Class<?>[] getAdapterList() {
		return TYPES;
	}

	/**
	 * Returns true at the first command whose builder name matches. A null description or build
	 * spec counts as having no builder.
	 */
	private boolean hasBundleBuilder(IProject eclipseProject) throws CoreException {
		IProjectDescription description = eclipseProject.getDescription();
		if (description != null) {
			ICommand[] buildSpec = description.getBuildSpec();
			if (buildSpec != null) {
				for (ICommand command : buildSpec) {
					if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
