/*
 * Listens for workspace changes, and after each POST_CHANGE event walks the part of the delta
 * belonging to each accessible project that has the com.ibm.cics.zos.ui.nature nature.
 * analyseDelta recurses depth-first through added, removed and changed children before handing
 * each delta to a new JCLFileVisitor. The visitor routes added and changed resources to checkJCL
 * and removed ones to removeJCL. Other event types are passed over.
 */
package com.ibm.cics.zos.ui.builder;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ResourceChangeListener implements IResourceChangeListener {
	/* @start_non_translatable@ */

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/* @end_non_translatable */

	private static final Debug debug = new Debug(ResourceChangeListener.class);
	
	public void resourceChanged(IResourceChangeEvent event) {
		debug.enter("resourceChanged"); //$NON-NLS-1$
		// Only POST_CHANGE events are handled; events of any other type leave this method without
		// work.
		if (event.getType() == IResourceChangeEvent.POST_CHANGE) {
			IResourceDelta rootDelta = event.getDelta();
			for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
				// Projects that are closed or missing are skipped before hasNature, which throws
				// CoreException for such projects.
				if (project.isAccessible()) {
					try {
						if (project.hasNature("com.ibm.cics.zos.ui.nature")) { //$NON-NLS-1$
							// findMember returns null when this event did not touch the project,
							// and analyseDelta then does nothing.
							analyseDelta(rootDelta.findMember(project.getFullPath()));
						}
					} catch (CoreException e) {
						debug.error("resourceChanged", e); //$NON-NLS-1$
					}
				}
			}
		}
		debug.exit("resourceChanged"); //$NON-NLS-1$
	}
	
	private void analyseDelta(IResourceDelta delta) {
		debug.enter("analyseDelta"); //$NON-NLS-1$
		if (delta != null) {
			// Children are handled before the delta itself, so for a new folder holding a file,
			// the file's delta is visited first and the folder's after it.
			for (IResourceDelta child : delta.getAffectedChildren(IResourceDelta.ADDED | IResourceDelta.REMOVED | IResourceDelta.CHANGED)) {
				analyseDelta(child);
			}
			try {
				// The visitor is called directly rather than through accept, so it sees exactly
				// this one delta and its return value does not drive any recursion.
				new JCLFileVisitor().visit(delta);
			} catch (CoreException e) {
				debug.error("analyseDelta", e); //$NON-NLS-1$
			}
		}		
		debug.exit("analyseDelta"); //$NON-NLS-1$
	}
	
	void checkJCL(IResource resource) {
		debug.enter("checkJCL"); //$NON-NLS-1$
		if (resource instanceof IFile && "jcl".equalsIgnoreCase(resource.getFileExtension())) { //$NON-NLS-1$
			if (resource.isAccessible()) {
			}
		}
		debug.exit("checkJCL"); //$NON-NLS-1$
	}

	void removeJCL(IResource resource) {
		debug.enter("removeJCL"); //$NON-NLS-1$
		if (resource instanceof IFile && "jcl".equalsIgnoreCase(resource.getFileExtension())) { //$NON-NLS-1$
			if (resource.isAccessible()) {
			}
		}
		debug.exit("removeJCL"); //$NON-NLS-1$
	}

	
	class JCLFileVisitor implements IResourceDeltaVisitor {

		/**
		 * Deltas of any other kind pass through the switch without a call.
		 */
		public boolean visit(IResourceDelta delta) throws CoreException {
			debug.enter("visit"); //$NON-NLS-1$
			
			IResource resource = delta.getResource();
			switch (delta.getKind()) {
			case IResourceDelta.ADDED:
				checkJCL(resource);
				break;
			case IResourceDelta.REMOVED:
				removeJCL(resource);
				break;
			case IResourceDelta.CHANGED:
				checkJCL(resource);
				break;
			}
			
			debug.exit("visit"); //$NON-NLS-1$
			return true;
		}
	}
}
