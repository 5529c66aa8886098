/*
 * Shows a connection's state in a composite that holds a flat drop-down tool item and, to its
 * right, a hyperlink, placed by a custom layout. Clicking the image asks the controller to toggle
 * the selection state. Clicking the arrow has the controller refill a pop-up menu, which is then
 * shown under the pointer's column. showState applies an IConnectionState on the display thread,
 * updating the link text, tooltips, image and a configuration id kept as widget data on the link.
 * Activating the link edits that configuration if one is stored, otherwise the current category,
 * so setConnectionCategory affects what the next showState stores.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.IConnectionStateViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ConnectionStatus extends Composite implements IConnectionStateViewer {

	/**
	 * Internal control for the status indication
	 * 
	 */
	ToolBar toolBar;

	ToolItem imageToolItem;

	private Menu connectionsMenu;

	private Point toolBarSize;

	/**
	 * Internal control for link back to Categories panel on Preferences
	 */
	Hyperlink serverLabel;

	/**
	 * Reference back to the plugin controller
	 */
	IConnectionStatusController controller;

	/**
	 * Category for the connection - if not null, enable deep link to Categories
	 */
	private String connectionCategory;

	/**
	 * Construct a new status indicator
	 * 
	 * @param aParent
	 *                    the parent composite
	 * @param aStyle
	 *                    the style flags
	 * @param aController
	 *                    the controller for this plugin
	 */
	public ConnectionStatus(Composite aParent, int aStyle, IConnectionStatusController aController) {
		super(aParent, aStyle);
		// The assert only runs when assertions are enabled; otherwise a null controller is stored
		// and fails only once a listener calls it.
		assert aController != null;
		controller = aController;

		toolBar = new ToolBar(this, SWT.FLAT);
		imageToolItem = new ToolItem(toolBar, SWT.DROP_DOWN | SWT.FLAT);
		imageToolItem.setImage(ConnectionsImages.getImage("IN_ACTIVE_CONNECTION")); //$NON-NLS-1$

		// One pop-up menu is created here and reused; the controller refills it on every arrow
		// press.
		connectionsMenu = new Menu(getShell(), SWT.POP_UP);
		// Sizing the toolbar to its preferred size here gives it a usable size before the custom
		// layout first runs.
		toolBarSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		toolBar.setSize(toolBarSize);
		imageToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// For a DROP_DOWN item, SWT.ARROW in the event detail marks a press on the arrow
				// part, as opposed to the image.
				if (event.detail == SWT.ARROW) {
					// drop down key was pressed
					controller.fillConnectionsMenu(connectionsMenu);
					// Menu.setLocation expects display coordinates, so the item's x is converted,
					// with y fixed at the toolbar's top edge.
					Point pt = toolBar.toDisplay(event.x, 0);
					connectionsMenu.setLocation(pt);
					connectionsMenu.setVisible(true);
				} else {
					// mouse was clicked on image
					synchronized (this) {
						controller.toggleSelectionState();
					}
				}

			}
		});

		// A hyperlink to the Connections Categories on preferences, for selecting a connection category / server
		serverLabel = new Hyperlink(this, SWT.NONE);
		// The run of blanks is measured once to give a minimum width, so a short or empty name
		// later does not shrink the link below it.
		serverLabel.setText("                                         "); //$NON-NLS-1$
		// The field is read by both layout methods below, so it must be set before the first
		// layout.
		serverLabelMinimumWidth = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Reads the id stored by setConnectionConfiguration under the same key; it is null
				// when showState cleared it.
				String configurationId = (String) serverLabel.getData(String.class.getName());
				if (configurationId != null) {
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
							.editConnectionParameters(configurationId);
				} else {
					// Reached when no id is stored; connectionCategory may itself be null here if
					// none was ever set.
					ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
							.editConnectionCategory(connectionCategory);
				}
			}
		});

		// Layout the toolbar first, followed by the hyperlink to its right, centred vertically
		setLayout(new Layout() {

			@Override
			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
				// Width is the toolbar width plus the larger of the link width and the minimum
				// width, and height is the toolbar height only; e.g. toolbar 40x22, link 60 wide,
				// minimum 180 gives 220x22.
				Point preferredSize = new Point(0, 0);
				Point toolBarSize = toolBar.computeSize(wHint, hHint);
				preferredSize.x = toolBarSize.x;
				preferredSize.y = toolBarSize.y;

				Point hyperlinkSize = serverLabel.computeSize(wHint, hHint);
				int minX = Math.max(hyperlinkSize.x, serverLabelMinimumWidth);
				preferredSize.x += minX;

				return preferredSize;
			}

			@Override
			protected void layout(Composite composite, boolean flushCache) {
				// The toolbar keeps its default position at the origin and is only resized. The
				// link is placed at the toolbar's right edge and given at least the minimum width.
				Point toolBarPreferredSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				Point serverLabelPreferredSize = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				int minX = Math.max(serverLabelPreferredSize.x, serverLabelMinimumWidth);

				toolBar.setSize(toolBarPreferredSize);
				// Centres the link on the composite's preferred height, which is the toolbar
				// height; e.g. (22 - 16) / 2 = 3.
				int y = (ConnectionStatus.this.computeSize(SWT.DEFAULT, SWT.DEFAULT).y - serverLabelPreferredSize.y) / 2;
				serverLabel.setLocation(toolBarPreferredSize.x, y);
				Point newServerLabelSize = new Point(minX, serverLabelPreferredSize.y);
				serverLabel.setSize(newServerLabelSize);
			}

		});

		if (DebugOptions.DEBUG_CONNECTION) {
			debug.event("<init>", this); //$NON-NLS-1$
		}
	}

	/**
	 * Field initialisers run before the constructor body, so debug is already set when the
	 * constructor uses it.
	 */
	private Debug debug = new Debug(getClass());

	private void setText(final String text) {
		// Both setters check disposal because showState may run after the link has been disposed.
		if (!serverLabel.isDisposed()) {
			serverLabel.setText(text);
		}
	}

	private int serverLabelMinimumWidth;

	private void setConnectionConfiguration(final String configurationId) {
		if (!serverLabel.isDisposed()) {
			serverLabel.setData(String.class.getName(), configurationId);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.swt.widgets.Control#setToolTipText(java.lang.String)
	 */
	public void setToolTipText(String text) {
		// The tooltip goes on the link only; the image item gets its own tooltip in showState.
		if (!isDisposed()) {
			serverLabel.setToolTipText(text);
		}
	}

	/**
	 * Causes the toolbar to display the current state
	 * 
	 * @param state
	 */
	public void showState(final IConnectionState state) {
		if (!isDisposed()) {
			// Display.getCurrent is non-null only on a UI thread; other callers fall back to the
			// default display. syncExec blocks the caller until the update has run.
			Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();

			display.syncExec(new Runnable() {
				public void run() {

					setText(state.getName());
					setToolTipText(state.getMessage());

					// An id is stored only when both it and a category are present; otherwise the
					// stored id is cleared, so the link falls back to editing the category.
					if (state.getID() != null && connectionCategory != null) {
						// let's offer a link
						String configurationId = state.getID();
						setConnectionConfiguration(configurationId);
					} else {
						setConnectionConfiguration(null);
					}

					imageToolItem.setImage(state.getImage());
					imageToolItem.setToolTipText(state.getMenuMessage());

					// The new text changes the link's preferred width, so the layout is redone to
					// reposition and resize it.
					layout(true);
					// Names the toolbar for assistive technology using the state's message. A
					// further listener is added each time showState runs.
					toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
						public void getName(AccessibleEvent e) {
							e.result = Messages.bind(Messages.ConnectionStatus_connectionStatusLabel,
									state.getMessage());
						}
					});
					toolBar.getAccessible().setFocus(ACC.CHILDID_SELF);
				}
			});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setConnectionCategory(String connectionCategory) {
		// Only stored; it takes effect at the next showState.
		this.connectionCategory = connectionCategory;
	}
}
