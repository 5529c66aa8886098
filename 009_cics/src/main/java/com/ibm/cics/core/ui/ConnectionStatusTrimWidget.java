/*
 * Shows connection status in the workbench trim as a drop-down tool item whose icon reflects the
 * state, next to a hyperlink label naming the host or connection. fill builds the widgets, brings
 * them up to date from the plug-in's current CPSM, and only then registers for resource manager
 * events. The connected, disconnected and connecting callbacks update the icon and label, and pass
 * the new state through setConnection to mark the matching entry in the connections menu. Clicking
 * the icon toggles the connection, while its arrow rebuilds and pops up a menu of configurations
 * grouped by descriptor; choosing an entry asks the connection manager to connect.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.menus.AbstractWorkbenchTrimWidget;

public class ConnectionStatusTrimWidget extends AbstractWorkbenchTrimWidget
		implements IResourceManagerListener {

	private Composite composite;
	private Hyperlink serverLabel;

	private IPerspectiveListener perspectiveListener;

	private ToolBar toolBar;

	private ToolItem imageToolItem;
	private Menu connectionsMenu;

	/**
	 * Together with activeConnectionStatus, which holds one of the status constants below, decides
	 * which menu entry carries a status image.
	 */
	private ICPSM activeConnection;
	private int activeConnectionStatus;

	/**
	 * Cached in fill so setServerLabel can place the label just to the right of the tool bar.
	 */
	private Point toolBarSize;

	/**
	 * Created once on demand and shared by every menu item, which is why it reads its target from
	 * the item's data.
	 */
	private SelectionListener connectionItemSelectionListener;

	/**
	 * The status codes are only compared for equality, in getConnectionStatusImage's switch.
	 */
	public static final int CONNECTING = 0;
	public static final int CONNECTED = 1;
	public static final int DISCONNECTED = 2;
	public static final int ERROR = 4;

	/**
	 * The trailing spaces are part of the text, so the label measured in setServerLabel comes out
	 * wider than the words alone.
	 */
	private static final String NO_HOST_SPECIFIED_LBL = "No Host Specified                    ";
	private static final String CONNECTING_LBL = "Connecting ...";

	public ConnectionStatusTrimWidget() {
		super();
	}

	public void init(IWorkbenchWindow workbenchWindow) {
		if (Debug.DEBUG_CONNECTION) Debug.println("> ConnectionStatusTrimWidget.init() " + this);

		super.init(workbenchWindow);

		// The listener only writes debug output and changes no state.
		perspectiveListener = new IPerspectiveListener() {
			public void perspectiveActivated(IWorkbenchPage page,
					IPerspectiveDescriptor perspective) {
				if (Debug.DEBUG_CONNECTION) Debug.println("- ConnectionStatusTrimWidgetIPerspectiveListener.perspectiveActivated() perspective=" + perspective);
			}
			public void perspectiveChanged(IWorkbenchPage page,
					IPerspectiveDescriptor perspective, String changeId) {
			}
		};
		workbenchWindow.addPerspectiveListener(perspectiveListener);

		if (Debug.DEBUG_CONNECTION) Debug.println("< ConnectionStatusTrimWidget.init()");
	}

	public void dispose() {
		if (Debug.DEBUG_CONNECTION) Debug.println("> ConnectionStatusTrimWidget.dispose() " + this);

		// Stop listening for resource manager events and clear the active connection
		UIPlugin.getDefault().removeResourceManagerListener(this);
		// A null CPSM sends every menu item down the first branch of setConnection, so all status
		// images are removed; the status value passed is then irrelevant.
		setConnection(null, 0);

		if (composite != null && !composite.isDisposed()) {
			composite.dispose();
		}
		composite = null;

		if (Debug.DEBUG_CONNECTION) Debug.println("< ConnectionStatusTrimWidget.dispose()");
	}

	public void fill(Composite parent, int oldSide, int newSide) {
		if (Debug.DEBUG_CONNECTION) Debug.println("> ConnectionStatusTrimWidget.fill() old=" + oldSide + ", new=" + newSide);

		// Read before any widget exists so the final block of fill can replay the current state.
		activeConnection = UIPlugin.getDefault().getCPSM();

		composite = new Composite(parent, SWT.NULL);

		toolBar = new ToolBar(composite, SWT.FLAT);
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		toolBar.setLayoutData(gridData);
		// DROP_DOWN gives the item a separate arrow, and SWT reports a click on it with detail set
		// to SWT.ARROW, which the listener below uses to tell the two actions apart.
		imageToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		imageToolItem.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.IN_ACTIVE_CONNECTION));
		connectionsMenu = new Menu (composite.getShell(), SWT.POP_UP);
		// Measured once here; the label position in setServerLabel depends on this width.
		toolBarSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		toolBar.setSize(toolBarSize);

		imageToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (event.detail == SWT.ARROW) {
					showConnectionsMenu();
				}
				else {
					toggleConnectionState();
				}
			}
		});

		serverLabel = new Hyperlink(composite, SWT.NONE);
		String hostName = getHostName();

		// Initialise the server label
		serverLabel.setText("FOO");
		setServerLabel(hostName);

		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				Utilities.createConnectionPreferencesDialog().open();
			}
		});

		// Reuses the event callbacks to show the current state; with no CPSM the inactive icon set
		// above stays.
		if (activeConnection != null) {
			if (activeConnection.isConnected()) {
				connected(activeConnection);
			}
			else {
				disconnected(activeConnection);
			}
		}

		// Register only once the widgets have been created
		UIPlugin.getDefault().addResourceManagerListener(this);

		if (Debug.DEBUG_CONNECTION) Debug.println("< ConnectionStatusTrimWidget.fill()");
	}

	/**
	 * Sizes the label to its text, at least 50 px wide, and centres it vertically: a 16 px label
	 * in a 24 px composite gets y = (24 - 16) / 2 = 4, and one in a composite no taller than
	 * itself gets 0. It starts 5 px after the tool bar.
	 */
	private void setServerLabel(String aServerLabelName) {
		serverLabel.setText(aServerLabelName);

		Point serverLabelSize = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		serverLabelSize.x = Math.max(50, serverLabelSize.x);

		serverLabel.setSize(serverLabelSize.x, serverLabelSize.y);

		// Position the server label so that it is vertically centered on this widget.
		int serverLabelLocationY = (composite.getSize().y > serverLabelSize.y ? (composite.getSize().y - serverLabelSize.y)/2 : 0);
		serverLabel.setLocation(toolBarSize.x+5, serverLabelLocationY);
	}

	/**
	 * Disconnects only when a CPSM, its connection and that connection's connected flag are all
	 * present; in every other case it connects, and any exception is logged instead of reaching
	 * the click handler.
	 */
	final synchronized void toggleConnectionState() {
		if (activeConnection != null && activeConnection.getConnection() != null && activeConnection.getConnection().isConnected()) {
			UIPlugin.getDefault().disconnect();
		}
		else {
			try {
				UIPlugin.getDefault().connect(true);
			} catch (Exception ex) {
				UIPlugin.logError(ex);
			}
		}
	}

	/**
	 * Display a menu of available Connections
	 */
	final void showConnectionsMenu() {
		// Dispose of the existing items before rebuilding the menu
		MenuItem menuItems[] = connectionsMenu.getItems();
		for (int i = 0; i < menuItems.length; i++) {
			menuItems[i].dispose();
		}

		// These counts feed the height estimate that places the menu above the icon.
		int numberOfItems = 0;
		int numberOfSeparators = 0;

		ConnectionManager connectionManager = UIPlugin.getDefault().getConnectionManager();
		// Get the connection configurations for each connection descriptor
		Map descriptors = connectionManager.getConnectionConfigurations();
		Iterator descriptorIterator = descriptors.entrySet().iterator();

		// Get the active connection configuration
		String activeConnectionName  = "";
		if (activeConnection != null && activeConnection.getConnection() != null) {
			activeConnectionName = activeConnection.getConnection().getName();
		}

		// Iterate through the available connection descriptors
		int descriptorCount = 0;
		while (descriptorIterator.hasNext()) {
			Map.Entry entry = (Map.Entry) descriptorIterator.next();
			IConnectionDescriptor connectionDescriptor = (IConnectionDescriptor) entry.getKey();
			List connectionConfigurations = (List) entry.getValue();

			// Adds a separator before each non-empty group after the first descriptor: for
			// descriptors A with two configurations, B with none and C with one, the menu reads
			// A1, A2, separator, C1.
			if (descriptorCount > 0 && !connectionConfigurations.isEmpty() && descriptorCount < descriptors.keySet().size() ) {
				new MenuItem(connectionsMenu, SWT.SEPARATOR);
				numberOfSeparators++;
			}
			descriptorCount++;

			Iterator connectionConfigurationsIterator = connectionConfigurations.iterator();

			// Iterate through each of the connection configurations
			while (connectionConfigurationsIterator.hasNext()) {
				ConnectionConfiguration connectionConfiguration = (ConnectionConfiguration) connectionConfigurationsIterator.next();
				MenuItem menuItem = new MenuItem(connectionsMenu, SWT.NONE);
				numberOfItems++;
				menuItem.setText(connectionConfiguration.getName());
				// The configuration and descriptor are stored under their class names so the
				// shared selection listener and setConnection can read them back.
				menuItem.setData(getConnectionConfigurationClass().getName(), connectionConfiguration);
				menuItem.setData(getConnectionDescriptorClass().getName(), connectionDescriptor);

				// Is this the currently active connection?
				if (connectionConfiguration.getName().equals(activeConnectionName)) {
					menuItem.setImage(getConnectionStatusImage(activeConnectionStatus));
				}

				menuItem.addSelectionListener(getConnectionItemSelectionListener());
			}
		}

		// Fixed pixel estimates, since the menu size is not measured before it opens.
		final int itemHeight = 18;
		final int separatorHeight = 10;

		// Locate the menu so that it pops up immediately above the icon
		Rectangle rect = toolBar.getBounds ();
		Point pt = new Point (rect.x, -rect.height);
		// With tool bar bounds at x 0 and height 22, three items and one separator, pt.y is -22 -
		// 54 - 10 = -86; adding the height back below leaves the menu top 64 px above the
		// composite, so its estimated 64 px height ends at the composite's top edge.
		pt.y = (pt.y - (itemHeight * numberOfItems) - (separatorHeight * numberOfSeparators));
		pt = composite.toDisplay (pt);
		connectionsMenu.setLocation (pt.x, pt.y + rect.height);
		connectionsMenu.setVisible (true);
	}

	private SelectionListener getConnectionItemSelectionListener() {
		if (connectionItemSelectionListener == null) {
			connectionItemSelectionListener = new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					MenuItem menuItem = (MenuItem) e.getSource();

					ConnectionManager connectionManager = UIPlugin.getDefault().getConnectionManager();
					// Reads back the pair stored in showConnectionsMenu; the result of connect is
					// not checked here.
					IConnectionDescriptor connectionDescriptor = (IConnectionDescriptor) menuItem.getData(getConnectionDescriptorClass().getName());
					ConnectionConfiguration connectionConfiguration = (ConnectionConfiguration) menuItem.getData(getConnectionConfigurationClass().getName());

					// Attempt to make the connection
					connectionManager.connect(connectionDescriptor, connectionConfiguration);
				}
			};
		}

		return connectionItemSelectionListener;
	}

    /**
     * With no CPSM the host comes from the SERVER_NAME preference, otherwise from the CPSM; a
     * value that Utilities.hasContent rejects is replaced by the padded no-host text.
     */
    private String getHostName() {
        // Get the CPSM
        ICPSM associatedCPSM = UIPlugin.getDefault().getCPSM();
        String returnedhostName = null;
        // Check if there is an active connection
        if (associatedCPSM == null) {
            returnedhostName = UIPlugin.getDefault().getPluginPreferences().getString("SERVER_NAME");
        }
        else {
            returnedhostName = associatedCPSM.getHost();
        }
        if (! Utilities.hasContent(returnedhostName)) {
            returnedhostName = NO_HOST_SPECIFIED_LBL;
        }
        return returnedhostName;
    }

	/**
	 * Records the new state, then updates menu images: a missing CPSM or connection clears every
	 * item, and otherwise only the item whose configuration name equals the connection's name gets
	 * the status image, while the others keep the image they had.
	 */
	private void setConnection(ICPSM aCPSM, int aStatus) {
		if (Debug.DEBUG_CONNECTION) Debug.println("> ConnectionStatusTrimWidget.setConnection() cpsm=" + aCPSM + ", status=" + aStatus);
		activeConnection = aCPSM;
		activeConnectionStatus = aStatus;
		// Put a mark next to the Connections menu item relating to the new active connection
		MenuItem[] menuItems = connectionsMenu.getItems();

		for (int i = 0; i < menuItems.length; i++) {
			MenuItem menuItem = menuItems[i];
			ConnectionConfiguration connectionConfiguration = (ConnectionConfiguration) menuItem.getData(getConnectionConfigurationClass().getName());

			if (aCPSM == null || aCPSM.getConnection() == null) {
				menuItem.setImage(null);
			}
			else if (connectionConfiguration != null && connectionConfiguration.getName().equals(aCPSM.getConnection().getName())) {
				menuItem.setImage(getConnectionStatusImage(activeConnectionStatus));
			}
		}
		if (Debug.DEBUG_CONNECTION) Debug.println("< ConnectionStatusTrimWidget.setConnection()");
	}

	private Image getConnectionStatusImage(int aStatus) {
		Image image = null;

		// A status outside the four constants yields null, so no image is shown.
		switch (activeConnectionStatus) {
			case CONNECTING:
				image = UIPlugin.getImage(UIPlugin.IN_PROGRESS_CONNECTION);
				break;
			case CONNECTED:
				image = UIPlugin.getImage(UIPlugin.ACTIVE_CONNECTION);
				break;
			case DISCONNECTED:
				image = UIPlugin.getImage(UIPlugin.IN_ACTIVE_CONNECTION);
				break;
			case ERROR:
				image = UIPlugin.getImage(UIPlugin.ERROR);
		}

		return image;
	}

	public void connected(ICPSM aCPSM) {
		if (Debug.DEBUG_CONNECTION) Debug.println("- ConnectionStatusTrimWidget.connected() cpsm=" + aCPSM);

		IConnection connection  = aCPSM.getConnection();

		// The label shows the connection name and its tooltip the connection's full string form.
		setServerLabel(connection.getName());
		serverLabel.setToolTipText(connection.toString());

		imageToolItem.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.ACTIVE_CONNECTION));
		composite.layout(true);
		setConnection(aCPSM, CONNECTED);
		composite.layout(true);
	}

	public void disconnected(ICPSM aCPSM) {
		if (Debug.DEBUG_CONNECTION) Debug.println("- ConnectionStatusTrimWidget.disconnected() cpsm=" + aCPSM);

		// Guarded because the event may arrive after the composite has been destroyed.
		if (!composite.isDisposed()) {

			// A pending connection exception turns the disconnect into the ERROR state, with its
			// message as the tooltip on both the icon and the label.
			Exception connectionException = UIPlugin.getDefault().getConnectionException();
			// Without a connection exception show the inactive state, otherwise show the error
			if (connectionException == null) {
				imageToolItem.setImage(UIPlugin.getImage(UIPlugin.IN_ACTIVE_CONNECTION));
				setConnection(aCPSM, DISCONNECTED);
			}
			else {
				imageToolItem.setImage(UIPlugin.getImage(UIPlugin.ERROR));
				imageToolItem.setToolTipText(connectionException.getMessage());
				// Inform the user via the server label
				serverLabel.setToolTipText(connectionException.getMessage());
				setConnection(aCPSM, ERROR);
			}
			// Update the server label to reflect the active connection
			if (aCPSM!=null) {
				if (aCPSM.getConnection() == null) {
					setServerLabel(NO_HOST_SPECIFIED_LBL);
				}
				else {
					String newHost = aCPSM.getConnection().getName();
					// The label is re-measured only when the name actually changes.
					if (newHost!= null && !newHost.equals(serverLabel.getText())) {
						setServerLabel(newHost);
					}
				}
			}
		}
	}

	public void connecting(ICPSM aCPSM) {
		if (Debug.DEBUG_CONNECTION) Debug.println("- ConnectionStatusTrimWidget.connecting() cpsm=" + aCPSM);
		imageToolItem.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.IN_PROGRESS_CONNECTION));
		setConnection(aCPSM, CONNECTING);
		// The host name is replaced by the connecting text until connected or disconnected sets it
		// again.
		setServerLabel(CONNECTING_LBL);
	}

	/**
	 * Cached on first lookup; only the class names are used, as keys for menu item data.
	 */
	static Class connectionConfigurationClass;

	private static Class getConnectionConfigurationClass() {
		Class theClass = connectionConfigurationClass;
		if (theClass == null) {
			try {
				connectionConfigurationClass = theClass = Class.forName("com.ibm.cics.core.comm.ConnectionConfiguration"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		return theClass;
	}

	static Class connectionDescriptorClass;

	private static Class getConnectionDescriptorClass() {
		Class theClass = connectionDescriptorClass;
		if (theClass == null) {
			try {
				connectionDescriptorClass = theClass = Class.forName("com.ibm.cics.core.comm.IConnectionDescriptor"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		return theClass;
	}

}
