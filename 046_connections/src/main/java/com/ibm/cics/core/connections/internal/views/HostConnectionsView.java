/*
 * Shows connection profiles in a filterable tree next to a table of saved credentials, and offers
 * buttons, toolbar actions and a context menu to add, edit, remove, connect and disconnect them.
 * Services and registries are looked up into fields when the view is constructed. The constructor
 * also seeds categoryActiveConnectionState for every category and keeps it current through two
 * listeners. createPartControl builds both sections, then the popup menu, then createListeners,
 * which binds button enablement to selectedState and the tree selection and registers model
 * listeners that hand their work to the UI thread with asyncExec. createActions has to run before
 * the tree and buttons are built, because their handlers read the action fields.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.internal.ConnectionCategory;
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
import com.ibm.cics.core.connections.internal.DefaultConnectionService;
import com.ibm.cics.core.connections.internal.DisconnectedState;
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
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.commands.operations.UndoContext;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.WritableMap;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.IViewerObservableList;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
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
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.part.ViewPart;

public class HostConnectionsView extends ViewPart {

	/**
	 * Public view identifier. The same literal is passed as the help context id in createSashForm.
	 */
	public static String ID = "com.ibm.cics.explorer.connections_view"; //$NON-NLS-1$

	/**
	 * Filtered view of the global registry. The tree content provider is seeded from its
	 * connections, and isFilteredConnectionType hides any descriptor this wrapper cannot find.
	 */
	private FilteredConnectionRegistry filteredRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());
	private PatternFilter patternFilter;
	private TreeViewer treeViewer;
	/**
	 * Minimum width for every button in both button columns. It goes into GridDataFactory.minSize
	 * with -1 for the height, so the height stays at its default.
	 */
	private static int BUTTON_WIDTH = 80;
	/**
	 * Built during field initialisation, so it is seeded with the descriptors the filtered
	 * registry holds when the view object is constructed, before any widget exists.
	 */
	private final ConnectionsContentProvider connectionsContentProvider = new ConnectionsContentProvider(
			Arrays.asList(filteredRegistry.getConnections()),
			ConnectionProviderRegistry.getDefault());

	private Action openConnectionAction;
	private Action deleteConnectionAction;
	private Action refreshProviderAction;
	private CredentialsLabelProvider credentialsLabelProvider;
	/**
	 * Field initialisers run in declaration order, so connectionService must be declared above
	 * connectionManager and defaultConnectionService, which are both read from it.
	 */
	private ConnectionService connectionService = InternalConnectionsPlugin.getDefault().getConnectionService();
	private ConnectionManager connectionManager = connectionService.getConnectionManager();
	private DefaultConnectionService defaultConnectionService = connectionService.getDefaultConnectionService();
	private IConnectionUserInterfaceService connectionUserInterfaceService = ConnectionsPlugin.getDefault()
			.getConnectionUserInterfaceService();
	private ConnectionProviderRegistry connectionProviderRegistry = ConnectionProviderRegistry.getDefault();
	/**
	 * A second filtered wrapper of the global registry. It supplies the categories for the
	 * constructor, category lookup by id, and the descriptor lists for the Add button and the Add
	 * drop-down menu.
	 */
	private FilteredConnectionRegistry connectionRegistry = new FilteredConnectionRegistry(ConnectionRegistry.getConnectionRegistry());

	// Used to track the currently selected connection state. Controls the enablement of the connect and disconnect
	// buttons and the connect/disconnect entry in the popup menu.
	private WritableValue selectedState = new WritableValue();
		
	private ConnectionManagerListener connectionManagerListener;

	private MenuManager setCredentialsMenuManager;

	private UndoActionHandler undoActionHandler;

	private Action showProvidersAction;

	private Action addProvidersAction;

	/**
	 * Created against the default display at construction and released in dispose.
	 */
	private Color decorationColor = new Color(Display.getDefault(), 149, 125, 71);

	private Action exportConnectionsActions;

	private Action editProviderAction;

	private Action removeProviderAction;

	private Action expandAllAction;

	private Action collapseAllAction;

	private Action createConnectionToolbarAction;
	
	private Action autoConnectToDefaultsAction;

	private SelectionAdapter connectionMenuItemSelectionListener;

	/**
	 * Maps each IConnectionCategory to the IConnectionState the view treats as active for it, or
	 * to null. updateActiveConnectionState writes it inside the map's realm. The label decorator
	 * reads it, and so do the selection listeners when a single category is selected.
	 */
	private IObservableMap categoryActiveConnectionState = new WritableMap();

	private ConnectionServiceListener connectionServiceListener;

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

	private DataBindingContext dbc;

	private ComputedValue deleteEnablement;

	/**
	 * Adds ILabelProvider to the styled decorating provider. Code that asks the tree for plain
	 * label text, such as the FilteredTree pattern filter when it matches typed text, then gets
	 * the styled string with its styling dropped.
	 */
	private class ConnectionsDecoratingStyledCellLabelProvider extends
			DecoratingStyledCellLabelProvider implements ILabelProvider {

		public ConnectionsDecoratingStyledCellLabelProvider(
				DelegatingStyledCellLabelProvider.IStyledLabelProvider labelProvider, ILabelDecorator decorator,
				IDecorationContext decorationContext) {
			super(labelProvider, decorator, decorationContext);
		}

		public String getText(Object element) {
			return getStyledText(element).getString();
		}

	}

	private DefaultConnectionService.DefaultConnectionServiceListener defaultConnectionServiceListener;
	
	private ConnectionServiceListener connectionServiceListenerForActive;
	
	/**
	 * Runs before any widget exists. It seeds the active-state map for every category, then
	 * registers listeners that recompute one category when its default profile changes or when the
	 * connection service reports an event for it.
	 */
	public HostConnectionsView() {
		defaultConnectionServiceListener = new DefaultConnectionService.DefaultConnectionServiceListener() {
			@Override
			public void event(DefaultConnectionService.DefaultConnectionChangedEvent event) {
				updateActiveConnectionState(event.getCategory());
			}
		};
				
		connectionServiceListenerForActive = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				// Connection service events carry only a category id, so the category object is
				// found through the filtered registry before it is recomputed.
				updateActiveConnectionState(connectionRegistry.findCategory(event.getConnectionCategoryId()));
			}
		};
		
		// Seeding every category first gives the decorator an entry for each category before any
		// change event arrives.
		for (final IConnectionCategory category : connectionRegistry.getConnectionCategories()) {
			updateActiveConnectionState(category);
		}				
		defaultConnectionService.addDefaultConnectionServiceListener(defaultConnectionServiceListener);
		connectionService.addConnectionServiceListener(connectionServiceListenerForActive);
		
	}

	
	/**
	 * Updates the active connection for the category. If there are no active connections, the active connection 
	 * will default to the default connection.
	 */
	private void updateActiveConnectionState(IConnectionCategory category) {
		
		IConnectionState activeConnectionState;
		IConnectionState currentConnectionState = connectionService.getConnectionState(category.getId());
		// Any state other than DisconnectedState counts as active, including connecting and
		// exception states. Example: a category whose state is DisconnectedState but whose default
		// profile is P stores getConnectionState(P); with no default profile it stores null.
		if (!(currentConnectionState instanceof DisconnectedState)) {
			activeConnectionState = currentConnectionState;			
		}
		else {
			ConnectionProfile connectionProfile = defaultConnectionService.getDefaultConnectionProfile(category);
			if (connectionProfile != null) {
				activeConnectionState = connectionService.getConnectionState(connectionProfile);
			}
			else {
				activeConnectionState = null;
			}
		}
		
		// Observable maps must be changed inside their realm, and these listeners can fire on
		// threads other than the UI thread. WritableMap took its realm from the default realm when
		// this field was built, and exec runs the put in that realm.
		categoryActiveConnectionState.getRealm().exec(new Runnable() {
			
			@Override
			public void run() {
				categoryActiveConnectionState.put(category, activeConnectionState);
			}
		});
		
	}
	
	/**
	 * The logger is named after this class's package rather than after the class.
	 */
	private static final Logger logger = Logger.getLogger(HostConnectionsView.class.getPackage().getName());	

	/**
	 * The toolkit must exist before createSashForm, because every section, composite, table and
	 * separator in the view is created through it.
	 */
	public void createPartControl(Composite parent) {

		logger.log(Level.INFO, "createPartControl"); //$NON-NLS-1$

		formToolkit = new FormToolkit(parent.getDisplay());

		createSashForm(parent);
	}

	private void createSashForm(Composite parent)
	{
		// Actions come first. The tree's selection listener reads showProvidersAction as soon as
		// it is constructed, and the Edit button handler calls editProviderAction.
		createActions();
		
		final SashForm sashForm = new LightweightSashForm(parent, formToolkit, SWT.HORIZONTAL);

		// Connections go in the first sash pane: on the left when horizontal, on top when
		// vertical.
		connectionsSection = formToolkit.createSection(sashForm, Section.TITLE_BAR);
		connectionsSection.setText(Messages.ConnectionsViewPart_Connections_lbl);
		createConnectionsTree(connectionsSection);

		credentialsSection = formToolkit.createSection(sashForm, Section.TITLE_BAR);
		credentialsSection.setText(Messages.ConnectionsViewPart_LoginDetails_lbl);
		createCredentialsTable(credentialsSection);
		
		// 12 parts to the connections section and 7 to the credentials section
		sashForm.setWeights(new int[] { 12, 7 }); 
		
		// The popup menu and the listeners attach to treeViewer and the buttons, so both calls
		// must follow the creation of the two sections.
		createPopupMenu();
		createListeners();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connections_view"); //$NON-NLS-1$

		final Composite parent_ = parent;
		// Chooses the sash orientation from the parent's shape. Example: a 300x600 parent is
		// taller than it is wide, so the sections stack VERTICAL; a square or wide parent stays
		// HORIZONTAL. The layout is redone only when the orientation actually changes, not on
		// every resize.
		parent_.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {

				int desiredOrientation = parent_.getSize().y > parent_
						.getSize().x ? SWT.VERTICAL : SWT.HORIZONTAL;

				int currentOrientation = sashForm.getOrientation();

				if (desiredOrientation != currentOrientation) {
					sashForm.setOrientation(desiredOrientation);
					sashForm.getParent().layout(true, true);
				}
			}
		});

	}
	/**
	 * The parent must be a Section, because it is cast in order to install the client. The client
	 * is a two-column grid: the table fills the first column and a column of buttons fills the
	 * second.
	 */
	private void createCredentialsTable(Composite parent) {
		
		Composite sectionClient = formToolkit.createComposite(parent);

		Section section = (Section) parent;
		section.setClient(sectionClient);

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
		GridData data = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		tableComposite.setLayoutData(data);

		Composite buttonsComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginWidth = 0;
		buttonsComposite.setLayout(gridLayout);

		// The button column grabs only vertical space, so any extra width goes to the table.
		GridData gridData = GridDataFactory.fillDefaults().grab(false, true)
				.create();
		buttonsComposite.setLayoutData(gridData);

		Table table = formToolkit.createTable(tableComposite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL);
		data = new GridData(GridData.FILL_BOTH);
		table.setLayoutData(data);

		credentialsTableViewer = new TableViewer(table);
		credentialsContentManager = new CredentialsContentProvider();
		credentialsTableViewer.setContentProvider(credentialsContentManager);

		credentialsLabelProvider = new CredentialsLabelProvider();
		credentialsTableViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(
				new DelegateLabelProvider(credentialsLabelProvider),
				new CredentialsLabelDecorator(), null));

		// The credentials manager is the table input, and the content provider derives the rows
		// from it.
		credentialsTableViewer.setInput(connectionManager
				.getCredentialsManager());
		// Rows are matched by credentials ID rather than by object identity. Refreshing with a
		// modified event's replacement, or removing with a removed event's object, then finds the
		// existing row even when it is a different instance with the same ID. Any other element
		// falls back to its own equals and hashCode.
		credentialsTableViewer.setComparer(new IElementComparer() {

			@Override
			public int hashCode(Object element) {
				if (element instanceof CredentialsConfiguration) {
					return ((CredentialsConfiguration) element).getID().hashCode();
				}
				return element.hashCode();
			}

			@Override
			public boolean equals(Object first, Object second) {
				if ( (first instanceof CredentialsConfiguration) &&
				     (second instanceof CredentialsConfiguration) ) {
					return ((CredentialsConfiguration) first).getID().equals(((CredentialsConfiguration) second).getID());
				}
				return first.equals(second);
			}
		});

		createCredentialsButtons(buttonsComposite);
	}
	

	/**
	 * Same structure as the credentials section: a Section client with a two-column grid, holding
	 * a filtered tree and a button column. Unlike the credentials grid, this outer grid keeps its
	 * default margin width.
	 */
	private void createConnectionsTree(Composite parent) {

		Composite sectionClient = formToolkit.createComposite(parent);

		Section section = (Section) parent;
		section.setClient(sectionClient);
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
		GridData data = new GridData(SWT.FILL, SWT.FILL, true,
				true);
		treeComposite.setLayoutData(data);

		Composite buttonsComposite = formToolkit.createComposite(sectionClient);
		gridLayout = new GridLayout(1, true);
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginWidth = 0;
		buttonsComposite.setLayout(gridLayout);

		GridData gridData = GridDataFactory.fillDefaults().grab(false, true)
				.create();
		buttonsComposite.setLayoutData(gridData);

		patternFilter = new ConnectionsViewFilter();
		// With a leading wildcard, typed text may match anywhere in a label. Example: typing
		// "prod" matches "test-prod" and not only labels that start with "prod".
		patternFilter.setIncludeLeadingWildcard(true);

		// SWT.MULTI allows multi-selection. The Remove button, deleteEnablement and the
		// credentials submenu all act on every selected element.
		FilteredTree filter = new FilteredTree(treeComposite, SWT.MULTI | SWT.H_SCROLL 
				| SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, patternFilter, true);

		treeViewer = filter.getViewer();
		treeViewer.setComparer(new ConnectionConfigurationElementComparer());

		final Tree tree = treeViewer.getTree();
		data = new GridData(GridData.FILL_BOTH);
		tree.setLayoutData(data);

		treeViewer.setContentProvider(connectionsContentProvider);

		final ConnectionsLabelProvider labelProvider = new ConnectionsLabelProvider();
		// Labels come from ConnectionsLabelProvider. The decorator is given the active-state map
		// and the default connection service, so its decorations can depend on the active state
		// and on default profiles.
		treeViewer
		.setLabelProvider(new ConnectionsDecoratingStyledCellLabelProvider(
				new DelegateLabelProvider(labelProvider),
				new ConnectionsLabelDecorator(categoryActiveConnectionState, defaultConnectionService), null));

		// The connection manager is the tree input. Expanding to level 2 shows the roots and their
		// children, and ViewerComparator orders siblings by their label text.
		treeViewer.setInput(connectionManager);
		treeViewer.expandToLevel(2);		
		treeViewer.setComparator(new ViewerComparator());

		// Called only after treeViewer is assigned, because building the Add button registers a
		// selection listener on the tree.
		createConnectionsButtons(buttonsComposite);

	}

	private void createCredentialsButtons(Composite aComposite) {
		// A template copied once per button with createFrom, so each button gets its own GridData
		// instance; SWT layout data should not be shared between controls.
		final GridData buttonData = GridDataFactory.fillDefaults()
				.minSize(BUTTON_WIDTH, -1).grab(true, false).create();

		createCredentialsButton = new Button(aComposite, SWT.PUSH);
		createCredentialsButton
				.setText(Messages.ConnectionsViewPart_Add);
		createCredentialsButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		openCredentialsButton = new Button(aComposite, SWT.PUSH);
		openCredentialsButton
				.setText(Messages.ConnectionsViewPart_Edit_prompt);
		openCredentialsButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		deleteCredentialsButton = new Button(aComposite, SWT.PUSH);
		deleteCredentialsButton
				.setText(Messages.ConnectionsViewPart_Remove);
		deleteCredentialsButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		// Edit and Remove stay disabled until refreshCredentialsButtonEnablement sees a selected
		// row.
		openCredentialsButton.setEnabled(false);
		deleteCredentialsButton.setEnabled(false);

		// Creating credentials is left entirely to the connection UI service. The table updates
		// later through the credentials manager listener.
		createCredentialsButton
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						ConnectionsPlugin
								.getDefault()
								.getConnectionUserInterfaceService()
								.createCredentialsConfiguration();
					}
				});

		openCredentialsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openCredentialsAction.run();
			}
		});

		/**
		 * Removes the currently selected credential from the model
		 */
		deleteCredentialsButton
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Only the first selected row is removed. The button is enabled only while
						// a row is selected, so a first element is present when it is pressed. The
						// table row goes away when the manager's removed event reaches the
						// credentials listener.
						if (credentialsTableViewer.getSelection() instanceof StructuredSelection) {
							CredentialsConfiguration credentialsConfiguration = (CredentialsConfiguration) ((StructuredSelection) credentialsTableViewer.getSelection()).getFirstElement();
							connectionManager
									.getCredentialsManager()
									.remove(credentialsConfiguration.getID());
					}
				}
		});
	}
	
	/**
	 * Builds the column Add, Edit, Remove, separator, Connect, Disconnect. Edit, Remove, Connect
	 * and Disconnect start disabled, and the bindings in createListeners then drive their
	 * enablement from the selection.
	 */
	private void createConnectionsButtons(Composite aComposite) {
		final GridData buttonData = GridDataFactory.fillDefaults()
				.minSize(BUTTON_WIDTH, -1).grab(true, false).create();

		createConnectionButton = createCreateConnectionButton(aComposite);
		createConnectionButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		openConnectionButton = new Button(aComposite, SWT.PUSH);
		openConnectionButton
				.setText(Messages.ConnectionsViewPart_Edit_prompt);
		openConnectionButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		deleteConnectionButton = new Button(aComposite, SWT.PUSH);
		deleteConnectionButton
				.setText(Messages.ConnectionsViewPart_Remove);
		deleteConnectionButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());

		Label separator = formToolkit.createSeparator(aComposite, SWT.HORIZONTAL);
		GridData separatorData = new GridData(SWT.FILL, SWT.NONE, false, false);
		separator.setLayoutData(separatorData);
		
		connectButton = new Button(aComposite, SWT.PUSH);
		connectButton.setText(Messages.ConnectionsViewPart_Connect);
		connectButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());
		
		disconnectButton = new Button(aComposite, SWT.PUSH);
		disconnectButton.setText(Messages.ConnectionsViewPart_Disconnect);
		disconnectButton.setLayoutData(GridDataFactory.createFrom(
				buttonData).create());
		
		deleteConnectionButton.setEnabled(false);
		openConnectionButton.setEnabled(false);
		connectButton.setEnabled(false);
		disconnectButton.setEnabled(false);
	
		connectButton
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doConnect();
			}
		});

		disconnectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doDisconnect();
			}
		});
	
		openConnectionButton
				.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// A profile opens the UI service's parameter editor. A location provider
						// opens the provider dialog through editProviderAction. The edit binding
						// enables the button only for these two kinds of element.
						Object selectedObject = ((StructuredSelection) treeViewer
								.getSelection()).getFirstElement();

						if (selectedObject instanceof ConnectionProfile) {
							ConnectionProfile aConnectionConfiguration = (ConnectionProfile) selectedObject;
							ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
							.editConnectionParameters(aConnectionConfiguration.getId());
						} else if (selectedObject instanceof ILocationConnectionProvider) {
							editProviderAction.run();
						}
					}
				});

		deleteConnectionButton
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Acts on every selected element. The delete binding enables the button
						// only when every element is deletable, so each profile here belongs to an
						// IWritableConnectionProvider, and that makes the cast hold. The success
						// message is set for each profile removed.
						for (Object selectedObject : ((IStructuredSelection) treeViewer
								.getSelection()).toList()) {							

							if (selectedObject instanceof ConnectionProfile) {
								ConnectionProfile aConnectionConfiguration = (ConnectionProfile) selectedObject;								
								String message = MessageFormat.format(
										Messages.ConnectionsViewPart_Removed_Connection_Success_Message, 
										aConnectionConfiguration.getName());							
								IWritableConnectionProvider connectionProvider = (IWritableConnectionProvider) aConnectionConfiguration.getConnectionProvider();
								connectionProvider.removeConfiguration(aConnectionConfiguration.getId());
								
								ViewHelper.setDeferredStatusInformationMessage(message);
							} else if (selectedObject instanceof IConnectionProvider){
								// free floating connection provider remove from the registry
								// otherwise react to connection profile being removed
								IConnectionProvider connectionProvider = ((IConnectionProvider) selectedObject);
								connectionProviderRegistry.removeConnectionProvider(connectionProvider);
							}
						}
					}
				});
	}
	
	
	/**
	 * Works from selectedState, not from the tree element itself. With a category selected it
	 * connects that category's active profile, which may be the category's default profile.
	 * connectAsync returns without waiting for the connection.
	 */
	private void doConnect() {
		
		ConnectionProfile connectionProfile = getSelectedConnectionProfile();
		if (connectionProfile != null) {
			connectionService.connectAsync(connectionProfile.getId());
		}
	}
	
	/**
	 * Disconnection is requested per category id, so it acts on whatever connection the category
	 * currently has. For descriptors that allow several connections at once, the category is first
	 * switched to the selected profile, so that profile is the one disconnected.
	 */
	private void doDisconnect() {
		
		ConnectionProfile connectionProfile = getSelectedConnectionProfile();
		if (connectionProfile != null) {			
			
			if (ConnectionUtils.supportsMultipleConnections(connectionProfile.getConnectionDescriptor())) {
				multiConnectionPreDisconnect(connectionProfile);
			}			
			connectionService.disconnectAsync(connectionProfile.getConnectionDescriptor().getCategory().getId());
		}
	
	
	}
	
	private void multiConnectionPreDisconnect(ConnectionProfile connectionProfile) {
		// Switch to the selected profile if necessary
		String connectionCategoryId = connectionProfile.getConnectionDescriptor().getCategory().getId();
		IConnectionState state = connectionService.getConnectionState(connectionCategoryId);							
		if (!state.getID().equals(connectionProfile.getId())) {										
			IConnectionState desirableState = connectionService.getConnectionState(connectionProfile);
			if (desirableState instanceof ConnectedState) {
				IConnection connection = ((ConnectedState) desirableState).getConnection();
				connectionService.switchToAlreadyConnected(connection, connectionProfile);
			}
		} 
		
	}
	
	/**
	 * Returns null when the selection is not exactly one profile or category, or when the selected
	 * category has no active state.
	 */
	private ConnectionProfile getSelectedConnectionProfile() {
		
		if (selectedState.getValue() != null) {
			return ((IConnectionState) selectedState.getValue()).getConnectionProfile();
		}
		else {
			return null;
		}
	}

	
	/**
	 * A selection listener for the connections tree.
	 * <p>
	 * Works out which connection descriptors a new connection can be created for
	 * from the current selection, and enables the add button accordingly.
	 */
	private class SelectionChangedListener implements ISelectionChangedListener {

		private final Button button;
		/**
		 * Computed when the listener is constructed: null while providers are shown, and the local
		 * provider otherwise. This is why showProvidersAction must already exist.
		 */
		private IConnectionProvider provider = getConnectionProvider(TreeSelection.EMPTY);
		private IConnectionDescriptor descriptor;
		private IConnectionCategory category;
		private List<IConnectionDescriptor> availableDescriptors = new ArrayList<IConnectionDescriptor>();

		public SelectionChangedListener(Button button) {
			this.button = button;
		}

		/**
		 * A single selected element sets descriptor, category and provider by its type; anything
		 * else resets them. A selection that is not an ITreeSelection keeps the previous values.
		 * In every case the available descriptors are recomputed and the Add button is enabled
		 * only if at least one remains.
		 */
		public void selectionChanged(SelectionChangedEvent event) {
			if (event.getSelection() instanceof ITreeSelection) {
				ITreeSelection selection = (ITreeSelection) event.getSelection();
				if (selection.size() == 1) {
					Object selected = selection.getFirstElement();
					if (selected instanceof ConnectionProfile) {
						descriptor = ((ConnectionProfile) selected).getConnectionDescriptor();
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					} else if (selected instanceof IConnectionDescriptor) {
						descriptor = (IConnectionDescriptor) selected;
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					} else if (selected instanceof ConnectionsContentProvider.ConnectionProviderDescriptorNode) {
						descriptor = ((ConnectionsContentProvider.ConnectionProviderDescriptorNode) selected).getConnectionDescriptor();
						category = descriptor.getCategory();
						provider = getConnectionProvider(selection);
					} else if (selected instanceof IConnectionCategory) {
						category = (IConnectionCategory) selected;
						descriptor = null;
						provider = getConnectionProvider(selection);
					}
					else {
						provider = getConnectionProvider(selection);
						descriptor = null;
						category = null;						
					} 
				} else {
					provider = getConnectionProvider(TreeSelection.EMPTY);
					descriptor = null;
					category = null;

				}
			}
			updateDescriptors();
			button.setEnabled(!availableDescriptors.isEmpty());
		}

		/**
		 * In provider mode the providers are the tree roots, so the first segment of the first
		 * selected path is the provider that owns the selection. Outside provider mode new
		 * connections always go to the local provider.
		 */
		private IConnectionProvider getConnectionProvider(
				ITreeSelection selection) {
			if (showProvidersAction.isChecked()) {
				if (selection.isEmpty()) {
					return null;
				}
				return (IConnectionProvider) selection.getPaths()[0]
						.getFirstSegment();
			} else {
				return connectionProviderRegistry.getLocalConnectionProvider();
			}
		}

		/**
		 * Adding is offered only for writable providers. With no descriptor selected, every
		 * registry descriptor that passes the filter is offered. Example: selecting a category
		 * offers that category's descriptors; an empty selection outside provider mode offers
		 * every non-transient descriptor the filtered registry knows.
		 */
		private void updateDescriptors() {
			availableDescriptors.clear();
			if (provider instanceof IWritableConnectionProvider) {
				if (descriptor == null) {
					for (IConnectionDescriptor descriptor : connectionRegistry
							.getConnections()) {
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
		 * True means the descriptor is excluded. That happens when it is transient, when it
		 * belongs to a different category than the selected one (compared by identity), or when
		 * the filtered registry does not hold it.
		 */
		private boolean filterDescriptor(IConnectionDescriptor descriptor) {
			return descriptor.isTransient()
					|| (category!=null && category != descriptor.getCategory()) || isFilteredConnectionType(descriptor);
		}

	}

	/**
	 * A descriptor counts as filtered out when the filtered registry has no descriptor with its
	 * id.
	 */
	private boolean isFilteredConnectionType(IConnectionDescriptor descriptor) {
		if (filteredRegistry.find(descriptor.getId()) == null) {
			return true;
		} else {
			return false;
		}
	}

	private Button createCreateConnectionButton(Composite parent) {
		final Button button = new Button(parent, SWT.PUSH);
		button.setText(Messages.ConnectionsViewPart_Add);
		// The listener instance is kept in a final local, so the click handler can read the
		// descriptors it last computed for the current selection.
		final SelectionChangedListener listener = new SelectionChangedListener(button);
		treeViewer.addSelectionChangedListener(listener);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The descriptors computed for the current selection are reduced to their ids.
				// Example: a selected descriptor gives a one-element array; an empty selection
				// outside provider mode gives the ids of every unfiltered, non-transient
				// descriptor.
				List<String> availableDescriptorIds = CollectionUtils
						.transform(listener.availableDescriptors,
								new Function<IConnectionDescriptor, String>() {
									@Override
									public String evaluate(
											IConnectionDescriptor v) {
										return v.getId();
									}
								});
				ConnectionsPlugin
						.getDefault()
						.getConnectionUserInterfaceService()
						.createConnectionConfiguration(
								availableDescriptorIds.toArray(new String[0]));
			}
		});

		return button;
	}

	/**
	 * Each binding takes a converter in its fourth argument, the model-to-target strategy, and
	 * turns the observed model value into a Boolean enabled state for a button.
	 */
	private void createListeners() {

		dbc = new DataBindingContext();

		IObservableValue connectObservable = SWTObservables.observeEnabled(connectButton);
		dbc.bindValue(
				connectObservable, 
				selectedState, 
				null, 				
				new UpdateValueStrategy().setConverter(new Converter(IConnectionState.class, Boolean.class) {
					public Object convert(Object fromObject) {

						// Connect is enabled for every non-null state except ConnectedState.
						// Example: DisconnectedState, ExceptionState and ConnectingState all give
						// true; no selected state gives false.
						if ((fromObject == null) || (fromObject instanceof ConnectedState)) {
							return false;
						}
						else {
							return true;
						}
					}
				}));
	
		IObservableValue disconnectObservable = SWTObservables.observeEnabled(disconnectButton);	
		dbc.bindValue(
				disconnectObservable, 
				selectedState,
				null,
				new UpdateValueStrategy().setConverter(new Converter(IConnectionState.class, Boolean.class) {
					public Object convert(Object fromObject) {			
						// Disconnect is enabled only for ConnectedState. Null and every other
						// state give false.
						return fromObject instanceof ConnectedState;
					}
				}));
		
		
		IObservableValue editObservable = SWTObservables.observeEnabled(openConnectionButton);
		dbc.bindValue(
				editObservable, 
				ViewersObservables.observeSingleSelection(treeViewer), 
				null, 				
				new UpdateValueStrategy().setConverter(new Converter(Object.class, Boolean.class) {
					public Object convert(Object fromObject) {

						// Follows the same rule as isDeletableProvider for providers: Explorer
						// providers and the local provider cannot be edited, and any other element
						// disables Edit.
						if (fromObject instanceof ConnectionProfile) {
							return true;
						}
						else if (
								(fromObject instanceof ILocationConnectionProvider)
								&& (!(fromObject instanceof ExplorerConnectionProvider))
								&& (fromObject != connectionProviderRegistry.getLocalConnectionProvider())) {

							return true;
						}
						else {
							return false;
						}
					}
				}));
				

		final IViewerObservableList observeMultiSelection = ViewersObservables.observeMultiSelection(treeViewer);

		// Recalculated whenever the observed multi-selection changes, because calculate reads from
		// that list. Example: a profile of a writable provider selected together with the local
		// provider gives false, since every element must pass isDeletable.
		deleteEnablement = new ComputedValue() {
			protected Object calculate() {
				if (observeMultiSelection.isEmpty()) {
					return false;
				}
				for (Object selectedObject : observeMultiSelection) {
					if (!isDeletable(selectedObject)) {
						return false;
					}
				}
				return true;
			}
		};
		
		dbc.bindValue(
				SWTObservables.observeEnabled(deleteConnectionButton),
				deleteEnablement, 
				null,
				new UpdateValueStrategy());


		// Connection service events may arrive on any thread, so the work is handed to the UI
		// thread with asyncExec. The field keeps the listener so dispose can mark it stale.
		connectionService.addConnectionServiceListener(connectionServiceListener =
				new ConnectionServiceListener() {
					@Override
					public void event(final ConnectionServiceEvent event) {
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								ConnectionProfile connectionConfiguration = event.getConnectionProfile();						
								// Refresh only the parent of the changed profile. Then re-read
								// selectedState for the single selected profile or category, as the
								// selection listener does, so the connect and disconnect bindings
								// follow the selected item.
								treeViewer.refresh(connectionsContentProvider.getParent(event.getConnectionProfile()));
								IStructuredSelection currentSelection = (IStructuredSelection) treeViewer.getSelection();
								Object selectedElement = currentSelection.size() == 1 ? currentSelection.getFirstElement() : null;
								if (selectedElement instanceof ConnectionProfile) {
									selectedState.setValue(connectionService.getConnectionState((ConnectionProfile) selectedElement));
								} else if (selectedElement instanceof ConnectionCategory) {
									selectedState.setValue(categoryActiveConnectionState.get(selectedElement));
								}
								// Credentials labels are recomputed on every connection service
								// event.
								credentialsLabelProvider.refreshLabels();
							}
						});
					}

				});


		// Keeps selectedState in step with the tree. That value drives the connect and disconnect
		// bindings and is captured by ToggleConnectAction when the menu opens.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();	
				selectedState.setValue(getActiveConnectionState(selection));
			}

			// Only a selection of exactly one element yields a state. A profile gives its own
			// state, and a category gives its entry in the active-state map, which may be null.
			// Anything else, and multi-selection, gives null. The category test uses the concrete
			// ConnectionCategory class.
			private IConnectionState getActiveConnectionState(IStructuredSelection selection) {
				
				if (selection.size() == 1) {
					Object firstElement = selection.getFirstElement();
					if (firstElement instanceof ConnectionProfile) {
						return connectionService.getConnectionState((ConnectionProfile) firstElement);
					}
					else if (firstElement instanceof ConnectionCategory) {
						ConnectionCategory category = (ConnectionCategory) firstElement;
						
						return (IConnectionState) HostConnectionsView.this.categoryActiveConnectionState.get(category);							
					}
				}
				
				return null;
			}
		});

		// Default selection (double-click or Enter) on a profile row opens its editor. Other rows
		// do nothing.
		treeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				if (e.item.getData() instanceof ConnectionProfile) {
					openConnectionAction.run();
				}
			}
		});
		
		// The tooltip depends on the item under the mouse, so the tree's tooltip is
		// updated as the mouse moves.
		treeViewer.getTree().addMouseMoveListener(new MouseMoveListener() {
			@Override
			public void mouseMove(MouseEvent e) {
				Point point = new Point(e.x, e.y);											
				TreeItem item = treeViewer.getTree().getItem(point);

				// don't do anything if the object isn't in the treeview (e.g. whitespace below displayed elements)
				if (item == null) return;

				Object itemUnderMouse = item.getData();

				if (itemUnderMouse instanceof ConnectionProfile) {
					ConnectionProfile connectionConfiguration = (ConnectionProfile)itemUnderMouse;
					IConnectionState connectionState = connectionService.getConnectionState(connectionConfiguration);
					if (connectionState instanceof ExceptionState) {
						String oldToolTipText = treeViewer.getTree().getToolTipText();
						String newToolTipText = ((ExceptionState)connectionState).getMessage();
						// avoid reseting the tooltip
						if (!newToolTipText.equals(oldToolTipText))	treeViewer.getTree().setToolTipText(newToolTipText);                        
					} else {
						String oldToolTipText = treeViewer.getTree().getToolTipText();
						String newToolTipText = connectionConfiguration.getDescription();
						// The description is compared the same way; a null description clears
						// the tooltip.
						if (newToolTipText == null || !newToolTipText.equals(oldToolTipText)) treeViewer.getTree().setToolTipText(newToolTipText);                        
					}
				} else if (itemUnderMouse instanceof IConnectionProvider){
					IConnectionProvider connectionProvider = (IConnectionProvider)itemUnderMouse;
					// A provider row shows its registry status message unless the status is OK, in
					// which case the tooltip is cleared.
					IStatus status = connectionProviderRegistry.getConnectionProviderStatus(connectionProvider);
					if (status.getSeverity() == IStatus.OK) {
						treeViewer.getTree().setToolTipText("");
					} else {
						treeViewer.getTree().setToolTipText(status.getMessage());
					}
				} else {
					// Category, descriptor and every other row clear the tooltip.
					treeViewer.getTree().setToolTipText("");
				}
			}
		});

		credentialsTableViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						refreshCredentialsButtonEnablement();
					}
				});

		credentialsTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				openCredentialsAction.run();
			}
		});
		
		// Listeners for the manager, credentials and provider registry are created lazily by their
		// getters and kept in fields. dispose dereferences all of them, so it relies on this
		// method having run.
		connectionService.addConnectionServiceListener(connectionServiceListener);
		connectionManager.addListener(getConnectionManagerListener());
		connectionManager.getCredentialsManager().addCredentialsManagerListener(
				getCredentialsManagerListener());
		connectionProviderRegistry
				.addListener(getConnectionProviderRegistyListener());
	}

	/**
	 * Both buttons follow the first selected row: enabled when there is one, disabled when the
	 * selection is empty.
	 */
	private void refreshCredentialsButtonEnablement() {
		IStructuredSelection selection = (IStructuredSelection) credentialsTableViewer
				.getSelection();
		Object firstElement = selection.getFirstElement();
		openCredentialsButton.setEnabled(firstElement != null);
		deleteCredentialsButton.setEnabled(firstElement != null);
	}

	/**
	 * Created once and kept in a field so dispose can mark it stale. Events are handed to the UI
	 * thread, and every branch checks for disposal because the runnable may run after the view has
	 * closed.
	 */
	private CredentialsManagerListener getCredentialsManagerListener() {

		if (credentialsManagerListener == null) {
			credentialsManagerListener = new CredentialsManagerListener() {
				@Override
				public void event(final CredentialsManagerEvent event) {
					Display.getDefault().asyncExec(new Runnable() {						
						@Override
						public void run() {
							
							if (event instanceof CredentialAddedEvent) {
								if (!credentialsTableViewer.getTable().isDisposed()) {
									credentialsTableViewer.add(((CredentialAddedEvent) event).getCredentialsConfiguration());
								}

							} else if (event instanceof CredentialModifiedEvent) {
								if (!credentialsTableViewer.getTable().isDisposed()) {
									// The replacement is matched to its row by ID through the
									// table comparer. The whole tree is refreshed with label
									// updates as well.
									credentialsTableViewer.refresh(((CredentialModifiedEvent) event).getReplacement());								
								}
								if (!treeViewer.getTree().isDisposed()) {
									treeViewer.refresh(true);
								}								

							} else if (event instanceof CredentialRemovedEvent) {								
								if (!credentialsTableViewer.getTable().isDisposed()) {
									credentialsTableViewer.remove(((CredentialRemovedEvent) event).getRemoved());
								}
							}
						}
					});
				}
			};
		}

		return credentialsManagerListener;
	}

	/**
	 * super.dispose runs first. The binding context and the computed delete enablement are
	 * disposed separately at the end.
	 */
	public void dispose() {
		super.dispose();

		// Listeners are marked stale rather than removed from their sources. This is the only
		// teardown done here for the connection service, manager, credentials, provider registry
		// and default listeners.
		connectionServiceListener.makeStale();
		connectionManagerListener.makeStale();
		credentialsManagerListener.makeStale();
		connectionProviderRegistryListener.makeStale();
		if (decorationColor != null && !decorationColor.isDisposed()) {
			decorationColor.dispose();

		}
		defaultConnectionServiceListener.makeStale();
		connectionServiceListenerForActive.makeStale();
		dbc.dispose();
		deleteEnablement.dispose();
	}

	/**
	 * Runs on the UI thread for each connection manager event. Each branch first calls
	 * inputChanged so the content provider rebuilds its model from the manager, then refreshes
	 * only the nodes that the changed profile touches.
	 */
	private class UpdateRunnable implements Runnable {
		private final ConnectionManagerListener.ConnectionManagerEvent event;

		public UpdateRunnable(ConnectionManagerListener.ConnectionManagerEvent event) {
			this.event = event;
		}

		public void run() {
			if (event instanceof ConnectionManagerListener.ConnectionProfileUpdatedEvent) {
				// update label and menu for given item
				treeViewer.getContentProvider().inputChanged(treeViewer, null, connectionManager);
				// An updated profile refreshes only its own node, with labels updated.
				treeViewer.refresh(((ConnectionManagerListener.ConnectionProfileUpdatedEvent) event)
						.getConnectionProfile(), true);

			} else if (event instanceof
					ConnectionManagerListener.ConnectionProfileAddedEvent) {
				treeViewer.getContentProvider().inputChanged(treeViewer, null, connectionManager);
				ConnectionProfile addedConfiguration = (
						(ConnectionManagerListener.ConnectionProfileAddedEvent) event)
						.getConnectionProfile();
				IConnectionDescriptor connectionDescriptor = addedConfiguration
						.getConnectionDescriptor();
				IConnectionCategory connectionCategory = ConnectionRegistry
						.getConnectionRegistry().getConnectionCategory(
								connectionDescriptor.getCategory().getId());
				// In provider mode the provider node is refreshed and expanded, along with its
				// node for the profile's descriptor. Otherwise, when the category holds exactly
				// one descriptor, only the category node is refreshed and expanded. With several
				// descriptors, the descriptor node is refreshed and expanded, and the category is
				// refreshed too.
				if (showProvidersAction.isChecked()) {
					treeViewer.refresh(addedConfiguration.getConnectionProvider(), true);
					treeViewer.expandToLevel(addedConfiguration.getConnectionProvider(), 1);
					treeViewer.expandToLevel(
						connectionsContentProvider.getConnectionProviderDescriptorNode(
							addedConfiguration.getConnectionProvider(), 
							connectionDescriptor), 
						1);
				} else {
					if (connectionCategory.getConnections().length == 1) {
						treeViewer.refresh(connectionCategory, true);
						treeViewer.expandToLevel(connectionCategory, 1);
					} else {
						treeViewer.refresh(connectionDescriptor, true);
						treeViewer.expandToLevel(connectionDescriptor, 1);
						treeViewer.refresh(connectionCategory, true);
					}
				}
				// Revealing and selecting the new profile also fires the tree selection listeners,
				// which update selectedState and the Add button.
				treeViewer.reveal(addedConfiguration);
				treeViewer.setSelection(new StructuredSelection(addedConfiguration));

			} else if (event  instanceof ConnectionManagerListener.ConnectionProfileRemovedEvent) {
				treeViewer.getContentProvider().inputChanged(treeViewer, null, connectionManager);
				ConnectionManagerListener.ConnectionProfileRemovedEvent configurationRemovedEvent = (ConnectionManagerListener.ConnectionProfileRemovedEvent) event;
				ConnectionProfile removedConfiguration = configurationRemovedEvent
						.getConnectionProfile();
				
				// The removed element leaves the tree first. Then its parents are refreshed by the
				// same mode and descriptor-count rules as for an added profile, without expanding
				// anything.
				treeViewer.remove(removedConfiguration);
				IConnectionDescriptor connectionDescriptor = removedConfiguration
						.getConnectionDescriptor();
				IConnectionCategory connectionCategory = ConnectionRegistry
						.getConnectionRegistry().getConnectionCategory(
								connectionDescriptor.getCategory().getId());
				if (showProvidersAction.isChecked()) {
					treeViewer.refresh(removedConfiguration
							.getConnectionProvider(), true);
				} else {
					if (connectionCategory.getConnections()
							.length == 1) {
						treeViewer.refresh(connectionCategory,
								true);
					} else {
						treeViewer.refresh(connectionDescriptor,
								true);
						treeViewer.refresh(connectionCategory,
								true);
					}
				}
			}
		}
	}

	/**
	 * Posts to the current display when called on a UI thread, otherwise to the default display.
	 * Providers appear as tree nodes only while showProvidersAction is checked, so outside that
	 * mode only the content provider is told about the change.
	 */
	private IConnectionProviderRegistry.ConnectionProviderRegistryListener getConnectionProviderRegistyListener() {
		if (connectionProviderRegistryListener == null) {
			connectionProviderRegistryListener = new IConnectionProviderRegistry.ConnectionProviderRegistryListener() {
				@Override
				public void event(final IConnectionProviderRegistry.ConnectionProviderRegistryEvent event) {
					(Display.getCurrent() != null ? Display.getCurrent() : Display
									.getDefault()).asyncExec(new Runnable() {
										@Override
										public void run() {
											if (!treeViewer.getTree().isDisposed()) {
												treeViewer.getContentProvider().inputChanged(
														treeViewer, null,
														connectionManager);
												if (event instanceof IConnectionProviderRegistry.ConnectionProviderAddedEvent) {
													if (showProvidersAction
															.isChecked()) {
														// A new provider triggers a full refresh, because it
														// is a new root, and it is then expanded.
														treeViewer.refresh();														
														treeViewer
																.setExpandedState(
																		((IConnectionProviderRegistry.ConnectionProviderAddedEvent) event)
																				.getConnectionProvider(),
																		true);
													}
												} else if (event instanceof IConnectionProviderRegistry.ConnectionProviderRemovedEvent) {
													if (showProvidersAction
															.isChecked()) {
														treeViewer.refresh();
													}
												} else if (event instanceof IConnectionProviderRegistry.ConnectionProviderUpdatedEvent) {
													if (showProvidersAction
															.isChecked()) {
														treeViewer
																.refresh(((IConnectionProviderRegistry.ConnectionProviderUpdatedEvent) event)
																		.getConnectionProvider());
													}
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
	 * Created once and kept in a field for dispose. Each event is wrapped in an UpdateRunnable and
	 * run asynchronously on the UI thread.
	 */
	private ConnectionManagerListener getConnectionManagerListener() {

		if (connectionManagerListener == null) {
			connectionManagerListener = new ConnectionManagerListener() {
				@Override
				public void event(ConnectionManagerEvent event) {
					(Display.getCurrent() != null ? Display.getCurrent() : Display
							.getDefault()).asyncExec(new UpdateRunnable(event));
				}
			};
		}
		return connectionManagerListener;
	}

	/**
	 * A profile can be removed only when its provider is writable. This is what makes the
	 * IWritableConnectionProvider casts in the remove paths hold.
	 */
	private boolean isDeletableConnectionConfiguration(Object element) {
		if ((element instanceof ConnectionProfile)
				&& (((ConnectionProfile) element).getConnectionProvider() instanceof IWritableConnectionProvider)) {
			return true;
		}
		return false;
	}

	/**
	 * Only location providers are removable, and of those neither Explorer providers nor the
	 * registry's local provider.
	 */
	private boolean isDeletableProvider(Object element) {
		if ( (element instanceof ILocationConnectionProvider) &&
			 (!(element instanceof ExplorerConnectionProvider)) &&
			 (element !=  connectionProviderRegistry.getLocalConnectionProvider()) ) {
			return true;
		}
		return false;
	}

	private boolean isDeletable(Object element) {
		if (isDeletableConnectionConfiguration(element) || isDeletableProvider(element)) {
			return true;
		}
		return false;
	}

	private Action createExpandAllAction() {
		return new Action(Messages.ConnectionsViewPart_Expand_All) {

			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_EXPAND_ALL;
			};

			public void run() {
				treeViewer.expandAll();
			}
		};
	}

	private Action createCollapseAllAction() {
		return new Action(Messages.ConnectionsViewPart_Collapse_All) {
			
			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_COLLAPSE_ALL;
			};

			public void run() {
				treeViewer.collapseAll();
			}
		};
	}
	
	/**
	 * The checked state is loaded from the plugin setting when the action is built. Each run
	 * writes the action's current checked state back to the plugin.
	 */
	private Action autoConnectToDefaultsAction() {			
		final Action autoConnectAction =  new Action(Messages.HostConnectionsView_autoConnect) {
			
			@Override
			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("IMGD_AUTO_CONNECT"); //$NON-NLS-1$
			}
			
			public void run() {				
				InternalConnectionsPlugin.getDefault().setConnectAutomatically(isChecked());
			}
		};
		
		autoConnectAction.setChecked(InternalConnectionsPlugin.getDefault().isConnectAutomatically());
		
		return autoConnectAction;		
	}
	
	/**
	 * A toolbar drop-down listing every descriptor a connection can be created for. The menu is
	 * rebuilt each time it opens, and clicking the main part of the button opens the same menu.
	 */
	private class AddConnectionAction extends Action {
		private AddConnectionMenuCreator menuCreator = new AddConnectionMenuCreator();
		
		private final class AddConnectionMenuCreator implements IMenuCreator {
			private Menu menu;

			public void dispose() {
				if (menu != null && !menu.isDisposed()) {
					menu.dispose();
				}
			}

			/**
			 * Any menu built earlier is disposed first, so one menu exists at a time. The TreeSet
			 * orders descriptors by name; two descriptors with equal names compare as equal and
			 * produce a single entry. Transient and filtered descriptors are left out.
			 */
			public Menu getMenu(Control parent) {
				dispose();
				menu = new Menu(parent);

				// This means the order is guaranteed to be the same and in
				// alphabetical order
				SortedSet<IConnectionDescriptor> descriptors = new TreeSet<IConnectionDescriptor>(
						new Comparator<IConnectionDescriptor>() {
							public int compare(IConnectionDescriptor object1,
									IConnectionDescriptor object2) {
								return object1.getName().compareTo(
										object2.getName());
							}
						});
				descriptors.addAll(Arrays.asList(connectionRegistry
						.getConnections()));

				for (IConnectionDescriptor aConnectionDescriptor : descriptors) {
					if (aConnectionDescriptor.isTransient()
							|| isFilteredConnectionType(aConnectionDescriptor)) {
						// ignore these
					} else {
						MenuItem menuItem = new MenuItem(menu, SWT.NONE);
						menuItem.setText(MessageFormat.format(
								Messages.ConnectionsViewPart_New_prompt_with_short_name,
								aConnectionDescriptor.getName()));
						menuItem.setData(aConnectionDescriptor);
						// Every item shares one listener, which reads the descriptor back from the
						// item's data.
						menuItem.addSelectionListener(getCreateConnectionMenuItemSelectionListener());
						menuItem.setImage(ConnectionsImages.getCreateConnectionImage(aConnectionDescriptor.getCategory()));
					}
				}

				return menu;
			}

			/**
			 * No cascading form of this menu is offered.
			 */
			public Menu getMenu(Menu parent) {
				return null;
			}

		};


		public AddConnectionAction() {
			super(Messages.ConnectionsViewPart_CreateConnection, SWT.DROP_DOWN);          
			setMenuCreator(menuCreator);
		}

		public  ImageDescriptor getImageDescriptor() {
			return ConnectionsImages.getImageDescriptor("NEW_CON"); //$NON-NLS-1$
		}

		/**
		 * The widget is assumed to be a ToolItem. The nested event loop keeps dispatching until
		 * the menu closes or is disposed, and then the menu is disposed.
		 */
		public void runWithEvent(Event e) {
			Control control = ((ToolItem)e.widget).getParent();
			Menu menu = menuCreator.getMenu(control);
			control.setMenu(menu);
			menu.setVisible(true);

			while (!menu.isDisposed() && (menu.isVisible())) {
				if (!control.getDisplay().readAndDispatch())
					control.getDisplay().sleep();
			}
			menu.dispose();
		}
	}

	private Action createLoadConnectionsAction() {
		return new Action(Messages.ConnectionsViewPart_Add_Connection_Source) {
			public void run() {
				AddProviderDialog addProviderDialog = new AddProviderDialog(treeViewer.getTree().getShell());
				addProviderDialog.open();
			}

			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("CONNECTION_PROVIDER_ADD");
			};

			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Add_Connection_Tooltip;
			};
		};
	}
	
	/**
	 * Toggling between category and provider mode changes the tree's roots, so the first two
	 * levels are expanded again afterwards.
	 */
	private Action createShowProvidersAction() {
		return new ShowProvidersAction(connectionsContentProvider) {
			public void run() {
				super.run();
				treeViewer.expandToLevel(2);
			}
			
		};
	}

	private Action createExportConnectionsAction() {
		return new Action(Messages.ConnectionsViewPart_Export_Connections) {
			public void run() {
				ExportConnectionsDialog exportDialog = new ExportConnectionsDialog(treeViewer.getTree().getShell(), connectionManager);
				exportDialog.open();
			}

			public ImageDescriptor getImageDescriptor() {
				return ConnectionsImages.getImageDescriptor("CONNECTIONS_EXPORT");
			};

			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Export_Connections;
			};
		};
	}
	
	private Action createEditProviderAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) {
			public void run() {
				AddProviderDialog addProviderDialog = new AddProviderDialog(treeViewer.getTree().getShell());
				// Assumes the first selected element is a location provider. The popup menu adds
				// this action only for those, and the Edit button calls it only for them.
				addProviderDialog.setConnectionProvider( (ILocationConnectionProvider)((StructuredSelection) treeViewer.getSelection()).getFirstElement()   );
				addProviderDialog.open();
			}

			public String getToolTipText() {
				return Messages.ConnectionsViewPart_Open_Tooltip;
			};
		};
	}		

	
	private class RemoveProviderAction extends Action {
		
		public RemoveProviderAction() {
			super(Messages.ConnectionsViewPart_Remove);
		}

		public void run() {
			// Removes the first selected element from the registry. The popup menu enables it
			// through isDeletable for the selected provider.
			connectionProviderRegistry.removeConnectionProvider((ILocationConnectionProvider) ((StructuredSelection) treeViewer.getSelection()).getFirstElement());
		};

		public String getToolTipText() {
			return Messages.ConnectionsViewPart_Remove_Tooltip;
		}
	}

	/**
	 * Captures whether the profile is its category's default when the menu is built. Running it
	 * clears the category's default if the profile was the default, and otherwise makes the
	 * profile the default.
	 */
	private class ToggleDefaultAction extends Action {
		private ConnectionProfile connectionProfile;
		private boolean isDefault;
		
		public ToggleDefaultAction(ConnectionProfile connectionProfile) {
			this.connectionProfile = connectionProfile;
			isDefault = defaultConnectionService.isDefault(connectionProfile);
			setText( isDefault ? 
					Messages.HostConnectionsView_RemoveDefaultConnection : 
					Messages.HostConnectionsView_SetDefaultConnection);							
		}
		
		public void run() {
			IConnectionCategory category = connectionProfile.getConnectionDescriptor().getCategory();			
			if (isDefault) {
				defaultConnectionService.setDefaultConnectionProfile(category, null);				
			} else {
				defaultConnectionService.setDefaultConnectionProfile(category, connectionProfile);				
			}
		}
	}

	/**
	 * Captures selectedState when the popup menu is built, and chooses text and icon from it.
	 * Example: a category with no active state gives a disabled Connect entry; a connected profile
	 * gives an enabled Disconnect entry.
	 */
	private class ToggleConnectAction extends Action {
		private IConnectionState connectionState;
		private boolean isConnected;
			
		public ToggleConnectAction() {
			connectionState = (IConnectionState) selectedState.getValue();
			isConnected = connectionState instanceof ConnectedState;
			
			setText(isConnected ? 
					Messages.ConnectionsViewPart_Disconnect : 
					Messages.ConnectionsViewPart_Connect);

			setImageDescriptor(isConnected ?
					ConnectionsImages.getImageDescriptor("STOP_CONNECTION") : //$NON-NLS-1$
					ConnectionsImages.getImageDescriptor("ACTIVE_CONNECTION")); //$NON-NLS-1$
		}

		@Override
		public boolean isEnabled() {			
	
			if (connectionState != null) {
				return true;
			}
			else {
				return false;
			}
		}
		
		@Override
		public void run() {
			if (isConnected) {
				doDisconnect();
			}
			else {
				doConnect();
			}						
		}

	}


	/**
	 * Removes only the first selected element. The popup adds it only for a single selected
	 * profile and enables it through isDeletable, so the writable-provider cast holds whenever it
	 * is enabled.
	 */
	private Action createDeleteConnectionAction() {
		return new Action(Messages.ConnectionsViewPart_Remove) {
			public void run() {
				ConnectionProfile aConnectionConfiguration = (ConnectionProfile) ((StructuredSelection) treeViewer.getSelection()).getFirstElement();
				String message = MessageFormat.format(Messages.ConnectionsViewPart_Removed_Connection_Success_Message, 
						aConnectionConfiguration.getName());

				IWritableConnectionProvider connectionProvider = (IWritableConnectionProvider) aConnectionConfiguration.getConnectionProvider();
				connectionProvider.removeConfiguration(aConnectionConfiguration.getId());
				
				ViewHelper.setDeferredStatusInformationMessage(message);
				
			};
		};
	}

	private Action createRemoveCredentialsAction() {
		return new Action(Messages.ConnectionsviewPart_Remove_credentials) {
			public void run() {
				// Clears the credentials association for each selected profile and skips other
				// elements. The popup shows this entry only when every selected element is a
				// profile and at least one has credentials.
				for (Object nextItem : ((IStructuredSelection) treeViewer
						.getSelection()).toList()) {
					if (nextItem instanceof ConnectionProfile) {
						ConnectionProfile connectionConfiguration = (ConnectionProfile) nextItem;
						connectionManager.getConnectionCredentialsManager()
								.associate(connectionConfiguration.getId(), null);
					}
				}
			};
		};
	}

	/**
	 * Elements other than profiles are ignored, so the Enter or double-click handler and the popup
	 * entry do nothing for them.
	 */
	private Action createOpenConnectionAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) {
			public void run() {				
				Object firstElement = ((StructuredSelection) treeViewer.getSelection()).getFirstElement();

				if (firstElement instanceof ConnectionProfile) {
					ConnectionProfile aConnectionConfiguration = (ConnectionProfile) firstElement;
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
					.editConnectionParameters(aConnectionConfiguration.getId());
				} 
			};
		};
	}

	/**
	 * Shared by the credentials Edit button and a double-click on a table row. Anything other than
	 * a CredentialsConfiguration is ignored.
	 */
	private Action createOpenCredentialsAction() {
		return new Action(Messages.ConnectionsViewPart_Edit_prompt) {
			public void run() {
				Object firstElement = ((StructuredSelection) credentialsTableViewer
						.getSelection()).getFirstElement();
				if (firstElement instanceof CredentialsConfiguration) {
					CredentialsConfiguration credentialsConfiguration = (CredentialsConfiguration) firstElement;
					ConnectionsPlugin
							.getDefault()
							.getConnectionUserInterfaceService()
							.editCredentialsConfiguration(
									credentialsConfiguration);
				}
			};
		};
	}

	private class RefreshProvidersAction extends Action {
		public RefreshProvidersAction() {
			super(Messages.ConnectionsViewPart_Refresh);
		}

		public String getText() {
			return Messages.ConnectionsViewPart_Refresh;
		}
		
		/**
		 * Assumes the first selected element is a provider; the popup adds the action only for
		 * provider rows. The job runs off the UI thread. When it finishes, the tree update is
		 * posted back to the display, and the job's own status is returned unchanged.
		 */
		public void run() {	
			
			final IConnectionProvider connectionProvider = (IConnectionProvider) ((StructuredSelection) treeViewer
					.getSelection()).getFirstElement();

			RefreshConnectionProviderJob refreshJob = new RefreshConnectionProviderJob(connectionProvider) {
				protected IStatus run(IProgressMonitor monitor) {	
					IStatus status = super.run(monitor);
					treeViewer.getTree().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							treeViewer.getContentProvider().inputChanged(
									treeViewer, null,
									connectionManager);

							treeViewer.refresh(connectionProvider);
							treeViewer.expandToLevel(connectionProvider, 1);
						}
					});								
					return status;
				}
			};

			refreshJob.schedule();
		};

		public ImageDescriptor getImageDescriptor() {
			return Activator.IMGD_REFRESH;
		}
		
		/**
		 * F5 is reported as the accelerator shown for this action.
		 */
		public int getAccelerator() {
			return SWT.F5;
		}
	}

	/**
	 * Creates every action and adds only the toolbar ones to the view toolbar, in order, with
	 * separators. The others are used by buttons and the popup menu. Show-providers starts
	 * unchecked, so the tree opens in category mode.
	 */
	private void createActions() {
		expandAllAction = createExpandAllAction();
		collapseAllAction = createCollapseAllAction();

		createConnectionToolbarAction = new AddConnectionAction();				
		autoConnectToDefaultsAction = autoConnectToDefaultsAction();
		
		showProvidersAction = createShowProvidersAction();
		showProvidersAction.setChecked(false);
		addProvidersAction = createLoadConnectionsAction();
		exportConnectionsActions = createExportConnectionsAction();
		
		editProviderAction = createEditProviderAction();
		removeProviderAction = new RemoveProviderAction();
		refreshProviderAction = new RefreshProvidersAction();
		openConnectionAction = createOpenConnectionAction();
		deleteConnectionAction = createDeleteConnectionAction();

		// credentials actions 
		openCredentialsAction = createOpenCredentialsAction();
		removeCredentialsAction = createRemoveCredentialsAction();
		// A single submenu manager reused for every popup; buildCredentialsPopup refills it each
		// time the menu opens.
		setCredentialsMenuManager = new MenuManager(
				Messages.ConnectionsViewPart_Set_Logon_Details);

		IActionBars actionBars = getViewSite().getActionBars();	

		actionBars.getToolBarManager().add(expandAllAction);		
		actionBars.getToolBarManager().add(collapseAllAction);

		actionBars.getToolBarManager().add(new Separator());		
		actionBars.getToolBarManager().add(createConnectionToolbarAction);
		actionBars.getToolBarManager().add(new Separator());
		actionBars.getToolBarManager().add(autoConnectToDefaultsAction);
		actionBars.getToolBarManager().add(new Separator());
		actionBars.getToolBarManager().add(showProvidersAction);
		actionBars.getToolBarManager().add(addProvidersAction);
		actionBars.getToolBarManager().add(exportConnectionsActions);

	}

	private SelectionAdapter getCreateConnectionMenuItemSelectionListener() {
		if (connectionMenuItemSelectionListener == null ) {
			connectionMenuItemSelectionListener = new SelectionAdapter() {		
				public void widgetSelected(SelectionEvent e) {
					MenuItem menuItem = (MenuItem) e.getSource();
					IConnectionDescriptor connectionDescriptor = (IConnectionDescriptor) menuItem.getData();
					connectionUserInterfaceService.createConnectionConfiguration(connectionDescriptor.getId());
				};
			};
			
		}
		return connectionMenuItemSelectionListener;		
	}

	/**
	 * The menu is emptied and rebuilt on each opening. The first part adds entries for a single
	 * selected element, chosen by its type. The second part adds the credentials entries, but
	 * stops early, adding nothing more, as soon as any selected element is not a profile.
	 */
	private void createPopupMenu() {

		MenuManager menuMgr = new MenuManager();		
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {

				ISelection selection = treeViewer.getSelection();
				if (selection instanceof StructuredSelection)
				{ 
					if (((StructuredSelection)selection).size() == 1)	{
						Object selectedObject = ((StructuredSelection)selection).getFirstElement();

						if (selectedObject instanceof ConnectionProfile)
						{
							ConnectionProfile selectedConfiguration = (ConnectionProfile) selectedObject;

							manager.add(new ToggleConnectAction());
							manager.add(new Separator());
							manager.add(openConnectionAction);
							deleteConnectionAction.setEnabled(isDeletable(selectedObject));
							manager.add(deleteConnectionAction);
							manager.add(new Separator());							
							manager.add(new ToggleDefaultAction(selectedConfiguration));
						}
						else if (selectedObject instanceof IConnectionDescriptor) {
							IConnectionDescriptor connDesc = (IConnectionDescriptor) selectedObject;

							if (!connDesc.isTransient()) {
								Action createConnectionAction = new CreateConnectionAction(
										connDesc);
								manager.add(createConnectionAction);
							}
						}
						else if (selectedObject instanceof IConnectionCategory) {							
							manager.add(new ToggleConnectAction());
							manager.add(new Separator());
							IConnectionCategory connectionCategory = (IConnectionCategory) selectedObject;
							for (IConnectionDescriptor connectionDescriptor : connectionCategory.getConnections()) {
								if (!connectionDescriptor.isTransient() && !isFilteredConnectionType(connectionDescriptor)) {
									manager.add(new CreateConnectionAction(connectionDescriptor));
								}
							}
						}
						else if (selectedObject instanceof IConnectionProvider) {
							// The local provider gets no entries. Other location providers get
							// Remove and, unless they are Explorer providers, Edit. Every
							// non-local provider gets Refresh.
							if (selectedObject != connectionProviderRegistry.getLocalConnectionProvider()) {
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
					}					

					if (selection instanceof StructuredSelection) {					
						List<ConnectionProfile> configurations = new ArrayList<ConnectionProfile>();
						boolean haveCredentialsToRemove = false;
						boolean isAbleToAlterCredentials = true;

						for (Object selectedObject : ((StructuredSelection)selection).toList()) {
							if ( ! (selectedObject instanceof ConnectionProfile)) { return; }

							ConnectionProfile connectionConfiguration = (ConnectionProfile) selectedObject;
							IConnectionState connectionState = connectionService.getConnectionState(connectionConfiguration);
							// Credentials may be changed only when no selected profile is
							// connected or connecting. Example: two profiles, one connected, show
							// the submenu with every entry disabled, and Remove credentials
							// disabled too.
							if ((connectionState instanceof ConnectedState) || (connectionState instanceof ConnectingState)) {
								isAbleToAlterCredentials = false;
							}
							haveCredentialsToRemove = haveCredentialsToRemove
									|| connectionConfiguration
											.getCredentials() != null;
							configurations.add(connectionConfiguration);
						}
						if (configurations.size() > 0) {
							manager.add(new Separator());
							manager.add(setCredentialsMenuManager);
							buildCredentialsPopup(setCredentialsMenuManager, isAbleToAlterCredentials);
							if (haveCredentialsToRemove) {
								manager.add(removeCredentialsAction);
								removeCredentialsAction.setEnabled(isAbleToAlterCredentials);
							}
						}
					}
				}
			} //Menu about to show
		});

		Menu popupMenu = menuMgr.createContextMenu(treeViewer
				.getControl()); //Create the menu
		treeViewer.getControl().setMenu(popupMenu); //Attach it to the tree
		// Registering the menu lets workbench contributions be added to it.
		getSite().registerContextMenu(menuMgr, treeViewer); //Inform the workbench part that we have a context menu
	}

	/**
	 * Refills the submenu with one entry per saved credential. With none saved the submenu stays
	 * empty. Each entry's enablement is fixed when the menu is built, and its run reads the tree
	 * selection again at that moment.
	 */
	private void buildCredentialsPopup(final IMenuManager aMenuManager,
			final boolean enabled) {
		aMenuManager.removeAll();
		Collection<CredentialsConfiguration> allCredentials = connectionManager
				.getCredentialsManager().getAllCredentials();
		
		if (allCredentials.size() > 0) {
			for (final CredentialsConfiguration credentials : allCredentials) {
				final CredentialsConfiguration finalCredentials = credentials;
				aMenuManager.add(new Action(credentials.getName()) {					
					@Override
					public void run() {
						Collection<ConnectionProfile> configurations = new ArrayList<ConnectionProfile>();
						for (Object next : ((IStructuredSelection) treeViewer
								.getSelection()).toList()) {
							if (next instanceof ConnectionProfile) {
								configurations.add((ConnectionProfile) next);
							}
						}
						if (configurations.size() > 0) {
							IUndoableOperation updateCredentialsOperation = new UpdateCredentialsOperation(configurations, finalCredentials, connectionManager.getConnectionCredentialsManager());
							try {
								// The change runs through the workbench operation history as an
								// undoable operation. An ExecutionException is logged and not
								// shown to the user.
								OperationHistoryFactory.getOperationHistory().execute(updateCredentialsOperation, new NullProgressMonitor(), null);
							} catch (ExecutionException e) {								
								logger.log(Level.SEVERE, "buildCredentialsPopup", e);
							}
						}
					}

					public boolean isEnabled() {
						return enabled;
					}
				});
			}
		}

	}

	/**
	 * Installs an undo handler for a new UndoContext as the view's global Undo action, with the
	 * standard undo command id.
	 */
	public void init(IViewSite site, IMemento memento)
			throws PartInitException {

		super.init(site, memento);
		undoActionHandler = new UndoActionHandler(site, new UndoContext());
		undoActionHandler.setId(ActionFactory.UNDO.getId());
		undoActionHandler.setActionDefinitionId("org.eclipse.ui.edit.undo");
		site.getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(),
				undoActionHandler);

	}

	/**
	 * Focus goes to the connections tree.
	 */
	public void setFocus() {
		treeViewer.getControl().setFocus();
	}

}
