/*
 * Shows a CICSplex's region group definitions as one tree node whose children are loaded in the
 * background. checkForChildren asks the CPSM how many region group definitions exist in the plex
 * and sets the flag that isContainer reports. fetchDeferredChildren builds a context named after
 * the plex and hands the collecting to AdapterUtility.getSystemGroups. A caller can mark the node
 * with setErrorState, which adds an error overlay to its icon.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.LazyQueryCompositeImageDescriptor;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Tree node holding the system groups of a CICSplex.
 */
public class SystemGroupParentTreeAdapter implements 
		IDeferredWorkbenchAdapter, 
		IAdaptable, 
		IAdaptableTreeNode {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(SystemGroupParentTreeAdapter.class);

	private ICICSplex cicsPlex;
    /**
     * Starts true so the node shows as expandable until checkForChildren has run.
     */
    private boolean hasChildren = true;
    /**
     * Only getImageDescriptor reads this flag.
     */
    private boolean errorState = false;
 
    public SystemGroupParentTreeAdapter(ICICSplex cicsplex) {
        this.cicsPlex = cicsplex;
    }
    
    public void setErrorState(boolean error) {
    	this.errorState = error;
    }
    
	/**
	 * Always empty, because children reach the tree only through fetchDeferredChildren.
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor imageDescriptor =  UIPlugin.IMGD_SYSTEM_GROUP_DEFINITION;	
		ImageDescriptor error;
		
		// When the flag is set, the group icon is combined with the workbench's field-error
		// decoration; otherwise the plain icon is returned.
		if(errorState) {
			error = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR);
			imageDescriptor =  new LazyQueryCompositeImageDescriptor(imageDescriptor, error);
		}
		
		return imageDescriptor;
	}

	public String getLabel(Object o) {
		return Messages.getString("SystemGroupParentTreeAdapter.system_groups"); //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		return null;
	}
	
    public ICPSM getCPSM() {
    	return null;
    }

	/**
	 * Only IPropertySourceProvider and IWorkbenchAdapter are answered, and any other type gives
	 * null. The provider supplies no property source, so the properties view stays empty for this
	 * node.
	 */
	public Object getAdapter(Class adapterType) {
		final String METHOD_NAME = "getAdapter"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, this, adapterType);
		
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
		
		debug.exit(METHOD_NAME, adapter);
		return adapter;
	}
	
	public void checkForChildren(IProgressMonitor monitor) throws CICSSystemManagerException {
    	// A cancelled monitor leaves hasChildren at its previous value.
    	if(monitor.isCanceled()) return;

    	// Cleared before the query, so if cpsm.get throws, the node reports no children.
    	hasChildren = false;
    	ICPSM cpsm = ((ICoreObject)cicsPlex).getCPSM();
    	IContext context = new Context(cicsPlex.getName());
    	SMConnectionResponse response = cpsm.get(CICSRegionGroupDefinitionType.getInstance().getResourceTableName(), context);
    	// Only the record total is used: any count above zero, for example 3, sets hasChildren
    	// back to true.
    	if (response.getRecordTotal()>0) hasChildren=true;
    	// The response stub is passed to discard after the count has been read.
    	cpsm.discard(response.getStub());
    }
    
    public void fetchDeferredChildren(Object object, IElementCollector collector,
			IProgressMonitor monitor){
		// If cancelled before starting, the method returns without beginning the task or adding
		// anything to the collector.
		if(monitor.isCanceled()) return;

		final String METHOD_NAME = "fetchDeferredChildren"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, this, object, collector, monitor);
		monitor.beginTask("", IProgressMonitor.UNKNOWN); //$NON-NLS-1$
		IContext context = new Context(cicsPlex.getName());

		ICoreObject coreObject = (ICoreObject) cicsPlex;
		ICPSM cpsm  = coreObject.getCPSM();
		
		AdapterUtility.getSystemGroups(collector, monitor, cpsm, context);
		
		monitor.done();
		debug.exit(METHOD_NAME);
	}

	public boolean isContainer() {
		return hasChildren;
	}
	
	/**
	 * A null rule places no scheduling constraint on the deferred fetch job.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}
}
