/*
 * Runs the z/OS project builder: each build hands project resources to every IResourceProcessor
 * that ZOSActivator supplies, then reports the touched resources to MarkerManager. A full build
 * visits every resource in the project. Auto, incremental and clean builds visit only the
 * resources in the project's delta whose kind is neither REMOVED nor MARKERS. The shared
 * changedResources list is cleared at the start of each build and passed to fireMarkerChanges in a
 * finally block, so marker listeners are notified even when visiting stops on a CoreException.
 */
package com.ibm.cics.zos.ui.builder;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.MarkerManager;
import com.ibm.cics.zos.ui.ZOSActivator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;

public class ProjectBuilder extends IncrementalProjectBuilder {
	
	/* @start_non_translatable@ */
    
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
	/* @end_non_translatable */

	private static final Debug debug = new Debug(ProjectBuilder.class);

	
	/**
	 * Reused across builds and cleared at the start of each build, so it holds only the
	 * resources of the latest build.
	 */
	private List<IResource> changedResources = new ArrayList<IResource>();
	
	@Override
	@SuppressWarnings("rawtypes")
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
		debug.enter(new StringBuilder("build(").append(Utilities.getBuildKind(kind)).append(")").toString()); //$NON-NLS-1$
		switch (kind) {
		case FULL_BUILD:
			fullBuild(getProject(), true);
			break;
		case AUTO_BUILD:
			partialBuild();
			break;
		case INCREMENTAL_BUILD:
			partialBuild();
			break;
		case CLEAN_BUILD:
			partialBuild();
			break;
		}
		debug.exit("build"); //$NON-NLS-1$
		// Returning null requests no deltas of other projects for later builds.
		return null;
	}
	
	private void fullBuild(IProject project, boolean force) {
		changedResources.clear();
		try {
			project.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) throws CoreException {
					// Every visited resource, including folders and the project itself, is
					// recorded for the marker notification, whether or not a processor acts on it.
					changedResources.add(resource);
					// Processors are called directly here, without the SafeRunner wrapping that
					// partialBuild uses.
					for (IResourceProcessor r : ZOSActivator.getDefault().getBuilders()) {
						r.process(resource);
					}
					// Returning true makes the visitor descend into the members of folders and of
					// the project.
					return true;
				}
			});
		} catch (CoreException e) {
			debug.error("fullBuild", e); //$NON-NLS-1$
		} finally {
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
		}
	}
	
	
	public void partialBuild() {
		changedResources.clear();
		// getDelta gives the changes made since this builder last ran on the project.
		IResourceDelta projectDelta = getDelta(getProject());
		try {
			// Flag indicating that a file has been added to the project
			final boolean[] fileAdded = new boolean[1];
			projectDelta.accept(new IResourceDeltaVisitor() {
				public boolean visit(IResourceDelta delta) throws CoreException {
					int kind = delta.getKind();
					if (kind == IResourceDelta.ADDED) {
						fileAdded[0] = true;
					}
					// Only deltas whose kind is neither REMOVED nor MARKERS have their resource
					// recorded and processed; all other deltas are still traversed.
					if (kind != IResourceDelta.REMOVED && kind != IResourceDelta.MARKERS) {
						final IResource resource = delta.getResource();
						changedResources.add(resource);
						for (final IResourceProcessor processor : ZOSActivator.getDefault().getBuilders()) {
							// Null entries in the processor list are skipped.
							if (null != processor) {
								// Run safely, in case of plug-in issues.
								SafeRunner.run(new ISafeRunnable() {

									public void handleException(Throwable exception) {
										debug.error(new StringBuilder("Unable to validate ").append(resource.getName())//$NON-NLS-1$
												.append(" using validator class ").append(processor.getClass().getName()).toString(), //$NON-NLS-1$
												exception);
									}

									public void run() throws Exception {
										processor.process(resource);
									}

								});
							}
						}
					}
					// Returning true continues into the deltas of child resources.
					return true;
				}
			});
		} catch (CoreException e) {
			debug.error("partialBuild", e); //$NON-NLS-1$
		} finally {
			MarkerManager.getDefault().fireMarkerChanges(changedResources);
		}
	}
	
}
