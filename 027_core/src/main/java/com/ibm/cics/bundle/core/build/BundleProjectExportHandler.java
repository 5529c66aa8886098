package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.IBuildParticipant;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.core.internal.RecalculateBundleDependenciesOperation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.xml.sax.SAXException;

/**
 * Handler for exporting bundle projects.
 */
public class BundleProjectExportHandler extends AbstractProjectExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(BundleProjectExportHandler.class);

	private List<IBuildParticipant> participants;

	/**
	 * Constructor with empty build participants.
	 */
	public BundleProjectExportHandler() {
		// An empty participant list means dependency builds run with no preBuild callbacks.
		this(Collections.<IBuildParticipant> emptyList());
	}

	/**
	 * Constructor which takes a list of build participants.
	 * @param participants
	 */
	public BundleProjectExportHandler(List<IBuildParticipant> participants) {
		super();
		this.participants = participants;
	}

	/**
	 * See {@link AbstractProjectExportHandler#buildBundleProject(IProject, File)}; additionally this exports
	 * the defines of the bundle and transcodes any files that are expected in EBCDIC.
	 */
	@Override
	public BuildStatus buildBundleProject(IProject bundleProject, File destination) throws BuildException {
		debug.enter("buildBundleProject", bundleProject, destination);
		BuildStatus status = null;

		try {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			// Update dependencies
			workspace.run(new RecalculateBundleDependenciesOperation(), null);

			status = super.buildBundleProject(bundleProject, destination);

			// Defines are exported and transcoded only for a fresh, non-error build; a bundle
			// already built earlier in this export keeps its existing output untouched.
			if (status.getSeverity() != IStatus.ERROR && !status.wasPreviouslyBuilt()) {
				File bundleDirectory = new File(destination, getTargetProjectDirectory(bundleProject));

				// this encoding Map is keyed on the path of the exported file relative to the bundle directory, value being the expected encoding
				Map<File, IExportHandler.ExpectedEncoding> encodingHints = buildBundlesDefines(bundleProject, bundleDirectory, null);

				transcodeFilesIfNeeded(bundleDirectory, encodingHints);
			}

		} catch (InvocationTargetException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		} catch (CoreException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		} catch (JAXBException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		} catch (SAXException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		} catch (IOException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		} catch (InterruptedException e) {
			debug.error("buildBundleProject", e);
			throw new BuildException(MessageFormat.format(Messages.AbstractProjectExportHandler_exceptionDuringBuild,
					bundleProject.getName()), e, true);
		}

		debug.exit("buildBundleProject", status);
		return status;
	}

	/**
	 * If any of the destination files are flagged as needing EBCDIC, transcode them now
	 * @param srcDir
	 * @param encodingHints
	 * @throws BuildException
	 */
	void transcodeFilesIfNeeded(File srcDir, Map<File, IExportHandler.ExpectedEncoding> encodingHints) throws BuildException {
			// Only entries hinted as EBCDIC are touched. An empty map does nothing, and the first
			// failing file stops the loop, leaving earlier files already converted.
			for (Map.Entry<File, IExportHandler.ExpectedEncoding> encodingHint : encodingHints.entrySet()) {
				if (encodingHint.getValue() == IExportHandler.ExpectedEncoding.EBCDIC) {
					// Hint keys are paths relative to the bundle directory, for example
					// "META-INF/cics.xml" under srcDir "out/bundles/b_1.0.0". Absolute keys would
					// not resolve under srcDir.
					File absoluteFile = new File(srcDir, encodingHint.getKey().getPath());
					try {
						// The codepage comes from a system property read on every file;
						// transcoding happens in place, so the file at this path is overwritten
						// with its EBCDIC form.
						BundleFileHelper.transcodeToEBCDIC(absoluteFile, System.getProperty("com.ibm.cics.buildtoolkit.ebcdic.codepage"));
					} catch (IOException e) {
						throw new BuildException(MessageFormat.format(Messages.BundleProjectExportHandler_failedConversion, absoluteFile.getAbsolutePath(), e.getMessage()),e);
					}
				}
			}

	}

	/**
	 * Given a {@link IProject project} corresponding to a bundle project, export all of the
	 * defines in it
	 * @param cicsBundleProject
	 * @param destination
	 * @throws JAXBException error parsing the manifest
	 * @throws SAXException error parsing the manifest
	 * @throws CoreException error reading the manifest
	 * @throws IOException error copying files
	 * @throws InterruptedException thread interrupted
	 * @throws InvocationTargetException error exporting defines
	 * @throws BuildException the manifest was not found
	 */
	public Map<File, IExportHandler.ExpectedEncoding> buildBundlesDefines(IProject cicsBundleProject, final File destination, IProgressMonitor monitor) throws JAXBException, SAXException, CoreException,
			IOException, InvocationTargetException, InterruptedException, BuildException {
		debug.enter("buildBundlesDefines", cicsBundleProject, destination);

		Map<File, IExportHandler.ExpectedEncoding> exportHints = new HashMap<File, IExportHandler.ExpectedEncoding>();

		IFile manifestFile = BundleProjectBuilder.getManifestResource(cicsBundleProject);
		// Without the manifest there is nothing to export, so this fails before any session
		// properties are cleared.
		if (!manifestFile.exists()) {
			throw new BuildException(MessageFormat.format(Messages.BundleProjectExportHandler_cicsXmlNotFound,
					cicsBundleProject.getName()));
		}
		final ManifestImpl manifest = new ManifestImpl(manifestFile.getContents(), this.getClass().getClassLoader());

		List<Manifest.Define> defines = manifest.getDefine();
		// One unit of work per define, so progress advances once per define whether or not it is
		// exported. A null monitor is accepted.
		SubMonitor subMonitor = SubMonitor.convert(monitor, defines.size());

		// Clear the export done session properties from the project before the export starts

		for (QualifiedName name : cicsBundleProject.getSessionProperties().keySet()) {
			// Only "export.done" markers under the bundle UI qualifier are removed. Clearing them
			// first lets each define handler export again in this run instead of treating the work
			// as finished.
			if (name.getQualifier().equals("com.ibm.cics.bundle.ui") && (name.getLocalName().startsWith("export.done"))) { //$NON-NLS-1$
				debug.event("buildBundlesDefines", "Clearing session property on " + cicsBundleProject);
				cicsBundleProject.setSessionProperty(name, null);
			}
		}

		for (final Manifest.Define define : defines) {
			SubMonitor newChildMonitor = subMonitor.newChild(1);
			IExportHandler exportHandler = bpr.getExportHandlerByType(define.getType());
			debug.event("buildBundlesDefines", define, exportHandler);
			if (exportHandler != null) {
				// A handler that declines the project is skipped silently, and its define adds no
				// encoding hints.
				if (exportHandler.setProject(cicsBundleProject)) {
					// Hints from all handlers are merged into one map; if two handlers report the
					// same relative file, the later define's value wins.
					exportHints.putAll(exportHandler.export(define, destination, newChildMonitor));
				}
			} else {
				// With no handler registered, these define types fail the whole export with a
				// message about the missing SDK support. Any other unknown type is skipped with no
				// error.
				if (define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/OSGIBUNDLE")) {
					throw new UpdateFailedException(Messages.BundleProjectExportHandler_sdk_missing);
				} else if (define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/WARBUNDLE")
						|| define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/EBABUNDLE")) {
					throw new UpdateFailedException(Messages.BundleProjectExportHandler_sdk_web_missing);
				} else if (define.getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/EARBUNDLE")) {
					throw new UpdateFailedException(Messages.BundleProjectExportHandler_sdk_web_missing);
				}
			}
		}
		debug.exit("buildBundlesDefines", exportHints);
		return exportHints;
	}

	/**
	 * Returns a target directory of <tt>bundles/</tt> followed by the bundle
	 * id and version string of the project.
	 */
	@Override
	protected String getTargetProjectDirectory(IProject project) {

		// For example, a bundle with id "b" and version "1.0.0" could land in "bundles/b_1.0.0";
		// the exact id and version format is supplied by BundleProjectService.
		return "bundles/" + BundleProjectService.getCICSBundleProjectIdAndVersionString(project);
	}

	/**
	 * Given a bundle project and a build status, build its dependencies recursively and update the build status
	 * @param parentStatus
	 * @param project
	 * @param destination
	 * @throws CoreException
	 * @throws BuildException
	 */
	@Override
	protected void recursivelyBuildDependencies(BuildStatus parentStatus, IProject project, File destination)
			throws BuildException, CoreException {

		debug.enter("recursivelyBuildDependencies", project, project.getReferencedProjects());

		for (IProject dependentProject : project.getReferencedProjects()) {
			debug.event("recursivelyBuildDependencies",
					"Building dependency" + dependentProject.getName() + " for project " + project); //$NON-NLS-1$

			BuildStatus childStatus = new BuildStatus("com.ibm.cics.bundle.core", dependentProject);
			childStatus.setDestination(parentStatus.getDestination());
			// builtProjects is shared across the whole recursion. A project referenced by several
			// bundles is built once, and later visits only attach a fresh, unbuilt child status.
			if (!builtProjects.containsKey(dependentProject)) {
				for (IBuildParticipant participant : participants) {
					// Participants see the child status before the dependency's own dependencies
					// are built.
					participant.preBuild(dependentProject, childStatus);
				}

				// Build any further dependencies first, then the dependency itself
				recursivelyBuildDependencies(childStatus, dependentProject, destination);

				// A full build is requested, then the join below waits for the manual-build job
				// family, so the output exists before the status is recorded as built.
				dependentProject.build(IncrementalProjectBuilder.FULL_BUILD, null);
				try {
					Job.getJobManager().join(ResourcesPlugin.FAMILY_MANUAL_BUILD, null);
					// The project is recorded as built only after the join completes; a cancel or
					// interrupt leaves it unrecorded and aborts the export.
					builtProjects.put(dependentProject, childStatus);
				} catch (OperationCanceledException e) {
					debug.error("buildBundleProject", e);
					throw new BuildException(MessageFormat.format(
							Messages.AbstractProjectExportHandler_exceptionDuringBuild, dependentProject.getName()), e);
				} catch (InterruptedException e) {
					debug.error("buildBundleProject", e);
					throw new BuildException(MessageFormat.format(
							Messages.AbstractProjectExportHandler_exceptionDuringBuild, dependentProject.getName()), e);
				}
			} else { // Built before
				debug.event("recursivelyBuildDependencies", "Already built, copying to new location.");
			}

			// Every referenced project adds a child status, even one skipped as already built, so
			// the status tree mirrors the reference graph.
			parentStatus.addChildStatus(childStatus);
			debug.event("recursivelyBuildDependencies", project, childStatus.getMarkers());
		}

		debug.exit("recursivelyBuildDependencies", parentStatus);
	}
}
