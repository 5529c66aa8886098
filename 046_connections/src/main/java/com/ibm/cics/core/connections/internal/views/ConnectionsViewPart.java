/*
 * Builds a workbench view with two resizable sections: a filtered tree of connection profiles and
 * a table of stored login credentials, each with a column of push buttons beside it. Selection in
 * the tree sets shared state, chiefly currentConfiguration and currentConnectionDescriptor, which
 * the connect, disconnect, edit and remove buttons, the toolbar actions and the context menu all
 * read. Listeners registered on the connection service, connection manager, credentials manager
 * and provider registry are called on arbitrary threads and post their work to the UI thread,
 * where they refresh the tree or table. createActions must run before any widget is built, because
 * the Add button's selection listener reads showProvidersAction while it is being constructed.
 * Credential assignment from the context menu runs as an undoable operation through the workbench
 * operation history.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionProviderRegistry;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;
import com.ibm.cics.core.connections.IWritableConnectionProvider;
import com.ibm.cics.core.connections.internal.CollectionUtils;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.connections.internal.ConnectingState;
import com.ibm.cics.core.connections.internal.ConnectionManager;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.ConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionUtils;
import com.ibm.cics.core.connections.internal.ExceptionState;
import com.ibm.cics.core.connections.internal.ExplorerConnectionProvider;
import com.ibm.cics.core.connections.internal.FilteredConnectionRegistry;
import com.ibm.cics.core.connections.internal.Function;
import com.ibm.cics.core.connections.internal.ILocationConnectionProvider;
import com.ibm.cics.core.connections.internal.InternalConnectionsPlugin;
import com.ibm.cics.core.connections.internal.RefreshConnectionProviderJob;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.eclipse.common.ui.LightweightSashForm;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.commands.operations.UndoContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.part.ViewPart;

/**
 * The Connections view part.
 * 
 * <p>
 * This view provides a user interface to create, edit and delete connections and login details.
 * 
 */
public class ConnectionsViewPart extends ViewPart {
	
	/**
	 * Keeps the tree's Add button, and the list of descriptors it offers, in step with the tree
	 * selection. It is a JFace selection listener, so it also fires on programmatic selection,
	 * unlike the SWT listener that drives the other buttons. Its provider field initialiser calls
	 * getConnectionProvider, which reads showProvidersAction, so that action must already exist
	 * when an instance is created.
	 */
	private class SelectionChangedListener implements ISelectionChangedListener {
		/**
		 * the Create Connection button
		 */
		private final Button button;
		
		/**
		 * createActions leaves showProvidersAction unchecked, so at construction this resolves to
		 * the registry's local provider rather than null.
		 */
		private IConnectionProvider provider = getConnectionProvider(TreeSelection.EMPTY);
		/**
		 * Together with category, this narrows what updateDescriptors collects; null means no
		 * restriction at that level.
		 */
		private IConnectionDescriptor descriptor;
		private IConnectionCategory category;
		
		/**
		 * The list of available connection descriptors can be empty, have a single element, or many
		 * <ul>
		 * <li>if empty, the Add button should be disabled</li>
		 * <li>if the selection is a descriptor then there is only a single element</li>
		 * <li>if the selection is a category then there may be more than one element</li>
		 * </ul>
		 */
		private List<IConnectionDescriptor> availableDescriptors = new ArrayList<IConnectionDescriptor>();

		public SelectionChangedListener(Button button) {
			this.button = button;
		}

		/**
		 * Reduces a single selected tree element to a descriptor, a category and the provider it
		 * sits under, then rebuilds availableDescriptors and enables the button only when that
		 * list is non-empty. A selection that is not an ITreeSelection leaves the previous three
		 * values in place but still recomputes the list from them.
		 */
		public void selectionChanged(SelectionChangedEvent event) {
			// represent the selection as a descriptor or a category
			if (event.getSelection() instanceof ITreeSelection) {
				ITreeSelection selection = (ITreeSelection)event.getSelection();
				
				// Zero or several selected elements clear both narrowing values. With providers
				// shown the provider becomes null, so the list stays empty and Add is disabled;
				// otherwise the local provider is used and every eligible descriptor is offered.
				if (selection.size() == 1) {
					Object selected = selection.getFirstElement();

					// A profile narrows the offer to its own descriptor, so Add creates another
					// profile of the same type.
					if (selected instanceof ConnectionProfile) {
						descriptor = ((ConnectionProfile)selected).getConnectionDescriptor();
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					}
					else if (selected instanceof IConnectionDescriptor) {
						descriptor = (IConnectionDescriptor)selected;
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					}
					else if (selected instanceof ConnectionProviderDescriptorNode) {
						descriptor = ((ConnectionProviderDescriptorNode)selected).connectionDescriptor;
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					}
					else if (selected instanceof IConnectionCategory) {
						category = (IConnectionCategory)selected;
						descriptor = null;
						provider = getConnectionProvider(selection);
					}
					else {
						provider = getConnectionProvider(selection);
						descriptor = null;
						category = null;
					}
				}
				else {
					provider = getConnectionProvider(TreeSelection.EMPTY);
					descriptor = null;
					category = null;
				}
			}

			updateDescriptors();
			
			// enable this button if the provider is a writable connection provider and
			// the current descriptors contains elements
			button.setEnabled(!availableDescriptors.isEmpty());
		}

		/**
		 * In provider mode each tree path starts at a provider, so the first segment of the first
		 * selected path is the owning provider. For example, the path provider, then descriptor
		 * node, then profile yields that provider. With an empty selection there is no path, hence
		 * null. Without provider mode every descriptor is taken to belong to the local provider.
		 */
		private IConnectionProvider getConnectionProvider(ITreeSelection selection) {
			if (showProvidersAction.isChecked()) {
				if (selection.isEmpty()) {
					return null;
				}
				return (IConnectionProvider)selection.getPaths()[0].getFirstSegment();
			}
			else {
				// assume the selected descriptor can only be in the local connection provider
				return connectionProviderRegistry.getLocalConnectionProvider();
			}
		}
		
		/**
		 * Fill the available descriptors from the current descriptor, or from all registered
		 * descriptors when there is none
		 */
		private void updateDescriptors() {
			// Cleared on every call so entries from an earlier selection never remain.
			availableDescriptors.clear();

			// Only a writable provider can take new configurations; for any other provider, or
			// null, the list stays empty and the Add button is disabled.
			if (provider instanceof IWritableConnectionProvider) {
				if (descriptor == null) {
					// The loop variable shadows the descriptor field, so each registry entry is
					// tested individually. For example, with category K selected and descriptors A
					// and B in K and C elsewhere, filterDescriptor rejects C and the list becomes
					// A and B.
					for (IConnectionDescriptor descriptor : connectionRegistry.getConnections()) {
						if (!filterDescriptor(descriptor)) {
							availableDescriptors.add(descriptor);
						}
					}
				}
				else {
					if (!filterDescriptor(descriptor)) {
						availableDescriptors.add(descriptor);
					}
				}
			}
		}

		/**
		 * Returns true to exclude a descriptor. Category membership is tested by object identity,
		 * not by id. A null category matches every descriptor.
		 */
		private boolean filterDescriptor(IConnectionDescriptor descriptor) {
			// we want the descriptor if it is NOT transient AND either it is in the specified category OR
			// there is no category specified, AND it is not filtered out of the view.
			return descriptor.isTransient() || (category != null && category != descriptor.getCategory()) || isFilteredConnectionType(descriptor);
		}
	}
	
	
	/**
	 * Decorating label provider for the connections tree that also supplies the plain text of each label.
	 */
	private class ConnectionsDecoratingStyledCellLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {
		/**
		 * Passes the styled provider, the ConnectionsLabelDecorator and a null decoration context
		 * straight to the JFace superclass.
		 */
		public ConnectionsDecoratingStyledCellLabelProvider(DelegatingStyledCellLabelProvider.IStyledLabelProvider labelProvider, ILabelDecorator decorator,
				IDecorationContext decorationContext) {
			super(labelProvider, decorator, decorationContext);
		}

		/**
		 * Supplies plain label text by flattening the styled text. The tree's PatternFilter reads
		 * element text through the viewer's ILabelProvider, so this lets filtering match what the
		 * user sees.
		 */
		public String getText(final Object element) {
			return getStyledText(element).getString();
		}
	}
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * the id of the view part
	 */
	public static String ID = "com.ibm.cics.explorer.connections_view"; //$NON-NLS-1$
	
