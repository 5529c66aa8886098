/*
 * An Eclipse builder that checks an application project and reports each problem as an error
 * marker of one marker type. Every auto, incremental and full build runs the same full pass. The
 * pass first clears old markers, then checks that no other project declares the same application,
 * then validates application.xml, then validates the bundle list. It then copies errors from the
 * bundle projects it resolved. The requiredProjects set links the steps: the layout check fills
 * it, the dependency check reads it, and build returns it to the platform.
 */
package com.ibm.cics.application.core.internal;

import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.core.IMarkerCreator;
import com.ibm.cics.management.core.LogUtils;
import com.ibm.cics.management.core.ValidationUtil;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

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
 * The builder for application bundles.
 * This builder validates the structure of the application projects. 
 */
public class ApplicationBuilder extends IncrementalProjectBuilder implements IMarkerCreator {

	/** Copyright notice */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/** The builder ID */
	public static final String BUILDER_ID = "com.ibm.cics.application.ui.applicationbuilder"; //$NON-NLS-1$
	
	/** Debug trace */
	public static final Debug debug = new Debug(ApplicationBuilder.class);
	
	/**
	 * The projects of the bundles that resolved during the current build. validateLayout fills it,
	 * validateDependencies reads it, and build returns it.
	 */
	private Set<IProject> requiredProjects;
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IncrementalProjectBuilder#build(int, java.util.Map, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		// A new set on each build, so a bundle entry removed from the list stops being a
		// dependency on the next run.
		requiredProjects = new HashSet<IProject>();
		// Any other build kind does no validation and returns an empty array.
		switch (kind) {
		case FULL_BUILD:
			fullBuild();
			break;
		case AUTO_BUILD:
		case INCREMENTAL_BUILD:
			incrementalBuild();
			break;
		}
		
