/*
 * Puts the PA builder on a project's build spec when the nature is configured and takes it off
 * when it is deconfigured. Each method reads the description, edits a copy of its commands and
 * writes the description back. setProject must run first, or getDescription is called on null.
 */
package com.ibm.cics.pa.ui.builder;

import com.ibm.cics.pa.ui.PluginConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature of a Performance Analyzer project (PluginConstants.NATURE_ID, which the project wizard
 * sets and the query cache looks for); it puts the PA builder (PluginConstants.BUILDER_ID) on the
 * project's build spec.
 */
public class PANature implements IProjectNature {

	private IProject project;

	public void configure() throws CoreException {
		IProjectDescription description = project.getDescription();
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size, so add
		// would throw.
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		for (ICommand command : commands) {
			// Returning here stops a second configure from adding a duplicate command.
			if (PluginConstants.BUILDER_ID.equals(command.getBuilderName())) {
				return;
			}
		}
		ICommand command = description.newCommand();
		command.setBuilderName(PluginConstants.BUILDER_ID);
		commands.add(command);
		description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(description, null);
	}

	public void deconfigure() throws CoreException {
		IProjectDescription description = project.getDescription();
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		// Loops over a fresh array rather than the list it removes from, so the removals do not
		// break the iteration; every matching command is taken out.
		for (ICommand command : description.getBuildSpec()) {
			if (PluginConstants.BUILDER_ID.equals(command.getBuilderName())) {
				commands.remove(command);
			}
		}
		description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(description, null);
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
