package com.ibm.cics.appbinding.core.build;

import com.ibm.cics.appbinding.core.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.core.Messages;
import com.ibm.cics.appbinding.core.internal.RecalculateApplicationBindingDependenciesOperation;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.build.ApplicationProjectExportHandler;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler.BuildException;
import com.ibm.cics.bundle.core.build.BuildStatus;
import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ApplicationBindingProjectExportHandler extends
		ApplicationProjectExportHandler {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2015 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
		"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Debug debug = new Debug(ApplicationBindingProjectExportHandler.class);

	private ApplicationProjectExportHandler apeh;
	
	public ApplicationBindingProjectExportHandler(ApplicationProjectExportHandler apeh, BundleProjectExportHandler bpeh) {
		super(bpeh);
		this.apeh = apeh;
	}
	
	@Override
	public BuildStatus buildBundleProject(IProject project, File destination) throws BuildException {
		debug.enter("buildBundleProject", project, destination); //$NON-NLS-1$
		try {
			// Dependencies are recalculated before building, so the project references walked by
			// recursivelyBuildDependencies are current. A failure aborts the build with a
			// BuildException.
			ResourcesPlugin.getWorkspace().run(new RecalculateApplicationBindingDependenciesOperation(), null);
		} catch (CoreException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(Messages.ApplicationBindingProjectExportHandler_internalError, project.getName()), e, true);
		}
		BuildStatus status = super.buildBundleProject(project, destination);
		debug.exit("buildBundleProject", status); //$NON-NLS-1$
		return status;
	}

	/**
	 * Application binding projects do not have any embedded members but do depend on bundles and applications.  
	 */
	@Override
	protected void recursivelyBuildDependencies(BuildStatus parentStatus, IProject project, File destination) throws CoreException, BuildException {
		debug.enter("recursivelyBuildDependencies", project, project.getReferencedProjects()); //$NON-NLS-1$
		// Referenced projects are the binding's dependencies as last recalculated.
		IProject[] dependentProjects = project.getReferencedProjects();
		// Dependencies are built into the platform home folder
		File platformHome = new File(destination, ApplicationBindingProjectService.getPlatformName(project));
		// Find out what the dependents are (bundles or applications)
		for (IProject bundleProject : dependentProjects) {
			debug.event("recursivelyBuildDependencies", bundleProject); //$NON-NLS-1$
			// Build them (into the platforms folder)
			if (BundleProjectService.isABundleProject(bundleProject)) {
				debug.event("recursivelyBuildDependencies", "calling BundleProjectExportHandler"); //$NON-NLS-1$ //$NON-NLS-2$
				BuildStatus childStatus = bpeh.buildBundleProject(bundleProject, platformHome);
				parentStatus.addChildStatus(childStatus);
			} else if (ApplicationProjectService.isApplicationProject(bundleProject)) {
				// Build them into the platform home (bundle or application)
				debug.event("recursivelyBuildDependencies", "calling ApplicationProjectExportHandler"); //$NON-NLS-1$ //$NON-NLS-2$
				BuildStatus childStatus = apeh.buildBundleProject(bundleProject, platformHome);
				parentStatus.addChildStatus(childStatus);
			} else {
				debug.event("recursivelyBuildDependencies", "Not a bundle or application project", bundleProject); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		debug.exit("recursivelyBuildDependencies"); //$NON-NLS-1$
	}
	
	/**
	 * Returns the path from platform home where the unpacked ZIP files for a binding project should be placed.
	 * Format is [platform name]/bindings/[binding id]_version
	 * @param bindingProject
	 * @return the target directory path relative to platform home
	 */
	protected String getTargetProjectDirectory(IProject bindingProject) {
		// For example, platform "PLAT1" and binding "B1" at 1.0.0 gives "PLAT1/bindings/B1_1.0.0".
		return ApplicationBindingProjectService.getPlatformName(bindingProject) + "/bindings/" +  //$NON-NLS-1$
				ApplicationBindingProjectService.getCICSApplicationBindingProjectIdAndVersionString(bindingProject);
	}

}
