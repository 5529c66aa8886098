package com.ibm.cics.bundle.ui.osgi;

import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.sm.BundleReferenceValidator;
import com.ibm.cics.bundle.ui.osgi.internal.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Version;
import org.osgi.framework.VersionRange;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class implements methods for validating the references to OSGi
 * dependencies in bundle projects.
 */
public class BundleOSGIValidator extends BundleReferenceValidator<BundleOSGiProjectDependencyReference> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	static final Debug DEBUG = new Debug(BundleOSGIValidator.class);
	
	/**
	 * The plug-in project nature
	 */
	public static final String PDE_PROJECT_NATURE_ID = "org.eclipse.pde.PluginNature"; //$NON-NLS-1$
	
	public static final Logger logger = Logger.getLogger(BundleOSGIValidator.class.getPackage().getName());
	
	/**
	 * An attribute containing the version from the osgibundle file
	 */
	public static final String CICS_BUNDLE_VERSION = "CICS_BUNDLE_VERSION"; //$NON-NLS-1$
	/**
	 * An attribute containing the version from the OSGi project file
	 */
	public static final String MANIFEST_VERSION = "MANIFEST_VERSION"; //$NON-NLS-1$

	/**
	 * The value for the osgibundle attribute
	 */
	public static final String OSGIBUNDLE_ATTR_VALUE = "osgibundle"; //$NON-NLS-1$
	/**
	 * Set by createSevereMarker and reset at the start of each validateFile, so it only reflects
	 * markers raised for the current file.
	 */
	private boolean severeMarkerCreated = false;

	public void validateFile(IFile file, Variables variables) throws CoreException, Exception{
		super.validateFile(file, variables);
		if (reference != null) {
			String symbolicName = reference.getSymbolicName();
			String versionRangeString = reference.getRawVersionRange();
			String versionString = reference.getRawVersion();
			
			//remember whether we found a severe error
			severeMarkerCreated = false;
			
			if (symbolicName != null){

				if (!checkForVariableInSymbolicName(file)) {
					
					//validate the version or version range
					VersionRange versionRange = createMarkerIfVersionOrRangeInvalid(file, symbolicName, versionString, versionRangeString);
					
					//validate the project version vs the manifest version and that
					//there's not more than one project in the workspace of that version

					//skip validation if we've failed above
					if (!severeMarkerCreated) {
						// A null range means either a plain version was given or the range failed
						// to parse; a range that parsed but was rejected still sets
						// severeMarkerCreated and skips this block.
						if (versionRange == null){
							//validate a specific version
							createMarkerIfProjectVersionDiffersFromOsgibundle(file, symbolicName, versionString);
							// Runs even when the version differs or the project is missing, so a
							// duplicate error can appear alongside a mismatch error.
							validateProjectVersionNotDuplicated(file, symbolicName, versionString);
						} else {
							//validate a version range
							validateProjectsForVersionRange(file, symbolicName, versionRange);
						}
					}
					
					//validate the Java version in the .classpath matches the target platform
					if (versionString == null) {
						// getPluginProject asserts a non-null version; with an empty string no
						// project's version matches, so the classpath check is skipped when only a
						// range was given.
						versionString = "";
					}
					// Only an exact symbolic name and version match is checked for the Java
					// classpath, even when the version step above reported errors.
					IProject project = getPluginProject(file.getWorkspace(), symbolicName, versionString);
					
					if (project != null) {
						validateJavaClasspathVersionMatchesTargetPlatform(file, project);
					}
				}
			}
		}
	}
	
	/**
	 * Create a marker if the version in the project differs to the version in the osgibundle file.
	 * @param file The osgibundle file represented by this validator
	 * @param symbolicName The symbolic name of the project specified in the osgibundle file
	 * @param version The version of the project specified in the osgibundle file
	 * @throws CoreException
	 */
	private void createMarkerIfProjectVersionDiffersFromOsgibundle(IFile file, String symbolicName, String version) throws CoreException {
		IProject project = getPluginProject(file.getWorkspace(), symbolicName, version);
		
		if (project != null) {
			//check the project for errors - if there are any we don't want to mask them
			IMarker [] markers = project.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
			//Look for severe errors
			for (IMarker marker : markers) {
				// Assumes every problem marker carries a SEVERITY attribute; a marker without one
				// makes the unboxing throw a NullPointerException.
				int severity = (Integer) marker.getAttribute(IMarker.SEVERITY);
				if (severity == IMarker.SEVERITY_ERROR){
					IMarker errorMarker = createSevereMarker(
							file,
							NLS.bind(Messages.BundleOSGIValidator_required_project_contains_errors, project.getName()),
							IMarker.SEVERITY_ERROR);
					
					errorMarker.setAttribute(BundleProjectBuilder.ERROR_TYPE_ID, BundleProjectBuilder.ERROR_TYPE.BROKEN_DEPENDENCY.toString());
					// One marker per file is enough; further errors in the required project would
					// only repeat the same message.
					break;
				}
			}
		} else {
			// A binary archive in the bundle project satisfies the dependency, so no
			// missing-project or mismatch marker is raised.
			if (!reference.binaryArchiveExists(file.getProject())) {
				// Takes the version of the first open plug-in with this name, so when several
				// exist the mismatch message names only that one.
				String projectVersion = getVersionForProject(symbolicName, file.getWorkspace());
				
				if (projectVersion == null) {
					//couldn't find project - error
					String errorMessage = MessageFormat.format(
							Messages.BundleOSGIValidator_Unable_To_Find_Matching_Project,
							symbolicName, version);
					
					IMarker marker = createSevereMarker(file,
							errorMessage,
							IMarker.SEVERITY_ERROR);
					marker.setAttribute("MISSING_PROJECT_NAME", symbolicName); //$NON-NLS-1$
				} else if (!projectVersion.equals(version)) {
					//Project version doesn't match version specified
					String errorMessage = MessageFormat.format(
							Messages.BundleOSGIValidator_matching_project_version_mismatch, 
							symbolicName, projectVersion, version);
					
					IMarker marker = createSevereMarker(file, errorMessage, IMarker.SEVERITY_ERROR);
					marker.setAttribute(CICS_BUNDLE_VERSION, version);
					marker.setAttribute(MANIFEST_VERSION, projectVersion);
				}
			}
		}
	}
	
	/**
	 * Validates that at least one project matches the version range and that
	 * no two matching projects share the same version. Will add an error if
	 * this is not the case
	 * @param file the osgibundle file being validated
	 * @param symbolicName the project name to look for
	 * @param versionRange the version range to match
	 */
	private void validateProjectsForVersionRange(IFile file, String symbolicName, VersionRange versionRange) throws CoreException {
		Assert.isNotNull(file);
		Assert.isNotNull(symbolicName);
		Assert.isNotNull(versionRange);
		
		List<IProject> projects = getPluginProjectsForVersionRange(file.getWorkspace(), symbolicName, versionRange);
		
		// An empty match list is still an error when an archive exists? No: the archive suppresses
		// it and the duplicate check below then finds nothing.
		if (projects.isEmpty() && !reference.binaryArchiveExists(file.getProject())) {
			//no project in the range - error
			String errorMessage = MessageFormat.format(
					Messages.BundleOSGIValidator_No_Project_Matching_Version_Range,
					symbolicName, versionRange);
			
			IMarker marker = createSevereMarker(file, errorMessage, IMarker.SEVERITY_ERROR);
			marker.setAttribute("MISSING_PROJECT_NAME", symbolicName); //$NON-NLS-1$
			return;
		}
		
		if (projects.size() > 1) {
			//report the first pair of projects that share a version
			for (int i = 0; i < projects.size(); i++) {
				IProject project0 = projects.get(i);
				PluginDetails pluginDetails0 = PluginDetails.getPluginDetails(project0).orElse(null);
				for (IProject project1 : projects.subList(i + 1, projects.size())) {
					PluginDetails pluginDetails1 = PluginDetails.getPluginDetails(project1).orElse(null);
					// Compared as raw header strings, so "1.0" and "1.0.0" are not treated as
					// duplicates here.
					if (pluginDetails0.version.equals(pluginDetails1.version)) {
						String errorMessage = MessageFormat.format(
								Messages.BundleOSGIValidator_Version_Duplicated_By_Projects,
								pluginDetails0.version,
								project0.getName(),
								project1.getName());
						
						IMarker marker = createSevereMarker(file, errorMessage, IMarker.SEVERITY_ERROR);
						marker.setAttribute("MISSING_PROJECT_NAME", symbolicName); //$NON-NLS-1$
						// Only the first duplicated pair is reported, giving at most one marker
						// from this check.
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Validates that a specific version of a project has not been
	 * duplicated . Will add an error if this is the case
	 * @param file the osgibundle file being validated
	 * @param symbolicName the project name to look for
	 * @param version the version to look for
	 */
	private void validateProjectVersionNotDuplicated(IFile file, String symbolicName, String version) throws CoreException {
		List<IProject> projects = getPluginProjectsForVersion(file.getWorkspace(), symbolicName, version);

		if (projects.size() > 1) {
			//assume the first two projects are to blame for the duplication
			IProject project0 = projects.get(0);
			PluginDetails pluginDetails = PluginDetails.getPluginDetails(project0).orElse(null);
			
			IProject project1 = projects.get(1);
			String errorMessage = MessageFormat.format(
					Messages.BundleOSGIValidator_Version_Duplicated_By_Projects,
					pluginDetails.version,
					project0.getName(),
					project1.getName());
			
			IMarker marker = createSevereMarker(file, errorMessage, IMarker.SEVERITY_ERROR);
			marker.setAttribute("MISSING_PROJECT_NAME", symbolicName); //$NON-NLS-1$
		}
	}
	
	/**
	 * Adds a marker if the version or version range is missing, invalid or
	 * conflicting
	 * @param file the osgibundle file to add the marker to
	 * @param symbolicName the symbolic name of the project to match
	 * @param version the version string
	 * @param versionRangeString a string representation of the version range 
	 * @return the parsed version range, or null if no range was parsed
	 */
	private VersionRange createMarkerIfVersionOrRangeInvalid(IFile file, String symbolicName, String version, String versionRangeString) throws CoreException {
		Assert.isNotNull(file);
		Assert.isNotNull(symbolicName);
		
		VersionRange returnValue = null;
		
		// A missing version is always an error, even when a version range is present; a range is
		// only accepted with an empty version string.
		if (version == null) {
				createSevereMarker(file,
						MessageFormat.format(Messages.BundleOSGIValidator_version_mandatory, version),
						IMarker.SEVERITY_ERROR);
	    } else if (VariableResolver.containsVariable(version)) {
	    	//cannot have variable in version field
	    	createSevereMarker(file,
					Messages.BundleOSGIValidator_varNotAllowedInVersion,
					IMarker.SEVERITY_ERROR);
	    	
	    } else if (version.endsWith("qualifier"))  { //$NON-NLS-1$
				// qualifiers are not allowed
			createSevereMarker(file,
							MessageFormat.format(Messages.BundleOSGIValidator_version_qualifier_not_allowed, version),
							IMarker.SEVERITY_ERROR);
		} else if (version.isEmpty() && versionRangeString != null){
			// Order matters: variables are rejected before parsing, since the VersionRange parser
			// would reject them with a less specific message.
			if (VariableResolver.containsVariable(versionRangeString)){
		  		//cannot have a variable in version range field for an OSGi bundle
		    	createSevereMarker(file,
		  				Messages.BundleOSGIValidator_varNotAllowedInVersionRange,
		  				IMarker.SEVERITY_ERROR);
			} else {
				try {
					returnValue = new VersionRange(versionRangeString);
					// Rejects ranges whose left bound is not below the right, e.g. "[2.0,1.0]" or
					// "[1.0,1.0]", even though the latter could include 1.0.0 when both ends are
					// inclusive.
					if (returnValue.getRight() != null && returnValue.getLeft().compareTo(returnValue.getRight()) >= 0) {
						createSevereMarker(file, MessageFormat.format(Messages.BundleOSGIValidator_Version_Range_Invalid, versionRangeString), IMarker.SEVERITY_ERROR);
					}
				} catch (IllegalArgumentException e) {
					createSevereMarker(file, MessageFormat.format(Messages.BundleOSGIValidator_version_range_bad, versionRangeString), IMarker.SEVERITY_ERROR);
				}
			}
		} else if (versionRangeString != null){
			// Fail. Cant have version and range set.
			createSevereMarker(file, MessageFormat.format(Messages.BundleOSGIValidator_version_range_conflict, version), IMarker.SEVERITY_ERROR);
		} else {
			try{
				// Parsed only to check syntax; the result is discarded and null is returned for a
				// plain version.
				new Version(version);
			} catch (IllegalArgumentException e) {
				createSevereMarker(file, MessageFormat.format(Messages.BundleOSGIValidator_version_bad, version), IMarker.SEVERITY_ERROR);
			}
	 	}
		
		return returnValue;
	}
	
	/**
	 * Creates a severe marker against line 2 of the file provided.
	 * @param file The file to add the marker to
	 * @param message The message for the marker
	 * @param severity The severity of the marker
	 * @throws CoreException
	 */
	private IMarker createSevereMarker(IFile file, String message, int severity) throws CoreException {
		
		// Every marker from this validator, including ones that are not errors, counts as severe
		// and stops the later project checks.
		severeMarkerCreated = true;
		
		IMarker marker = BundleProjectBuilder.createError(file, message, severity);
		// Always line 2 regardless of where the problem is in the file.
		marker.setAttribute(IMarker.LINE_NUMBER, 2);
		
		return marker;
	}

	/**
	 * @return The plug-in project with the specified symbolic name and version
	 * or null if no project could be found.
	 */
	public static IProject getPluginProject(IWorkspace workspace, String symbolicName, String version){

		Assert.isNotNull(workspace);
		Assert.isNotNull(symbolicName);
		Assert.isNotNull(version);
		
		DEBUG.enter("getPluginProject", symbolicName, version); //$NON-NLS-1$

		IProject[] projects = workspace.getRoot().getProjects();
		for (IProject project : projects) {
			if (project.isOpen() && WorkspaceUtilities.isOSGIProject(project)) {
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				if (pluginDetails == null){
					DEBUG.warning("getPluginProject", "pluginDetails is null", project); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					String pluginId = pluginDetails.symbolicName;
					String pluginVersion = pluginDetails.version;
					if (symbolicName.equals(pluginId)
							&& version.equals(pluginVersion)){
						DEBUG.exit("getPluginProject", project); //$NON-NLS-1$
						return project;
					}
				}
			}
		}
		DEBUG.exit("getPluginProject", null); //$NON-NLS-1$
		return null;
	}
	
	/**
	 * Get the projects which have a symbolic name and version match that provided 
	 * @param workspace
	 * @param symbolicName
	 * @param version
	 * @return a List of projects that export the specified symbolic name and version
	 */
	public static List<IProject> getPluginProjectsForVersion(IWorkspace workspace, String symbolicName, String version){

		Assert.isNotNull(workspace);
		Assert.isNotNull(symbolicName);
		Assert.isNotNull(version);
		
		DEBUG.enter("getPluginProjectsForVersion", symbolicName, version); //$NON-NLS-1$

		List<IProject> projects = new ArrayList<IProject>();
		
		try{
			// Fails fast with the parse exception instead of returning an empty list for a
			// malformed version.
			new Version(version);
		} catch (IllegalArgumentException ex){
			DEBUG.error("getPluginProjectsForVersion", "Illegal version " + version, ex);
			throw ex;
		}
		
		for (IProject project : workspace.getRoot().getProjects()) {
			if (project.isOpen() && WorkspaceUtilities.isOSGIProject(project)) {
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				if (pluginDetails == null){
					DEBUG.warning("getPluginProjectsForVersion", "pluginDetails is null", project); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					String pluginId = pluginDetails.symbolicName;
					String pluginVersion = pluginDetails.version;
					if (symbolicName.equals(pluginId)
							&& version.equals(pluginVersion)){
						projects.add(project);
					}
				}
			}
		}
		
		DEBUG.exit("getPluginProjectsForVersion", projects); //$NON-NLS-1$
		
		return projects;
	}

	/**
	 * Get projects whose version falls in the provided range
	 * @param workspace 
	 * @param symbolicName 
	 * @param versionRange
	 * @return a List of projects that export the specified symbolic name within the version range
	 */
	public static List<IProject> getPluginProjectsForVersionRange(IWorkspace workspace, String symbolicName, VersionRange versionRange){

		Assert.isNotNull(workspace);
		Assert.isNotNull(symbolicName);
		Assert.isNotNull(versionRange);
		
		DEBUG.enter("getPluginProjectsForVersionRange", symbolicName, versionRange); //$NON-NLS-1$

		List<IProject> projects = new ArrayList<IProject>();
		
		for (IProject project : workspace.getRoot().getProjects()) {
			
			if (project.isOpen() && WorkspaceUtilities.isOSGIProject(project)) {
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				if (pluginDetails == null){
					DEBUG.warning("getPluginProjectsForVersionRange", "pluginDetails is null", project); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					String pluginId = pluginDetails.symbolicName;
					String pluginVersion = pluginDetails.version;
					if (symbolicName.equals(pluginId)){
						try{
							Version version = new Version(pluginVersion);
							if (versionRange.includes(version)){
								projects.add(project);
							}
						} catch (IllegalArgumentException ex){
							DEBUG.error("getPluginProjectsForVersionRange", "Illegal version " + pluginVersion 
									+ " for project " + project.getName(), ex);
							// One plug-in with a malformed Bundle-Version aborts the whole search
							// rather than being skipped.
							throw ex;
						}
					}
				}
			}
		}
		
		DEBUG.exit("getPluginProjectsForVersionRange", projects); //$NON-NLS-1$
		
		return projects;
	}
	
	/**
	 * @return The version of the first open plug-in project with the specified
	 * symbolic name or null if no project could be found.
	 */
	public static String getVersionForProject(String symbolicName, IWorkspace workspace){
		DEBUG.enter("getVersionForProject", symbolicName); //$NON-NLS-1$

		if (symbolicName == null) {
			return null;
		}
		
		IProject[] projects = workspace.getRoot().getProjects();
		for (IProject project : projects) {
			if (project.isOpen() && WorkspaceUtilities.isOSGIProject(project)) {
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				if (pluginDetails == null){
					DEBUG.warning("getOSGiBundleProjectsFor", project); //$NON-NLS-1$
				} else {
					String pluginId = pluginDetails.symbolicName;
					String version = pluginDetails.version;
					DEBUG.event("getOSGiBundleProjectsFor", pluginId, version); //$NON-NLS-1$

					if (symbolicName.equals(pluginId)){
						DEBUG.exit("getVersionForProject", symbolicName); //$NON-NLS-1$
						// A matching project without a Bundle-Version header gives null.
						return version == null ? null : version.trim();
					}
				}
			}
		}
		DEBUG.exit("getVersionForProject", symbolicName); //$NON-NLS-1$

		return null;
	}
	

	@Override
	public IProject[] getDependentProjects(IWorkspace workspace) {
		if (reference != null) {
			String symbolicName = reference.getSymbolicName();
			String version = reference.getRawVersion();
			if (symbolicName != null && version != null) {
				IProject plugin = getPluginProject(workspace, symbolicName, version);
				if (plugin != null) {
					return new IProject[]{plugin};
				}
			}
		}
		// Null rather than an empty array when there is nothing to depend on, and ranges are never
		// resolved here.
		return null;
	}

	@Override
	protected BundleOSGiProjectDependencyReference getBundleReference(InputStream defineFileContents) throws SAXParseException, ParserConfigurationException, IOException, SAXException, CoreException {
		return BundleOSGiProjectDependencyReference.newFromStream(defineFileContents);
	}

	@Override
	public String getBundlePartExtension() {
		return OSGIBUNDLE_ATTR_VALUE;
	}

	@Override
	public Boolean isRelevantProject(IProject project) {
		return WorkspaceUtilities.isOSGIProject(project);
	}

}
