/*
 * Validates an application project during workspace builds and reports problems as PROBLEM_MARKER
 * markers. Every validating build clears old markers, flags another workspace application with the
 * same name and version, validates the application and bundle-list models with the EMF
 * Diagnostician, and resolves each listed bundle to a workspace bundle project. Resolved projects
 * collect in requiredProjects; validateDependencies then turns their error markers into errors on
 * this project, and build returns them to the platform. Resources whose markers change are
 * gathered, with their ancestors, in changedResources, which build's finally block sends to the
 * MarkerManager and then empties.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.ApplicationProjectService;
import com.ibm.cics.application.ui.IApplicationMarkerConstants;
import com.ibm.cics.application.ui.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.project.ManagementUtilities;
import com.ibm.cics.management.ui.util.IMarkerCreator;
import com.ibm.cics.management.ui.util.ValidationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.xml.sax.SAXParseException;

/**
 * Builder for validating application projects.
 */
public class ApplicationBuilder extends IncrementalProjectBuilder implements IMarkerCreator {

	public static final String BUILDER_ID = "com.ibm.cics.application.ui.applicationbuilder"; //$NON-NLS-1$
	
	/**
	 * Debug logger.
	 */
	public static final Debug debug = new Debug(ApplicationBuilder.class);

	/**
	 * Recreated at the start of every build, filled by validateLayout with resolved bundle
	 * projects, read by validateDependencies and returned by build.
	 */
	private Set<IProject> requiredProjects;
	
	/**
	 * The resources whose markers changed during the build, passed to the marker manager afterwards.
	 */
	private Set<IResource> changedResources = new HashSet<IResource>();
	
	public ApplicationBuilder() {		
	}

