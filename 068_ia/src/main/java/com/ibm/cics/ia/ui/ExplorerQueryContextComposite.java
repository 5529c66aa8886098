package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A widget that allows the user to choose and change the explorer's query
 * context.
 * <p>
 * The context is the finding context (where they should be looking for a CICS
 * object). This could be in the CICS region or in an application.
 * </p>
 * 
 */
public class ExplorerQueryContextComposite extends Composite {

	static final String COPYRIGHT = //$NON-NLS-1$
	"Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * This is the actual label that is put on the form.
	 */
	private Label contextLabel;

	/**
	 * If we're using a text field, this is what we'll use.
	 */
	Text contextText;

	/**
	 * What context are we currently in?
	 */
	private ExplorerQueryContext currentContext;

	/**
	 * If we're using a history box, this is whats used.
	 */
	HistoryBox contextHB;

	/**
	 * When the context changes, these listeners are notified.
	 */
	private List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * The drop down arrow used to choose the context.
	 */
	private ToolItem typeToolItem;

	/**
	 * THe toolbar itself.
	 */
	private ToolBar toolBar;

	/**
	 * Manages the toolbar.
	 */
	private ToolBarManager manager;

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (contextText != null) {
			contextText.setEnabled(enabled);
		}

		contextLabel.setEnabled(enabled);
		typeToolItem.setEnabled(enabled);
	}

	/**
	 * Allows us to control when the drop down context menu is enabled/disabled.
	 * 
	 * @param enabled
	 *            true if user should be able to change context
	 */
	public void setContextTypeEnabled(boolean enabled) {
		typeToolItem.setEnabled(enabled);
	}

	/**
	 * @param parent
	 *            The container that will hold us.
	 * @param contexts
	 *            The set of contexts that are supported.
	 * @param initialContext
	 *            The initial context to use
	 * @param useHistoryBox
	 *            Whether to use a history box.
	 */
	public ExplorerQueryContextComposite(Composite parent, Set<ExplorerQueryContext> contexts, ExplorerQueryContext initialContext,
			boolean useHistoryBox) {
		super(parent, SWT.NULL);

		/*
		 * The initial context must be in the set.
		 */
		if (!contexts.contains(initialContext)) {
			// Checked before any widget is created, so a bad argument leaves no partly built
			// children on the parent.
			throw new IllegalArgumentException("The initial context is incorrect"); //$NON-NLS-1$
		}

		/*
		 * Layout is straight forward.
		 */
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		setLayout(gridLayout);

		/*
		 * Start with the label area.
		 * 
		 * We choose the longest label so that when users choose a new context
		 * the layout will have a reasonable width.
		 */
		ExplorerQueryContext longestContext = initialContext;
		// The label starts sized for the longest label among the supported contexts, so switching
		// context later does not need a wider column; ties keep the earlier winner.
		for (Iterator<ExplorerQueryContext> iter = contexts.iterator(); iter.hasNext();) {
			ExplorerQueryContext context = iter.next();
			if (longestContext.getContextLabel().length() < context.getContextLabel().length()) {
				longestContext = context;
			}
		}

		contextLabel = new Label(this, SWT.NULL);
		contextLabel.setText(longestContext.getContextLabel());
		GridData data = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		// Fixes the width hint from the longest text before setContext relabels it with the
		// initial context.
		data.widthHint = contextLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		contextLabel.setLayoutData(data);

		/*
		 * The toolbar holding the drop down that shows the menu of contexts
		 * below the label.
		 */
		toolBar = new ToolBar(this, SWT.FLAT);
		data = new GridData(SWT.BEGINNING, SWT.CENTER, false, true);
		toolBar.setLayoutData(data);
		manager = new ToolBarManager(toolBar);

		manager.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				// childID 0 is the toolbar control itself, not one of its items; it takes its
				// accessible name from the drop-down tooltip.
				if (e.childID == 0) {
					e.result = typeToolItem.getToolTipText();
				}
			}
		});

		// Created after the accessible listener above, which reads typeToolItem only when an
		// accessibility client queries it.
		typeToolItem = new ToolItem(toolBar, SWT.PUSH | SWT.FLAT);
		typeToolItem.setImage(ImageFactory.getDropDownArrowImage());
		typeToolItem.setToolTipText(Messages.getString("ExplorerQueryContextComposite.typeToolItem.text")); //$NON-NLS-1$

		/*
		 * When the drop down menu item is selected.
		 */
		SelectionListener typeSelectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem selectedMenuItem = (MenuItem) e.getSource();
				ExplorerQueryContext context = (ExplorerQueryContext) selectedMenuItem.getData();
				// Listeners run before the label is relabelled. One of them is the constructor's
				// own listener, which stores currentContext, so a menu pick updates the context
				// through the listener list rather than through setContext.
				fireContextChanged(context);
				updateToolBarMenu(context);
			}
		};

		/*
		 * Create the menu.
		 */
		final Menu menu = new Menu(getShell(), SWT.POP_UP);
		for (Iterator<ExplorerQueryContext> iter = contexts.iterator(); iter.hasNext();) {
			ExplorerQueryContext context = iter.next();
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setData(context);
			menuItem.setText(context.getContextLabel());
			menuItem.setImage(context.getImage());
			menuItem.addSelectionListener(typeSelectionListener);
		}

		/*
		 * If users select the context drop down.
		 */
		typeToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = contextLabel.getBounds();
				// The popup opens just under the label's bottom-left corner, converted from this
				// composite's coordinates to display coordinates.
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});

		// Exactly one input widget is created: with a history box contextText stays null,
		// otherwise contextHB is null. setEnabled checks only contextText for null.
		if (useHistoryBox) {
			/*
			 * Layout the HB if asked.
			 */
			contextHB = new HistoryBox(this, SWT.SEARCH);
			contextHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				public void getName(AccessibleEvent e) {
					e.toString();
					// The input field's accessible name is whatever the label currently shows, so
					// screen readers follow context changes.
					e.result = contextLabel.getText();
				}
			});
		} else {
			/*
			 * Layout the text widget.
			 */
			contextHB = null;
			contextText = new Text(this, SWT.BORDER);
			data = new GridData(SWT.FILL, SWT.CENTER, false, false);
			data.widthHint = contextText.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
			contextText.setLayoutData(data);
			contextText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				public void getName(AccessibleEvent e) {
					e.toString();
					e.result = contextLabel.getText();
				}
			});
		}

		/*
		 * Store the current context in the composite.
		 */
		addListener(new Listener() {
			public void contextChanged(ExplorerQueryContext context) {
				currentContext = context;
			}
		});
		// This must follow the self-listener registration so that, for a context different from
		// the current null, the stored context and every registered listener see the initial
		// value.
		setContext(initialContext);
	}

	protected void updateToolBarMenu(ExplorerQueryContext context) {
		/*
		 * Relabel the label preceding the text widget.
		 */
		contextLabel.setText(context.getContextLabel());

		/*
		 * Relayout to show the menu's better.
		 */
		toolBar.getParent().getParent().layout(true);
	}

	private void fireContextChanged(ExplorerQueryContext aContext) {
		for (Listener listener : listeners) {
			listener.contextChanged(aContext);
		}
	}

	/**
	 * Add a listener to be notified when the context is changed.
	 * 
	 * @param aListener
	 *            the listener to add
	 */
	void addListener(Listener aListener) {
		// Duplicates are allowed and would be notified once per registration; removeListener drops
		// only one of them.
		listeners.add(aListener);
	}

	/**
	 * Remove a listener. Listeners are notified when the context changes.
	 * 
	 * @param aListener
	 *            the listener to remove
	 */
	void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * Forces a context type to be displayed in the label.
	 * <p>
	 * Does not notify the listeners.
	 * </p>
	 * 
	 * @param context
	 *            the context type to show
	 */
	public void forceContext(ExplorerQueryContext context) {

		// Updates only the label; currentContext and listeners are left unchanged, so getContext
		// may differ from what is displayed.
		updateToolBarMenu(context);
	}

	/**
	 * @return the context that is being searched, i.e. the root for all finds.
	 */
	public ExplorerQueryContext getContext() {
		return currentContext;
	}

	/**
	 * Sets the current context.
	 * 
	 * @param context
	 *            the context to set
	 */
	public void setContext(ExplorerQueryContext context) {
		// A repeated value does nothing at all, so neither the label is refreshed nor the
		// listeners are notified.
		if (context != currentContext) {
			// Assigned before firing, so the self-listener's assignment of the same value is
			// redundant here but needed for menu selections.
			currentContext = context;
			forceContext(context);
			fireContextChanged(context);
		}
	}

	interface Listener {
		void contextChanged(ExplorerQueryContext context);
	}
}
