/*
 * Shows the state of the default DB2Host connection in the workbench trim as a status icon, a
 * hyperlink carrying the server name and a drop-down toolbar button, all placed in one
 * three-column composite. fill builds the widgets and then paints the current host state. init
 * registers a DB2Host listener whose reset, connect and error events are each passed to the UI
 * thread and end in updateConnectionStatus. The icon image shown at any moment is the shared state
 * that the accessibility listener reads back to build its spoken description of the connection.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.menus.AbstractWorkbenchTrimWidget;

/**
 * An extension to show the connection status and allow the user to configure
 * the connection data.
 */
public class ConnectionStatusTrimWidget extends AbstractWorkbenchTrimWidget {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-Y22 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2009, 2011 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " +               //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private Hyperlink serverLabel;
	private Label imageLabel;
	private Composite composite;

	
	/**
	 * Disposing the composite also disposes the icon, hyperlink and toolbar it contains, and
	 * clearing the field keeps a second call from disposing it again.
	 */
	public void dispose() {
		if (composite != null && !composite.isDisposed()) {
			composite.dispose();
			composite = null;
		}
	}

	/**
	 * Delegates with SWT.BOTTOM for both sides, so the one-argument and three-argument forms build
	 * the same widgets.
	 */
	public void fill(Composite parent) {
		fill(parent, SWT.BOTTOM, SWT.BOTTOM);
	}

