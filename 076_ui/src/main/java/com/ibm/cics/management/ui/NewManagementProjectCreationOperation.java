package com.ibm.cics.management.ui;

import com.ibm.cics.management.core.project.ManagementProjectNature;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Creates and opens a management project with its natures; the operations of the application,
 * application binding and platform projects then write their files into it.
 */
public class NewManagementProjectCreationOperation extends WorkspaceModifyOperation {

	protected final IProject project;

	protected final IPath location;

	public NewManagementProjectCreationOperation(IProject project, IPath location) {
		this.project = project;
		this.location = location;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		IProjectDescription description = project.getWorkspace().newProjectDescription(project.getName());
		if (location != null && !Platform.getLocation().equals(location)) {
			description.setLocation(location);
		}
		project.create(description, monitor);
		project.open(monitor);
		description = project.getDescription();
		description.setNatureIds(getNaturesToAdd());
		project.setDescription(description, monitor);
	}

	/** The natures of the new project; subclasses add theirs after these. */
	protected String[] getNaturesToAdd() {
		return new String[] { ManagementProjectNature.MANAGEMENT_NATURE_ID };
	}
}
