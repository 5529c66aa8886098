package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Provides a tool tip for a table item.
 * 
 */
public abstract class TableToolTipProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2015 All Rights Reserved. US Government " + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$ //$NON-NLS-2$
	private static final int HORIZONTAL_TOOLTIP_OFFSET = 10;
	private static final int VERTICAL_TOOLTIP_OFFSET = 20;
	private final Table table;
	private final String TABLEITEM = "_TABLEITEM"; //$NON-NLS-1$
	private final Color foreground;
	private final Color background;
	private final Control[] listenerControls;

	/**
	 * Internal object to provide tool tip functionality to the {@link Table}.
	 * The tool tip appears on mouse hover and disappears when the mouse moves
	 * or a key is pressed in the table or in one of the other given controls.
	 * 
	 * @param table
	 * @param controlsForKeyDownListener
	 *            Other controls on which a key press removes the tool tip
	 */
	public TableToolTipProvider(Table table,
			Control[] controlsForKeyDownListener) {
		this.table = table;

		Display display = table.getDisplay();
		listenerControls = controlsForKeyDownListener;
		foreground = display.getSystemColor(SWT.COLOR_INFO_FOREGROUND);
		background = display.getSystemColor(SWT.COLOR_INFO_BACKGROUND);
		createToolTipsForTable();
	}

	/**
	 * Obtain the tool tip text for the give table item.
	 * 
	 * @param tableItem
	 * @return tool tip text or <code>null</code> if none available
	 */
	protected abstract String getToolTipText(TableItem tableItem);

	private void createToolTipsForTable() {
		// disable SWTs standard tool tips
		table.setToolTipText(""); //$NON-NLS-1$
		Listener labelListener = createLabelListener(table, TABLEITEM);
		Listener tableListener = createTableListener(labelListener);
		table.addListener(SWT.Dispose, tableListener);
		table.addListener(SWT.KeyDown, tableListener);
		table.addListener(SWT.MouseHover, tableListener);
		table.addListener(SWT.MouseMove, tableListener);

		// Remove the tool-tip on key down
		for (Control c : listenerControls) {
			c.addListener(SWT.KeyDown, tableListener);
		}
	}

	private Listener createTableListener(final Listener labelListener) {
		return new Listener() {
			// At most one tool tip shell is open per table, held here between events.
			Shell toolTip = null;

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
			 */
			@Override
			public void handleEvent(Event event) {
				if (event.type == SWT.MouseHover) {
					createTooltip(event);
				} else {
					disposeToolTip();
				}
			}

			private void createTooltip(Event event) {
				// Any earlier tool tip is closed first so a second hover does not leave an
				// orphaned shell.
				disposeToolTip();

				final TableItem item = table.getItem(new Point(event.x,
						event.y));
				if (item != null) {

					String tipText = getToolTipText(item);
					// A null text means the item has no tool tip, and no shell is made.
					if (tipText != null) {
						toolTip = new Shell(table.getDisplay(), SWT.ON_TOP
								| SWT.TOOL);
						toolTip.setLayout(new FillLayout());
						createTipLabel(item, tipText);
						// Bounds are set after the label is added so computeSize measures the
						// text.
						setToolTipBounds(event, item);
						toolTip.setVisible(true);
					}
				}
			}

			private Label createTipLabel(final TableItem item, String toolTipText) {
				Label l = new Label(toolTip, SWT.NONE);
				l.setData(TABLEITEM, item);
				l.setBackground(background);
				l.setForeground(foreground);
				l.setText(toolTipText);
				l.addListener(SWT.MouseExit, labelListener);
				l.addListener(SWT.MouseDown, labelListener);
				return l;
			}

			private void disposeToolTip() {
				if (toolTip != null && !toolTip.isDisposed()) {
					toolTip.dispose();
				}
				toolTip = null;
			}

			// Placed 10 pixels right of the mouse and 20 pixels below the top of the row, e.g. a
			// row at display (100, 50) hovered at x=30 gives (140, 70).
			private void setToolTipBounds(Event event, final TableItem item) {
				Point size = toolTip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				Rectangle itemBounds = item.getBounds(0);
				Point pt = table.toDisplay(itemBounds.x, itemBounds.y);
				toolTip.setBounds(pt.x
						+ event.x + HORIZONTAL_TOOLTIP_OFFSET, pt.y + VERTICAL_TOOLTIP_OFFSET, size.x,
						size.y);
			}
		};
	}

	private Listener createLabelListener(final Table projectsTable,
			final String TABLEITEM) {
		return new Listener() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
			 */
			public void handleEvent(Event event) {
				Label tipLabel = ((Label) event.widget);
				Shell shell = tipLabel.getShell();
				switch (event.type) {
				case SWT.MouseDown:
					Event e = new Event();
					// The label keeps its table item, so a click can select the row the tip was
					// shown for.
					e.item = (TableItem) tipLabel.getData(TABLEITEM);
					// set selection to the item on which the tool tip was
					// dropped
					projectsTable.setSelection(new TableItem[] { (TableItem) e.item });
					// Fire a selection event on the item.
					projectsTable.notifyListeners(SWT.Selection, e);

					shell.dispose();
					break;
				case SWT.MouseExit:
					shell.dispose();
					break;
				default:
					// do nothing
				}
			}
		};
	}

}