	@Override
	@SuppressWarnings("rawtypes")
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
		try {
			// A fresh set each build means a bundle removed from the bundle list is no longer
			// returned as a required project.
			requiredProjects = new HashSet<IProject>();
			switch (kind) {
			case INCREMENTAL_BUILD:
			case AUTO_BUILD:
				// incrementalBuild itself runs fullBuild, and execution then falls through to
				// fullBuild again; the second pass begins by clearing markers, so the markers left
				// are those of the last pass.
				incrementalBuild();
				// falls through to a full build
			case FULL_BUILD:
				fullBuild();
				break;
			// Any other build kind does no validation and returns an empty array.
			default:
				break;
			}

			// The platform treats the returned projects as those whose changes this builder wants
			// to hear about on later builds.
			return requiredProjects.toArray(new IProject[0]);
		} finally {
			// Runs even when validation throws CoreException, so listeners still learn of the
			// markers cleared or created so far; clearing the set keeps the next build from
			// re-reporting them.
			MarkerManager.getDefault().fireMarkerChanges(new ArrayList<IResource>(changedResources));
			changedResources.clear();
		}
	}

	/**
	 * Do a full build and check all the things.
	 */
	private void fullBuild() throws CoreException {
		// Clearing comes first so that markers from earlier builds do not survive, and it records
		// the resources that lose markers.
		clearMarkers(getProject());
		checkForDuplicateApplications();
		validateLayout();
		// Must run after validateLayout, because it only checks the projects validateLayout added
		// to requiredProjects.
		validateDependencies();
	}

	/**
	 * Validate the dependencies to other {@link ICICSBundleProject CICS bundle projects}, producing errors where they have errors.
	 */
	private void validateDependencies() throws CoreException {
		for (IProject project : requiredProjects) {
			// A null type finds markers of every type on the project and all its members.
			IMarker[] markers = project.findMarkers(null, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// A marker with no severity attribute is treated as not being an error.
				int severity = marker.getAttribute(IMarker.SEVERITY, -1);
				// Markers without a severity attribute read as -1 and are ignored. Each error
				// marker found adds its own marker here, so a required project with three errors
				// yields three identical errors on this project.
				if (severity == IMarker.SEVERITY_ERROR) {
					IMarker newMarker = getProject().createMarker(IApplicationMarkerConstants.PROBLEM_MARKER);
					newMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					newMarker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ApplicationBundleBuilder_requiredProjectHasErrors, project.getName()));
					changedResources.add(getProject());
				}
			}
		}
	}

	/**
	 * Simple layout validation of the application and bundle list files.
	 */
	private void validateLayout() throws CoreException {
		// A null adapter means this is not an application project, and no layout checks run.
		IInternalApplicationProject project = getProject().getAdapter(IInternalApplicationProject.class);
		if(project != null) {
			IFile applicationXml = project.getApplicationXml();
			if(applicationXml.exists()) {
				try {
					// Parsing failures surface as WrappedException and are caught below, where a
					// SAXParseException also supplies the line and column.
					Application application = project.getApplication();
					if(application != null) {
						BasicDiagnostic diagnostics = new BasicDiagnostic();
						if(Diagnostician.INSTANCE.validate(application, diagnostics) == false) {
							List<Object> markers = new ArrayList<Object>();
							// Each leaf diagnostic becomes its own error on the application file,
							// and the file plus all its containers are recorded as changed.
							List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
							for (Diagnostic subDiagnostics : leafDiagnostics) {
								ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, applicationXml, subDiagnostics.getMessage(), debug);
								changedResources.addAll(getTree(applicationXml));
							}
						}
					}
					// The bundle list is only checked once the application file has been read
					// without error; a null file skips the bundle checks entirely.
					IFile bundlesXml = project.getBundlesXml();
					if (bundlesXml != null) {
						if (bundlesXml.exists()) {
							try {
								List<ICICSBundleProject> bundles = BundleProjectService.getBundleProjects(false);
								BundleList bundleList = project.getBundleList();;
								if (bundleList != null) {
									BasicDiagnostic diagnostics = new BasicDiagnostic();
									if(Diagnostician.INSTANCE.validate(bundleList, diagnostics) == false) {
										List<Object> markers = new ArrayList<Object>();
										List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
										for (Diagnostic subDiagnostics : leafDiagnostics) {
											ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, bundlesXml, subDiagnostics.getMessage(), debug);
											changedResources.addAll(getTree(bundlesXml));
										}
									}
									// This builder is passed as the IMarkerCreator for the
									// duplicate-bundle check.
									ValidationUtil.assertNoDuplicatesInBundlesXml(this, bundlesXml, bundleList.getBundle());
									for (CICSBundle requiredBundle : bundleList.getBundle()) {
										// A null result means no workspace bundle project matches
										// the listed id and version; the error then reports the id
										// and the three version numbers.
										ICICSBundleProject bundleProject = ManagementUtilities.resolve(requiredBundle, bundles);
										if (bundleProject != null) {
											requiredProjects.add(bundleProject.getProject());
										} else {
											ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, bundlesXml,
													Messages.bind(Messages.ApplicationBundleBuilder_requiredBundleMissing, new Object[] { requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMicroVersion() }), debug);
											// Here the bundle file's parent and its containers are
											// recorded, not the file itself.
											changedResources.addAll(getTree(bundlesXml.getParent()));
										}
									}	
								}
							} catch (WrappedException we) {
								// A failure reading the bundle list is reported on that file, with
								// position details when the cause is a SAX parse error.
								Exception e = we.exception();
								if (e instanceof SAXParseException) {
									SAXParseException se = (SAXParseException) e;
									ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, bundlesXml,
										Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, bundlesXml.getProjectRelativePath(), e.getLocalizedMessage()), 
										se.getLineNumber(), se.getColumnNumber(), debug);
								} else {
									ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, bundlesXml,
										Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, bundlesXml.getProjectRelativePath(), e.getLocalizedMessage()), debug);
								}
								changedResources.addAll(getTree(bundlesXml));
							}

						} else {
							// A missing bundle-list file is reported on the project itself, since
							// there is no file to carry the marker.
							ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, getProject(),
									Messages.bind(Messages.ApplicationBundleBuilder_fileDoesNotExist, bundlesXml.getProjectRelativePath()), debug);
							changedResources.add(getProject());
						}
					}
				} catch (WrappedException we) {
					Exception e = we.exception();
					if (e instanceof SAXParseException) {
						SAXParseException se = (SAXParseException) e;
						ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, applicationXml,
							Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, applicationXml.getProjectRelativePath(), e.getLocalizedMessage()), 
							se.getLineNumber(), se.getColumnNumber(), debug);
					} else {
						ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, applicationXml,
							Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, applicationXml.getProjectRelativePath(), e.getLocalizedMessage()), debug);
					}
					changedResources.addAll(getTree(applicationXml));
				}
			} else {
				// A missing application file is likewise reported on the project.
				ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, getProject(),
						Messages.bind(Messages.ApplicationBundleBuilder_fileDoesNotExist, applicationXml.getProjectRelativePath()), debug);
				changedResources.add(getProject());
			}
		}
	}
	
	/**
	 * Clear all the marker for this entire resource.
	 */
	private void clearMarkers(IResource project) {
		try {
			// Null or inaccessible resources, such as closed projects, are left alone.
			if (project == null || !project.isAccessible()) {
				return;
			}
			IMarker[] foundMarkers = project.findMarkers(IApplicationMarkerConstants.PROBLEM_MARKER, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : foundMarkers) {
				// Marker resources are recorded before deletion so the change notification covers
				// every resource that loses a marker.
				changedResources.addAll(getTree(marker.getResource()));
			}
			project.deleteMarkers(IApplicationMarkerConstants.PROBLEM_MARKER, true, IResource.DEPTH_INFINITE);
		} catch (CoreException e) {
			// Failures are logged and swallowed, so validation still goes ahead after a failed
			// clear.
			Activator.logException(e);
		}
	}

	private void incrementalBuild() throws CoreException {
		//Just fully build
		fullBuild();
	}
	
	/**
	 * Walks up the parents until the workspace root, which is excluded; a file in folder F of
	 * project P gives [file, F, P].
	 */
	private static List<IResource> getTree(IResource project) {
		List<IResource> result = new ArrayList<IResource>();
		while(project.getType() != IResource.ROOT) {
			result.add(project);
			project = project.getParent();
		}
		return result;
	}

	
	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		super.clean(monitor);
		// Resources recorded here stay in changedResources until the finally block of a build
		// fires them.
		clearMarkers(getProject());
	}
	
	/**
	 * Create a marker on the supplied resource with the supplied message.
	 */
	public void createMarker(IResource resource, String message) {
		try {
			// On CoreException the error is logged and the resource is not recorded as changed.
			ValidationUtil.createSevereError(IApplicationMarkerConstants.PROBLEM_MARKER, resource, message, debug);
			changedResources.add(resource);
		} catch (CoreException e) {
			debug.error("createMarker", e);
		}
	}
	
	/**
	 * Check for any applications with matching ids and versions.
	 * <br>
	 * There can only be one application in the workspace with a matching id and version.
	 * If a duplicate is found then an error marker is created on this project.
	 */
	private void checkForDuplicateApplications() throws CoreException {
		IInternalApplicationProject project = getProject().getAdapter(IInternalApplicationProject.class);
		if(project != null) {
			IFile file = project.getApplicationXml();
			if(file.exists()) {
				try {
					Application application = project.getApplication();
					// An application that reads as null skips the duplicate check.
					if (application == null) {
						return;
					}
					String pID = application.getName();
					int pMajor = application.getMajorVersion();
					int pMinor = application.getMinorVersion();
					int pMicro = application.getMicroVersion();
					// Only projects whose application could be read are compared.
					List<IProject> projects = ApplicationProjectService.getApplicationProjects();
					for (IProject iProject : projects) {
						// The project being built is skipped by identity, so it never matches
						// itself.
						if(iProject.getProject() == project.getProject()) {
							continue;
						}
						IInternalApplicationProject iApplicationProject = iProject.getProject().getAdapter(IInternalApplicationProject.class);
						// The first matching project produces a single marker and ends the check,
						// so at most one duplicate error is raised per pass.
						if(iApplicationProject != null && matches(iApplicationProject, pID, pMajor, pMinor, pMicro)) {
							IMarker marker = project.getProject().createMarker(IApplicationMarkerConstants.PROBLEM_MARKER);
							marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
							marker.setAttribute(IMarker.PROBLEM, true);
							marker.setAttribute(IMarker.MESSAGE, 
									Messages.bind(Messages.ApplicationBundleBuilder_duplicateApplication, new String[] { pID, String.valueOf(pMajor), String.valueOf(pMinor), String.valueOf(pMicro)}));
							return;
						}
					}
				} catch (WrappedException e) {
					debug.warning("matches", "Couldn't read bundle manifest for project: " + project, e);
				}
			}
		}
	}

	/**
	 * Checks that an application project matches the supplied criteria.
	 * <br/>
	 * Returns false if the supplied project cannot be read.
	 * 
	 * @param project The application project to match
	 * @param id The {@link Application#getName() application name} to check
	 * @param major The {@link Application#getMajorVersion() application major version} to check
	 * @param minor The {@link Application#getMinorVersion() application minor version} to check
	 * @param micro The {@link Application#getMicroVersion() application micro version} to check
	 * @return whether the application name and version match
	 */
	public static boolean matches(IApplicationProject project, String id, int major, int minor, int micro) {
		try {
			Application application = project.getApplication();
			// Matches only when every field agrees: for id "app" and version 1.0.0, an application
			// named "app" at 1.0.1 does not match. A null id or null application never matches,
			// and a read failure also gives false.
			if (id != null && application != null && id.equals(application.getName()) && major == application.getMajorVersion() && minor == application.getMinorVersion() && micro == application.getMicroVersion()) {
				return true;
			}
		} catch (WrappedException e) {
			debug.warning("matches", "Couldn't read bundle manifest for project: " + project, e);
		}
		return false;
	}
}
