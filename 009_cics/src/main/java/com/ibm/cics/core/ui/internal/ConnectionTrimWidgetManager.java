/*
 * Shows a connection-status widget in the bottom trim of a workbench window and keeps it in step
 * with both the workbench and connection events. The category to display comes from the active
 * part's IConnectionCategory property, or else from the active perspective. A non-null category
 * adds the trim and a null one removes it. Connection callbacks record an IConnectionState per
 * category in currentStates, and they repaint the cached trims only when the event's category is
 * the one on show. The widget's controller turns clicks and menu choices into connect, disconnect
 * and preference-dialog calls, and init must run first because it stores the window that
 * disconnecting later reads.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.IConnectionManagerListener;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPart3;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.WindowTrimProxy;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.internal.layout.ITrimManager;
import org.eclipse.ui.internal.layout.IWindowTrim;

@SuppressWarnings("deprecation")
public class ConnectionTrimWidgetManager implements IResourceManagerListener, IConnectionManagerListener {

    // Message given when connection is not specified
    static final String NO_HOST_SPECIFIED_LBL = Messages.getString("ConnectionStatusTrimWidget.NoHostSpecified"); //$NON-NLS-1$
    static final String NO_HOST_SPECIFIED_LBL_ABBREVIATED = Messages.getString("ConnectionStatusTrimWidget.NoConnectionSpecified.Abbreviated"); //$NON-NLS-1$
    // Message given when a connection attempt is in progress
    static final String CONNECTING_LBL = Messages.getString("CNX0102I.Connecting"); //$NON-NLS-1$

    /**
     * Identifier passed to WindowTrimProxy for each status trim that getConnectionStatusTrim
     * builds.
     */
    public static final String TRIM_WIDGET_ID = "com.ibm.cics.core.ui"; //$NON-NLS-1$

    /**
     * Logger named after this class's package, used by all the Debug tracing in the class.
     */
    private static final Logger logger = Logger.getLogger(ConnectionTrimWidgetManager.class.getPackage().getName());
    /**
     * The RDz host editing perspective, which is forced to show the default connection category.
     */
    protected static final String RDZ_EST_PERSPECTIVE_ID = "com.ibm.etools.est.ui.perspective.EstPerspective";
    protected static final String SM_PERSPECTIVE_PREFIX = "com.ibm.cics.core.ui";

    /**
     * Whether the status line trim widget is displayed or not. Set to true in updateTrim()
     */
    public boolean showTrimWidget = false;

    /**
     * Holds the perspective listener that init registers on the window.
     */
    private IPerspectiveListener perspectiveListener;

    /**
     * Null until the first category is chosen. After that it equals the currentStates entry for
     * currentCategory, because it is assigned only in setCurrentState, which is reached only
     * through setState and setCurrentCategory, the two methods that change either value.
     */
    private IConnectionState state; // State we're currently showing
    /**
     * One state per category id, so events for a category not on show are remembered and reappear
     * when that category is selected again.
     */
    private Map<String, IConnectionState> currentStates = new HashMap<String, IConnectionState>();

    /**
     * The current host to which we are connected
     */
    IConnection currentConnection;

    /**
     * Window given to init; disconnecting reads its active page, so it is null until init runs.
     */
    private IWorkbenchWindow window;

    /**
     * Built lazily and shared by every trim widget.
     */
    private ConnectionStatus.Controller connectionStatusController;
    private SelectionAdapter connectionItemSelectionListener;

    /**
     * One trim per shell. Entries are created by getConnectionStatusTrim and dropped by removeTrim
     * after the control is disposed, so a later add builds a fresh widget.
     */
    private Map<Shell, IWindowTrim> connectionStatusTrimForShell = new HashMap<Shell, IWindowTrim>();

    /**
     * Lazily built map from perspective id to the connection category that perspective shows.
     */
    private Map<String, String> perspectiveIDsShowingExplorerTrim;
    /**
     * Filled from the extension registry on first use and never refreshed afterwards.
     */
    private Map<String, IConfigurationElement> definedPerspectives;
    /**
     * Category assumed before updateTrim picks one; it is the same id that
     * getShowWidgetForPerspective returns for perspectives unknown to the registry.
     */
    private String currentCategory = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

    /**
     * There are three cases. An id not registered under org.eclipse.ui.perspectives gets the
     * default SM category, and a registered id listed in the explorer-trim map gets its mapped
     * category. A registered id that is not listed gets null, which hides the trim unless the
     * active part supplies a category.
     */
    private String getShowWidgetForPerspective(IPerspectiveDescriptor aPerspective) {
        Map<String, IConfigurationElement> definedPerspectives = getDefinedPerspectives();
        Set<String> configuredPerspectives = definedPerspectives.keySet();
        if (configuredPerspectives.contains(aPerspective.getId())) {
            // Linear scan over the entries, giving the same result as a key lookup.
            Iterator<Entry<String, String>> iterator = getPerspectivesShowingExplorerTrim().entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> perspectiveID = iterator.next();
                if (aPerspective.getId().equals(perspectiveID.getKey())) {
                    return perspectiveID.getValue();
                }
            }

            return null;
        } else {
            return "com.ibm.cics.sm.connection";
        }
    }

    /**
     * Built once. The RDz perspective is seeded first, then each registered perspective with a
     * cicsExplorerConnectionCategory attribute is put under its id, so a perspective that declares
     * the attribute itself overrides the seeded value.
     */
    private Map<String, String> getPerspectivesShowingExplorerTrim() {
        if (perspectiveIDsShowingExplorerTrim == null) {
            perspectiveIDsShowingExplorerTrim = new HashMap<String, String>();
            // Bit of a hack - will force a non-Explorer perspective (for the RDz Host editing "SM" perspective)
            // to show the default category
            perspectiveIDsShowingExplorerTrim.put(RDZ_EST_PERSPECTIVE_ID, "com.ibm.cics.sm.connection");
            Map<String, IConfigurationElement> definedPerspectives = getDefinedPerspectives();
            for (IConfigurationElement configurationElement : definedPerspectives.values()) {
                String connectionCategory = configurationElement.getAttribute("cicsExplorerConnectionCategory");
                if (connectionCategory != null) {
                    perspectiveIDsShowingExplorerTrim.put(configurationElement.getAttribute("id"), connectionCategory);
                }
            }
        }
        return perspectiveIDsShowingExplorerTrim;
    }

    /**
     * Maps each registered perspective id to its configuration element, and on duplicate ids the
     * element read last wins. The result is cached after the first call, so perspectives
     * contributed later are not seen.
     */
    private Map<String, IConfigurationElement> getDefinedPerspectives() {
        if (definedPerspectives == null) {
            definedPerspectives = new HashMap<String, IConfigurationElement>();
            IConfigurationElement[] perspectiveConfigurations = Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.perspectives");
            for (IConfigurationElement configurationElement : perspectiveConfigurations) {
                String perspectiveId = configurationElement.getAttribute("id");
                definedPerspectives.put(perspectiveId, configurationElement);
            }
        }
        return definedPerspectives;
    }

    /**
     * Publishes the category to UIPlugin, then shows that category's recorded state. A category
     * seen for the first time gets a NoConnection state, which is stored so the next switch back
     * reuses it.
     */
    private void setCurrentCategory(String aCategory) {
        UIPlugin.getDefault().setCurrentConnectionCategory(aCategory);
        currentCategory = aCategory;
        IConnectionState connectionState = currentStates.get(aCategory);
        if (connectionState == null) {
            IConnectionState noConnectionState = new NoConnection(aCategory);
            currentStates.put(aCategory, noConnectionState);
            setCurrentState(noConnectionState);
        } else {
            setCurrentState(connectionState);
        }
    }

    private void updateTrim(IWorkbenchPage aWorkbenchPage) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "updateTrim"); //$NON-NLS-1$
        IPerspectiveDescriptor aPerspective = aWorkbenchPage.getPerspective();
        // Which category we want to show in the Explorer, this *must* be one defined in the
        // "cicsConnectionCategory" extension point (the trim widget appears whenever this is different to "null")
        String connectionCategory = null;

        // The active part's property takes priority over the perspective. For example, a view with
        // property "X" in a perspective mapped to "Y" shows "X", while a part without the property
        // falls back to "Y".
        IWorkbenchPart activePart = aWorkbenchPage.getActivePart();
        if (activePart instanceof IWorkbenchPart3) {
            String connectionCategoryForView = ((IWorkbenchPart3) activePart).getPartProperty(IConnectionCategory.class.getName());
            if (connectionCategoryForView != null) {
                connectionCategory = connectionCategoryForView;
            }
        }

        String connectionCategoryForPerspective = getShowWidgetForPerspective(aPerspective);
        // If there's no category for the current view, then use the category defined on the perspective
        if (connectionCategory == null) {
            if (connectionCategoryForPerspective != null) {
                connectionCategory = connectionCategoryForPerspective;
            }
        }

        Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "connectionCategory " + connectionCategory); //$NON-NLS-1$

        // setCurrentCategory runs on every call that has a category, even an unchanged one, and
        // repaints the trims. addTrim runs only when the flag goes from false to true, so the trim
        // is not added twice.
        if (connectionCategory != null) {
            setCurrentCategory(connectionCategory);
            boolean isShowingTrim = showTrimWidget;
            showTrimWidget = true;
            if (!isShowingTrim) {
                addTrim((WorkbenchWindow) aWorkbenchPage.getWorkbenchWindow());
            }
        } else {
            // The trim is removed only on a true-to-false change of the flag, so repeated calls
            // with no category do nothing.
            boolean isShowingTrim = showTrimWidget;
            showTrimWidget = false;
            // We don't want to show the trim on this perspective, so unload
            if (isShowingTrim) {
                removeTrim((WorkbenchWindow) aWorkbenchPage.getWorkbenchWindow());
            }
        }
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "updateTrim"); //$NON-NLS-1$
    }

    /**
     * Decides the initial trim from the active page, then listens for perspective and part
     * activation so the trim follows later changes. The branches after updateTrim act only when the
     * per-shell trim cache disagrees with the decision updateTrim made.
     */
    public void init(final IWorkbenchWindow workbenchWindow) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "init", this, workbenchWindow); //$NON-NLS-1$

        window = workbenchWindow;
        updateTrim(workbenchWindow.getActivePage());
        boolean hasTrim = connectionStatusTrimForShell.containsKey(workbenchWindow.getShell());
        if (showTrimWidget && !hasTrim) {
            addTrim((WorkbenchWindow) workbenchWindow);
        } else if (!showTrimWidget && hasTrim) {
            removeTrim((WorkbenchWindow) workbenchWindow);
        }

        // Each perspective activation re-runs updateTrim for that page; perspectiveChanged only
        // traces.
        perspectiveListener = new IPerspectiveListener() {
            @Override
            public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
                Debug.event(logger, getClass().getName(), "perspectiveActivated", perspective); //$NON-NLS-1$
                if (Debug.DEBUG_CONNECTION) {
                    Debug.event(logger, getClass().getName(), "perspectiveActivated", "perspective=" + perspective); //$NON-NLS-1$
                }
                updateTrim(page);
                Debug.exit(logger, getClass().getName(), "perspectiveActivated", perspective); //$NON-NLS-1$
            }

            @Override
            public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
                if (Debug.DEBUG_CONNECTION) {
                    Debug.event(logger, getClass().getName(), "perspectiveChanged", "perspective=" + perspective); //$NON-NLS-1$
                }
            }
        };
        workbenchWindow.addPerspectiveListener(perspectiveListener);

        // Only the page active when init runs gets this listener. partActivated re-evaluates the
        // trim because the newly active part may carry its own category property, and the other
        // callbacks are empty.
        workbenchWindow.getActivePage().addPartListener(new IPartListener2() {
            @Override
            public void partActivated(IWorkbenchPartReference partRef) {
                updateTrim(workbenchWindow.getActivePage());
            }

            @Override
            public void partBroughtToTop(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partClosed(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partDeactivated(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partHidden(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partInputChanged(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partOpened(IWorkbenchPartReference partRef) {
            }

            @Override
            public void partVisible(IWorkbenchPartReference partRef) {
            }
        });

        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "init"); //$NON-NLS-1$
    }

    /**
     * Fetches the trim through getConnectionStatusTrim, which builds one if the shell had none.
     * The steps run in order: take it off the trim manager, dispose the control, then drop the
     * cache entry so the next addTrim creates a new widget rather than reusing a disposed one. The
     * final layout reclaims the space.
     */
    private void removeTrim(WorkbenchWindow aWorkbenchWindow) {
        IWindowTrim connectionStatusTrim = getConnectionStatusTrim(aWorkbenchWindow.getShell());
        aWorkbenchWindow.getTrimManager().removeTrim(connectionStatusTrim);
        connectionStatusTrim.getControl().dispose();
        connectionStatusTrimForShell.remove(aWorkbenchWindow.getShell());
        aWorkbenchWindow.getShell().layout();
    }

    /**
     * Adds the shell's cached trim, or a newly built one, to the bottom of the window, then lays
     * out the shell again so the widget appears.
     */
    private void addTrim(WorkbenchWindow aWorkbenchWindow) {
        aWorkbenchWindow.getTrimManager().addTrim(ITrimManager.BOTTOM, getConnectionStatusTrim(aWorkbenchWindow.getShell()));
        aWorkbenchWindow.getShell().layout();
    }

    /**
     * Builds a ConnectionStatus on the shell with the shared controller and wraps it for the trim
     * manager. It paints the current state at once so a new widget does not wait for the next
     * state change, and while state is still null nothing is painted.
     */
    private IWindowTrim getConnectionStatusTrim(Shell aShell) {
        IWindowTrim connectionStatusTrim = connectionStatusTrimForShell.get(aShell);
        if (connectionStatusTrim == null) {
            ConnectionStatus connectionStatus = new ConnectionStatus(aShell, SWT.NONE, getConnectionStatusController());
            connectionStatusTrim = new WindowTrimProxy(connectionStatus, TRIM_WIDGET_ID, "CICS", ITrimManager.BOTTOM); //$NON-NLS-1$
            if (state != null) {
                showState(state, connectionStatus);
            }
            connectionStatusTrimForShell.put(aShell, connectionStatusTrim);
        }
        return connectionStatusTrim;
    }

    /**
     * Each callback reads currentCategory and state when it is invoked, not when the controller is
     * created, so one controller serves every category.
     */
    private ConnectionStatus.Controller getConnectionStatusController() {
        if (connectionStatusController == null) {
            connectionStatusController = new ConnectionStatus.Controller() {
                @Override
                public void toggleSelectionState() {
                    Debug.enter(logger, getClass().getName(), "toggleSelectionState", state); //$NON-NLS-1$
                    // In NoConnection a click does nothing, and in ConnectedState it disconnects
                    // the current category. Any other state asks UIPlugin to connect it, and a
                    // failure is only logged.
                    if (!(state instanceof NoConnection)) {
                        if (state instanceof ConnectedState) {
                            UIPlugin.getDefault().disconnect(currentCategory);
                        } else {
                            try {
                                UIPlugin.getDefault().connect(currentCategory, true);
                            } catch (Exception ex) {
                                // TODO Error message?
                                Debug.error(logger, getClass().getName(), "toggleSelectionState", ex); //$NON-NLS-1$
                            }
                        }
                    }
                    Debug.exit(logger, getClass().getName(), "toggleSelectionState", state); //$NON-NLS-1$
                }

                @Override
                public PreferenceDialog openConnectionPreferences(boolean blockOnOpen) {
                    // Sets the plugin's current category before building the dialog. The dialog is
                    // returned so a caller passing false can keep working with it while it is
                    // open.
                    UIPlugin.getDefault().setCurrentConnectionCategory(currentCategory);
                    PreferenceDialog prefDialog = Utilities.createConnectionPreferencesDialog();
                    prefDialog.setBlockOnOpen(blockOnOpen);
                    prefDialog.open();
                    return prefDialog;
                }

                @Override
                public void fillConnectionsMenu(Menu connectionsMenu, ConnectionStatus aConnectionStatus) {
                    // The menu is rebuilt from scratch, and the old items are disposed first so
                    // repeated calls do not pile up entries.
                    MenuItem[] items = connectionsMenu.getItems();
                    for (int i = 0; i < items.length; i++) {
                        items[i].dispose();
                    }
                    int numberOfItems = 0;
                    int numberOfSeparators = 0;
                    Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> connections =
                        UIPlugin.getDefault().getConnectionManager().getConnectionConfigurationsForCategory(currentCategory);
                    String activeConnectionName = ""; //$NON-NLS-1$
                    // Name of the state on show, used below to mark the active configuration.
                    activeConnectionName = state.getName();
                    int descriptorCount = 0;
                    // Descriptors come out in name order, each with its configurations in name
                    // order, as produced by sort.
                    connections = sort(connections);
                    for (Entry<IConnectionDescriptor, Collection<ConnectionConfiguration>> entry : connections.entrySet()) {
                        IConnectionDescriptor connectionDescriptor = entry.getKey();
                        Collection<ConnectionConfiguration> configurations = entry.getValue();
                        // A separator goes before a non-empty group that is not the first. With
                        // sorted groups A (2 items), B (0) and C (1), A gets none since the count
                        // is 0, B none since it is empty, and C one since the count is 2, giving
                        // A1 A2 | C1.
                        if (descriptorCount > 0 && !configurations.isEmpty() && descriptorCount < connections.keySet().size()) {
                            new MenuItem(connectionsMenu, SWT.SEPARATOR);
                            numberOfSeparators++;
                        }
                        descriptorCount++;

                        for (ConnectionConfiguration connectionConfiguration : configurations) {
                            MenuItem menuItem = new MenuItem(connectionsMenu, SWT.NONE);
                            numberOfItems++;
                            menuItem.setText(connectionConfiguration.getName());
                            // Both values are read back by the shared selection listener when the
                            // item is chosen.
                            menuItem.setData(ConnectionConfiguration.class.getName(), connectionConfiguration);
                            menuItem.setData(IConnectionDescriptor.class.getName(), connectionDescriptor);
                            // An item gets the state's image only when its name matches the shown
                            // state's name and its descriptor is the last one used for the
                            // category. This tells apart equal configuration names under two
                            // descriptors.
                            if (connectionConfiguration.getName().equals(activeConnectionName) && attemptIsCurrentDescriptor(connectionDescriptor)) {
                                menuItem.setImage(state.getImage());
                            }
                            menuItem.addSelectionListener(getConnectionItemSelectionListener());
                        }
                    }
                }
            };
        }
        return connectionStatusController;
    }

    /**
     * Compares the descriptor id with the connection manager's last connection id for
     * currentCategory. On a RuntimeException it logs and returns true, so marking then rests on
     * the name match alone.
     */
    protected boolean attemptIsCurrentDescriptor(IConnectionDescriptor connectionDescriptor) {
        try {
            ConnectionManager connectionManager = UIPlugin.getDefault().getConnectionManager();
            String id = connectionManager.getLastConnectionId(currentCategory);
            return connectionDescriptor.getId().equals(id);
        } catch (RuntimeException rex) {
            Debug.error(logger, ConnectionTrimWidgetManager.class.getName(), "attemptIsCurrentDescriptor", rex);
            return true; // let's have a crack at it, then
        }
    }

    /**
     * One listener for all menu items. It takes the descriptor and configuration stored on the
     * chosen item and passes them to the connection manager's connect.
     */
    private SelectionListener getConnectionItemSelectionListener() {
        if (connectionItemSelectionListener == null) {
            connectionItemSelectionListener = new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    MenuItem menuItem = (MenuItem) e.getSource();
                    UIPlugin.getDefault().getConnectionManager().connect(
                        (IConnectionDescriptor) menuItem.getData(IConnectionDescriptor.class.getName()),
                        (ConnectionConfiguration) menuItem.getData(ConnectionConfiguration.class.getName()));
                }
            };
        }
        return connectionItemSelectionListener;
    }

    /**
     * Always records the state under its category but repaints only when that category is on show.
     * States of other categories are picked up later by setCurrentCategory.
     */
    private void setState(String connectionCategory, IConnectionState newConnectionState) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "setState", newConnectionState); //$NON-NLS-1$
        currentStates.put(connectionCategory, newConnectionState);
        if (connectionCategory.equals(currentCategory)) {
            setCurrentState(newConnectionState);
        }
    }

    /**
     * Pushes the new state to every cached trim, skipping any widget whose control or server label
     * is null or disposed.
     */
    private void setCurrentState(IConnectionState newConnectionState) {
        state = newConnectionState;
        Collection<IWindowTrim> connectionStatusTrimElements = connectionStatusTrimForShell.values();
        for (IWindowTrim connectionStatusTrimWidget : connectionStatusTrimElements) {
            ConnectionStatus connectionStatus = (ConnectionStatus) connectionStatusTrimWidget.getControl();
            if (connectionStatus != null && connectionStatus.serverLabel != null && !connectionStatus.serverLabel.isDisposed()
                && !connectionStatus.isDisposed()) {
                    if (!(state instanceof NoConnection) || !(newConnectionState instanceof DisconnectedState)) {
                        showState(state, connectionStatus);
                    }
                }
        }

        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "setState", state); //$NON-NLS-1$
    }

    /**
     * Copies name, message, image and menu message onto the widget's label and tool item, then
     * lays the widget out so a longer name is not clipped.
     */
    private void showState(@SuppressWarnings("hiding") IConnectionState state, ConnectionStatus connectionStatus) {
        connectionStatus.serverLabel.setText(state.getName());
        connectionStatus.serverLabel.setToolTipText(state.getMessage());
        connectionStatus.imageToolItem.setImage(state.getImage());
        connectionStatus.imageToolItem.setToolTipText(state.getMenuMessage());
        connectionStatus.layout(true);
        // The accessible name reads this manager's state field at query time rather than the
        // parameter, so it reflects whatever state is current when asked.
        connectionStatus.toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
            @Override
            public void getName(AccessibleEvent e) {
                e.result = Messages.getString("ConnectionStatusTrimWidget.ConnectionStatus") + ConnectionTrimWidgetManager.this.state.getMessage();//$NON-NLS-1$
            }
        });
        // Gives accessibility focus to the toolbar itself rather than one of its children.
        connectionStatus.toolBar.getAccessible().setFocus(ACC.CHILDID_SELF);

    }

    /**
     * Maps the connectable's connection type to its category through the registry, then records
     * the state under that category's id.
     */
    private void setState(IConnectable aConnectable, IConnectionState connectionState) {
        IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(aConnectable.getConnectionType());
        setState(connectionCategory.getId(), connectionState);
    }

    /**
     * Events from any category are recorded; only the category on show is repainted.
     */
    @Override
    public void connecting(IConnectable cpsm) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "connecting", this, cpsm); //$NON-NLS-1$
        setState(cpsm, new ConnectingState());
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "connecting"); //$NON-NLS-1$
    }

    @Override
    public void connected(IConnectable cpsm) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "connected", this, cpsm); //$NON-NLS-1$

        // Remembered so configurationRemoved can tell whether the removed configuration is the
        // connected one.
        currentConnection = cpsm.getConnection();
        setState(cpsm, new ConnectedState(currentConnection));

        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "connected"); //$NON-NLS-1$
    }

    @Override
    public void exception(IConnectable cpsm, Exception ex) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "exception", this, cpsm, ex); //$NON-NLS-1$
        // A null exception is reported as connected. Otherwise WarningState keeps both the
        // connection and the exception.
        if (ex == null) {
            setState(cpsm, new ConnectedState(cpsm.getConnection()));
        } else {
            setState(cpsm, new WarningState(cpsm.getConnection(), ex));
        }
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "exception"); //$NON-NLS-1$
    }

    /**
     * Closes the open editors whose ids carry the core editors prefix, passing true so they may be
     * saved first. If closeEditors returns false the result is true, which vetoes the disconnect.
     * ConnectingState is set after the veto is worked out, in both outcomes.
     */
    @Override
    public boolean disconnecting(IConnectable cpsm) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "disconnecting", this, cpsm); //$NON-NLS-1$
        IEditorReference[] editorReferences = window.getActivePage().getEditorReferences();
        editorReferences = filterEditorReferences(editorReferences);
        boolean veto = !window.getActivePage().closeEditors(editorReferences, true);
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "disconnecting", veto); //$NON-NLS-1$
        setState(cpsm, new ConnectingState());
        return veto;
    }

    /**
     * Keeps, in input order, the references whose editor id starts with the core editors prefix.
     * An empty input gives an empty array, and the result array is sized exactly.
     */
    private IEditorReference[] filterEditorReferences(IEditorReference[] editorReferences) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", Arrays.asList(editorReferences)); //$NON-NLS-1$
        List<IEditorReference> smEditorReferences = new ArrayList<IEditorReference>();
        for (IEditorReference reference : editorReferences) {
            String id = reference.getId();
            if (id.startsWith("com.ibm.cics.core.ui.editors")) { //$NON-NLS-1$
                // getEditor(false) is only for the trace and does not restore an editor that is
                // not yet loaded.
                Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", reference.getEditor(false)); //$NON-NLS-1$
                smEditorReferences.add(reference);
            }
        }
        IEditorReference[] filteredReferences = new IEditorReference[smEditorReferences.size()];
        smEditorReferences.toArray(filteredReferences);
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", Arrays.asList(filteredReferences)); //$NON-NLS-1$
        return filteredReferences;
    }

    @Override
    public void disconnected(IConnectable cpsm) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "disconnected", this, cpsm); //$NON-NLS-1$
        // The exception and state are those of the connectable's category.
        String connectionCategoryId = ConnectionRegistry.getConnectionRegistry().findCategory(cpsm.getConnectionType()).getId();
        Exception connectionException = UIPlugin.getDefault().getConnectionException(connectionCategoryId);
        Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "disconnected", connectionException); //$NON-NLS-1$
        // While the category has NoConnection, a disconnect leaves it unchanged. Otherwise a stored
        // exception selects the exception state over plain disconnected.
        if (!(currentStates.get(connectionCategoryId) instanceof NoConnection)) {
            if (connectionException == null) {
                setState(cpsm, new DisconnectedState(cpsm));
            } else {
                setState(cpsm, new ExceptionState(cpsm, connectionException));
            }
        }

        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "disconnected"); //$NON-NLS-1$
    }

    /**
     * Only traces; adding a configuration changes no state.
     */
    @Override
    public void configurationAdded(ConnectionConfiguration connectionConfiguration) {
        Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "configurationAdded", this, connectionConfiguration); //$NON-NLS-1$
    }

    @Override
    public void configurationRemoved(String connectionCategory, String configurationName) {
        Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "configurationRemoved", this, configurationName); //$NON-NLS-1$
        // Matches on configuration name only, against the connection last reported as connected.
        // For example, if "PROD" is connected and "PROD" is removed, the connection is forgotten
        // and the given category shows NoConnection, which also makes toggleSelectionState ignore
        // clicks.
        if (currentConnection != null && currentConnection.getName().equals(configurationName)) {
            Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "configurationRemoved", currentConnection); //$NON-NLS-1$
            currentConnection = null;
            setState(connectionCategory, new NoConnection(connectionCategory));
        }
        Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "configurationRemoved"); //$NON-NLS-1$
    }

    /**
     * Returns a new TreeMap ordered by descriptor name, each value a new sorted list copied from
     * the input, so the input map and collections are left as they were. Descriptors with equal
     * names count as one key in the TreeMap, so only the last one put survives.
     */
    protected Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> sort(Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> unsortedMap) {
        TreeMap<IConnectionDescriptor, Collection<ConnectionConfiguration>> sortedResult = new TreeMap<IConnectionDescriptor, Collection<ConnectionConfiguration>>(
            descriptorComparator);
        for (IConnectionDescriptor key : unsortedMap.keySet()) {
            Collection<ConnectionConfiguration> unsortedConfigs = unsortedMap.get(key);
            List<ConnectionConfiguration> sortedConfigs = new ArrayList<ConnectionConfiguration>();
            sortedConfigs.addAll(unsortedConfigs);
            Collections.sort(sortedConfigs, configurationComparator);
            sortedResult.put(key, sortedConfigs);
        }
        return sortedResult;
    }

    /**
     * Plain String.compareTo on names, which is case-sensitive: "Zeta" sorts before "alpha".
     */
    private Comparator<IConnectionDescriptor> descriptorComparator = new Comparator<IConnectionDescriptor>() {
        @Override
        public int compare(IConnectionDescriptor d1, IConnectionDescriptor d2) {
            return d1.getName().compareTo(d2.getName());
        }
    };

    /**
     * Same name ordering for the configurations within one descriptor's group.
     */
    private Comparator<ConnectionConfiguration> configurationComparator = new Comparator<ConnectionConfiguration>() {
        @Override
        public int compare(ConnectionConfiguration c1, ConnectionConfiguration c2) {
            return c1.getName().compareTo(c2.getName());
        }
    };
}
