package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;

/**
 * Refreshes the bundles table viewer when a CICS bundle project is opened, closed or deleted.
 */
public class BundleChangeListener implements IResourceChangeListener {


	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(BundleChangeListener.class);

	private final TableViewer bundlesViewer;
	/**
	 * Projects seen in a pre-close or pre-delete event, remembered so the later close delta can be
	 * recognised as that bundle going away.
	 */
	private List<IProject> removingProjects = new ArrayList<IProject>();
	private ISchedulingRule refreshViewerRule;

	public BundleChangeListener(TableViewer bundlesViewer) {
		this.bundlesViewer = bundlesViewer;
		refreshViewerRule = new BundlesSection.RefreshViewerRule(bundlesViewer);
	}

	public void resourceChanged(IResourceChangeEvent event) {
		IResource resource = event.getResource();
		// Only pre-close and pre-delete events carry a resource; the project is still accessible
		// here, so its nature can still be read.
		if (resource != null && resource instanceof IProject) {
			IProject project = (IProject) resource;
			try {
				if (project.isAccessible() && project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
					// The bundle project is about to be closed or deleted
					removingProjects.add(project);
				}
			} catch (CoreException e) {
				DEBUG.error("resourceChanged", e); //$NON-NLS-1$
			}
		}
		// Pre-event notifications have no delta, so only post-change events reach the visitor.
		if (event.getDelta() != null) {
			try {
				event.getDelta().accept(new IResourceDeltaVisitor() {
					public boolean visit(IResourceDelta delta) throws CoreException {
						IResource resource = delta.getResource();
						// Descends from the root to its projects only; returning false below stops
						// the visitor from walking into project contents.
						if (resource instanceof IWorkspaceRoot) {
							return true;
						} else if (resource instanceof IProject) {
							IProject project = (IProject) resource;
							try {
								if (isBundleProjectStateChanging(delta, project)) {
									// Dropped from the list once handled, so it does not match a
									// later unrelated change.
									removingProjects.remove(project);
									Job refreshViewerJob = new Job(Messages.BundlesSection_refreshingCICSBundlesSectionJobName) {

										@Override
										protected IStatus run(IProgressMonitor monitor) {
											Runnable runnable = new Runnable() {

												@Override
												public void run() {
													// The editor may have been closed by the time the
													// job runs.
													if (!bundlesViewer.getControl().isDisposed()) {
														bundlesViewer.refresh();
													}

												}
											};
											// Runs from a job thread, so the refresh is sent to
											// the UI thread; when already on it, syncExec would be
											// unnecessary.
											if (Display.getCurrent() == null) {
												Display.getDefault().syncExec(runnable);
											} else {
												runnable.run();
											}

											return Status.OK_STATUS;
										}
									};
									// A system job is hidden from the progress view.
									refreshViewerJob.setSystem(true);
									refreshViewerJob.setPriority(Job.DECORATE);
									// To prevent multiple jobs from being scheduled at the same
									// time
									refreshViewerJob.setRule(refreshViewerRule);
									refreshViewerJob.schedule();

								}
							} catch (CoreException e) {
								DEBUG.error("visit", e); //$NON-NLS-1$
							}
						}
						return false;
					}

					private boolean isBundleProjectStateChanging(IResourceDelta delta, IProject project) throws CoreException {
						// The project is REMOVED when it is deleted, or CHANGED with the OPEN
						// flag when a bundle project that was about to be removed has been closed.
						if (delta.getKind() == IResourceDelta.REMOVED || (delta.getKind() == IResourceDelta.CHANGED && !project.isOpen() && ((delta.getFlags() & IResourceDelta.OPEN) != 0) && removingProjects.contains(project))) {
							return true;
						} else if (project.isAccessible() && project.hasNature("com.ibm.cics.bundle.ui.bundlenature") && (delta.getKind() == IResourceDelta.ADDED || delta.getKind() == IResourceDelta.CHANGED)) { //$NON-NLS-1$
							// The project was added or opened again while the table viewer
							// is still open, so the refresh has to be enforced.
							return true;
						} else {
							return false;
						}
					}
				});
			} catch (CoreException e) {
				DEBUG.error("resourceChanged", e); //$NON-NLS-1$
			}
		}
	}

}
