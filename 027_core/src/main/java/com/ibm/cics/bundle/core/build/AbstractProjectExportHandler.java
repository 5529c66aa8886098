package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.ExportExclusions;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.jobs.Job;
import org.xml.sax.SAXException;

/**
 * Abstract class used by exports and builds
 * 
 * Builds bundle projects and their dependencies and copies the built
 * projects to a destination directory.
 */
public abstract class AbstractProjectExportHandler {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(AbstractProjectExportHandler.class);
	protected static BundlePartRegistry bpr = new BundlePartRegistry();
	
	/**
	 * A collection of projects which have been built by this handler
	 */
	protected Map<IProject, BuildStatus> builtProjects = new HashMap<IProject, BuildStatus>();
	
	/**
	 * Import the project in the given directory and build it
	 * 
	 * @param projectDirectory
	 * @param destination
	 * @return {@link BuildStatus} containing the result of the build
	 * @throws ProjectImporter.ImportException
	 * @throws BuildException 
	 * @throws InterruptedException 
	 * @throws IOException 
	 * @throws CoreException 
	 * @throws JAXBException 
	 * @throws InvocationTargetException 
	 * @throws SAXException 
	 */
	protected BuildStatus buildBundleProject(File projectDirectory, File destination) throws ProjectImporter.ImportException, InvocationTargetException, JAXBException, SAXException, CoreException, IOException, InterruptedException, BuildException {
		ProjectImporter importer = new ProjectImporter();
		IProject bundleProject = importer.importProject(projectDirectory);
		return buildBundleProject(bundleProject, destination);
	}
	
	/**
	 * Called to trigger the build and (if successful) export of the dependencies of the specified
	 * BundleProject
	 * @param buildStatus
	 * @param bundleProject
	 * @param destination
	 * @throws BuildException
	 * @throws CoreException
	 */
	protected abstract void recursivelyBuildDependencies(BuildStatus buildStatus, IProject bundleProject, File destination) throws BuildException, CoreException;
	
