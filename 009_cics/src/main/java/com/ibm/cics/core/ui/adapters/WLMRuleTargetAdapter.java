/*
 * Shows one workload target listed under a workload rule as a leaf node in a workbench tree.
 * WLMRuleTargetsAdapter builds it and passes itself as parent. From that parent it takes the
 * related rule, which serves as editor input and, through a cast, as the source of the CPSM
 * connection. The label, image, decoration, properties and context scope come from the target
 * itself. It also hands the target out through getTarget for code that works with
 * IWorkloadTargetSource.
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

/**
 * Implementation of {@link IWorkbenchAdapter}, {@link IDeferredWorkbenchAdapter}, {@link IAdaptableTreeNode}, {@link IAdaptable}, and {@link IDecoratableWLMAdapter} for workload targets ({@link IWorkloadTarget}) inside a workload rule.
 */
public class WLMRuleTargetAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IWorkloadTargetSource, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	/**
	 * Parent node; supplies the related rule and, through that rule, the CPSM connection.
	 */
	private WLMRuleTargetsAdapter ruleTargetsAdapter;
	private IWorkloadTarget target;

	/**
	 * @param target target to adapt
	 * @param wlmActiveWorkload workload that this target is part of
	 * @param ruleTargetsAdapter rule targets adapter that is the parent of this adapter
	 */
	public WLMRuleTargetAdapter(IWorkloadTarget target,IWorkload wlmActiveWorkload, WLMRuleTargetsAdapter ruleTargetsAdapter) {
		super(wlmActiveWorkload);
		this.target = target;
		this.ruleTargetsAdapter = ruleTargetsAdapter;
	}

	@Override
	public ICPSM getCPSM() {
		// Casts the parent's rule to ICoreObject to reach its CPSM; a rule object that is not an
		// ICoreObject would throw ClassCastException here.
		return ((ICoreObject)ruleTargetsAdapter.getRelatedRule()).getCPSM();
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	@Override
	public boolean isContainer() {
		// Targets are leaves with no children of their own.
		return false;
	}

	@Override
	public Object[] getChildren(Object o) {
		return null;
	}

	@Override
	public Object getParent(Object o) {
		// Returns the targets list passed to the constructor, so moving up the tree goes from a
		// target to its rule's targets.
		return ruleTargetsAdapter;
	}

	@Override
	public String getLabel(Object o) {
		return target.getName();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor d;
		// The image follows the live status: QUIESCED gives the quiesced region image, and any
		// other value gives the active one. Because equals is called on getStatus's result, a null
		// status would throw NullPointerException.
		if(target.getStatus().equals(IWorkloadTarget.StatusValue.QUIESCED)) {
			d = UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
		} else {
			d = UIPlugin.IMGD_ACTIVE_AOR;
		}
		return d;
	}

	/**
	 * Not an interface override; delegates up to the parent, which returns the rule its rule
	 * adapter wraps.
	 */
	public ICICSObject getRelatedRule() {
		return ruleTargetsAdapter.getRelatedRule();
	}

	@Override
	public ICICSObject getEditorInputObject() {
		// Opening an editor from a target opens the rule that contains it, not the target.
		return getRelatedRule();
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Answers exactly two adapter types: a property source provider showing this target's
	 * attributes for any object passed in, and IWorkbenchAdapter, for which the node itself is
	 * returned; anything else gives null.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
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

	@Override
	public String getDecoration() {
		// The decoration text is worked out from the target by the inherited
		// getDecorationForTarget.
		return getDecorationForTarget(target);
	}

	@Override
	public IWorkloadTarget getTarget() {
		return target;
	}

	@Override
	public IContext getIContext() {
		// Narrows the workload base context to the target name, so a target named REGB gives scope
		// REGB.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), getTarget().getName());
	}

}
