package com.ibm.cics.management.core.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature of a management bundle project; the application, application binding and platform
 * project natures extend it with their own builders.
 */
public class ManagementProjectNature implements IProjectNature {

	public static final String MANAGEMENT_NATURE_ID = "com.ibm.cics.management.ui.managementbundlenature"; //$NON-NLS-1$

	private IProject project;

	public void configure() throws CoreException {
		addToBuildSpec(ManagementBuilder.BUILDER_ID);
	}

	public void deconfigure() throws CoreException {
		removeFromBuildSpec(ManagementBuilder.BUILDER_ID);
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	/** Adds the builder to the project's build spec, unless it is there already. */
	protected void addToBuildSpec(String builderID) throws CoreException {
		// setProject must have been called first.
		IProjectDescription description = project.getDescription();
		// The build spec is copied into a list so a command can be added or removed.
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		// Configuring twice must not add the builder twice, so an existing entry ends the method.
		for (ICommand command : commands) {
			if (builderID.equals(command.getBuilderName())) {
				return;
			}
		}
		ICommand command = description.newCommand();
		command.setBuilderName(builderID);
		commands.add(command);
		// The changed spec takes effect only once it is set back and the description is saved to
		// the project.
		description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(description, null);
	}

	/** Removes the builder from the project's build spec. */
	protected void removeFromBuildSpec(String builderID) throws CoreException {
		IProjectDescription description = project.getDescription();
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
		// Every entry with this builder ID is removed, and the description is written only when
		// something was removed.
		if (commands.removeIf(command -> builderID.equals(command.getBuilderName()))) {
			description.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
			project.setDescription(description, null);
		}
	}
}
