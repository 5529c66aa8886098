/*
 * Base class for one tab of a search dialog. It builds the shared search controls: a resource name
 * field, a resource-type dropdown, configuration and group choosers with their own selection
 * dialogs, and a filter table whose rows are edited in a stacked value panel. Every validation
 * problem is recorded in a per-widget error map, which is also stored on the tab item under
 * "ERRORS"; this map drives the dialog's error message and whether OK is enabled. Subclasses
 * supply the UI layout, listeners, population, OK handling and the filter-attribute hooks.
 * setDialog must run before buildTab, because building the type dropdown reads the seeded type
 * from the dialog.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterAttribute;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.model.runtime.RestrictionElementList;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.FilterComposite;
import com.ibm.cics.cm.ui.composites.FilterCompositeFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Abstract tab base: subclasses build their layout in createUI from the add* helpers below, and
 * keep the per-type filter attributes through the abstract filter hooks.
 */
public abstract class SearchTabGeneric {

	/**
	 * Logger used when loading configurations or groups throws.
	 */
	private static final Debug debug = new Debug(SearchTabGeneric.class);

	/**
	 * Sentinel for "no limit"; the code only ever compares limits against LIMIT_SINGLE, so any
	 * other value behaves the same as this one.
	 */
	public static final int NOLIMIT = -1;

	/**
	 * With this limit, the group chooser becomes a single-choice filtered list, and checkConfigs
	 * flags more than one selected configuration as an error.
	 */
	public static final int LIMIT_SINGLE = 1;

	/**
	 * Set through setDialog before buildTab; the error handling reads and toggles the dialog's OK
	 * button and error message.
	 */
	protected CMSearchDialog dialog;

	protected TabFolder parent;

	protected TabItem tabComposite;

	protected Composite contentComposite;

	protected Group searchGroup;

	/**
	 * Keyed by the widget that raised the error, so each widget holds at most one message and
	 * clearing a widget drops only its own message; a non-empty map means OK is disabled.
	 */
	protected Map<Widget, String> errorMessageMap;

	/**
	 * Registered by connectionChecks and marked stale by removeGlobalListeners.
	 */
	private ConnectionServiceListener connectionListener;

	// Resource Name/Type fields
	protected Text resourceTextBox;

	/**
	 * Holds the toolbar returned by addResourceTypeDropdown.
	 */
	protected ToolBar resourceTypeDropdown;

	/**
	 * One listener instance shared by every item in typesMenu, including the "*" item.
	 */
	protected SelectionAdapter selectTypeListener;

	protected ToolBar typesToolBar;

	protected ToolItem typeToolItem;

	protected Menu typesMenu;

	/**
	 * Maps each type to its display label; setType uses it to show the chosen type on the dropdown
	 * item.
	 */
	protected HashMap<ICICSType<?>, String> typesToDescriptiveNames;

	/**
	 * A null value means the wildcard "*" (any type).
	 */
	protected ICICSType resourceType;

	// Configuration selection
	protected int configSelectionLimit = NOLIMIT;

	/**
	 * The most recent configuration text created; configurationsTextBoxes holds all of them.
	 */
	protected Text configurationsText;

	/**
	 * Every configuration text created by addConfigurationSearch; updateConfigurationText writes
	 * the same summary into all of them.
	 */
	protected ArrayList<Text> configurationsTextBoxes;

	protected Button chooseConfigsButton;

	/**
	 * Static, so it is shared by every tab: it is filled lazily by getAvailableConfigurations, and
	 * clearing it in any tab (on disconnect, or through clearCachedData) empties it for all tabs.
	 */
	protected static Map<String, Configuration> availableConfigurations;

	/**
	 * Keyed by configuration name, the same keys that availableConfigurations uses.
	 */
	protected Map<String, Configuration> selectedConfigurations = new HashMap<String, Configuration>();

	// Group selection
	protected int groupsSelectionLimit = NOLIMIT;

	/**
	 * When false, changing the configuration selection wipes the group selection, because groups
	 * belong to a single configuration.
	 */
	private boolean groupsEditable;

	protected Text groupsText;

	protected Button chooseGroupsButton;

	protected SelectionListener chooseGroupsDialogListener;

	/**
	 * Keyed by group name; populateGroups may replace this with the dialog's own map object.
	 */
	protected Map<String, ResourceDefinitionGroup> selectedGroups = new HashMap<String, ResourceDefinitionGroup>();

	/**
	 * A TreeMap, so the chooser lists group names in sorted order; it is filled lazily from the
	 * single selected configuration.
	 */
	protected Map<String, ResourceDefinitionGroup> availableGroups = new TreeMap<String, ResourceDefinitionGroup>();

	// Group wildcard search
	protected Text queryNameText;

	// Filtering fields
	protected Group filterGroup;

	/**
	 * Creates the value editors inside valueComposite, so each editor becomes a child of its stack
	 * layout.
	 */
	protected FilterCompositeFactory filterCompositeFactory;

	protected FilterComposite filterComposite;

	/**
	 * Maps each attribute menu item to its table row, so choosing the same attribute again
	 * reselects the existing row instead of adding a duplicate.
	 */
	protected Map<Widget, TableItem> selectedFilters = new HashMap<Widget, TableItem>();

	protected ToolItem addFilterToolItem;

	protected ToolItem delFilterToolItem;

	/**
	 * Row data is the FilterAttribute; the key "FILTEREXPRESSION" holds the expression reported by
	 * the value editor.
	 */
	protected Table expressionsTable;

	protected Menu attributesMenu;

	protected SelectionListener addFilterListener;

	/**
	 * Group whose stack shows either defaultComposite or the editor for the selected row; its
	 * title is the attribute's descriptive name.
	 */
	protected Group valueComposite;

	/**
	 * Its topControl decides which child of valueComposite is visible.
	 */
	protected StackLayout expressionsStack;

	protected Composite defaultComposite;

