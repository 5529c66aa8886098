package com.ibm.cics.appbinding.ui.internal;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Recalculates the project references of the application binding projects, as a workspace
 * operation of the UI's model manager: the bundle core's operation under the name the manager uses.
 */
public class RecalculateApplicationBindingDependenciesOperation extends WorkspaceModifyOperation {

	public RecalculateApplicationBindingDependenciesOperation() {
		// Locks the whole workspace root, because references between any of the binding projects
		// may change.
		super(ResourcesPlugin.getWorkspace().getRuleFactory().modifyRule(ResourcesPlugin.getWorkspace().getRoot()));
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// The fully qualified name is needed because the core operation has the same simple name
		// as this class.
		new com.ibm.cics.appbinding.core.internal.RecalculateApplicationBindingDependenciesOperation().run(monitor);
	}
}