	public void fill(Composite parent, int oldSide, int newSide) {
		composite = new Composite(parent, 0);
		// Three columns, one each for the icon, the server hyperlink and the toolbar. Zero margins
		// keep the row as tight as the trim area.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		composite.setLayout(gridLayout);
		// add an icon to represent the active/not active/error state of the connection.
		imageLabel = new Label(composite, SWT.NONE);
		// Starts as inactive until updateConnectionStatus at the end of fill or a later host event
		// sets the real state.
		imageLabel.setImage(ImageFactory.getInactiveConnectionImage());
		imageLabel.setLayoutData (new GridData (0, SWT.CENTER, false, true));

		// add some text showing the server that this is attached to.
		serverLabel = new Hyperlink(composite, SWT.NONE);
		serverLabel.setLayoutData (new GridData (0, SWT.CENTER, false, true));
		// find out the default host.
		DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");

		String serverName = host.getServerName();
		// An empty or missing server name is replaced by the localized no-host text, so the
		// hyperlink never shows blank.
		if (!IAUtilities.hasContent(serverName)) {
			serverName = Messages.getString("ConnectionStatusItem.txt.nohost"); //$NON-NLS-1$
		}
		serverLabel.setText(serverName);
		// Add an accessible listener to describe the connection state.
		serverLabel.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// The connection state is read from which image the icon currently holds. The
				// error, inactive and progress texts also include the tooltip, which is the error
				// message in the error case and empty otherwise. If no image matches, e.result is
				// left as it was.
				if (imageLabel.getImage().equals(ImageFactory.getErrorImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connError"), //$NON-NLS-1$
							serverLabel.getText(),
							serverLabel.getToolTipText());	
				}	
				if (imageLabel.getImage().equals(ImageFactory.getInactiveConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connInactive"), //$NON-NLS-1$
							serverLabel.getText(),
							serverLabel.getToolTipText());	
				}
				if (imageLabel.getImage().equals(ImageFactory.getActiveConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connActive"), //$NON-NLS-1$
							serverLabel.getText());	
				}
				if (imageLabel.getImage().equals(ImageFactory.getProgressConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connInProgress"), //$NON-NLS-1$
							serverLabel.getText(),
							serverLabel.getToolTipText());	
				}
			}
		});

		// add a drop down to access the configuration menu.
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
		// Fills the cell and grabs spare width with END alignment, which pushes the drop-down
		// button to the right-hand end of the row.
		GridData gridData = new GridData(SWT.END, SWT.FILL, true, true);
		toolBar.setLayoutData(gridData);
		final ToolItem typeToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.PUSH);
		typeToolItem.setImage(ImageFactory.getDropDownArrowImage());

		// create the menu
		final Menu menu = new Menu(composite.getShell(), SWT.POP_UP);
		MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(Messages.getString("ConnectionStatusItem.txt.configure")); //$NON-NLS-1$

		// and configure listeners to show the menu.
		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				UIUtilities.openConnectionPreferences();
			}
		});
		menuItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				UIUtilities.openConnectionPreferences();
			}
		});
		typeToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

					// Places the menu relative to the server link: the point is taken one link
					// height above the composite, converted to display coordinates, then moved
					// down three quarters of that height. For example, a 20-pixel link on a
					// composite at display y 500 gives 480 + 15 = 495, five pixels above the
					// composite. The cast truncates fractions.
					Rectangle rect = serverLabel.getBounds();
					Point pt = new Point(rect.x, 0 - rect.height);
					pt = composite.toDisplay(pt);
					menu.setLocation(pt.x, (int) (pt.y + rect.height * 0.75));
					menu.setVisible(true);
			}
		});
		
		// Add an accessible listener to handle the 'Configure connection' menu.
		toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Only queries for a child, which here means the tool item, get the menu
				// description. A query about the toolbar itself keeps its default name.
				if (e.childID != ACC.CHILDID_SELF) {
					try {						
						e.result = Messages.getString("ConnectionStatusTrimWidget.configureConnMenuAccessibilityMessage"); //$NON-NLS-1$
					} catch (IllegalArgumentException ee) {
						// A failed message lookup is logged and leaves the accessible name unset,
						// so the query does not fail.
						IAPlugin.getDefault().logError("Unable to get toolbar item", ee); //$NON-NLS-1$
					}
				}				
			}
		});

		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2") != null) {
			updateConnectionStatus(DB2Host.getDefault("com.ibm.cics.ia.connection.db2"));			
		}
	}

	/**
	 * Updates the connection status display for the given host.
	 */
	void updateConnectionStatus(final DB2Host aHost) {
		// Updates arrive later through asyncExec, possibly after the widget has been disposed, so
		// a disposed icon ends the update at once.
		if (imageLabel.isDisposed()) {
			return;
		}
		// Clearing both tooltips first stops an earlier error message from staying on screen after
		// the host recovers or starts connecting.
		imageLabel.setToolTipText(IAUtilities.EMPTY_STRING);
		serverLabel.setToolTipText(IAUtilities.EMPTY_STRING);
		int connectionStatus  =  aHost.getConnectionStatus();
		// CONNECTED and CONNECTING show the server name as given. Any other status uses the
		// no-host fallback and picks the error icon only when an error message exists. For
		// example, an unconnected host with message "timeout" gets the error image and "timeout"
		// as both tooltips.
		if (connectionStatus == DB2Host.CONNECTED) {
			serverLabel.setText(aHost.getServerName());
			imageLabel.setImage(ImageFactory.getActiveConnectionImage());
		} else if (connectionStatus == DB2Host.CONNECTING) {
			serverLabel.setText(aHost.getServerName());
			imageLabel.setImage(ImageFactory.getProgressConnectionImage());
		} else {
			String serverName = aHost.getServerName();
			if (!IAUtilities.hasContent(serverName)) {
				serverName = Messages.getString("ConnectionStatusItem.txt.nohost"); //$NON-NLS-1$
			}
			serverLabel.setText(serverName);
			String connectionError = aHost.getConnectionErrorMessage();
			if (IAUtilities.hasContent(connectionError)) {
				imageLabel.setToolTipText(connectionError);
				serverLabel.setToolTipText(connectionError);
				imageLabel.setImage(ImageFactory.getErrorImage());
			} else {
				imageLabel.setImage(ImageFactory.getInactiveConnectionImage());
			}
		}
	}

	@Override
	public void init (IWorkbenchWindow workbenchWindow) {
		super.init(workbenchWindow);

		// The listener stays registered for as long as DB2Host keeps it, and it updates whatever
		// widgets the latest fill created.
		DB2Host.addListener(new DB2Host.Listener () {

			public void hostReset(DB2Host aHost) {
				updateConnectionDetailsFor(aHost);							
			}
	
			public void hostConnected(DB2Host aHost) {
				updateConnectionDetailsFor(aHost);							
			}
	
			public void hostConnectionException(DB2Host aHost, Exception e) {
				updateConnectionDetailsFor(aHost);							
			}
	
			// run the update on the SWT thread
			private void updateConnectionDetailsFor(final DB2Host aHost) {
				// Host events can come from threads other than the UI thread, and SWT widgets may
				// only be changed on the display thread, so each update is queued there to run
				// later.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						updateConnectionStatus(aHost);
					}
				});
			}
			
		});
		
	}
	
}
