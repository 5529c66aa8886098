/*
 * Builds a view that shows connection configurations in a filterable two-column tree. The tree can
 * switch between a category layout from ConnectionsContentProvider and a host-and-port layout from
 * ConnectionsAsSystemsContentProvider. createPartControl wires the viewer, the actions, the popup
 * menu and the listeners, in that order. The selection listener keeps the current configuration,
 * descriptor and category fields that the New... and Connect actions read. A connection service
 * listener records each event by configuration ID and asks the label provider to redraw.
 */
package com.ibm.cics.explorer.examples.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionServiceListener.ConnectionServiceEvent;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.part.ViewPart;

public class ConnectionsViewPart extends ViewPart {

	public String ID = "com.ibm.cics.explorer.examples.connections";
	private PatternFilter patternFilter;
	private TreeViewer treeViewer;
	private ConnectionServiceListener connectionServiceListener;
	private Action showPhysicalAction;
	private Action showSystemsAction;
	private ConnectionsContentProvider connectionsContentProvider;
	private Action openConnectionAction;
	private Action createConnectionAction;
	private ConnectionsLabelProvider connectionsLabelProvider;

	/** A map from connectionConfig.ID to ConnectionServiceEvent */
	private Map<String,ConnectionServiceEvent> configurationsToEvents = new HashMap<String, ConnectionServiceEvent>();

	private ConnectionsAsSystemsLabelProvider connectionsAsSystemsLabelProvider;


	IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
	IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
	/**
	 * Set from the tree selection by setCurrentConfiguration; the Connect action acts on it.
	 */
	private ConnectionConfiguration currentConfiguration;
	private IConnectionDescriptor currentConnectionDescriptor;
	/**
	 * Set on selection of a category, a descriptor or a configuration; it decides whether New...
	 * is enabled.
	 */
	private IConnectionCategory currentConnectionCategory;
	private Action connectAction;

	public ConnectionsViewPart() {
	}

	@Override
	public void createPartControl(Composite parent) {

		patternFilter = new PatternFilter();
		// The final true asks FilteredTree for its newer look. The pattern filter matches typed
		// text against the label text of the elements.
		FilteredTree filter = new FilteredTree(parent,SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL, patternFilter, true);

		treeViewer = filter.getViewer();
		Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		// Two columns, matching the label provider's cases for column 0 and column 1.
		new TreeColumn(tree,SWT.NONE);
		new TreeColumn(tree,SWT.NONE);
		TableLayout treeLayout = new TableLayout();
		// The width is split 6:4, with minimum widths of 250 and 60 pixels, and both columns are
		// resizable.
		treeLayout.addColumnData(new ColumnWeightData(6,250,true));
		treeLayout.addColumnData(new ColumnWeightData(4,60,true));
		tree.setLayout(treeLayout);

		// Fills both directions and spans two columns of the parent's grid.
		GridData data=new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		this.treeViewer.getControl().setLayoutData(data);

		connectionsContentProvider = new ConnectionsContentProvider();
		connectionsLabelProvider = new ConnectionsLabelProvider();
		connectionsAsSystemsLabelProvider = new ConnectionsAsSystemsLabelProvider();

		treeViewer.setContentProvider(connectionsContentProvider);
		treeViewer.setLabelProvider(connectionsLabelProvider);

		// The service itself is the input. Both content providers treat it as the root and read
		// its connection manager in inputChanged.
		treeViewer.setInput(connectionService);

		// A plain ViewerSorter orders sibling elements by their label text.
		treeViewer.setSorter(new ViewerSorter());

		// The actions must exist before createListeners, because selection handling enables them
		// and reads them.
		createActions();
		createPopupMenu();

		createListeners();
	}


