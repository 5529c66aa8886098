/*
 * Configures the search results page for event processing searches. For each new result it wires
 * in the tree content and label providers, shows the region name as the only property column, and
 * gives the properties view a property source for search hits. When the control is created, it
 * installs a selection provider that swaps tree elements for their CICS resource adapters and
 * registers a context menu against that adapted selection. A double click on a hit opens the hit's
 * resource with the default view action.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.CaptureSpecificationOptionsType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.search.PropertyTreeSearchResultPage;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * View for properties source search results
 */
public class EPOnlineSearchResultsPage extends PropertyTreeSearchResultPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	static final Logger logger = Logger.getLogger(EPOnlineSearchResultsPage.class.getPackage().getName()); //$NON-NLS-1$

	public static final String EP_ONLINE_SEARCH_PAGE_MENU_ID = "com.ibm.cics.ep.search.sm.menu_EPOnlineSearchResultPage"; //$NON-NLS-1$

	@Override
	protected List<Object> getDefaultColumnIDs() {
		// Region name is the one default column, and its ID matches the key used in
		// getPropertyDescriptors.
		List<Object> list = new ArrayList<Object>();
		list.add(AbstractCICSResourceType.REGION_NAME.getPropertyId());
		return list;
	}

	@Override
	public void setInput(ISearchResult search, Object uiState) {
		// With a null result the previously installed providers are kept, and super.setInput is
		// still called.
		if (search != null) {
			// Providers are replaced before super.setInput, so they are in place before the
			// superclass handles the new result; the content provider takes the result's query,
			// which must be an EPOnlineSearchQuery.
			propertyTreeViewer.setTreeContentProvider(new EPOnlineSearchResultContentProvider(search.getQuery()));
			propertyTreeViewer.setTreeColumnLabelProvider(new EPOnlineSearchResultLabelProvider());
		}
		super.setInput(search, uiState);
	}

	@Override
	protected Map<Object, IPropertyDescriptor> getPropertyDescriptors() {
		// The region name descriptor is described against the capture specification options type,
		// with its description provider obtained by adapting that type through the platform
		// adapter manager; a new descriptor and map are built on each call.
		CICSObjectPropertyDescriptor descriptor = new CICSObjectPropertyDescriptor(
				CaptureSpecificationOptionsType.getInstance(), AbstractCICSResourceType.REGION_NAME,
				ICICSResource.class.getSimpleName(), (IDescriptionProvider) Platform.getAdapterManager().loadAdapter(CaptureSpecificationOptionsType.getInstance(), IDescriptionProvider.class.getName()));
		Map<Object, IPropertyDescriptor> propertyDescriptors = new HashMap<Object, IPropertyDescriptor>();
		propertyDescriptors.put(AbstractCICSResourceType.REGION_NAME.getPropertyId(), descriptor);
		return propertyDescriptors;
	}

	private IPropertySourceProvider propertySourceProvider = new IPropertySourceProvider() {

		@Override
		public IPropertySource getPropertySource(Object object) {
			// Only search hits get a property source, built from the hit's CICS object, while
			// placeholder rows yield null.
			if (object instanceof EPOnlineSearchHit) {
				EPOnlineSearchHit hit = (EPOnlineSearchHit) object;
				ICICSObject cicsObject = hit.getObject();
				return new CICSObjectPropertySource(cicsObject);
			} else {
				return null;
			}
		}
	};

	@Override
	protected IPropertySourceProvider getPropertySourceProvider() {
		return propertySourceProvider;
	}

	@Override
	public void createControl(Composite parent) {
		// The superclass must create the tree viewer first, because everything below, including
		// the selection provider's constructor, uses propertyTreeViewer.fTreeViewer.
		super.createControl(parent);
		ISelectionProvider selectionProvider = new AdaptingSelectionProvider();
		getSite().setSelectionProvider(selectionProvider);
		// The menu starts with just an open separator. Registering it with the site under the menu
		// ID lets other contributions fill it, and they see the adapted selection rather than raw
		// tree elements.
		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(propertyTreeViewer.fTreeViewer.getControl());
		menuMgr.add(new Separator("open")); //$NON-NLS-1$
		propertyTreeViewer.fTreeViewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(EP_ONLINE_SEARCH_PAGE_MENU_ID, menuMgr, selectionProvider);
		IDoubleClickListener doubleClickListener = new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				// Only the first selected element is considered, and only when it is a search hit,
				// so placeholder rows ignore double clicks.
				TreeSelection selection = (TreeSelection) propertyTreeViewer.fTreeViewer.getSelection();
				if (selection.getFirstElement() instanceof EPOnlineSearchHit) {
					EPOnlineSearchHit searchHit = (EPOnlineSearchHit) selection.getFirstElement();
					// A hit that cannot be adapted to a resource is logged instead of opened.
					final ICICSResource object = (ICICSResource) searchHit.getAdapter(ICICSResource.class);
					if (object != null) {
						BusyIndicator.showWhile(propertyTreeViewer.fTreeViewer
								.getControl().getDisplay(), new Runnable() {
							public void run() {
								UIPlugin.performDefaultViewAction(object);
							}
						});
					} else {
						logger.log(Level.WARNING, "Got null object adapting search hit", searchHit); //$NON-NLS-1$
					}
				}
			}

		};
		propertyTreeViewer.fTreeViewer.addDoubleClickListener(doubleClickListener);
	}
	/**
	 * Stands between the tree viewer and the site, forwarding tree selection changes to its own
	 * listeners after adapting them, so consumers receive CICS resources where the tree holds
	 * search hits.
	 */
	private class AdaptingSelectionProvider implements ISelectionProvider {

		/**
		 * Kept as a set, so adding the same listener twice registers it once.
		 */
		private Set<ISelectionChangedListener> listeners = new HashSet<ISelectionChangedListener>();

		
		public AdaptingSelectionProvider() {
			propertyTreeViewer.fTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					ISelection selection = event.getSelection();
					if (selection instanceof IStructuredSelection) {
						selection = adaptSelection(selection);
					}
					notifySelectionChanged(selection);
				}

			});

		}
		private void notifySelectionChanged(ISelection selection) {
			SelectionChangedEvent e = new SelectionChangedEvent(this, selection);
			for (ISelectionChangedListener listener: listeners) {
				listener.selectionChanged(e);
			}
		}

		/**
		 * Keeps element order and count: each adaptable element with an ICICSResource adapter is
		 * replaced by that adapter, and every other element is kept as is. For example, [hit,
		 * event placeholder] becomes [hit's resource, event placeholder] when the placeholder
		 * yields no resource adapter.
		 */
		private ISelection adaptSelection(ISelection selection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			List selectionList = structuredSelection.toList();
			List<Object> newSelectionList = new ArrayList<Object>();
			for (Object o : selectionList) {
				if (o instanceof IAdaptable) {
					ICICSResource cicsResource = ((IAdaptable) o).getAdapter(ICICSResource.class);
					if (cicsResource != null) {
						newSelectionList.add(cicsResource);
						continue;
					}
				}
				newSelectionList.add(o);
			}
			selection = new StructuredSelection(newSelectionList);
			return selection;
		}
		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.add(listener);
		}

		public ISelection getSelection() {
			return adaptSelection(propertyTreeViewer.fTreeViewer.getSelection());
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.remove(listener);
		}

		/**
		 * The given selection goes to the tree unadapted, so it must hold tree elements rather
		 * than the resources this provider reports.
		 */
		public void setSelection(ISelection selection) {
			propertyTreeViewer.fTreeViewer.setSelection(selection);
		}

	}

	/**
	 * Overridden with an empty body, so this page contributes no actions to the action bars.
	 */
	@Override
	public void setActionBars(IActionBars actionBars) {}
}
