/*
 * Supplies a tree node that lists the managed regions of one CICSplex, with a fixed label and
 * image. The children are read from the CICSplex as a parent of managed regions, both for plain
 * child requests and for deferred fetching, where they are added to the collector in one batch.
 * The node's parent is the CICSplex itself, and it adapts only to IWorkbenchAdapter.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSplex;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Tree node holding the managed regions (systems) of a CICSplex, next to its workload and system
 * group nodes.
 */
public class CICSSystemsTreeAdapter implements IDeferredWorkbenchAdapter, IAdaptable {

	private final ICICSplex cicsPlex;

	public CICSSystemsTreeAdapter(ICICSplex cicsPlex) {
		this.cicsPlex = cicsPlex;
	}

	/**
	 * @return the managed regions of the CICSplex
	 */
	public Object[] getCICSSystems() {
		// The CICSplex is cast to IParent, so it must implement that interface or this throws a
		// ClassCastException.
		return ((IParent) cicsPlex).getChildrenAsArray(ManagedRegionType.getInstance());
	}

	/**
	 * The argument is ignored; the children always come from the CICSplex given to the
	 * constructor.
	 */
	public Object[] getChildren(Object o) {
		return getCICSSystems();
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// A cancelled fetch adds nothing and returns without calling done on the monitor.
		if (monitor.isCanceled()) {
			return;
		}
		collector.add(getCICSSystems(), monitor);
		monitor.done();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_MANAGED_REGION;
	}

	public String getLabel(Object o) {
		return Messages.getString("CICSSystemsTreeAdapter.regions"); //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		return cicsPlex;
	}

	public boolean isContainer() {
		return true;
	}

	/**
	 * Returning null means no scheduling rule is given for the fetch of this node.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapterType) {
		// Any other adapter type gives null.
		return adapterType == IWorkbenchAdapter.class ? this : null;
	}
}
