/*
 * Feeds a JFace tree viewer with children that an Eclipse DeferredTreeContentManager fetches in
 * background jobs, so the tree shows a pending placeholder until each fetch ends. getElements and
 * getChildren both delegate to the manager. hasChildren asks a Job directly whether it has spool
 * files, and either a cancel call or a new viewer input stops the fetch under the old root.
 * fetchComplete is a hook that runs once per placeholder after the manager handles clearing it.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ZOSTreeContentProvider implements ITreeContentProvider, ITreeAsynchronousProvider {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private IZOSConnectable zOSConnectable;
	private IWorkbenchSiteProgressService progressService;
	private DeferredTreeContentManager manager;


	public ZOSTreeContentProvider(TreeViewer aTreeViewer, IWorkbenchPartSite site) {
		// The anonymous subclass adds the fetchComplete callback. Its
		// startFetchingDeferredChildren override only calls the superclass.
		manager=new DeferredTreeContentManager(aTreeViewer, site) {
			@Override
			protected void runClearPlaceholderJob(PendingUpdateAdapter placeholder) {
				super.runClearPlaceholderJob(placeholder);
				// Called after the superclass call returns, so overriders run once per finished
				// deferred fetch.
				fetchComplete();
			}
			@Override
			protected void startFetchingDeferredChildren(final Object parent,
					final IDeferredWorkbenchAdapter adapter,
					final PendingUpdateAdapter placeholder) {
				super.startFetchingDeferredChildren(parent, adapter, placeholder);
			}
		};
	}
	
	/**
	 * Empty hook; subclasses override it to react when a deferred fetch has finished.
	 */
	protected void fetchComplete() {	
	}

	@Override
	public void cancel(Object root) {
		manager.cancel(root);
	}

	/**
	 * @param aZOSConnectable The zOSConnectable to set.
	 */
	public void setZOSConnectable(IZOSConnectable aZOSConnectable) {
		zOSConnectable = aZOSConnectable;
	}

	/**
	 * @param aProgressService The service to set.
	 */
	public void setSiteService(IWorkbenchSiteProgressService aProgressService) {
		progressService = aProgressService;
	}


	public Object[] getChildren(Object parentElement) {
		return manager.getChildren(parentElement);
	}

	public Object getParent(Object element) {
		// No element reports a parent, so the viewer cannot work out a path upward from an
		// element.
		return null; // should not be used
	}

	public boolean hasChildren(Object element) {
		// Jobs are answered without a deferred fetch, so a job with no spool files shows no expand
		// control.
		if (element instanceof Job) {
			// Jobs report whether they have spool files themselves
			return ((Job)element).hasSpoolFiles();
		}

		return manager.mayHaveChildren(element);
	}


	public Object[] getElements(Object inputElement) {
		return manager.getChildren(inputElement);
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Cancelling the old root stops a pending fetch from adding children for input the viewer
		// no longer shows; on the first input, oldInput is null and nothing is cancelled.
		if (oldInput != null) {
			manager.cancel(oldInput);
		}
	}

}
