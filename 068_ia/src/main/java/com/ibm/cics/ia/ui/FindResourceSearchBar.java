/*
 * Builds a workbench toolbar contribution where the user picks a resource type, enters a resource
 * name and a region, and runs a search. createControl lays out the controls and wires the
 * listeners. Choosing a type from the pop-up menu stores it in searchType. Pressing Enter in
 * either history box, or clicking the run button, calls runQuery. runQuery maps searchType to a
 * table group through getResourceTableType, builds a Presentation with type, name and region
 * conditions, wraps it in a QueryCommand and passes it to Activator.executeSearch. While either
 * entry field has focus, receiveFocus swaps the active view's global copy and run handlers and
 * restores them when focus leaves.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;
import org.eclipse.ui.part.ViewPart;

/**
 * Toolbar control for finding resources.
 */
public class FindResourceSearchBar extends WorkbenchWindowControlContribution {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindResourceSearchBar.class.getPackage().getName());

	/**
	 * Column name for the type condition in every type-filtering branch of runQuery except DB2,
	 * which filters on RESTYPE instead.
	 */
	protected static final String TYPE = "TYPE"; //$NON-NLS-1$

	/**
	 * Root composite returned by createControl and captured by its listeners; a new one replaces
	 * it on each call.
	 */
	private Composite c;

	private SelectionAdapter runQuerySelectionListener;

	/**
	 * Currently chosen resource type, or null when no type filter applies; read by runQuery,
	 * getResourceTableType, getCommandDescription and the toolbar's accessible name.
	 */
	private String searchType;

	private FocusListener focusListener;

	private Action runAction;

	/**
	 * Kept as a field so runQuerySelectionListener can tell a run-button click apart from other
	 * selection sources.
	 */
	private ToolItem runButtonToolItem;

	private HistoryBox resourceHB;

	private HistoryBox regionHB;

	/**
	 * Copy handler the active view had before an entry field gained focus; put back when focus is
	 * lost.
	 */
	private IAction prevCopyAction;

	/**
	 * Run handler the active view had before an entry field gained focus; put back when focus is
	 * lost.
	 */
	private IAction prevRunAction;

	/**
	 * Creates the single-row search bar, hooks type selection, query execution, focus handling and
	 * accessibility, then builds runAction; returns the new composite.
	 */
	protected Control createControl(Composite parent) {
		Debug.enter(logger, FindResourceSearchBar.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		//Make the parent redraw
		parent.getParent().setRedraw(true);

		// An earlier composite from a previous call is disposed first, so the field c and the
		// listeners below always refer to one live set of controls.
		if (c != null && !c.isDisposed()) {
			c.dispose();
		}
		c = new Composite(parent, SWT.NONE);
		// Eight columns match the eight controls left in c once the width probe is disposed (Find
		// label, type text, arrow toolbar, ID label, name box, region label, region box, run
		// toolbar), so all sit in one row.
		GridLayout gridLayout = new GridLayout(8, false);
		gridLayout.marginHeight = 0;

		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);



		//Label: Find
		Label l = new Label(c, SWT.NONE);
		l.setText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.find")); //$NON-NLS-1$
		GridData data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		l.setLayoutData(data);

		final String[] types = getFilterTypes();
		// Finds the longest rendered type name so the type display can hold any choice; it starts
		// empty, so any non-empty name replaces it.
		String longestItem = ""; //$NON-NLS-1$
		for (int i = 0; i < types.length; i++) {
			String renderedText = ResourceTypeRenderer.asText(types[i]);
			if (longestItem.length() < renderedText.length()) {
				longestItem = renderedText;
			}
		}

		//Measure the width needed by the longest type name
		Text testLabel = new Text(c, SWT.NONE);
		testLabel.setText(longestItem);
		// Both hints of -1 are SWT.DEFAULT, giving the text's natural size; the probe is disposed
		// right after so it takes no grid cell.
		Point point = testLabel.computeSize(-1, -1);
		int maxWidth = point.x;
		testLabel.dispose();
		// Read-only display of the chosen type. It starts with the generic resource text, and the
		// fixed widthHint keeps the row from changing width when a shorter or longer type name is
		// shown.
		final Text resourceTypeLabel = new Text(c, SWT.BORDER | SWT.CENTER);
		resourceTypeLabel.setEditable(false);
		resourceTypeLabel.setText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.resource")); //$NON-NLS-1$
		data = new GridData();
		data.widthHint = maxWidth;
		resourceTypeLabel.setLayoutData(data);

		final ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		toolBar.setLayoutData(data);

		//Dropdown arrow
		final ToolItem typeToolItem = new ToolItem(toolBar, SWT.PUSH | SWT.FLAT);
		typeToolItem.setImage(ImageFactory.getDropDownArrowImage());
		typeToolItem.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.filterbytype")); //$NON-NLS-1$

		// Shared by every menu item. It reads the type string stored as item data, records it
		// through setSearchType, shows its rendered name and re-lays out c so the new text is
		// drawn.
		SelectionListener typeSelectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem selectedMenuItem = (MenuItem) e.getSource();
				setSearchType((String) selectedMenuItem.getData());
				resourceTypeLabel.setText(ResourceTypeRenderer.asText((String) selectedMenuItem.getData()));
				toolBar.getParent().layout(true);
			}
		};

		// The pop-up is created on the shell rather than on c, and is only shown when the arrow
		// item is clicked.
		final Menu menu = new Menu(c.getShell(), SWT.POP_UP);

		for (int i = 0; i < types.length; i++) {
			//Separators between groups of related types
			if (i == 3 || i == 7 || i == 11 || i == 12) {
				new MenuItem(menu, SWT.SEPARATOR);
			}

			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			// The raw type string, null for index 0, is stored here and read back by
			// typeSelectionListener, so choosing that item clears the type filter.
			menuItem.setData(types[i]);
			menuItem.setText(ResourceTypeRenderer.asText(types[i]));

			// getTypeImage returns the generic resource image for null and for any type it does
			// not list, such as PCB and PSB.
			Image image = getTypeImage(types[i]);
			menuItem.setImage(image);

			menuItem.addSelectionListener(typeSelectionListener);
		}

		typeToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The type text's bounds are relative to c, so its bottom-left corner is converted
				// with c.toDisplay to place the pop-up just under the type display.
				Rectangle rect = resourceTypeLabel.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = c.toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});

		// Gives screen readers a name for each toolbar item that combines its tooltip with the
		// current searchType, or with the generic resource message when none is chosen.
		toolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				// The toolbar itself (CHILDID_SELF) keeps its default name; only child items are
				// renamed.
				if (e.childID != ACC.CHILDID_SELF) {
					try {
						ToolItem item = toolBar.getItem(e.childID);
						if (item != null) {
							String toolTip = item.getToolTipText();
							if (toolTip != null) {
								if (searchType == null) {
									e.result = MessageFormat.format(com.ibm.cics.ia.controller.Messages.getString("FindResourceSearchBar.currentSelectionResource"), toolTip); //$NON-NLS-1$
								} else {
									e.result = MessageFormat.format(com.ibm.cics.ia.controller.Messages.getString("FindResourceSearchBar.currentSelectionIs"), toolTip, searchType); //$NON-NLS-1$
								}
							}
						}
					} catch (IllegalArgumentException ee) {
						IAPlugin.getDefault().logError("Unable to get toolbar item", ee); //$NON-NLS-1$
					}
				}
			}
		});




		//Label: With ID
		l = new Label(c, SWT.NONE);
		l.setText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.withid")); //$NON-NLS-1$
		data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		l.setLayoutData(data);

		//Resource name entry field
		resourceHB = new HistoryBox(c, SWT.SEARCH);
		data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		data.widthHint = 80;
		resourceHB.setLayoutData(data);
		resourceHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.usewildcardname")); //$NON-NLS-1$
		// Screen readers read this box by its "with ID" label text, since the box has no visible
		// caption of its own.
		resourceHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				AccessibleEvent i = e;
				i.toString();
				e.result = com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.withid"); //$NON-NLS-1$
			}
		});


		//Create the 'In Region' label
		l = new Label(c, SWT.NONE);
		l.setText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.inregion")); //$NON-NLS-1$
		data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		l.setLayoutData(data);

		// Region entry; its text becomes the APPLID condition in runQuery.
		regionHB = new HistoryBox(c, SWT.SEARCH);
		data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		data.widthHint = 80;
		regionHB.setLayoutData(data);
		regionHB.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.usewildcardregion")); //$NON-NLS-1$
		regionHB.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				AccessibleEvent i = e;
				i.toString();
				e.result = com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.txt.inregion"); //$NON-NLS-1$
			}
		});


		// One listener serves both entry fields. Gaining focus installs this bar's run action on
		// the active view, and losing focus restores the previous handlers.
		focusListener = new FocusListener() {
			public void focusGained(FocusEvent e) {
				receiveFocus(true);
			}

			public void focusLost(FocusEvent e) {
				receiveFocus(false);
			}
		};

		//Toolbar containing toolitem for running the search
		ToolBar runButtonToolBar = new ToolBar(c, SWT.FLAT);

		//Run button
		runButtonToolItem = new ToolItem(runButtonToolBar, SWT.PUSH);
		runButtonToolItem.setImage(ImageFactory.getRunImage());
		runButtonToolItem.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("FindResourceContributionItem.tooltiptxt.runsearch")); //$NON-NLS-1$
		// Run toolbar items are named for screen readers by their tooltip alone; an out-of-range
		// index is logged as above.
		runButtonToolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				if (e.childID != ACC.CHILDID_SELF) {
					try {
						ToolItem item = runButtonToolBar.getItem(e.childID);
						if (item != null) {
							String toolTip = item.getToolTipText();
							if (toolTip != null) {
								e.result = toolTip;
							}
						}
					} catch (IllegalArgumentException ee) {
						IAPlugin.getDefault().logError("Unable to get toolbar item", ee); //$NON-NLS-1$
					}
				}
			}
		});



		//Runs the query on default selection in the entry fields or on pressing the run button
		runQuerySelectionListener = new SelectionAdapter() {

			// Default selection is what a text control reports when Enter is pressed, so typing in
			// either history box and pressing Enter starts the search.
			public void widgetDefaultSelected(SelectionEvent e) {
				processSelection(e);
			}

			// Plain selection events from the history boxes are ignored; only a click on the run
			// button starts a query.
			public void widgetSelected(SelectionEvent e) {
				if (e.getSource() == runButtonToolItem) {
					processSelection(e);
				}
			}

			private void processSelection(SelectionEvent e) {
				Widget selectedItem = (Widget) e.getSource();
				// A MenuItem source runs only when a type is set. Text sources and the run button
				// run with searchType as it stands, which may be null.
				if (selectedItem instanceof MenuItem) {
					String typeToSearch = searchType;
					if (typeToSearch != null) {
						runQuery(typeToSearch);
					}
				} else if (selectedItem instanceof Text) {
					runQuery(searchType);
				} else if (selectedItem instanceof ToolItem && e.detail != SWT.ARROW) {
					runQuery(searchType);
				}
			}
		};

		// Listeners are attached only after runButtonToolItem is assigned, since
		// runQuerySelectionListener compares event sources against that field.
		resourceHB.addFocusListener(focusListener);
		regionHB.addFocusListener(focusListener);

		runButtonToolItem.addSelectionListener(runQuerySelectionListener);
		resourceHB.addSelectionListener(runQuerySelectionListener);
		regionHB.addSelectionListener(runQuerySelectionListener);

		// runAction must exist before an entry field can gain focus, because receiveFocus installs
		// it as the view's run handler.
		createActions();

		Debug.exit(logger, FindResourceSearchBar.class.getName(), "createControl"); //$NON-NLS-1$
		return c;

	}

	/**
	 * Maps a type string to its menu icon. SERVICE shares the web service image, and null or
	 * unknown types fall back to the generic resource image.
	 */
	private Image getTypeImage(String type) {
		if (type == null) {
			return ImageFactory.getResourceImage();
		} else if ("FILE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getFileImage();
		} else if ("MAP".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getMapImage();
		} else if ("PROGRAM".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getProgramImage();
		} else if ("TRANSID".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getTransactionImage();
		} else if ("WEBSERVICE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getWebserviceImage();
		} else if ("SERVICE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getWebserviceImage();
		} else if ("TSQUEUE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getTSQImage();
		} else if ("TDQUEUE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getTDQImage();
		} else if ("TABLE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getDatabaseTableImage();
		} else if ("VIEW".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getDatabaseViewImage();
		} else if ("CURSOR".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getDatabaseCursorImage();
		} else if ("STATEMENT".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getDatabaseDomainImage();
		} else if ("QUEUE".equals(type)) { //$NON-NLS-1$
			return ImageFactory.getQueueImage();
		} else {
			return ImageFactory.getResourceImage();
		}
	}


	/**
	 * Only acts when the active part is a ViewPart; other active parts leave the saved handlers
	 * unchanged.
	 */
	private void receiveFocus(boolean enable) {
		IWorkbenchPart activePart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart();
		if (activePart instanceof ViewPart) {
			ViewPart viewPart = (ViewPart) activePart;
			IActionBars actionBars = viewPart.getViewSite().getActionBars();
			if (enable) {
				// Saving before clearing lets the focus-lost path put back exactly what the view
				// had; a focus-lost without a prior focus-gained restores whatever was saved last,
				// which may be null.
				prevCopyAction = actionBars.getGlobalActionHandler(ActionFactory.COPY.getId());
				actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), null);
				prevRunAction = actionBars.getGlobalActionHandler("com.ibm.cics.ia.action.run"); //$NON-NLS-1$
				actionBars.setGlobalActionHandler("com.ibm.cics.ia.action.run", getRunAction()); //$NON-NLS-1$
			} else {
				actionBars.setGlobalActionHandler("com.ibm.cics.ia.action.run", prevRunAction); //$NON-NLS-1$
				actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), prevCopyAction);
			}
			// Without this refresh the menus and key bindings would keep using the old handlers.
			actionBars.updateActionBars();
		}
	}

	/**
	 * Index 0 is left null and stands for no type filter. The fixed positions matter because
	 * createControl inserts menu separators by index.
	 */
	private String[] getFilterTypes() {
		String[] filterTypes = new String[16];
		filterTypes[1] = "PROGRAM"; //$NON-NLS-1$
		filterTypes[2] = "TRANSID"; //$NON-NLS-1$
		filterTypes[3] = "FILE"; //$NON-NLS-1$
		filterTypes[4] = "MAP"; //$NON-NLS-1$
		filterTypes[5] = "TSQUEUE"; //$NON-NLS-1$
		filterTypes[6] = "TDQUEUE"; //$NON-NLS-1$
		filterTypes[7] = "CURSOR"; //$NON-NLS-1$
		filterTypes[8] = "TABLE"; //$NON-NLS-1$
		filterTypes[9] = "VIEW"; //$NON-NLS-1$
		filterTypes[10] = "STATEMENT"; //$NON-NLS-1$
		filterTypes[11] = "WEBSERVICE"; //$NON-NLS-1$
		filterTypes[12] = "SERVICE"; //$NON-NLS-1$
		filterTypes[13] = "QUEUE"; //$NON-NLS-1$	
		filterTypes[14] = "PCB"; //$NON-NLS-1$
		filterTypes[15] = "PSB"; //$NON-NLS-1$

		return filterTypes;
	}


	/**
	 * Builds and runs the search query. The type passed in drives the condition values, while
	 * getResourceTableType, which also reads searchType, chooses the table and columns.
	 */
	private void runQuery(String type) {
		Debug.enter(logger, FindResourceSearchBar.class.getName(), "runQuery", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// For example, searchType "TABLE" maps to "DB2", so the DB2 table is queried with RESTYPE
		// = TABLE and names are matched against RESNAME.
		String resourceTableType = getResourceTableType();

		String table;
		// Column the resource name condition is applied to; only the DB2 branch changes it.
		String likeField = "OBJECT"; //$NON-NLS-1$ //Default (works for CICS, MQ and IMS)
		Presentation presentation;
		if (resourceTableType.equals("CICS")) { //$NON-NLS-1$
			table = IAUtilities.getCICSDataTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { "TYPE", "OBJECT" }); //$NON-NLS-1$ //$NON-NLS-2$
			// For TSQUEUE the condition uses IN over three values, TSQUEUE, TSQUEUE AUX and
			// TSQUEUE SHARED, so all three variants are found.
			if (type.equals("TSQUEUE")) { //$NON-NLS-1$
				//TSQUEUE also matches its AUX and SHARED variants
				presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.IN, new Object[] { type, "TSQUEUE AUX", "TSQUEUE SHARED" }, QueryElement.Predicate.AND, false); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, QueryElement.Predicate.AND, false);
			}
		} else if (resourceTableType.equals("MQ")) { //$NON-NLS-1$
			table = IAUtilities.getMQDataTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { "TYPE", "OBJECT" }); //$NON-NLS-1$ //$NON-NLS-2$
			presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, QueryElement.Predicate.AND, false);
		} else if (resourceTableType.equals("DB2")) { //$NON-NLS-1$
			likeField = "RESNAME"; //$NON-NLS-1$
			table = IAUtilities.getDB2DataTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { "RESTYPE", "RESNAME" }); //$NON-NLS-1$ //$NON-NLS-2$
			presentation.getSelection().appendCondition("RESTYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {type}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		} else if (resourceTableType.equals("IMS")) { //$NON-NLS-1$
			table = IAUtilities.getIMSDataTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { TYPE, "OBJECT" }); //$NON-NLS-1$
			presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, QueryElement.Predicate.AND, false);
		} else if (resourceTableType.equals("PROGRAM")) { //$NON-NLS-1$
			table = IAUtilities.getResourcesTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { TYPE, "OBJECT" }); //$NON-NLS-1$
			presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, QueryElement.Predicate.AND, false);
			// For programs, rows are grouped by OBJECT on top of the type filter.
			presentation.getSelection().addGroupByCondition("OBJECT", table); //$NON-NLS-1$
		} else if (resourceTableType.equals("TRANSID") || resourceTableType.equals("WEBSERVICE") || resourceTableType.equals("WEBSERVICE") || resourceTableType.equals("SERVICE")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			table = IAUtilities.getResourcesTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { TYPE, "OBJECT" }); //$NON-NLS-1$
			presentation.getSelection().appendCondition(TYPE, table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, QueryElement.Predicate.AND, false);
		} else {
			// Any other table type value adds no type condition, so every type in the resources
			// table is searched.
			table = IAUtilities.getResourcesTableName();
			presentation = Query.createPresentation(getCommandDescription(), table,
					new String[] { TYPE, "OBJECT" }); //$NON-NLS-1$
		}

		// An empty name box adds no condition. Otherwise EQ is used when IAUtilities.isExactName
		// accepts the text, and Comparator.LI when it does not.
		if (IAUtilities.hasContent(resourceHB.getText(true))) {
			presentation.getSelection().appendCondition(likeField, table, ColumnReference.DataType.String, 
					IAUtilities.isExactName(resourceHB.getText(true)) ? Comparator.EQ : Comparator.LI, 
							new Object[] { resourceHB.getText(true) }, QueryElement.Predicate.AND, false);
		}

		// Region filtering always uses the APPLID column of whichever table was chosen above, with
		// the same EQ or Comparator.LI rule as the name.
		if (IAUtilities.hasContent(regionHB.getText(true))) {
			presentation.getSelection().appendCondition("APPLID", table, ColumnReference.DataType.String, IAUtilities.isExactName(regionHB.getText(true)) ? Comparator.EQ //$NON-NLS-1$
					: Comparator.LI, new Object[] { regionHB.getText(true) },
					QueryElement.Predicate.AND, false);
		}

		QueryCommand command = new QueryCommand(presentation);
		// Marks this ad hoc search as not saveable.
		command.setSaveable(false);
		// The description and search icon are set on the command's DisplayableData adapter as well
		// as on the command itself.
		DisplayableData displayableData = command.getAdapter(DisplayableData.class);
		displayableData.setDescription(getCommandDescription());
		displayableData.setImage(ImageFactory.getSearchImage());


		command.setDescription(getCommandDescription());

		Activator.executeSearch(command);
		Debug.exit(logger, FindResourceSearchBar.class.getName(), "runQuery"); //$NON-NLS-1$
	}

	/**
	 * Obtain the query type used by the actual search as this is not necessarily the
	 * same as the resource type selected
	 * 
	 * @return CICS, MQ, DB2, IMS or the selected type itself, or the default resource
	 *         text when no type is selected.
	 */
	private String getResourceTableType() {
		// Groups resource types by the table that holds them: FILE, MAP, TDQUEUE and TSQUEUE map
		// to CICS; QUEUE to MQ; STATEMENT, TABLE, CURSOR and VIEW to DB2; PCB and PSB to IMS.
		if (searchType != null) {
			if (searchType.equals("FILE") || searchType.equals("MAP") || searchType.equals("TDQUEUE") || searchType.equals("TSQUEUE")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				return "CICS"; //$NON-NLS-1$
			} else if (searchType.equals("QUEUE")) { //$NON-NLS-1$
				return "MQ"; //$NON-NLS-1$
			} else if (searchType.equals("STATEMENT") || searchType.equals("TABLE") || searchType.equals("CURSOR") || searchType.equals("VIEW")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				return "DB2";
			} else if (searchType.equals("PCB") || searchType.equals("PSB")) { //$NON-NLS-1$ //$NON-NLS-2$
				return "IMS";
			} else {
				// Any other type, such as PROGRAM, TRANSID, WEBSERVICE or SERVICE, is returned
				// unchanged and matched by name in runQuery.
				return searchType;
			}
		} else {
			//No type
			return com.ibm.cics.ia.controller.Messages.getString("FindResourceSearchBar.resource"); //$NON-NLS-1$
		}
	}

	/**
	 * Builds the text shown for the search from the localized find prefix, the rendered type if
	 * one is set, and the resource name after a space. It reads the current field text, so each
	 * call reflects what is typed at that moment.
	 */
	private String getCommandDescription() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(com.ibm.cics.ia.controller.Messages.getString("FindResourceSearchBar.find")); //$NON-NLS-1$

		if (searchType != null) {
			buffer.append(ResourceTypeRenderer.asText(searchType));
		}

		if (IAUtilities.hasContent(resourceHB.getText(true))) {
			buffer.append(' ');
			buffer.append(resourceHB.getText(true));
		}

		if (IAUtilities.hasContent(regionHB.getText(true))) {
			buffer.append(MessageFormat.format("", regionHB.getText(true))); //$NON-NLS-1$
		}

		return buffer.toString();

	}

	/**
	 * runAction reads searchType when it runs, not when it is created, so it always searches with
	 * the latest chosen type.
	 */
	private void createActions() {
		runAction = new Action() {
			public void run() {
				runQuery(searchType);
			}
		};
	}


	/**
	 * Returns null until createControl has run, since createActions is only called from there.
	 */
	public Action getRunAction() {
		return runAction;
	}

	/**
	 * Changes only the stored type; the type display is updated separately by the menu listener.
	 */
	protected void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	/**
	 * Reports this item as dynamic to the contribution manager.
	 */
	public boolean isDynamic() {
		return true;
	}
}
