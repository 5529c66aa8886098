/*
 * A refactoring Change that sets or removes the bundle ID argument of the bundle builder in a
 * project's build spec, then runs a full build. isValid checks only that currentProject has that
 * builder: a missing builder gives a warning and an unreadable description gives an error. perform
 * edits the project named newProjectName, or currentProject when undo is set. It returns the
 * inverse change, with the projects and IDs swapped and undo flipped.
 */
package com.ibm.cics.bundle.internal.refactoring;

import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;

import java.util.Map;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

class BundleIDChange extends Change {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private IProject currentProject;
	private final String newProjectName;
	private final String currentBundleID;
	private final String newBundleID;
	private static final Debug debug = new Debug(BundleIDChange.class);
	/**
	 * Chooses which project perform edits and whether the builder cache is cleared.
	 */
	private final boolean undo;
	
	/**
	 * Always creates a forward change; undo changes come only from perform.
	 */
	public BundleIDChange(IProject currentProject, String newProjectName, String currentBundleID, String newBundleID) {
		this(currentProject, newProjectName, currentBundleID, newBundleID, false);
	}
	
	private BundleIDChange(IProject currentProject, String newProjectName, String currentBundleID, String newBundleID, boolean undo){
		this.currentProject = currentProject;
		this.newProjectName = newProjectName;
		this.currentBundleID = currentBundleID;
		this.newBundleID = newBundleID;
		this.undo = undo;
	}
	
	public String getName() {
		return BundleUIMessages.bind(BundleUIMessages.BundleIDChange_name, currentBundleID, newBundleID);
	}

	/**
	 * Nothing is captured here; isValid re-reads the project description on every call.
	 */
	public void initializeValidationData(IProgressMonitor pm) {	
	}

	public RefactoringStatus isValid(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		debug.enter("isValid", currentProject, newProjectName, currentBundleID, newBundleID, undo); //$NON-NLS-1$
		try {
			IProjectDescription description = currentProject.getDescription();
			ICommand[] commands = description.getBuildSpec();
			for (int i = 0; i < commands.length; i++) {
				ICommand command = commands[i];
				// The builder is found by this id string, and perform and getModifiedElement use
				// the same one.
				if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())){ //$NON-NLS-1$
					RefactoringStatus status=new RefactoringStatus();
					debug.exit("isValid", status); //$NON-NLS-1$
					return status;
				}
			}
		} catch (CoreException e){
			debug.event("isValid", e); //$NON-NLS-1$
			RefactoringStatus status=RefactoringStatus.createErrorStatus(BundleUIMessages.BundleIDChange_projectInformationError);
			debug.exit("isValid", status); //$NON-NLS-1$
			return status;
		}
		// A warning rather than an error; perform would then write back an unchanged build spec
		// and still build.
		RefactoringStatus status=RefactoringStatus.createWarningStatus(BundleUIMessages.BundleIDChange_builderMissingError);
		debug.exit("isValid", status); //$NON-NLS-1$
		return status;
	}

	public Change perform(IProgressMonitor pm) throws CoreException {
		debug.enter("perform", currentProject, newProjectName, currentBundleID, newBundleID, undo); //$NON-NLS-1$
		
		// Resolves a handle by name in the same workspace. getDescription below throws
		// CoreException if no such project is open.
		IProject newProject = currentProject.getWorkspace().getRoot().getProject(newProjectName);
		
		IProject projectToAffect = undo ? currentProject : newProject;
		
		IProjectDescription description = projectToAffect.getDescription();
		ICommand[] commands = description.getBuildSpec();
		// The whole build spec is copied and written back, because edits to an ICommand take
		// effect only through setBuildSpec and setDescription.
		ICommand[] newCommands = new ICommand[commands.length];
		for (int i = 0; i < commands.length; i++) {
			ICommand command = commands[i];
			if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())){ //$NON-NLS-1$
				Map<String,String> args = command.getArguments();
				// A null ID removes the argument instead of storing null.
				if (newBundleID!=null){
					args.put(BundleProjectBuilder.BUNDLE_ID, newBundleID);
				} else {
					args.remove(BundleProjectBuilder.BUNDLE_ID);
				}
				command.setArguments(args);
			}
			newCommands[i] = command;
		}
		description.setBuildSpec(newCommands);
		projectToAffect.setDescription(description, null);
		if (undo){
			BundleProjectBuilder.removeProjectFromCache(projectToAffect);
		}
		// A full build makes the builder run with the new bundle ID.
		projectToAffect.build(IncrementalProjectBuilder.FULL_BUILD, pm);
		
		debug.exit("perform"); //$NON-NLS-1$
		// Tracing a forward change on project A renamed to B with IDs x to y: it edits B and
		// returns a change on B's handle with name "A", IDs y to x and undo true. That change also
		// edits B, since undo selects currentProject, and returns a forward change that edits B
		// again.
		return new BundleIDChange(newProject, currentProject.getName(), newBundleID, currentBundleID, !undo);
	}

	/**
	 * Returns the bundle builder command of currentProject, or null when there is none or the
	 * description cannot be read.
	 */
	public Object getModifiedElement() {
		try {
			IProjectDescription description = currentProject.getDescription();
			ICommand[] commands = description.getBuildSpec();
			for (int i = 0; i < commands.length; i++) {
				ICommand command = commands[i];
				if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())){ //$NON-NLS-1$
					return command;
				}
			}
			return null;
		} catch (CoreException e){
			debug.error("getModifiedElement", e); //$NON-NLS-1$
		}
		return null;
	}
}
