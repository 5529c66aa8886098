package com.ibm.cics.appbinding.core.internal;

import com.ibm.cics.appbinding.core.internal.project.IInternalApplicationBindingProject;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.ApplicationBuilder;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.core.IMarkerCreator;
import com.ibm.cics.management.core.LogUtils;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.ValidationUtil;
import com.ibm.cics.platform.core.internal.PlatformBuilder;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.SAXParseException;

/**
 * Project builder for application bindings
 */
public class ApplicationBindingBuilder extends IncrementalProjectBuilder implements IMarkerCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The ID of this builder.
	 */
	public static final String BUILDER_ID = "com.ibm.cics.appbinding.ui.applicationbindingbuilder"; //$NON-NLS-1$

	/** Debugger */
	public static final Debug debug = new Debug(ApplicationBindingBuilder.class);

	/**
	 * The set of projects referenced by this application binding. This is
	 * recreated on each build.
	 */
	private Set<IProject> requiredProjects;

	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
		// reset list of referenced projects
		requiredProjects = new HashSet<IProject>();

		// Any other kind, such as CLEAN_BUILD, validates nothing and returns an empty set because
		// requiredProjects was just reset.
		switch (kind) {
		case FULL_BUILD:
			fullBuild();
			break;
		case INCREMENTAL_BUILD:
		case AUTO_BUILD:
			incrementalBuild();
			break;
		}

		// The returned projects become this builder's interesting projects, so a change to any
		// bundle, application or platform project added during validation schedules a rebuild of
		// this binding.
		return requiredProjects.toArray(new IProject[0]);
	}

	/**
	 * Build the application binding fully, validating the metadata files and
	 * the required projects.
	 * 
	 * @throws CoreException
	 */
	private void fullBuild() throws CoreException {
		// Markers are cleared first so problems that have been fixed do not survive; clearing runs
		// before validateLayout, which adds new markers, and before validateDependencies, which
		// reads the required projects filled in by validateLayout.
		clearMarkers(getProject());
		validateLayout();
		// This must follow validateLayout, because requiredProjects stays empty until
		// validateLayout has resolved the bundles, the application and the platform.
		validateDependencies();
	}

	/**
	 * Mark this project with an error if any of the required projects has an
	 * error.
	 * 
	 * @throws CoreException
	 */
	private void validateDependencies() throws CoreException {
		for (IProject requiredProject : requiredProjects) {
			// A null type with includeSubtypes true returns markers of every type, so an error
			// from any builder in a required project counts.
			IMarker[] markers = requiredProject.findMarkers(null, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// A marker without a severity attribute reads as -1 and is never treated as an
				// error.
				int severity = marker.getAttribute(IMarker.SEVERITY, -1);
				if (severity == IMarker.SEVERITY_ERROR) {
					// One of the dependent projects has an error, so mark
					// this project as having an error too.
					IMarker newMarker = getProject().createMarker(
							"com.ibm.cics.appbinding.ui.problem_marker"); //$NON-NLS-1$
					newMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					newMarker.setAttribute(IMarker.MESSAGE, Messages.bind(
							Messages.ApplicationBindingBundleBuilder_requiredProjectHasErrors,
							requiredProject.getName()));
					// At most one marker is added per required project, however many errors that
					// project has.
					break;
				}
			}
		}
	}

	/**
	 * Check that the application binding metadata is all valid and correct.
	 */
	private void validateLayout() throws CoreException {
		// A project that cannot adapt to the internal binding type gets no layout checks and no
		// markers.
		IInternalApplicationBindingProject project = getProject()
				.getAdapter(IInternalApplicationBindingProject.class);
		if (project == null) {
			return;
		}

		// true if everything in the app binding document can be validly read in
		// and the result was sane
		boolean appbindingBundleListOK = false;
		boolean deploymentOK = false;
		boolean platformOK = false;
		boolean applicationOK = false;
		// true if platform or application was absent from the workspace
		boolean platformMissing = false;
		boolean applicationMissing = false;

		Appbinding appbinding = null;
		BundleList bundlesList = null;
		Platform platform = null;
		Application application = null;
		Deployment deployment = null;
		IPlatformProject referencedPlatformProject = null;
		IApplicationProject referencedApplicationProject = null;

		IFile appbindingXml = project.getAppbindingXml();
		if (appbindingXml.exists()) {
			try {
				appbinding = project.getAppbinding();
				if (appbinding != null) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					if (!Diagnostician.INSTANCE.validate(appbinding, diagnostics)) {
						List<Diagnostic> leafDiagnostics = new ArrayList<Diagnostic>();
						leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
						for (Diagnostic subDiagnostic : leafDiagnostics) {
							ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml, subDiagnostic.getMessage(), debug);

						}
					}
				}

				// resolve bundles and check policy system rules
				IFile bundlesXml = project.getBundlesXml();
				// A null file, unlike a file that does not exist, is skipped with no marker.
				if (bundlesXml != null) {
					if (bundlesXml.exists()) {
						try {
							// The workspace bundle list is fetched once per build and reused for
							// every entry in bundles.xml.
							List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
							bundlesList = project.getBundleList();

							if (bundlesList != null) {
								BasicDiagnostic diagnostics = new BasicDiagnostic();
								if (!Diagnostician.INSTANCE.validate(bundlesList, diagnostics)) {
									List<Diagnostic> leafDiagnostics = new ArrayList<Diagnostic>();
									leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
									for (Diagnostic subDiagnostic : leafDiagnostics) {
										ValidationUtil.createSevereError(
												"com.ibm.cics.appbinding.ui.problem_marker", bundlesXml, //$NON-NLS-1$
												subDiagnostic.getMessage(), debug);

									}
								} else {
									appbindingBundleListOK = true;
								}

								// Bundle entries are resolved even when EMF validation failed, so
								// missing bundles and policy system rules are still reported.
								for (CICSBundle requiredBundle : bundlesList.getBundle()) {
									ICICSBundleProject bundleProject = ManagementUtilities.resolve(requiredBundle,
											bundleProjects);
									if (bundleProject != null) {
										// A bundle containing policy system rules is reported
										// against appbinding.xml, yet its project is still added
										// to requiredProjects.
										boolean found = PolicyBundleHelper.checkCICSBundleForPolicySystemRules(null,
												bundleProject);
										if (found) {
											ValidationUtil.createSevereError(
													"com.ibm.cics.appbinding.ui.problem_marker", appbindingXml, //$NON-NLS-1$
													Messages.bind(
															Messages.ApplicationBindingBundleBuilder_bundleContainsPolicySystemRules,
															requiredBundle.getId()), debug);
										}

										// Use the resolved bundle project for
										// later
										// processing
										requiredProjects.add(bundleProject.getProject());
									} else {
										ValidationUtil.createSevereError(
												"com.ibm.cics.appbinding.ui.problem_marker", bundlesXml, Messages //$NON-NLS-1$
														.bind(Messages.ApplicationBindingBundleBuilder_requiredBundleMissing,
																new Object[] {
																requiredBundle.getId(), requiredBundle.getMajorVersion(),
																requiredBundle.getMinorVersion(),
																requiredBundle.getMicroVersion()
																}), debug);
									}
								}
							}
						} catch (WrappedException e) {
							ValidationUtil
									.createSevereError(
											"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
											bundlesXml,
											Messages.bind(Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
													bundlesXml.getProjectRelativePath()), debug);
						}
					} else {
						ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								getProject(), Messages.bind(Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
										bundlesXml.getProjectRelativePath()), debug);
					}
				}

				IFile deploymentXml = project.getDeploymentXml();
				if (deploymentXml != null) {
					if (deploymentXml.exists()) {
						try {
							deployment = project.getDeployment();
							if (deployment != null) {
								BasicDiagnostic diagnostics = new BasicDiagnostic();
								if (!Diagnostician.INSTANCE.validate(deployment, diagnostics)) {
									List<Diagnostic> leafDiagnostics = new ArrayList<Diagnostic>();
									leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);
									for (Diagnostic subDiagnostic : leafDiagnostics) {
										ValidationUtil.createSevereError(
												"com.ibm.cics.appbinding.ui.problem_marker", deploymentXml, //$NON-NLS-1$
												subDiagnostic.getMessage(), debug);

									}
								} else {
									deploymentOK = true;
								}
							}
						} catch (WrappedException e) {
							ValidationUtil
									.createSevereError(
											"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
											deploymentXml,
											Messages.bind(Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
													deploymentXml.getProjectRelativePath()), debug);
						}
					} else {
						ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								getProject(), Messages.bind(Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
										deploymentXml.getProjectRelativePath()), debug);
					}
				}

				// A null result from getAppbinding is reported as no application and no
				// platform specified.
				if (appbinding != null && (application = appbinding.getApplication()) != null && application.getName() != null
						&& application.getName().length() > 0) {
					// Check the application can be found
					referencedApplicationProject = getReferencedApplicationProject(project);
					if (referencedApplicationProject == null) {
						// Under the build toolkit the referenced project may not be in the
						// workspace, so this is a warning rather than an error.
						if (ValidationUtil.isBuildToolkit()) {
							ValidationUtil.createMarker("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(
											Messages.ApplicationBindingBundleBuilder_requiredApplicationCouldNotBeFoundIncompleteValidation,
											new Object[] {
													application.getName(),
													application.getMajorVersion(),
													application.getMinorVersion(),
													application.getMicroVersion()
											}),
									null, null, IMarker.SEVERITY_WARNING);
							// Treat the application as present
							applicationMissing = true;
						} else {
							ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(Messages.ApplicationBindingBundleBuilder_requiredApplicationCouldNotBeFound,
											new Object[] {
													application.getName(),
													application.getMajorVersion(),
													application.getMinorVersion(),
													application.getMicroVersion()
											}), debug);
						}
					} else {
						// Add the project to the set
						requiredProjects.add(referencedApplicationProject.getProject());
						applicationOK = true;
					}
				} else {
					ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", appbindingXml, //$NON-NLS-1$
							Messages.ApplicationBindingBundleBuilder_noApplicationSpecified, debug);
				}

				if (appbinding != null && (platform = appbinding.getPlatform()) != null && platform.getName() != null
						&& platform.getName().length() > 0) {
					// Check the platform can be found
					referencedPlatformProject = getReferencedPlatformProject(project);
					// Like the application lookup, this compares only against projects found in
					// the workspace.
					if (referencedPlatformProject == null) {
						if (ValidationUtil.isBuildToolkit()) {
							ValidationUtil.createMarker(
									"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(
											Messages.ApplicationBindingBundleBuilder_requiredPlatformCouldNotBeFoundIncompleteValidation,
											new Object[] {platform.getName()}),
									null, null, IMarker.SEVERITY_WARNING);
							// Treat the platform as present
							platformMissing = true;
						} else {
							ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(Messages.ApplicationBindingBundleBuilder_requiredPlatformCouldNotBeFound,
											new Object[] {platform.getName()}),
									debug);
						}
					} else {
						// Add the project to the set
						requiredProjects.add(referencedPlatformProject.getProject());
						platformOK = true;
					}
				} else {
					ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", appbindingXml, //$NON-NLS-1$
							Messages.ApplicationBindingBundleBuilder_noPlatformSpecified, debug);
				}

				// Only do the merge validation if the two documents read
				// correctly and the platform and application were either
				// found in the workspace or tolerated as missing in the
				// build toolkit
				if (appbindingBundleListOK && deploymentOK && (applicationOK || applicationMissing)
						&& (platformOK || platformMissing)) {
					validateDeploymentXml(project, referencedApplicationProject, referencedPlatformProject);
				}

			} catch (WrappedException we) {
				// Only WrappedException is caught here; a SAX parse failure keeps its line and
				// column so the marker points at the bad spot in the file.
				Exception e = we.exception();
				if (e instanceof SAXParseException) {
					SAXParseException se = (SAXParseException) e;
					ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", appbindingXml, //$NON-NLS-1$
							Messages.bind(Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead, new Object[] {
									appbindingXml.getProjectRelativePath(), e.getLocalizedMessage() }), se
									.getLineNumber(), se.getColumnNumber(), debug);
				} else {
					ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", appbindingXml, //$NON-NLS-1$
							Messages.bind(Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead, new Object[] {
									appbindingXml.getProjectRelativePath(), e.getLocalizedMessage() }), debug);
				}
			}
		} else {
			ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", getProject(), //$NON-NLS-1$
					Messages.bind(Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
							appbindingXml.getProjectRelativePath()), debug);
		}
	}

	/**
	 * Check two deployment metadata files can be merged.
	 * 
	 * @param applicationBindingProject
	 *            the application binding project
	 * @param referencedApplicationProject
	 *            the referenced application project
	 * @param referencedPlatformProject
	 *            the referenced platform project
	 */
	private void validateDeploymentXml(IApplicationBindingProject applicationBindingProject,
			IApplicationProject referencedApplicationProject, IPlatformProject referencedPlatformProject) {
		// Callers must make sure the deployment and bundle list loaded without error;
		// validateLayout calls this only once both are known to be valid.
		final EList<DeployBundle> bindingDeploymentList = applicationBindingProject.getDeployment().getDeployBundle();
		final IFile bundleDeploymentXml = applicationBindingProject.getDeploymentXml();
		final IFile bindingBundlesXml = applicationBindingProject.getBundlesXml();
		final EList<CICSBundle> bindingBundleList = applicationBindingProject.getBundleList().getBundle();

		// Step 0: Report duplicates
		boolean assertion1 = ValidationUtil.assertNoDuplicatesInDeploymentXml(this, bundleDeploymentXml, bindingDeploymentList);
		boolean assertion3 = ValidationUtil.assertNoDuplicatesInBundlesXml(this, bindingBundlesXml, bindingBundleList);

		// Step 1: check that no bundle included in bundles.xml is also
		// included in the referenced application
		if (assertion1 && assertion3 && referencedApplicationProject != null && referencedPlatformProject != null) {
			com.ibm.cics.application.model.application.Application referencedApplication = referencedApplicationProject
					.getApplication();
			final EList<CICSBundle> applicationBundleList = referencedApplicationProject.getBundleList().getBundle();
			boolean assertion4 = assertBundlesXmlsDisjoint(referencedApplication, bindingBundlesXml, bindingBundleList,
					applicationBundleList);
			// Overlapping bundle lists stop the later steps, because a bundle listed in both files
			// would be counted twice in the combined list.
			if (assertion4) {
				// The combined list holds the application bundles first, then the binding bundles,
				// and is what deployments are compared against.
				List<CICSBundle> bothBundleList = new ArrayList<CICSBundle>();
				bothBundleList.addAll(applicationBundleList);
				bothBundleList.addAll(bindingBundleList);
				// Step 2: check that each bundle in
				// bundles.xml/application.xml is deployed in deployment.xml
				ValidationUtil.assertAllBundlesDeployed(this, bundleDeploymentXml, bindingDeploymentList, bothBundleList);

				// Step 3: check that each bundle in deployment.xml is
				// declared in bundles.xml/application.xml
				assertAllDeploymentsDefinedInBundlesXml(bindingDeploymentList, referencedApplication, bundleDeploymentXml, bothBundleList);

				// Step 4: check that every bundle's deployment region types are
				// defined in platform
				assertEveryDeploymentRegionTypeDefinedInPlatform(referencedPlatformProject, bindingDeploymentList, bundleDeploymentXml);

				// Step 5: check that every bundle deployed to a region type by
				// the binding
				// is not also deployed by the platform
				assertBundleNotDeployedToRegionTypeByApplicationAndPlatform(referencedPlatformProject, bindingDeploymentList, bundleDeploymentXml);

				// Step 6: check that no region type has more than one package
				// set bundle deployed to it
				ValidationUtil.assertNoMoreThanOnePackagesetBundleDeployedToOneRegionType(this, bundleDeploymentXml, bindingDeploymentList);
			}
		}
	}

	/**
	 * Check two deployment metadata files can be merged. That is, it is not the
	 * case that a deployment appears both in the application binding and the
	 * platform.
	 * 
	 * @param referencedPlatformProject
	 *            the referenced platform project
	 * @param bindingDeploymentList
	 *            deployment.xml from the application binding project
	 * @param deploymentXml
	 *            deployment.xml from the application binding project
	 */
	private void assertBundleNotDeployedToRegionTypeByApplicationAndPlatform(IPlatformProject referencedPlatformProject,
			EList<DeployBundle> bindingDeploymentList, IFile deploymentXml) {
		EList<DeployBundle> platformDeploymentList = referencedPlatformProject.getDeployment().getDeployBundle();
		for (DeployBundle bindingDeployBundle : bindingDeploymentList) {
			for (DeployBundle platformDeployBundle : platformDeploymentList) {
				// EcoreUtil.equals compares structure, so a match needs every attribute to be
				// equal, the region type name included, not only the bundle id and version.
				if (EcoreUtil.equals(bindingDeployBundle, platformDeployBundle)) {
					createMarker(
							deploymentXml,
							Messages.bind(
									Messages.ApplicationBindingBundleBuilder_bundleAlreadyDeployedToRegionTypeByPlatform,
									new Object[] {
											bindingDeployBundle.getId(),
											bindingDeployBundle.getMajorVersion(),
											bindingDeployBundle.getMinorVersion(),
											bindingDeployBundle.getMicroVersion(),
											bindingDeployBundle.getRegionTypeName(),
											referencedPlatformProject.getPlatform().getName()
									}));
				}
			}
		}
	}

	/**
	 * Check that every region type named in a DeployBundle in the
	 * deployment.xml is defined by the referenced platform.
	 * 
	 * @param referencedPlatformProject
	 *            the referenced platform project
	 * @param applicationDeploymentList
	 *            deployment.xml from the application binding project
	 * @param deploymentXml
	 *            the deployment.xml file
	 */
	private void assertEveryDeploymentRegionTypeDefinedInPlatform(IPlatformProject referencedPlatformProject,
			EList<DeployBundle> applicationDeploymentList, IFile deploymentXml) {
		final EList<RegionType> regionTypeList = referencedPlatformProject.getPlatform().getRegionType();
		for (DeployBundle deployBundle : applicationDeploymentList) {
			boolean regionTypeFound = false;
			for (RegionType regionType : regionTypeList) {
				// The name match is case sensitive. A null region type name in a deployment would
				// throw here, but EMF validation passed before this runs.
				if (deployBundle.getRegionTypeName().equals(regionType.getName())) {
					regionTypeFound = true;
					break;
				}
			}
			if (!regionTypeFound) {
				createMarker(deploymentXml, Messages.bind(
						Messages.ApplicationBindingBundleBuilder_regionTypeNotDefinedByPlatform,
						deployBundle.getRegionTypeName(), referencedPlatformProject.getPlatform().getName()));
			}
		}
	}

	/**
	 * Check that every bundle declared in a DeployBundle in the deployment.xml
	 * is also declared in the bundles.xml or application.xml.
	 * 
	 * @param deploymentList
	 *            the deployments from deployment.xml
	 * @param application
	 *            the referenced application
	 * @param deploymentXml
	 *            the deployment.xml file
	 * @param bothBundleList
	 *            the bundles from bundles.xml and application.xml
	 */
	private void assertAllDeploymentsDefinedInBundlesXml(EList<DeployBundle> deploymentList,
			com.ibm.cics.application.model.application.Application application, IFile deploymentXml,
			List<CICSBundle> bothBundleList) {
		for (DeployBundle deployBundle : deploymentList) {
			boolean bundleFound = false;
			for (CICSBundle bundle : bothBundleList) {
				if (ValidationUtil.sameBundle(deployBundle, bundle)) {
					bundleFound = true;
					break;
				}
			}
			if (!bundleFound) {
				createMarker(
						deploymentXml,
						Messages.bind(
								Messages.ApplicationBindingBundleBuilder_bundleNotIncludedInApplicationOrApplicationBinding,
								new Object[] {
										deployBundle.getId(),
										deployBundle.getMajorVersion(),
										deployBundle.getMinorVersion(),
										deployBundle.getMicroVersion(),
										application.getName(),
										application.getMajorVersion(),
										application.getMinorVersion(),
										application.getMicroVersion()
								}));
			}
		}
	}

	/**
	 * Check that every bundle included in the application.xml is not also
	 * included in the bundles.xml.
	 * 
	 * @param application
	 *            the referenced application
	 * @param bindingBundlesXml
	 *            bundles.xml from the application binding project
	 * @param bindingBundleList
	 *            the bundles from the application binding
	 * @param applicationBundleList
	 *            the bundles from the referenced application
	 * @return true if no bundle is included in both
	 */
	private boolean assertBundlesXmlsDisjoint(com.ibm.cics.application.model.application.Application application,
			IFile bindingBundlesXml, EList<CICSBundle> bindingBundleList, EList<CICSBundle> applicationBundleList) {
		boolean assertion4 = true;
		for (CICSBundle bindingBundle : bindingBundleList) {
			for (CICSBundle appBundle : applicationBundleList) {
				// Every overlapping bundle gets its own marker; the loop does not stop at the
				// first one, so the user sees them all.
				if (EcoreUtil.equals(bindingBundle, appBundle)) {
					createMarker(
							bindingBundlesXml,
							Messages.bind(
									Messages.ApplicationBindingBundleBuilder_bundleAlreadyIncludedInApplication,
									new Object[] {
											bindingBundle.getId(),
											bindingBundle.getMajorVersion(),
											bindingBundle.getMinorVersion(),
											bindingBundle.getMicroVersion(),
											application.getName(),
											application.getMajorVersion(),
											application.getMinorVersion(),
											application.getMicroVersion()
									}));
					assertion4 = false;
				}
			}
		}

		return assertion4;
	}

	/**
	 * A failure to create a marker is logged rather than thrown, so one failure does not stop the
	 * remaining checks from reporting.
	 */
	public void createMarker(IResource resource, String message) {
		try {
			ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", resource, message, debug); //$NON-NLS-1$
		} catch (CoreException e) {
			debug.error("createMarker", e); //$NON-NLS-1$
		}
	}

	/**
	 * Delete all the markers on this resource.
	 * 
	 * @param resource
	 *            to be cleared of markers.
	 */
	private void clearMarkers(IResource resource) {
		try {
			// A closed or deleted project cannot hold markers, so it is skipped rather than left
			// to throw.
			if (resource != null && resource.isAccessible()) {
				resource.deleteMarkers("com.ibm.cics.appbinding.ui.problem_marker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			LogUtils.logException(e);
		}
	}

	/**
	 * Every incremental or auto build revalidates everything, because a change in any required
	 * project can alter the result.
	 */
	private void incrementalBuild() throws CoreException {
		fullBuild();
	}

	/**
	 * Get the application project referenced by the application binding
	 * 
	 * @param applicationBindingProject
	 *            to resolve
	 * @return IApplicationProject or <code>null</code> if the application is
	 *         not found
	 */
	public static IApplicationProject getReferencedApplicationProject(IApplicationBindingProject applicationBindingProject) {
		debug.enter("getReferencedApplicationProject", applicationBindingProject); //$NON-NLS-1$
		try {
			// A WrappedException from reading appbinding.xml makes this return null, just as when
			// no project matches.
			Application thisApplication = applicationBindingProject.getAppbinding().getApplication();

			List<IApplicationProject> workspaceApplications = ApplicationProjectService.getApplications();
			for (IApplicationProject applicationProject : workspaceApplications) {
				try {
					com.ibm.cics.application.model.application.Application workspaceApplication = applicationProject.getApplication();
					if (safeApplicationEquals(thisApplication, workspaceApplication)) {
						debug.exit("getReferencedApplicationProject", applicationProject); //$NON-NLS-1$
						return applicationProject;
					}
				} catch (WrappedException e) {
					debug.event("getReferencedApplicationProject", e); //$NON-NLS-1$
				}
			}
		} catch (WrappedException e) {
			debug.event("getReferencedApplicationProject", e); //$NON-NLS-1$
		}
		debug.exit("getReferencedApplicationProject"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Get the platform project referenced by the application binding
	 * 
	 * @param applicationBindingProject
	 *            to resolve
	 * @return IPlatformProject or <code>null</code> if the platform is not
	 *         found
	 */
	public static IPlatformProject getReferencedPlatformProject(IApplicationBindingProject applicationBindingProject) {
		debug.enter("getReferencedPlatformProject", applicationBindingProject); //$NON-NLS-1$
		try {
			// A null platform here matches only a workspace project whose getPlatform also returns
			// null, as safePlatformEquals shows.
			Platform thisPlatform = applicationBindingProject.getAppbinding().getPlatform();

			List<IPlatformProject> workspacePlatforms = PlatformProjectService.getPlatforms();
			for (IPlatformProject platformProject : workspacePlatforms) {
				try {
					com.ibm.cics.platform.model.platform.Platform workspacePlatform = platformProject.getPlatform();
					if (safePlatformEquals(thisPlatform, workspacePlatform)) {
						debug.exit("getReferencedPlatformProject", platformProject); //$NON-NLS-1$
						return platformProject;
					}
				} catch (WrappedException e) {
					debug.event("getReferencedPlatformProject", e);
				}
			}
		} catch (WrappedException e) {
			debug.event("getReferencedPlatformProject", e);
		}
		debug.exit("getReferencedPlatformProject"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Two nulls count as equal. The versions are compared with ==, so they match only if the
	 * version accessors return primitives or the same objects.
	 */
	private static boolean safeApplicationEquals(Application app1,
			com.ibm.cics.application.model.application.Application app2) {
		if (app1 == null && app2 == null) {
			return true;
		} else if (app1 == null || app2 == null) {
			return false;
		} else {
			if (app1.getName() != null && app1.getName().equals(app2.getName())
					&& app1.getMajorVersion() == app2.getMajorVersion()
					&& app1.getMinorVersion() == app2.getMinorVersion()
					&& app1.getMicroVersion() == app2.getMicroVersion()) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Platforms match on name only; unlike applications, no version is compared.
	 */
	private static boolean safePlatformEquals(Platform plat1, com.ibm.cics.platform.model.platform.Platform plat2) {
		if (plat1 == null && plat2 == null) {
			return true;
		} else if (plat1 == null || plat2 == null) {
			return false;
		} else {
			if (plat1.getName() != null && plat1.getName().equals(plat2.getName())) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Get the bundle projects referenced by this project
	 * 
	 * @param applicationBindingProject
	 *            to look for referenced bundles in
	 * @return the set of referenced ICICSBundleProjects
	 * @throws CICSBundleException
	 */
	public static Set<ICICSBundleProject> getReferencedCICSBundleProjects(IApplicationBindingProject applicationBindingProject)
			throws CICSBundleException {
		debug.enter("getReferencedCICSBundleProjects", applicationBindingProject); //$NON-NLS-1$
		Set<ICICSBundleProject> returnBundleProjects = new HashSet<ICICSBundleProject>();
		try {
			BundleList bundleList = applicationBindingProject.getBundleList();
			if (bundleList != null) {
				for (CICSBundle referencedBundle : bundleList.getBundle()) {
					BasicDiagnostic diagnostics = new BasicDiagnostic();
					// only process bundle if it is valid
					if (Diagnostician.INSTANCE.validate(referencedBundle, diagnostics)) {
						// The workspace bundle list is fetched again for each referenced bundle.
						// Every matching project is added, so one entry can yield several
						// projects.
						List<ICICSBundleProject> workspaceBundles = BundleProjectService.getBundleProjects(false);
						for (ICICSBundleProject bundleProject : workspaceBundles) {
							try {
								ManifestImpl manifestImpl = bundleProject.getManifestImpl();

								if (referencedBundle.getId().equals(manifestImpl.getId())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMajorVersion(), manifestImpl
												.getBundleMajorVer())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMicroVersion(),
												manifestImpl.getBundleMicroVer())
										&& BundleHelper.areVersionsEqual(referencedBundle.getMinorVersion(),
												manifestImpl.getBundleMinorVer())) {
									returnBundleProjects.add(bundleProject);
								}
							} catch (CICSBundleException e) {
								debug.event("getReferencedCICSBundleProjects", bundleProject, e); //$NON-NLS-1$
							}
						}
					}
				}
			}
		} catch (WrappedException e) {
			debug.event("getReferencedCICSBundleProjects", e); //$NON-NLS-1$
		}
		debug.exit("getReferencedCICSBundleProjects", returnBundleProjects); //$NON-NLS-1$
		return returnBundleProjects;
	}

	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		// Cleaning removes this builder's problem markers as well, so no stale errors remain until
		// the next build.
		super.clean(monitor);
		clearMarkers(getProject());
	}

	public static IApplicationProject resolve(Application requiredApplication, List<IApplicationProject> applicationProjects) {
		// A null diagnostic chain only gives a pass or fail result; an invalid reference resolves
		// to null, not to a near match.
		if (Diagnostician.INSTANCE.validate(requiredApplication, (DiagnosticChain) null)) {
			for (IApplicationProject applicationProject : applicationProjects) {
				if (ApplicationBuilder.matches(applicationProject, requiredApplication.getName(),
						requiredApplication.getMajorVersion(), requiredApplication.getMinorVersion(),
						requiredApplication.getMicroVersion())) {
					return applicationProject;
				}
			}
		}
		return null;
	}

	public static IPlatformProject resolve(Platform requiredPlatform, List<IPlatformProject> platformProjects) {
		if (Diagnostician.INSTANCE.validate(requiredPlatform, (DiagnosticChain) null)) {
			for (IPlatformProject platformProject : platformProjects) {
				// The first matching platform project wins, so the order of platformProjects
				// decides the result when names are duplicated.
				if (PlatformBuilder.matches(platformProject, requiredPlatform.getName())) {
					return platformProject;
				}
			}
		}
		return null;
	}

}
