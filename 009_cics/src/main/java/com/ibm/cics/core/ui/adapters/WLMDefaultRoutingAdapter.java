/*
 * Shows an active workload's default routing as a tree node that always has exactly one child, a
 * targets folder for the same workload. The node's context is the workload's base context narrowed
 * to its default target scope. The properties view shows the workload itself, and the editor input
 * is that workload.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Handles an active workload definition's default routing
 */
public class WLMDefaultRoutingAdapter extends WLMAbstractRuleRelatedAdapter 
	implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public WLMDefaultRoutingAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}

	/**
	 * The children are built synchronously and simply passed to the collector.
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		// Each call creates a new targets adapter, so that adapter's cached target list is not
		// shared across calls.
		return new Object[]{new WLMDefaultRoutingTargetsAdapter((IWorkload)getAdaptedWorkload())};
	}

	/**
	 * Returns null even though the superclass resolves the workload's CPSM in its constructor.
	 */
	public ICPSM getCPSM() {
		return null;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_WLMDEF;
	}

	public String getLabel(Object o) {
		return Messages.getString("WorkbenchAdapterFactory.defaultRouting"); //$NON-NLS-1$
	}

	public ICICSType getObjectType() {
		return null;
	}

	public Object getParent(Object o) {
		return null;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Always true, because getChildren always returns one element.
	 */
	public boolean isContainer() {
		return true;
	}
	
	public ICICSObject getEditorInputObject() {
		return getAdaptedWorkload();
	}

	/**
	 * The property source wraps the workload, so selecting this node shows the workload's
	 * attributes. Types other than the two checked here give null.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(getAdaptedWorkload());
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		return adapter;
	}

	public IContext getIContext() {
		// A new context is built on each call from the workload's primary key and its default
		// target scope, the same scope the targets child uses.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), activeWorkload.getDefaultTargetScope());
	}

}
