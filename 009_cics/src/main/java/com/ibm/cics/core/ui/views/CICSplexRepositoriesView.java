/*
 * Shows a tree of CICSplex repositories and their resource groups for the current CICSPlex SM
 * connection. createPartControl lets the superclass build the viewer, then adds the context menu,
 * subscribes to connection events and turns on link-only drag and drop. Connection events are
 * passed to the display thread, where setResourceManager swaps the viewer input and the status
 * line. The context menu offers a new-definition dropdown and, for a single resource group or CSD
 * group found under exactly one parent, a remove-from-list action built from that parent's
 * association context. dispose marks the connection listener stale before the part itself is
 * disposed.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.actions.RemoveGroupFromListAction;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Displays a view of CICSplex repositories, CICS resource groups and resources
 * 
 * @nooverride
 */
public class CICSplexRepositoriesView extends ResourcesTreeView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Created in addResourceManagerListener and marked stale by removeListeners, so
	 * createPartControl must have run before dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;

	private static final Logger logger = Logger.getLogger(CICSplexRepositoriesView.class.getPackage().getName());

	@Override
	public void createPartControl(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createPartControl", this, parent); //$NON-NLS-1$

		// Every later step uses viewer, so the superclass part creation has to come first.
		super.createPartControl(parent);

		createPopupMenu();
		// Shows the connection that already exists before listening for later connection changes.
		addResourceManagerListener();
		initDragAndDrop(viewer);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "com.ibm.cics.core.ui.view_groups"); //$NON-NLS-1$

		Debug.exit(logger, getClass().getName(), "createPartControl"); //$NON-NLS-1$
	}

	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it opens, so fillContextMenu rebuilds it from the
		// selection as it is at that moment.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});

		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());

		viewer.getControl().setMenu(popupMenu);
		// Registering with the site lets other contributions join the menu, including the
		// "commonActions" group that fillContextMenu adds.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	protected void fillContextMenu(IMenuManager aMenuManager) {
		
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		// The dropdown appears only for a single selection that is not a region group definition.
		// It starts enabled when the connection context allows new definitions, and is turned off
		// for a repository whose mpCMASActive() returns false.
		if (selection.size() == 1
			&& !(selection.getFirstElement() instanceof ICICSRegionGroupDefinition)) {
				
			NewDefinitionWizardDropdownAction action = new NewDefinitionWizardDropdownAction();
			boolean enabled = UIPlugin.getDefault().getConnectionContextManager().canCreateCICSDefinition();
			// This cast assumes that any single selected element is an ICICSObject.
			ICICSObject selected = (ICICSObject) selection.getFirstElement();
			if (selected instanceof ICICSplexRepository) {
				ICICSplexRepository cicsPlexRepository = (ICICSplexRepository) selected;
				if (!cicsPlexRepository.mpCMASActive()) {
					enabled = false;
				}
			}
			action.setEnabled(enabled);
			aMenuManager.add(action);
		}

		// The named group is where RemoveGroupFromListAction and any registered contributions are
		// appended.
		aMenuManager.add(new Separator("commonActions"));//$NON-NLS-1$

		if (selection.size() == 1) {
			Object object = selection.getFirstElement();
			if ((object instanceof IResourceGroupDefinition) 
				|| (object instanceof ICSDGroupDefinition)) {
				// This is null when the group appears at zero paths or at more than one path, and
				// in that case no remove action is offered.
				IAssociationContext context = getAssociationContext((IDefinition) object);
				if (context != null) {
					// The input is the system group root set by setResourceManager. A selection
					// can exist only while there is an input.
					ICPSM cpsm = ((ISystemGroupRoot) viewer.getInput()).getCPSM();
					aMenuManager.appendToGroup("commonActions", new RemoveGroupFromListAction(cpsm, context, selection));//$NON-NLS-1$
				}
			}
		}
	}

	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		// Only CICSplex elements get the deferred adapter that lists their groups. Every other
		// element gets null.
		if (element instanceof ICICSplex) {
			return WorkbenchAdapterFactory.cicsPlexToGroupsAdapter;
		} else {
			return null;
		}
	}

	private void initDragAndDrop(TreeViewer viewer) {
		ViewerDropAdapter listener = new ViewerDropAdapter(viewer) {
			/**
			 * Method declared on DropTargetListener
			 */
			@Override
			public void dragEnter(DropTargetEvent event) {
				if (Debug.DEBUG_DRAGANDDROP) {
					Debug.enter(logger, getClass().getName(), "dragEnter", "detail=" + event.detail); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// A default drop becomes a link when the source allows linking and otherwise
				// becomes no drop, so this view never moves or copies what is dropped on it.
				if (event.detail == DND.DROP_DEFAULT) {
					if ((event.operations & DND.DROP_LINK) != 0) {
						event.detail = DND.DROP_LINK;
					} else {
						event.detail = DND.DROP_NONE;
					}
				}
				super.dragEnter(event);

				if (Debug.DEBUG_DRAGANDDROP) {
					Debug.exit(logger, getClass().getName(), "dragEnter", "detail=" + event.detail); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			@Override
			public boolean performDrop(Object data) {
				if (Debug.DEBUG_DRAGANDDROP) {
					Debug.event(logger, getClass().getName(), "performDrop", "data=" + data); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// Reports success without changing any model object. The only effect is to log the
				// dropped data.
				return true;
			}

			/**
			 * @see org.eclipse.jface.viewers.ViewerDropAdapter#validateDrop(java.lang.Object, int, org.eclipse.swt.dnd.TransferData)
			 */
			@Override
			public boolean validateDrop(Object target, int operation, TransferData transferType) {
				if (Debug.DEBUG_DRAGANDDROP) {
					Debug.enter(logger, getClass().getName(), "validateDrop", "target=" + target + ", operation=" + operation + ", type=" + transferType); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				// Validity depends only on the transfer type being the local selection transfer.
				// The target and the operation are not checked.
				boolean result = LocalSelectionTransfer.getTransfer().isSupportedType(transferType);

				if (Debug.DEBUG_DRAGANDDROP) {
					Debug.exit(logger, getClass().getName(), "validateDrop", "result=" + result); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return result;
			}
		};
		Transfer[] transferTypes = new Transfer[] { LocalSelectionTransfer.getTransfer() };
		// Only default and link operations are registered, which matches the mapping in dragEnter.
		viewer.addDropSupport(DND.DROP_DEFAULT | DND.DROP_LINK, transferTypes, listener);
	}

	@Override
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {
		// Sets the accessible name for repositories, region groups and region definitions. For any
		// other type e.result is left as it was.
		if (selected != null && selected instanceof ICICSplexRepository) {
			e.result = ((ICICSplexRepository) selected).getName();
		} else if (selected != null && selected instanceof ICICSRegionGroupDefinition) {
			e.result = ((ICICSRegionGroupDefinition) selected).getName();
		} else if (selected != null && selected instanceof ICICSRegionDefinition) {
			e.result = ((ICICSRegionDefinition) selected).getName();
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose() {
		// The finally block makes sure the part is disposed even when removing the listener
		// throws.
		try {
			removeListeners();
		} finally {
			super.dispose();
		}
	}

	private void addResourceManagerListener() {
		// Looks up the connectable by its category id. If the result is null, setResourceManager
		// shows the disconnected status.
		setResourceManager((ICPSM) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection")); //$NON-NLS-1$
		connectionServiceListener = new ConnectionServiceListener() {
			@Override
			public void event(final ConnectionServiceListener.ConnectionServiceEvent event) {
				// Events for other connection categories are ignored.
				if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					// Listener events are handed to the display thread, because SWT widgets and
					// the content description may only be changed from that thread.
					viewer.getTree().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (event instanceof ConnectionServiceListener.ConnectedEvent) {
								setResourceManager((ICPSM) event.getConnectable());
							} else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
								// While connecting, only the status text changes and the current
								// input stays in place.
								setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
							} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
								setResourceManager(null);
							}
						}
					});
				}
			}
		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
	}

	private void removeListeners() {
		// Marking the listener stale is the only cleanup done here.
		connectionServiceListener.makeStale();
	}

	public void setResourceManager(ICPSM cpsm) {
		Debug.enter(logger, getClass().getName(), "setResourceManager", this, cpsm); //$NON-NLS-1$

		// A non-null cpsm makes its system group root the input and puts its name in the status.
		// Null clears the tree and shows the disconnected status.
		if (cpsm != null) {
			viewer.setInput(cpsm.getSystemGroupRoot());
			String description = Messages.getString("ResourcesView.status.connected", cpsm.getName()); //$NON-NLS-1$
			setContentDescription(description);
		} else {
			viewer.setInput(null);
			setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		}
		Debug.exit(logger, getClass().getName(), "setResourceManager"); //$NON-NLS-1$
	}

	/**
	 * Determines the association context of the parent under which the supplied
	 * definition object is shown in the current viewer tree, i.e. if the definition
	 * object is a CICS Resource Group, the context of its CICSplex repository.  If the
	 * definition object is not in the current viewer, or there is more than one
	 * location in which it exists, then null is returned.
	 * 
	 * @param objectDefinition a CICS Resource Group child object
	 * 
	 * @return the association context of its parent, or null
	 */
	private IAssociationContext getAssociationContext(IDefinition objectDefinition) {
		TreeSelection selection = (TreeSelection) viewer.getSelection();
		// Returns each tree path at which the object is selected. For example, a group listed
		// under two repositories gives two paths, so the method returns null.
		TreePath[] paths = selection.getPathsFor(objectDefinition);
		if (paths.length == 1) {
			TreePath parentPath = paths[0].getParentPath();
			if (parentPath != null) {
				// For a top-level element the parent path is empty and its last segment is null.
				// The instanceof test then fails and the method returns null.
				Object parent = parentPath.getLastSegment();
				if (parent instanceof ICICSObject) {
					// The context comes from an adapter registered for the parent. With no adapter
					// the method returns null.
					IAssociationContextProvider contextProvider = Platform.getAdapterManager()
							.getAdapter(parent, IAssociationContextProvider.class);
					if (contextProvider != null) {
						return contextProvider.getContext((ICICSObject) parent);
					}
				}
			}
		}
		return null;
	}

}