	/**
	 * connection registration with filter service applied so connections not required are not shown
	 */
	private FilteredConnectionRegistry filteredRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());
	/**
	 * Set to a ConnectionsViewFilter in createConnectionsTree and handed to the FilteredTree that
	 * owns the tree viewer.
	 */
	private PatternFilter patternFilter;
	
	/**
	 * the viewer for the tree of connections
	 */
	private TreeViewer treeViewer;
	
	/**
	 * the width to be used to size the pushbuttons
	 */
	private static int BUTTON_WIDTH = 80;
	
	/**
	 * the content provider for the tree of connections
	 */
	private ConnectionsContentProvider connectionsContentProvider;
	
	/**
	 * the action to open the connection properties page
	 */
	private Action openConnectionAction;
	
	/**
	 * the action to delete an existing connection
	 */
	private Action deleteConnectionAction;
	
	/**
	 * action to refresh the contents of a provider
	 */
	private Action refreshProviderAction;
	
	/**
	 * the label provider for the tree
	 */
	private ConnectionsLabelProvider connectionsLabelProvider;
	
	/**
	 * the label provider for the credentials table
	 */
	private CredentialsLabelProvider credentialsLabelProvider;
	
	/**
	 * Map of configuration IDs to the events last generated for them.
	 */
	private Map<String, ConnectionServiceListener.ConnectionServiceEvent> configurationsToEvents = new HashMap<String, ConnectionServiceListener.ConnectionServiceEvent>();
	
	/**
	 * The Connect menu action
	 */
	private Action connectMenuAction;
	
	/**
	 * the disconnect menu action
	 */
	private Action disconnectMenuAction;
	
	/**
	 * the connection service - used to manages connections and the attached connection manager
	 */
	private final ConnectionService connectionService = InternalConnectionsPlugin.getDefault().getConnectionService();
	
	/**
	 * Taken from the connection service when the view is constructed; its credentials manager
	 * backs the login details table and the credentials menu.
	 */
	private final ConnectionManager connectionManager = connectionService.getConnectionManager();
	
	/**
	 * Used by the shared handler of the toolbar's create-connection menu items; other call sites
	 * look the service up from ConnectionsPlugin each time.
	 */
	private IConnectionUserInterfaceService connectionUserInterfaceService = ConnectionsPlugin.getDefault().getConnectionUserInterfaceService();
	/**
	 * the registry of connection providers
	 */
	private final ConnectionProviderRegistry connectionProviderRegistry = ConnectionProviderRegistry.getDefault();

	/**
	 * A second filtered view of the global registry, supplying the descriptors offered by the Add
	 * button and the toolbar menu. filteredRegistry, by contrast, is only asked whether a
	 * descriptor id is excluded.
	 */
	private FilteredConnectionRegistry connectionRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());
	
	/**
	 * Current connection configuration. Other connection widgets act on this configuration
	 */
	private ConnectionProfile currentConfiguration;
	
	/**
	 * Current connection descriptor. In most cases equivalent to current configuration, but for connection descriptors and
	 * categories no configuration will be available
	 */
	private IConnectionDescriptor currentConnectionDescriptor;

	/**
	 * the connection manager listener we are using
	 */
	private ConnectionManagerListener connectionManagerListener;
	
	/**
	 * the menu manager that provides the sub-menu used for selecting the
	 * credentials to be applied to a connection.
	 */
	private MenuManager setCredentialsMenuManager;
	
	/**
	 * handler for the global undo action
	 */
	private UndoActionHandler undoActionHandler;
	
	/**
	 * action for toggling visibility of providers
	 */
	private Action showProvidersAction;
	
	/**
	 * action for adding a provider
	 */
	private Action addProvidersAction;

	/**
	 * Decoration colour, disposed with the view
	 */
	private Color decorationColor = new Color(Display.getDefault(), 149, 125, 71); 
	
	/**
	 * the action to export connections
	 */
	private Action exportConnectionsActions;
	
	/**
	 * the action to edit a connection provider
	 */
	private Action editProviderAction;
	
	/**
	 * the action to remove a connection provider
	 */
	private Action removeProviderAction;
	
	/**
	 * an action to expand all
	 */
	private Action expandAllAction;
	
	/**
	 * an action to collapse all
	 */
	private Action collapseAllAction;
	
	/**
	 * an action to create a connection
	 */
	private Action createConnectionToolbarAction;
	/**
	 * The selection listener used by the items of the create connection menu
	 */
	private SelectionAdapter connectionMenuItemSelectionListener;
	
	
	/**
	 * Called on whichever thread raised the event, so all work is posted to the UI thread. There
	 * it records the event against its profile id, refreshes the profile's parent in the tree,
	 * refreshes both label providers, and calls setCurrentConfiguration again with the same
	 * profile so the connect and disconnect buttons reflect the new connection state.
	 */
	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

		public void event(final ConnectionServiceEvent event) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					ConnectionProfile connectionConfiguration = event.getConnectionProfile();
					if (connectionConfiguration != null) {
						configurationsToEvents.put(connectionConfiguration.getId(), event);
					}
					treeViewer.refresh(connectionsContentProvider.getParent(event.getConnectionProfile()));
					connectionsLabelProvider.refreshLabels();
					// Re-applying the unchanged profile recomputes button enablement from the
					// state the event just changed; with no profile selected it simply re-disables
					// both buttons.
					setCurrentConfiguration(currentConfiguration);
					credentialsLabelProvider.refreshLabels();
				}
			});
		}

	};
	
	
	/**
	 * Created in createPartControl before any widget, because every section, composite, table and
	 * separator in the view is made through it.
	 */
	private FormToolkit formToolkit;

	private Section connectionsSection;

	private Section credentialsSection;

	private Button createConnectionButton;

	private Button openConnectionButton;

	private Button deleteConnectionButton;

	private Button connectButton;

	private Button disconnectButton;

	private TableViewer credentialsTableViewer;

	private Button createCredentialsButton;

	private Button deleteCredentialsButton;

	private Button openCredentialsButton;

	private CredentialsManagerListener credentialsManagerListener;

	private IConnectionProviderRegistry.ConnectionProviderRegistryListener connectionProviderRegistryListener;

	private CredentialsContentProvider credentialsContentManager;

	private Action openCredentialsAction;

	private Action removeCredentialsAction;

	/**
	 * Named after this class's package, so its output groups with the package's other loggers.
	 */
	private static final Logger logger = Logger.getLogger(ConnectionsViewPart.class.getPackage().getName());

	/**
	 * Create the part control and sets up helper objects.
	 * 
	 * @param parent {@inheritDoc}
	 * @see ViewPart#createPartControl(Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {
		logger.log(Level.INFO, "createPartControl"); //$NON-NLS-1$
		// Must exist before createSashForm, which builds all its sections and composites through
		// this toolkit.
		formToolkit = new FormToolkit(parent.getDisplay());

		createSashForm(parent);
	}

	/**
	 * The order matters: actions come first because the Add button's listener and the popup menu
	 * read them, then the connections section, which is placed first in the sash, then the
	 * credentials section. The popup menu needs treeViewer, and the listeners need both viewers
	 * and all buttons, so those two steps come last.
	 */
	private void createSashForm(Composite parent) {
		createActions();
		
		final SashForm sashForm = new LightweightSashForm(parent, formToolkit, SWT.HORIZONTAL);
		
		connectionsSection = formToolkit.createSection(sashForm, Section.TITLE_BAR);
		connectionsSection.setText(Messages.ConnectionsViewPart_Connections_lbl);
		
		createConnectionsTree(connectionsSection);
		
		credentialsSection = formToolkit.createSection(sashForm, Section.TITLE_BAR);
		credentialsSection.setText(Messages.ConnectionsViewPart_LoginDetails_lbl);
		
		createCredentialsTable(credentialsSection);
		
		// Weights are relative, so with 12 and 7 the connections section gets 12/19, about 63
		// percent, of the sash's length.
		sashForm.setWeights(new int[] {12, 7});
		
		createPopupMenu();
		
		createListeners();
		
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.ibm.cics.explorer.connections_view"); //$NON-NLS-1$
		
		/*
		 * listen for resize events and determine if we need to re-orient the sash form. We compare the
		 * height of the parent to its width and either lay the sections out left to right, or down the page.
		 */
		parent.addControlListener(new ControlAdapter() {
			// Stacks the sections top to bottom when the view is taller than wide, and side by
			// side otherwise. For a 300 by 600 area, 600 > 300, so the result is SWT.VERTICAL. The
			// layout runs only when the orientation actually changes, not on every resize.
			public void controlResized(ControlEvent e) {
				int desiredOrientation = parent.getSize().y > parent.getSize().x ? SWT.VERTICAL : SWT.HORIZONTAL;
				int currentOrientation = sashForm.getOrientation();
				if (desiredOrientation != currentOrientation) {
					sashForm.setOrientation(desiredOrientation);
					// Passing true twice flushes cached sizes throughout the subtree, so both
					// sections reflow for the new orientation.
					sashForm.getParent().layout(true, true);
				}
			}
		});
	}

	/**
	 * Lays out a two-column grid with the table filling the left cell and a column of buttons on
	 * the right, then wires the table viewer to the credentials manager.
	 */
	private void createCredentialsTable(Composite parent) {
		Composite sectionClient = formToolkit.createComposite(parent);
		((Section) parent).setClient(sectionClient);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		sectionClient.setLayout(gridLayout);
		
		Composite tableComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		tableComposite.setLayout(gridLayout);
		// Grabbing both directions lets the table take all the space the button column does not
		// need.
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
		tableComposite.setLayoutData(data);
		
		Composite buttonsComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginWidth = 0;
		buttonsComposite.setLayout(gridLayout);
		// The buttons fill the full height but do not grab width, so the column is only as wide as
		// its widest button.
		buttonsComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
		
		Table table = formToolkit.createTable(tableComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		data = new GridData(GridData.FILL_BOTH);
		table.setLayoutData(data);
		
		credentialsTableViewer = new TableViewer(table);
		credentialsContentManager = new CredentialsContentProvider();
		credentialsTableViewer.setContentProvider(credentialsContentManager);
		
		credentialsLabelProvider = new CredentialsLabelProvider();
		credentialsTableViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(credentialsLabelProvider), new CredentialsLabelDecorator(), null));
		// The credentials manager itself is the input; CredentialsContentProvider turns it into
		// table rows.
		credentialsTableViewer.setInput(connectionService.getConnectionManager().getCredentialsManager());

		// Matches credentials by ID instead of object identity, so a replacement object with the
		// same ID maps to the existing row. The credentials listener relies on this when it
		// refreshes a row using the replacement from a modification event. Other element types
		// fall back to their own hashCode and equals.
		credentialsTableViewer.setComparer(new IElementComparer() {

			public int hashCode(Object element) {
				if (element instanceof CredentialsConfiguration) {
					return ((CredentialsConfiguration)element).getID().hashCode();
				}
				return element.hashCode();
			}

			public boolean equals(Object first, Object second) {
				if (first instanceof CredentialsConfiguration && second instanceof CredentialsConfiguration) {
					return ((CredentialsConfiguration)first).getID().equals(((CredentialsConfiguration)second).getID());
				} else {
					return first.equals(second);
				}
			}
		});
		
		createCredentialsButtons(buttonsComposite);
	}

	/**
	 * Creates the trees and buttons associated with connections.
	 * 
	 * @param parent
	 *            the parent composite
	 */
	private void createConnectionsTree(Composite parent) {
		// Builds the filtered connections tree on the left and its button column on the right. The
		// viewer must exist before createConnectionsButtons runs, because the Add button registers
		// a selection listener on it.
		Composite sectionClient = formToolkit.createComposite(parent);
		((Section) parent).setClient(sectionClient);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		sectionClient.setLayout(gridLayout);
		
		Composite treeComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		treeComposite.setLayout(gridLayout);
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
		treeComposite.setLayoutData(data);
		
		Composite buttonsComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, true);
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginWidth = 0;
		buttonsComposite.setLayout(gridLayout);
		buttonsComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
		
		// set up the pattern filter to take into account leading wildcards
		patternFilter = new ConnectionsViewFilter();
		// With leading wildcards the typed text may match anywhere in a label, not only at its
		// start.
		patternFilter.setIncludeLeadingWildcard(true);
		
		// SWT.MULTI permits multi-selection, which the Remove button, the credentials submenu and
		// the Remove Credentials action all iterate over.
		final FilteredTree filter = new FilteredTree(treeComposite, SWT.BORDER|SWT.MULTI|SWT.FULL_SELECTION|SWT.H_SCROLL|SWT.V_SCROLL, patternFilter, true);
		treeViewer = filter.getViewer();
		
		// JFace uses this comparer rather than plain equals when it locates elements for refresh,
		// remove, reveal, expand and select.
		treeViewer.setComparer(new ConnectionConfigurationElementComparer());

		Tree tree = treeViewer.getTree();
		data = new GridData(GridData.FILL_BOTH);
		tree.setLayoutData(data);

		connectionsContentProvider = new ConnectionsContentProvider();
		ConnectionsLabelProvider labelProvider = new ConnectionsLabelProvider();
		connectionsLabelProvider = labelProvider;
		treeViewer.setContentProvider(connectionsContentProvider);
		ConnectionsLabelProvider connectionsLabelProvider = new ConnectionsLabelProvider();
		// Wraps a label provider so the tree receives styled text plus ConnectionsLabelDecorator
		// decorations, and plain text for the pattern filter.
		treeViewer.setLabelProvider(new ConnectionsDecoratingStyledCellLabelProvider(new DelegateLabelProvider(connectionsLabelProvider), new ConnectionsLabelDecorator(), null));
		// The connection service is the tree's input; ConnectionsContentProvider derives the root
		// elements from it.
		treeViewer.setInput(connectionService);
		// Shows the root elements and their children already expanded.
		treeViewer.expandToLevel(2);

		// A default ViewerComparator orders siblings by their label text.
		treeViewer.setComparator(new ViewerComparator());

		createConnectionsButtons(buttonsComposite);
	}

	private void createCredentialsButtons(final Composite aComposite) {
		// Every button is at least BUTTON_WIDTH (80) pixels wide and grabs extra width, so the
		// buttons share one width. createFrom gives each control its own GridData, because SWT
		// layout data must not be shared between controls.
		GridData buttonData = GridDataFactory.fillDefaults().minSize(BUTTON_WIDTH, -1).grab(true, false).create();
		
		createCredentialsButton = new Button(aComposite, SWT.PUSH);
		createCredentialsButton.setText(Messages.ConnectionsViewPart_Add);
		createCredentialsButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		openCredentialsButton = new Button(aComposite, SWT.PUSH);
		openCredentialsButton.setText(Messages.ConnectionsViewPart_Edit_prompt);
		openCredentialsButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		deleteCredentialsButton = new Button(aComposite, SWT.PUSH);
		deleteCredentialsButton.setText(Messages.ConnectionsViewPart_Remove);
		deleteCredentialsButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		openCredentialsButton.setEnabled(false);
		deleteCredentialsButton.setEnabled(false);
		
		createCredentialsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The new row arrives later through the credentials manager listener's added
				// event, not here.
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createCredentialsConfiguration();
			}
		});
		
		openCredentialsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openCredentialsAction.run();
			}
		});
		
		deleteCredentialsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The table was created without SWT.MULTI, so at most one row is selected, and the
				// button is enabled only when a row is. Only the manager is told; the row
				// disappears when the removal event reaches the listener.
				if (credentialsTableViewer.getSelection() instanceof StructuredSelection) {
					CredentialsConfiguration credentialsConfiguration = (CredentialsConfiguration)((StructuredSelection)credentialsTableViewer.getSelection()).getFirstElement();
					connectionManager.getCredentialsManager().remove(credentialsConfiguration.getID());
				}
			}
		});
	}

	/**
	 * Creates the buttons for the connections tree.
	 * 
	 * @param aComposite the composite holding the buttons
	 */
	private void createConnectionsButtons(final Composite aComposite) {
		// Edit, Remove, Connect and Disconnect start disabled; setCurrentConfiguration enables
		// them once the tree selection is known. The Add button is driven separately by its own
		// SelectionChangedListener.
		GridData buttonData = GridDataFactory.fillDefaults().minSize(BUTTON_WIDTH, -1).grab(true, false).create();
		createConnectionButton = createCreateConnectionButton(aComposite);
		createConnectionButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		openConnectionButton = new Button(aComposite, SWT.PUSH);
		openConnectionButton.setText(Messages.ConnectionsViewPart_Edit_prompt);
		
		openConnectionButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		deleteConnectionButton = new Button(aComposite, SWT.PUSH);
		deleteConnectionButton.setText(Messages.ConnectionsViewPart_Remove);
		deleteConnectionButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());

		Label separator = formToolkit.createSeparator(aComposite, SWT.HORIZONTAL);
		GridData separatorData = new GridData(SWT.FILL, SWT.NONE, false, false);
		separator.setLayoutData(separatorData);
		
		connectButton = new Button(aComposite, SWT.PUSH);
		connectButton.setText(Messages.ConnectionsViewPart_Connect);
		connectButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		disconnectButton = new Button(aComposite, SWT.PUSH);
		disconnectButton.setText(Messages.ConnectionsViewPart_Disconnect);
		disconnectButton.setLayoutData(GridDataFactory.createFrom(buttonData).create());
		
		deleteConnectionButton.setEnabled(false);
		openConnectionButton.setEnabled(false);
		connectButton.setEnabled(false);
		disconnectButton.setEnabled(false);

		connectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Connection is requested by profile id and runs asynchronously; the state change
				// comes back through connectionServiceListener, which updates the buttons.
				if (currentConfiguration != null) {
					connectionService.connectAsync(currentConfiguration.getId());
				}
			}
		});

		disconnectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Disconnection works on the whole category id. For a category that supports
				// several connections, multiConnectionPreDisconnect first switches the category to
				// the selected profile's open connection.
				if (currentConfiguration != null) {
					if (ConnectionUtils.supportsMultipleConnections(currentConnectionDescriptor)) {
						multiConnectionPreDisconnect();
					}
					connectionService.disconnectAsync(currentConnectionDescriptor.getCategory().getId());
				}
			}
		});

		openConnectionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// open the Edit Connection Wizard
				Object selectedObject = ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
				// A profile opens its parameter editor, while a location provider reuses
				// editProviderAction, which reads the same tree selection.
				if (selectedObject instanceof ConnectionProfile) {
					ConnectionProfile aConnectionConfiguration = (ConnectionProfile) selectedObject;
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
							.editConnectionParameters(aConnectionConfiguration.getId());					
				} else if (selectedObject instanceof ILocationConnectionProvider) {
					editProviderAction.run();
				}
			}
		});

		deleteConnectionButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// get the selection
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();

				// remove the selection
				for (Object selectedObject : selection.toList()) {
					// Deletes every selected element. The button is enabled only when isDeletable
					// accepts all of them, so each profile here has a writable provider and the
					// cast holds. The tree itself is updated by the removal events from the
					// manager or registry listeners.
					if (selectedObject instanceof ConnectionProfile) {
						ConnectionProfile aConnectionConfiguration = (ConnectionProfile) selectedObject;
						String message = MessageFormat.format(Messages.ConnectionsViewPart_Removed_Connection_Success_Message,
								aConnectionConfiguration.getName());
						IWritableConnectionProvider connectionProvider = (IWritableConnectionProvider) aConnectionConfiguration.getConnectionProvider();
						connectionProvider.removeConfiguration(aConnectionConfiguration.getId());
						// defer the status message reporting the removal
						ViewHelper.setDeferredStatusInformationMessage(message);
					} else if (selectedObject instanceof IConnectionProvider) {
						// remove the selected provider
						IConnectionProvider connectionProvider = (IConnectionProvider) selectedObject;
						connectionProviderRegistry.removeConnectionProvider(connectionProvider);
					}
				}
			}
		});
	}

	/**
	 * Creates the Add button of the connections tree, enabled according to the tree selection
	 */
	private Button createCreateConnectionButton(final Composite composite) {
		// The button's state lives in a SelectionChangedListener registered on treeViewer, which
		// is why the tree must already exist. On click, the ids of the listener's current
		// availableDescriptors are passed as an array. For example, selecting a category holding
		// descriptors A and B passes both ids.
		Button button = new Button(composite, SWT.PUSH);
		button.setText(Messages.ConnectionsViewPart_Add);
		
		// When the tree selection is changed, update the
		// button according to what is selected.
		final SelectionChangedListener listener = new SelectionChangedListener(button);
		treeViewer.addSelectionChangedListener(listener);
		
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				List<String> availableDescriptorIds = CollectionUtils.transform(listener.availableDescriptors, new Function<IConnectionDescriptor, String>() {

					public String evaluate(IConnectionDescriptor element) {
						return element.getId();
					}});
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionConfiguration(availableDescriptorIds.toArray(new String[0]));
			}
		});
					
		return button;
	}
	
	private void createListeners() {
		// Double-click or Enter on a profile opens its editor, while a single click updates
		// currentConfiguration and currentConnectionDescriptor and, through
		// setCurrentConfiguration, the button enablement.
		treeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				Object treeSelection = e.item.getData();
				if (treeSelection instanceof ConnectionProfile) {
					openConnectionAction.run();
				}
			}

			public void widgetSelected(SelectionEvent e) {
				int numberOfSelectedItems = ((StructuredSelection) treeViewer.getSelection()).size();
				// State is tracked only when exactly one element is selected; in that case the
				// clicked item is the selection.
				if (numberOfSelectedItems == 1) {
					Object selectedObject = e.item.getData();
					if (selectedObject instanceof ConnectionProfile) {
						setCurrentConfiguration((ConnectionProfile) e.item.getData());
					} else if (selectedObject instanceof IConnectionCategory) {
						// category but not a configuration is selected
						setCurrentConfiguration(null);
						IConnectionCategory connectionCategory = (IConnectionCategory)e.item.getData();
						// The first descriptor of the category is used; if the category has none,
						// the previous descriptor is kept.
						if (connectionCategory.getConnections().length > 0) {
							currentConnectionDescriptor = connectionCategory.getConnections()[0];
						}
					} else if (selectedObject instanceof IConnectionDescriptor) {
						// descriptor but not a configuration is selected
						setCurrentConfiguration(null);
						currentConnectionDescriptor = (IConnectionDescriptor) e.item.getData();
					} else if (selectedObject instanceof ConnectionProviderDescriptorNode) {
						// description of provider/category combination
						currentConnectionDescriptor = ((ConnectionProviderDescriptorNode) selectedObject).connectionDescriptor;
						setCurrentConfiguration(null);
					} else {
						// anything else is selected
						setCurrentConfiguration(null);
						currentConnectionDescriptor = null;
					}
				} else {
					// none or multiples are selected
					setCurrentConfiguration(null);
					currentConnectionDescriptor = null;
				}
			}
		});

		// Sets the tree's single tooltip to describe the item under the pointer. A profile in an
		// ExceptionState shows the error message and any other profile shows its description. A
		// provider shows its registry status message unless the status is OK. Anything else clears
		// the tooltip. Profile tooltips are reset only when the text changes, so moving within one
		// item does not set it repeatedly.
		treeViewer.getTree().addMouseMoveListener(new MouseMoveListener() {

			public void mouseMove(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TreeItem item = treeViewer.getTree().getItem(point);
				if (item == null) {
					return;
				}

				Object itemUnderMouse = item.getData();
				if (itemUnderMouse instanceof ConnectionProfile) {
					ConnectionProfile connectionConfiguration = (ConnectionProfile)itemUnderMouse;
					IConnectionState connectionState = connectionService.getConnectionState(connectionConfiguration);
					
					if (connectionState instanceof ExceptionState) {
						String oldToolTipText = treeViewer.getTree().getToolTipText();
						String newToolTipText = ((ExceptionState)connectionState).getMessage();
						if (!newToolTipText.equals(oldToolTipText)) {
							treeViewer.getTree().setToolTipText(newToolTipText);
						}
					} else {
						String oldToolTipText = treeViewer.getTree().getToolTipText();
						String newToolTipText = connectionConfiguration.getDescription();
						// A null description is passed straight through, which clears the tooltip;
						// testing for null first keeps equals from being called on null.
						if (newToolTipText == null || !newToolTipText.equals(oldToolTipText)) {
							treeViewer.getTree().setToolTipText(newToolTipText);
						}
					}
				} else if (itemUnderMouse instanceof IConnectionProvider) {
					IConnectionProvider connectionProvider = (IConnectionProvider)itemUnderMouse;
					IStatus status = connectionProviderRegistry.getConnectionProviderStatus(connectionProvider);
					if (status.getSeverity() == IStatus.OK) {
						treeViewer.getTree().setToolTipText(""); //$NON-NLS-1$
					} else {
						treeViewer.getTree().setToolTipText(status.getMessage());
					}
				} else {
					treeViewer.getTree().setToolTipText(""); //$NON-NLS-1$
				}
			}
		});
		
		credentialsTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				refreshCredentialsButtonEnablement();
			}
		});
		
		credentialsTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				openCredentialsAction.run();
			}
		});
		
		// Registered only after all widgets exist, because each listener updates the viewers or
		// buttons. dispose marks these same instances stale rather than removing them.
		connectionService.addConnectionServiceListener(connectionServiceListener);
		
		connectionManager.addListener(getConnectionManagerListener());
		connectionManager.getCredentialsManager().addCredentialsManagerListener(getCredentialsManagerListener());
		connectionProviderRegistry.addListener(getConnectionProviderRegistyListener());
	}

	private void refreshCredentialsButtonEnablement() {
		// Edit and Remove are enabled only while some row is selected.
		IStructuredSelection selection = (IStructuredSelection)credentialsTableViewer.getSelection();
		Object firstElement = selection.getFirstElement();
		openCredentialsButton.setEnabled(firstElement != null);
		deleteCredentialsButton.setEnabled(firstElement != null);
	}

	private CredentialsManagerListener getCredentialsManagerListener() {
		// Created once, so the instance registered in createListeners is the one dispose marks
		// stale. Events are posted to the UI thread, and each widget is checked for disposal
		// because the posted work may run after the view has closed. An added event adds a row, a
		// modified event refreshes that row and the whole tree with labels, and a removed event
		// removes the row.
		if (credentialsManagerListener == null) {
			credentialsManagerListener = new CredentialsManagerListener() {
				public void event(final CredentialsManagerEvent event) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (event instanceof CredentialAddedEvent) {
								if (!credentialsTableViewer.getTable().isDisposed()) {
									credentialsTableViewer.add(((CredentialsManagerListener.CredentialAddedEvent) event).getCredentialsConfiguration());
								}
							} else if (event instanceof CredentialModifiedEvent) {
								if (!credentialsTableViewer.getTable().isDisposed()) {
									credentialsTableViewer.refresh(((CredentialModifiedEvent)event).getReplacement());
								}
								if (!treeViewer.getTree().isDisposed()) {
									treeViewer.refresh(true);
								}
							} else if (event instanceof CredentialRemovedEvent) {
								if (!credentialsTableViewer.getTable().isDisposed()) {
									credentialsTableViewer.remove(((CredentialRemovedEvent)event).getRemoved());
								}
							}
						}
					});
				}
			};
		}
		return credentialsManagerListener;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose() {
		// The superclass dispose runs first, then listener cleanup and the colour.
		super.dispose();
		// The listeners are marked stale instead of removed; their managers drop them at the next
		// event.
		connectionServiceListener.makeStale();
		connectionManagerListener.makeStale();
		credentialsManagerListener.makeStale();
		connectionProviderRegistryListener.makeStale();
		// The guard lets a repeated dispose skip a colour that is already released.
		if (decorationColor != null && !decorationColor.isDisposed()) {
			decorationColor.dispose();
		}
	}

	/**
	 * Runnable to update the view based on changes to the connections.
	 * 
	 * <p>A runnable is used so we can defer the updates to the UI thread
	 * needed to synchronise changes from non-UI threads.
	 */
	private class UpdateRunnable implements Runnable {

		/**
		 * The manager event that caused the change, read in run on the UI thread.
		 */
		private final ConnectionManagerListener.ConnectionManagerEvent event;

		/**
		 * Construct with the event that has caused the changes.
		 * 
		 * @param event the event that has caused the changes
		 */
		public UpdateRunnable(
				ConnectionManagerListener.ConnectionManagerEvent event) {
			this.event = event;
		}

		/**
		 * Updates the UI based on changes to the connections.
		 */
		public void run() {
			// Each branch first re-announces the same input to the content provider, so it can
			// rebuild its view of the model, before the affected part of the tree is refreshed.
			if (event instanceof ConnectionManagerListener.ConnectionProfileUpdatedEvent) {
				treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);
				treeViewer.refresh(((ConnectionManagerListener.ConnectionProfileUpdatedEvent)event).getConnectionProfile(), true);
			} else if (event instanceof ConnectionManagerListener.ConnectionProfileAddedEvent) {
				// The added profile is then revealed and selected, and its part of the tree is
				// expanded so the new item is visible.
				treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);

				// if we are showing providers, refresh the provider and expand it
				// otherwise, refresh the category
				ConnectionProfile addedConfiguration = ((ConnectionManagerListener.ConnectionProfileAddedEvent)event).getConnectionProfile();
				IConnectionDescriptor connectionDescriptor = addedConfiguration.getConnectionDescriptor();
				IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(connectionDescriptor.getCategory().getId());
				// In provider mode a fresh provider and descriptor node is built just for the
				// lookup, so expandToLevel finds the existing tree item only through the viewer's
				// element comparison.
				if (showProvidersAction.isChecked()) {
					// expand the provider
					treeViewer.refresh(addedConfiguration.getConnectionProvider(), true);
					treeViewer.expandToLevel(addedConfiguration.getConnectionProvider(), 1);
					ConnectionProviderDescriptorNode providerDescriptorNode = new ConnectionProviderDescriptorNode(
							connectionDescriptor,
							addedConfiguration.getConnectionProvider());
					treeViewer.expandToLevel(providerDescriptorNode, 1);
				} else {
					// When the category holds exactly one descriptor, the category itself is
					// refreshed and expanded. With more, the descriptor is refreshed and expanded
					// first, and then the category.
					if (connectionCategory.getConnections().length == 1) {
						treeViewer.refresh(connectionCategory, true);
						treeViewer.expandToLevel(connectionCategory, 1);
					} else {
						treeViewer.refresh(connectionDescriptor, true);
						treeViewer.expandToLevel(connectionDescriptor, 1);
						treeViewer.refresh(connectionCategory, true);
					}
				}
				treeViewer.reveal(addedConfiguration);
				// setSelection updates JFace listeners such as the Add button's, but programmatic
				// selection raises no SWT selection event. The button enablement is therefore
				// updated by calling setCurrentConfiguration directly.
				treeViewer.setSelection(new StructuredSelection(addedConfiguration));
				setCurrentConfiguration(addedConfiguration);
			} else if (event instanceof ConnectionManagerListener.ConnectionProfileRemovedEvent) {
				treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);

				// clear the current configuration if it is the one removed
				if (currentConfiguration != null && ((ConnectionManagerListener.ConnectionProfileRemovedEvent)event).getConnectionProfile().getId().equals(currentConfiguration.getId())) {
					setCurrentConfiguration(null);
				}
				
				// refresh based on what this configuration was removed from
				ConnectionManagerListener.ConnectionProfileRemovedEvent configurationRemovedEvent = (ConnectionManagerListener.ConnectionProfileRemovedEvent) event;
				ConnectionProfile removedConfiguration = configurationRemovedEvent.getConnectionProfile();
				// The item is removed before its parents are refreshed, following the same
				// provider or category choice as in the added case.
				treeViewer.remove(removedConfiguration);
				IConnectionDescriptor connectionDescriptor = removedConfiguration.getConnectionDescriptor();
				IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(connectionDescriptor.getCategory().getId());
				if (showProvidersAction.isChecked()) {
					// refresh the provider
					treeViewer.refresh(removedConfiguration.getConnectionProvider(), true);
				} else {
					if (connectionCategory.getConnections().length == 1) {
						treeViewer.refresh(connectionCategory, true);
					} else {
						treeViewer.refresh(connectionDescriptor, true);
						// then refresh the category
						treeViewer.refresh(connectionCategory, true);
					}
				}
			}
		}
	}
	
	private IConnectionProviderRegistry.ConnectionProviderRegistryListener getConnectionProviderRegistyListener() {
		// Created once, so dispose marks the registered instance stale. The content provider is
		// always told about the change, but the tree is refreshed only in provider mode, because
		// only then are providers shown. An addition refreshes the root and expands the new
		// provider, a removal refreshes the root, and an update refreshes that provider.
		if (connectionProviderRegistryListener == null) {
			connectionProviderRegistryListener = new IConnectionProviderRegistry.ConnectionProviderRegistryListener() {

				public void event(final IConnectionProviderRegistry.ConnectionProviderRegistryEvent event) {
					
					// Dispatch to UI thread.
					Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
					display.asyncExec(new Runnable() {
	
						public void run() {
							if (event instanceof IConnectionProviderRegistry.ConnectionProviderAddedEvent) {
								treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);
								if (showProvidersAction.isChecked()) {
									treeViewer.refresh(connectionService);
									// expand the new provider
									treeViewer.setExpandedState(((IConnectionProviderRegistry.ConnectionProviderAddedEvent)event).getConnectionProvider(), true);								
								}
							}
							else if (event instanceof IConnectionProviderRegistry.ConnectionProviderRemovedEvent) {
								treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);
								// refresh the tree
								if (showProvidersAction.isChecked()) {
									treeViewer.refresh(connectionService);
								}
							}
							else if (event instanceof IConnectionProviderRegistry.ConnectionProviderUpdatedEvent) {
								treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);
								// refresh the updated provider
								if (showProvidersAction.isChecked()) {
									treeViewer.refresh(((IConnectionProviderRegistry.ConnectionProviderUpdatedEvent)event).getConnectionProvider());
								}
							}
						}
					});
				}
				
			};
		}
		return connectionProviderRegistryListener;
	}
	
	/**
	 * Get the connection manager listener that forwards changes to the model
	 * to the connections view.
	 * 
	 * @return the connection manager listener
	 */
	private ConnectionManagerListener getConnectionManagerListener() {
		// Created once and reused, so dispose marks the same registered instance stale. All
		// handling is deferred to UpdateRunnable on the UI thread.
		if (connectionManagerListener == null) {
			connectionManagerListener = new ConnectionManagerListener() {

				public void event(final ConnectionManagerEvent event) {
					// Dispatch to UI thread.
					Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
					display.asyncExec(new UpdateRunnable(event));

				}

			};
		}
		return connectionManagerListener;
	}

	/**
	 * Answers whether the passed object represents a deletable connection
	 * configuration.
	 */
	private boolean isDeletableConnectionConfiguration(Object element) {
		// Only profiles whose provider is writable can be removed; profiles from any other
		// provider are not deletable.
		if (element instanceof ConnectionProfile && ((ConnectionProfile) element).getConnectionProvider() instanceof IWritableConnectionProvider) {
			return true;
		}
		return false;
	}
		
	/**
	 * Answers true if the selected connection provider can be removed
	 * from the provider registry.
	 */
	private boolean isDeletableProvider(Object element) {
		// Location providers other than the explorer provider and the local provider can be
		// removed.
		if (element instanceof ILocationConnectionProvider && 
				!(element instanceof ExplorerConnectionProvider) && 
				element != connectionProviderRegistry.getLocalConnectionProvider()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Answers whether the object represents something that is deletable
	 */
	private boolean isDeletable(Object element) {
		// An element qualifies if either test accepts it; for example, a profile from a writable
		// provider passes the first test.
		if (!isDeletableConnectionConfiguration(element) && !isDeletableProvider(element)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Answers whether the delete button should be enabled, based on the current selection
	 * 
	 * @return true if the Delete connection button should be enabled.
	 */
	private boolean getDeleteButtonEnablement() {
		// Returns true only when every selected element is deletable. For example, selecting two
		// writable profiles and one read-only profile disables Remove.
		ISelection sel = treeViewer.getSelection();
		if (sel.isEmpty()) {
			// nothing is selected
			return false;
		} else {
			// see if all the selected items on the tree are deletable
			Iterator<?> iterator = ((IStructuredSelection) treeViewer.getSelection()).toList().iterator();
			while (iterator.hasNext()) {
				Object selectedObject = iterator.next();
				if (!isDeletable(selectedObject)) {
					// return false if one of the selected items is not deletable
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Set the enablement for the open connection button. This is true if the first selected item
	 * is a connection configuration or an editable connection provider.
	 */
	private void refreshOpenConnectionButtonEnablement() {
		Object selectedObject = ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
		// The provider test matches isDeletableProvider, so Edit is enabled for exactly the
		// providers that Remove accepts, and also for any profile.
		if (selectedObject instanceof ConnectionProfile) {
			openConnectionButton.setEnabled(true);
		} else if (selectedObject instanceof ILocationConnectionProvider &&
				!(selectedObject instanceof ExplorerConnectionProvider) && 
				selectedObject != connectionProviderRegistry.getLocalConnectionProvider()) {
			openConnectionButton.setEnabled(true);
		} else {
			openConnectionButton.setEnabled(false);
		}
	}

	/**
	 * Sets the connection configuration for the view. 
	 * 
	 * @param connectionConfiguration the connection configuration associated with the view
	 */
	private void setCurrentConfiguration(ConnectionProfile connectionConfiguration) {
		// Enablement starts from whether a profile was passed, while Edit and Remove are
		// recomputed from the current tree selection whatever the argument. For a profile whose
		// category has a connectable, Connect and Disconnect follow the live state. Without a
		// connectable both are enabled. When the profile has no descriptor, Connect, Disconnect
		// and Edit are disabled and currentConfiguration keeps its earlier value.
		this.connectButton.setEnabled(connectionConfiguration != null);
		this.disconnectButton.setEnabled(connectionConfiguration != null);
		refreshOpenConnectionButtonEnablement();
		this.deleteConnectionButton.setEnabled(getDeleteButtonEnablement());
		
		// A null configuration clears currentConfiguration, so the connect and disconnect
		// actions no longer refer to the previous profile.
		if (connectionConfiguration == null) {					
			currentConfiguration = null;
			return;
		}
		
		// This overwrites currentConnectionDescriptor too, so disconnect then works on this
		// profile's category.
		currentConnectionDescriptor = connectionConfiguration.getConnectionDescriptor();
		if (currentConnectionDescriptor != null) {
			String connectionCategoryId = currentConnectionDescriptor.getCategory().getId();
			IConnectable connectable = connectionService.getConnectable(connectionCategoryId);
			// currentConfiguration is set whether or not the category has a connectable; without
			// one both buttons are enabled.
			currentConfiguration = connectionConfiguration;
			if (connectable != null) {
				IConnectionState connectionState = connectionService.getConnectionState(connectionConfiguration);

				// Only ConnectedState counts as connected. For example, a profile in
				// ConnectingState gets Connect enabled and Disconnect disabled.
				boolean isConnected = connectionState instanceof ConnectedState;
				this.connectButton.setEnabled(!isConnected);
				this.disconnectButton.setEnabled(isConnected);
				
				currentConfiguration = connectionConfiguration;
			} else {
				this.connectButton.setEnabled(true);
				this.disconnectButton.setEnabled(true);
			}
		} else {
			this.connectButton.setEnabled(false);
			this.disconnectButton.setEnabled(false);
			this.openConnectionButton.setEnabled(false);
		}
	}
	
	private Action createExpandAllAction() {
		// Expands every node of the tree; the image comes from the shared common icon.
		return new Action(Messages.ConnectionsViewPart_Expand_All) {

			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_EXPAND_ALL;
			}

			@Override
			public void run() {
				treeViewer.expandAll();
			}
		};
	}
	
	private Action createCollapseAllAction() {
		// Collapses every node of the tree, using the shared common icon.
		return new Action(Messages.ConnectionsViewPart_Collapse_All) {

			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_COLLAPSE_ALL;
			}

			@Override
			public void run() {
				treeViewer.collapseAll();
			}
		};
	}
	
	/**
	 * A drop-down toolbar action listing one create item for each eligible connection type. The
	 * arrow asks the menu creator for the menu, and the main button opens the same menu in
	 * runWithEvent.
	 */
	private class AddConnectionAction extends Action {
		private final class AddConnectionMenuCreator implements IMenuCreator {
			private Menu menu;

			public void dispose() {
				if (this.menu != null && !this.menu.isDisposed()) {
					this.menu.dispose();
				}
			}

			public Menu getMenu(Control parent) {
				// Disposes the menu from the previous call so each creator holds at most one menu.
				dispose();
				
				menu = new Menu(parent);
				
				// The set orders descriptors by name. Two descriptors with the same name compare
				// as equal, so only the first one added is listed.
				SortedSet<IConnectionDescriptor> descriptors = new TreeSet<IConnectionDescriptor>(new Comparator<IConnectionDescriptor>() {
					public int compare(IConnectionDescriptor object1, IConnectionDescriptor object2) {
						return object1.getName().compareTo(object2.getName());
					}
				});
				
				// sort the descriptors on their name before adding
				descriptors.addAll(Arrays.asList(connectionRegistry.getConnections()));

				for (IConnectionDescriptor aConnectionDescriptor : descriptors) {
					// Transient descriptors and those excluded by the filtered registry get no
					// menu item.
					if (aConnectionDescriptor.isTransient() || isFilteredConnectionType(aConnectionDescriptor)) {
						continue;
					}
					MenuItem menuItem = new MenuItem(menu, SWT.NONE);
					menuItem.setText(MessageFormat.format(Messages.ConnectionsViewPart_New_prompt_with_short_name,
							aConnectionDescriptor.getName()));
					// The descriptor is stored on the item, where the shared selection handler
					// reads it back.
					menuItem.setData(aConnectionDescriptor);
					menuItem.addSelectionListener(getCreateConnectionMenuItemSelectionListener());
					menuItem.setImage(ConnectionsImages.getCreateConnectionImage(aConnectionDescriptor.getCategory()));
				}
				return menu;
			}

			public Menu getMenu(Menu parent) {
				// Returns null, so the action offers no cascading submenu form.
				return null;
			}
		}

		private AddConnectionMenuCreator menuCreator = new AddConnectionMenuCreator();

		public AddConnectionAction() {
			super(Messages.ConnectionsViewPart_CreateConnection, IAction.AS_DROP_DOWN_MENU);
			setMenuCreator(this.menuCreator);
		}
		
		@Override
		public ImageDescriptor getImageDescriptor() {
			return ConnectionsImages.getImageDescriptor("NEW_CON"); //$NON-NLS-1$
		}
		
		@Override
		public void runWithEvent(Event e) {
			// Assumes the action is shown on a toolbar, as createActions arranges. It attaches the
			// menu to the toolbar, shows it, and runs a nested event loop until the menu closes,
			// then disposes the menu.
			Control control = ((ToolItem) e.widget).getParent();
			Menu menu = this.menuCreator.getMenu(control);
			control.setMenu(menu);
			menu.setVisible(true);
			while (!menu.isDisposed() && menu.isVisible()) {
				// readAndDispatch returns false when no events are queued, so the thread sleeps
				// until the next event arrives.
				if (!control.getDisplay().readAndDispatch()) {
					control.getDisplay().sleep();
				}
			}
			menu.dispose();
		}

	}

	private Action createLoadConnectionsAction() {
		return new Action(Messages.ConnectionsViewPart_Add_Connection_Source) {
			
			@Override
			public void run() {
				// Opens the provider dialog without a provider, so it adds a new source; the tree
				// updates through the registry listener.
				AddProviderDialog addProviderDialog = new AddProviderDialog(treeViewer.getTree().getShell());
				addProviderDialog.open();
			}
			
			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("CONNECTION_PROVIDER_ADD"); //$NON-NLS-1$
			}
			
			@Override
			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Add_Connection_Tooltip;
			}
		};
	}
	
	private Action createShowProvidersAction() {
		// A check box action. When run is called the checked state has already toggled, so the
		// content provider is switched to the new mode. Setting the input again then rebuilds the
		// whole tree, and two levels are expanded as at startup.
		return new Action(Messages.ConnectionsViewPart_Show_Sources, IAction.AS_CHECK_BOX) {

			@Override
			public void run() {
				IContentProvider contentProvider = treeViewer.getContentProvider();
				
				((ConnectionsContentProvider)contentProvider).setShowProviders(showProvidersAction.isChecked());
				treeViewer.setInput(ConnectionsPlugin.getDefault().getConnectionService());
				treeViewer.expandToLevel(2);
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("CONNECTION_PROVIDER"); //$NON-NLS-1$
			}
			
		};
	}
	
	private Action createExportConnectionsAction() {
		return new Action(Messages.ConnectionsViewPart_Export_Connections) {
			
			public void run() {
				// The dialog is given the plugin's connection manager to export from.
				ExportConnectionsDialog exportDialog = new ExportConnectionsDialog(treeViewer.getTree().getShell(), ConnectionsPlugin.getDefault().getConnectionManager());
				exportDialog.open();
			}
			
			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("CONNECTIONS_EXPORT"); //$NON-NLS-1$
			}
			
			@Override
			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Export_Connections;
			}
		};
	}
	
	private Action createEditProviderAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) { 

			@Override
			public void run() {
				// open the Edit Connection Provider Wizard
				AddProviderDialog addProviderDialog = new AddProviderDialog(treeViewer.getTree().getShell());
				// Unlike the add action, this presets the provider, so the dialog edits it. Both
				// callers invoke this only when the first selected element is a location provider,
				// so the cast holds.
				addProviderDialog.setConnectionProvider((ILocationConnectionProvider) ((StructuredSelection) treeViewer.getSelection()).getFirstElement());
				addProviderDialog.open();
			}

			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Open_Tooltip;
			}
			
		};
	}
	
	private class RemoveProviderAction extends Action {
		public RemoveProviderAction() {
			super(Messages.ConnectionsViewPart_Remove);
		}

		@Override
		public void run() {
			// Removes the first selected provider; the context menu enables this action only when
			// isDeletable accepts it.
			connectionProviderRegistry.removeConnectionProvider(((ILocationConnectionProvider) ((StructuredSelection)treeViewer.getSelection()).getFirstElement()));
		}

		public String getToolTipText() {
			return Messages.ConnectionsViewPart_Remove_Tooltip;
		}
	}
	
	private Action createConnectConnectionMenuAction() {
		return new Action(Messages.ConnectionsViewPart_Connect) {

			@Override
			public void run() {
				// Connects synchronously by profile id, whereas the Connect button uses
				// connectAsync.
				if (currentConfiguration != null) {
					connectionService.connect(currentConfiguration.getId());
				}
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("ACTIVE_CONNECTION"); //$NON-NLS-1$
			}
		};
	}

	private Action createDisconnectMenuAction() {
		return new Action() {
			
			@Override
			public String getText() {
				return Messages.ConnectionsViewPart_Disconnect;
			}

			@Override
			public void run() {
				if (currentConfiguration != null) {
					// Disconnects the whole category of currentConnectionDescriptor, which the
					// context menu sets to the right-clicked profile's descriptor before showing
					// this action.
					connectionService.disconnectAsync(currentConnectionDescriptor.getCategory().getId());
				}
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("STOP_CONNECTION"); //$NON-NLS-1$
			}
		};
	}
	
	private Action createDeleteConnectionAction() {
		return new Action(Messages.ConnectionsViewPart_Remove) {

			public void run() {
				// remove the selected connection
				ConnectionProfile aConnectionConfiguration = (ConnectionProfile) ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
				String message = MessageFormat.format(Messages.ConnectionsViewPart_Removed_Connection_Success_Message,
						aConnectionConfiguration.getName());					
				IWritableConnectionProvider connectionProvider = (IWritableConnectionProvider) aConnectionConfiguration.getConnectionProvider();					
				connectionProvider.removeConfiguration(aConnectionConfiguration.getId());
				// defer the status message reporting the removal
				ViewHelper.setDeferredStatusInformationMessage(message);
			}

		};
	}

	private Action createRemoveCredentialsAction() {
		return new Action(Messages.ConnectionsviewPart_Remove_credentials) {

			@Override
			public void run() {
				// Clears the association for every selected profile and skips any other element.
				// The context menu enables this only when none of the selected profiles is
				// connected or connecting.
				for (Object nextItem : ((IStructuredSelection)treeViewer.getSelection()).toList()) {
					if (nextItem instanceof ConnectionProfile) {
						ConnectionProfile connectionConfiguration = (ConnectionProfile)nextItem;
						connectionManager.getConnectionCredentialsManager().associate(connectionConfiguration.getId(), null);
					}
				}
			}
		};
	}
	
	
	private Action createOpenConnectionAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) {

			// Run by double-click or Enter on a profile and from the context menu; any element
			// that is not a profile is ignored.
			public void run() {
				// open the Edit connection wizard
				Object firstElement = ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
				if (firstElement instanceof ConnectionProfile) {
					ConnectionProfile aConnectionConfiguration = (ConnectionProfile) firstElement;
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
							.editConnectionParameters(aConnectionConfiguration.getId());
				} 
			}
		};
	}
	
	private Action createOpenCredentialsAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) {
			@Override
			public void run() {
				// open the Edit Credentials wizard
				Object firstElement = ((StructuredSelection)credentialsTableViewer.getSelection()).getFirstElement();
				if (firstElement instanceof CredentialsConfiguration) {
					CredentialsConfiguration credentialsConfiguration = (CredentialsConfiguration)firstElement;
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().editCredentialsConfiguration(credentialsConfiguration);
				}
			}
		};
	}
	
	/**
	 * An action to refresh the selected provider
	 */
	private class RefreshProvidersAction extends Action {
		/**
		 * Refreshes the selected provider in a background job, then posts a tree update back to
		 * the UI thread. F5 is reported as the accelerator.
		 */
		public RefreshProvidersAction() {
			super(Messages.ConnectionsViewPart_Refresh);
		}

		public String getText() {
			return Messages.ConnectionsViewPart_Refresh;
		}

		@Override
		public void run() {
			// The provider is captured before scheduling, so the refresh target stays fixed even
			// if the selection changes while the job runs.
			final IConnectionProvider connectionProvider = (IConnectionProvider)((StructuredSelection)treeViewer.getSelection()).getFirstElement();
			RefreshConnectionProviderJob refreshJob = new RefreshConnectionProviderJob(connectionProvider) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					// The superclass does the refresh, and its status is returned unchanged so the
					// job reports the result. The tree update is posted with asyncExec because
					// jobs run off the UI thread.
					IStatus status = super.run(monitor);
					treeViewer.getTree().getDisplay().asyncExec(new Runnable() {
						
						public void run() {
							treeViewer.getContentProvider().inputChanged(treeViewer,  null, connectionService);
							treeViewer.refresh(connectionProvider);
							treeViewer.expandToLevel(connectionProvider, 1);							
						}
					});
					return status;
				}
				
			};
			refreshJob.schedule();
		}

		public ImageDescriptor getImageDescriptor() {
			return Activator.IMGD_REFRESH;
		}

		public int getAccelerator() {
			return SWT.F5;
		}		
	}
	
	/**
	 * Create the actions that are available on the view
	 */
	private void createActions() {

		// Actions are created before any widget. Those added to the toolbar here are always
		// visible, while the rest are used only by buttons, double-click and the context menu.
		expandAllAction = createExpandAllAction();
		collapseAllAction = createCollapseAllAction();
		
		createConnectionToolbarAction = new AddConnectionAction();

		showProvidersAction = createShowProvidersAction();
		// The tree starts without the provider level; SelectionChangedListener's initial provider
		// depends on this.
		showProvidersAction.setChecked(false);
		
		addProvidersAction = createLoadConnectionsAction();
		
		exportConnectionsActions = createExportConnectionsAction();
		
		editProviderAction = createEditProviderAction();
		removeProviderAction = new RemoveProviderAction();
		refreshProviderAction = new RefreshProvidersAction();
		
		openConnectionAction = createOpenConnectionAction();
		
		connectMenuAction = createConnectConnectionMenuAction();
		
		disconnectMenuAction = createDisconnectMenuAction();
		
		deleteConnectionAction = createDeleteConnectionAction();
		
		openCredentialsAction = createOpenCredentialsAction();
		
		removeCredentialsAction = createRemoveCredentialsAction();
		
		// A single submenu is kept and refilled by buildCredentialsPopup each time the context
		// menu opens.
		setCredentialsMenuManager = new MenuManager(Messages.ConnectionsViewPart_Set_Logon_Details);
		
		IActionBars actionBars = getViewSite().getActionBars();
		
		actionBars.getToolBarManager().add(expandAllAction);
		actionBars.getToolBarManager().add(collapseAllAction);
		actionBars.getToolBarManager().add(new Separator());
		actionBars.getToolBarManager().add(createConnectionToolbarAction);
		actionBars.getToolBarManager().add(new Separator());
		actionBars.getToolBarManager().add(showProvidersAction);
		actionBars.getToolBarManager().add(addProvidersAction);
		actionBars.getToolBarManager().add(exportConnectionsActions);		
	}

	/**
	 * Prepare for disconnecting a category that supports multiple connections: if the current
	 * configuration is connected but not the active one, switch to it first.
	 */
	private void multiConnectionPreDisconnect() {
		// Compares the id carried by the category's connection state with the selected profile's
		// id. If they differ and the selected profile has its own open connection, the category is
		// switched to that connection. For example, with profiles P1 and P2 both connected, the
		// category state on P1 and P2 selected, the category is switched to P2 before the
		// disconnect.
		String connectionCategoryId = currentConnectionDescriptor.getCategory().getId();
		IConnectionState state = connectionService.getConnectionState(connectionCategoryId);

		if (!(state.getID().equals(currentConfiguration.getId()))) {
			// connection is open but against different configuration
			IConnectionState desirableState = connectionService.getConnectionState(currentConfiguration);
			if (desirableState instanceof ConnectedState) {
				IConnection connection = ((ConnectedState) desirableState).getConnection();
				connectionService.switchToAlreadyConnected(connection, currentConfiguration);
			}
		}
	}

	private SelectionAdapter getCreateConnectionMenuItemSelectionListener() {
		// One handler is shared by every item of the toolbar's create menu; it reads the
		// descriptor that getMenu stored on the clicked item.
		if (connectionMenuItemSelectionListener == null) {
			connectionMenuItemSelectionListener = new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// open the connection wizard
					MenuItem menuItem = (MenuItem) e.getSource();
					IConnectionDescriptor connectionDescriptor = (IConnectionDescriptor) menuItem.getData();
					connectionUserInterfaceService.createConnectionConfiguration(connectionDescriptor.getId());
				}
			};
		}
		return connectionMenuItemSelectionListener;
	}

	/**
	 * Create the context menu available on the tree
	 */
	private void createPopupMenu() {
		// The menu is emptied and rebuilt from the current selection each time it opens.
		// Registering it with the site lets other menu contributions attach to this viewer.
		MenuManager menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = treeViewer.getSelection();
				
				// actions for a single selected configuration, descriptor, category or provider
				if (selection instanceof StructuredSelection && ((StructuredSelection)selection).size() == 1) {
					Object selectedObject = ((StructuredSelection)selection).getFirstElement();
					if (selectedObject instanceof ConnectionProfile) {
						ConnectionProfile selectedConfiguration = (ConnectionProfile)selectedObject;
						// Sets currentConnectionDescriptor as a side effect, so the disconnect
						// action acts on this profile's category.
						currentConnectionDescriptor = selectedConfiguration.getConnectionDescriptor();
						String connectionCategoryId = currentConnectionDescriptor.getCategory().getId();
						IConnectable connectable =  connectionService.getConnectable(connectionCategoryId);
						if (connectable != null) {
							IConnection connection = connectable.getConnection();
							// A profile counts as connected only when the category's connection is
							// open for this very profile. For example, with the category connected
							// through P1, right-clicking P2 offers Connect.
							boolean isConnected = (connection != null && connection.isConnected() && connection.getConfiguration().getID().equals(selectedConfiguration.getId()));
							if (isConnected) {
								manager.add(disconnectMenuAction);
								manager.add(new Separator());		
							} else {
								manager.add(connectMenuAction);	
								manager.add(new Separator());		
							}
						}
					
						manager.add(openConnectionAction);
						
						deleteConnectionAction.setEnabled(isDeletable(selectedObject));
						manager.add(deleteConnectionAction);
					} else if (selectedObject instanceof IConnectionDescriptor) {
						IConnectionDescriptor connDesc = (IConnectionDescriptor) selectedObject;
						if (!connDesc.isTransient()) {
							Action createConnectionAction = new CreateConnectionAction(connDesc);
							manager.add(createConnectionAction);
						}
					} else if (selectedObject instanceof IConnectionCategory) {
						IConnectionCategory connectionCategory = (IConnectionCategory) selectedObject;
						for (IConnectionDescriptor connectionDescriptor : connectionCategory.getConnections()) {
							if (!connectionDescriptor.isTransient() && !isFilteredConnectionType(connectionDescriptor)) {
								manager.add(new CreateConnectionAction(connectionDescriptor));
							}
						}
					} else if (selectedObject instanceof IConnectionProvider && selectedObject != connectionProviderRegistry.getLocalConnectionProvider()) {
						if (selectedObject instanceof ILocationConnectionProvider) {
							if (!(selectedObject instanceof ExplorerConnectionProvider)) {
								manager.add(editProviderAction);
							}
							
							removeProviderAction.setEnabled(isDeletable(selectedObject));
							manager.add(removeProviderAction);
							manager.add(new Separator());
						}
						manager.add(refreshProviderAction);						
					}
				}
				
				// The credentials items appear only when every selected element is a profile; the
				// first non-profile ends the method with the items added so far. An empty
				// selection adds nothing.
				if (selection instanceof StructuredSelection) {
					List<ConnectionProfile> configurations = new ArrayList<ConnectionProfile>();
					boolean haveCredentialsToRemove = false;
					boolean isAbleToAlterCredentials = true;
					for (Object selectedObject : ((StructuredSelection)selection).toList()) {
						if (!(selectedObject instanceof ConnectionProfile)) {
							return;
						}
					
						ConnectionProfile connectionConfiguration = (ConnectionProfile)selectedObject;
						IConnectionState connectionState = connectionService.getConnectionState(connectionConfiguration);
						// One connected or connecting profile disables credential changes for the
						// whole selection.
						if (connectionState instanceof ConnectedState || connectionState instanceof ConnectingState) {
							isAbleToAlterCredentials = false;
						}
						haveCredentialsToRemove = haveCredentialsToRemove || connectionConfiguration.getCredentials() != null;
						configurations.add(connectionConfiguration);
					}
					if (configurations.size() > 0) {
						manager.add(new Separator());
						manager.add(setCredentialsMenuManager);
						buildCredentialsPopup(setCredentialsMenuManager, isAbleToAlterCredentials);
						
						// Remove Credentials is listed only when at least one selected profile has
						// credentials.
						if (haveCredentialsToRemove) {
							manager.add(removeCredentialsAction);
							removeCredentialsAction.setEnabled(isAbleToAlterCredentials);
						}
					}
				}
			} 
		});
		
		Menu popupMenu = menuMgr.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, treeViewer);
	}

	/**
	 * Build the menu of credentials to apply to the selected connection configurations
	 * 
	 * @param aMenuManager the menu manager to be updated
	 * @param enabled whether the credentials actions are enabled
	 */
	private void buildCredentialsPopup(IMenuManager aMenuManager, final boolean enabled) {
		// Rebuilds the submenu with one action per stored credential; if there are none, it stays
		// empty. Each action reads the tree selection when it runs, not when the menu was built,
		// and applies the credential through an UpdateCredentialsOperation executed on the
		// workbench operation history. The enabled flag is captured once, so all items share the
		// enablement computed for this menu.
		aMenuManager.removeAll();
		final Collection<CredentialsConfiguration> allCredentials = connectionManager.getCredentialsManager().getAllCredentials();
		if (allCredentials.size() > 0) {
			for (CredentialsConfiguration credentials : allCredentials) {
				final CredentialsConfiguration finalCredentials = credentials;
				Action action = new Action(credentials.getName()) {
					@Override
					public void run() {
						Collection<ConnectionProfile> configurations = new ArrayList<ConnectionProfile>();
						for (Object next : ((IStructuredSelection)treeViewer.getSelection()).toList()) {
							if (next instanceof ConnectionProfile) {
								configurations.add((ConnectionProfile)next);
							}
						}
						if (configurations.size() > 0) {
							IUndoableOperation updateCredentialsOperation = new UpdateCredentialsOperation(configurations, finalCredentials, connectionManager.getConnectionCredentialsManager());
							try {
								OperationHistoryFactory.getOperationHistory().execute(updateCredentialsOperation, new NullProgressMonitor(), null);
							} catch (ExecutionException e) {
								// A failed operation is only logged and nothing is shown to the
								// user.
								logger.log(Level.SEVERE, "buildCredentialsPopup", e); //$NON-NLS-1$
							}
						}
					}
					
					@Override
					public boolean isEnabled() {
						return enabled;
					}
				};
				aMenuManager.add(action);
			}
		}
		
	}

	
	/**
	 * Answers whether the given connection descriptor is excluded from this view
	 * by the filtered connection registry.
	 */
	private boolean isFilteredConnectionType(IConnectionDescriptor descriptor) {
		// A descriptor counts as excluded when the filtered registry finds no entry for its id.
		if (filteredRegistry.find(descriptor.getId()) == null) {
			return true;
		}
		return false;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#init
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		// Runs before createPartControl. It installs an UndoActionHandler on a new UndoContext as
		// the view's global Undo handler, bound to the standard Edit Undo command.
		super.init(site, memento);
		
		undoActionHandler = new UndoActionHandler(site, new UndoContext());
		undoActionHandler.setId(ActionFactory.UNDO.getId());
		undoActionHandler.setActionDefinitionId(IWorkbenchCommandConstants.EDIT_UNDO);
		site.getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), undoActionHandler);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus
	 */
	public void setFocus() {
		// Requires createPartControl to have run, since treeViewer is created there.
		treeViewer.getControl().setFocus();
	}

}
