/*
 * Exports a workspace plug-in project as OSGi bundle jars into a CICS bundle, and chooses which
 * workspace project satisfies a bundle part's dependency reference. exportProject looks up the
 * annotation processor jar in the workspace target platform and adds it to the
 * jars.extra.classpath entry of build.properties. It then runs a PDE plug-in export into a
 * temporary directory and copies the resulting plugins folder next to the part's destination. A
 * finally block removes the added entry again. getMatchingProject compares the symbolic name and
 * version from PluginDetails against either an exact version or a version range, and prefers the
 * highest version within the range.
 */
package com.ibm.cics.bundle.ui.osgi;

import com.ibm.cics.bundle.core.IBundleProjectDependencyReference;
import com.ibm.cics.bundle.core.TargetPlatformSetter;
import com.ibm.cics.bundle.core.build.ExportHandler;
import com.ibm.cics.bundle.ui.osgi.internal.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.List;
import java.util.Optional;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.equinox.frameworkadmin.BundleInfo;
import org.eclipse.pde.core.IEditable;
import org.eclipse.pde.core.IEditableModel;
import org.eclipse.pde.core.build.IBuild;
import org.eclipse.pde.core.build.IBuildEntry;
import org.eclipse.pde.core.build.IBuildModel;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.core.target.ITargetDefinition;
import org.eclipse.pde.core.target.ITargetHandle;
import org.eclipse.pde.core.target.TargetBundle;
import org.eclipse.pde.internal.core.exports.FeatureExportInfo;
import org.eclipse.pde.internal.core.exports.PluginExportOperation;
import org.osgi.framework.Version;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Handles defining a OSGI jar file as a part of a CICS bundle definition and the
 * resulting export
 * 
 */
