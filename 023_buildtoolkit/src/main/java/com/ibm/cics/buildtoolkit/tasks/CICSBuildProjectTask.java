/*
 * Runs the build step that follows a project import: it may first set the workspace target
 * platform from the target option, then picks which projects to build, builds each one through an
 * export handler chosen by project nature, and folds the outcomes into a numeric return code on
 * the ApplicationReturnData passed in. postImportActions drives the flow, buildAllProjects and
 * parseProjectsToBuild choose the projects, buildProjects and buildProject run them one at a time
 * in workspace jobs, and printBuildStatus reports non-OK results as an indented tree. The handler
 * map is shared state, so handlers must be registered before postImportActions runs.
 */
package com.ibm.cics.buildtoolkit.tasks;

import com.ibm.cics.appbinding.core.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.buildtoolkit.Messages;
import com.ibm.cics.buildtoolkit.apps.ApplicationReturnData;
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitOptions;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.bundle.core.ProjectImporter.ImportStatus;
import com.ibm.cics.bundle.core.TargetPlatformSetter;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler;
import com.ibm.cics.bundle.core.build.AbstractProjectExportHandler.BuildException;
import com.ibm.cics.bundle.core.build.BuildStatus;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.Platform;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CICSBuildProjectTask extends AbstractCICSImportTask {

	/**
	 * Orders markers by descending severity by returning o2 minus o1, so errors come before
	 * warnings; a marker with no severity attribute counts as 0 and sorts last.
	 */
	private final class MarkerSeverityComparator implements Comparator<IMarker> {
		public int compare(IMarker o1, IMarker o2) {
			return o2.getAttribute(IMarker.SEVERITY, 0)
					- o1.getAttribute(IMarker.SEVERITY, 0);
		}
	}

	static final String COPYRIGHT = "Copyright IBM Corp. 2014, 2025."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CICSBuildProjectTask.class);

	/**
	 * Matches a bare project name made of letters, digits, dot, underscore, hash, at sign and
	 * hyphen, with an optional "(major.minor.micro)" suffix: "my.bundle(1.0.2)" gives group 1
	 * "my.bundle" and groups 3 to 5 as 1, 0 and 2, while "my.bundle" leaves group 2 null.
	 */
	private static final Pattern bundleNamePattern = Pattern
			.compile("([0-9a-zA-Z\\._#@-]+)(\\((\\d+)\\.(\\d+)\\.(\\d+)\\))?"); //$NON-NLS-1$

	/**
	 * Maps a project nature id to the handler that builds projects of that nature;
	 * buildAllProjects expects entries for the application nature and the bundle nature.
	 */
	private Map<String, AbstractProjectExportHandler> projectHandlers = new HashMap<String, AbstractProjectExportHandler>();

	public CICSBuildProjectTask(ProjectImporter importer) {
		super(importer);
	}

	public String getTaskVerb() {
		return "build"; //$NON-NLS-1$
	}

	/**
	 * Registering the same nature id again replaces the earlier handler.
	 */
	public void registerProjectExportHandler(String projectNature,
			AbstractProjectExportHandler apeh) {
		projectHandlers.put(projectNature, apeh);
	}

	protected void postImportActions(ApplicationReturnData rc,
			CommandLine line, ImportStatus status) throws MissingOptionException {
		try {
			// Goes on to build when the import fully succeeded or partly succeeded, meaning at
			// least one project imported and at least one failed.
			if (status.isImportSuccessful()
					|| (status.getUnsuccessfulImports().size() != 0 && status
							.getSuccessfulImports().size() != 0)) {

				// Starts from 0 so the later checks can tell whether the target platform step
				// failed.
				rc.setReturnCode(0);
				
				if (line.hasOption("target")) { //$NON-NLS-1$
					String tp = line.getOptionValue("target"); //$NON-NLS-1$
					TargetPlatformSetter tpSetter = new TargetPlatformSetter();
					IStatus result;

					// Attempt to locate the TP.
					try {
						// A target platform file on disk is tried first; FileNotFoundException
						// falls back to a template of the same name.
						result = tpSetter.setWorkspaceTargetPlatform(tp);
					} catch (FileNotFoundException e) {
						// No TP file on disk, so try a TP template of that name.
						try {
							result = tpSetter.setWorkspaceTargetPlatformFromTemplate(tp);
						} catch (CoreException e1) {
							// A CoreException whose message names the requested platform is
							// treated as "not found": it sets 13 and returns at once, skipping the
							// build and the summary log. Any other CoreException is rethrown and
							// ends in the outer handler, which also sets 13.
							if(e1.getMessage().contains(tp)) {
								logger.log(Level.SEVERE, MessageFormat.format(
										Messages.CICSBuildProjectApp_tpNotFound, tp), e1);
								rc.setReturnCode(13);
								return;
							} else {
								throw e1;
							}
						}
					}

					// A non-OK result logs each child status and sets 13, which stops the build
					// below.
					if (result != null && !result.isOK()) {
						logger.severe(Messages.CICSBuildProjectTask_tpError);
						for (IStatus child : result.getChildren())
							logger.severe((child).getMessage());
						rc.setReturnCode(13);
					}
				}
				// Builds only if the target platform step left the code at 0.
				if (rc.getReturnCode() == 0) {
					File destination = new File(line
							.getOptionValue("output")); //$NON-NLS-1$
					String[] projectsToBuildString = line.getOptionValues("b"); //$NON-NLS-1$
					// With no projects named on the command line, every known project in the
					// workspace is built.
					if (projectsToBuildString == null) {
						buildAllProjects(rc, destination);
					} else {
						List<IProject> projectsToBuild = parseProjectsToBuild(
								status, line);
						// An empty list of named projects is reported as code 14, "no projects to
						// build".
						if (projectsToBuild.size() == 0) {
							rc.setReturnCode(14);
						} else {
							ApplicationReturnData buildRC = buildProjects(
									projectsToBuild, destination);
							// Carries over the service-data flag, which buildAllProjects does not
							// set on rc.
							rc.setCollectServiceData(buildRC
									.isCollectServiceData());
							rc.setReturnCode(buildRC.getReturnCode());
						}
					}
				}

			} else {
				// Reached only when the import is not marked successful and either nothing failed
				// (code 14) or nothing succeeded (code 10).
				if (status.getUnsuccessfulImports().size() == 0) {
					rc.setReturnCode(14);
				} else if (status.getSuccessfulImports().size() == 0) {
					rc.setReturnCode(10);
				}
			}

			int returnCode = rc.getReturnCode();

			// Codes 0 and 2 both count as success, since buildProjects uses 2 for builds that
			// ended with warnings only.
			if (returnCode == 14) {
				logger.log(Level.SEVERE, Messages.CICSBuildProjectApp_noProjectsToBuild);
			} else if (returnCode == 0
					|| returnCode == 2) {
				logger.log(Level.INFO, Messages.CICSBuildProjectApp_allBuiltSuccessfully);
			} else {
				logger.log(Level.WARNING, Messages.CICSBuildProjectApp_somPProjectsFailed);
			}
		} catch (CICSBundleException e) {
			// A project that cannot be resolved, a bundle error or an interrupted wait all end
			// here with code 11.
			logger.log(Level.SEVERE, e.getMessage(), e);
			rc.setReturnCode(11);
		} catch (BuildException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			rc.setReturnCode(11);
		} catch (CoreException e) {
			// Core errors from target platform setup are written only to debug output, not to the
			// logger, before code 13 is set.
			debug.error("postImportActions", e); //$NON-NLS-1$
			rc.setReturnCode(13);
		}
	}

	/**
	 * Builds platforms, then bindings, then applications, then bundles, and stores the highest of
	 * the four return codes in rc, so bindings at 2 and bundles at 12 give 12. Returns 14 without
	 * building when the workspace has no projects of any of the four kinds.
	 */
	private void buildAllProjects(ApplicationReturnData rc, File destination)
			throws BuildException {
		List<IProject> bindingsToBuild = ApplicationBindingProjectService
				.getApplicationBindingProjects();
		List<IProject> appsToBuild = ApplicationProjectService
				.getApplicationProjects();
		List<IProject> bundlesToBuild = getAllBundleProjects();
		List<IProject> platformsToBuild = PlatformProjectService
				.getPlatformProjects();
		if (bindingsToBuild.size() == 0 && appsToBuild.size() == 0
				&& bundlesToBuild.size() == 0 && platformsToBuild.size() == 0) {
			rc.setReturnCode(14);
		} else {
			ApplicationReturnData platformRc = buildProjects(platformsToBuild,
					destination);
			ApplicationReturnData bindingRc = buildProjects(bindingsToBuild,
					destination);

			// We don't want to build applications that have already been built:
			Set<IProject> alreadybuiltApps = projectHandlers.get(ApplicationProjectNature.APPLICATION_NATURE_ID).getBuiltProjects();
			debug.event("buildAllProjects", "The following applications have been consumed, won't build again: "+alreadybuiltApps); //$NON-NLS-1$ //$NON-NLS-2$
			appsToBuild.removeAll(alreadybuiltApps);
			ApplicationReturnData appRc = buildProjects(appsToBuild, destination);
			
			// We don't want to build bundles that have already been built:
			Set<IProject> alreadyBuiltBundles = projectHandlers.get("com.ibm.cics.bundle.ui.bundlenature").getBuiltProjects(); //$NON-NLS-1$
			debug.event("buildAllProjects", "The following bundles have been consumed, won't build again: "+alreadyBuiltBundles); //$NON-NLS-1$ //$NON-NLS-2$
			bundlesToBuild.removeAll(alreadyBuiltBundles);
			ApplicationReturnData bundleRc = buildProjects(bundlesToBuild,
					destination);

			rc.setReturnCode(Math.max(
					Math.max(bindingRc.getReturnCode(), appRc.getReturnCode()),
					Math.max(platformRc.getReturnCode(),
							bundleRc.getReturnCode())));
		}
	}

	/**
	 * Builds the projects in list order and returns a code that only ever rises: an ERROR status
	 * lifts it to at least 12, any other non-OK status to at least 2. For WARNING, OK, ERROR the
	 * code goes 2, 2, 12. An empty list returns 0 without logging.
	 */
	private ApplicationReturnData buildProjects(List<IProject> projectsToBuild,
			File destination) throws BuildException {
		ApplicationReturnData rc;
		if (projectsToBuild.size() == 0) {
			rc = new ApplicationReturnData(0, false);
		} else {

			// Joins the names with ", " for a single "building" log line.
			StringBuffer projectList = new StringBuffer();
			for (int i = 0; i < projectsToBuild.size(); i++) {
				if (i != 0) {
					projectList.append(", "); //$NON-NLS-1$
				}
				projectList.append(projectsToBuild.get(i).getName());
			}
			logger.info(MessageFormat.format(Messages.CICSBuildProjectApp_building, projectList.toString()));

			List<BuildStatus> buildStatuses = new ArrayList<BuildStatus>();
			int returnCode = 0;
			boolean collectServiceData = false;

			for (IProject projectToBuild : projectsToBuild) {
				BuildStatus projectBuildStatus = buildProject(destination,
						projectToBuild);
				// The service-data flag is ORed across projects, so one flagged result sets it for
				// the whole run.
				collectServiceData = collectServiceData
						|| shouldCollectServiceData(projectBuildStatus);
				buildStatuses.add(projectBuildStatus);

				if (projectBuildStatus.getSeverity() != IStatus.OK) {
					boolean overallInError = projectBuildStatus.getSeverity() == IStatus.ERROR;
					printBuildStatus(projectBuildStatus, 0, overallInError);
					
					if (overallInError) {
						returnCode = 12 > returnCode ? 12
								: returnCode;
					} else {
						returnCode = 2 > returnCode ? 2
								: returnCode;
					}
				} else {
					// The success message reports the directory two levels above the build
					// destination file.
					logger.info(MessageFormat.format(Messages.CICSBuildProjectApp_projectBuiltSuccessfuly, projectBuildStatus.getProject().getName(), projectBuildStatus.getDestination().getParentFile().getParent()));
				}
			}
			rc = new ApplicationReturnData(returnCode, collectServiceData);
		}
		return rc;
	}

	/**
	 * Walks the status tree depth first, ORing each BuildStatus child's result with the flag on
	 * this status's exception; non-BuildStatus children are skipped. The non-short-circuit OR
	 * still visits every child after a match.
	 */
	private boolean shouldCollectServiceData(BuildStatus status) {

		boolean collect = false;

		for (IStatus childStatus : status.getChildren()) {
			if (childStatus instanceof BuildStatus) {
				collect = collect
						| shouldCollectServiceData((BuildStatus) childStatus);
			}
		}
		collect = collect | exceptionHasCollectServiceData(status.getException());

		return collect;
	}

	/**
	 * Returns true only for a BuildException that is flagged itself or whose cause chain is. The
	 * walk continues through BuildExceptions only: a flagged BuildException behind an IOException
	 * is not found.
	 */
	private boolean exceptionHasCollectServiceData(Throwable e) {

		if (e != null) {
			if (e instanceof BuildException) {
				if (((BuildException) e).isCollectServiceData()
						|| exceptionHasCollectServiceData(e.getCause())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Turns each build option value into an imported project, throwing BuildException for the
	 * first one that cannot be resolved. Only successful imports are searched.
	 */
	private List<IProject> parseProjectsToBuild(ImportStatus status,
			CommandLine line) throws CICSBundleException, BuildException, MissingOptionException {

		debug.enter("parseProjectsToBuild", status, line); //$NON-NLS-1$

		List<IProject> projectsToBuild = new ArrayList<IProject>();

		for (String bundlePath : line.getOptionValues("build")) { //$NON-NLS-1$

			IProject bundleProject = null;

			Matcher m = bundleNamePattern.matcher(bundlePath);
			// A value without path separators, such as "proj", matches the name pattern and is
			// looked up as a name rather than as a path.
			if (m.matches()) {
				// Name lookup needs the input option; without it MissingOptionException is thrown.
				if (!line.hasOption("input")) { //$NON-NLS-1$
					throw new MissingOptionException(Messages.CICSBuildProjectApp_inputOptionMissing);
				}

				String id = m.group(1);
				// A major of -1 tells the resolvers that no version was given, so they pick the
				// highest version.
				int major = -1;
				int minor = -1;
				int micro = -1;
				if (m.group(2) != null) {
					major = Integer.parseInt(m.group(3));
					minor = Integer.parseInt(m.group(4));
					micro = Integer.parseInt(m.group(5));
				}

				// Resolution order is platform, application binding, application, then bundle; the
				// first kind that finds the name wins, and platforms match on name alone, ignoring
				// any version.
				bundleProject = resolvePlatformProject(status
						.getSuccessfulImports().values(), id);
				if (bundleProject == null) {
					bundleProject = resolveApplicationBindingProject(status
							.getSuccessfulImports().values(), id, major, minor,
							micro);
				}
				if (bundleProject == null) {
					bundleProject = resolveApplicationProject(status
							.getSuccessfulImports().values(), id, major, minor,
							micro);
				}
				if (bundleProject == null) {
					bundleProject = resolveBundleProject(status
							.getSuccessfulImports().values(), id, major, minor,
							micro);
				}

			} else {
				// Other values are treated as file paths and looked up by absolute path in the
				// successful-import map, so a relative path is resolved against the current
				// directory.
				File bundleProjectFile = new File(bundlePath);
				bundleProject = status.getSuccessfulImports().get(
						bundleProjectFile.getAbsoluteFile());
			}

			if (bundleProject == null) {
				throw new AbstractProjectExportHandler.BuildException(
						MessageFormat
								.format(Messages.CICSBuildProjectApp_projectNotFound,bundlePath));
			} else {
				projectsToBuild.add(bundleProject);
			}
		}

		debug.exit("parseProjectsToBuild", projectsToBuild); //$NON-NLS-1$
		return projectsToBuild;
	}

	private List<IProject> getAllBundleProjects() {

		List<IProject> projects = new ArrayList<IProject>();
		for (ICICSBundleProject bundleProject : BundleProjectService.getBundleProjects(true)) {
			projects.add(bundleProject.getProject());
		}

		return projects;
	}

	/**
	 * Without a version, picks the application with this name that has the highest version; on a
	 * tie the first one found is kept. With a version, returns the first project that the service
	 * reports as matching and stops. Returns null when nothing matches.
	 */
	IProject resolveApplicationProject(Collection<IProject> projects,
			String id, int major, int minor, int micro)
			throws CICSBundleException {

		IApplicationProject highestVersion = null;

		IProject applicationProject = null;
		for (IProject project : projects) {
			IApplicationProject ap = project
					.getAdapter(IApplicationProject.class);
			if (ap != null) {
				if (major == -1) {
					// If we don't have a version then we want to find the
					// highest version of the given application.
					Application app = ap.getApplication();

					if (app.getName().equals(id)) {
						if (highestVersion == null
								|| isApplicationHigherVersion(
										app, highestVersion.getApplication())) {
							highestVersion = ap;
						}
					}
				} else {
					if (ApplicationProjectService.matches(ap, id, major, minor,
							micro)) {
						applicationProject = ap.getProject();
						break;
					}
				}
			}
		}
		// highestVersion is set only in the no-version case, so it never overrides an exact match.
		if (highestVersion != null) {
			applicationProject = highestVersion.getProject();
		}
		return applicationProject;
	}

	/**
	 * Has no break, so when several platform projects share the name, the last one in iteration
	 * order is returned.
	 */
	IProject resolvePlatformProject(Collection<IProject> projects, String id)
			throws CICSBundleException {
		IProject platformProject = null;
		for (IProject project : projects) {
			IPlatformProject pp = project
					.getAdapter(IPlatformProject.class);
			if (pp != null) {
				Platform plat = pp.getPlatform();
				if (plat.getName().equals(id)) {
					platformProject = pp.getProject();
				}
			}
		}
		return platformProject;
	}

	/**
	 * Same selection as resolveApplicationProject, applied to application binding projects and
	 * their models.
	 */
	IProject resolveApplicationBindingProject(Collection<IProject> projects,
			String id, int major, int minor, int micro)
			throws CICSBundleException {
		IApplicationBindingProject highestVersion = null;

		IProject applicationProject = null;
		for (IProject project : projects) {
			IApplicationBindingProject ap = project
					.getAdapter(IApplicationBindingProject.class);
			if (ap != null) {
				if (major == -1) {
					// If we don't have a version then we want to find the
					// highest version of the given application binding.
					Appbinding app = ap.getAppbinding();

					if (app.getName().equals(id)) {
						if (highestVersion == null
								|| isApplicationBindingHigherVersion(app,
										highestVersion.getAppbinding())) {
							highestVersion = ap;
						}
					}
				} else {
					if (ApplicationBindingProjectService.matches(ap, id, major,
							minor, micro)) {
						applicationProject = ap.getProject();
						break;
					}
				}
			}
		}
		if (highestVersion != null) {
			applicationProject = highestVersion.getProject();
		}
		return applicationProject;
	}

	private boolean isApplicationHigherVersion(Application appOne,
			Application appTwo) {
		return isVersionAHigher(appOne.getMajorVersion(),
				appOne.getMinorVersion(), appOne.getMicroVersion(),
				appTwo.getMajorVersion(), appTwo.getMinorVersion(),
				appTwo.getMicroVersion());
	}

	private boolean isApplicationBindingHigherVersion(Appbinding appBindOne,
			Appbinding appBindTwo) {
		return isVersionAHigher(appBindOne.getMajorVersion(),
				appBindOne.getMinorVersion(), appBindOne.getMicroVersion(),
				appBindTwo.getMajorVersion(), appBindTwo.getMinorVersion(),
				appBindTwo.getMicroVersion());
	}

	/**
	 * Compares major, then minor, then micro, and returns true only when A is strictly higher:
	 * (2,0,0) against (1,9,9) is true at major, and (1,2,3) against (1,2,3) is false.
	 */
	private boolean isVersionAHigher(int aMajor, int aMinor, int aMicro,
			int bMajor, int bMinor, int bMicro) {
		if (aMajor == bMajor) {
			if (aMinor == bMinor) {
				if (aMicro == bMicro) {
					// Versions equal
					return false;
				} else {
					if (aMicro > bMicro) {
						return true;
					} else {
						return false;
					}
				}
			} else {
				if (aMinor > bMinor) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			if (aMajor > bMajor) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Same selection as the application resolver, but ordered with the bundle's own
	 * compareVersionTo; bundles whose manifest has no id are skipped in the no-version case.
	 */
	IProject resolveBundleProject(Collection<IProject> projects, String id,
			int major, int minor, int micro) throws CICSBundleException {
		ICICSBundleProject highestVersion = null;
		IProject bundleProject = null;
		for (IProject project : projects) {
			ICICSBundleProject cbp = project
					.getAdapter(ICICSBundleProject.class);
			if (cbp != null) {
				if (major == -1) {
					// If we don't have a version then we want to find the
					// highest version of the given bundle.
					if (cbp.getManifestImpl().getId() != null
							&& cbp.getManifestImpl().getId().equals(id)) {
						if (highestVersion == null
								|| (cbp.compareVersionTo(highestVersion) > 0)) {
							highestVersion = cbp;
						}
					}
				} else {
					if (BundleProjectService.matches(cbp, id, major, minor,
							micro)) {
						bundleProject = cbp.getProject();
						break;
					}
				}
			}
		}
		if (highestVersion != null) {
			bundleProject = highestVersion.getProject();
		}

		return bundleProject;
	}

	/**
	 * Prints one line for this status, then its markers, then each child one level deeper, casting
	 * every child to BuildStatus. overallInError is passed unchanged down the whole tree.
	 */
	private void printBuildStatus(BuildStatus buildStatus, int level, boolean overallInError) {
		String pad = ""; //$NON-NLS-1$
		// Level 0 gives "-- " and level 1 gives "-- -- ", so the indent shows nesting depth.
		for (int i = 0; i <= level; i++) {
			pad = pad + "-- "; //$NON-NLS-1$
		}
		String message = null;
		
		String projectName = buildStatus.getProject().getName();

		if (buildStatus.getSeverity() == IStatus.WARNING) {
			// A warning with no markers of its own must have come from a dependency, so the
			// dependency message is chosen.
			if (buildStatus.getMarkers().isEmpty()) {
				message = Messages.CICSBuildProjectApp_projectBuitlWarningsInDependencies;
			} else {
				message = Messages.CICSBuildProjectApp_projectBuiltWarnings;
			}
			
			printMessage(pad + MessageFormat.format(message, projectName, buildStatus.getDestination()), overallInError);
			
		} else if (buildStatus.getSeverity() == IStatus.ERROR) {
			if (buildStatus.getException() != null) {
				message = buildStatus.getException().getMessage();
				if (message != null) {
					// Quote the exception text so that MessageFormat shows it literally.
					message = "'" + message.replace("'", "''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} else if (buildStatus.getMarkers().isEmpty()) {
				message = Messages.CICSBuildProjectApp_projectBuiltErrorsInDependencies;
			} else {
				message = Messages.CICSBuildProjectApp_projectBuiltErrors;
			}
			// A null exception message is formatted as the text "null".
			printMessage(pad + MessageFormat.format((message != null) ? message : "null", projectName), overallInError); //$NON-NLS-1$
		} else if (buildStatus.getSeverity() == IStatus.OK) {
			message = Messages.CICSBuildProjectApp_projectBuiltSuccess;
			printMessage(pad + MessageFormat.format(message, projectName, buildStatus.getDestination()), overallInError);
		}

		// Sort so that errors sort before warnings
		List<IMarker> markers = new ArrayList<IMarker>(buildStatus.getMarkers());

		Collections.sort(markers, new MarkerSeverityComparator());

		for (IMarker marker : markers) {
			try {
				StringBuilder message2 = new StringBuilder();
				message2.append(pad).append("  "); //$NON-NLS-1$
				// Severities other than warning and error, including a missing one read as -1, get
				// no prefix.
				switch (marker.getAttribute(IMarker.SEVERITY, -1)) {
				case IMarker.SEVERITY_WARNING:
					message2.append("WARNING "); //$NON-NLS-1$
					break;
				case IMarker.SEVERITY_ERROR:
					message2.append("ERROR "); //$NON-NLS-1$
					break;
				}
				message2.append(marker.getAttribute(IMarker.MESSAGE));
				message2.append(' ');
				if (marker.getResource() != null) {
					message2
							.append(MessageFormat
									.format(
											Messages.CICSBuildProjectApp_refereced,
											marker.getResource().getLocation()
													.toOSString()));
				}
				message2.append(System.getProperty("line.separator", "\n"));//$NON-NLS-1$ //$NON-NLS-2$

				// A marker line that mentions the support link text is replaced whole by the
				// validation error message, dropping the indent and line separator.
				if (message2.toString().contains(
						Messages.MPC_SUPPORT_URL)) {
					message2 = new StringBuilder(
							Messages.CICSBuildToolkitApp_EBAProjectValidationError);
				}
				printMessage(message2.toString(), overallInError);
			} catch (CoreException e) {
				debug.error("printBuildStatus", e); //$NON-NLS-1$
			}
		}

		for (IStatus childStatus : buildStatus.getChildren()) {
			printBuildStatus((BuildStatus) childStatus, level + 1, overallInError);
		}
	}

	/**
	 * Returns the handler for the first registered nature the project has, or null if none.
	 * HashMap key order is unspecified, so for a project with several registered natures, which
	 * handler is picked is not defined.
	 */
	private AbstractProjectExportHandler getHandlerForProject(IProject project) {
		debug.enter("getHandlerForProject", project);

		AbstractProjectExportHandler handler = null;

		for (String natureId : projectHandlers.keySet()) {
			try {
				IProjectNature nature = project.getNature(natureId);
				if (nature != null) {
					handler = projectHandlers.get(natureId);
					break;
				}
			} catch (CoreException e) {
				// A nature that cannot be queried is logged to debug and the search moves on.
				debug.event("getHandlerForProject", e);
				// Carry on looking
			}
		}

		debug.exit("getHandlerForProject", handler);
		return handler;
	}

	/**
	 * Returns the validation error message when the root cause's message contains the support link
	 * text, otherwise null.
	 */
	private String getEBAProjectValidationError(Throwable e) {

		Throwable cause = getRootCause(e);
		if (cause != null && cause.getMessage() != null
				&& cause.getMessage().contains(Messages.MPC_SUPPORT_URL)) {
			return Messages.CICSBuildToolkitApp_EBAProjectValidationError;
		}

		return null;
	}

	
	/**
	 * Follows getCause until it reaches null or an exception that is its own cause; a null input
	 * returns null.
	 */
	private Throwable getRootCause(Throwable e) {
		Throwable cause = e;
		while (cause != null && cause.getCause() != null
				&& cause.getCause() != cause) {
			cause = cause.getCause();
		}
		return cause;
	}
	
	/**
	 * Builds the project using an appropriate handler, inside a workspace job,
	 * and waits for the job to finish.
	 */
	private BuildStatus buildProject(final File destination,
			final IProject project) throws BuildException {
		// A one-element array lets the anonymous job store its result, since it cannot assign a
		// local variable of the enclosing method.
		final BuildStatus[] buildStatusHolder = new BuildStatus[1];

		WorkspaceJob buildJob = new WorkspaceJob(
				Messages.CICSBuildProjectApp_buildProjects) {
			public IStatus runInWorkspace(IProgressMonitor monitor)
					throws CoreException {
				
				String message = Messages.CICSBuildProjectApp_buildCompleted;
				
				try {
					AbstractProjectExportHandler apeh = getHandlerForProject(project);
					if (apeh != null) {
						buildStatusHolder[0] = apeh.buildBundleProject(project,
								destination);
					} else {
						// A project with no matching handler is reported as an ERROR status, not
						// thrown, so the remaining projects still build.
						buildStatusHolder[0] = new BuildStatus(
								IStatus.ERROR,
								"com.ibm.cics.buildtoolkit", //$NON-NLS-1$
								MessageFormat.format(
										Messages.CICSBuildProjectApp_handlerNotFound,
										project.getName()), project);
					}
				} catch (Throwable e) {
					String ebaValidationError = getEBAProjectValidationError(e);

					BuildStatus status;
					if (ebaValidationError != null) {
						Exception exception = new Exception(
								ebaValidationError, e);
						status = new BuildStatus(IStatus.ERROR,
								"com.ibm.cics.buildtoolkit", //$NON-NLS-1$
								ebaValidationError, project, exception);
					} else {
						status = new BuildStatus(
								IStatus.ERROR,
								"com.ibm.cics.buildtoolkit", //$NON-NLS-1$
								Messages.CICSBuildProjectApp_errorBuildingProject
										+ project.getName(), project, e);
					}
					// The project is set explicitly because printBuildStatus reads its name.
					status.setProject(project);
					buildStatusHolder[0] = status;
				}

				// The job's own status copies the build severity, with a fixed completion message.
				return new Status(buildStatusHolder[0].getSeverity(),
						"com.ibm.cics.buildtoolkit", message); //$NON-NLS-1$
			}
		};

		// join blocks until the job has run, so buildStatusHolder is filled before it is read.
		buildJob.schedule();

		try {
			buildJob.join();
		} catch (InterruptedException e) {
			// An interrupt while waiting becomes a BuildException, which postImportActions turns
			// into code 11.
			throw new AbstractProjectExportHandler.BuildException(
					Messages.CICSBuildProjectApp_buildInterrupted, e);
		}

		return buildStatusHolder[0];
	}
	
	public List<File> getProjectsToImport(CommandLine line)
			throws MissingArgumentException {
		// Delegates to the shared option helper, which reads the projects to import from the
		// command line.
		return CICSBuildToolkitOptions.getProjectsToImport(line);
	}

}
