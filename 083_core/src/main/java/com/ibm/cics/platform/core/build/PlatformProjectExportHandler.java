package com.ibm.cics.platform.core.build;

import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler;
import com.ibm.cics.bundle.core.build.BuildStatus;
import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.IPlatformConstants;
import com.ibm.cics.platform.core.Messages;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.internal.RecalculatePlatformDependenciesOperation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.xml.sax.SAXException;

/**
 * This class handles the exporting of {@link IPlatformProject} projects to CICS for the Platform Bundle project.
 *
 */
public class PlatformProjectExportHandler extends AbstractProjectExportHandler {
	
	static final String COPYRIGHT =
	"Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2016 " //$NON-NLS-1$
    + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	public PlatformProjectExportHandler(BundleProjectExportHandler bpeh) {
		this.bpeh = bpeh;
	}

	/**
	 * Exports the platform project to a directory.
	 * @param project the platform project
	 * @param output the destination directory
	 */
	BuildStatus buildPlatformProject(File project, File output) throws InvocationTargetException, ProjectImporter.ImportException, JAXBException, SAXException, CoreException, IOException, InterruptedException, BuildException {		
		return buildBundleProject(project, output);
	}
	
	
	
	/**
	 * Export the bundle project to CICS
	 * @param bundleProject the platform bundle project
	 * @param destination the destination directory
	 * @return a {@link BuildStatus}
	 * @throws AbstractProjectExportHandler.BuildException 
	 */
	@Override
	public BuildStatus buildBundleProject(IProject bundleProject, File destination) throws BuildException {
		debug.enter("buildBundleProject", bundleProject, destination); //$NON-NLS-1$
		
		
		try {
			// Platform dependencies are recalculated as a workspace operation before the build, so
			// the bundle references used later are current.
			ResourcesPlugin.getWorkspace().run(new RecalculatePlatformDependenciesOperation(), null);
		} catch (CoreException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			// The project name is put into the message and the cause kept on the BuildException.
			throw new BuildException(MessageFormat.format(Messages.PlatformProjectExportHandler_internalError, bundleProject.getName()), e, true);
		}

		
		BuildStatus status = super.buildBundleProject(bundleProject, destination);
		
		// The folders are created only when the build status is below ERROR, so warnings still
		// lead to them.
		if (status.getSeverity() < IStatus.ERROR) { // Continue if no errors		
			// Create a sub directory, bundles, applications & bindings (if they don't exist already)
			File projectDir = new File(destination, PlatformProjectService.getCICSPlatformProjectName(bundleProject));
			
			File binding = null;
						
			File bundlesDir = new File(projectDir, IPlatformConstants.BUNDLES_FOLDER_NAME);
			// mkdir makes one level only and its result is not checked; the project directory must
			// already exist from the build above.
			if (!bundlesDir.exists()) {
				bundlesDir.mkdir();
			}
			
			File applicationsDir = new File(projectDir, IPlatformConstants.APPLICATIONS_FOLDER_NAME);
			if (!applicationsDir.exists()) {
				applicationsDir.mkdir();
			}

			binding = new File(projectDir, IPlatformConstants.BINDINGS_FOLDER_NAME);
			if (!binding.exists()) {
				binding.mkdir();
			}
		}
					
		debug.exit("buildBundleProject", status); //$NON-NLS-1$
		return status;
	}
	
	private static final Debug debug = new Debug(PlatformProjectExportHandler.class);

	/**
	 * Builds each bundle project referenced by this project into the platform's
	 * home directory under the destination, adding each build status as a child
	 * of the parent status.
	 * 
	 * @param parentStatus the {@link BuildStatus} to add any status to.
	 * @param project the project whose referenced bundles to build
	 * @param destination the destination directory bundles will be built to
	 * @throws AbstractProjectExportHandler.BuildException 
	 * @throws CoreException
	 */
	protected void recursivelyBuildDependencies(BuildStatus parentStatus, IProject project, File destination) throws CoreException, BuildException {
		debug.enter("recursivelyBuildDependencies", project, project.getReferencedProjects()); //$NON-NLS-1$
		// for each of the projects referenced by this project
		IProject[] dependentProjects = project.getReferencedProjects();			
		
		// Referenced bundles are built into the platform's home directory, named from the platform
		// model.
		File platformHome = new File(destination, PlatformProjectService.getCICSPlatformProjectName(project));
				
		// Only direct references are visited here; non-bundle projects are logged and skipped.
		for (IProject bundleProject : dependentProjects) {
			debug.event("recursivelyBuildDependencies", bundleProject); //$NON-NLS-1$
			if (BundleProjectService.isABundleProject(bundleProject)) {

				// Need to build bundle project to output area

				// now call the bundle project export handler to build this project
				debug.event("recursivelyBuildDependencies", "calling BundleProjectExportHandler"); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Each child status is attached to the parent, so the parent's result carries
				// every referenced bundle's result.
				BuildStatus childStatus = bpeh.buildBundleProject(bundleProject, platformHome);

				// add this status as a child of the parent status
				parentStatus.addChildStatus(childStatus);
				
			} else {
				debug.event("recursivelyBuildDependencies", "Not a bundle project", bundleProject); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		debug.exit("recursivelyBuildDependencies"); //$NON-NLS-1$
	}
	
	protected String getTargetProjectDirectory(IProject project) {	
		// Yields "<name>/platform/<name>", using the platform name twice.
		return PlatformProjectService.getCICSPlatformProjectName(project) + '/' + IPlatformConstants.PLATFORM_FOLDER_NAME + '/' + PlatformProjectService.getCICSPlatformProjectName(project);
	}	
	
	/**
	 * Handler used for referenced bundle projects; set only by the constructor.
	 */
	protected BundleProjectExportHandler bpeh; 
}
