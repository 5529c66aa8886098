/*
 * Static helpers for bundle export wizards, with no state beyond constant property keys and a
 * debug logger. getProjects picks open workspace projects with every requested nature.
 * getBundleProjectFolderName turns a bundle manifest into "id_major.minor.micro", and both the
 * upload runnable and the install check use it, so both always point at the same
 * <platformHome>/bundles/<folder> directory. validateCICSBundleProjectInstalled asks cpsm whether
 * a bundle definition already uses that directory. The rest builds the resolve-variables check box
 * from preferences and reads or writes per-project export choices stored as persistent project
 * properties.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.zos.model.HFSFolder;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class ExportUtilities {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2012, 2016 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Shared logger; the getters below log a CoreException with it and return a fallback instead
	 * of throwing.
	 */
	protected static Debug debug = new Debug(ExportUtilities.class);

	/**
	 * Keys for the persistent project properties used by the export.
	 */
	private static final String exportFolder = "export.folder"; //$NON-NLS-1$
	/**
	 * Qualifier and local name are both "export.folder"; the other two keys share one qualifier
	 * and differ only by local name, so each value has its own slot per project.
	 */
	private static final QualifiedName ExportFolderPropertyKey = new QualifiedName(exportFolder, exportFolder); 
	private static final QualifiedName ExportChoicePropertyKey = new QualifiedName("com.ibm.cics.explorer", "export_choice"); //$NON-NLS-1$ //$NON-NLS-2$ 
	private static final QualifiedName RememberExportChoicePropertyKey = new QualifiedName("com.ibm.cics.explorer", "remember_export_choice"); //$NON-NLS-1$ //$NON-NLS-2$


	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private ExportUtilities() {

	}

	/**
	 * Retrieve the set of open projects that have all the specified natures
	 * 
	 * @param natures the required project natures
	 * @return the matching projects
	 */
	public static Set<IProject> getProjects(String[] natures) {
		// A HashSet, so the result has no order and gives no guarantee of workspace order.
		Set<IProject> projectChoices = new HashSet<IProject>();

		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			try {
				// Closed projects are skipped before any nature check is made.
				if (project.isOpen()) {
					boolean valid = true;
					// A project qualifies only if it has every nature, for example natures {A, B}
					// and a project with only A stops at B and is not added; an empty array lets
					// every open project through.
					for (String nature : natures) {
						if (!project.hasNature(nature)) {
							valid = false;
							break;
						}

					}
					if (valid) {
						projectChoices.add(project);
					}
				}
			} catch (CoreException ex) {
				// A failure on one project is logged and the loop goes on to the next, so one bad
				// project does not empty the result.
				debug.error("getProjects", ex);
			}
		}
		return projectChoices;
	}

	/**
	 * Creates the runnable for executing the upload of the project to the
	 * bundles folder under the platform home, without resolving variables.
	 * 
	 * @param project
	 * @param platformHome
	 */
	public static BundleUploadProjectRunnable createPlatformUploadProjectRunnable(IProject project, HFSFolder platformHome) {
		// Same as the full overload with variable resolution off and no binding properties file.
		return createPlatformUploadProjectRunnable(project, platformHome, false, null);
	}

	/**
	 * Creates the runnable for executing the upload of the project to the
	 * bundles folder under the platform home.
	 * 
	 * @param project
	 * @param platformHome
	 * @param resolveVariables
	 *            if variables in the bundle should be resolved before upload
	 * @param bindingPropertiesFile
	 */
	public static BundleUploadProjectRunnable createPlatformUploadProjectRunnable(IProject project, HFSFolder platformHome, boolean resolveVariables, IFile bindingPropertiesFile) {
		try {
			// A manifest problem surfaces as CICSBundleException and is rethrown unchecked below,
			// so callers of this method see a RuntimeException.
			String folderName = getBundleProjectFolderName(project);

			// The chained calls give the target <platformHome>/bundles/<folderName>.
			return new BundleUploadProjectRunnable(project, platformHome.createChildFolder("bundles").createChildFolder(folderName), true, resolveVariables, //$NON-NLS-1$
					bindingPropertiesFile);
		} catch (CICSBundleException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getBundleProjectFolderName(IProject project) throws CICSBundleException {
		// Adapts the workspace project to its bundle-project view and computes the name from that.
		ICICSBundleProject bundleProject = project.getAdapter(ICICSBundleProject.class);
		return getBundleProjectFolderName(bundleProject);
	}

	public static String getBundleProjectFolderName(ICICSBundleProject bundleProject) throws CICSBundleException {
		ManifestImpl manifest = bundleProject.getManifestImpl();

		String id = manifest.getId();
		// With no manifest id the project name is used instead.
		if (id == null) {
			id = bundleProject.getProject().getName();
		}

		// Each manifest version part is converted to an int by BundleHelper before the name is
		// built.
		int majorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
		int minorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
		int microVersion = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());

		// For example id "app" with versions 1, 0 and 2 gives "app_1.0.2".
		String folderName = id + "_" + majorVersion + "." + minorVersion + "." + microVersion; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return folderName;
	}

	/**
	 * Check the specified bundle is not already installed.
	 * 
	 * @return if this bundle has not been installed (or uploaded) already in
	 *         the HFS location.
	 */
	public static IStatus validateCICSBundleProjectInstalled(IProject project, String platformHome, String cicsplexName, ICPSM cpsm, IProgressMonitor monitor) {
		try {
			// Computed first, so a manifest error becomes an error status at the catch below
			// before any remote query is made.
			String folderName = getBundleProjectFolderName(project);
			// Cancellation returns an error status, not OK, so a cancelled check is never taken as
			// passing; it is tested again after the remote query.
			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(BundleUIMessages.ExportUtilities_validatingCICSBundleCanceled);
			}
			if (monitor != null) {
				monitor.subTask(BundleUIMessages.bind(BundleUIMessages.ExportUtilities_validatingCICSBundle, folderName));
			}

			// Ensures one trailing slash: "/u/home" becomes "/u/home/", while "/u/home/" is left
			// alone.
			int pos = platformHome.lastIndexOf('/');
			if (pos != (platformHome.length() - 1)) {
				platformHome += '/';
			}
			// For example "/u/home/" and "app_1.0.2" give "/u/home/bundles/app_1.0.2/", the same
			// directory the upload runnable targets.
			String installedPath = platformHome + "bundles" + '/' + folderName + '/'; //$NON-NLS-1$

			Context context = new Context(cicsplexName);
			FilteredContext filteredContext = new FilteredContext(context);
			// The query is limited to the named context and to definitions whose bundle directory
			// equals installedPath exactly.
			filteredContext.setAttributeValue(BundleType.BUNDLEDIR, installedPath);

			// Starts empty so that when the exception below is ignored, the check finds no match
			// and can pass.
			ICICSObject[] bundles = new ICICSObject[0];
			try {
				bundles = cpsm.getDefinitions2(BundleType.getInstance(), filteredContext);
			} catch (CICSSystemManagerException e) {
				if (e.getCause() instanceof SystemManagerConnectionException) {
					SystemManagerConnectionException cause = (SystemManagerConnectionException) e.getCause();
					// Only this exact reason and response pair from a connection failure is
					// ignored; any other failure is rethrown and turned into an error status by
					// the outer catch.
					if (cause.getReason() == 1294 && cause.getResponse() == 1034) {
						// seems bundle is not installed, ignore this exception
					} else {
						throw e;
					}
				} else {
					throw e;
				}
			}
			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(BundleUIMessages.ExportUtilities_validatingCICSBundleCanceled);
			}

			// Any match means a definition already uses this directory; the message names the
			// first match and the path.
			if (bundles.length != 0) {
				// already installed
				return ValidationStatus.error(BundleUIMessages.bind(BundleUIMessages.ExportUtilities_cicsBundleIsInstalled,
						new Object[] { bundles[0].getName(), installedPath }));
			}
		} catch (CICSBundleException e) {
			return ValidationStatus.error(e.getLocalizedMessage());
		} catch (CICSSystemManagerException e) {
			return ValidationStatus.error(e.getLocalizedMessage());
		}

		// Reached only when there was no error, no cancellation and no match.
		return Status.OK_STATUS;
	}

	/**
	 * Create the resolve variables check box, initialised from the preferences.
	 * 
	 * @param composite the parent composite
	 * @param key the label of the check box
	 * @return the check box
	 */
	public static Button createResolveVariablesButton(Composite composite,
			String key) {
		Button resolveVariablesButton = new Button(composite, SWT.CHECK);
		resolveVariablesButton.setText(key);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		resolveVariablesButton.setLayoutData(data);

		// The initial state comes from the "resolveVariables" preference of the bundle UI plugin
		// and is true when unset; the user's later choice is not written back here.
		resolveVariablesButton
		.setSelection(Platform
				.getPreferencesService()
				.getBoolean(
						"com.ibm.cics.bundle.ui", "resolveVariables", true, null)); //$NON-NLS-1$ //$NON-NLS-2$
		return resolveVariablesButton;
	}

	public static String getLastExportFolder(IProject project) {
		try {
			return project.getPersistentProperty(ExportFolderPropertyKey);
		} catch (CoreException e) {
			debug.error("getLastExportFolder", e);
			// Returns null both when the property was never set and when reading it fails.
			return null;
		}
	}

	public static void setLastExportFolder(IProject project, String lastExportFolder) throws CoreException {
		// Unlike the getter, a write failure is passed on to the caller.
		project.setPersistentProperty(ExportFolderPropertyKey, lastExportFolder);
	}

	public static String getLastExportChoice(IProject project) {
		// A null project gives null, as does an unset property or a read failure.
		if (project != null) {
			try {
				return project.getPersistentProperty(ExportChoicePropertyKey);
			} catch (CoreException e) {
				debug.error("getLastExportChoice", e);
				return null;
			}
		}
		return null;
	}

	public static void setLastExportChoice(IProject project, String lastChoice) throws CoreException {
		project.setPersistentProperty(ExportChoicePropertyKey, lastChoice);
	}

	public static boolean getRememberLastExportChoice(IProject project) {
		// Defaults to true when the project is null, the property is unset or the read fails; a
		// stored value other than "true", ignoring case, parses as false.
		boolean result = true;
		if (project != null) {
			try {
				String rememberLastExportChoice = project.getPersistentProperty(RememberExportChoicePropertyKey);
				if (rememberLastExportChoice != null) {
					result = Boolean.valueOf(rememberLastExportChoice);
				}
			} catch (CoreException e) {
				debug.error("getRememberLastExportChoice", e);
			}
		}
		return result;
	}

	public static void setLastRememberExportChoice(IProject project, boolean lastChoice) throws CoreException {
		// Stored as "true" or "false", the form getRememberLastExportChoice parses back.
		project.setPersistentProperty(RememberExportChoicePropertyKey, String.valueOf(lastChoice));
	}
}
