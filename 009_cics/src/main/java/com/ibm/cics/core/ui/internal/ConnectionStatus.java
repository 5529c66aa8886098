package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.ui.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * A ConnectionStatus is a UI object showing a connection image with a
 * drop-down menu of connections, followed by a hyperlink that opens
 * the connection preferences.
 */
public class ConnectionStatus extends Composite {
	private static final Logger logger = Logger.getLogger(ConnectionStatus.class.getPackage().getName());

	ToolBar toolBar;
	ToolItem imageToolItem;
	private Menu connectionsMenu;
	private Point toolBarSize;
	Hyperlink serverLabel;
	Controller controller;
	private int serverLabelMinimumWidth;

	public ConnectionStatus(Composite parent, int style, Controller aController) {
		super(parent, style);
		assert aController != null;
		
		controller = aController;
		toolBar = new ToolBar(this,SWT.FLAT);
		imageToolItem = new ToolItem(toolBar,SWT.FLAT | SWT.DROP_DOWN);
		imageToolItem.setImage(ConnectionsImages.getImage("IN_ACTIVE_CONNECTION")); //$NON-NLS-1$
		
		// The menu is parented to the shell rather than this composite, so it is shown at display
		// coordinates computed from the toolbar.
		connectionsMenu = new Menu(getShell(),SWT.POP_UP);
		
		// Compute the toolBarSize after the image is set
		toolBarSize = toolBar.computeSize(-1, -1);
		toolBar.setSize(toolBarSize);
		imageToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Only a click on the drop-down arrow opens the menu; the menu is refilled by the
				// controller on every open so it reflects current connections.
				if (event.detail == SWT.ARROW) {
					controller.fillConnectionsMenu(connectionsMenu, ConnectionStatus.this);
					// Converts the arrow's x offset to display coordinates at the toolbar's top
					// edge, so the menu appears level with the toolbar.
					Point pt = toolBar.toDisplay(event.x, 0);
					connectionsMenu.setLocation(pt);
					connectionsMenu.setVisible(true);
				} else {
					// A press on the image itself toggles the selection state
					synchronized(this) {
						controller.toggleSelectionState();
					}
				}
			}
		});
		
		serverLabel = new Hyperlink(this, SWT.NONE);
		// Thirty-eight spaces give the hyperlink a blank placeholder wide enough that its measured
		// width reserves room for later server names.
		serverLabel.setText(getEmptyString(38));
		// Compute the serverLabelSize after the text is set
		serverLabelMinimumWidth = serverLabel.computeSize(-1, -1).x;
		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				openConnectionPreferences(true /* blockOnOpen */);
			}
		});
		 
		setLayout(new Layout() {

			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
				Point preferredSize = new Point(0,0);
				Point toolBarSize = toolBar.computeSize(wHint, hHint);
				// The preferred height is the toolbar's alone; the width is the toolbar plus the
				// wider of the hyperlink and its minimum width.
				preferredSize.x = toolBarSize.x;
				preferredSize.y = toolBarSize.y;
				Point hyperlinkSize = serverLabel.computeSize(wHint, hHint);
				int minX = Math.max(hyperlinkSize.x, serverLabelMinimumWidth);
				preferredSize.x += minX;
				return preferredSize;
			}

			protected void layout(Composite composite, boolean flushCache) {
				Point toolBarPreferredSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				Point serverLabelPreferredSize= serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				int minX = Math.max(serverLabelPreferredSize.x, serverLabelMinimumWidth);
		
				toolBar.setSize(toolBarPreferredSize);
				
				// Centres the hyperlink vertically within this composite's preferred height, which
				// is the toolbar height.
				int y = (ConnectionStatus.this.computeSize(SWT.DEFAULT, SWT.DEFAULT).y - serverLabelPreferredSize.y) /2;
				serverLabel.setLocation(toolBarPreferredSize.x, y);
				
				// The point is built as (preferred width, minimum width), so the label's height is
				// set to the minimum width value.
				Point newServerLabelSize = new Point(serverLabelPreferredSize.x, minX);
				serverLabel.setSize(newServerLabelSize);
			}
		});

		if (Debug.DEBUG_CONNECTION) {
			Debug.event(logger, ConnectionStatus.class.getName(), "ConnectionStatus"); //$NON-NLS-1$
		}
		
	}
	
	protected String getEmptyString(int numberOfCharacters) {
		StringBuffer sb = new StringBuffer();
		// Appends exactly numberOfCharacters spaces; zero or a negative count yields an empty
		// string.
		for (int i = 1; i <= numberOfCharacters; i++)
		{
			sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * Open the connections preferences dialog
	 */
	PreferenceDialog openConnectionPreferences(final boolean blockOnOpen) {
		return controller.openConnectionPreferences(blockOnOpen);
	}

	/**
	 * Controller notified when the user interacts with this ConnectionStatus.
	 */
	interface Controller {

		/**
		 * ConnectionStatus's image has been pressed, and the controller is required
		 * to toggle the selection state.
		 */
		void toggleSelectionState();

		/**
		 * ConnectionStatus's hyperlink has been pressed.
		 */
		PreferenceDialog openConnectionPreferences(boolean blockOpen);
		
		void fillConnectionsMenu(Menu menu, ConnectionStatus delegate);
	}
}
