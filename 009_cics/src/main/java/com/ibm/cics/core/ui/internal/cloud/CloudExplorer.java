/*
 * Shows CICSPlex SM cloud data in an Eclipse view: a read-only CICSplex combo sits above a tree
 * viewer whose root is a deferred adapter chosen by the hierarchy style preference. Connection
 * events arrive through the connection service listener. On connect, a GET permission check on the
 * platform type and a deduplicated, name-sorted plex fetch run on the caller's thread, and then
 * the combo is filled on the display thread. Choosing a plex builds a CloudInput for the tree and
 * stores the plex name in the workbench preference store. The fields cpsm, cloudInput and
 * uniquePlexes carry state between these steps, and disconnection clears them.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.actions.ShowBundlesForManagementPartAction;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.AdaptingSelectionProvider;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IEclipsePreferences.IPreferenceChangeListener;
import org.eclipse.core.runtime.preferences.IEclipsePreferences.PreferenceChangeEvent;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * View for displaying cloud data. The view has a tree viewer that displays the
 * platform regions and allows the user to expand resources in the platform.
 * <p>
 * The cloud explorer, when connected to a CICSplex, displays the platform
 * regions that are defined in the CPSM allowing navigation of the resources
 * within those regions.
 */
public class CloudExplorer extends ViewPart {

	/**
	 * Shared tracer for the enter, exit and error records written by the view's methods.
	 */
	private static Debug DEBUG = new Debug(CloudExplorer.class);

	private IPartListener2 partListener;

	/**
	 * Kept so that removeListeners can detach the hierarchy listener that addHierarchyListener
	 * registered on the plugin instance preferences.
	 */
	private IPreferenceChangeListener preferenceListener;

	private TreeViewer treeViewer;

	private Composite viewComposite;

	/**
	 * Bound to the workbench refresh command in createPartControl; it is created by
	 * createRefreshAction, so createActions must run before that activation.
	 */
	private IHandler refreshCommandHandler;

	/**
	 * CICSPlex SM holder, set from CICSCore in showViewer and again in connected, and cleared by
	 * disconnected; the hierarchy listener checks it before rebuilding the tree.
	 */
	private ICPSM cpsm;

	private ComboViewer cicsplexCombo;

	/**
	 * Written on the preparing thread by the GET permission check and read by connected on the
	 * display thread, where it decides between loading plexes and disabling the view.
	 */
	private boolean platformResourceAvailable;

	/**
	 * Preference key for the name of the plex last chosen in the combo; connected reads it to
	 * restore that choice.
	 */
	public static final String LAST_CLOUD_EXPLORER_CICSPLEX_SELECTED = "LastCloudExplorerCICSplexSelected";

	/**
	 * Plexes from the last permitted connection, one per name and sorted by name; getCICSplexes
	 * builds the list only when the platform permission check passes, and it becomes the combo's
	 * input.
	 */
	private List<ICICSplex> uniquePlexes;

	/**
	 * Cast to ScopedPreferenceStore so that savePreferenceStore can call save and persist the plex
	 * name at once.
	 */
	private final ScopedPreferenceStore preferenceStore;

	/**
	 * Toolbar drop-down whose icon tracks the current hierarchy style; setInput and the preference
	 * listener both set its image.
	 */
	private Action switchHierarchyAction;

	/**
	 * Plex currently selected in the combo, or null; it is passed to the add-existing-region
	 * action.
	 */
	private ICICSplex selectedCICSplex;

