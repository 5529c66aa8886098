/*
 * Wraps one default routing target of a workload as a leaf tree node. The node shows the target's
 * name as its label, an icon that depends on the target's status, a properties view over the
 * target, and a context scoped to the target's name. The parent default-routing-targets adapter is
 * passed in at construction and handed back by getParent, so the tree can walk upward.
 * Workload-level lookups (base context, decoration text, editor input) go through inherited
 * helpers of WLMAbstractRuleRelatedAdapter, which holds the workload as activeWorkload.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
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

public class WLMDefaultRuleTargetAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IWorkloadTargetSource, IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/** the WLMDefaultRoutingTargetsAdapter */
	private WLMDefaultRoutingTargetsAdapter parentAdapter;
	/**
	 * The wrapped target. The label, status, icon, decoration and context methods all dereference
	 * it without a null check.
	 */
	private IWorkloadTarget target;
	
	/**
	 * constructor for WLMDefaultRuleTargetAdapter
	 * @param routingTarget the workload default routing target the adapter is wrapping
	 * @param wlmActiveWorkload the workload to which the default rule belongs
	 * @param wlmDefaultRoutingTargetsAdapter the parent
	 */
	public WLMDefaultRuleTargetAdapter(IWorkloadTarget routingTarget, IWorkload wlmActiveWorkload, 
			WLMDefaultRoutingTargetsAdapter wlmDefaultRoutingTargetsAdapter) {
		super(wlmActiveWorkload);
		this.parentAdapter = wlmDefaultRoutingTargetsAdapter;
		this.target = routingTarget;
	}
	
	/**
	 * The system manager comes from the workload, not from the target; the cast requires the
	 * workload object to also implement ICoreObject.
	 */
	public ICPSM getCPSM() {
		return ((ICoreObject)activeWorkload).getCPSM();
	}

	public void fetchDeferredChildren(Object object,
			IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	/**
	 * Reports a leaf, so the tree gives a target no expand arrow.
	 */
	public boolean isContainer() {
		return false;
	}

	public Object[] getChildren(Object o) {
		return null;
	}

	public Object getParent(Object o) {
		return parentAdapter;
	}

	public String getLabel(Object o) {
		return target.getName();
	}

	/**
	 * @return the value of the target Status.
	 */
	public String getTargetStatus() {
		return target.getStatus().toString();
	}
	
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor descriptor;
		// Only the QUIESCED status picks the quiesced icon; every other status value gets the
		// plain active icon.
		if(target.getStatus().equals(IWorkloadTarget.StatusValue.QUIESCED)) {
			descriptor = UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
		} else {
			descriptor = UIPlugin.IMGD_ACTIVE_AOR;
		}
		
		return descriptor;
	}

	/**
	 * The editor input is taken from the inherited getAdaptedWorkload rather than from the target.
	 */
	public ICICSObject getEditorInputObject() {
		return getAdaptedWorkload();
	}

	/**
	 * Null means the deferred fetch runs with no scheduling rule.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		Object adapter = null;
		if (adapterType==IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(target);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		} 
		return adapter;	
	}

	/**
	 * @see com.ibm.cics.core.ui.adapters.IDecoratableWLMAdapter#getDecoration()
	 */
	public String getDecoration() {
		// The decoration text is built by the inherited helper from this target.
		return getDecorationForTarget(target);
	}

	/**
	 * @see com.ibm.cics.core.ui.adapters.IWorkloadTargetSource#getTarget()
	 */
	public IWorkloadTarget getTarget() {
		return target;
	}

	/**
	 * @return IContext - retrieves a context scoped
	 * to the target's name
	 */
	public IContext getIContext() {
		// A new context is built on each call: the workload's base context, scoped by the target's
		// name.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), getTarget().getName());
	}
}
