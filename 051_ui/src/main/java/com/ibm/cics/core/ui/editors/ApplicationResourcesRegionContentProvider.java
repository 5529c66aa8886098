package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.DeferredTreeExpansionRestorer;
import com.ibm.cics.core.ui.internal.cloud.AbstractCPSMDeferredWorkbenchAdapter;
import com.ibm.cics.model.IApplication;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Provides the content which backs the application resources tree viewer
 */
public class ApplicationResourcesRegionContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT =
       	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static Debug DEBUG = new Debug(AbstractCPSMDeferredWorkbenchAdapter.class);

	public enum HierarchyStyle { REGION, BUNDLE }
	
	private DeferredTreeContentManager manager = null;
	/**
	 * The style of this provider, which it hands to each ApplicationRoot it expands, and
	 * ApplicationRoot reads it when building its child.
	 */
	private HierarchyStyle hierarchyStyle;
	private IFormPage page;

	private DeferredTreeExpansionRestorer deferredTreeExpansionRestorer = null;
	
	public ApplicationResourcesRegionContentProvider(IFormPage page, HierarchyStyle hierarchyStyle) {
		this.page = page;
		// Each instance keeps its own style, so other trees keep theirs.
		this.hierarchyStyle = hierarchyStyle;
	}
		
	/**
	 * Represents the root of the Application Resources tree viewer, wrapping an IApplication.
	 * Produces a single child, a wrapper adapter which contains all
	 * the application resources.
	 */
	public static class ApplicationRoot implements IDeferredWorkbenchAdapter {
		private final IApplication application;
		private volatile HierarchyStyle hierarchyStyle;

		public ApplicationRoot(IApplication application) {
			this.application = application;
		}
		
		public Object[] getChildren(Object o) {
			// Each root yields exactly one child, a wrapper built from the style of the provider
			// showing it, with a null parent.
			return new Object[] { ApplicationAbstractResourcesWrapperAdapter.createWrapperAdaptor(hierarchyStyle, null, ((ApplicationRoot)o).application) };
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		public String getLabel(Object o) {
			return null;
		}

		public Object getParent(Object o) {
			return null;
		}

		/**
		 * The children come from getChildren, so the deferred fetch and the synchronous call give
		 * the same single wrapper.
		 */
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			Object[] children = getChildren(object);
			collector.add(children, monitor);
		}

		public boolean isContainer() {
			return true;
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}
	}
	
	public void dispose() {
	}

	/**
	 * The deferred manager and the expansion restorer are created lazily on the first non-null
	 * input and then reused for later inputs.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The deferred manager needs a TreeViewer, so any other viewer is rejected here.
		Assert.isLegal(viewer instanceof TreeViewer);

		if (newInput == null) {

			if (manager != null) {

				// The input is going to be null, if we have a deferred
				// content manager, we stop things now.
				manager.cancel(oldInput);
			} 
		} else {

			// If we don't have a deferred content manager yet, make one
			if (manager == null) {
				// This needs page.getSite(), so the page must have a site by the time input is
				// first set.
				manager = new DeferredTreeContentManager((TreeViewer)viewer, page.getSite());
			}

			// If we don't already have a deferred tree expansion restorer, make one
			if (deferredTreeExpansionRestorer == null) { 
				deferredTreeExpansionRestorer = new DeferredTreeExpansionRestorer((TreeViewer) viewer, manager);
			}
		} 
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}
		
	/**
	 * This relies on inputChanged having already created the manager; otherwise a deferred element
	 * would hit a null manager.
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ApplicationRoot)
			((ApplicationRoot) parentElement).hierarchyStyle = hierarchyStyle;
		if (parentElement instanceof IDeferredWorkbenchAdapter) 
			return manager.getChildren(parentElement);

		// Elements that are not deferred adapters are treated as leaves.
		return new Object[0];
	}
	
	public Object getParent(Object element) {
		if (element instanceof IDeferredWorkbenchAdapter) 
			return ((IDeferredWorkbenchAdapter)element).getParent(element);
		
		return (null);
	}

	public boolean hasChildren(Object element) {
		// mayHaveChildren lets the tree show an expand arrow before the deferred fetch has run.
		if (element instanceof IDeferredWorkbenchAdapter) 
			return manager.mayHaveChildren(element);
		
		return (false);
	}

	/**
	 * This returns null until the first non-null input arrives.
	 */
	public DeferredTreeExpansionRestorer getDeferredTreeExpansionRestorer() {
		return deferredTreeExpansionRestorer;
	}
}
