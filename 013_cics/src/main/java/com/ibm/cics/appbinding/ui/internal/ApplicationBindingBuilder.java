package com.ibm.cics.appbinding.ui.internal;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.ui.internal.project.IInternalApplicationBindingProject;
import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
import com.ibm.cics.application.ui.ApplicationProjectService;
import com.ibm.cics.application.ui.internal.ApplicationBuilder;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.project.ManagementUtilities;
import com.ibm.cics.management.ui.util.IMarkerCreator;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.RegionType;
import com.ibm.cics.platform.ui.PlatformProjectService;
import com.ibm.cics.platform.ui.internal.PlatformBuilder;
import com.ibm.cics.platform.ui.project.IPlatformProject;
import com.ibm.cics.platform.ui.util.ValidationUtil;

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
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.SAXParseException;

public class ApplicationBindingBuilder extends IncrementalProjectBuilder implements IMarkerCreator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All " //$NON-NLS-1$
			+ "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String BUILDER_ID = "com.ibm.cics.appbinding.ui.applicationbindingbuilder"; //$NON-NLS-1$

	public static final Debug debug = new Debug(
			ApplicationBindingBuilder.class);

	private Set<IProject> requiredProjects;
	/**
	 * Collects every resource whose markers were added or removed during one build; emptied in the
	 * finally block of build.
	 */
	private Set<IResource> changedResources = new HashSet<IResource>();

	@Override
	protected IProject[] build(int kind, @SuppressWarnings("rawtypes") Map args,
			IProgressMonitor monitor) throws CoreException {
		try {
			// Rebuilt from scratch on every build so that a project dropped from the binding stops
			// being a dependency.
			requiredProjects = new HashSet<IProject>();
			switch (kind) {
			case AUTO_BUILD:
			case INCREMENTAL_BUILD:
				incrementalBuild();
			case FULL_BUILD:
				fullBuild();
				break;
			default:
				break;
			}
			// The returned projects become this builder's dependencies in the workspace, so a
			// change in any application, platform or bundle project found during the build
			// triggers a rebuild of this binding project.
			return requiredProjects.toArray(new IProject[0]);
		} finally {
			// Marker change notifications are fired in the finally block so that resources touched
			// before an exception still get refreshed; the set is then cleared because the builder
			// instance is reused between builds.
			MarkerManager
					.getDefault().fireMarkerChanges(
							new ArrayList<IResource>(changedResources));
			changedResources.clear();
		}
	}

	/**
	 *
	 * @throws CoreException
	 *
	 *             Steps required to build a Application binding
	 *             (v) 1. Clear markers
	 *             (v) 2. Check the expected files are present
	 *             (v) 3. Check the appbinding.xml file validates
	 *             (v) 4. Check the required application can be found
	 *             (v) 5. Check the required platform can be found
	 *             (v) 6. Check the bundles.xml file validates
	 *             (v) 7. Check the bundles referenced by bundles.xml can be found
	 *             (v) 8. Check the deployment.xml file validates
	 *
	 *             (v) 9. Check the bundles referenced by deployment.xml are defined
	 *                   	in bundles.xml
	 *                   	 or the application referenced by the appbinding.
	 *             (v) 10. Every DeployBundle's regionType is defined in the Platform
	 *                    	referenced by the appbinding.
	 *             (v) 11. Every Bundle is referenced at least once in deployment.xml
	 *
	 *
	 */

	private void fullBuild() throws CoreException {
		// Markers are cleared before validation, so every marker present afterwards comes from
		// this run; reordering these steps would delete freshly created problems.
		clearMarkers(getProject());
		validateLayout();
		// Must run after validateLayout, because only then does requiredProjects hold the
		// application, platform and bundle projects that were resolved.
		validateDependencies();
	}


	/**
	 *
	 * @throws CoreException
	 */
	private void validateDependencies() throws CoreException {
		// For each dependency with at least one error marker anywhere in its tree, one problem
		// marker per error is added to this project, so two errors in one bundle yield two
		// identical messages here.
		for (IProject requiredProject : requiredProjects) {
			IMarker[] markers = requiredProject
					.findMarkers(null, true, IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// Markers with no severity attribute count as info and are ignored.
				int severity = marker
						.getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
				if (severity == IMarker.SEVERITY_ERROR) {
					IMarker newMarker = getProject()
							.createMarker("com.ibm.cics.appbinding.ui.problem_marker"); //$NON-NLS-1$
					newMarker.setAttribute(IMarker.SEVERITY,
							IMarker.SEVERITY_ERROR);
					newMarker
							.setAttribute(
									IMarker.MESSAGE,
									Messages.bind(
											Messages.ApplicationBindingBundleBuilder_requiredProjectHasErrors,
											requiredProject.getName()));
					changedResources.add(getProject());
				}
			}
		}
	}

	/**
	 *
	 * @throws CoreException
	 */
	private void validateLayout() throws CoreException {

		// Projects that do not adapt to the internal binding type are left with no markers at all.
		IInternalApplicationBindingProject project = (IInternalApplicationBindingProject) getProject().getAdapter(IInternalApplicationBindingProject.class);
		if (project != null) {

			// Track validaton success of objects so they can be used in later steps
			boolean appbindingBundleListOK = false;
			boolean deploymentOK = false;
			boolean platformOK = false;
			boolean applicationOK = false;

			Appbinding appbinding = null;
			BundleList bindingBundleList = null;
			Platform platform = null;
			Application application = null;
			Deployment deployment = null;

			IPlatformProject referencedPlatformProject = null;
			IApplicationProject referencedApplicationProject = null;

			/**
			 * Process the appbinding.xml
			 */
			IFile appbindingXml = project.getAppbindingXml();

			if (appbindingXml.exists()) {

				try {

					// Get the loaded model
					appbinding = project.getAppbinding();

					if (appbinding != null) {
						// If we have a model we should validate the content of the model
						// against the EMF schema. As well as checking for well formed XML,
						// this checks for duplicate fields etc.

						BasicDiagnostic diagnostics = new BasicDiagnostic();

						// Each leaf diagnostic becomes its own marker on appbinding.xml; the
						// parent chain up to the workspace root is recorded so decorators on
						// folders and the project refresh too.
						if (!Diagnostician.INSTANCE.validate(appbinding,
								diagnostics)) {

							// The model did not validate against the EMF schema
							new ArrayList<Diagnostic>();

							// Get details of any other problems, these are problems with specific fields
							List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);

							for (Diagnostic subDiagnostics : leafDiagnostics) {
								ValidationUtil.createSevereError(
												"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
												appbindingXml,
												subDiagnostics.getMessage(),
												debug);
								changedResources.addAll(getTree(appbindingXml));
							}
						}
					}

					/**
					 * Process the bundles.xml
					 */
					IFile bundlesXml = project.getBundlesXml();

					// First check the bundlesXml field was set in the Appbinding project
					if (bundlesXml != null) {

						// Next check the file exists
						if (bundlesXml.exists()) {
							try {

								// The bundle projects are fetched once and reused for every entry
								// in bundles.xml.
								List<ICICSBundleProject> bundleProjects  = BundleProjectService.getBundleProjects(false);
								bindingBundleList = project.getBundleList();

								if (bindingBundleList != null) {

									// If we have a model we should validate the content of the model against the EMF schema.

									BasicDiagnostic diagnostics = new BasicDiagnostic();

									if (!Diagnostician.INSTANCE.validate(bindingBundleList,
											diagnostics)) {
										// The model did not validate against the EMF schema
										new ArrayList<Diagnostic>();

										// Get details of any other problems, these are problems with specific fields
										List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);

										for (Diagnostic subDiagnostics : leafDiagnostics) {
												ValidationUtil.createSevereError(
														"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
														bundlesXml,
														subDiagnostics.getMessage(),
														debug);
												changedResources.addAll(getTree(bundlesXml));
										}
									} else {
										// The list is marked valid only when schema validation
										// passes, but unresolved bundles below still produce
										// markers without clearing this flag.
										appbindingBundleListOK = true;
									}
									// Every bundle that resolves to a workspace project is added
									// to requiredProjects, so edits in that bundle rebuild this
									// binding.
									for (CICSBundle requiredBundle : bindingBundleList.getBundle()) {
										ICICSBundleProject bundleProject = ManagementUtilities.resolve(requiredBundle, bundleProjects);
										if(bundleProject != null) {
												requiredProjects.add(bundleProject.getProject());
										}else {
											ValidationUtil.createSevereError(
														"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
														bundlesXml,
														Messages.bind(
																Messages.ApplicationBindingBundleBuilder_requiredBundleMissing,
																new Object[] {
																requiredBundle.getId(),
																requiredBundle.getMajorVersion(),
																requiredBundle.getMinorVersion(),
																requiredBundle.getMicroVersion() }),
														debug);
												// Missing bundles mark the whole parent chain of
												// bundles.xml, starting at its folder, rather than
												// the file itself.
												changedResources
														.addAll(getTree(bundlesXml
																.getParent()));
										}
								}
							}

							} catch (WrappedException e) {
								ValidationUtil.createSevereError(
										"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
										bundlesXml,
										Messages.bind(
												Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
												bundlesXml
														.getProjectRelativePath()),
										debug);
								changedResources.addAll(getTree(bundlesXml));
							}

						} else {
							ValidationUtil
									.createSevereError(
											"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
											getProject(),
											Messages.bind(
													Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
													bundlesXml
															.getProjectRelativePath()),
											debug);
							changedResources.add(getProject());
						}
					}

					/**
					 * Process the deployment.xml
					 */
					IFile deploymentXml = project.getDeploymentXml();

					// First check the deploymentXml field was set in the Appbinding project
					if (deploymentXml != null) {

						// Next check the file exists
						if (deploymentXml.exists()) {

							try {
								deployment = project.getDeployment();
								if (deployment != null) {

									// If we have a model we should validate the content of the model
									// against the EMF schema. As well as checking for well formed XML,
									// this checks for duplicate fields etc.

									BasicDiagnostic diagnostics = new BasicDiagnostic();

									if (!Diagnostician.INSTANCE.validate(deployment,
											diagnostics)) {
										// The model did not validate against the EMF schema
										new ArrayList<Diagnostic>();

										// Get details of any other problems, these are problems with specific fields
										List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(diagnostics);

										for (Diagnostic subDiagnostics : leafDiagnostics) {
												ValidationUtil.createSevereError(
														"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
														deploymentXml,
														subDiagnostics.getMessage(),
														debug);
												changedResources.addAll(getTree(deploymentXml));
										}
									} else {
										// Only a schema-valid deployment model may be handed to
										// the cross-file checks.
										deploymentOK = true;
									}
								}
							} catch (WrappedException e) {
								ValidationUtil.createSevereError(
										"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
										deploymentXml,
										Messages.bind(
												Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
												deploymentXml
														.getProjectRelativePath()),
										debug);
								changedResources.addAll(getTree(deploymentXml));
							}
						} else {
							ValidationUtil
									.createSevereError(
											"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
											getProject(),
											Messages.bind(
													Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
													deploymentXml
															.getProjectRelativePath()),
											debug);
							changedResources.add(getProject());
						}
					}

					/**
					 * Process required application
					 */
					application = appbinding != null ? appbinding.getApplication() : null;
					// An application reference needs a non-null, non-empty name; otherwise the
					// noApplicationSpecified marker is created instead.
					if (application != null &&
							application.getName() != null &&
							application.getName().length() > 0) {

						referencedApplicationProject = getReferencedApplicationProject(project);

						if (referencedApplicationProject != null) {

							// The application project is added as a dependency only when it was
							// found, so a missing application is rechecked only on a build of this
							// project.
							requiredProjects.add(referencedApplicationProject.getProject());
							applicationOK = true;

						} else {
							ValidationUtil.createSevereError(
									"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(
											Messages.ApplicationBindingBundleBuilder_requiredApplicationCouldNotBeFound,
											new Object[] {
											application.getName(),
											application.getMajorVersion(),
											application.getMinorVersion(),
											application.getMicroVersion() }),
									debug);
							changedResources.addAll(getTree(appbindingXml));
						}
					} else {

						ValidationUtil.createSevereError(
								"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								appbindingXml,
								Messages.ApplicationBindingBundleBuilder_noApplicationSpecified,
								debug);
						changedResources.addAll(getTree(appbindingXml));
					}

					/**
					 * Process required platform
					 */
					platform = appbinding != null ? appbinding.getPlatform() : null;
					// Platform references are checked the same way as applications, with a
					// non-empty name required.
					if (platform != null &&
							platform.getName() != null &&
							platform.getName().length() > 0) {

						referencedPlatformProject = getReferencedPlatformProject(project);

						if (referencedPlatformProject != null) {

							requiredProjects.add(referencedPlatformProject.getProject());

							platformOK = true;

						} else {
							ValidationUtil.createSevereError(
									"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									appbindingXml,
									Messages.bind(
											Messages.ApplicationBindingBundleBuilder_requiredPlatformCouldNotBeFound,
											platform.getName()),
									debug);
							changedResources.addAll(getTree(appbindingXml));
						}
					} else {

						ValidationUtil.createSevereError(
								"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								appbindingXml,
								Messages.ApplicationBindingBundleBuilder_noPlatformSpecified,
								debug);
						changedResources.addAll(getTree(appbindingXml));
					}



					// Validation of application/appbinding/platform dependencies
					if(appbindingBundleListOK &&
							deploymentOK &&
							applicationOK &&
							platformOK) {

						validateDeploymentXml(project, referencedApplicationProject, referencedPlatformProject);

					}

				} catch (WrappedException we) {
					// Get the root cause exception, in most cases this will be a SAXParseException
					Exception e = we.exception();
					if (e instanceof SAXParseException) {
						SAXParseException se = (SAXParseException) e;
						ValidationUtil.createSevereError(
								"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								appbindingXml,
								Messages.bind(
										Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
										appbindingXml.getProjectRelativePath(),
										e.getLocalizedMessage()),
								se.getLineNumber(),
								se.getColumnNumber(),
								debug);
					} else {
						ValidationUtil.createSevereError(
								"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
								appbindingXml,
								Messages.bind(
										Messages.ApplicationBindingBundleBuilder_fileCouldNotBeRead,
										appbindingXml.getProjectRelativePath(),
										e.getLocalizedMessage()),
								debug);
					}
					changedResources.addAll(getTree(appbindingXml));
				}
			} else {
				// With no appbinding.xml nothing else is checked, so bundles.xml and
				// deployment.xml problems stay unreported until it exists.
				ValidationUtil.createSevereError(
						"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
						getProject(),
						Messages.bind(
								Messages.ApplicationBindingBundleBuilder_fileDoesNotExist,
								appbindingXml.getProjectRelativePath()),
						debug);
				changedResources.add(getProject());
			}
		}
	}

	/**
	 * @param applicationBindingProject
	 * @param referencedApplicationProject
	 * @param referencedPlatformProject
	 *
	 * Validates the bundles and platforms listed in deployment.xml, assumes that the
	 * deployment.xml validates
	 */
	private void validateDeploymentXml(
			IApplicationBindingProject applicationBindingProject,
			IApplicationProject referencedApplicationProject,
			IPlatformProject referencedPlatformProject) {

		// These accessors assume all models loaded, which validateLayout guarantees by checking
		// its four flags first.
		EList<DeployBundle> deploymentList = applicationBindingProject.getDeployment().getDeployBundle();
		com.ibm.cics.application.model.application.Application referencedApplication = referencedApplicationProject.getApplication();

		IFile deploymentXml = applicationBindingProject.getDeploymentXml();

		IFile bindingBundlesXml = applicationBindingProject.getBundlesXml();
		EList<CICSBundle> bindingBundleList = applicationBindingProject.getBundleList().getBundle();
		EList<CICSBundle> applicationBundleList = referencedApplicationProject.getBundleList().getBundle();

		/**
		 * The bundles must be distinct across both the applications project,
		 * the applicationbinding project and the deployments,
		 */
		boolean assertion1 = ValidationUtil.assertNoDuplicatesInDeploymentXml(this, deploymentXml, deploymentList);
		boolean assertion3 = ValidationUtil.assertNoDuplicatesInBundlesXml(this, bindingBundlesXml, bindingBundleList);

		// The disjoint check runs only when neither list has duplicates, so a duplicate is
		// reported once as a duplicate rather than also as an overlap.
		if(assertion1 && assertion3) {
			boolean assertion4 = assertBundlesXmlsDisjoint(referencedApplication, bindingBundlesXml, bindingBundleList, applicationBundleList);
			// The later checks continue only when no bundle is listed by both the binding and the
			// application, so each deployed bundle matches at most one definition.
			if(assertion4) {

				/* At this point all the bundles referred to in the deploymentList
				 * MUST be defined exactly once in EITHER the bindingBundlesList
				 * OR the applicationBundleList, i.e. they should have resolved
				 * against one or the other.
				 */
				List<CICSBundle> bothBundleList = new ArrayList<CICSBundle>();
				// Application bundles come first in the combined list; for the lookups below the
				// order has no effect on the outcome.
				bothBundleList.addAll(applicationBundleList);
				bothBundleList.addAll(bindingBundleList);
				ValidationUtil.assertAllBundlesDeployed(this,
						deploymentXml, deploymentList, bothBundleList);


				/* At this point the deployments must refer to bundles which
				 * are defined by EITHER the application OR the applicationBinding.
				 *
				 */
				assertAllDeploymentsDefinedInBundlesXml(
						deploymentList, referencedApplication, deploymentXml,
						bothBundleList);


				/*
				 * At this point all of the deployments must be of regionTypes
				 * defined in the referenced platform
				 * (i.e. in the referencedPlatformProject).
				 */
				assertEveryDeploymentRegionTypeDefinedInPlatform(referencedPlatformProject,
						deploymentList, deploymentXml);

				/*
				 * No bundle may be deployed to a region type by both the
				 * application binding and the platform.
				 */
				assertBundleNotDeployedToRegionTypeByApplicationAndPlatform(
						referencedPlatformProject, deploymentList, deploymentXml);

			}

		}
	}

	/*
	 * Are there any entries which are the same in BOTH the deploymentList AND the
	 * platform deployment list?
	 */
	private void assertBundleNotDeployedToRegionTypeByApplicationAndPlatform(
			IPlatformProject referencedPlatformProject,
			EList<DeployBundle> deploymentList, IFile deploymentXml) {

		// Each pair is compared with EcoreUtil.equals, a structural comparison covering id,
		// versions and region type name; a pair that matches several platform entries gets one
		// marker per match.
		EList<DeployBundle> platformDeploymentList = referencedPlatformProject.getDeployment().getDeployBundle();
		// Report every deployment of a  region/bundle combination which is also in the
		// platform deployment list
		for(DeployBundle deployBundle : deploymentList) {
			for(DeployBundle platformDeployBundle : platformDeploymentList) {
				if(EcoreUtil.equals(deployBundle, platformDeployBundle)) {
					createMarker(
							deploymentXml,
							Messages.bind(Messages.ApplicationBindingBundleBuilder_bundleAlreadyDeployedToRegionTypeByPlatform,
									new Object[] {
									deployBundle.getId(),
									deployBundle.getMajorVersion(),
									deployBundle.getMinorVersion(),
									deployBundle.getMicroVersion(),
									deployBundle.getRegionTypeName(),
									referencedPlatformProject.getPlatform().getName() }));
				}
			}
		}
	}


	/*
	 * At this point all of the deployments must be of regionTypes
	 * defined in the referenced platform
	 * (i.e. in the referencedPlatformProject).
	 */
	private void assertEveryDeploymentRegionTypeDefinedInPlatform(
			IPlatformProject referencedPlatformProject,
			EList<DeployBundle> deploymentList, IFile deploymentXml) {

		// Region type names are compared exactly and case sensitively; a deployment whose region
		// type is null fails in equals before any comparison.
		EList<RegionType> regionTypes = referencedPlatformProject.getPlatform().getRegionType();
		for(DeployBundle deployBundle : deploymentList) {
			boolean found = false;
			for(RegionType regionType : regionTypes) {
				if(deployBundle.getRegionTypeName().equals(regionType.getName())) {
					found = true;
					break;
				}
			}
			if(!found) {
				createMarker(
						deploymentXml,
						Messages.bind(Messages.ApplicationBindingBundleBuilder_regionTypeNotDefinedByPlatform,
								deployBundle.getRegionTypeName(),
								referencedPlatformProject.getPlatform().getName()));
			}
		}
	}

	/*
	 * At this point the deploymentList bundles must appear in the bundlesXmls of
	 * EITHER the application or the application binding.
	 */
	private void assertAllDeploymentsDefinedInBundlesXml(
			EList<DeployBundle> deploymentList,
			com.ibm.cics.application.model.application.Application referencedApplication,
			IFile deploymentXml, List<CICSBundle> bothBundleList) {

		// Matching uses ValidationUtil.sameBundle rather than object identity, because the
		// deployment and bundle list entries are distinct model types.
		for(DeployBundle deployBundle : deploymentList) {
			boolean found = false;
			for(CICSBundle cicsBundle : bothBundleList) {
				if (ValidationUtil.sameBundle(deployBundle, cicsBundle)) {
					found = true;
					break;
				}
			}
			if(!found) {
				createMarker(
						deploymentXml,
						Messages.bind(
								Messages.ApplicationBindingBundleBuilder_bundleNotIncludedInApplicationOrApplicationBinding,
								new Object[] {
								deployBundle.getId(),
								deployBundle.getMajorVersion(),
								deployBundle.getMinorVersion(),
								deployBundle.getMicroVersion(),
								referencedApplication.getName(),
								referencedApplication.getMajorVersion(),
								referencedApplication.getMinorVersion(),
								referencedApplication.getMicroVersion()
								}));

			}
		}
	}

	/**
	 * @param referencedApplication
	 * @param bindingBundlesXml
	 * @param bindingBundleList
	 * @param applicationBundleList
	 *
	 * The bundles must be distributed across both the applications project,
	 * the applicationbinding project, such that
	 * "if a defined bundle is not mentioned in the Application Binding project,
	 * then it should appear in the Application BundlesXml file,
	 * and if a defined bundle is not mentioned in the Application project bundlesXml,
	 * then it should appear in the Application Binding project bundlesXml."
	 *
	 * @return true if no bundle appears in both lists
	 */
	private boolean assertBundlesXmlsDisjoint(
			com.ibm.cics.application.model.application.Application referencedApplication,
			IFile bindingBundlesXml,
			EList<CICSBundle> bindingBundleList, EList<CICSBundle> applicationBundleList) {
		// All overlaps are reported before returning, so the user sees every duplicate at once;
		// the result is false if even one exists.
		boolean assertion4 = true;
		for(CICSBundle bindingBundle : bindingBundleList) {
			for(CICSBundle applicationBundle : applicationBundleList) {
				// Structural equality means a bundle listed with a different version in each file
				// is not treated as an overlap.
				if(EcoreUtil.equals(bindingBundle, applicationBundle)) {
					createMarker(
							bindingBundlesXml,
							Messages.bind(Messages.ApplicationBindingBundleBuilder_bundleAlreadyIncludedInApplication,
									new Object[] {
									bindingBundle.getId(),
									bindingBundle.getMajorVersion(),
									bindingBundle.getMinorVersion(),
									bindingBundle.getMicroVersion(),
									referencedApplication.getName(),
									referencedApplication.getMajorVersion(),
									referencedApplication.getMinorVersion(),
									referencedApplication.getMicroVersion() }));
					assertion4 = false;
				}
			}
		}
		return assertion4;
	}

	/**
	 * Callback used by ValidationUtil and by the assertions; failures to create a marker are
	 * logged and swallowed so one bad marker does not abort the rest of validation.
	 */
	@Override
	public void createMarker(IResource resource, String message) {
		try {
			ValidationUtil.createSevereError("com.ibm.cics.appbinding.ui.problem_marker", resource, //$NON-NLS-1$
					message, debug);
			changedResources.add(resource);
		} catch (CoreException e) {
			debug.error("createMarker", e); //$NON-NLS-1$
		}
	}

	/**
	 * @param resource
	 */
	private void clearMarkers(IResource resource) {
		// Inaccessible resources, such as closed projects, are skipped because findMarkers would
		// throw on them.
		try {
			if (resource != null && resource.isAccessible()) {
					IMarker[] foundMarkers = resource
							.findMarkers(
									"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
									true, IResource.DEPTH_INFINITE);
					// Resources that held old markers are recorded before deletion so their
					// decorations are refreshed even when no new marker replaces them.
					for (IMarker marker : foundMarkers) {
						changedResources.addAll(getTree(marker.getResource()));
					}
					resource.deleteMarkers(
							"com.ibm.cics.appbinding.ui.problem_marker", //$NON-NLS-1$
							true, IResource.DEPTH_INFINITE);
				}
		} catch (CoreException e) {
			Activator.logException(e);
		}
	}


	private void incrementalBuild() throws CoreException {

		fullBuild();

	}

	/**
	 * Returns the resource and all its ancestors, excluding the workspace root; for example, a
	 * file in folder f of project p yields the file, f and p in that order.
	 */
	private static List<IResource> getTree(IResource resource) {
		List<IResource> resources = new ArrayList<IResource>();
		while (resource.getType() != IResource.ROOT) {
			resources.add(resource);
			resource = resource.getParent();
		}
		return resources;
	}


	public static IApplicationProject resolve(
			com.ibm.cics.appbinding.model.appbinding.Application requiredApplication,
			List<IApplicationProject> applicationProjects) {
		// A reference that fails schema validation never matches, and null is returned.
		if (Diagnostician.INSTANCE.validate(requiredApplication, null)) {
			for (IApplicationProject applicationProject : applicationProjects) {
				if (ApplicationBuilder.matches(applicationProject,
						requiredApplication.getName(),
						requiredApplication.getMajorVersion(),
						requiredApplication.getMinorVersion(),
						requiredApplication.getMicroVersion())) {
					return applicationProject;
				}
			}
		}
		return null;
	}

	public static IPlatformProject resolve(
			com.ibm.cics.appbinding.model.appbinding.Platform requiredPlatform,
			List<IPlatformProject> platformProjects) {
		if (Diagnostician.INSTANCE.validate(requiredPlatform, null)) {
			for (IPlatformProject platformProject : platformProjects) {
				// Platforms are matched by name only, and the first match wins.
				if (PlatformBuilder.matches(platformProject, requiredPlatform.getName())) {
					return platformProject;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the application referenced by the given applicationBindingProject.
	 * If there is no referenced application, or it could not be found, returns
	 * null.
	 *
	 * @param applicationBindingProject
	 * @return
	 */
	public static IApplicationProject getReferencedApplicationProject(
			IApplicationBindingProject applicationBindingProject) {

		debug.enter("getReferencedApplicationProject", applicationBindingProject); //$NON-NLS-1$

		try {
			// A null appbinding model makes this throw before any WrappedException handling, so
			// callers must only call it once the appbinding has loaded.
			Application thisApplication = applicationBindingProject.getAppbinding().getApplication();
			List<IApplicationProject> applicationProjects = ApplicationProjectService.getApplications();

			for (IApplicationProject applicationProject : applicationProjects) {
				try {
					com.ibm.cics.application.model.application.Application workspaceApplication = applicationProject.getApplication();
					// The first workspace application whose name and three version parts all equal
					// the reference is returned; an unreadable application project is logged and
					// skipped.
					if (safeApplicationEquals(thisApplication, workspaceApplication)) {
						debug.exit("getReferencedApplicationProject", applicationProject); //$NON-NLS-1$
						return applicationProject;
					}
				}
				catch (WrappedException e) {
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
	 * Returns the platform referenced by the given applicationBindingProject.
	 * If there is no referenced platform, or it could not be found, returns
	 * null.
	 *
	 * @param applicationBindingProject
	 * @return
	 */
	public static IPlatformProject getReferencedPlatformProject(
			IApplicationBindingProject applicationBindingProject) {

		debug.enter("getReferencedPlatformProject", applicationBindingProject); //$NON-NLS-1$

		try {
			// A platform reference matches by name alone; versions play no part.
			Platform thisPlatform = applicationBindingProject.getAppbinding().getPlatform();
			List<IPlatformProject> platformProjects = PlatformProjectService.getPlatforms();

			for (IPlatformProject platformProject : platformProjects) {
				try {
					com.ibm.cics.platform.model.platform.Platform workspacePlatform = platformProject.getPlatform();
					if (safePlatformEquals(thisPlatform, workspacePlatform)) {
						debug.exit("getReferencedPlatformProject", platformProject); //$NON-NLS-1$
						return platformProject;
					}
				}
				catch (WrappedException e) {
					debug.event("getReferencedPlatformProject", e); //$NON-NLS-1$
				}
			}
		} catch (WrappedException e) {
			debug.event("getReferencedPlatformProject", e); //$NON-NLS-1$
		}

		debug.exit("getReferencedPlatformProject"); //$NON-NLS-1$
		return null;
	}

	private static boolean safeApplicationEquals(Application app1,
			com.ibm.cics.application.model.application.Application app2) {
		// Two null applications count as equal; a reference with a null name never matches.
		if (app1 == null && app2 == null) {
			return true;
		}
		else if (app1 == null || app2 == null) {
			return false;
		}
		else if (app1.getName() != null && app1.getName().equals(app2.getName())) {
			if (app1.getMajorVersion() == app2.getMajorVersion() &&
					app1.getMinorVersion() == app2.getMinorVersion() &&
					app1.getMicroVersion() == app2.getMicroVersion()) {
				return true;
			}
		}
		return false;
	}

	private static boolean safePlatformEquals(Platform plat1,
			com.ibm.cics.platform.model.platform.Platform plat2) {
		if (plat1 == null && plat2 == null) {
			return true;
		}
		else if (plat1 == null || plat2 == null) {
			return false;
		}
		else if (plat1.getName() != null && plat1.getName().equals(plat2.getName())) {
				return true;
		}
		return false;
	}

	/**
	 * Resolves the CICS bundle projects referenced by the bundle list of the
	 * given application binding.
	 *
	 * @param applicationBindingProject
	 * @return
	 * @throws CICSBundleException
	 */
	public static Set<ICICSBundleProject> getReferencedCICSBundleProjects(
			IApplicationBindingProject applicationBindingProject) throws CICSBundleException {

		debug.enter("getReferencedCICSBundleProjects", applicationBindingProject); //$NON-NLS-1$

		// A set is used so a bundle project that matches more than one entry is returned only
		// once.
		Set<ICICSBundleProject> returnBundleProjects = new HashSet<ICICSBundleProject>();

		try {
			BundleList bundleList = applicationBindingProject.getBundleList();
			if (bundleList != null) {
				for (CICSBundle referencedBundle : bundleList.getBundle()) {

					BasicDiagnostic diagnostics = new BasicDiagnostic();

					// Entries that fail schema validation are skipped, so getId and the versions
					// are present when compared below.
					if(Diagnostician.INSTANCE
							.validate(referencedBundle, diagnostics)) {
						for (ICICSBundleProject bundleProject : BundleProjectService
								.getBundleProjects(false)) {
							try {
								// A project whose manifest cannot be read is logged and skipped
								// rather than aborting the lookup.
								ManifestImpl manifestImpl = bundleProject
										.getManifestImpl();

								// All four parts must match: id, major, micro and minor version.
								if (referencedBundle.getId().equals(manifestImpl
										.getId()) &&
										referencedBundle
												.getMajorVersion() == manifestImpl
												.getBundleMajorVer().intValue() &&
										referencedBundle
												.getMicroVersion() == manifestImpl
												.getBundleMicroVer().intValue() &&
										referencedBundle
												.getMinorVersion() == manifestImpl
												.getBundleMinorVer().intValue()) {
									returnBundleProjects.add(bundleProject);
								}
							} catch (CICSBundleException e) {
								// soak
								debug.event("getReferencedCICSBundleProjects", bundleProject, e); //$NON-NLS-1$
							}
						}
					}
				}
			}
		} catch (WrappedException e) {
			// soak
			debug.event("getReferencedCICSBundleProjects", e); //$NON-NLS-1$
		}
		debug.exit("getReferencedCICSBundleProjects", returnBundleProjects); //$NON-NLS-1$

		return returnBundleProjects;

	}

	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		// Clean removes the problem markers as well, so a cleaned project shows no stale errors
		// before its next build.
		super.clean(monitor);
		clearMarkers(getProject());
	}

}