	/**
	 * The row that filterCompositeListener writes into; it must be updated before the editor is
	 * swapped.
	 */
	protected TableItem currentTableItem;

	/**
	 * Created once and moved from editor to editor, so events always go to whichever row is
	 * current.
	 */
	protected FilterComposite.Listener filterCompositeListener;

	protected Composite topValueComposite;

	// Average character width, used in layout code.
	private float ratio;

	/**
	 * Create the GUI and populate the fields. This method is called when the
	 * tab is created.
	 */
	abstract protected void createUI();

	/**
	 * Subclasses attach their widget listeners here.
	 */
	abstract protected void addListeners();

	abstract protected void populateFromSelection();

	abstract protected void okPressed();

	/**
	 * Build the tab
	 * 
	 * @param tabbedPane
	 *            Container for the tab.
	 */
	protected TabItem buildTab(TabFolder tabbedPane) {
		// The tab item is created first, so that createUI can build its content under it.
		parent = tabbedPane;
		tabComposite = new TabItem(parent, SWT.NONE);

		createUI();

		// The error map is created after createUI and stored on the tab item under "ERRORS", so
		// the same map object is reachable from the tab widget.
		errorMessageMap = new HashMap<Widget, String>();

		tabComposite.setData("ERRORS", errorMessageMap);

		return tabComposite;
	}

	protected void connectionChecks() {
		// The connection counts as unusable when there is no current manager, no connection, or
		// the connection is not connected; in that case an error is recorded against the OK button
		// and the cached configuration and group lists are emptied.
		if (ConfigurationManager.getCurrent() == null || ConfigurationManager.getCurrent().getConnection() == null
				|| ConfigurationManager.getCurrent().getConnection().isConnected() != true) {
			updateErrorStatus(dialog.getButtonCustom(IDialogConstants.OK_ID), Messages.getString("CMSearchDialog.notConnectedError")); //$NON-NLS-1$
			availableConfigurations.clear();
			availableGroups.clear();
		} else {
			updateErrorStatus(dialog.getButtonCustom(IDialogConstants.OK_ID), null);
		}

		// A new listener is registered on each call whenever a current manager exists; the field
		// keeps only the latest one.
		if (ConfigurationManager.getCurrent() != null) {
			ConnectionsPlugin.getDefault().getConnectionService()
					.addConnectionServiceListener(connectionListener = new MyConnectionServiceListener());
		}
	}

	protected void removeGlobalListeners() {
		// Requires connectionChecks to have registered a listener first.
		connectionListener.makeStale();
	}

