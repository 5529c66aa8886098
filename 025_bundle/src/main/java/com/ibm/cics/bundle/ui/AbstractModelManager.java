/*
 * Watches the workspace for resource changes and, for each change, collects the projects that
 * still exist and that the subclass accepts, then passes them as one event to the registered
 * listeners. The listeners are called later from a workspace job in the auto-build family, not
 * from the workspace callback. Calling initialise registers this object with the workspace, and
 * shutdown drops every listener and unregisters it, so no events are delivered before initialise
 * or after shutdown.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class AbstractModelManager implements IModelManager,
		IResourceChangeListener {

	/**
	 * Plain unsynchronized list that is changed by addListener and removeListener and read from
	 * the job thread, so notification iterates over a copy.
	 */
	private final List<IProjectChangeListener> listeners = new ArrayList<IProjectChangeListener>();
	private static final Debug DEBUG = new Debug(AbstractModelManager.class);

	public AbstractModelManager() {
	}

	/**
	 * @see IModelManager#addListener(IProjectChangeListener)
	 */
	@Override
	public void addListener(IProjectChangeListener listener) {
		DEBUG.enter("addListener", listener); //$NON-NLS-1$
		listeners.add(listener);
		DEBUG.exit("addListener"); //$NON-NLS-1$
	}

	/**
	 * @see IModelManager#removeListener(IProjectChangeListener)
	 */
	@Override
	public void removeListener(IProjectChangeListener listener) {
		DEBUG.enter("removeListener", listener); //$NON-NLS-1$
		listeners.remove(listener);
		DEBUG.exit("removeListener"); //$NON-NLS-1$

	}

	@Override
	public void initialise() {
		DEBUG.enter("initialise"); //$NON-NLS-1$
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		DEBUG.exit("initialise"); //$NON-NLS-1$
	}

	@Override
	public void shutdown() {
		DEBUG.enter("shutdown"); //$NON-NLS-1$
		listeners.clear();
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		DEBUG.exit("shutdown"); //$NON-NLS-1$

	}

	/**
	 * Returns as soon as the job is scheduled, so listeners have not yet run when the caller
	 * continues, and a CoreException thrown by a listener ends the job rather than reaching this
	 * caller.
	 */
	protected void notifyListeners(final IProjectChangeEvent event) throws CoreException {
		DEBUG.enter("notifyListeners", event); //$NON-NLS-1$
		// The job belongs to the auto-build job family
		new WorkspaceJob(getUpdateDependenciesJobName()) {

			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor)
					throws CoreException {
				DEBUG.enter("runInWorkspace"); //$NON-NLS-1$
				// loop over a copy
				for (IProjectChangeListener listener : new ArrayList<IProjectChangeListener>(
						listeners)) {
					listener.projectsChanged(event);
				}
				DEBUG.exit("runInWorkspace"); //$NON-NLS-1$
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				// Putting the job in the auto-build family means code that waits on or cancels
				// that family also waits on or cancels this notification.
				return ResourcesPlugin.FAMILY_AUTO_BUILD.equals(family);
			}
		}.schedule();
		DEBUG.exit("notifyListeners"); //$NON-NLS-1$
	}

	protected abstract String getUpdateDependenciesJobName();

	protected abstract boolean interestedInProject(IProject project);

	/**
	 * A change to several projects gives one event listing all of them. If the workspace root
	 * delta has children for projects A and B, each project is visited once and both go into the
	 * same event.
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		DEBUG.enter("resourceChanged", event); //$NON-NLS-1$
		try {
			// Consolidate the changes so that we only update once for a group
			// of projects
			final List<IProject> affectedProjects = new ArrayList<IProject>();

			// Events such as pre-close or pre-delete carry no delta and name the project through
			// getResource instead, which the else branch handles.
			IResourceDelta delta = event.getDelta();

			
			if (delta != null){
				delta.accept(new IResourceDeltaVisitor() {

					@Override
					public boolean visit(IResourceDelta delta)
						throws CoreException {
						if (delta.getResource() instanceof IProject) {
							IProject project = (IProject) delta
									.getResource();
							// A project removed by this change fails exists(), so deleted projects
							// are never reported.
							if (project.exists() && interestedInProject(project)) {
								affectedProjects.add(project);
							}
							// Returning false stops the visit at the project, because nothing
							// below a project is needed; other resources, such as the workspace
							// root, return true so their children are visited.
							return false;
						}
						return true;
					}
				});
			} else {
				IResource affectedResource = event.getResource();
			if (affectedResource instanceof IProject) {
				IProject project = (IProject) affectedResource;
				if (project.exists() && interestedInProject(project)) {
					affectedProjects.add(project);
				}
			}
			}
			if (!affectedProjects.isEmpty()) {
				DEBUG.event(
						"resourceChanged", affectedProjects); //$NON-NLS-1$
				notifyListeners(new ProjectChangeEvent(
						affectedProjects.toArray(new IProject[0])));
			}
		} catch (CoreException e) {
			// Failures are only logged, so the workspace callback never throws and no event is
			// sent for this change.
			DEBUG.error("resourceChanged", e); //$NON-NLS-1$
		}
		DEBUG.exit("resourceChanged"); //$NON-NLS-1$

	}


}
