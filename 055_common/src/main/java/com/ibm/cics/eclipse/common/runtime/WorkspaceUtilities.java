package com.ibm.cics.eclipse.common.runtime;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.ManifestElement;

/**
 * Helpers for the workspace and its projects which need no user interface.
 */
public class WorkspaceUtilities {

	/**
	 * The logger is named after the package, not the class.
	 */
	private static final Logger logger = Logger.getLogger(WorkspaceUtilities.class.getPackage().getName());

	private static final String MANIFEST_PATH = "META-INF/MANIFEST.MF"; //$NON-NLS-1$

	/**
	 * @param kind the kind of build, one of the IncrementalProjectBuilder constants
	 * @return the name of the kind of build
	 */
	public static String getBuildKind(int kind) {
		switch (kind) {
		case IncrementalProjectBuilder.FULL_BUILD:
			return "FULL_BUILD"; //$NON-NLS-1$
		case IncrementalProjectBuilder.AUTO_BUILD:
			return "AUTO_BUILD"; //$NON-NLS-1$
		case IncrementalProjectBuilder.INCREMENTAL_BUILD:
			return "INCREMENTAL_BUILD"; //$NON-NLS-1$
		case IncrementalProjectBuilder.CLEAN_BUILD:
			return "CLEAN_BUILD"; //$NON-NLS-1$
		default:
			// E.g. 99 gives "UNKNOWN_BUILD(99)".
			return "UNKNOWN_BUILD(" + kind + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @return the workspace metadata directory (.metadata)
	 */
	public static File getWorkspaceMetadataDir() throws URISyntaxException {
		// URL.toURI throws URISyntaxException when the location URL holds characters, such as
		// spaces, that are not escaped.
		File workspace = new File(Platform.getInstanceLocation().getURL().toURI());
		return new File(workspace, ".metadata"); //$NON-NLS-1$
	}

	/**
	 * @return the directory of the runtime preferences of the workspace
	 */
	public static File getWorkspaceRuntimePrefsDir() throws URISyntaxException {
		// java.io.File accepts the forward slashes on every platform.
		return new File(getWorkspaceMetadataDir(), ".plugins/org.eclipse.core.runtime/.settings"); //$NON-NLS-1$
	}

	/**
	 * @return the META-INF/MANIFEST.MF file of the project, or null if it has none
	 */
	public static IFile findManifest(IProject project) throws CoreException {
		// The path is relative to the project root.
		IFile manifest = project.getFile(MANIFEST_PATH);
		return manifest.exists() ? manifest : null;
	}

	/**
	 * @return the open projects with the given nature, sorted by name
	 */
	public static TreeSet<IProject> getProjects(String projectNatureID) {
		TreeSet<IProject> result = new TreeSet<IProject>(new Comparator<IProject>() {
			public int compare(IProject first, IProject second) {
				// Names are compared without case, so of two projects whose names differ only in
				// case, the set keeps just the first.
				return first.getName().compareToIgnoreCase(second.getName());
			}
		});
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			try {
				// isOpen is tested first because hasNature throws for closed projects.
				if (project.isOpen() && project.hasNature(projectNatureID)) {
					result.add(project);
				}
			} catch (CoreException e) {
				// A project whose natures cannot be read is logged and left out; the other
				// projects are still checked.
				logger.log(Level.SEVERE, "Unable to read the natures of project " + project.getName(), e); //$NON-NLS-1$
			}
		}
		return result;
	}

	/**
	 * Adds the builder to the project's build specification, unless it is there already.
	 */
	public static void addBuilderToProject(IProject project, String builderID) throws CoreException {
		// Checking first keeps the builder from being added twice.
		if (hasBuilder(project, builderID)) {
			return;
		}
		IProjectDescription description = project.getDescription();
		ICommand[] commands = description.getBuildSpec();
		// The new builder goes last, so it runs after the builders already there.
		ICommand[] newCommands = new ICommand[commands.length + 1];
		System.arraycopy(commands, 0, newCommands, 0, commands.length);
		ICommand command = description.newCommand();
		command.setBuilderName(builderID);
		newCommands[commands.length] = command;
		description.setBuildSpec(newCommands);
		// getDescription returns a copy, so the change takes effect only when it is set back. The
		// null monitor reports no progress.
		project.setDescription(description, null);
	}

	/**
	 * @return true if the project's build specification has the builder
	 */
	public static boolean hasBuilder(IProject project, String builderID) throws CoreException {
		for (ICommand command : project.getDescription().getBuildSpec()) {
			// Builder IDs are compared exactly, case included.
			if (command.getBuilderName().equals(builderID)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return all the files under the container, in no particular order
	 */
	public static List<IFile> getAllFiles(IContainer aContainer) {
		List<IFile> result = new ArrayList<IFile>();
		try {
			for (IResource resource : aContainer.members()) {
				if (resource instanceof IFile) {
					result.add((IFile) resource);
				} else if (resource instanceof IContainer) {
					// Recursion goes one level per folder depth.
					result.addAll(getAllFiles((IContainer) resource));
				}
			}
		} catch (CoreException e) {
			// Files already gathered, including those from other folders, are still returned.
			logger.log(Level.SEVERE, "Unable to list the members of " + aContainer.getName(), e); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * @return true if the project has a manifest which names an OSGi bundle
	 */
	public static boolean isOSGIProject(IProject project) {
		try {
			IFile manifest = findManifest(project);
			if (manifest == null) {
				return false;
			}
			Map<String, String> headers = new HashMap<String, String>();
			ManifestElement.parseBundleManifest(manifest.getContents(), headers);
			// Only the presence of Bundle-SymbolicName decides.
			return headers.get("Bundle-SymbolicName") != null; //$NON-NLS-1$
		} catch (Exception e) {
			// Any failure to read or parse the manifest counts as not an OSGi project.
			return false;
		}
	}
}
