/*
 * Builds a status widget from a drop-down tool item and a hyperlink label, placed side by side by
 * a custom layout. Pressing the tool item's arrow asks the Controller to fill a connections menu
 * and then shows it, while clicking the item body asks the Controller to toggle selection state.
 * Clicking the label opens the category editor for the category most recently passed to
 * setConnectionCategory. Callers push the label text, tooltip and category in, and the widget
 * keeps no connection state of its own.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;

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
 * @deprecated
 */
@Deprecated
public class ConnectionStatus extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final Logger logger = Logger.getLogger(ConnectionStatus.class
			.getPackage().getName());

	ToolBar toolBar;

	ToolItem imageToolItem;
	Hyperlink serverLabel;
	Controller controller;
	private Menu connectionsMenu;
	private Point toolBarSize;
	private int serverLabelMinimumWidth;
	private String currentCategory;


	/**
	 * Supplies the behaviour behind the widget, which calls it for tool item clicks and preference
	 * requests and never carries out those actions itself.
	 */
	@Deprecated
	public interface Controller {
		void toggleSelectionState();

		PreferenceDialog openConnectionPreferences(boolean blockOnOpen);

		/**
		 * Called on every arrow press, just before the menu is shown, and gets the same menu
		 * instance each time.
		 */
		void fillConnectionsMenu(Menu menu, ConnectionStatus status);
	}

	/**
	 * Constructor
	 * 
	 * @param parent parent
	 * @param style style
	 * @param controller controller
	 */
	public ConnectionStatus(Composite parent, int style, Controller controller) {
		super(parent, style);
		assert controller != null;
		this.controller = controller;
		toolBar = new ToolBar(this, SWT.FLAT);
		imageToolItem = new ToolItem(toolBar,
				SWT.DROP_DOWN | SWT.FLAT);
		imageToolItem.setImage(ConnectionsImages
				.getImage("IN_ACTIVE_CONNECTION"));
		
		// A single pop-up menu is created on the shell and reused, and its contents are filled by
		// the controller on each arrow press.
		connectionsMenu = new Menu(getShell(), SWT.POP_UP);
		toolBarSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		toolBar.setSize(toolBarSize);
		imageToolItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// An SWT.ARROW detail means the drop-down arrow was pressed, not the body of the
				// item.
				if (event.detail == SWT.ARROW) {
					ConnectionStatus.this.controller.fillConnectionsMenu(connectionsMenu, ConnectionStatus.this);
					// event.x is relative to the tool bar, so it is mapped to display coordinates,
					// and with y set to 0 the menu opens at the tool bar's top edge.
					Point pt = toolBar.toDisplay(event.x, 0);
					connectionsMenu.setLocation(pt);
					connectionsMenu.setVisible(true);
				} else {
					synchronized (this) {
						ConnectionStatus.this.controller.toggleSelectionState();
					}
				}
			}
		});
			
		serverLabel = new Hyperlink(this, SWT.NONE);
		// Thirty-eight spaces give the label a measurable width before real text arrives, and that
		// width becomes the minimum the layout keeps for shorter text.
		serverLabel.setText(getEmptyString(38));
		serverLabelMinimumWidth = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// currentCategory is still null if setConnectionCategory was never called, and it
				// is passed on as it is.
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().editConnectionCategory(currentCategory);
			}
		});
		setLayout(new Layout() {
			
			@Override
			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {				
				// The width is the tool bar width plus the label width, never less than the label
				// minimum, and the height is the tool bar's alone. For example, a 40x22 tool bar,
				// a 120-wide label and a 200 minimum give 240x22.
				Point preferredSize = new Point(0,0);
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
				Point toolBarPreferredSize = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				Point serverLabelPreferredSize = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				int minX = Math.max(serverLabelPreferredSize.x, serverLabelMinimumWidth);

				toolBar.setSize(toolBarPreferredSize);
				// centre the label vertically beside the tool bar
				int y = (ConnectionStatus.this.computeSize(SWT.DEFAULT, SWT.DEFAULT).y - serverLabelPreferredSize.y) / 2;
				serverLabel.setLocation(toolBarPreferredSize.x, y);
				// The width is clamped to the minimum so that shorter text never narrows the
				// label.
				Point newServerLabelSize = new Point(minX, serverLabelPreferredSize.y);
				serverLabel.setSize(newServerLabelSize);
			}
		});
		if (Debug.DEBUG_CONNECTION) {
			Debug.event(
					logger, ConnectionStatus.class.getName(),
					"ConnectionStatus");  //$NON-NLS-1$
		}
	}

	protected String getEmptyString(int numberOfCharacters) {
		StringBuffer sb = new StringBuffer();
		// Appends exactly numberOfCharacters spaces, so 0 or a negative count yields an empty
		// string.
		for (int i = 1; i <= numberOfCharacters; i++) {
			sb.append(' ');
		}
		return sb.toString();
	}

	PreferenceDialog openConnectionPreferences(boolean blockOnOpen) {
		return controller.openConnectionPreferences(blockOnOpen);
	}

	/**
	 * @param text
	 */
	public void setText(String text) {
		serverLabel.setText(text);
	}

	/**
	 * @param text
	 */
	@Override
	public void setToolTipText(String text) {
		// Overridden so that the tooltip sits on the label rather than on the whole composite.
		serverLabel.setToolTipText(text);

	}

	/**
	 * @param connectionCategory
	 */
	public void setConnectionCategory(String connectionCategory) {
		// Only stored here, and read by the label's link handler on the next click.
		this.currentCategory = connectionCategory;
	}

	
}
