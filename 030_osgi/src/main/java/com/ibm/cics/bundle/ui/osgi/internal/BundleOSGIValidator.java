package com.ibm.cics.bundle.ui.osgi.internal;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleReferenceValidator;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;
import com.ibm.cics.bundle.ui.osgi.PluginDetails;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.framework.util.Headers;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.BundleException;
import org.osgi.framework.Version;

/**
 * Implementation of BundleReferenceValidator that checks OSGi bundles in a CICS bundle project
 */
public class BundleOSGIValidator extends BundleReferenceValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	static final com.ibm.cics.common.util.Debug DEBUG = new com.ibm.cics.common.util.Debug(BundleOSGIValidator.class);
	/**
	 * PDE project nature ID
	 */
	public static final String PDE_PROJECT_NATURE_ID		= "org.eclipse.pde.PluginNature"; //$NON-NLS-1$

	public static final Logger logger = Logger.getLogger(BundleOSGIValidator.class.getPackage().getName());

	/**
	 * Marker attribute key for the version mismatch marker, holding the version declared in the
	 * bundle part.
	 */
	public static final String CICS_BUNDLE_VERSION = "CICS_BUNDLE_VERSION";
	/**
	 * Marker attribute key for the same marker, holding the version found on the workspace project
	 * with the matching symbolic name.
	 */
	public static final String MANIFEST_VERSION= "MANIFEST_VERSION";


	/**
	 * Passed to OSGiHandlerBase in getHandler; the same string is the element name the export
	 * handler parses.
	 */
	public static final String OSGIBUNDLE_ATTR_VALUE = "osgibundle";

	public void validateFile(IFile file) throws CoreException, Exception {
		super.validateFile(file);
		// The version is read once here and passed on, so a malformed version still
		// reaches the project comparison below.
		String version = createMarkerIfVersionInvalid(file);
		if (version != null) {
			createMarkerIfProjectVersionDiffersFromOsgibundle(file, version);
		}
	}

	/**
	 * Outcomes: an exact name and version match with any error-severity problem gives one
	 * broken-dependency marker. A name-only match at another version gives a mismatch marker. No
	 * project and no matching jar gives a missing-project marker. A null symbolic name skips all
	 * of these.
	 */
	private void createMarkerIfProjectVersionDiffersFromOsgibundle(IFile file,
			String version) throws CoreException {
		String symbolicName = osGiHandlerBase.getSymbolicName();
		if (symbolicName != null) {
			/* Look for an open PDE build project with this symbolic name and version */
			IProject pluginProject = getPluginProject(file.getWorkspace(), symbolicName, version);
			if (pluginProject != null) {
				// With subtypes included and infinite depth, this finds problem markers on every
				// resource in the plugin project, not just on the project itself.
				IMarker markers[] = pluginProject.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
				for (IMarker m : markers) {
					int severity = ((Integer)m.getAttribute(IMarker.SEVERITY)).intValue();
					if (severity == IMarker.SEVERITY_ERROR) {
						IMarker marker = BundleProjectBuilder.createError(file, Messages.BundleOSGIValidator_required_project_contains_errors, IMarker.SEVERITY_ERROR);
						marker.setAttribute(IMarker.LINE_NUMBER, 2);
						marker.setAttribute(BundleProjectBuilder.ERROR_TYPE_ID, BundleProjectBuilder.ERROR_TYPE.BROKEN_DEPENDENCY.toString());
						// Stops after the first error, so a project with many errors still yields
						// a single marker on the bundle part.
						break;
					}
				}			
			} else {
				/* There is no open project with this symbolic name and version
				   Look for an open project with this symbolic name */
				String jarVersion = getVersionForProject(symbolicName, file.getWorkspace());
				if (jarVersion == null) {
					// A jar directly in the bundle project with the same Bundle-SymbolicName
					// satisfies the reference, so no marker is created.
					if (BundleOSGIValidator.projectIncludesJAR(file.getProject(), symbolicName) == false) {
						/* Create a marker that says we're missing this project */
						String message = MessageFormat.format(Messages.BundleOSGIValidator_Unable_To_Find_Matching_Project, symbolicName, version);
						IMarker m = BundleProjectBuilder.createError(file, message, IMarker.SEVERITY_ERROR);
						m.setAttribute(IMarker.LINE_NUMBER, 2);
						m.setAttribute("MISSING_PROJECT_NAME", symbolicName);
					}
				} else if (!jarVersion.equals(version)) {
					/* Create a marker that says the version does not match the version in the manifest */
					String message = MessageFormat.format(Messages.BundleOSGIValidator_matching_project_version_mismatch, symbolicName, jarVersion, version);
					IMarker m = BundleProjectBuilder.createError(file, message, IMarker.SEVERITY_ERROR);
					m.setAttribute(IMarker.LINE_NUMBER, 2);
					m.setAttribute(CICS_BUNDLE_VERSION, version);
					m.setAttribute(MANIFEST_VERSION, jarVersion);
				}
			}
		}
	}

	/**
	 * The checks run in order and at most one marker is created. The version is returned
	 * unchanged, including when it is invalid, so only null stops the project checks.
	 */
	private String createMarkerIfVersionInvalid(IFile file) throws CoreException {
		String version = osGiHandlerBase.getVersion();
		if (version == null) {
			IMarker mandatory = BundleProjectBuilder.createError(file, Messages.BundleOSGIValidator_version_mandatory, IMarker.SEVERITY_ERROR);
			mandatory.setAttribute(IMarker.LINE_NUMBER, 2);
		} else if (version.endsWith("qualifier")){
			IMarker bad = BundleProjectBuilder.createError(file, Messages.BundleOSGIValidator_version_qualifier_not_allowed, IMarker.SEVERITY_ERROR);
			bad.setAttribute(IMarker.LINE_NUMBER, 2);
		} else {
			try {
				// The parsed value is discarded; the constructor only validates the syntax, e.g.
				// "1.x" throws IllegalArgumentException.
				new Version(version);
			} catch (IllegalArgumentException e) {
				String message = MessageFormat.format(Messages.BundleOSGIValidator_version_bad, version);
				IMarker bad = BundleProjectBuilder.createError(file, message, IMarker.SEVERITY_ERROR);
				bad.setAttribute(IMarker.LINE_NUMBER, 2);

			}
		}
		return version;
	}

	/**
	 * @param workspace the workspace to search
	 * @param pluginId the symbolic name to match
	 * @param pluginVersion the plugin version to match
	 * @return a project with matching symbolic name and version, or null if no such project
	 */
	public static IProject getPluginProject(IWorkspace workspace,
			String pluginId, String pluginVersion) {
		Assert.isNotNull(workspace);
		Assert.isNotNull(pluginId);
		Assert.isNotNull(pluginVersion);
		DEBUG.enter("getPluginProject", pluginId, pluginVersion); //$NON-NLS-1$
		// Closed and non-OSGi projects are skipped. Both strings must match exactly, and the first
		// matching project in workspace root order wins.
		for(IProject project : workspace.getRoot().getProjects()) {
			if (project.isOpen() && Utilities.isOSGIProject(project)) {	
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				// A project whose plugin details cannot be read is logged and passed over instead
				// of ending the search.
				if (pluginDetails == null) {
					DEBUG.warning("getPluginProject", "pluginDetails is null", project); //$NON-NLS-1$ //$NON-NLS-2$
				} else {	
					String id = pluginDetails.symbolicName;
					String version = pluginDetails.version;
					if (pluginId.equals(id) && pluginVersion.equals(version)) {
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
	 * Returns null for a null name, for no matching project, or for a match without a version, so
	 * callers cannot tell these cases apart.
	 */
	public static String getVersionForProject( String symbolicName, IWorkspace workspace) {
		DEBUG.enter("getVersionForProject", symbolicName); //$NON-NLS-1$
		if (symbolicName == null) {
			return null ;
		}
		for(IProject project : workspace.getRoot().getProjects()) {
			if (project.isOpen() && Utilities.isOSGIProject(project)) {	
				PluginDetails pluginDetails = PluginDetails.getPluginDetails(project).orElse(null);
				if (pluginDetails == null) {
					DEBUG.warning("getOSGiBundleProjectsFor", project); //$NON-NLS-1$
				} else {	
					String id = pluginDetails.symbolicName;
					String version = pluginDetails.version;
					DEBUG.event("getOSGiBundleProjectsFor", id, version); //$NON-NLS-1$
					if (symbolicName.equals(id)) {
						DEBUG.exit("getVersionForProject", symbolicName); //$NON-NLS-1$
						// A matching project without a version gives null.
						return version == null ? null : version.trim();
					}
				}
			}
		}
		DEBUG.exit("getVersionForProject", symbolicName); //$NON-NLS-1$
		return null;
	}

	/**
	 * Checks whether a jar directly inside the project has a matching Bundle-SymbolicName
	 */
	public static boolean projectIncludesJAR(IProject bundleProject, String symbolicName) throws CoreException{
		// members() lists only direct children, so jars in subfolders are never checked.
		for (IResource c : bundleProject.members()) {
			if (c instanceof IFile){
				IFile child = (IFile)c ;
				// The extension test is case-sensitive; a file ending in ".JAR" is not inspected.
				if (child.getFileExtension() != null && child.getFileExtension().equals("jar"))  { //$NON-NLS-1$
					File javaJarFile = child.getRawLocation().makeAbsolute().toFile();				
					if (osgiBundleMatches(symbolicName, javaJarFile)) {
						return true ;
					}
				}
			}
		}
		return false;
	}

	/**
	 * A jar that has no manifest, lacks a Bundle-SymbolicName header, or cannot be read or parsed
	 * counts as no match. getValue drops directives such as ";singleton:=true", so only the bare
	 * name is compared.
	 */
	private static boolean osgiBundleMatches(String symbolicName, File javaJarFile) {
		try (JarFile jarFile = new JarFile(javaJarFile)) {
			ZipEntry manifestEntry = jarFile.getEntry("META-INF/MANIFEST.MF");
			if (manifestEntry == null) {
				return false;
			}
			InputStream manifestInputStream = jarFile.getInputStream(manifestEntry);
			Headers headers = Headers.parseManifest(manifestInputStream);
			// When the header is absent, the value is null and parseHeader returns null, which the
			// next check handles.
			ManifestElement[] elements = ManifestElement.parseHeader("Bundle-SymbolicName", (String) headers.get("Bundle-SymbolicName"));
			if (elements == null) {
				return false;
			}
			for (ManifestElement m : elements) {
				if (symbolicName.equals(m.getValue())) {
					return true ;
				}
			}
			return false;
		} catch (IOException e) {
			DEBUG.event("Couldn't read jar file", javaJarFile.getAbsolutePath());
			return false ;
		} catch (BundleException e) {
			DEBUG.event("Couldn't parse jar manifest", javaJarFile.getAbsolutePath());
			return false ;
		}
	}

	/**
	 * A new handler is returned on each call, always for the osgibundle attribute value.
	 */
	protected OSGiHandlerBase getHandler() {
		return new OSGiHandlerBase(OSGIBUNDLE_ATTR_VALUE);
	}

	/**
	 * @return the workspace plugin project this OSGi bundle refers to, or null if there is none
	 */
	public IProject[] getDependentProjects(IWorkspace workspace) {
		// Returns either a one-element array or null, never an empty array; a missing name or
		// version also gives null.
		String symbolicName = osGiHandlerBase.getSymbolicName();
		String version = osGiHandlerBase.getVersion();
		if (symbolicName != null && version != null) {
			IProject pluginProject = getPluginProject(workspace, symbolicName, version);
			if (pluginProject != null) {
				return new IProject[]{pluginProject};
			}
		}
		return null;
	}

}
