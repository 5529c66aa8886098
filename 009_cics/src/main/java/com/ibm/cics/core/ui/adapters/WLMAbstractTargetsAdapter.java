package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Suitable for any target folder for an active workload rule/queue in a tree. Handles creation of children within the
 * target folder, suitably based on the type of each target.
 */
public abstract class WLMAbstractTargetsAdapter extends WLMAbstractRuleRelatedAdapter implements IDeferredWorkbenchAdapter, IAdaptableTreeNode, IAdaptable {
	/**
	 * Null until first use, then fixed for the adapter's lifetime; a refresh needs a new adapter
	 * instance.
	 */
	private Object[] children;
	
	public WLMAbstractTargetsAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}
	
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		cacheChildrenIfNotKnown();
		// Adapters are rebuilt on every call from the cached raw objects; objects the subclass
		// cannot convert are dropped.
		List<Object> targetsAsAdapters = new ArrayList<Object>(children.length);
		for (Object object : children) {
			Object targetAdapter = convertChildObjectToTargetAdapter(object);
			if(targetAdapter != null){
				targetsAsAdapters.add(targetAdapter);
			}
		}
		return targetsAsAdapters.toArray();
	}
	
	/**
	 * Converts an underlying object to an adapter for its target, suitable for use in a tree.
	 * @param object The target object, which currently can be a {@link IWorkloadTarget} or {@link ICICSRegionDefinition}
	 * @return The adapter, or null if the object cannot be converted
	 */
	protected abstract Object convertChildObjectToTargetAdapter(Object object);

	public String getLabel(Object o) {
		return Messages.getString("WorkbenchAdapterFactory.targets"); //$NON-NLS-1$
	}

	public String getDecoration() {
		cacheChildrenIfNotKnown();
		// Shown as "active/total", e.g. 3 active of 5 gives "3/5". The total includes region
		// definitions, which never count as active.
		return (getActiveChildrenCount() + "/" + children.length); //$NON-NLS-1$
	}
	
	/**
	 * @return The number of ACTIVE child targets
	 */
	private int getActiveChildrenCount(){
		// Called again here because getActiveChildrenCount can be reached before getDecoration has
		// filled the cache.
		cacheChildrenIfNotKnown();
		
		int active = 0;
		for (Object object : children) {
			if(object instanceof IWorkloadTarget && isWorkloadTargetActive((IWorkloadTarget) object)){
				active ++;
			}
		}
		
		return active;
	}
	
	private boolean isWorkloadTargetActive(IWorkloadTarget target){
		return target.getStatus().equals(IWorkloadTarget.StatusValue.ACTIVE);
	}
	
	/**
	 * If the children have not been cached yet, fetch them
	 */
	private synchronized void cacheChildrenIfNotKnown(){
		if(children == null){
			children = getChildrenImpl();
		}
	}
	
	/**
	 * Gets the non-adapted children, which are usually {@link IWorkloadTarget} and/or {@link ICICSRegionDefinition}
	 */
	protected abstract Object[] getChildrenImpl();
	
	public boolean isContainer() {
		return true;
	}
	
	public ISchedulingRule getRule(Object object) {
		return null;
	}
	
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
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
}
