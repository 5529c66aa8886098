/*
 * Supplies the routers folder under a workload in a tree, with a fixed label and icon. Its
 * children are workload router definitions fetched from the system manager, filtered to this
 * workload's name and owning system. The folder offers expansion only when the workload reports
 * active routing regions. Children are loaded through the deferred fetch, which calls getChildren.
 * A failed fetch yields either an empty list or one error node, as decided by handleException.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.core.model.extra.IWLMRoutersNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.cloud.ErrorWrapper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.WorkloadContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class WLMRoutersAdapter implements IWLMRoutersNode, IAdaptable, IDeferredWorkbenchAdapter {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	private static final Debug DEBUG = new Debug(WLMRoutersAdapter.class);
	
	/** the workload this routers adapter represents */
	private IWorkload activeWorkload;

	/**
	 * constructor for WLMRoutersAdapter
	 * @param wlmActiveWorkload the workload the routers are related to
	 */
	public WLMRoutersAdapter(IWorkload wlmActiveWorkload) {
		this.activeWorkload = wlmActiveWorkload;
	}
	
	/**
	 * The deferred tree content manager calls this from a background job. It loads synchronously
	 * through getChildren and hands the whole array to the collector in one add.
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	@Override
	public Long getActiveRoutingRegions() {
		return activeWorkload.getActiveRoutingRegions();
	}

	public Object[] getChildren(Object o) {
		DEBUG.enter("getChildren", this, o);
		// Narrows the workload's base context to this workload's name. The filter then also
		// requires WORKLOAD_OWNER to equal the workload's owning system ID, so only routers with
		// that owner are returned.
		WorkloadContext workloadContext = new WorkloadContext(WLMAbstractRuleRelatedAdapter.getWorkloadBaseContext(activeWorkload), activeWorkload.getName());
		FilteredContext filteredContext = new FilteredContext(workloadContext);
		filteredContext.setAttributeValue(WorkloadRouterType.WORKLOAD_OWNER, activeWorkload.getOwningSystemID());
		
		
		ICICSObject[] workloadRouters = new ICICSObject[0];
		try {
			workloadRouters = WLMAbstractRuleRelatedAdapter.getWorkloadCPSM(activeWorkload).getDefinitions2(WorkloadRouterType.getInstance(), filteredContext);
		} catch (CICSSystemManagerException e) {
			return handleException(e);
		}
		DEBUG.exit("getChildren", workloadRouters);
		return workloadRouters;
	}

	private Object[] handleException(Exception e) {
		// A failure with no cause, or with a connection-failure cause, is only logged and gives no
		// children. Any other cause becomes a single ErrorWrapper child so the tree shows it. For
		// example, a lost connection leaves the folder empty, while a model error shows one error
		// node.
		if(e.getCause()==null || e.getCause() instanceof SystemManagerConnectionException) {
			DEBUG.error("getTargetsForScope", e);
			return new Object[0];
		} else {
			DEBUG.event("handleException", e);
			return new Object[] { new ErrorWrapper(e.getCause()) };
		}
	}

	public ICPSM getCPSM() {
		return null;
	}

	public String getLabel(Object o) {
		return Messages.getString("WorkbenchAdapterFactory.routers"); //$NON-NLS-1$
	}

	/**
	 * Returns null, so the tree cannot walk up from this folder through this adapter.
	 */
	public Object getParent(Object o) {
		return null;
	}

	public boolean isContainer() {
		// The workload's active routing region count is unboxed and compared to zero; a count of
		// zero makes the folder a leaf.
		return activeWorkload.getActiveRoutingRegions() != 0;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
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

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

}
