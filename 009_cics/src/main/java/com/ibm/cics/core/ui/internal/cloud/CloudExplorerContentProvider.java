/*
 * Supplies the cloud explorer tree's content by handing child loading to an Eclipse
 * DeferredTreeContentManager, which fetches children in background jobs through
 * IDeferredWorkbenchAdapter objects. The anonymous manager subclass picks an adapter for each
 * element from its model type and the hierarchy style (application or platform), which is read
 * from preferences on every call. It caches only AbstractCPSMDeferredWorkbenchAdapter results so
 * they can be disposed later. hasChildren answers from type and style without fetching anything.
 * dispose and inputChanged both dispose and clear the cached adapters; inputChanged then rebuilds
 * the manager for a non-null tree input, and otherwise nulls it so getChildren and getElements
 * return empty arrays.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.DeferredTreeExpansionRestorer;
import com.ibm.cics.core.ui.OperationTypesWrapper;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;

import java.util.HashMap;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CloudExplorerContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(CloudExplorerContentProvider.class);

	/**
	 * A map from a model object to the
	 * {@link AbstractCPSMDeferredWorkbenchAdapter} for that object.
	 */
	private HashMap<Object, AbstractCPSMDeferredWorkbenchAdapter> adapters = new HashMap<Object, AbstractCPSMDeferredWorkbenchAdapter>();

	/**
	 * A content manager which manages the content of folders for us
	 */
	private DeferredTreeContentManager deferredTreeContentManager;

	public DeferredTreeContentManager getDeferredTreeContentManager() {
		return deferredTreeContentManager;
	}

	/**
	 * Supplies the CloudInput given to every adapter built here, and resolves element parents.
	 */
	private final CloudExplorer cloudExplorer;

	/**
	 * Read from preferences on every call, so a new style affects only adapters built afterwards.
	 * Cached adapters keep the style they were built under until disposeAdapters clears the map.
	 */
	public HierarchyStyle getStyle() {
		return HierarchyStyle.getPreferenceHierarchyStyle(true);
	}

	/**
	 * A helper used to restore expanded nodes in the TreeViewer
	 */
	private DeferredTreeExpansionRestorer deferredTreeExpansionRestorer;

	/**
	 * The manager is built at once, so getChildren works before any inputChanged call.
	 * cloudExplorer is assigned after it, but it is only read later, when getAdapter runs.
	 */
	public CloudExplorerContentProvider(TreeViewer aTreeViewer, CloudExplorer aCloudExplorer) {
		deferredTreeContentManager = createDeferredTreeContentManager(aTreeViewer);
		this.cloudExplorer = aCloudExplorer;
	}

	/**
	 * Wraps the viewer in a manager whose adapter lookup is overridden, then replaces the
	 * expansion restorer so it tracks this new manager.
	 */
	private DeferredTreeContentManager createDeferredTreeContentManager(TreeViewer aTreeViewer) {

		DeferredTreeContentManager deferredTreeContentManager = new DeferredTreeContentManager(aTreeViewer) {

			@Override
			protected IDeferredWorkbenchAdapter getAdapter(Object element) {

				DEBUG.enter("getAdapter", this, element); //$NON-NLS-1$

				IDeferredWorkbenchAdapter adapter = null;

				// HashMap lookup uses the element's equals and hashCode, so an equal model object
				// reuses the cached adapter.
				adapter = adapters.get(element);

				if (adapter == null) {
					// The first matching branch wins. Because the region-group test requires
					// platform style, in application style such an element falls through to the
					// later tests.
					if (element instanceof IPlatform) {
						// normal representation of a platform
						adapter = getAdapterForPlatform((IPlatform) element);

					} else if (element instanceof IPlatformDefinition) {
						// capacity of a platform
						adapter = getAdapterForPlatformDefinition(element);

					} else if (element instanceof IApplication) {
						// normal representation of an application
						adapter = getAdapterForApplication(element);

					} else if (element instanceof IApplicationDefinition) {
						// capacity of an application
						adapter = getAdapterForApplicationDefinition(element);

					} else if ((element instanceof ICICSRegionGroupDefinition) && getStyle() == HierarchyStyle.PLATFORM) {
						// region type in a platform, only in Platform style
						adapter = new PlatformRegionTypeDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (ICICSRegionGroupDefinition) element);

					} else if (element instanceof IManagementPart) {
						adapter = new ManagementPartDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IManagementPart) element);

					} else if (element instanceof IManagedRegion) {
						adapter = new ManagedRegionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IManagedRegion) element);

					} else if (element instanceof IDeferredWorkbenchAdapter) {
						// Elements that are already deferred adapters act as their own adapter.
						adapter = (IDeferredWorkbenchAdapter) element;
					}

					// cache only the data-driven adapters
					if (adapter instanceof AbstractCPSMDeferredWorkbenchAdapter) {
						adapters.put(element, (AbstractCPSMDeferredWorkbenchAdapter) adapter);
					}
				}

				DEBUG.exit("getAdapter", adapter); //$NON-NLS-1$

				return adapter;
			}

			// Only application style gives an application definition an adapter. This matches
			// hasChildren, which reports no children for it in platform style.
			private IDeferredWorkbenchAdapter getAdapterForApplicationDefinition(Object element) {
				IDeferredWorkbenchAdapter adapter;
				switch (getStyle()) {
					case APPLICATION:
						adapter = new ApplicationDefinitionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplicationDefinition) element);
						break;
					case PLATFORM:
					default:
						adapter = null;
						break;
				}
				return adapter;
			}

			// Both styles give an application an adapter, but of different classes, so its
			// children differ by style.
			private IDeferredWorkbenchAdapter getAdapterForApplication(Object element) {
				IDeferredWorkbenchAdapter adapter;
				switch (getStyle()) {
					case APPLICATION:
						adapter = new ApplicationStyleApplicationDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplication) element);
						break;
					case PLATFORM:
					default:
						adapter = new PlatformStyleApplicationDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplication) element);
						break;
				}
				return adapter;
			}

			// A platform definition gets an adapter only outside application style. Any other
			// style value takes the default branch, as platform style does.
			private IDeferredWorkbenchAdapter getAdapterForPlatformDefinition(Object element) {
				IDeferredWorkbenchAdapter adapter;
				switch (getStyle()) {
					case APPLICATION:
						adapter = null;
						break;
					case PLATFORM:
					default:
						adapter = new PlatformDefinitionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IPlatformDefinition) element);
						break;
				}
				return adapter;
			}

			private IDeferredWorkbenchAdapter getAdapterForPlatform(IPlatform platform) {
				IDeferredWorkbenchAdapter adapter;
				switch (getStyle()) {
					case APPLICATION:
						adapter = null;
						break;
					case PLATFORM:
					default:
						adapter = new PlatformDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), platform);
						break;
				}
				return adapter;
			}

		};
		// The old restorer is disposed before it is replaced, so it stops working on the previous
		// manager.
		if (deferredTreeExpansionRestorer != null) {
			deferredTreeExpansionRestorer.dispose();
		}
		deferredTreeExpansionRestorer = new DeferredTreeExpansionRestorer(aTreeViewer, deferredTreeContentManager);
		return deferredTreeContentManager;
	}

	/**
	 * Parents come from the explorer rather than from the deferred manager.
	 */
	public Object getParent(Object element) {

		return cloudExplorer.getObjectParent(element);
	}

	/**
	 * Per DeferredTreeContentManager, the first call for a deferred element returns a
	 * PendingUpdateAdapter placeholder and schedules a background fetch that adds the real
	 * children later.
	 */
	public Object[] getChildren(Object inputElement) {

		DEBUG.enter("getChildren", this, inputElement); //$NON-NLS-1$

		// Stays empty once dispose or a null input has cleared the manager.
		Object[] children = new Object[0];
		if (deferredTreeContentManager != null) {
			children = deferredTreeContentManager.getChildren(inputElement);
		}

		DEBUG.exit("getChildren", children); //$NON-NLS-1$

		return children;
	}

	/**
	 * Defaults to true, so any element not listed, such as an IApplication, shows as expandable
	 * until its fetch returns. For example, an IPlatform gives false in APPLICATION style but true
	 * in PLATFORM style.
	 */
	public boolean hasChildren(Object element) {

		DEBUG.enter("hasChildren", this, element); //$NON-NLS-1$

		HierarchyStyle style = getStyle();

		boolean result = true;

		// decide whether the element has children. The element may be a
		// particular CPSM adapter or a model object; earlier checks in the
		// list take precedence over later ones
		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			// AbstractCPSMDeferredWorkbenchAdapter gives the most precise answer from the adapter
			result = ((AbstractCPSMDeferredWorkbenchAdapter) element).isContainer();

		} else if (element instanceof ICICSRegionGroupDefinition) {
			// region type folder always has children
			result = true;

		} else if (element instanceof OperationTypesWrapper) {
			// operation types are shown as leaves
			result = false;

		} else if (element instanceof IManagementPart) {
			// management parts are shown as leaves
			result = false;

		} else if (element instanceof IManagedRegion) {
			// managed regions have no children
			result = false;

		} else if ((element instanceof IPlatformDefinition) && (style == HierarchyStyle.APPLICATION)) {
			// capacity platform object in application style contains nothing
			result = false;

		} else if ((element instanceof IApplicationDefinition) && (style == HierarchyStyle.PLATFORM)) {
			// capacity application object in platform style contains nothing
			result = false;

		} else if ((element instanceof IPlatform) && (style == HierarchyStyle.APPLICATION)) {
			// platform in application style contains nothing
			result = false;

		} else if (element instanceof ErrorWrapper) {
			// Error nodes and loading placeholders are always leaves.
			result = false;
		} else if (element instanceof PendingUpdateAdapter) {
			result = false;

		}

		DEBUG.exit("hasChildren", result); //$NON-NLS-1$

		return result;
	}

	/**
	 * The root elements are fetched the same deferred way as the children of any other node.
	 */
	public Object[] getElements(Object inputElement) {

		DEBUG.enter("getElements", this, inputElement); //$NON-NLS-1$

		Object[] children = new Object[0];
		if (deferredTreeContentManager != null) {
			children = deferredTreeContentManager.getChildren(inputElement);
		}

		DEBUG.exit("getElements", children); //$NON-NLS-1$

		return children;
	}

	public void dispose() {

		DEBUG.enter("dispose", this); //$NON-NLS-1$

		disposeAdapters();
		// With the manager gone, later getChildren and getElements calls return empty arrays.
		deferredTreeContentManager = null;

		DEBUG.exit("dispose"); //$NON-NLS-1$
	}

	private void disposeAdapters() {
		DEBUG.enter("disposeAdapters", this); //$NON-NLS-1$
		// Each cached adapter is disposed before the map is cleared, so none is left in use after
		// an input change.
		if (adapters.size() > 0) {
			for (AbstractCPSMDeferredWorkbenchAdapter adapter : adapters.values()) {
				adapter.dispose();
			}
			adapters.clear();
		}
		DEBUG.exit("disposeAdapters"); //$NON-NLS-1$
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		DEBUG.enter("inputChanged", this, viewer, oldInput, newInput); //$NON-NLS-1$

		// Adapters built for the old input are dropped before the manager is replaced.
		disposeAdapters();

		// re-create the content manager for the new input
		if (newInput != null && viewer instanceof AbstractTreeViewer) {
			deferredTreeContentManager = createDeferredTreeContentManager((TreeViewer) viewer);
		} else {
			deferredTreeContentManager = null;
		}
		DEBUG.exit("inputChanged"); //$NON-NLS-1$
	}

	public DeferredTreeExpansionRestorer getDeferredTreeExpansionRestorer() {
		return deferredTreeExpansionRestorer;
	}
}