		// Eclipse treats the returned projects as the ones this builder wants deltas for on its
		// next run.
		return requiredProjects.toArray(new IProject[0]);
	}

	/**
	 * The order matters: markers are cleared first so each run starts clean, and
	 * validateDependencies must follow validateLayout because it only sees the projects that
	 * validateLayout added.
	 */
	private void fullBuild() throws CoreException {
		clearMarkers(getProject());
		checkForDuplicateApplications();
		validateLayout();
		validateDependencies();
	}

	private void validateDependencies() throws CoreException {
		// Each required project adds at most one marker here, because the inner loop stops at the
		// first error it finds.
		for(IProject requiredProject : requiredProjects){
			// A null marker type with subtypes included matches markers of every type, at any
			// depth in the required project.
			IMarker [] markers = requiredProject.findMarkers(null, true, IResource.DEPTH_INFINITE); 
			
			for(IMarker marker : markers){
				// markers without a severity (e.g. bookmarks, tasks) are not errors
				int severity = marker.getAttribute(IMarker.SEVERITY, -1);
				// Only error severity counts. Warnings, infos and markers with no severity, which
				// read as -1, are ignored.
				if (severity == IMarker.SEVERITY_ERROR){
					IMarker newMarker = getProject().createMarker("com.ibm.cics.application.ui.problem_marker"); //$NON-NLS-1$
					newMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					newMarker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ApplicationBundleBuilder_requiredProjectHasErrors, requiredProject.getName()));
					break;
				}
			}
		}
	}
	
	private void validateLayout() throws CoreException {
			
		
		// The adapter factory in this package returns null for a project that is closed or lacks
		// the application nature, and then nothing is validated.
		IInternalApplicationProject project = getProject().getAdapter(IInternalApplicationProject.class);
		if (project != null) {
			IFile applicationXml = project.getApplicationXml();
			// A missing application.xml is marked on the project itself, because the file is not
			// there to hold a marker.
			if (!applicationXml.exists()) {
				ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
						getProject(), 
						Messages.bind(Messages.ApplicationBundleBuilder_fileDoesNotExist, applicationXml.getProjectRelativePath()),
						debug);
			} else {
				try {
					// Reading the model can throw WrappedException when the XML cannot be parsed.
					// The outer catch below turns that into a marker on application.xml.
					Application application = project.getApplication();
					
					if (application != null) {
						BasicDiagnostic diagnostics = new BasicDiagnostic();
						// Diagnostician walks the whole model, and each leaf diagnostic becomes a
						// separate error marker on application.xml.
						boolean ok = Diagnostician.INSTANCE.validate(application, diagnostics);
						if (!ok) {		
							List<String> problems = new ArrayList<String>();
							List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
							for (Diagnostic subDiagnostics : leafDiagnostics) {
								ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
										applicationXml,
										subDiagnostics.getMessage(),
										debug);
							}
						}
					}
					
					// A null file means there is no bundle list to check. The bundle list is still
					// checked when application.xml had validation errors.
					IFile bundlesXml = project.getBundlesXml();
					if (bundlesXml != null){
						if (!bundlesXml.exists()) {
							ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
									getProject(), 
									Messages.bind(Messages.ApplicationBundleBuilder_fileDoesNotExist, bundlesXml.getProjectRelativePath()),
									debug);
						} else {
							try {
								// The bundle projects in the workspace, used below to resolve each
								// entry in the bundle list.
								List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
								BundleList bundleList = project.getBundleList();
								if (bundleList != null) {
									BasicDiagnostic diagnostics = new BasicDiagnostic();
									boolean ok = Diagnostician.INSTANCE.validate(bundleList, diagnostics);
									if (!ok) {
										
										List<String> problems = new ArrayList<String>();
										List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
										for (Diagnostic subDiagnostics : leafDiagnostics) {
											ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
													bundlesXml,
													subDiagnostics.getMessage(),
													debug);
										}
									}
									// Passes this builder as the IMarkerCreator, so any duplicates
									// found are reported through createMarker.
									ValidationUtil.assertNoDuplicatesInBundlesXml(this, bundlesXml, bundleList.getBundle());
									
									// An entry that does not resolve gets a marker on bundles.xml.
									// A resolved entry is checked for policy system rules and
									// always added to requiredProjects, even when it fails that
									// check.
									for (CICSBundle requiredBundle : bundleList.getBundle()) {
										ICICSBundleProject bundleProject = ManagementUtilities.resolve(requiredBundle, bundleProjects);
										if (bundleProject == null) {
											ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
													bundlesXml, 
													Messages.bind(Messages.ApplicationBundleBuilder_requiredBundleMissing, new Object[]{requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMicroVersion()}),
													debug);
										} else {
											boolean found = PolicyBundleHelper.checkCICSBundleForPolicySystemRules(null, bundleProject);
											if(found){
												// The policy-rules error is placed on
												// application.xml, not on bundles.xml.
												ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
														applicationXml, 
														Messages.bind(Messages.ApplicationBundleBuilder_bundleContainsPolicySystemRules, requiredBundle.getId()),
														debug);
											}

											requiredProjects.add(bundleProject.getProject());
										}
									}
																		
									
								}
							} catch (WrappedException we) {
								// This catch only covers reading the bundle list, so its markers
								// go on bundles.xml. A failure here does not stop the marker for
								// application.xml from being kept.
								Exception e = we.exception();
								if (e instanceof SAXParseException) {
									// A SAX parse error carries a line and a column, so the marker
									// points at the bad spot in the file. Other failures give a
									// marker for the whole file.
									SAXParseException se = (SAXParseException)e;
									ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
											bundlesXml, 
											Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, bundlesXml.getProjectRelativePath(), e.getLocalizedMessage()),
											se.getLineNumber(),
											se.getColumnNumber(),
											debug);
								} else {
									ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
											bundlesXml, 
											Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, bundlesXml.getProjectRelativePath(), e.getLocalizedMessage()),
											debug);
								}
							}
						}								
					}
				} catch (WrappedException we) {
					// This catch only handles failures in reading application.xml. Its markers
					// mirror the bundles.xml handling above.
					Exception e = we.exception();
					if (e instanceof SAXParseException) {
						SAXParseException se = (SAXParseException)e;
						ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
								applicationXml, 
								Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, applicationXml.getProjectRelativePath(), e.getLocalizedMessage()),
								se.getLineNumber(),
								se.getColumnNumber(),
								debug);
					} else 
						ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", //$NON-NLS-1$
								applicationXml, 
								Messages.bind(Messages.ApplicationBundleBuilder_fileCouldNotBeRead, applicationXml.getProjectRelativePath(), e.getLocalizedMessage()),
								debug);
				}
			}
		}
	}

	/**
	 * Removes only this builder's marker type, from the resource and everything below it. A closed
	 * or null resource is skipped. A CoreException is logged, not thrown, so the build goes on.
	 */
	private void clearMarkers(IResource resource) {
		try {
			if (resource != null && resource.isAccessible())
				resource.deleteMarkers("com.ibm.cics.application.ui.problem_marker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
		} catch (CoreException e) {
			LogUtils.logException(e);
		}
	}

	/**
	 * Ignores the resource delta and reruns every check.
	 */
	private void incrementalBuild() throws CoreException {
		fullBuild();
	}
	
	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		// Clean only drops this builder's markers. It rebuilds nothing.
		super.clean(monitor);
		clearMarkers(getProject());
	}

	/**
	 * Callback for ValidationUtil, so that helper can report problems through this builder's
	 * marker type. A failure to create the marker is traced, not thrown.
	 */
	public void createMarker(IResource resource, String message) {
		try {
			ValidationUtil.createSevereError("com.ibm.cics.application.ui.problem_marker", resource, message, debug); //$NON-NLS-1$
		} catch (CoreException e) {
			debug.error("createMarker", e); //$NON-NLS-1$
		}
		
	}
	
	/*
	 * Check that there's no duplicate application projects for this one.
	 */
	private void checkForDuplicateApplications() throws CoreException {
		// The name and the major, minor and micro versions together identify an application.
		IInternalApplicationProject thisProject = getProject().getAdapter(IInternalApplicationProject.class);
		if (thisProject != null) {
			IFile applicationXml = thisProject.getApplicationXml();
			
			if (applicationXml.exists()) {
				try {
					Application application = thisProject.getApplication();
					// A null application has no name or version to compare, so there is nothing
					// to check here.
					if (application == null) {
						return;
					}
					// Together these four values are compared against every other application
					// project in the workspace.
					String pID = application.getName();
					int pMajor = application.getMajorVersion();
					int pMinor = application.getMinorVersion();
					int pMicro = application.getMicroVersion();
					
					List<IProject> applicationProjects = ApplicationProjectService.getApplicationProjects();
					for (IProject applicationProject : applicationProjects) {
						// Projects are compared by identity so the current project never matches
						// itself.
						if (applicationProject.getProject() != thisProject.getProject()){
							IInternalApplicationProject otherProject = applicationProject.getProject().getAdapter(IInternalApplicationProject.class);
							if (otherProject != null) {			
								if (matches(otherProject, pID, pMajor, pMinor, pMicro)) {
									// Returns after the first match, so at most one duplicate
									// marker is added per build. Each duplicate project gets its
									// own marker when that project builds.
									IMarker marker = thisProject.getProject().createMarker("com.ibm.cics.application.ui.problem_marker"); //$NON-NLS-1$
									marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
									marker.setAttribute(IMarker.PROBLEM, true);
									marker.setAttribute(IMarker.MESSAGE, Messages.bind(Messages.ApplicationBundleBuilder_duplicateApplication, new String[]{pID, String.valueOf(pMajor), String.valueOf(pMinor),String.valueOf(pMicro)}));
									return;
								}
							}
						}
					}
				} catch (WrappedException we) {
					// If application.xml cannot be read here, the duplicate check is skipped.
					// validateLayout reports the read failure.
					debug.warning("matches", "Couldn't read bundle manifest for project: " + thisProject, we); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}
	
	/** 
	 * Check that the application in this project has the given ID and version.
	 */
	public static boolean matches(IApplicationProject project, String id, int major, int minor, int micro) {
		// Returns true only when all four fields match exactly. For example, id "app" 1.0.0
		// against "app" 1.0.1 gives false. A null id, a null application or a read failure also
		// gives false.
		try {
			Application application = project.getApplication();			
			if (id != null && application != null && id.equals(application.getName()) && 
					major == application.getMajorVersion() && 
					minor == application.getMinorVersion() && 
					micro == application.getMicroVersion()) {
				return true;
			}
		} catch (WrappedException e) {
			debug.warning("matches", "Couldn't read bundle manifest for project: " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return false;
	}

}
