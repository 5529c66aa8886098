/*
 * Groups the targets of one workload rule beneath that rule's node in a workbench tree.
 * getChildrenImpl looks the targets up with the inherited getTargetsForScope, passing the rule's
 * target scope. convertChildObjectToTargetAdapter wraps each child: workload targets become
 * WLMRuleTargetAdapter and region definitions become WLMRuleRegionDefinitionAdapter, each with
 * this adapter as parent. The rule adapter supplied at construction provides the rule, which is
 * the CPSM source, object type, editor input and context scope.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Adapter for a workload targets list ({@link WLMRuleTargetsAdapter}) for use within a workload management context inside an eclipse {@link TreeViewer}
 * element.
 *
 */
public class WLMRuleTargetsAdapter extends WLMAbstractTargetsAdapter implements IAdaptableTreeNode, IAdaptable, IDecoratableWLMAdapter, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Rule node above this one; every rule-related answer here is read through its getAdaptedRule.
	 */
	private final WLMRuleAdapter ruleAdapter;

	/**
	 * @param ruleAdapter containing rule for scope
	 * @param wlmActiveWorkload containing active workload
	 */
	public WLMRuleTargetsAdapter(WLMRuleAdapter ruleAdapter, IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
		this.ruleAdapter = ruleAdapter;
	}

	@Override
	protected Object convertChildObjectToTargetAdapter(Object object) {

		// Any child that is neither a workload target nor a region definition maps to null.
		Object res = null;
		if (object instanceof IWorkloadTarget) {
			res = new WLMRuleTargetAdapter((IWorkloadTarget)object, activeWorkload, this);
		} else {
			if(object instanceof ICICSRegionDefinition) {
				res = new WLMRuleRegionDefinitionAdapter((ICICSRegionDefinition)object, activeWorkload, this);
			}
		}
		return res;
	}

	@Override
	protected Object[] getChildrenImpl() {		
		// The rule's target scope string selects which targets are listed, and getIContext reuses
		// it.
		String scope = ruleAdapter.getAdaptedRule().getTargetScope();
		return getTargetsForScope(scope);
	}

	@Override
	public ICPSM getCPSM() {
		// Assumes the adapted rule is an ICoreObject; otherwise the cast throws
		// ClassCastException.
		return ((ICoreObject)ruleAdapter.getAdaptedRule()).getCPSM();
	}

	public ICICSType getObjectType() {
		return ruleAdapter.getAdaptedRule().getObjectType();
	}

	@Override
	public Object getParent(Object o) {
		// Navigating up from the targets list returns to the rule node.
		return ruleAdapter;
	}

	public ICICSObject getRelatedRule() {
		return ruleAdapter.getAdaptedRule();
	}

	@Override
	public ICICSObject getEditorInputObject() {
		return getRelatedRule();
	}

	@Override
	public IContext getIContext() {
		// Casts the rule to IActiveWorkloadDefinition to read its target scope, so a rule of
		// another type would throw ClassCastException. The scope matches the one used to list the
		// children.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), ((IActiveWorkloadDefinition)getRelatedRule()).getTargetScope());
	}

}
