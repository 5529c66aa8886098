/*
 * Makes a project a bundle project by putting the bundle builder into its build spec. configure
 * works on the project set through setProject and delegates to addBundleBuilderToProject. That
 * method first asks hasBundleBuilder and returns if the builder is already there, so repeat calls
 * never add a second command. Otherwise it appends a new builder command, with the bundle ID and
 * version parts as arguments when an ID is given, and writes the changed description back to the
 * project.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.core.build.BundleProjectBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature of a bundle project (com.ibm.cics.bundle.ui.bundlenature): configuring it adds the
 * bundle builder to the project's build spec.
 */
public class BundleProjectNature implements IProjectNature {

	/**
	 * Must be set through setProject before configure runs, because configure passes it on
	 * unchecked.
	 */
	private IProject project;

	public static boolean hasBundleBuilder(IProject project) throws CoreException {
		for (ICommand command : project.getDescription().getBuildSpec()) {
			if (BundleProjectBuilder.ID.equals(command.getBuilderName())) {
				return true;
			}
		}
		return false;
	}

	public static void addBundleBuilderToProject(IProject project) throws CoreException {
		addBundleBuilderToProject(project, null, null, null, null);
	}

	/**
	 * Adds the bundle builder, with the bundle ID and version as its arguments where given (an
	 * empty manifest takes them from there).
	 */
	public static void addBundleBuilderToProject(IProject project, String id, String major, String minor, String micro)
			throws CoreException {
		if (hasBundleBuilder(project)) {
			return;
		}
		IProjectDescription description = project.getDescription();
		ICommand command = description.newCommand();
		command.setBuilderName(BundleProjectBuilder.ID);
		// Without an ID the command has no arguments. With an ID, all four keys are put, even when
		// a version part is null.
		if (id != null) {
			Map<String, String> args = new HashMap<String, String>();
			args.put(BundleProjectBuilder.BUNDLE_ID, id);
			args.put(BundleProjectBuilder.MAJOR_VERSION, major);
			args.put(BundleProjectBuilder.MINOR_VERSION, minor);
			args.put(BundleProjectBuilder.MICRO_VERSION, micro);
			command.setArguments(args);
		}
		// The build spec is an array, so it is copied into a list to put the new command last. For
		// example, a spec of two commands becomes three, with the bundle builder at the end.
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		commands.add(command);
		description.setBuildSpec(commands.toArray(new ICommand[0]));
		// getDescription returns a copy, so the change takes effect only once it is set back. The
		// null monitor means no progress is reported.
		project.setDescription(description, null);
	}

	public void configure() throws CoreException {
		addBundleBuilderToProject(project);
	}

	public void deconfigure() throws CoreException {
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
