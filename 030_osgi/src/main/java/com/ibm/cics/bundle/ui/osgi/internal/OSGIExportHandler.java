/*
 * Exports the plugin projects named by a CICS bundle's osgibundle definitions as jars and
 * transfers them with the bundle. setProject records the bundle project and fills definitions and
 * definitionsToProjects through locateDependentProjects. It then requires every definition without
 * a project to be covered by a jar already in the bundle project. exportDependentProjects runs one
 * PDE plugin export per mapped project into its own temporary folder and copies the resulting jars
 * to the destination. OSGIBUNDLEDefinitionHandler reads the symbolicname and version attributes of
 * osgibundle elements, and isMatchingProject compares those against each project's plugin details.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ExportHandler;
import com.ibm.cics.bundle.ui.osgi.PluginDetails;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.internal.core.exports.FeatureExportInfo;
import org.eclipse.pde.internal.ui.build.PluginExportJob;
import org.osgi.framework.Version;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Export handler for OSGi bundles. Exports the plugin projects referenced by
 * a CICS bundle project as jars and uploads them with the bundle.
 */
public class OSGIExportHandler extends ExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public OSGIExportHandler() {
		// The inherited debug field is set before any other member can use it.
		debug = new Debug(OSGIExportHandler.class);
		debug.event("<init>", this);
	}

	/**
	 * The first entry with the same symbolic name and an equal parsed version decides the result.
	 * Because the version string is parsed as an OSGi Version, "1.0" matches a definition of
	 * 1.0.0. A malformed string throws IllegalArgumentException.
	 */
	public boolean canFindJavaProjectFor(String name, String version) {
		Iterator<Map.Entry<IDependentProjectDefinition, IProject>> iter = definitionsToProjects
				.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<IDependentProjectDefinition, IProject> entry = iter.next();
			IOSGiBundleDefinition def = (IOSGiBundleDefinition) entry.getKey();
			if (def.getSymbolicName().equals(name)) {
				if (new Version(version).equals(def.getVersion())) {
					// The name and version match, is it found?
					if (entry.getValue() != null) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns true when definitionsToProjects has any entry. Throws InvocationTargetException when
	 * locating fails or when an unresolved definition has no matching jar in the bundle project.
	 */
	public boolean setProject(IProject project) throws InvocationTargetException {
		debug.enter("setProject", this, project);
		this.cicsBundleProject = project;
		// find the dependent projects (if any) for this project.
		try {
			locateDependentProjects();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new InvocationTargetException(ex);

		}
		// Check that the java jar file is present in the application project
		// if not then we can't update
		Iterator<IDependentProjectDefinition> iter = definitions.iterator();
		while (iter.hasNext()) {
			IDependentProjectDefinition definition = iter.next();
			// This mirrors the validator's fallback: a definition with no workspace project is
			// acceptable only if the bundle project already contains a jar with that symbolic
			// name.
			if (definitionsToProjects.get(definition) == null) {
				// we know we can't find java project
				IOSGiBundleDefinition def = (IOSGiBundleDefinition) definition;
				try {
					if (BundleOSGIValidator.projectIncludesJAR(project, def.getSymbolicName()) == false) {
						// No matching Java JAR file in the project
						String projectNotFound = MessageFormat.format(BundleUIMessages.ExportHandler_projectNotFound, def
								.getSymbolicName(), def.getVersion());
						throw new InvocationTargetException(new UpdateFailedException(projectNotFound));
					}
				} catch (CoreException e) {
					debug.error("setProject", e);
					throw new InvocationTargetException(e);
				}
			}
		}
		debug.event("setProject", definitions, definitionsToProjects);
		boolean result = definitionsToProjects.size() > 0;
		debug.exit("setProject", result);
		return result;
	}

	/**
	 * The ids must be equal and the versions compare as parsed OSGi versions, so a project at
	 * "1.0" matches a definition of 1.0.0. A project missing an id or version, or a definition
	 * with a null version, never matches.
	 */
	protected boolean isMatchingProject(IDependentProjectDefinition def, IProject proj) {
		IOSGiBundleDefinition definition = (IOSGiBundleDefinition) def;

		if (Utilities.isOSGIProject(proj)) {
			PluginDetails pluginDetails = PluginDetails.getPluginDetails(proj);
			if (pluginDetails == null) {
				debug.warning("isMatchingProject", proj);
			} else {
				String id = pluginDetails.symbolicName;
				String version = pluginDetails.version;

				if (id == null || version == null) {
					return false;
				}
				debug.event("isMatchingProject", id, version);
				if (id.equals(definition.getSymbolicName())) {
					// name matches
					if (definition.getVersion() != null
							&& definition.getVersion().equals(Version.parseVersion(version))) {
						// definition version matches the project version
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;

	}

	/*
	 * Export each dependent plugin project as a jar using the PDE plugin
	 * export, then transfer the jars to the destination folder
	 */
	@SuppressWarnings("restriction")
	protected void exportDependentProjects(HFSFolder aFolder, IProgressMonitor monitor)
			throws Exception {
		debug.enter("exportDependentProjects", this, aFolder, monitor);
		// Cancellation is checked only here, before any export starts.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
		}
		debug.event("exportDependentProjects", definitions, definitionsToProjects.values().toArray());

		String message = Messages.BundleExportWizard_message_exporting;
		message = MessageFormat.format(message, cicsBundleProject.getName());
		monitor.beginTask(message, 10);
		monitor.worked(1);

		Iterator<Map.Entry<IDependentProjectDefinition, IProject>> iterator
			= definitionsToProjects.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<IDependentProjectDefinition, IProject> entry = iterator.next();
			// A fresh directory per project keeps jars from earlier exports out of this project's
			// transfer.
			File tempFolder = createTemporaryDirectory(); /* our export directory */
			debug.event("exportDependentProjects", tempFolder);

			FeatureExportInfo info = new FeatureExportInfo();
			// Options: write jars into a directory, with no source, no signing and no qualifier
			// replacement.
			info.toDirectory = true;
			info.useJarFormat = true;
			info.exportSource = false;
			info.destinationDirectory = tempFolder.getAbsolutePath();
			info.zipFileName = null;
			info.items = new Object[] {PluginRegistry.findModel(entry.getValue())};
			info.signingInfo = null;
			info.qualifier = null;

			// Do the export as a PDE plugin export job
			PluginExportJob job = new PluginExportJob(info);
			job.setUser(true);
			debug.event("exportDependentProjects", job);
			job.schedule();

			// join blocks until the export job finishes, so getResult is read only after it
			// completes; an interrupt propagates as InterruptedException.
			job.join();
			monitor.worked(5);
			IStatus result = job.getResult();
			debug.event("exportDependentProjects", result);

			if (result.isOK()) {
				// copy to remote
				File outDir = new File(tempFolder, "plugins");
				transferExportedFiles(outDir,
						getDestinationFolder(entry.getKey(), aFolder),
						new SubProgressMonitor(monitor, 4));
			} else {
				debug.warning("exportDependentProjects", "Error performing plugin export", result.getException()); //$NON-NLS-1$
				// A failed export ends the loop, so the remaining projects are neither exported
				// nor transferred.
				throw new IllegalStateException(result.getMessage(), result.getException());
			}
		}
		monitor.done();
		debug.exit("exportDependentProjects");
	}

	interface IOSGiBundleDefinition extends IDependentProjectDefinition {
		public Version getVersion();
	}

	/**
	 * A SAX handler that fills the inherited symbolicName and the parsed version from each
	 * osgibundle element; the raw attribute text is kept in stringVersion.
	 */
	private class OSGIBUNDLEDefinitionHandler extends DependentProjectHandler implements IOSGiBundleDefinition {
		private Version version;
		String stringVersion;

		@Override
		public Version getVersion() {
			return version;
		}

		public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
				throws SAXException {
			final String EL_OSGIBUNDLE = "osgibundle";
			if (qName.equals(EL_OSGIBUNDLE)) {
				symbolicName = atts.getValue("symbolicname");
				try {
					stringVersion = atts.getValue("version");
					// If the version attribute fails numeric parsing, version stays null, so
					// isMatchingProject rejects every project for this definition.
					version = new Version(stringVersion);
				} catch (NumberFormatException e) {
					// Just ignore, set to null
				}
				debug.event("startElement", this, qName, symbolicName, version);
			}
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(this.getClass().getSimpleName());
			builder.append("[");
			builder.append(symbolicName);
			builder.append(", ");
			builder.append(version);
			builder.append("]");
			return builder.toString();
		}
	}

	protected DependentProjectHandler getProjectDefinitionHander() {
		return new OSGIBUNDLEDefinitionHandler();
    }

	protected FilenameFilter getFilenameFilter() {
		// Only files ending in ".jar" in the export output are selected for transfer.
		return new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".jar");
			}
		};
	}

	protected String getFileExtension() {
		return "OSGIBUNDLE";
	}

	protected String getElementName() {
		return "osgibundle";
	}

	protected String getProjectNotFoundErrorMsg() {
		return Messages.OSGIExportHandler_project_not_found;
	}
}