	/**
	 * Build bundle project described by the {@link IProject} specified
	 * @param bundleProject
	 * @return {@link BuildStatus} containing the result of the build
	 * @throws BuildException 
	 */
	public BuildStatus buildBundleProject(IProject bundleProject, File destination) throws BuildException {
		// Each project is built at most once per handler. Later requests reuse the first output
		// and only copy it to the new destination.
		debug.enter("buildBundleProject", bundleProject, destination); //$NON-NLS-1$
		BuildStatus buildStatus = null;
		
		try {
			if (builtProjects.containsKey(bundleProject)) {
				BuildStatus bs = builtProjects.get(bundleProject);
				debug.event("buildBundleProject", "Already built, copying from "+bs.getDestination()); //$NON-NLS-1$ //$NON-NLS-2$
				buildStatus = copyPreviouslyBuiltArtifact(bs, destination);
				// Dependencies are still walked for a cached project, so they also reach the new
				// destination.
				recursivelyBuildDependencies(buildStatus, bundleProject, destination);
			} else {
				buildStatus = new BuildStatus("com.ibm.cics.bundle.core", bundleProject); //$NON-NLS-1$
				
				// Work out where to copy project to
				File projectDir = new File(destination, getTargetProjectDirectory(bundleProject));
				buildStatus.setDestination(projectDir);
    				
				// Recursively go down to leaf nodes and export those first
				recursivelyBuildDependencies(buildStatus, bundleProject, destination);
				
				debug.event("buildBundleProject", "triggering build"); //$NON-NLS-1$ //$NON-NLS-2$
				
				// And then try export for this node, which will trigger 
				// build errors
				bundleProject.build(IncrementalProjectBuilder.FULL_BUILD, null);
				
				// Waits for manual build jobs to finish; otherwise the markers read below could be
				// missing or stale.
				Job.getJobManager().join(ResourcesPlugin.FAMILY_MANUAL_BUILD, null);
				
				debug.event("buildBundleProject", "build complete"); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Find the problem markers left by the build
				IMarker[] markers = bundleProject.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
				
				// If there were errors, log them and skip the copy
				if (buildStatus.getSeverity() >= IStatus.ERROR) {
					for (IMarker marker : markers) {
						if (marker.getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO) == IMarker.SEVERITY_ERROR) {
							debug.event("buildBundleProject", marker.getAttribute(IMarker.MESSAGE), marker.getResource().getRawLocation().toOSString()); //$NON-NLS-1$
						}
					}
				} else {
					ExportExclusions exclusions = new ExportExclusions(bundleProject);
					projectDir.mkdir();
					copyMembers(bundleProject, projectDir, exclusions);
				}
				
				// Recorded even when the build failed, so a later request reuses this status
				// rather than rebuilding.
				builtProjects.put(bundleProject, buildStatus);
			}
		} catch (IOException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild, bundleProject.getName()), e, true);
		} catch (CoreException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild, bundleProject.getName()), e, true);
		} catch (OperationCanceledException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild, bundleProject.getName()), e, true);
		} catch (InterruptedException e) {
			debug.error("buildBundleProject", e); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild, bundleProject.getName()), e, true);
		}
		
		debug.exit("buildBundleProject", buildStatus); //$NON-NLS-1$
		return buildStatus;

	}

	/**
	 * Returns a fresh status for a cached project, with its destination moved under the new root
	 * and marked as previously built.
	 */
	protected BuildStatus copyPreviouslyBuiltArtifact(BuildStatus oldStatus,
			File destination) throws IOException {
		BuildStatus newStatus = new BuildStatus("com.ibm.cics.buildtoolkit", oldStatus.getProject()); //$NON-NLS-1$
		
		File newDestination = new File(destination, getTargetProjectDirectory(oldStatus.getProject()));
		newStatus.setDestination(newDestination);
		newStatus.setPreviouslyBuilt(true);
		
		// If we're pointing to a different destination, then we need to copy the directory
		if (oldStatus.getSeverity() < IStatus.ERROR && !newDestination.equals(oldStatus.getDestination())) {
			FileUtils.copyDirectory(oldStatus.getDestination(), newDestination);
		}
		
		return newStatus;
	}

	protected String getTargetProjectDirectory(IProject project) {
		return project.getName();
	}

	/**
	 * Exception used to indicate a problem exporting the project or a dependency
	 */
	public static class BuildException extends Exception {
		final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
		private static final long serialVersionUID = 1L;
		private boolean collectServiceData = false;
		
		public BuildException(String message, Throwable t, boolean collectServiceData) {
			this(message, t);
			this.collectServiceData = collectServiceData;
		}
		
		public BuildException(String message, Throwable t) {
			super(message, t);
		}
		
		public BuildException(String message) {
			super(message);
		}
		
		public boolean isCollectServiceData() {
			return collectServiceData;
		}
	}
	
	/**
	 * Recursively copies the container's members, skipping any resource the exclusions reject,
	 * including whole folders.
	 */
	protected void copyMembers(IContainer container, File destination, ExportExclusions exclusions) throws IOException, CoreException {
		destination.mkdirs();
		for (IResource res : container.members()) {
			if (exclusions.fileIsExcludedFromTransfer(res)) {
				continue;
			}

			if (res instanceof IContainer) {
				File newDestination = new File(destination, res.getName());
				newDestination.mkdir();
				copyMembers((IContainer)res, newDestination, exclusions);
			} else if (res instanceof IFile) {
				IZOSConstants.FileType fileType = bpr.getFileType((IFile)res);
				
				// Files registered as ASCII are re-encoded into the code page named by a system
				// property. All other files are copied byte for byte.
				if (fileType == IZOSConstants.FileType.ASCII) {
					BundleFileHelper.transcodeToEBCDIC(res.getRawLocation().toFile(), 
								new File(destination, res.getName()), 
								System.getProperty("com.ibm.cics.buildtoolkit.ebcdic.codepage")); //$NON-NLS-1$
				} else {
					FileUtils.copyFileToDirectory(res.getLocation().toFile(), destination);
				}
				
			}
		}
	}
	
	/**
	 * @return A set of {@link IProject} instances which have been built by this handler
	 */
	public Set<IProject> getBuiltProjects() {
		return builtProjects.keySet();
	}
	
}