	/**
	 * Acts only on events of the CICSPlex SM connection category; widget work is posted with
	 * asyncExec, so the listener can be called from any thread.
	 */
	private ConnectionServiceListener connectionListener = new ConnectionServiceListener() {
		public void event(ConnectionServiceEvent event) {
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")) { //$NON-NLS-1$

				// The following hack is a direct consequence of a type erasure problem that exists in the current API

				if (event instanceof ConnectedEvent) {
					// Runs on the calling thread: the permission check and the plex fetch happen
					// here, and only the final UI step is posted to the display.
					prepareForConnectionAsync((ICPSM) event.getConnectable());
				} else if (event instanceof ConnectingEvent) {
					treeViewer.getControl().getDisplay().asyncExec(new Runnable() {
						public void run() {
							connecting();
						}
					});
				} else if (event instanceof DisconnectedEvent || (event instanceof ExceptionEvent && ((ExceptionEvent) (Object) event).getException() != null)) {
					treeViewer.getControl().getDisplay().asyncExec(new Runnable() {
						public void run() {
							disconnected();
						}
					});
				}
			}
		}
	};

	/**
	 * Root of the current tree, holding the CPSM, the plex name and this view; it is null while no
	 * plex is selected and after disconnection.
	 */
	private CloudInput cloudInput;

	/**
	 * Non-null only while the controls are disabled for lack of platform permission; the next
	 * connection that has permission restores it and clears it.
	 */
	private ControlEnableState controlEnableState;

	/**
	 * Its expansion restorer is given the expanded tree paths before each refresh.
	 */
	private CloudExplorerContentProvider contentProvider;

	/**
	 * Get the {@link CloudInput} used as the root of the tree explored
	 * 
	 * @return the cloud input
	 */
	CloudInput getCloudInput() {
		return cloudInput;
	}

	/**
	 * Constructor for the {@link CloudExplorer}
	 */
	public CloudExplorer() {
		// Binds the view to the shared connection service of the connections plugin.
		this(ConnectionsPlugin.getDefault().getConnectionService());
	}

	/**
	 * Constructor taking the connection service
	 * 
	 * @param connectionService
	 *            the connection service that announces connections and
	 *            disconnection events
	 */
	CloudExplorer(IConnectionService connectionService) {
		// Listen for connection state changes
		connectionService.addConnectionServiceListener(connectionListener);
		// The last selected plex name is kept in the preference store and retrieved on connection to the CMAS
		preferenceStore = (ScopedPreferenceStore) PlatformUI.getPreferenceStore();
	}

	/**
	 * Construct the Cloud Explorer View
	 */
	@SuppressWarnings({ "restriction", "unchecked", "rawtypes" })
	public void createPartControl(Composite parent) {
		DEBUG.enter("createPartControl", this, parent);
		viewComposite = new Composite(parent, SWT.NONE);
		GridLayout viewCompositeLayout = new GridLayout(1, false);
		viewCompositeLayout.marginWidth = 0;
		viewCompositeLayout.marginHeight = 0;
		viewComposite.setLayout(viewCompositeLayout);
		// The combo is created first because showViewer adds it to the site selection provider,
		// and showViewer may start connection preparation that ends in the combo and in setInput.
		showTopComposite();
		showViewer();
		// Creates refreshCommandHandler, which the handler activation below needs, and
		// switchHierarchyAction, whose image setInput and the preference listener set.
		createActions();
		addHierarchyListener();
		createPopupMenu();
		addDoubleClickListener();
		addMouseClickListener();

		// forward file.refresh command
		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		// Routes the standard refresh command to the same refresh as the toolbar button for this
		// part.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", refreshCommandHandler); //$NON-NLS-1$

		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewComposite, "com.ibm.cics.core.ui.view_cloudexplorer"); //$NON-NLS-1$

		DEBUG.exit("createPartControl");
	}

	private void addMouseClickListener() {
		treeViewer.getTree().addMouseListener(new MouseListener() {
			// One empty selection, reused for every press on blank space.
			private StructuredSelection nullStructuredSelection = new StructuredSelection();

			public void mouseUp(MouseEvent arg0) {
			}

			// A press where there is no item clears the tree selection, so the context menu
			// builders and the selection provider see nothing selected.
			public void mouseDown(MouseEvent arg0) {
				if (treeViewer.getTree().isDisposed()) {
					return;
				}
				// getItem returns null when the point lies outside every item, for example below
				// the last row.
				TreeItem treeItem = treeViewer.getTree().getItem(new Point(arg0.x, arg0.y));
				if (treeItem == null) {
					treeViewer.setSelection(nullStructuredSelection);
				}
			}

			public void mouseDoubleClick(MouseEvent arg0) {
			}

		});
	}

	private void addDoubleClickListener() {
		// Dispatches by element kind: a mutable management part opens its bundles, any other CICS
		// object runs the default view action, and any other element toggles its expansion.
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (!selection.isEmpty()) {

					final Object element = selection.getFirstElement();
					// This test must come before the ICICSObject branch, because a management part
					// is cast to ICICSObject below and would otherwise get the default action.
					if (element instanceof IManagementPart) {
						BusyIndicator.showWhile(event.getViewer().getControl().getDisplay(), new Runnable() {
							public void run() {
								ICICSObject aCICSObject = (ICICSObject) element;
								IActionFilter actionFilter = Platform.getAdapterManager().getAdapter(aCICSObject, IActionFilter.class);
								// The action runs only when the adapter manager supplies an action
								// filter that reports the mutable attribute as true; otherwise the
								// double-click does nothing.
								if (actionFilter != null && actionFilter.testAttribute(aCICSObject, "mutable", "true")) { //$NON-NLS-1$ //$NON-NLS-2$
									try {
										IActionDelegate editResourceDefinitionAction = new ShowBundlesForManagementPartAction();
										// The delegate is given a one-element selection before
										// run, and null is passed where an IAction is expected.
										editResourceDefinitionAction.selectionChanged(null, new StructuredSelection(aCICSObject));
										editResourceDefinitionAction.run(null);
									} catch (Exception e) {
										// Any failure while creating or running the action is
										// traced and swallowed.
										DEBUG.error("addDoubleClickListener", e);
									}
								}
							}
						});
					} else if (element instanceof ICICSObject) {
						BusyIndicator.showWhile(event.getViewer().getControl().getDisplay(), new Runnable() {
							public void run() {
								UIPlugin.performDefaultViewAction((ICICSObject) element);
							}
						});
					} else {
						if (treeViewer.isExpandable(element)) {
							// A tree selection can hold several paths for one element when it
							// appears under more than one parent, and each path is toggled
							// separately.
							if (selection instanceof ITreeSelection) {
								ITreeSelection tree = (ITreeSelection) selection;
								TreePath[] treePaths = tree.getPathsFor(element);
								for (int i = 0; i < treePaths.length; i++) {
									treeViewer.setExpandedState(treePaths[i], !treeViewer.getExpandedState(treePaths[i]));
								}
							} else {
								treeViewer.setExpandedState(element, !treeViewer.getExpandedState(element));
							}
						}
						return;
					}
				}
			}
		});
	}

	private void addHierarchyListener() {
		DEBUG.enter("addHierarchyListener");
		// With no instance preferences the view does not follow hierarchy changes, and
		// removeListeners then has nothing to detach.
		IEclipsePreferences prefs = UIPlugin.getPluginInstancePreferences();
		if (prefs != null) {
			prefs.addPreferenceChangeListener(preferenceListener = new IPreferenceChangeListener() {
				public void preferenceChange(PreferenceChangeEvent event) {
					DEBUG.enter("preferenceChange");
					// Only the hierarchy key is handled, and its new value is read as the name of
					// a HierarchyStyle.
					if (event.getKey().equals("cloudExplorerHierarchy")) { //$NON-NLS-1$
						// First update the action icon
						Object newValue = event.getNewValue();
						if (newValue instanceof String) {
							HierarchyStyle style = HierarchyStyle.valueOf((String) newValue);
							if (style != null) {
								switchHierarchyAction.setImageDescriptor(style.getImageDescriptor());
							}
						}
						// Then update the hierarchy if we have a connection
						if (cpsm != null) {
							ISystemManagerConnection connection = cpsm.getConnection();
							if (connection != null) {
								if (connection.isConnected()) {
									setInput(cloudInput);
								}
							}
						}
					}
					DEBUG.exit("preferenceChange");
				}
			});
		}
		DEBUG.exit("addHierarchyListener");
	}

	/**
	 * Stores the input and wraps it in the root adapter for the preferred hierarchy style; the
	 * tree viewer then takes its children through that adapter.
	 */
	public void setInput(CloudInput cloudInput) {
		this.cloudInput = cloudInput;
		HierarchyStyle style = HierarchyStyle.getPreferenceHierarchyStyle(true);
		switchHierarchyAction.setImageDescriptor(style.getImageDescriptor());
		RootDeferredWorkbenchAdapter adapter;
		// Each style maps to one root adapter; for example, APPLICATION gives an
		// ApplicationsRootDeferredWorkbenchAdapter over the same CloudInput.
		switch (style) {
		case PLATFORM:
			adapter = new PlatformsRootDeferredWorkbenchAdapter(cloudInput);
			break;
		case APPLICATION:
			adapter = new ApplicationsRootDeferredWorkbenchAdapter(cloudInput);
			break;
		default:
			// A style with no root adapter throws before the viewer input changes, but cloudInput
			// has already been replaced by then.
			throw new RuntimeException("Unrecognised hierarchy style");
		}
		treeViewer.setInput(adapter);
	}

	/**
	 * Builds a two-column row holding the CICSplex label and a combo that lists uniquePlexes
	 * through the CICS object label provider.
	 */
	private void showTopComposite() {
		final Composite topComposite = new Composite(viewComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		topComposite.setLayout(gridLayout);

		new Label(topComposite, SWT.NONE).setText(NLS.bind(CloudMessages.cicsplex, null));
		// Read-only, so only a plex from the list can be chosen and no name can be typed.
		cicsplexCombo = new ComboViewer(topComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		topComposite.setLayout(gridLayout);
		cicsplexCombo.getCombo().setLayoutData(data);
		cicsplexCombo.setContentProvider(ArrayContentProvider.getInstance());
		cicsplexCombo.setLabelProvider(new CICSObjectLabelProvider());

		// Selection changes made in code, such as the one in connected, also pass through here to
		// plexSelectionChanged.
		cicsplexCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = ((IStructuredSelection) event.getSelection());
				if (selection.isEmpty()) {
					selectedCICSplex = null;
				} else {
					selectedCICSplex = (ICICSplex) selection.getFirstElement();
				}
				plexSelectionChanged(selectedCICSplex);
			}
		});
	}

	private void showViewer() {
		DEBUG.enter("showViewer", this);

		treeViewer = new TreeViewer(viewComposite);
		// Hash lookup maps elements to items through the comparer below, so its equals and
		// hashCode must agree.
		treeViewer.setUseHashlookup(true);

		// Set a comparer so that CICS objects are compared with EqualityHelper
		// rather than by identity
		treeViewer.setComparer(new IElementComparer() {

			// Equal elements must share a hash, and a constant meets that for EqualityHelper
			// equality; lookups then depend on equals alone.
			public int hashCode(Object element) {
				return 0;
			}

			public boolean equals(Object a, Object b) {
				if (a instanceof ICICSObject && b instanceof ICICSObject) {
					return EqualityHelper.equals((ICICSObject) a, (ICICSObject) b);
				}
				// Elements that are not both CICS objects, such as adapters, use their own equals,
				// and two nulls count as equal.
				return a == null ? b == null : a.equals(b);
			}
		});

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		treeViewer.getTree().setLayoutData(data);
		ILabelProvider labelProvider = new CloudLabelProvider();
		// Wraps the cloud label provider and the decorator in one styled cell provider, with null
		// as the decoration context.
		treeViewer.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(labelProvider), new CloudLabelDecorator(treeViewer), null));
		contentProvider = new CloudExplorerContentProvider(treeViewer, this);
		treeViewer.setContentProvider(contentProvider);

		viewComposite.layout();

		// Publishes both the tree and the combo through one site selection provider, and passes
		// their selections through unchanged.
		AdaptingSelectionProvider selectionProvider = new AdaptingSelectionProvider(new ISelectionProvider[] { treeViewer, cicsplexCombo }) {

			@Override
			protected ISelection adaptSelection(ISelection selection) {
				return selection;
			}
		};
		getSite().setSelectionProvider(selectionProvider);

		// When a connection already exists at creation, preparation starts here, inside a job, so
		// that the permission check and the plex fetch run off the display thread.
		cpsm = CICSCore.getCPSM();
		ISystemManagerConnection connection = cpsm.getConnection();
		if (connection != null && connection.isConnected()) {
			Job prepareJob = new Job("PrepareCloudExplorer") {

				@Override
				protected IStatus run(IProgressMonitor arg0) {
					prepareForConnectionAsync(cpsm);
					return Status.OK_STATUS;
				}
			};
			prepareJob.schedule();
		}
		DEBUG.exit("showViewer");
	}

	private void removeListeners() {
		DEBUG.enter("removeListeners", this);

		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		if (partListener != null && workbenchWindow != null) {
			workbenchWindow.getPartService().removePartListener(partListener);
		}
		if (preferenceListener != null) {
			IEclipsePreferences prefs = UIPlugin.getPluginInstancePreferences();
			if (prefs != null) {
				prefs.removePreferenceChangeListener(preferenceListener);
			}
		}
		// The constructor does not keep the service, so the listener is not removed from it here;
		// makeStale is called on it instead.
		connectionListener.makeStale();
		DEBUG.exit("removeListeners");
	}

	private void connecting() {
		DEBUG.enter("connecting", this);
		setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
		DEBUG.exit("connecting");
	}

	private void prepareForConnectionAsync(final ICPSM icpsm) {
		DEBUG.enter("prepareForConnectionAsync", this, icpsm);

		// GET permission on the platform resource type decides whether the cloud view can be used
		// at all.
		platformResourceAvailable = icpsm.checkPermission(ICICSOperation.GET, PlatformType.getInstance());
		if (platformResourceAvailable) {
			// Without that permission, uniquePlexes keeps its earlier value, and connected does
			// not read it.
			getCICSplexes(icpsm);
		}

		// Only widget work is posted to the display thread; the remote calls above have already
		// run on the caller's thread.
		treeViewer.getControl().getDisplay().asyncExec(new Runnable() {
			public void run() {
				connected(icpsm);
			}
		});

		DEBUG.exit("prepareForConnectionAsync"); //$NON-NLS-1$
	}

	private void connected(final ICPSM icpsm) {
		DEBUG.enter("connected", this);

		// Set the cics management object so later it may be checked for a
		// connection
		CloudExplorer.this.cpsm = icpsm;
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// The view is brought forward only when it is already visible on the active page.
		if (activePage.isPartVisible(CloudExplorer.this)) {
			activePage.activate(CloudExplorer.this);
		}

		if (platformResourceAvailable) {
			// Re-enables controls that an earlier connection without permission disabled.
			if (controlEnableState != null) {
				controlEnableState.restore();
				controlEnableState = null;
			}
			String description = Messages.getString("ResourcesView.status.connected", cpsm.getName());
			setContentDescription(description);

			// If there is a preference setting for the last cloud explorer CICSplex selected then
			// select it now
			String lastCicsplexSelected = preferenceStore.getString(LAST_CLOUD_EXPLORER_CICSPLEX_SELECTED);

			ICICSplex selection = null;
			cicsplexCombo.setInput(uniquePlexes);
			// There is no break, so the last match would win, but getCICSplexes keeps one plex per
			// name, so at most one matches.
			for (ICICSplex plex : uniquePlexes) {
				if (plex.getName().equals(lastCicsplexSelected)){
					selection = plex;
				}
			}

			// Example: for plexes A, B and C with a stored name of Z, A is selected because it is
			// first after sorting; with no plexes, nothing is selected.
			if (selection == null) {
				if (uniquePlexes.size() > 0) {
					// Select the first element in the list of plexes
					selection = uniquePlexes.iterator().next();
				}
			}
			if (selection != null) {
				// Setting the selection fires the combo listener, which calls plexSelectionChanged
				// and loads the tree.
				cicsplexCombo.setSelection(new StructuredSelection(selection));
			}
		} else {
			setContentDescription(Messages.getString("ResourcesView.status.cloud.unavailable"));
			if (controlEnableState == null) {
				// Disables the whole view, combo and tree included; the null check stops a second
				// snapshot from recording controls that are already disabled, which would then be
				// restored as disabled.
				controlEnableState = ControlEnableState.disable(viewComposite);
			}
		}

		DEBUG.exit("connected"); //$NON-NLS-1$
	}

	private void plexSelectionChanged(ICICSplex cicsPlex) {
		if (cicsPlex != null) {
			// The tree is rebuilt only for a different plex name, so reselecting the current plex
			// keeps the tree and its expansion; for example, an input on PLEX1 with PLEX1 selected
			// again does nothing.
			if (cloudInput == null || !cicsPlex.getName().equals(cloudInput.getCICSPlexName())) {
				setInput(new CloudInput(cpsm, cicsPlex.getName(), this));
				// Save the last selected plex name in the preference store
				preferenceStore.setValue(LAST_CLOUD_EXPLORER_CICSPLEX_SELECTED, cicsPlex.getName());
				// Saved at once, so the stored name is persisted without waiting for the store to
				// be saved elsewhere.
				savePreferenceStore();
			}
		} else {
			// An empty combo selection, as when the combo input is cleared, empties the tree and
			// drops the input.
			cloudInput = null;
			treeViewer.setInput(null);
		}
	}

	/**
	 * Builds a context from the plex selected in the combo, not from cloudInput, and returns null
	 * when nothing is selected.
	 */
	public IContext getCICSplexContext() {
		IStructuredSelection selection = (IStructuredSelection) cicsplexCombo.getSelection();
		if (selection.isEmpty()) {
			return null;
		}
		ICICSplex plex = (ICICSplex) selection.getFirstElement();
		return new Context(plex.getName());
	}

	private void getCICSplexes(ICPSM cpsm) {
		DEBUG.enter("getCICSplexes", this);
		ICICSplex[] cicsplexes = cpsm.getCICSplexes();
		uniquePlexes = new ArrayList<ICICSplex>();

		// Keeps the first plex of each name and drops later ones with the same name; for example,
		// names B, A, B give B, A, which the sort then turns into A, B.
		for (ICICSplex plex : cicsplexes) {
			boolean exists = false;
			for (ICICSplex cicsPlex : uniquePlexes) {
				if (plex.getName().equals(cicsPlex.getName())) {
					exists = true;
					break;
				}
			}

			if (!exists) {
				uniquePlexes.add(plex);
			}
		}

		// Sort the cicsplexes in alphabetical order
		Collections.sort(uniquePlexes, new Comparator<ICICSplex>() {

			// Plain String ordering, which is case-sensitive, so A, B and a sort in that order.
			public int compare(ICICSplex arg0, ICICSplex arg1) {
				return arg0.getName().compareTo(arg1.getName());
			}
		});
		DEBUG.exit("getCICSplexes", uniquePlexes);
	}

	private void disconnected() {
		DEBUG.enter("disconnected", this);
		// Clears the status, the tree, the combo, cpsm and cloudInput, so the hierarchy listener
		// skips rebuilding until the next connection.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected"));
		treeViewer.setInput(null);
		cloudInput = null;
		cpsm = null;
		cicsplexCombo.setInput(null);
		DEBUG.exit("disconnected");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		DEBUG.enter("dispose", this);
		// Make sure we remove the listeners here
		removeListeners();
		DEBUG.exit("dispose");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFocus() {
		DEBUG.enter("setFocus", this);
		treeViewer.getControl().setFocus();
		DEBUG.exit("setFocus");
	}

	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		DEBUG.enter("init", this);
		// Overridden only to trace entry and exit around the default init.
		super.init(site, memento);
		DEBUG.exit("init");
	}

	@Override
	public void saveState(IMemento memento) {
		DEBUG.enter("saveState", this, memento);
		// Overridden only to trace entry and exit around the default state saving.
		super.saveState(memento);
		DEBUG.exit("saveState");
	}

	private void refresh() {
		DEBUG.enter("refresh", this);
		// Hands the expanded paths to the content provider's restorer before the full refresh
		// replaces the tree items.
		contentProvider.getDeferredTreeExpansionRestorer().addExpandedTreeElements(treeViewer.getExpandedTreePaths());
		treeViewer.refresh();
		DEBUG.exit("refresh");
	}

	private void createActions() {
		DEBUG.enter("createActions", this);
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getToolBarManager().add(createCollapseAllAction());
		actionBars.getToolBarManager().add(createRefreshAction());
		actionBars.getToolBarManager().add(createSwitchHierarchyAction());
		// Passing true forces the toolbar to show the three new items at once.
		actionBars.getToolBarManager().update(true);
		DEBUG.exit("createActions");
	}

	private Action createCollapseAllAction() {
		return new Action(NLS.bind(CloudMessages.CloudExplorer_Collapse_All, null)) {

			@Override
			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_COLLAPSE_ALL;
			}

			@Override
			public void run() {
				treeViewer.collapseAll();
			}

		};
	}

	private Action createRefreshAction() {
		Action refreshAction = new Action(Messages.getString("ResourcesView.refreshAction.text")) {

			@Override
			public void run() {
				refresh();
			}
		};
		refreshAction.setToolTipText(Messages.getString("ResourcesView.refreshAction.tooltip"));
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		// Shares refresh with the toolbar action; createPartControl activates it for the file
		// refresh command.
		refreshCommandHandler = new AbstractHandler() {

			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};
		return refreshAction;
	}

	private IAction createSwitchHierarchyAction() {

		switchHierarchyAction = new HierarchyDropDownAction();

		return switchHierarchyAction;
	}

	private void savePreferenceStore() {
		try {
			preferenceStore.save();
		} catch (IOException e) {
			// A failed save is only traced, and the value set just before stays in the store in
			// memory.
			DEBUG.error("savePreferenceStore", e.getLocalizedMessage());
		}
	}

	/**
	 * Create the popup menu
	 */
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied and rebuilt each time it opens, so the region actions match the
		// selection at that moment.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// Named separators give contributions registered against this menu id fixed places
				// to insert their items.
				manager.add(new Separator("open")); //$NON-NLS-1$
				manager.add(new Separator("commonActions")); //$NON-NLS-1$
				manager.add(new Separator("enableActions")); //$NON-NLS-1$
				manager.add(new Separator("availableActions")); //$NON-NLS-1$
				manager.add(new Separator("discardAction")); //$NON-NLS-1$
				addRemoveFromRegionTypeAction(manager);
				addAddRegionToRegionTypeAction(true, manager);
				addAddRegionToRegionTypeAction(false, manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(popupMenu);
		// Registering with the tree viewer as the selection provider lets extensions contribute
		// items for the selected objects.
		getSite().registerContextMenu("com.ibm.cics.core.ui.internal.cloud.CloudExplorer", menuMgr, treeViewer); //$NON-NLS-1$
	}

	/**
	 * @param manager The menu manager
	 */
	private void addRemoveFromRegionTypeAction(IMenuManager manager) {
		ITreeSelection selection = (ITreeSelection) treeViewer.getSelection();
		// Only a single selected managed region qualifies; for a path ending P, T, N, R with R the
		// region, T must be a region type and P the platform's region-types node.
		if (selection.size() == 1 && selection.getFirstElement() instanceof IManagedRegion) {
			IManagedRegion managedRegion = (IManagedRegion) selection.getFirstElement();
			// Now get the parent of the selected type
			TreePath[] paths = selection.getPaths();
			// More than three segments are needed so that the great-grandparent path, which holds
			// P, still has a last segment.
			if (paths[0].getSegmentCount() > 3) {
				TreePath regionTypePath = paths[0].getParentPath().getParentPath();
				Object regionTypeSegment = regionTypePath.getLastSegment();
				Object platformSegment = regionTypePath.getParentPath().getLastSegment();
				if (regionTypeSegment instanceof ICICSRegionGroupDefinition && platformSegment instanceof PlatformRegionTypesNodeDeferredWorkbenchAdapter) {
					try {
						IPlatform platform = ((PlatformRegionTypesNodeDeferredWorkbenchAdapter) platformSegment).getPlatform();
						Action removeFromRegionTypeAction = new RemoveRegionFromRegionTypeAction((ICICSRegionGroupDefinition) regionTypeSegment, platform, managedRegion, this);
						disableActionIfUnsupported(removeFromRegionTypeAction);
						// If the region is ACTIVE, disable the action
						if (managedRegion.getState().equals(IManagedRegion.StateValue.ACTIVE)) {
							// The remove action stays in the menu for an ACTIVE region but is
							// disabled.
							removeFromRegionTypeAction.setEnabled(false);
						}
						manager.add(removeFromRegionTypeAction);
					} catch (Exception e) {
						// When the action cannot be built it is left out of the menu, and the
						// failure is only traced.
						DEBUG.error("addRemoveFromRegionTypeAction", "Failed to load the remove region from regions types action class");
					}
				}
			}
		}
	}

	/**
	 * @param existingRegion Whether it is an existing region
	 * @param manager The menu manager
	 */
	private void addAddRegionToRegionTypeAction(boolean existingRegion, IMenuManager manager) {
		ITreeSelection selection = (ITreeSelection) treeViewer.getSelection();
		// Applies only to a single selected region type whose parent segment is the platform's
		// region-types node; existingRegion chooses between the add-existing and add-new actions.
		if (selection.size() == 1 && selection.getFirstElement() instanceof ICICSRegionGroupDefinition) {
			ICICSRegionGroupDefinition regionType = (ICICSRegionGroupDefinition) selection.getFirstElement();
			// Now get the parent of the selected type
			TreePath[] paths = selection.getPaths();
			// At least two segments are needed so that the parent path has a last segment to test.
			if (paths[0].getSegmentCount() > 1) {
				Object platformSegment = paths[0].getParentPath().getLastSegment();
				if (platformSegment instanceof PlatformRegionTypesNodeDeferredWorkbenchAdapter) {
					try {
						IPlatform platform = ((PlatformRegionTypesNodeDeferredWorkbenchAdapter) platformSegment).getPlatform();
						Action action;
						if (existingRegion) {
							action = new AddExistingRegionToRegionTypeAction(regionType, platform, this, selectedCICSplex);
						} else {
							action = new AddNewRegionToRegionTypeAction(regionType, platform, this);
							// If the origin is anything other than PLATFORM, disable this option
							if (!ICICSRegionGroupDefinition.CreateOriginValue.PLATFORM.equals(regionType.getCreateOrigin())) {
								// New regions can be added only to region types whose create
								// origin is PLATFORM; for any other origin the action is shown but
								// disabled.
								action.setEnabled(false);
							}
						}
						disableActionIfUnsupported(action);
						manager.add(action);
					} catch (Exception e) {
						DEBUG.error("addExistingRegionToRegionTypeAction", "Failed to load the add existing region to regions type action class");
					}
				}
			}
		}
	}

	private void disableActionIfUnsupported(Action action) {
		// Both menu builders pass their actions through here; without PERFORM permission on the
		// region type resource, the action is shown disabled.
		if (!cpsm.checkPermission(ICICSOperation.PERFORM, RegionType.getInstance())) {
			action.setEnabled(false);
		}
	}

	/**
	 * Gets the parent of an object.
	 * 
	 * @param element The element to find the parent of
	 * @return The parent element
	 */
	@SuppressWarnings("unchecked")
	public Object getObjectParent(Object element) {
		// Searches depth-first from each root item, but only through items the tree has already
		// created, so an element with no item yet gives null, as does an element found at the top
		// level.
		DEBUG.enter("getObjectParent", this);
		Object result = null;
		Tree tree = treeViewer.getTree();
		TreeItem[] items = tree.getItems();
		for (TreeItem item : items) {
			TreeItem foundItem = searchItem(item, element);
			if (foundItem != null) {
				TreeItem parent = foundItem.getParentItem();
				if (parent != null){
					// A top-level match has no parent item, so the result stays null.
					result = parent.getData();
				}
				break;
			}
		}
		DEBUG.exit("getObjectParent", result);
		return result;
	}

	/**
	 * Search item for element
	 * 
	 * @param item the item to search
	 * @param element the element to search for
	 * @return the tree item
	 */
	private TreeItem searchItem(TreeItem item, Object element) {
		@SuppressWarnings("unchecked")
		Object data = item.getData();
		// A match is either an object reference equal to the item's object's reference or the very
		// same object; plain equals is not consulted.
		if (objectMatchesReference(element, data)) {
			return item;
		} else if (data == element) {
			return item;
		} else {
			@SuppressWarnings("unchecked")
			TreeItem[] subItems = item.getItems();
			for (TreeItem subitem : subItems) {
				TreeItem found = searchItem(subitem, element);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Whether the supplied CICSObject matches the supplied reference
	 * 
	 * @param element the element
	 * @param data the data
	 * @return true if the ICICSObject matches the reference, false otherwise
	 */
	private boolean objectMatchesReference(Object element, Object data) {
		if (element instanceof ICICSObjectReference && data instanceof ICICSObject) {
			if (((ICICSObjectReference) element).equals((((ICICSObject) data).getCICSObjectReference()))) {
				return true;
			} 
		}
		return false;
	}
	
	/**
	 * Refresh the element
	 * @param element the element
	 */
	public void refresh(Object element) {
		// Runs the refresh synchronously on the display thread, so a background caller returns
		// only after the tree is updated; how much of the tree is rebuilt depends on the element's
		// kind.
		DEBUG.enter("refresh", this, element);
		// Make sure that the tree exists
		if (treeViewer != null) {
			final Tree tree = treeViewer.getTree();
			if (!tree.isDisposed()) {
				tree.getDisplay().syncExec(new Runnable() {
					@SuppressWarnings("unchecked")
					public void run() {
						// Expanded paths are saved before every branch, so the restorer receives
						// them whether the refresh is partial or full.
						contentProvider.getDeferredTreeExpansionRestorer().addExpandedTreeElements(treeViewer.getExpandedTreePaths());
						// If the tree has moved to disposed in the interim, don't refresh
						if (!treeViewer.getTree().isDisposed()) {
							if (element == null) {
								treeViewer.refresh();
							} else if (element instanceof AbstractRegionTypeDeferredWorkbenchAdapter) {
								// Region types can be refresh by rebuilding them from their parent
								treeViewer.refresh(getObjectParent(element));
							} else if (element instanceof PlatformManagedRegionNodeDeferredWorkbenchAdapter) {
								// Update the parent, then refresh the element itself
								treeViewer.update(getObjectParent(element), null);
								treeViewer.refresh(element);
							} else if (element instanceof AbstractCPSMDeferredWorkbenchAdapter && treeViewer.testFindItem(element) != null) {
								// An adapter the tree does not hold (a platform's, whose model has
								// its applications) falls to the last branch: no parent, a full refresh
								treeViewer.refresh(element);
							} else if (element instanceof IApplication) {
								// Applications can be refresh by rebuilding them from their parent
								Object parent = getObjectParent(element);
								if (parent != null) {
									treeViewer.refresh(parent);
								} else {
									treeViewer.refresh();
								}
							} else if (element instanceof IManagedRegion) {
								// Managed regions are refreshed from their parent, updating an enclosing region type
								Object p = getObjectParent(element);
								if (p != null) {
									// p2 is the grandparent; for example, for region R under node
									// N under region type T, T's label is updated and then N is
									// refreshed.
									Object p2 = getObjectParent(p);
									if (p2 != null && p2 instanceof ICICSRegionGroupDefinition) {
										treeViewer.update(p2, null);
									}
								}
								treeViewer.refresh(getObjectParent(element));
							} else {
								// Any other element, including an adapter that testFindItem could
								// not find, is refreshed through the parent found among the
								// created items.
								treeViewer.refresh(getObjectParent(element));
							}
						}
					}
				});
			}
		}
		DEBUG.exit("refresh");
	}
}