	private void createListeners() {

		treeViewer.getTree().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click or Enter on a configuration opens it for editing; other elements
				// are ignored.
				if (e.item.getData() instanceof ConnectionConfiguration) {
					openConnectionAction.run();
				}
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.item.getData() instanceof ConnectionConfiguration) {
					setCurrentConfiguration((ConnectionConfiguration) e.item.getData());
				} else if (e.item.getData() instanceof IConnectionCategory) {
					// Selecting a category clears the descriptor, so New... does nothing until a
					// descriptor or configuration is selected.
					currentConnectionDescriptor = null;
					setCurrentCategory((IConnectionCategory) e.item.getData());
				}  else if (e.item.getData() instanceof IConnectionDescriptor) {
					currentConnectionDescriptor  = (IConnectionDescriptor) e.item.getData();
					// The category object is fetched from the registry by the descriptor's
					// category id.
					setCurrentCategory(currentConnectionCategory = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(currentConnectionDescriptor.getCategory().getId()));
				}
			}
		});

		// getConnectionServiceListener creates its listener only once, so this call and the one in
		// init pass the same instance.
		connectionService.addConnectionServiceListener(getConnectionServiceListener());	
	}


	private void setCurrentCategory(IConnectionCategory connectionCategory) {
		// New... is enabled whenever a category is known, but its run still returns early without
		// a descriptor.
		createConnectionAction.setEnabled(connectionCategory != null);
		if (createConnectionAction == null) {
			return;
		}
		currentConnectionCategory = connectionCategory;
	}


	private void setCurrentConfiguration(ConnectionConfiguration connectionConfiguration) {
		// Connect is enabled only while a configuration is selected.
		connectAction.setEnabled(connectionConfiguration != null);

		if (connectionConfiguration == null) {
			return;
		}

		// The descriptor and category come from the configuration's profile, so selecting a
		// configuration also gives New... a target descriptor.
		this.currentConnectionDescriptor = connectionManager.getConnectionProfile(connectionConfiguration.getID()).getConnectionDescriptor();
		this.currentConnectionCategory = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(currentConnectionDescriptor.getCategory().getId());

		String connectionCategoryId = currentConnectionDescriptor.getCategory().getId();
		// Connection state is looked up per category id, and the connectable for that id returns a
		// single connection.
		IConnectable connectable = connectionService.getConnectable(connectionCategoryId);

		// The configuration is remembered so Connect acts on the shown selection.
		this.currentConfiguration = connectionConfiguration;

		if (connectable != null) {
			IConnection connection = connectable.getConnection();
			// Connect shows as checked only when the category's live connection uses this same
			// configuration. IDs are trimmed before they are compared, so "abc " and "abc" match.
			connectAction.setChecked(connection != null && connection.isConnected() && connection.getConfiguration().getID().trim().equals(connectionConfiguration.getID().trim()));
		} else {
			// Without a connectable for its category the configuration cannot be connected.
			connectAction.setChecked(false);
			connectAction.setEnabled(false);
		}
	}


	private ConnectionServiceListener getConnectionServiceListener() {

		// The listener is created lazily, once, and every later call returns the same object.
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				public void event(ConnectionServiceEvent event) {
					final ConnectionConfiguration connectionConfig = event.getConnectionConfiguration();
					// Events are keyed by configuration ID, so only the latest event for each
					// configuration is kept.
					configurationsToEvents.put(connectionConfig.getID(), event);
					System.out.println(connectionConfig.getID() + " - " + event + " - " + connectionConfig);
					// refreshLabels posts the redraw to the UI thread, so this callback does not
					// touch widgets directly.
					connectionsLabelProvider.refreshLabels();
				}
			};
		}
		return connectionServiceListener;
	}

	private void createActions() {

		showPhysicalAction = new Action() {
			public String getText() {
				return "Physical";
			}

			public void run() {
				// A fresh provider is built on each switch. setContentProvider gives the outgoing
				// provider a null input, which it ignores, then feeds the current input to the new
				// provider so it rebuilds its maps.
				treeViewer.setContentProvider(new ConnectionsContentProvider());
				treeViewer.setLabelProvider(connectionsLabelProvider);
			}

			public int getStyle() {
				// Adjacent radio-style items make Physical and Systems mutually exclusive in the
				// toolbar.
				return IAction.AS_RADIO_BUTTON;
			}
		};
		// Physical starts checked because the part opens with the category providers.
		showPhysicalAction.setChecked(true);

		showSystemsAction = new Action() {
			public String getText() {
				return "Systems";
			}

			public void run() {
				treeViewer.setContentProvider(new ConnectionsAsSystemsContentProvider());
				treeViewer.setLabelProvider(connectionsAsSystemsLabelProvider);
			}

			public int getStyle() {
				return IAction.AS_RADIO_BUTTON;
			}
		};

		connectAction = new Action() {
			public String getText() {
				return "Connect";
			}

			public void run() {
				// Nothing happens until a configuration has been selected.
				if (currentConfiguration != null) {
					// The box is already toggled: ticked connects the configuration, unticked
					// disconnects its category.
					if (isChecked()) {
						connectionService.connect(currentConfiguration.getID());
					} else {
						// Disconnect goes by category id, so it drops whatever connection that
						// category holds.
						connectionService.disconnectAsync(currentConnectionDescriptor.getCategory().getId());
					}
				}
			}

			public int getStyle() {
				return IAction.AS_CHECK_BOX;
			}
		};


		openConnectionAction = new Action() {
			public String getText() {
				return "Open...";
			}

			public void run() {
				// Casts the first selected element, and is offered only for configurations: on
				// default selection and in the popup menu.
				ConnectionConfiguration aConnectionConfiguration = (ConnectionConfiguration) ((StructuredSelection)treeViewer.getSelection()).getFirstElement();
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().editConnectionConfiguration(aConnectionConfiguration);
			}
		};

		createConnectionAction = new Action() {
			public String getText() {
				return "New...";
			}

			public void run() {

				if (currentConnectionDescriptor == null) {
					return;
				}

				// Starts creating a configuration for the selected or inferred descriptor,
				// identified by its id.
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionConfiguration(currentConnectionDescriptor.getId());
			}
		};


		IActionBars actionBars = getViewSite().getActionBars();
		// Both actions start disabled until a selection gives them a target.
		connectAction.setEnabled(false);
		createConnectionAction.setEnabled(false);
		actionBars.getToolBarManager().add(createConnectionAction);
		actionBars.getToolBarManager().add(connectAction);
		actionBars.getToolBarManager().add(new Separator());
		actionBars.getToolBarManager().add(showPhysicalAction);
		actionBars.getToolBarManager().add(showSystemsAction);
	}

	private void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each show, so menuAboutToShow rebuilds it for the current
		// selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = treeViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					if (structuredSelection.size() != 1) {
						// Can't open multiple selection
						return;
					}

					Object selectedObject = structuredSelection.getFirstElement();
					if (selectedObject instanceof ConnectionConfiguration) {
						manager.add(openConnectionAction);
					} else if (selectedObject instanceof IConnectionDescriptor) {
						// New... is offered for descriptors and categories alike. Its run needs
						// currentConnectionDescriptor, which selecting a category clears.
						manager.add(createConnectionAction);
					} else if (selectedObject instanceof IConnectionCategory) {
						manager.add(createConnectionAction);
					}
				}
			}
		});

		Menu popupMenu = menuMgr.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(popupMenu);
		// Registering lets other plugins contribute items to this menu for the viewer's selection.
		getSite().registerContextMenu(menuMgr, treeViewer);
	}



	/**
	 * Adds the service listener as soon as the part has its site, using the same single instance
	 * as createListeners.
	 */
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		treeViewer.getControl().setFocus();
	}

}
