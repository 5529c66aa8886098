/*
 * Exports the OSGi bundle projects that a CICS bundle project references to a z/OS UNIX folder.
 * setProject must be called before export or canFindJavaProjectFor. It parses META-INF/cics.xml
 * for OSGIBUNDLE define entries, reads the symbolic name and version from each referenced
 * definition file, and matches each against open, error-free OSGi projects in the workspace. Each
 * definition is recorded in a map whose value is the matched project, or null if unmatched. export
 * builds the matched projects as JARs in a temporary directory with the PDE plug-in export job,
 * then uploads each JAR in binary form to the target folder.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.IExportHandler;
import com.ibm.cics.bundle.ui.osgi.PluginDetails;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.internal.core.exports.FeatureExportInfo;
import org.eclipse.pde.internal.ui.build.PluginExportJob;
import org.osgi.framework.Version;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Needed because FeatureExportInfo and PluginExportJob are PDE internal classes.
 */
@SuppressWarnings("restriction")
public class ExportHandler implements IExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-S97 (c) Copyright Northwind Ltd. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Set by setProject; every later step reads cics.xml, definition files and the workspace
	 * through this project.
	 */
	private IProject cicsBundleProject;
	/**
	 * Definitions in the order their paths appear in cics.xml; replaced with a new list on each
	 * initialize.
	 */
	private List<IOSGiBundleDefinition> definitions;
	/**
	 * Keys are the handler objects themselves, compared by identity because the handler does not
	 * override equals or hashCode; values start as null and are replaced by a project when
	 * resolution finds a match.
	 */
	private Map<IOSGiBundleDefinition, IProject> definitionsToOSGIBundleProjects = new HashMap<IOSGiBundleDefinition, IProject>();

	private static Debug debug = new Debug(ExportHandler.class);

	public ExportHandler() {
		debug.event("<init>", this); //$NON-NLS-1$
	}

	/**
	 * Always returns null; this handler gives no validation message.
	 */
	public String isValid() {
		return null;
	}

	/**
	 * Finds the first definition whose symbolic name and parsed version both match, and reports
	 * whether it was resolved to a workspace project. For example, "1.0" parses to 1.0.0 and so
	 * matches a definition with version 1.0.0.
	 */
	public boolean canFindJavaProjectFor(String symbolicName, String version) {
		for (Map.Entry<IOSGiBundleDefinition, IProject> definitionToProject : definitionsToOSGIBundleProjects.entrySet()) {
			if ((definitionToProject.getKey().getSymbolicName().equals(symbolicName)) && (new Version(version).equals(definitionToProject.getKey().getVersion()))) {
				if (definitionToProject.getValue() != null) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Order matters: resolution iterates the list that parsing fills.
	 */
	private void initialize() throws Exception {
		initializeOSGiBundleDefinitions();
		resolveOSGiBundleDefinitions();
	}

	/**
	 * Any parse or resolve failure reaches the caller wrapped in InvocationTargetException.
	 */
	public boolean setProject(IProject cicsBundleProject) throws InvocationTargetException {
		debug.enter("setProject", this, cicsBundleProject); //$NON-NLS-1$

		this.cicsBundleProject = cicsBundleProject;

		try {
			initialize();
		} catch (Exception ex) {
			throw new InvocationTargetException(ex);
		}

		for (Map.Entry<IOSGiBundleDefinition, IProject> definitionToProject : definitionsToOSGIBundleProjects.entrySet()) {
			if (definitionToProject.getValue() == null) {
				try {
					// An unresolved definition is accepted only if the bundle project already
					// contains a JAR for that symbolic name; otherwise setProject fails with a
					// message naming the symbolic name and version.
					if (!BundleOSGIValidator.projectIncludesJAR(cicsBundleProject, definitionToProject.getKey().getSymbolicName())) {
						String projectNotFound = MessageFormat.format(BundleUIMessages.ExportHandler_projectNotFound, definitionToProject.getKey().getSymbolicName(),
								definitionToProject.getKey().getVersion());
						throw new InvocationTargetException(new UpdateFailedException(projectNotFound));
					}
				} catch (CoreException e) {
					debug.error("setProject", e); //$NON-NLS-1$
					throw new InvocationTargetException(e);
				}
			}
		}
		debug.event("setProject", definitions, definitionsToOSGIBundleProjects); //$NON-NLS-1$
		// The size counts unresolved entries too, so true means cics.xml defined at least one OSGi
		// bundle.
		boolean result = definitionsToOSGIBundleProjects.size() > 0;
		debug.exit("setProject", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * For each definition, scans all workspace projects, skipping closed, non-OSGi and unreadable
	 * ones. A project matches on symbolic name and parsed version, so a manifest version "1.0"
	 * matches definition 1.0.0. A matching project with error markers aborts the whole resolution
	 * instead of trying further projects.
	 */
	private void resolveOSGiBundleDefinitions() throws InvocationTargetException {
		debug.enter("resolveOSGiBundleDefinitions", this, cicsBundleProject, definitions); //$NON-NLS-1$
		List<IPluginModelBase> projects = new LinkedList<IPluginModelBase>();
		for (IOSGiBundleDefinition definition : definitions) {
			debug.event("resolveOSGiBundleDefinitions", definition); //$NON-NLS-1$
			for (IProject project : cicsBundleProject.getWorkspace().getRoot().getProjects()) {
				if (!project.isOpen() || !Utilities.isOSGIProject(project)) {
					continue;
				}

				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project);
				if (pluginDetails == null) {
					debug.warning("resolveOSGiBundleDefinitions", project); //$NON-NLS-1$
					continue;
				}
				String id = pluginDetails.symbolicName;
				String version = pluginDetails.version;
				if ((id == null) || (version == null)) {
					continue;
				}
				debug.event("resolveOSGiBundleDefinitions", id, version); //$NON-NLS-1$

				// A definition whose version failed to parse has a null version and is never
				// matched.
				if ((id.equals(definition.getSymbolicName())) && (definition.getVersion() != null) && (definition.getVersion().equals(Version.parseVersion(version)))) {
					if (isOSGIBundleProjectErrorFree(project)) {
						debug.event("resolveOSGiBundleDefinitions", new Object[] { definition, project, id, version }); //$NON-NLS-1$
						definitionsToOSGIBundleProjects.put(definition, project);
						// The first error-free match wins, and later projects are not checked for
						// this definition.
						break;
					} else {
						String errorInOSGiProject = BundleUIMessages.BundleExportWizard_message_errorfilesinOSGIproject;
						errorInOSGiProject = MessageFormat.format(errorInOSGiProject, new Object[] { project.getName() });
						throw new InvocationTargetException(new UpdateFailedException(errorInOSGiProject));
					}
				}
			}
		}
		debug.exit("resolveOSGiBundleDefinitions", projects); //$NON-NLS-1$
	}

	/**
	 * Depth 2 is IResource.DEPTH_INFINITE, so problem markers on every nested resource count;
	 * subtypes are included. Returns false at the first error-severity marker, or if the markers
	 * cannot be read.
	 */
	private boolean isOSGIBundleProjectErrorFree(IProject project) {
		debug.enter("isOSGIBundleProjectErrorFree", project); //$NON-NLS-1$
		boolean result = true;
		try {
			IMarker[] markers = project.findMarkers(IMarker.PROBLEM, true, 2);
			for (IMarker marker : markers) {
				int severity = (Integer) marker.getAttribute(IMarker.SEVERITY);
				if (severity == IMarker.SEVERITY_ERROR) {
					result = false;
					return false;
				}
			}
		} catch (CoreException e) {
			debug.error("isOSGIBundleProjectErrorFree", e); //$NON-NLS-1$
			return false;
		} finally {
			debug.exit("isOSGIBundleProjectErrorFree", result); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * Every failure, including cancellation and interruption, reaches the caller wrapped in
	 * InvocationTargetException.
	 */
	public void export(HFSFolder aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		debug.enter("export", this, aFolder, monitor); //$NON-NLS-1$
		try {
			exportOSGiBundleProjects(aFolder, monitor);
		} catch (Exception ex) {
			throw new InvocationTargetException(ex);
		}
		debug.exit("export"); //$NON-NLS-1$
	}

	/**
	 * Progress uses 10 units: 1 at the start, 5 once the export job ends, and 4 passed to the
	 * upload sub-monitor. Unresolved definitions are skipped, since their JARs already sit in the
	 * bundle project.
	 */
	public void exportOSGiBundleProjects(HFSFolder aFolder, IProgressMonitor monitor) throws InterruptedException, CoreException, IOException, ParserConfigurationException,
			SAXException {
		debug.enter("exportOSGiBundleProjects", this, aFolder, monitor); //$NON-NLS-1$
		// Checked before any work, so cancelling here builds and uploads nothing.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
		}
		List<IPluginModelBase> projectsAsList = new ArrayList<IPluginModelBase>();
		for (IProject project : definitionsToOSGIBundleProjects.values()) {
			if (project == null) {
				continue;
			}
			// The export job takes PDE plug-in models as its items, not projects.
			projectsAsList.add(PluginRegistry.findModel(project));
		}
		/*
		 * List of plugins to export
		 */
		Object[] projects = projectsAsList.toArray();
		debug.event("exportOSGiBundleProjects", definitions, projects); //$NON-NLS-1$
		String exportingMessage = BundleUIMessages.BundleExportWizard_message_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, cicsBundleProject.getName());
		monitor.beginTask(exportingMessage, 10);
		monitor.worked(1);
		/*
		 * If any plugin projects were resolved, export the plugins
		 */
		if (projects.length > 0) {
			// With no resolved projects, nothing is built or uploaded and the task simply
			// completes.
			File tempDirectory = createTemporaryDirectory();
			debug.event("exportOSGiBundleProjects", tempDirectory); //$NON-NLS-1$
			/*
			 * Exporting the plugins in the jar format to a temp folder
			 */
			FeatureExportInfo info = new FeatureExportInfo();
			// Writes each plug-in as a separate JAR into the directory, rather than into a zip,
			// without source and without signing.
			info.toDirectory = true;
			info.useJarFormat = true;
			info.exportSource = false;
			info.destinationDirectory = tempDirectory.getAbsolutePath();
			info.zipFileName = null;
			info.items = projects;
			info.signingInfo = null;
			info.qualifier = null;
			PluginExportJob job = new PluginExportJob(info);
			job.setUser(true);
			debug.event("exportOSGiBundleProjects", job); //$NON-NLS-1$
			job.schedule();
			// join blocks until the job ends, so the JARs exist before the upload reads them; it
			// may throw InterruptedException.
			job.join();
			monitor.worked(5);
			IStatus result = job.getResult();
			debug.event("exportOSGiBundleProjects", result); //$NON-NLS-1$
			// On a failed export nothing is uploaded and an error status from the job is raised here.
			if (result.isOK()) {
				// The upload reads the JARs from the plugins subfolder of the export destination.
				File plugins = new File(tempDirectory, "plugins"); //$NON-NLS-1$
				transferExportedOSGiBundles(plugins, aFolder, new SubProgressMonitor(monitor, 4));
			} else if (result.matches(IStatus.ERROR)) {
				throw new CoreException(result);
			}
		}
		monitor.done();
		debug.exit("exportOSGiBundleProjects"); //$NON-NLS-1$
	}

	/**
	 * Only builds the path, for example explorer followed by a random int such as explorer-42 when
	 * the int is negative; the directory is not created here.
	 */
	private File createTemporaryDirectory() throws IOException {
		File temporaryDirectory = new File(System.getProperty("java.io.tmpdir"), new StringBuilder("explorer").append(new Random().nextInt()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		temporaryDirectory.deleteOnExit();
		return temporaryDirectory;
	}

	/**
	 * Lists only .jar files. If listFiles returns null because the folder is missing or not a
	 * directory, the export fails with the cannot-be-exported-as-JAR message. One progress unit is
	 * used per JAR.
	 */
	private void transferExportedOSGiBundles(File plugins, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException, FileNotFoundException {
		debug.enter("transferExportedOSGiBundles", this, plugins, aFolder, monitor); //$NON-NLS-1$

		/*
		 * List of plugins to upload.
		 */
		File[] bundles = plugins.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".jar"); //$NON-NLS-1$
			}
		});
		if (bundles != null) {
			monitor.beginTask("", bundles.length); //$NON-NLS-1$
			for (File bundle : bundles) {
				// Cancellation is checked before each upload, so JARs already sent stay on the
				// host.
				if (monitor.isCanceled()) {
					throw new UpdateFailedException(BundleUIMessages.UploadProjectRunnable_cancelled);
				}
				debug.event("transferExportedOSGiBundles", bundle, aFolder, monitor); //$NON-NLS-1$
				transferOSGiBundle(bundle, aFolder, monitor);
				monitor.worked(1);
			}
			monitor.done();
			debug.exit("transferExportedOSGiBundles"); //$NON-NLS-1$
		} else {
			throw new UpdateFailedException(BundleUIMessages.ExportHandler_projectsCannotBeExportedAsJarFiles);
		}
	}

	/*
	 * transfers OSGi Bundle from the local temp folder to uss location
	 */
	private void transferOSGiBundle(File bundle, HFSFolder aFolder, IProgressMonitor monitor) throws UpdateFailedException, PermissionDeniedException, FileNotFoundException {
		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		String childFileName = bundle.getName();
		// The remote file keeps the local JAR's name, inside aFolder's path and over aFolder's
		// connection.
		HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);
		String transferringMessage = BundleUIMessages.BundleExportWizard_msg_transferring;
		transferringMessage = MessageFormat.format(transferringMessage, childFile.getPath());
		monitor.subTask(transferringMessage);

		// Binary so the JAR bytes are sent without text conversion.
		IZOSConstants.FileType fileType = IZOSConstants.FileType.BINARY;

		debug.event("transferOSGiBundle", bundle, aFolder, monitor); //$NON-NLS-1$
		zOSConnectable.save(childFile, new FileInputStream(bundle), fileType);
	}

	/*
	 * SAX parser that does not resolve external entities
	 */
	private static SAXParser newParser() throws ParserConfigurationException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Turning off both entity features keeps DOCTYPE references to external resources from
		// being loaded while the project's XML is parsed.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		return factory.newSAXParser();
	}

	/*
	 * SAX parsing of cics.xml for the location of OSGIBUNDLEDEFINITION files
	 */
	private void initializeOSGiBundleDefinitions() throws ParserConfigurationException, SAXException, IOException, CoreException {
		debug.enter("initializeOSGiBundleDefinitions", this, cicsBundleProject); //$NON-NLS-1$
		// Rebuilt on each call.
		definitions = new ArrayList<IOSGiBundleDefinition>();
		// Resolved relative to the bundle project root, as is each definition path below.
		IPath manifestPath = new Path("META-INF/cics.xml"); //$NON-NLS-1$
		IFile cicsManifest = cicsBundleProject.getFile(manifestPath);

		List<String> paths = getOSGiBundleDefinitionsPaths(cicsManifest);

		debug.event("initializeOSGiBundleDefinitions", manifestPath, cicsManifest, paths); //$NON-NLS-1$

		for (String path : paths) {
			IPath definitionPath = new Path(path);
			IFile definitionFile = cicsBundleProject.getFile(definitionPath);
			// A fresh parser and handler for each file; after parsing, the handler itself serves
			// as the definition.
			SAXParser parser = newParser();
			OSGIBUNDLEDefinitionHandler handler = new OSGIBUNDLEDefinitionHandler();
			parser.parse(definitionFile.getContents(), handler);
			debug.event("initializeOSGiBundleDefinitions", definitionFile, handler); //$NON-NLS-1$
			definitions.add(handler);
			// Null marks the definition as unresolved until resolveOSGiBundleDefinitions finds a
			// project.
			definitionsToOSGIBundleProjects.put(handler, null);
		}
		debug.exit("initializeOSGiBundleDefinitions", definitions); //$NON-NLS-1$
	}

	/**
	 * Returns, in document order, the path attribute of each define element whose type ends in
	 * OSGIBUNDLE.
	 */
	private List<String> getOSGiBundleDefinitionsPaths(IFile cicsManifest) throws ParserConfigurationException, SAXException, IOException, CoreException {
		SAXParser parser = newParser();
		CICSManfiestHandler handler = new CICSManfiestHandler();
		parser.parse(cicsManifest.getContents(), handler);
		List<String> paths = handler.getPaths();
		return paths;
	}

	/*
	 * Handler class for cics.xml to obtain the location of OSGIBUNDLEDEFINITION files
	 */
	private class CICSManfiestHandler extends DefaultHandler {

		private List<String> paths = new ArrayList<String>();

		/**
		 * A read-only view over the list the parse filled.
		 */
		public List<String> getPaths() {
			return Collections.unmodifiableList(paths);
		}

		/**
		 * Compares the qualified element name; define elements of other types are ignored.
		 */
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			if (name.equals("define")) { //$NON-NLS-1$
				String type = attributes.getValue("type"); //$NON-NLS-1$
				String path = attributes.getValue("path"); //$NON-NLS-1$
				if (type.endsWith("OSGIBUNDLE")) { //$NON-NLS-1$
					debug.event("startElement", new Object[] { this, name, type, path }); //$NON-NLS-1$
					paths.add(path);
				}
			}
		}
	}

	/**
	 * The symbolic name and version are read from a definition file and compared against workspace
	 * plug-in details.
	 */
	interface IOSGiBundleDefinition {
		String getSymbolicName();

		Version getVersion();
	}

	/*
	 * Handler class for OSGIBUNDLEDEFINITION file to obtain symbolic name and version
	 */
	private class OSGIBUNDLEDefinitionHandler extends DefaultHandler implements IOSGiBundleDefinition {

		private String symbolicName;
		/**
		 * Stays null if the version attribute cannot be parsed.
		 */
		private Version version;

		String stringVersion;

		public String getSymbolicName() {
			return symbolicName;
		}

		public Version getVersion() {
			return version;
		}

		/**
		 * If a file has several osgibundle elements, the last one's attributes are kept.
		 */
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			if (name.equals("osgibundle")) { //$NON-NLS-1$
				symbolicName = attributes.getValue("symbolicname"); //$NON-NLS-1$
				try {
					stringVersion = attributes.getValue("version"); //$NON-NLS-1$
					// A NumberFormatException here leaves version null, so resolution never
					// matches this definition.
					version = new Version(stringVersion);
				} catch (NumberFormatException nfe) {
					// not reported
				}
				debug.event("startElement", new Object[] { this, name, symbolicName, version }); //$NON-NLS-1$
			}
		}

		@Override
		public String toString() {
			// Produces, for example, OSGIBUNDLEDefinitionHandler[com.example.b, 1.0.0] for debug
			// output.
			return new StringBuilder(getClass().getSimpleName()).append("[").append(symbolicName).append(", ").append(version).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

}