	protected void setDialog(CMSearchDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Set the active tab
	 */
	protected void setActiveTab() {
		// The dialog's message and OK button are shared by all tabs, so switching to this tab
		// re-applies this tab's own error state.
		setExistingError();
	}

	/**
	 * Search By Name Group
	 * 
	 */
	protected Composite addResourceDefinitionSearch(Composite parentComposite) {

		// Spans two columns of the parent; inside, a two-column grid puts each label beside its
		// control.
		Composite resourceSearchComp = new Composite(parentComposite, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 2;
		resourceSearchComp.setLayoutData(data);
		GridLayout layout = new GridLayout(2, false);
		resourceSearchComp.setLayout(layout);

		// The fields are assigned from the return values, so subclasses can build these controls
		// elsewhere without touching the fields.
		resourceTextBox = addResourceNameField(resourceSearchComp);

		resourceTypeDropdown = addResourceTypeDropdown(resourceSearchComp);

		return resourceSearchComp;
	}

	/**
	 * Add the name/wildcard field
	 * 
	 * @param parent
	 *            The composite to add it to
	 */
	protected Text addResourceNameField(Composite parent) {
		Label nameLabel = new Label(parent, SWT.NONE);
		nameLabel.setText(Messages.getString("CMSearchDialog.resourceNameLabel")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false);
		nameLabel.setLayoutData(data);

		Text resourceTextBox = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(resourceTextBox, nameLabel);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		resourceTextBox.setLayoutData(data);
		// Defaults to the "*" wildcard; addResourceTextListener flags an empty name as an error.
		resourceTextBox.setText("*"); //$NON-NLS-1$
		resourceTextBox.setToolTipText(Messages.getString("CMSearchDialog.resourceNameLabelToolTip")); //$NON-NLS-1$
		return resourceTextBox;
	}

	/**
	 * Add the resource type dropdown
	 * 
	 * @param parent
	 *            The composite to add it to
	 */
	@SuppressWarnings("unchecked")
	protected ToolBar addResourceTypeDropdown(Composite parent) {
		Label typeLabel = new Label(parent, SWT.NONE);
		typeLabel.setText(Messages.getString("CMSearchDialog.resourceTypeLabel")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.CENTER, false, false);
		typeLabel.setLayoutData(data);

		typesToolBar = new ToolBar(parent, SWT.FLAT);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		typesToolBar.setLayoutData(data);
		typeToolItem = new ToolItem(typesToolBar, SWT.FLAT | SWT.DROP_DOWN);
		typeToolItem.setToolTipText(Messages.getString("CMSearchDialog.resourceTypeLabelToolTip")); //$NON-NLS-1$

		// Pop-up on the shell; addResourceDropdownDisplayListener places it under the toolbar
		// item.
		typesMenu = new Menu(parent.getShell(), SWT.POP_UP);
		// The listener must exist before any menu item is created, because each item attaches
		// selectTypeListener.
		addResourceDropdownSelectionListener();

		// Wildcard entry matching any resource type
		MenuItem menuItem = new MenuItem(typesMenu, SWT.PUSH);
		menuItem.setText("*"); //$NON-NLS-1$
		menuItem.addSelectionListener(selectTypeListener);
		menuItem.setData(null);

		// Need to find the longest label and use that to size it
		typesToDescriptiveNames = CMUIUtilities.getTypesToDescriptiveNames();
		// Setting the item text to the longest label and reading its width fixes the toolbar's
		// minimum width; for labels "Program" and "Transaction definition", the width of the
		// latter is used, so picking a shorter type never shrinks the control.
		String longestName = getLongestName(typesToDescriptiveNames.values());
		typeToolItem.setText(longestName);
		int typeWidth = typeToolItem.getBounds().width;
		data.minimumWidth = typeWidth;
		typesToolBar.setLayoutData(data);

		String[] descriptiveTypeNames = CMUIUtilities.getDescriptiveTypeNames();
		for (String descriptiveTypeName : descriptiveTypeNames) {
			menuItem = new MenuItem(typesMenu, SWT.PUSH);
			ICICSType iCICSType = CMUIUtilities.getTypeFromDescriptiveName(descriptiveTypeName);
			menuItem.setData(iCICSType);
			menuItem.setText(descriptiveTypeName);
			menuItem.addSelectionListener(selectTypeListener);
			// A match with the seeded type calls setType here, but the setType(null) below always
			// resets the dropdown to "*"; populateResourceType applies the seeded type again
			// later.
			if (iCICSType.equals(dialog.getSeededResourceType())) {
				setType(iCICSType);
			}
		}

		// Also replaces the longest-name text used for measuring with "*".
		setType(null);

		return typesToolBar;
	}

	protected Composite addConfigurationSearch(Composite parentComposite, int limit) {
		// The limit must be stored before the title is chosen below.
		configSelectionLimit = limit;
		addConfigurationChooseDialogListener();
		Group configSearchComp = new Group(parentComposite, SWT.NONE);
		// Any limit other than 1, NOLIMIT included, gets the plural title.
		if (configSelectionLimit != LIMIT_SINGLE) {
			configSearchComp.setText(Messages.getString("CMSearchDialog.configurationsCompositeTextMultiple")); //$NON-NLS-1$
		} else {
			configSearchComp.setText(Messages.getString("CMSearchDialog.configurationsCompositeTextSingle")); //$NON-NLS-1$
		}
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 3;
		configSearchComp.setLayoutData(data);
		GridLayout layout = new GridLayout(1, false);
		configSearchComp.setLayout(layout);

		configurationsText = new Text(configSearchComp, SWT.BORDER);
		// Read-only; configurations change only through the Choose dialog.
		configurationsText.setEditable(false);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.widthHint = 150;
		configurationsText.setLayoutData(data);
		// Created lazily and never reset, so each call adds another text box that later receives
		// the same summary text.
		if (configurationsTextBoxes == null) {
			configurationsTextBoxes = new ArrayList<Text>();
		}
		configurationsTextBoxes.add(configurationsText);

		chooseConfigsButton = new Button(configSearchComp, SWT.PUSH);
		chooseConfigsButton.setText(Messages.getString("CMSearchDialog.chooseButtonText")); //$NON-NLS-1$
		data = new GridData(SWT.END, SWT.FILL, false, false);
		chooseConfigsButton.setLayoutData(data);
		// Each call to addConfigurationChooseDialogListener builds a new listener; this is the one
		// attached to the button.
		chooseConfigsButton.addSelectionListener(addConfigurationChooseDialogListener());

		return configSearchComp;
	}

	protected Composite addGroupSearch(Composite parentComposite, boolean editable, int limit) {
		// Group selection is reset when the configuration changes, unless the groups are editable.
		groupsSelectionLimit = limit;
		addGroupsChooseDialogListener();
		groupsEditable = editable;

		Group groupSearchComp = new Group(parentComposite, SWT.NONE);
		addGroupSearchText(groupSearchComp);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 3;
		groupSearchComp.setLayoutData(data);
		GridLayout layout = new GridLayout(1, false);
		groupSearchComp.setLayout(layout);

		groupsText = new Text(groupSearchComp, SWT.BORDER);
		// When editable in single-limit mode, the typed text becomes the initial filter of the
		// group chooser.
		groupsText.setEditable(editable);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.widthHint = 150;
		groupsText.setLayoutData(data);
		addGroupToolTipText(groupsText);

		chooseGroupsButton = new Button(groupSearchComp, SWT.PUSH);
		chooseGroupsButton.setText(Messages.getString("CMSearchDialog.chooseButtonText")); //$NON-NLS-1$
		data = new GridData(SWT.END, SWT.FILL, false, false);
		chooseGroupsButton.setLayoutData(data);
		chooseGroupsButton.addSelectionListener(chooseGroupsDialogListener);

		return groupSearchComp;
	}

	/**
	 * Hook for subclasses that need a different group title.
	 */
	protected void addGroupSearchText(Group groupSearchComp) {
		groupSearchComp.setText(Messages.getString("CMSearchDialog.groupsCompositeText")); //$NON-NLS-1$
	}

	/**
	 * Empty hook; subclasses may add a tooltip.
	 */
	protected void addGroupToolTipText(Text text) {
	}

	/**
	 * Both this method and addListWildcardSearch assign queryNameText, so whichever runs last owns
	 * the field that addGroupsTextListener watches.
	 */
	protected Text addGroupWildcardSearch(Composite parentComposite) {
		Label nameLabel = new Label(parentComposite, SWT.NONE);
		nameLabel.setText(Messages.getString("CMSearchDialog.groupSearchField")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false);
		nameLabel.setLayoutData(data);

		// Starts as "*"; addGroupsTextListener treats an empty value as an error.
		queryNameText = new Text(parentComposite, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		queryNameText.setLayoutData(data);
		queryNameText.setText("*"); //$NON-NLS-1$
		queryNameText.setToolTipText(Messages.getString("CMSearchDialog.groupSearchFieldToolTip")); //$NON-NLS-1$
		return queryNameText;
	}

	protected Text addListWildcardSearch(Composite parentComposite) {
		Label nameLabel = new Label(parentComposite, SWT.NONE);
		nameLabel.setText(Messages.getString("CMSearchDialog.listSearchField")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false);
		nameLabel.setLayoutData(data);

		queryNameText = new Text(parentComposite, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		queryNameText.setLayoutData(data);
		queryNameText.setText("*"); //$NON-NLS-1$
		queryNameText.setToolTipText(Messages.getString("CMSearchDialog.listSearchFieldToolTip")); //$NON-NLS-1$
		return queryNameText;
	}

	/**
	 * Both groups are always created; visibility only hides them, so later code can still touch
	 * the table and the value panel.
	 */
	protected void addResourceFilters(Composite parent, boolean visible) {
		Group ft = addFilterTable(parent);
		Group vt = addValueTable(parent);
		ft.setVisible(visible);
		vt.setVisible(visible);
	}

	/**
	 * Add the table that will contain all the selected filters
	 * 
	 * @param parentComposite
	 *            The composite to add it to
	 */
	protected Group addFilterTable(Composite parentComposite) {

		// Measures the average character width: a temporary label holding "A" gives its pixel
		// width divided by one character, for example 7 px gives a ratio of 7.0; forceLayout uses
		// this ratio to turn pixels into a character count. contentComposite must already exist.
		Label testLabel = new Label(contentComposite, SWT.NONE);
		String testText = "A"; //$NON-NLS-1$
		testLabel.setText(testText);
		Point testLabelSize = testLabel.computeSize(-1, -1);
		testLabel.dispose();
		ratio = testLabelSize.x / (float) testText.length();

		filterGroup = new Group(parentComposite, SWT.NONE);
		filterGroup.setText(Messages.getString("CMSearchDialog.filterGroupTitle")); //$NON-NLS-1$
		filterGroup.setLayout(new GridLayout(1, false));
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		filterGroup.setLayoutData(data);

		final ToolBar toolBar = new ToolBar(filterGroup, SWT.FLAT);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		toolBar.setLayoutData(data);

		addFilterToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		addFilterToolItem.setImage(ImageFactory.getAddImage());
		addFilterToolItem.setToolTipText(Messages.getString("CMSearchDialog.newToolItem")); //$NON-NLS-1$

		// Its items are built by setFilterAttributes for the current type.
		final Menu menu = new Menu(parentComposite.getShell(), SWT.POP_UP);
		addFilterToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = addFilterToolItem.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});
		// Attributes depend on the type, so adding a filter is only possible once a specific type
		// is chosen.
		addFilterToolItem.setEnabled(getType() != null);
		attributesMenu = menu;

		delFilterToolItem = new ToolItem(toolBar, SWT.PUSH);
		delFilterToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// For each selected row: unmap it from selectedFilters, clear its error, tell the
				// subclass, then dispose it; finally clear the current row, which disables delete
				// and hides the editor.
				TableItem[] selections = expressionsTable.getSelection();
				for (TableItem tableItem : selections) {
					// Removing through values() drops the entry whose value is this row; each row
					// is stored under exactly one menu item, so that entry is its only mapping.
					selectedFilters.values().remove(tableItem);
					updateErrorStatus(tableItem, null);
					FilterAttribute selectedFilterAttribute = (FilterAttribute) tableItem.getData();
					removeSelectedFilterAttribute(selectedFilterAttribute);
					tableItem.dispose();
				}
				setCurrentTableItem(null);
			}
		});
		delFilterToolItem.setImage(ImageFactory.getDeleteImage());
		delFilterToolItem.setDisabledImage(ImageFactory.getDeleteImage_DISABLED());
		delFilterToolItem.setEnabled(false);
		delFilterToolItem.setToolTipText(Messages.getString("CMSearchDialog.deleteToolItem")); //$NON-NLS-1$

