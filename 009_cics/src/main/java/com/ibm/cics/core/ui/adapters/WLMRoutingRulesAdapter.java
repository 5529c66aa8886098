/*
 * Builds the routing rules folder of a workload. Its children are one default routing node,
 * followed by one rule node for each active workload definition the system manager returns for
 * that workload's name. The list is sorted so the default node comes first, then user rules by
 * label, then rules whose label starts with "$", then any other object, such as an error node.
 * Children are loaded through the deferred fetch. A failed query adds either one ErrorWrapper or
 * nothing, depending on the exception's cause.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.internal.cloud.ErrorWrapper;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class WLMRoutingRulesAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	
	/** the IWorkload description this routing rules adapter represents */
	private IWorkload activeWorkload;

	/**
	 * constructor for WLMRoutingRulesAdapter
	 * @param wlmActiveWorkload the workload the routing rules apply to
	 */
	public WLMRoutingRulesAdapter(IWorkload wlmActiveWorkload) {
		this.activeWorkload = wlmActiveWorkload;
	}


	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}
	
	/**
	 * The default routing node is added whatever the query returns, so the folder has at least one
	 * child even when no rules are found. Objects that are not definitions, such as an
	 * ErrorWrapper, are added without a wrapper.
	 */
	public Object[] getChildren(Object o) {
		Object[] rulesForWorkload = getRulesForWorkload(activeWorkload);
		List<Object> children = new ArrayList<Object>(); 
		children.add(new WLMDefaultRoutingAdapter(activeWorkload));
		for (Object oRule : rulesForWorkload) {
			if (oRule instanceof IActiveWorkloadDefinition) {
				children.add(new WLMRuleAdapter(activeWorkload, (IActiveWorkloadDefinition) oRule));
			} else {
				children.add(oRule);
			}
		}
		Object[] sortedChildren = children.toArray();
		
		// default routing first, then user rules, then rules labelled with '$', then anything else
		Arrays.sort(sortedChildren, new Comparator<Object>() {

			public int compare(Object o1, Object o2) {
				int cat1 = category(o1);
				int cat2 = category(o2);
				
				if (cat1 != cat2) {
					// Category decides first. Labels are compared only within a category, using
					// plain case-sensitive String order; for example, "Orders" sorts before
					// "billing" because uppercase letters come first.
					return cat1 - cat2;
				}
				
				String desc1 = ((WLMRuleAdapter)o1).getLabel(o1);
				String desc2 = ((WLMRuleAdapter)o2).getLabel(o2);
				return desc1.compareTo(desc2);
			}

			// A rule labelled "$SYS" gets 2 and one labelled "Payroll" gets 1, so "Payroll" sorts
			// above "$SYS" even though "$" is lower than "P" in String order.
			public int category(Object element) {
				if (element instanceof WLMDefaultRoutingAdapter) {
					return 0;
				} else if (element instanceof WLMRuleAdapter) {
					boolean isSystem = ((WLMRuleAdapter)element).getLabel(element).startsWith("$");
					return isSystem ? 2 : 1;
				}
				return 3;
			}});
		
		return sortedChildren;
	}

	private Object[] getRulesForWorkload(
			IWorkload activeWorkload) {
		// The query uses the workload's base context, filtered on the WORKLOAD attribute equal to
		// the workload's name.
		ICPSM cpsm = WLMAbstractRuleRelatedAdapter.getWorkloadCPSM(activeWorkload);
		IContext context = WLMAbstractRuleRelatedAdapter.getWorkloadBaseContext(activeWorkload);
		FilteredContext filteredContext = new FilteredContext(context, new AttributeValue[]{
			new AttributeValue(ActiveWorkloadDefinitionType.WORKLOAD, activeWorkload.getName())});
		
		ICICSObject[] activeWorkloadDefinitions = new ICICSObject[0];
		try {
			activeWorkloadDefinitions = cpsm.getDefinitions2(ActiveWorkloadDefinitionType.getInstance(), filteredContext);
		} catch (CICSSystemManagerException e) {
			// Only a cause other than a connection failure becomes an error node. With no cause,
			// or a connection-failure cause, the exception is dropped and the empty array is
			// returned, so the folder shows just the default routing node.
			if(e.getCause()!=null && !(e.getCause() instanceof SystemManagerConnectionException)) {
				return new Object[] {new ErrorWrapper(e.getCause())};
			}
		}
		return activeWorkloadDefinitions;
	}
	
	public ImageDescriptor getImageDescriptor(Object object) {
		// Uses the workbench's shared folder image.
		return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_OBJ_FOLDER");
	}

	public String getLabel(Object o) {
		return Messages.getString("WLMRoutingRulesAdapter.routingRules0"); //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		return null;
	}
	
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Always expandable, because getChildren always supplies the default routing node.
	 */
	public boolean isContainer() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		// The property source provider answers null, so the properties view is empty for this
		// folder. IWorkbenchAdapter maps to this object, and other types give null.
		Object adapter = null;
		if (adapterType==IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				
				public IPropertySource getPropertySource(Object object) {
					return null;
				}
			};
			
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}
		return adapter;	
	}

	public ICPSM getCPSM() {
		return null;
	}
}
