/*
 * Shows the transactions of a transaction group inside a workload rule as one leaf node with a
 * fixed, localized label. It keeps the workload transaction group, the related transaction group
 * and the adapter of the owning rule. The CPSM connection and the property sheet come from the
 * workload transaction group. The editor input and the context scope come from the rule. Opening
 * the node asks the editor to start on the active workload definition's transactions page rather
 * than its default page.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTransactionGroup;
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
 * Implementation of {@link IWorkbenchAdapter}, {@link IDeferredWorkbenchAdapter}, {@link IAdaptableTreeNode}, {@link IAdaptable}, and {@link IDecoratableWLMAdapter} for a Transaction Group ({@link ITransactionGroup}) inside a workload rule ({@link IWorkloadRule}).
 */
public class WLMTransactionGroupAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IContextProvider {


	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$


	/**
	 * Supplies both the CPSM connection and the property sheet contents.
	 */
	private final IWorkloadTransactionGroup workloadTransactionGroup;
	/**
	 * Holds the rule adapter, not the rule itself; getRelatedRule and getIContext unwrap it with
	 * getAdaptedRule.
	 */
	private WLMRuleAdapter relatedRule;
	private ITransactionGroup relatedTransactionGroup;

	public WLMTransactionGroupAdapter(IWorkload wlmActiveWorkload, IWorkloadTransactionGroup workloadTransactionGroup, ITransactionGroup relatedTransactionGroup, WLMRuleAdapter wlmRuleAdapter) {
		super(wlmActiveWorkload);

		this.relatedRule = wlmRuleAdapter;
		this.workloadTransactionGroup = workloadTransactionGroup;
		this.relatedTransactionGroup = relatedTransactionGroup;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	@Override
	public Object[] getChildren(Object o) {		
		// Returns an empty array, so fetchDeferredChildren hands the collector no elements.
		return new Object[]{};
	}

	@Override
	public ICPSM getCPSM() {
		// Assumes the workload transaction group is an ICoreObject; otherwise the cast throws
		// ClassCastException.
		return ((ICoreObject)workloadTransactionGroup).getCPSM();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_TRANSACTION;
	}

	@Override
	public String getLabel(Object o) {
		// The label is the same localized text for every transaction group node; it does not
		// include a group name.
		return Messages.getString("WLMTransactionGroupAdapter.transactions"); //$NON-NLS-1$
	}

	public String getName(){
		return null;
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	public ICICSObject getRelatedRule() {
		return relatedRule.getAdaptedRule();
	}

	@Override
	public ICICSObject getEditorInputObject() {
		// Opening an editor from this node opens the owning rule, not the transaction group.
		return getRelatedRule();
	}

	/**
	 * Page identifier the rule editor should open on, so the user lands directly on the
	 * transactions list.
	 */
	@Override
	public String getEditorOpeningPage(){
		return "wlm.activeWorkloadDefinitionTransactions"; //$NON-NLS-1$
	}
	/**
	 * Answers exactly two adapter types: a property source provider showing the workload
	 * transaction group for any object passed in, and IWorkbenchAdapter, for which the node itself
	 * is returned; any other type gives null.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(workloadTransactionGroup);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		return adapter;
	}

	@Override
	public String getDecoration() {
		// The decoration simply mirrors getName.
		return getName();
	}

	@Override
	public IContext getIContext() {
		// Uses the rule's target scope, the same scope WLMRuleTargetsAdapter uses for its context,
		// rather than anything from the transaction group.
		String targetScope = relatedRule.getAdaptedRule().getTargetScope();
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), targetScope);
	}

}