		FormToolkit toolkit = EditorHelper.getFormToolkit();

		expressionsTable = toolkit.createTable(filterGroup, SWT.MULTI | SWT.H_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		expressionsTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only a single selection switches the editor; a multi-selection leaves the
				// current editor in place.
				if (expressionsTable.getSelectionCount() == 1) {
					TableItem tableItem = expressionsTable.getSelection()[0];
					setCurrentTableItem(tableItem);
				}
			};
		});

		TableLayout tableLayout = new TableLayout();
		expressionsTable.setLayout(tableLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 175;
		data.widthHint = 200;
		expressionsTable.setLayoutData(data);

		// One column with weight 1, so it fills the table width.
		tableLayout.addColumnData(new ColumnWeightData(1));

		expressionsTable.layout();
		return filterGroup;
	}

	/**
	 * Add the section that shows the selected filters and their values
	 * 
	 * @param parentComposite
	 *            The composite to add it to
	 */
	protected Group addValueTable(Composite parentComposite) {

		// valueComposite is the composite that will hold the appropriate
		// value composite depending on which attribute is selected
		valueComposite = new Group(parentComposite, SWT.NONE);
		expressionsStack = new StackLayout();
		valueComposite.setLayout(expressionsStack);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Zero hints keep this group from driving the preferred size; forceLayout sizes the shell
		// around it instead.
		data.widthHint = 0;
		data.heightHint = 0;
		valueComposite.setLayoutData(data);

		filterCompositeFactory = new FilterCompositeFactory(valueComposite);

		// Empty placeholder shown whenever no row is selected.
		defaultComposite = new Composite(valueComposite, SWT.NONE);
		defaultComposite.setLayout(new FillLayout());

		return valueComposite;
	}

	/**
	 * Find the longest label and use that
	 * 
	 * @param names
	 *            The collection that will be searched
	 */
	protected String getLongestName(Collection<String> names) {
		// Strictly longer names win, so ties keep the first one; an empty collection returns "".
		String longestName = ""; //$NON-NLS-1$
		for (String name : names) {
			if (longestName.length() < name.length()) {
				longestName = name;
			}
		}
		return longestName;
	}

	protected void updateConfigurationText() {
		// Only the sizes are compared: if all are selected, every box shows "*"; if none are
		// available (null or empty), every box is blanked.
		if (availableConfigurations != null && availableConfigurations.size() > 0) {
			if (selectedConfigurations.size() == availableConfigurations.size()) {
				for (Text t : configurationsTextBoxes) {
					t.setText("*"); //$NON-NLS-1$
				}
			} else {
				for (Text t : configurationsTextBoxes) {
					update(t, selectedConfigurations.keySet());
				}
			}
		} else {
			for (Text t : configurationsTextBoxes) {
				t.setText(""); //$NON-NLS-1$
			}
		}
	}

	protected void checkConfigs() {
		// Zero selected gives the "choose" error; with LIMIT_SINGLE, more than one gives the
		// over-limit error; any other case clears this button's error.
		if (selectedConfigurations.size() < 1) {
			updateErrorStatus(chooseConfigsButton, Messages.getString("CMSearchDialog.configurationsButtonErrorMessage")); //$NON-NLS-1$
		} else {
			// Now check that no lists with a single configurations have too many
			// configurations selected.
			if (configSelectionLimit == LIMIT_SINGLE && selectedConfigurations.size() > configSelectionLimit) {
				updateErrorStatus(chooseConfigsButton, Messages.getString("CMSearchDialog.configurationsSelectedOverLimit"));	 //$NON-NLS-1$
			} else {
				updateErrorStatus(chooseConfigsButton, null);
			}
		}

	}

	protected void updateGroupText() {
		// Only the sizes are compared, so with nothing loaded and nothing selected (0 == 0) the
		// text shows "*".
		if (availableGroups != null && selectedGroups.size() == availableGroups.size()) {
			groupsText.setText("*"); //$NON-NLS-1$
		} else {
			update(groupsText, selectedGroups.keySet());
		}
	}

	/**
	 * Joins names with ", " and no trailing separator, for example {A, B, C} gives "A, B, C"; the
	 * order follows the set's iteration order.
	 */
	private void update(Text text, Set<String> selections) {
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		for (String selection : selections) {
			buffer.append(selection);
			count++;
			if (count < selections.size()) {
				buffer.append(", "); //$NON-NLS-1$
			}
		}

		text.setText(buffer.toString());
	}

	protected void checkGroups() {
		// Groups are read from the single selected configuration, so the chooser is enabled only
		// with exactly one configuration and a type other than a CM CPSM type; for those types
		// groups are cleared, and otherwise an empty text is reset to "*".
		if (chooseGroupsButton != null) {
			boolean isCMCPSMType = isCMCPSMType();
			chooseGroupsButton
					.setEnabled(selectedConfigurations != null && selectedConfigurations.size() == 1 && !isCMCPSMType);
			if (isCMCPSMType) {
				clearGroups();
			} else if (groupsText != null) {
				if (groupsText.getText().isEmpty()) {
					groupsText.setText("*"); //$NON-NLS-1$
				}
			}
		}
	}

	protected boolean isCMCPSMType() {
		// A null type (wildcard) counts as not CM CPSM; otherwise the check is true when the
		// type's table name is either a CM CPSM definition type or a CM CPSM association type.
		return resourceType != null ? ResourceDefinitionFactory.isCMCPSMResourceDefinitionType(resourceType
				.getResourceTableName())
				|| ResourceDefinitionFactory.isCMCPSMResourceAssociationType(resourceType.getResourceTableName()) : false;
	}

	protected void clearCachedData() {
		clearConfigurations();
		clearGroups();
	}

	protected void clearConfigurations() {
		// This clears the static map, so every tab loses its configuration list.
		availableConfigurations.clear();
		selectedConfigurations.clear();
		if (configurationsText != null) {
			configurationsText.setText(""); //$NON-NLS-1$
		}
	}

	protected void clearGroups() {
		availableGroups.clear();
		selectedGroups.clear();
		if (groupsText != null) {
			// CM CPSM types have no groups, so they show blank; other types show the "*" wildcard.
			if (isCMCPSMType()) {
				groupsText.setText(""); //$NON-NLS-1$
			} else {
				groupsText.setText("*"); //$NON-NLS-1$
			}
		}
	}

	protected RestrictionCriteriaList getRestrictionCriteriaList() {
		// With no rows there is no restriction, so null is returned; otherwise all rows feed one
		// element list, and rows with no expression or no value are skipped.
		if (expressionsTable.getItemCount() == 0) {
			return null;
		}

		RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
		RestrictionElementList restrictionElementList = new RestrictionElementList();
		for (TableItem tableItem : expressionsTable.getItems()) {
			FilterExpression filterExpression = (FilterExpression) tableItem.getData("FILTEREXPRESSION"); //$NON-NLS-1$
			if (filterExpression != null && filterExpression.getValue() != null) {
				restrictionElementList.addUnique(filterExpression.getRestrictionCriteria());
			}
		}
		// The result always holds exactly one element list, which may be empty if no row has a
		// value.
		restrictionCriteriaList.add(restrictionElementList);
		return restrictionCriteriaList;
	}

	protected void updateErrorStatus(Widget widget, String errorMessage) {
		// Clearing removes only this widget's entry and re-derives the state from the rest;
		// setting stores the message, shows it at once and disables OK.
		if (errorMessage == null) {
			errorMessageMap.remove(widget);
			setExistingError();
		} else {
			errorMessageMap.put(widget, errorMessage);
			dialog.setErrorMessage(errorMessage);
			if (dialog.getButtonCustom(IDialogConstants.OK_ID) != null) {
				dialog.getButtonCustom(IDialogConstants.OK_ID).setEnabled(false);
			}
		}
	}

	private void setExistingError() {
		// The map is null until buildTab finishes, and the OK button may not exist yet; both
		// guards skip the update.
		if (errorMessageMap != null && dialog.getButtonCustom(IDialogConstants.OK_ID) != null) {
			Iterator<Entry<Widget, String>> iterator = errorMessageMap.entrySet().iterator();
			// Shows the first remaining entry in HashMap iteration order, not necessarily the most
			// recent one.
			if (iterator.hasNext()) {
				Entry<Widget, String> next = iterator.next();
				dialog.setErrorMessage(next.getValue());
				dialog.getButtonCustom(IDialogConstants.OK_ID).setEnabled(false);
			} else {
				dialog.setErrorMessage(null);
				dialog.getButtonCustom(IDialogConstants.OK_ID).setEnabled(true);
			}
		}
	}

	final void updateOKStatus() {
		// Changes only the OK button, not the message; the button must already exist.
		dialog.getButtonCustom(IDialogConstants.OK_ID).setEnabled(!isInError());
	}

	private boolean isInError() {
		return !errorMessageMap.isEmpty();
	}

	protected ICICSType getType() {
		return resourceType;
	}

	protected void setType(ICICSType type) {
		// Created lazily, because setType can run from addResourceTypeDropdown before any
		// attribute menu item exists.
		if (addFilterListener == null) {
			addFilterDropdownSelectionListener();
		}

		resourceType = type;
		if (resourceType != null) {
			// Null while the filter table has not been built yet.
			if (addFilterToolItem != null) {
				addFilterToolItem.setEnabled(true);
			}
			typeToolItem.setText(typesToDescriptiveNames.get(resourceType));
			updateFilterAttributes(true);
		} else {
			updateFilterAttributes(false);
			typeToolItem.setText("*"); //$NON-NLS-1$
		}

		// Layout first, then checkGroups, because the type decides whether groups apply.
		forceLayout(false);
		checkGroups();
	}

	abstract protected void updateFilterAttributes(boolean enabled);

	protected void setFilterAttributes() {
		FilterAttribute[] filterAttributes = getFilterAttributes();
		// Old items are disposed and rebuilt; each new item carries its FilterAttribute as data,
		// which addFilterListener reads.
		for (MenuItem menuItem : attributesMenu.getItems()) {
			menuItem.dispose();
		}
		for (int i = 0; i < filterAttributes.length; i++) {
			MenuItem menuItem = new MenuItem(attributesMenu, SWT.PUSH);
			menuItem.setData(filterAttributes[i]);
			menuItem.setText(filterAttributes[i].getDisplayName());
			menuItem.addSelectionListener(addFilterListener);
		}
	}

	/**
	 * Return the list of filter attributes for the current resource type
	 * 
	 * @return the filter attributes
	 */
	abstract protected FilterAttribute[] getFilterAttributes();

	protected String getTypeName() {
		// Returns "*" for the wildcard, otherwise the type's resource table name.
		if (resourceType == null) {
			return "*"; //$NON-NLS-1$
		} else {
			return resourceType.getResourceTableName();
		}
	}

	protected void forceLayout(boolean valueCompositeOnly) {
		// This will force the table to be redrawn
		if (dialog.getButtonBarCustom() != null) {
			String text = valueComposite.getText();
			// When the panel has a title, the title is temporarily replaced by a run of 'A'
			// characters spanning the content's preferred width, so pack sizes for that width
			// instead of the real title; for example, 140 px at ratio 7.0 gives 20 characters. The
			// real title and visibility are restored afterwards.
			if (Utilities.hasContent(text)) {
				valueComposite.setVisible(false);
				valueComposite.layout(true, true);
				Point preferredSize = valueComposite.computeSize(-1, -1);
				int valueCompositePreferredWidth = preferredSize.x;

				int noCharsNeeded = (int) (valueCompositePreferredWidth / ratio);

				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < noCharsNeeded; i++) {
					buffer.append('A');
				}

				valueComposite.setText(buffer.toString());
			}

			valueComposite.layout(true, true);
			// valueCompositeOnly skips laying out the search group and the shell, but the shell is
			// still packed.
			if (!valueCompositeOnly) {
				searchGroup.layout(true, true);
				parent.getShell().layout(true, true);
			}
			parent.getShell().pack();

			valueComposite.setText(text);
			valueComposite.setVisible(true);
		}
	}

	protected void setCurrentTableItem(TableItem tableItem) {
		// The row is recorded first, because the shared editor listener writes into
		// currentTableItem.
		this.currentTableItem = tableItem;
		delFilterToolItem.setEnabled(tableItem != null);
		showValueComposite(tableItem);
		showFilterComposite(expressionsTable.getSelectionCount() > 0);
		forceLayout(true);
	}

	protected void showFilterComposite(boolean visible) {

		if (!visible) {
			// Hiding returns the stack to the placeholder and clears the title, so forceLayout
			// skips its title padding.
			expressionsStack.topControl = defaultComposite;
			valueComposite.setText(""); //$NON-NLS-1$
		}

		valueComposite.setVisible(visible);
	}

	private void showValueComposite(TableItem tableItem) {
		// Hidden while the editor is swapped; the listener is detached so the old editor cannot
		// write into the new row.
		valueComposite.setVisible(false);
		if (filterComposite != null) {
			filterComposite.removeListener(filterCompositeListener);
		}

		if (tableItem == null) {
			showFilterComposite(false);
			filterComposite = null;
		} else {

			// Built once; it reads currentTableItem when an event fires, so it serves any row.
			if (filterCompositeListener == null) {
				filterCompositeListener = new FilterComposite.Listener() {
					public void filterValueChanged(FilterExpression filterExpression) {
						currentTableItem.setData("FILTEREXPRESSION", filterExpression); //$NON-NLS-1$
						String filterValueString = filterExpression.getDisplayString();
						currentTableItem.setText(filterValueString);
					}

					public void errorMessageChanged(String errorMessage) {
						updateErrorStatus(currentTableItem, errorMessage);
					}
				};
			}

			FilterAttribute attribute = (FilterAttribute) tableItem.getData();
			valueComposite.setText(attribute.getDescriptiveName());

			// A new editor is built for each selection and seeded with the row's saved expression,
			// which is null for a new row.
			filterComposite = filterCompositeFactory.createComposite(attribute);
			filterComposite.setFilterExpression((FilterExpression) tableItem.getData("FILTEREXPRESSION")); //$NON-NLS-1$
			// Attached before initialize, so any change the editor reports during initialization
			// is recorded on the row.
			filterComposite.addListener(filterCompositeListener);

			filterComposite.initialize();

			topValueComposite = filterComposite.getComposite();
			expressionsStack.topControl = topValueComposite;
			topValueComposite.layout(true, true);
		}
		valueComposite.layout(true, true);
	}

	protected void addResourceTextListener() {
		resourceTextBox.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// An empty name records an error against the text box, which disables OK until it
				// is filled.
				if (!UIActivator.hasContent(resourceTextBox)) {
					updateErrorStatus(resourceTextBox, Messages.getString("CMSearchDialog.resourceNameMustBeEnteredWarning")); //$NON-NLS-1$
				} else {
					updateErrorStatus(resourceTextBox, null);
				}
			}
		});
	}

	/**
	 * Add listeners for the resource dropdown controls
	 */
	protected void addResourceDropdownListeners() {
		addResourceDropdownDisplayListener();
	}

	/**
	 * Add the listener to popup the menu when the dropdown arrow is pressed
	 */
	protected void addResourceDropdownDisplayListener() {
		typeToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Opens the menu at the bottom-left corner of the item, in display coordinates.
				Rectangle rect = ((ToolItem) event.widget).getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = typesToolBar.toDisplay(pt);
				typesMenu.setLocation(pt.x, pt.y);
				typesMenu.setVisible(true);
			}
		});
	}

	protected void addResourceDropdownSelectionListener() {

		selectTypeListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem selectedMenuItem = (MenuItem) e.getSource();
				ICICSType selectedType = (ICICSType) selectedMenuItem.getData();
				// Acts unless the picked type equals the current one; a null pick (the "*" item)
				// always acts, even when "*" is already selected.
				if (selectedType != getType() || selectedType == null || !selectedType.equals(getType())) {
					// Errors from the old filter rows are cleared so they do not keep OK disabled
					// after the type changes.
					if (!errorMessageMap.isEmpty()) {
						// clear any errors reported against the existing filters
						Collection<TableItem> oldFilters = selectedFilters.values();
						for (TableItem item : oldFilters) {
							if (errorMessageMap.containsKey(item)) {
								updateErrorStatus(item, null);
							}
						}
					}

					setType(selectedType);
				}
			}
		};

	}

	protected void addFilterDropdownSelectionListener() {

		addFilterListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MenuItem selectedMenuItem = (MenuItem) e.getSource();
				// Keyed by menu item: a new attribute gets a row (data = attribute, same text as
				// the menu item), which is selected, made current, registered and reported to the
				// subclass; a repeated attribute just reselects its row.
				if (!selectedFilters.containsKey(selectedMenuItem)) {
					TableItem newlyCreatedItem = new TableItem(expressionsTable, SWT.NONE);
					FilterAttribute selectedFilterAttribute = (FilterAttribute) selectedMenuItem.getData();
					newlyCreatedItem.setData(selectedFilterAttribute);
					newlyCreatedItem.setText(selectedMenuItem.getText());
					newlyCreatedItem.setImage(ImageFactory.getColumnImage());
					expressionsTable.setSelection(newlyCreatedItem);
					setCurrentTableItem(newlyCreatedItem);
					selectedFilters.put(selectedMenuItem, newlyCreatedItem);

					addSelectedFilterAttribute(selectedFilterAttribute);

				} else {
					TableItem existingItem = selectedFilters.get(selectedMenuItem);
					expressionsTable.setSelection(existingItem);
					setCurrentTableItem(existingItem);
				}
			}
		};

	}

	/**
	 * Add a listener for the choose configurations button
	 */
	protected SelectionListener addConfigurationChooseDialogListener() {
		return new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Loads lazily; if loading fails, the list may be empty and the chooser shows
				// nothing.
				getAvailableConfigurations();

				// The elements are configuration names (strings), so labels come from their string
				// form.
				Object[] elements = availableConfigurations.keySet().toArray();

				LabelProvider labelProvider = new LabelProvider() {
					public String getText(Object element) {
						if (element instanceof ICMObject) {
							return ((ICMObject) element).getName();
						} else {
							return super.getText(element);
						}
					}
				};
				ListSelectionDialog selectionDialog;
				selectionDialog = new ListSelectionDialog(dialog.getShell(), elements, new ArrayContentProvider(),
						labelProvider, Messages.getString("CMSearchDialog.configurationsDialogTitle")); //$NON-NLS-1$

				selectionDialog.setHelpAvailable(false);
				Object[] selectedElements = selectedConfigurations.keySet().toArray();
				selectionDialog.setInitialSelections(selectedElements);
				selectionDialog.setTitle(Messages.getString("CMSearchDialog.configurationsDialogTitle")); //$NON-NLS-1$

				if (selectionDialog.open() == Window.OK) {
					Object[] results = selectionDialog.getResult();

					// Snapshot of the previous selection, taken before it is replaced below.
					Configuration[] configs = selectedConfigurations.values().toArray(new Configuration[selectedConfigurations.values().size()]);

					// Groups survive only if exactly one configuration was selected before and the
					// same single one is chosen now, or if groups are editable; for example, going
					// from {A} to {A} keeps them, while going from {A} to {A, B} clears them.
					if ((results.length != 1 || configs.length != 1 || !configs[0].equals(availableConfigurations.get(results[0]))) && !groupsEditable) {
						clearGroups();
					}

					selectedConfigurations.clear();
					for (int i = 0; i < results.length; i++) {
						// The chosen names are mapped back to their Configuration objects.
						selectedConfigurations.put((String) results[i], availableConfigurations.get(results[i]));
					}
					// Order: enable the group chooser, then record config errors, refresh the
					// text, then recompute OK from the whole error map.
					checkGroups();
					checkConfigs();
					updateConfigurationText();
					updateOKStatus();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				new ElementListSelectionDialog(dialog.getShell(), null);
			}
		};
	}

	protected void addGroupsChooseDialogListener() {
		chooseGroupsDialogListener = new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Loaded lazily from configs[0]; the button is enabled only with exactly one
				// configuration. On failure an error is set, the cause is logged and no chooser
				// opens; on success that error is cleared.
				if (availableGroups.isEmpty()) {
					try {
						Configuration[] configs = selectedConfigurations.values().toArray(new Configuration[selectedConfigurations.values().size()]);
						IFilteredCollection<ResourceDefinitionGroup> resourceGroups = configs[0].getResourceGroups();
						for (ResourceDefinitionGroup resourceGroup : resourceGroups) {
							availableGroups.put(resourceGroup.getName(), resourceGroup);
						}
					} catch (Exception e2) {
						updateErrorStatus(chooseGroupsButton,
								Messages.getString("CMSearchDialog.errorRetrievingGroupsMessage")); //$NON-NLS-1$ 
						debug.error("widgetSelected", e2); //$NON-NLS-1$
						return;
					}
					updateErrorStatus(chooseGroupsButton, null);
				}

				Object[] elements = availableGroups.keySet().toArray();

				SelectionDialog chooser;

				LabelProvider labelProvider = new LabelProvider() {
					public String getText(Object element) {
						if (element instanceof ICMObject) {
							return ((ICMObject) element).getName();
						} else {
							return super.getText(element);
						}
					}
				};

				// Without the single limit the user ticks from a list; with it, a filtered
				// single-choice list uses the typed group text as its starting filter.
				if (groupsSelectionLimit != LIMIT_SINGLE) {

					chooser = new ListSelectionDialog(dialog.getShell(), elements, new ArrayContentProvider(),
							labelProvider, Messages.getString("CMSearchDialog.groupsDialogTitle")); //$NON-NLS-1$

				} else {
					chooser = new ElementListSelectionDialog(dialog.getShell(), labelProvider);
					((ElementListSelectionDialog) chooser).setElements(elements);
					if (groupsText.getText().length() > 0) {
						((ElementListSelectionDialog) chooser).setFilter(groupsText.getText());
					}
				}

				Object[] selectedElements = selectedGroups.keySet().toArray();
				chooser.setInitialSelections(selectedElements);
				chooser.setHelpAvailable(false);
				chooser.setTitle(Messages.getString("CMSearchDialog.groupsDialogTitle")); //$NON-NLS-1$

				if (chooser.open() == Window.OK) {
					Object[] results = chooser.getResult();

					// The result names replace the previous selection entirely.
					selectedGroups.clear();
					for (int i = 0; i < results.length; i++) {
						selectedGroups.put((String) results[i], availableGroups.get(results[i]));
					}
					updateGroupText();
					updateOKStatus();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				new ElementListSelectionDialog(dialog.getShell(), null);
			}
		};
	}

	protected void addGroupsTextListener() {
		// Watches whichever field last took queryNameText; an empty value disables OK.
		queryNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!UIActivator.hasContent(queryNameText)) {
					updateErrorStatus(queryNameText, Messages.getString("CMSearchDialog.groupNameMustBeEnteredWarning")); //$NON-NLS-1$
				} else {
					updateErrorStatus(queryNameText, null);
				}
			}
		});
	}

	protected void getAvailableConfigurations() {
		// Created on first use, and queried only while empty, so a filled list is reused by all
		// tabs; if there is no current manager, the resulting exception is caught like any other
		// failure.
		if (availableConfigurations == null) {
			availableConfigurations = new HashMap<String, Configuration>();
		}
		if (availableConfigurations.isEmpty()) {
			try {
				for (Configuration configuration : ConfigurationManager.getCurrent().getConfigurations().getResults()) {
					availableConfigurations.put(configuration.getName(), configuration);
				}
			} catch (Exception e2) {
				updateErrorStatus(chooseConfigsButton,
						Messages.getString("CMSearchDialog.errorRetrievingConfigurationsMessage")); //$NON-NLS-1$
				debug.error("getAvailableConfigurations", e2); //$NON-NLS-1$
				return;
			}
			updateErrorStatus(chooseConfigsButton, null);
		}
	}

	@SuppressWarnings("unchecked")
	protected void populateConfigurations() {
		// Takes a clone of the dialog's selection rather than sharing it, then enables the groups
		// before the available list is loaded and checked.
		selectedConfigurations = (Map<String, Configuration>) dialog.selectedConfigurations
				.clone();
		if (selectedConfigurations != null) {
			checkGroups();
		}
		getAvailableConfigurations();
		updateConfigurationText();
		checkConfigs();
	}

	protected void populateGroups() {
		// Without the single limit the dialog's map object is shared; with it, the dialog's groups
		// are reused only when there is exactly one, otherwise the selection starts empty.
		if (groupsSelectionLimit != LIMIT_SINGLE) {
			selectedGroups = dialog.selectedGroups;
		} else {
			if (dialog.selectedGroups.size() == 1) {
				selectedGroups = dialog.selectedGroups;
			} else {
				selectedGroups = new HashMap<String, ResourceDefinitionGroup>();
			}
		}
		updateGroupText();
	}

	protected void populateResourceType() {
		// Applies the seeded type again, since addResourceTypeDropdown left the dropdown at "*".
		setType(dialog.getSeededResourceType());
	}

	protected abstract void addSelectedFilterAttribute(FilterAttribute attribute);

	protected abstract void removeSelectedFilterAttribute(FilterAttribute attribute);

	private class MyConnectionServiceListener extends ConnectionServiceListener {

		public void event(ConnectionServiceEvent event) {
			// Only events for the CMSM connection category count: connecting recomputes OK, and
			// disconnecting also drops the cached configurations and groups.
			if (event.getConnectionCategoryId().equals(CMSMConnection.ID)) {
				if (event instanceof ConnectedEvent) {
					updateOKStatus();
				} else if (event instanceof DisconnectedEvent) {
					updateOKStatus();
					clearCachedData();
				}
			}
		}

	}
}