public class OSGIExportHandler extends ExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 0000-X00 (c) Copyright Example Corp. 2009, 2022 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/*
	 * Symbolic name of the CICS annotation processor bundle.
	 */
	private static final String CICS_ANNOTATION_PROCESSOR_SYMBOLIC_NAME = "com.ibm.cics.server.invocation.processor"; //$NON-NLS-1$
	/**
	 * Key in build.properties whose tokens list extra jars for the export classpath; exportProject
	 * adds one token here and removes it after the export.
	 */
	private static final String EXTRA_CLASSPATH_ENTRIES = "jars.extra.classpath"; //$NON-NLS-1$

	public OSGIExportHandler() {
		super();
		debug.event("<init>", this); //$NON-NLS-1$
	}

	@Override
	public IProject getMatchingProject(IBundleProjectDependencyReference def, List<IProject> candidateProjects) {
		// The cast holds for references built by getDependencyReference, which always yields a
		// BundleOSGiProjectDependencyReference.
		BundleOSGiProjectDependencyReference dependency = (BundleOSGiProjectDependencyReference) def;

		// With neither an exact version nor a range there is nothing to compare against, so no
		// candidate can match.
		if (dependency.getVersion() == null && !dependency.isVersionRange()) {
			debug.warning("getMatchingProject, no version to match", dependency.getVersion()); //$NON-NLS-1$
			return null;
		}

		// The starting value of bestVersion never decides the result by itself, because the null
		// check on bestProject accepts the first in-range match even at version 0.0.0.
		Version bestVersion = new Version(0, 0, 0);
		IProject bestProject = null;

		// A candidate is skipped, not treated as a failure, when it lacks plugin details, lacks a
		// version, has a different symbolic name or has a version that cannot be parsed.
		for (IProject project : candidateProjects) {
			Optional<PluginDetails> pluginDetails = PluginDetails.getPluginDetails(project);
			if (pluginDetails.isPresent() == false) {
				debug.warning("getMatchingProject, no plugin details", project); //$NON-NLS-1$
				continue;
			}

			if (pluginDetails.get().version == null) {
				debug.warning("getMatchingProject, no plugin version", project); //$NON-NLS-1$
				continue;
			}

			if (!dependency.getSymbolicName().equals(pluginDetails.get().symbolicName)) {
				continue;
			}

			final Version projectVersion;
			try {
				projectVersion = Version.parseVersion(pluginDetails.get().version);
			} catch (IllegalArgumentException e) {
				debug.warning("getMatchingProject, invalid plugin version", project); //$NON-NLS-1$
				continue;
			}

			// For an exact version, the first candidate in list order with an equal version is
			// returned at once, and later candidates are not checked.
			if (!dependency.isVersionRange()) {
				//without a version range an exact match is required
				if (dependency.getVersion().equals(projectVersion)) {
					return project;
				} else {
					continue;
				}
			}

			// For a range, the highest included version wins; on a tie the earlier project stays,
			// because compareTo must be strictly less than zero. Example: with range [1.0,2.0) and
			// candidates 1.2.0, 1.5.0 and 2.0.0, the result is 1.5.0, because 2.0.0 is excluded.
			if (dependency.getVersionRange().includes(projectVersion)) {
				if (bestProject == null || bestVersion.compareTo(projectVersion) < 0) {
					bestVersion = projectVersion;
					bestProject = project;
				}
			}
		}

		return bestProject;
	}

	/**
	 * Get the location of the CICS annotation processor jar in the workspace target platform.
	 * 
	 * @param monitor
	 * @return the location of the annotation processor, or null if it cannot be found
	 * @throws CoreException
	 */
	public static String getAnnotationProcessorLocationInTargetPlatform(IProgressMonitor monitor) throws CoreException {
		ITargetHandle targetHandle = TargetPlatformSetter.getTargetService().getWorkspaceTargetHandle();
		if (targetHandle == null) {
			debug.info("getAnnotationProcessorLocationInTargetPlatform", "Unable to get target platform."); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		ITargetDefinition definition = targetHandle.getTargetDefinition();

		// The definition is resolved before its bundles are listed; getAllBundles returns null for
		// an unresolved target, and that case is handled below.
		definition.resolve(null);

		TargetBundle[] descriptors = definition.getAllBundles();
		if (descriptors == null) {
			debug.info("getAnnotationProcessorLocationInTargetPlatform", "Could not resolve target platform."); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		for (TargetBundle descriptor : descriptors) {
			BundleInfo bundle = descriptor.getBundleInfo();
			if (bundle.getSymbolicName().equals(CICS_ANNOTATION_PROCESSOR_SYMBOLIC_NAME)) {
				// The first bundle with the processor's symbolic name wins, and its location URI
				// is converted to a file system path string.
				return Paths.get(bundle.getLocation()).toString();
			}
		}
		debug.info("getAnnotationProcessorLocationInTargetPlatform", "Annotation processor is not found in the target platform."); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	@Override
	protected void exportProject(File destDir, IProject project, IProgressMonitor monitor) throws Exception {
		// The export writes into a fresh temporary directory first, so that only its plugins
		// subfolder is copied to the destination.
		File tempDirectory = createTemporaryDirectory();
		IPluginModelBase pluginModelBase = PluginRegistry.findModel(project);
		// This runs before the try block, so a failure here leaves nothing to undo. It returns
		// null when nothing was added, and the finally block checks for that.
		String addedClasspath = addAnnotationProcessorClasspathExtra(pluginModelBase, monitor);
		try {
			FeatureExportInfo info = new FeatureExportInfo();
			// Exporting to a directory in jar format produces packaged jars in a plugins folder
			// under the destination directory, not a zip file.
			info.toDirectory = true;
			info.useJarFormat = true;
			info.exportSource = false;
			info.destinationDirectory = tempDirectory.getAbsolutePath();
			info.zipFileName = null; // only relevant when not copying to a directory.
			info.items = new Object[] { pluginModelBase };
			info.signingInfo = null;
			info.qualifier = null;
			// the target platform may hold bundles that require each other (the running program's do)
			info.allowBinaryCycles = true;

			String exportingMessage = Messages.BundleExportWizard_message_exporting;
			exportingMessage = MessageFormat.format(exportingMessage, project);

			PluginExportOperation job = new PluginExportOperation(info, exportingMessage);
			job.setUser(true);

			debug.event("exportSingleProject", job); //$NON-NLS-1$

			// join blocks until the export job finishes, so that its result and any Ant errors can
			// be read afterwards.
			job.schedule();
			job.join();

			monitor.worked(5);

			IStatus result = job.getResult();
			debug.event("exportSingleProject", result); //$NON-NLS-1$

			// Ant errors are reported with the path of logs.zip inside the temporary export
			// directory, the log archive the error message points the user to.
			if (job.hasAntErrors()) {
				File logLocation = new File(info.destinationDirectory, "logs.zip"); //$NON-NLS-1$
				throw new IllegalStateException(MessageFormat.format(Messages.OSGIExportHandler_error,
						logLocation.getAbsolutePath()));
			}

			if (!result.isOK()) {
				debug.warning("exportSingleProject", "Error performing plugin export", result.getException()); //$NON-NLS-1$//$NON-NLS-2$
				throw new IllegalStateException(result.getMessage(), result.getException());
			}
			// destDir is the part's jar file in the bundle folder: the exported jars go into that folder.
			FileUtils.copyDirectory(new File(tempDirectory, "plugins"), destDir.getParentFile()); //$NON-NLS-1$
		} finally {
			// The finally block restores build.properties whether the export succeeds or throws,
			// so the temporary classpath token does not stay in the project.
			if (addedClasspath != null) {
				removeAnnotationProcessorClasspathExtra(pluginModelBase, addedClasspath);
			}
		}
	}

	/**
	 * Write the provided build model to disk
	 * 
	 * @param buildModel
	 */
	@SuppressWarnings("resource")
	private void saveBuildProperties(IBuildModel buildModel) {
		// An editable model saves itself. Otherwise the model is written through a PrintWriter to
		// its install location, and a missing file is only logged.
		if (buildModel instanceof IEditableModel) {
			IEditableModel editableBuildModel = (IEditableModel) buildModel;
			editableBuildModel.save();
		} else {
			IEditable editableBuildModel = (IEditable) buildModel;
			try (PrintWriter writer = new PrintWriter(buildModel.getInstallLocation());) {
				editableBuildModel.save(writer);
			} catch (FileNotFoundException e) {
				debug.error("addAnnotationClasspathExtra", e); //$NON-NLS-1$				
			}
		}
	}

	/*
	 * Add the annotation processor jar from the target platform to the jars.extra.classpath entry of
	 * build.properties. Returns the added location, or null if nothing was added.
	 */
	private String addAnnotationProcessorClasspathExtra(IPluginModelBase pluginModelBase, IProgressMonitor monitor)
			throws CoreException {
		String annotationProcessorJarLocation = getAnnotationProcessorLocationInTargetPlatform(monitor);
		if (annotationProcessorJarLocation == null) {
			debug.warning("addAnnotationProcessorClasspathExtra", Messages.OSGIExportHandler_not_in_target_platform); //$NON-NLS-1$
			return null;
		}

		// A null or read-only build model means the classpath cannot be changed. In that case null
		// is returned, so exportProject skips the removal step.
		IBuildModel buildModel = PluginRegistry.createBuildModel(pluginModelBase);

		if (buildModel == null) {
			String message = MessageFormat.format(Messages.OSGIExportHandler_no_build_model,
					pluginModelBase.toString());
			debug.error("addAnnotationClasspathExtra", message);//$NON-NLS-1$
			return null;
		} else if (!buildModel.isEditable()) {
			String message = MessageFormat.format(Messages.OSGIExportHandler_build_properties_not_editable,
					buildModel.getInstallLocation());
			debug.error("addAnnotationClasspathExtra", message);//$NON-NLS-1$
			return null;
		}

		IBuild buildProperties = buildModel.getBuild();
		/*
		 * Look for the jars.extra.classpath field
		 */
		IBuildEntry extraClasspathJars = buildProperties.getEntry(EXTRA_CLASSPATH_ENTRIES);
		// The entry is created when build.properties has none; the removal step deletes it again
		// if it ends up with no tokens.
		if (extraClasspathJars == null) {
			extraClasspathJars = buildModel.getFactory().createEntry(EXTRA_CLASSPATH_ENTRIES);
			buildProperties.add(extraClasspathJars);
		}
		// The same location string is added here and returned, so that removeToken can later match
		// it exactly.
		extraClasspathJars.addToken(annotationProcessorJarLocation);

		String message = MessageFormat.format(
				"CICS annotation processor has been added to the jars.extra.classpath of the build.properties file: {0}. Annotation processor location: {1}", //$NON-NLS-1$
				buildModel.getInstallLocation(), annotationProcessorJarLocation);
		debug.info("addAnnotationClasspathExtra", message);//$NON-NLS-1$
		saveBuildProperties(buildModel);
		return annotationProcessorJarLocation;
	}

	private void removeAnnotationProcessorClasspathExtra(IPluginModelBase pluginModelBase, String addedClasspath)
			throws CoreException {
		// A new build model is created here, so it reflects the saved addition. The entry must
		// exist, because this method is only called after addAnnotationProcessorClasspathExtra
		// returned a location.
		IBuildModel buildModel = PluginRegistry.createBuildModel(pluginModelBase);
		IBuild buildProperties = buildModel.getBuild();
		IBuildEntry extraClasspathJars = buildProperties.getEntry(EXTRA_CLASSPATH_ENTRIES);

		extraClasspathJars.removeToken(addedClasspath);
		/*
		 * Check if we should remove the whole entry if there are no other entities in the field
		 */
		if (extraClasspathJars.getTokens().length <= 0) {
			buildProperties.remove(extraClasspathJars);
		}
		String message = MessageFormat
				.format("CICS annotation processor has been removed to the jars.extra.classpath of the build.properties file: {0}. Annotation processor location: {1}", //$NON-NLS-1$
						buildModel.getInstallLocation(), addedClasspath);
		debug.info("removeAnnotationClasspathExtra", message);//$NON-NLS-1$
		saveBuildProperties(buildModel);
	}

	@Override
	protected FilenameFilter getFilenameFilter() {
		return new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Only file names ending in .jar pass this filter.
				return name.endsWith(".jar"); //$NON-NLS-1$
			}
		};
	}

	@Override
	protected String getFileExtension() {
		return "OSGIBUNDLE";
	}

	@Override
	protected String getElementName() {
		return "osgibundle";
	}

	@Override
	protected String getProjectNotFoundErrorMsg() {
		return Messages.OSGIExportHandler_project_not_found;
	}

	@Override
	protected IBundleProjectDependencyReference getDependencyReference(InputStream defineFileContents)
			throws SAXParseException, ParserConfigurationException, IOException, SAXException, CoreException {
		// Parses the part definition stream into the reference type that getMatchingProject casts
		// to.
		return BundleOSGiProjectDependencyReference.newFromStream(defineFileContents);
	}
}
