/*
 * Shows a CICS region definition that is listed among a workload rule's targets as a leaf node in
 * a workbench tree. It keeps the region definition and the targets adapter it sits under. The CPSM
 * connection, the editor input object and the parent all come from that targets adapter. The
 * label, the property sheet and the context scope come from the region definition. The decoration
 * is always the unavailable text, and the image is always the quiesced region image.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.IWorkload;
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
 * Adapter for Eclipse workbench views to convert a CICS region definition object into 
 * a tree structure object for use in the workbench {@link TreeViewer}.
 *
 */
public class WLMRuleRegionDefinitionAdapter extends WLMAbstractRuleRelatedAdapter
		implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	/**
	 * Decoration text that getDecoration returns for every region definition node, whatever the
	 * region's state.
	 */
	private static final String WORKLOAD_TARGET_UNAVAILABLE = "UNAVAILABLE";
	/**
	 * Parent node in the tree; getCPSM and getEditorInputObject delegate to it, so it must be set
	 * before either is called.
	 */
	private WLMAbstractTargetsAdapter ruleTargetsAdapter;
	private ICICSRegionDefinition regionDef;

	public WLMRuleRegionDefinitionAdapter(ICICSRegionDefinition regionDef, IWorkload wlmActiveWorkload, WLMAbstractTargetsAdapter ruleTargetsAdapter) {
		super(wlmActiveWorkload);

		this.regionDef = regionDef;
		this.ruleTargetsAdapter = ruleTargetsAdapter;
	}

	@Override
	public ICPSM getCPSM() {
		return ruleTargetsAdapter.getCPSM();
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public Object[] getChildren(Object o) {
		return null;
	}

	@Override
	public Object getParent(Object o) {
		// Navigating up from the region lands on the targets list that created this adapter, not
		// on the region definition.
		return ruleTargetsAdapter;
	}

	@Override
	public String getLabel(Object o) {
		return regionDef.getName();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
	}

	@Override
	public ICICSObject getEditorInputObject() {
		// Opening an editor from this node opens whatever the targets adapter nominates; for
		// WLMRuleTargetsAdapter that is the rule, not the region definition.
		return ruleTargetsAdapter.getEditorInputObject();
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}
	
	/**
	 * Answers exactly two adapter types: a property source provider that shows this region
	 * definition's attributes whatever object it is asked about, and IWorkbenchAdapter, for which
	 * the node itself is returned; any other type gives null.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(regionDef);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		return adapter;
	}
	
	@Override
	public String getDecoration() {
		return WORKLOAD_TARGET_UNAVAILABLE;
	}

	@Override
	public IContext getIContext() {
		// Narrows the active workload's base context to the region name, so a definition named
		// REGA gives a ScopedContext with scope REGA.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), regionDef.getName());
	}
}
