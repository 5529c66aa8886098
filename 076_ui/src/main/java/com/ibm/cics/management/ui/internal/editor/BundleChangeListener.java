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
 * Listens for changes to bundle projects in the workspace that could be added
 * to the management bundle section.
 * <p>
 * When a bundle project is opened, closed, removed, added or changed, a job is
 * scheduled to refresh the management bundle section.
 */
public class BundleChangeListener implements IResourceChangeListener {
	static final String COPYRIGHT = Licence.COPYRIGHT;

	private static final Debug DEBUG = new Debug(BundleChangeListener.class);

	private final TableViewer bundlesViewer;

	private List<IProject> removingProjects = new ArrayList<IProject>();

	private ISchedulingRule refreshViewerRule;

	public BundleChangeListener(TableViewer bundlesViewer) {
		this.bundlesViewer = bundlesViewer;
		refreshViewerRule = new BundlesSection.RefreshViewerRule(bundlesViewer);
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {

		final IResource resource = event.getResource();
		if (resource != null && (resource instanceof IProject)) {
			IProject project = (IProject) resource;
			// we need to know what the closing projects were to check if they were bundle projects
			// because if they are closing then we can't obtain the nature to check this.
			try {
				if (project.isAccessible() && project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
					removingProjects.add(project);
				}
			} catch (CoreException e) {
				DEBUG.error("resourceChanged", e);
			}
		}

		// Events such as pre-close carry no delta, so only the project bookkeeping above applies
		// to them.
		if (event.getDelta() != null) {
			try {
				event.getDelta().accept(new IResourceDeltaVisitor() {

					@Override
					public boolean visit(IResourceDelta delta) throws CoreException {
						IResource resource = delta.getResource();

						// descend from the workspace root into its projects
						if (resource instanceof IWorkspaceRoot) {
							return true;
						}

						// if can cast to project, check if it is a bundle
						if (resource instanceof IProject) {
							final IProject project = (IProject) resource;

							try {
								// refresh the viewer when a bundle project is added, removed, opened, closed or changed
								if (isBundleProjectStateChanging(delta, project)) {
									// The project is dropped from the remembered list once its
									// change has been handled.
									removingProjects.remove(project);
									Job refreshViewerJob = new Job(Messages.BundlesSection_refreshingCICSBundlesSectionJobName) {

										@Override
										protected IStatus run(IProgressMonitor monitor) {
											Runnable runnable = new Runnable() {

												public void run() {
													// The section may be disposed before the job runs,
													// so the refresh is skipped in that case.
													if (!bundlesViewer.getControl().isDisposed()) {
														bundlesViewer.refresh();
													}
												}
											};
											// Off the UI thread the refresh is run synchronously
											// on the display thread; on the UI thread it runs
											// directly to avoid waiting on itself.
											if(Display.getCurrent()==null)
											{
												Display.getDefault().syncExec(runnable);
											}
											else
											{
												runnable.run();
											}
											return Status.OK_STATUS;
										}

									};
									refreshViewerJob.setSystem(true);
									refreshViewerJob.setPriority(Job.DECORATE);
									// The shared rule for this viewer keeps refresh jobs from
									// running at the same time.
									refreshViewerJob.setRule(refreshViewerRule);
									refreshViewerJob.schedule();
								}
							} catch (CoreException e) {
								DEBUG.error("visit", e);
							}
						}
						// we should have the granularity we need at this
						// level, check what those changes are.
						return false;
					}
					
					// True for a removal, for an open-to-closed change of a project remembered as
					// a bundle while it was still open, or for an added or changed project that is
					// accessible and has the bundle nature.
					private boolean isBundleProjectStateChanging(IResourceDelta delta, IProject project) throws CoreException {
						return (delta.getKind() == IResourceDelta.REMOVED || 
								// change of state from open to closed of a known bundle project
								(delta.getKind() == IResourceDelta.CHANGED && !project.isOpen() &&
								(delta.getFlags() & IResourceDelta.OPEN) != 0 &&
								removingProjects.contains(project)) || 
								(project
										.isAccessible() && project.hasNature("com.ibm.cics.bundle.ui.bundlenature") && //$NON-NLS-1$
										(delta.getKind() == IResourceDelta.ADDED || delta.getKind() == IResourceDelta.CHANGED)));
					}
				});
			} catch (CoreException e) {
				DEBUG.error("resourceChanged", e);
			}
		}
	}

}
