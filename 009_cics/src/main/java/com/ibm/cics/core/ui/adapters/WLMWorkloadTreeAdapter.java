/*
 * Serves as the root workload management node for one CICSplex, listing its active workloads and
 * workload specifications. checkForChildren asks the CPSM for the record totals of both resource
 * tables and sets hasChildren, which isContainer reports; until that check runs, the node claims
 * to have children. fetchDeferredChildren reads both resource models in the CICSplex context. It
 * passes the collector the active workloads first, then each specification whose name matches no
 * active workload. setErrorState switches an error overlay on the node's image.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.LazyQueryCompositeImageDescriptor;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.ArrayList;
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

/**
 * Workbench adapter representing all workloads.
 */
public class WLMWorkloadTreeAdapter implements IDeferredWorkbenchAdapter, IAdaptable, IAdaptableTreeNode, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Tracer used for the model events in fetchDeferredChildren and for entry and exit of
	 * getAdapter.
	 */
	private static final Debug debug = new Debug(WLMWorkloadTreeAdapter.class);

	/**
	 * CICSplex whose name forms the context of every query and whose CPSM connection, reached by
	 * casting it to ICoreObject, runs them.
	 */
	private ICICSplex cicsPlex;

	/**
	 * Starts true so the node shows as expandable before checkForChildren has queried anything.
	 */
	private boolean hasChildren = true;
	/**
	 * Set only through setErrorState; while true, getImageDescriptor adds the workbench's field
	 * error image to the workload group image.
	 */
	private boolean errorState = false;

	public WLMWorkloadTreeAdapter(ICICSplex cicsPlex) {
		this.cicsPlex = cicsPlex;
	}

	@Override
	public String toString() {
		return "IDeferredWorkbenchAdapter[workloadTreeAdapter]"; //$NON-NLS-1$
	}

	@Override
	public Object[] getChildren(Object o) {
		// Always empty; the node's children arrive only through fetchDeferredChildren.
		return new Object[] {};
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor imageDescriptor = UIPlugin.IMGD_WORKLOAD_GROUP;
		if (errorState) {
			ImageDescriptor error = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_DEC_FIELD_ERROR"); //$NON-NLS-1$
			// Combines the base workload group image with the error decoration in one descriptor.
			imageDescriptor = new LazyQueryCompositeImageDescriptor(imageDescriptor, error);
		}
		return imageDescriptor;
	}

	public void setErrorState(boolean error) {
		errorState = error;
	}

	@Override
	public String getLabel(Object o) {
		return Messages.getString("WLMWorkloadTreeAdapter.workload_management"); //$NON-NLS-1$
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	/**
	 * Returns early on cancellation, leaving hasChildren at its previous value. A failure in
	 * either query propagates as CICSSystemManagerException after hasChildren has already been
	 * cleared.
	 */
	public void checkForChildren(IProgressMonitor monitor) throws CICSSystemManagerException {
		if (monitor.isCanceled()) {
			return;
		}
		// Cleared first so the result reflects only this check: for example, 0 workloads and 3
		// specifications gives true, while 0 and 0 gives false.
		hasChildren = false;
		ICPSM cpsm = ((ICoreObject) cicsPlex).getCPSM();
		IContext wlmContext = new Context(cicsPlex.getName());

		SMConnectionResponse smResponseWlm = cpsm.get(WorkloadType.getInstance().getResourceTableName(), wlmContext);
		if (smResponseWlm.getRecordTotal() > 0) {
			hasChildren = true;
		}
		// Each response stub is discarded through the CPSM as soon as its record total has been
		// read, before the next query.
		cpsm.discard(smResponseWlm.getStub());

		SMConnectionResponse smResponseSpec = cpsm.get(WorkloadSpecificationType.getInstance().getResourceTableName(), wlmContext);
		if (smResponseSpec.getRecordTotal() > 0) {
			hasChildren = true;
		}
		cpsm.discard(smResponseSpec.getStub());
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		IContext cicsMasContext = new Context(cicsPlex.getName());
		ICoreObject coreObject = (ICoreObject) cicsPlex;
		ICPSM cpsm = coreObject.getCPSM();

		List<IWorkload> activeWorkloads = new ArrayList<IWorkload>();

		IResourcesModel model = cpsm.getModel(WorkloadType.getInstance(), cicsMasContext);
		debug.event("fetchDeferredChildren", "WorkloadType", model);

		model.activate();
		// Requests the whole range from index 0 up to size before the items are read by index
		// below.
		model.maybeFetch(0, model.size());

		for (int i = 0; i < model.size(); i++) {
			IWorkload activeWorkload = (IWorkload) model.get(i);
			activeWorkloads.add(activeWorkload);
		}
		// Deactivated once the workloads are copied out, before the variable is reused for the
		// specification model.
		model.deactivate();

		model = cpsm.getModel(WorkloadSpecificationType.getInstance(), cicsMasContext);
		debug.event("fetchDeferredChildren", "WorkloadSpecificationType", model);

		model.activate();
		model.maybeFetch(0, model.size());
		List<Object> toAdd = new ArrayList<Object>();
		// Active workloads are placed first, ahead of any specification.
		for (ICICSObject activeWorkload : activeWorkloads) {
			toAdd.add(activeWorkload);
		}
		// Workload specifications are only listed when no active workload has the same name
		for (int i = 0; i < model.size(); i++) {
			IWorkloadSpecification workloadSpec = (IWorkloadSpecification) model.get(i);
			// For example, active workload PAYWL with specifications PAYWL and ORDWL yields the
			// PAYWL workload followed only by the ORDWL specification.
			if (!isWorkloadActive(workloadSpec.getName(), activeWorkloads)) {
				toAdd.add(workloadSpec);
			}
		}
		model.deactivate();
		collector.add(toAdd.toArray(), monitor);
	}

	/**
	 * Linear scan using case-sensitive String equals on the workload names; it stops at the first
	 * match and returns false for an empty list.
	 */
	private boolean isWorkloadActive(String workloadName, List<IWorkload> activeWorkloads) {
		boolean active = false;
		for (Object obj : activeWorkloads) {
			if (((IWorkload) obj).getName().equals(workloadName)) {
				active = true;
				break;
			}
		}
		return active;
	}

	@Override
	public boolean isContainer() {
		// Reflects the most recent checkForChildren result, or true if it has not yet run.
		return hasChildren;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * For IPropertySourceProvider, returns a provider whose property source is null for every
	 * object; for IWorkbenchAdapter it returns this node; any other type gives null. Entry and
	 * exit are traced.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		debug.enter("getAdapter", this, adapterType); //$NON-NLS-1$
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {

				@Override
				public IPropertySource getPropertySource(Object object) {
					return null;
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		debug.exit("getAdapter", adapter); //$NON-NLS-1$
		return adapter;
	}

	public ICPSM getCPSM() {
		return null;
	}

	@Override
	public IContext getIContext() {
		// The context is the plain CICSplex name with no scope, unlike the rule-level adapters,
		// which build a ScopedContext.
		return new Context(cicsPlex.getName());
	}

}
