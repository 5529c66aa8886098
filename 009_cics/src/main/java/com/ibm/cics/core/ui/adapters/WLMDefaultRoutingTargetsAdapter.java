/*
 * Lists the targets within an active workload's default target scope. getChildrenImpl passes that
 * scope to getTargetsForScope, which expands a region group into its subgroups and systems or
 * treats the name as a single region. The superclass caches the result and converts each entry to
 * a tree adapter here, passing this node as the parent.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Adapter for the targets branch of a workload's default routing. Lists the known targets within the default target scope.
 */
public class WLMDefaultRoutingTargetsAdapter extends WLMAbstractTargetsAdapter implements IDeferredWorkbenchAdapter,  IDecoratableWLMAdapter, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Create a new WLMDefaultRoutingTargetsAdapter
	 */
	public WLMDefaultRoutingTargetsAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}
	
	@Override
	protected Object convertChildObjectToTargetAdapter(Object object) {
		// Running workload targets and region definitions get different adapters. Anything else,
		// such as an error wrapper from the exception handling, yields null and is dropped by
		// getChildren.
		if(object instanceof IWorkloadTarget){
			return new WLMDefaultRuleTargetAdapter((IWorkloadTarget) object, activeWorkload, this);
		} else if(object instanceof ICICSRegionDefinition){
			return new WLMRuleRegionDefinitionAdapter((ICICSRegionDefinition) object, activeWorkload, this);
		}
		return null;
	}

	@Override
	protected Object[] getChildrenImpl() {
		// The superclass stores this result on first use, so a later change to the workload's
		// default scope is not seen by this instance.
		return getTargetsForScope(activeWorkload.getDefaultTargetScope());
	}

	public ICPSM getCPSM() {
		// Unlike WLMDefaultRoutingAdapter, this node supplies the workload's CPSM.
		return WLMAbstractRuleRelatedAdapter.getWorkloadCPSM(activeWorkload);
	}

	public ICICSType getObjectType() {
		return null;
	}

	public Object getParent(Object o) {
		return null;
	}

	public ICICSObject getEditorInputObject() {
		return getAdaptedWorkload();
	}

	public IContext getIContext() {
		// Same scoped context as the parent default-routing node, so both resolve against the
		// default target scope.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), activeWorkload.getDefaultTargetScope());
	}
}
