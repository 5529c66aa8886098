/*
 * Presents one active workload definition of a workload as an expandable tree node. Its first
 * child is a targets node for the rule. When the rule names a transaction group, a second child
 * holds either a node for that group or an error node. The group is found by a filtered system
 * manager query and then linked to its definition through a TransactionGroupReference. The label
 * prefers the rule's description over its name, and the decoration then adds the name, so a
 * described rule displays both. The same rule feeds the editor input, the property source and a
 * context scoped to the rule's target scope.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TransactionGroupReference;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.cloud.ErrorWrapper;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class WLMRuleAdapter extends WLMAbstractRuleRelatedAdapter
			implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, 
				IWLMActiveRuleEditorSource, IDecoratableWLMAdapter, IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	private static Debug DEBUG = new Debug(WLMRuleAdapter.class);

	/** the active workload definition this rule adapter represents */
	private final IActiveWorkloadDefinition rule;
	
	/**
	 * constructor for WLMRuleAdapter
	 * @param wlmActiveWorkload the workload the rule belongs to
	 * @param rule the rule this adapter constructs around
	 */
	public WLMRuleAdapter(IWorkload wlmActiveWorkload,IActiveWorkloadDefinition rule) {
		super(wlmActiveWorkload);
		this.rule = rule;
	}

	public IActiveWorkloadDefinition getAdaptedRule() {
		return rule;
	}

	public void fetchDeferredChildren(Object object,
			IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		DEBUG.enter("getChildren", this, o);
		Object[] children;
		// An empty group name skips the query, so such a rule has only the targets child.
		String transactionGroup = rule.getTransactionGroup();
		Object group = transactionGroup.isEmpty() ? null : getWorkloadTransactionGroup(transactionGroup);
		if (group != null) {
			children = new Object[2];
			// This slot holds a group adapter or an ErrorWrapper; a lookup that failed silently
			// adds no group child.
			children[1] = group;
		} else {
			children = new Object[1];
		}
		// The targets node always sits first; index 1 holds the group only when the lookup
		// returned an object. For example, a rule whose group "TG1" is found gives targets plus a
		// group adapter. A group that does not match exactly once gives targets plus an error
		// node. A lookup that fails with a connection cause gives targets alone.
		children[0] = new WLMRuleTargetsAdapter(this, activeWorkload);
		DEBUG.exit("getChildren", children);
		return children;
	}

	public ICPSM getCPSM() {
		// The system manager comes from the rule object, cast to ICoreObject, rather than from the
		// workload.
		return ((ICoreObject)rule).getCPSM();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_WLMDEF;
	}

	public String getLabel(Object o) {
		String description = rule.getDescription();
		// A description such as "Order routing" becomes the label; a null or empty description
		// falls back to the rule name.
		return (description == null || description.isEmpty() ? getName() : description);
	}

	public String getName() {
		return rule.getName();
	}

	public ICICSType getObjectType() {
		return rule.getObjectType();
	}

	public Object getParent(Object o) {
		return null;
	}
	
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	private Object getWorkloadTransactionGroup(String name) {
		DEBUG.enter("getWorkloadTransactionGroup", this, name);
		// Filters the workload's base context on TRANSACTION_GROUP equal to the group name, then
		// adds WORKLOAD equal to the workload name, so a same-named group in another workload does
		// not match.
		FilteredContext filteredContext = new FilteredContext(WLMAbstractRuleRelatedAdapter.getWorkloadBaseContext(activeWorkload), new AttributeValue[] {
				new AttributeValue(WorkloadTransactionGroupType.TRANSACTION_GROUP, name) });
		filteredContext.setAttributeValue(WorkloadTransactionGroupType.WORKLOAD, activeWorkload.getName()); 

		WLMTransactionGroupAdapter workloadTransactionGroup = null;
		ICICSObject[] workloadTransactionGroups = null;
		try {
			workloadTransactionGroups = WLMAbstractRuleRelatedAdapter.getWorkloadCPSM(activeWorkload).getDefinitions2(WorkloadTransactionGroupType.getInstance(), filteredContext);
			// Exactly one matching group is needed; none, several, or an unexpected type all
			// give an error node.
			if (workloadTransactionGroups.length == 1 && workloadTransactionGroups[0] instanceof IWorkloadTransactionGroup) {
				IWorkloadTransactionGroup wlmTranGroup = (IWorkloadTransactionGroup) (workloadTransactionGroups[0]);
				// The related transaction group definition may be null when it cannot be resolved;
				// the adapter is still built with it, and this rule node is passed in as the
				// group's parent.
				workloadTransactionGroup = new WLMTransactionGroupAdapter(activeWorkload, wlmTranGroup, getRelatedTransactionGroup(wlmTranGroup), this);
			} else {
				// The failure is shown as an error node in place of the group.
				return new ErrorWrapper(new RuntimeException("Failed to get workload transaction group"));
			}
		} catch (CICSSystemManagerException e) {
			// No cause, or a connection-failure cause, is logged and null is returned, so
			// getChildren adds no group child. Any other cause becomes an ErrorWrapper, which is
			// shown as the child.
			if(e.getCause()==null || e.getCause() instanceof SystemManagerConnectionException) {
				DEBUG.error("getChildren", e);
			} else {
				DEBUG.event("getChildren", e);
				return new ErrorWrapper(e.getCause());
			}
		}
		DEBUG.exit("getWorkloadTransactionGroup", workloadTransactionGroup);
		return workloadTransactionGroup;
	}
																													
	private ITransactionGroup getRelatedTransactionGroup(IWorkloadTransactionGroup wlmTranGroup) { 
		ITransactionGroup relatedTranGroup;
		try {
			// Resolves the group's definition by name within the definition container of the
			// group's container. A CICSActionException here is logged and yields null rather than
			// failing the whole child fetch.
			ICPSMDefinitionContainer cpsmDefinitionContainer = wlmTranGroup.getCICSContainer().getCPSMDefinitionContainer();
			relatedTranGroup = new TransactionGroupReference(cpsmDefinitionContainer,
					wlmTranGroup.getName()).resolve(); 
		} catch (CICSActionException e) {
			DEBUG.error("getRelatedTransactionGroupDefinition", e.getCause());
			relatedTranGroup = null;
		}
		return relatedTranGroup;
	}

	/**
	 * The editor input is the rule itself, the same object the property source shows.
	 */
	public ICICSObject getEditorInputObject() {
		return getAdaptedRule();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		// For IPropertySourceProvider, a new provider wraps the rule's attributes;
		// IWorkbenchAdapter maps to this object, and any other type gives null.
		DEBUG.enter("getAdapter", this, adapterType);
		Object adapter = null;
		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {

				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(getAdaptedRule());
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		} 
		DEBUG.exit("getAdapter", adapter);
		return adapter;	
	}

	/**
	 * @see com.ibm.cics.core.ui.adapters.IDecoratableWLMAdapter#getDecoration()
	 */
	public String getDecoration() {
		String description = rule.getDescription();
		// Pairs with getLabel. With a description, the label shows the description and the
		// decoration supplies the rule name. Without one, the label is already the name, so null
		// is returned and there is no decoration.
		return (description == null || description.isEmpty()) ? null : getName();
	}

	/**
	 * @return IContext - retrieves a scoped context
	 * of the target scope
	 */
	public IContext getIContext() {
		// Scopes the workload's base context by the rule's target scope, not by the rule's name.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), getAdaptedRule().getTargetScope());
	}

}
