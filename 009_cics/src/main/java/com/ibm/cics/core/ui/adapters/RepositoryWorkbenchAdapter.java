/*
 * Middle tree node for one repository, sitting between the root node and the install-target
 * leaves. getChildren wraps each install target in a new InstallTargetWorkbenchAdapter that gets
 * this repository as its parent, while this node's own parent is the cpsm it was built with. A
 * deferred fetch computes all children in one batch and adds them to the collector inside a
 * progress task. The icon depends on whether the repository is a CSD or a DREP repository;
 * getRepository exposes the wrapped repository.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.DREPRepository;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * WorkbenchAdapter for Repository
 * (the DREP repository / CSD data set)
 */
public class RepositoryWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private IRepository repository;

	private ICPSM cpsm;

	public RepositoryWorkbenchAdapter(ICPSM cpsm, IRepository repo) {
		this.cpsm = cpsm;
		this.repository = repo;
	}

	public Object[] getChildren(Object o) {
		List<InstallTargetWorkbenchAdapter> result = new ArrayList<InstallTargetWorkbenchAdapter>();
		// New wrapper objects are created on every call, so children from two calls are not the
		// same instances; a repository with no install targets gives an empty array.
		for (InstallTarget installTarget : repository.getInstallTargets()) {
			result.add(new InstallTargetWorkbenchAdapter(repository, installTarget));
		}
		return result.toArray();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor id = null;
		// Any other IRepository subtype gets a null image, i.e. no icon.
		if (repository instanceof CSDRepository) {
			id = UIPlugin.IMGD_CSD_REP;
		} else if (repository instanceof DREPRepository) {
			id = UIPlugin.IMGD_DREP_REP;
		}
		return id;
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
		// The child count is not known in advance, so the task runs with an unknown total and is
		// closed with done() once all children are added.
		monitor.beginTask(name, IProgressMonitor.UNKNOWN);
		collector.add(getChildren(object), monitor);
		monitor.done();
	}

	public String getLabel(Object o) {
		return repository.getName();
	}

	public Object getParent(Object o) {
		// The cpsm is the tree parent even though the children were obtained from the repository.
		return cpsm;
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
		// No scheduling rule, so deferred fetches are not serialized against other jobs.
		return null;
	}

	public IRepository getRepository() {
		return repository;
	}

}
