/*
 * Turns workspace resource changes into project change notifications for registered listeners.
 * resourceChanged gathers the existing projects that the subclass's interestedInProject accepts,
 * and notifyListeners passes them to every listener inside a scheduled workspace job rather than
 * on the caller's thread. initialise must run before any events arrive, and shutdown both forgets
 * the listeners and stops listening to the workspace.
 */
package com.ibm.cics.bundle.core;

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

public abstract class AbstractModelManager implements IModelManager, IResourceChangeListener {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Listeners are kept in the order they were added; duplicates are not rejected, so a listener
	 * added twice is notified twice, and remove drops only one occurrence.
	 */
	private final List<IProjectChangeListener> listeners = new ArrayList<IProjectChangeListener>();

	private static final Debug DEBUG = new Debug(AbstractModelManager.class);
	
	public void addListener(IProjectChangeListener listener) {
		DEBUG.enter("addListener", listener);
		listeners.add(listener);
		DEBUG.exit("addListener");
	}
	
	public void removeListener(IProjectChangeListener listener) {
		DEBUG.enter("removeListener", listener);
		listeners.remove(listener);
		DEBUG.exit("removeListener");
	}

	public void initialise() {
		DEBUG.enter("initialise");
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this);		
		DEBUG.exit("initialise");
	}

	public void shutdown() {
		DEBUG.enter("shutdown");
		// Listeners are cleared first, so a job already scheduled by notifyListeners finds an
		// empty list if it takes its copy after this point.
		listeners.clear();
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		DEBUG.exit("shutdown");
	}

	protected void notifyListeners(final IProjectChangeEvent event) throws CoreException {
		DEBUG.enter("notifyListeners", event);
		// The job name comes from the subclass; listeners run later on the job's thread, so
		// resourceChanged returns before any listener is called.
		WorkspaceJob job = new WorkspaceJob(getUpdateDependenciesJobName()) {
			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				DEBUG.enter("runInWorkspace");
				// take a clone so that any listeners that are removed do not cause ConcurrentModificationExceptions
				for (IProjectChangeListener listener : new ArrayList<IProjectChangeListener>(listeners)) {
					listener.projectsChanged(event);
				}
				DEBUG.exit("runInWorkspace");
				return Status.OK_STATUS;
			}

			// Joining or cancelling the auto-build job family also covers these notification jobs.
			public boolean belongsTo(Object family) {
				// belongs to the auto-build job family
				return ResourcesPlugin.FAMILY_AUTO_BUILD.equals(family);
			}
		};
		job.schedule();
		DEBUG.exit("notifyListeners");
	}

	public void resourceChanged(IResourceChangeEvent event) {
		DEBUG.enter("resourceChanged", event);
		try {
			final List<IProject> affectedProjects = new ArrayList<IProject>();
			final IResourceDelta delta = event.getDelta();

			if (delta != null) {
				// The visitor returns false at a project so its folders and files are skipped, and
				// true above it so the root delta reaches its projects; for a change to
				// /P/src/a.java, P is checked once and the file is never visited.
				delta.accept(new IResourceDeltaVisitor() {
					public boolean visit(IResourceDelta delta) throws CoreException {
						if (delta.getResource() instanceof IProject) {
							IProject project = (IProject)delta.getResource();
							// exists() leaves out projects that were deleted by this change.
							if (project.exists() && interestedInProject(project)) {
								affectedProjects.add(project);
							}
							return false;
						} else {
							return true;
						}
					}
				});
			} else {
				// Events with no delta still name a resource; only a project is considered here.
				IResource affectedResource = event.getResource();
				if (affectedResource  instanceof IProject) {
					IProject project = (IProject)affectedResource;
					if (project.exists() && interestedInProject(project)) {
						affectedProjects.add(project);
					}
				}
			}

			// If no project qualifies, no job is scheduled.
			if (!affectedProjects.isEmpty()) {
				DEBUG.event("resourceChanged", affectedProjects);

				notifyListeners(new ProjectChangeEvent(affectedProjects.toArray(new IProject[0])));
			}

		} catch (CoreException e) {
			// Failures are logged and not rethrown, so the workspace's notification of other
			// listeners is not disturbed.
			DEBUG.error("resourceChanged", e);
		}
		DEBUG.exit("resourceChanged");
	}

	protected abstract boolean interestedInProject(IProject project);

	protected abstract String getUpdateDependenciesJobName();
}
