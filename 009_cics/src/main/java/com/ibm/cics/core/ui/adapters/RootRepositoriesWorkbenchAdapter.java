/*
 * Invisible root of the repository tree for one cpsm: it has no label, image or parent and only
 * serves to produce children. Each child is a new RepositoryWorkbenchAdapter for one of the cpsm's
 * repositories, built with the same cpsm, which becomes that child's parent. isContainer is true
 * so the viewer asks for deferred children, and fetchDeferredChildren adds them all in one batch
 * inside a progress task.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.IRepository;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * WorkbenchAdapter for a root of Repository objects
 */
public class RootRepositoriesWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private ICPSM cpsm;

	public RootRepositoriesWorkbenchAdapter(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	public Object[] getChildren(Object o) {
		List<RepositoryWorkbenchAdapter> result = new ArrayList<RepositoryWorkbenchAdapter>();
		// Children are rebuilt on every call, so a repository list that changes on the cpsm shows
		// up on the next fetch; no repositories gives an empty array.
		for (IRepository repo : cpsm.getRepositories()) {
			result.add(new RepositoryWorkbenchAdapter(cpsm, repo));
		}
		return result.toArray();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren
	 * (java.lang.Object, org.eclipse.ui.progress.IElementCollector,
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		String name = Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()); //$NON-NLS-1$
		// The total is unknown, so the task has no fixed size; done() ends it after the batch is
		// added.
		monitor.beginTask(name, IProgressMonitor.UNKNOWN);
		collector.add(getChildren(object), monitor);
		monitor.done();
	}

	public String getLabel(Object o) {
		// Null label and parent mark this node as the top of the tree, which is not itself
		// displayed.
		return null;
	}

	public Object getParent(Object o) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object
	 * )
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

}
