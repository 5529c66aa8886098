/*
 * Leaf tree node for one install target, holding the repository it belongs to so the tree can walk
 * back up. The label comes from the target's name and the icon from its concrete type; the object
 * passed to each method is ignored in favour of the stored target. It never has children:
 * getChildren returns an empty array and isContainer is false, so a deferred fetch just reports
 * that empty set inside a progress task. getInstallTarget hands the wrapped target to
 * InstallTargetWorkbenchAdapterToCICSObjectAdapterFactory, which adapts it to a definition.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * WorkbenchAdapter for InstallTarget
 * (the object representing the location or group to which a resource is installed)
 */
public class InstallTargetWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Returned by getParent; set once in the constructor.
	 */
	private IRepository repository;

	/**
	 * Source of the label and icon, and the object exposed to the adapter factory.
	 */
	private InstallTarget installTarget;

	public InstallTargetWorkbenchAdapter(IRepository repo, InstallTarget target) {
		installTarget = target;
		repository = repo;
	}

	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	/**
	 * Region targets get the system-definition image, group targets the system-group image; any
	 * other InstallTarget subtype gets null, i.e. no icon.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor id = null;
		if (installTarget instanceof CICSRegionDefinitionInstallTarget) {
			id = UIPlugin.IMGD_SYSTEM_DEFINITION;
		} else if (installTarget instanceof CICSRegionGroupDefinitionInstallTarget) {
			id = UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;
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
		// we know there won't be any children since isContainer = false
		String name = Messages.getString("WorkbenchAdapterFactory.fetchDeferredChildren", object.toString()); //$NON-NLS-1$
		// The amount of work is unknown, so the task is started without a total; done() below
		// closes it even though nothing is added.
		monitor.beginTask(name, IProgressMonitor.UNKNOWN);
		collector.add(getChildren(object), monitor);
		monitor.done();
	}

	public String getLabel(Object o) {
		return installTarget.getName();
	}

	public Object getParent(Object o) {
		return repository;
	}

	public boolean isContainer() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object
	 * )
	 */
	public ISchedulingRule getRule(Object object) {
		// Null means no scheduling rule, so fetch jobs for these nodes are not serialized against
		// each other.
		return null;
	}

	public InstallTarget getInstallTarget() {
		return installTarget;
	}

}
