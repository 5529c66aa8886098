/*
 * Lets the user choose which attributes of one resource type appear as columns in a resource
 * table. The user moves property descriptors between two filterable lists: available attributes on
 * the left and current columns on the right. Two backing lists hold the descriptors. Each add or
 * remove updates a list, refreshes its tree and calls the TableManager at once to add or remove
 * the matching column, so changes apply live and there is no OK step. initialize fills both lists
 * from the table's columns and the property source, and Reset reloads them after the preference
 * service resets the columns. The shell's position and size persist in the plugin preference store
 * between openings.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptorComparator;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TypedEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * The dialog used to choose what attributes appear for each of the resources in
 * one of the resource views
 */
public class ResourcesViewColumnDialog extends TrayDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y04 (c) Copyright Example Co. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.core.ui.views.columns"; //$NON-NLS-1$
	static final String PROPERTY_DESCRIPTOR = "PROPERTY_DESCRIPTOR"; //$NON-NLS-1$

	private static final String DIALOG_HELP_CONTEXT_ID = "com.ibm.cics.core.ui.dialog_ResourcesViewColumnDialog"; //$NON-NLS-1$

	/**
	 * Property id of the Name column, compared case-insensitively; neither hasColumnsToRemove nor
	 * removeSelectedColumn lets this column leave the current list.
	 */
	private static final String NAME = "NAME"; //$NON-NLS-1$

	/**
	 * Id of the Reset button: createButtonsForButtonBar creates the button with this id and
	 * buttonPressed matches on it to tell it from the standard ids.
	 */
	private static final int RESET = 12345;

	protected static ICICSType<?> currentType;

	FilteredTree currentlyUsedColumnsTree;
	private TreeViewer currentlyUsedColumnsTreeViewer;
	FilteredTree availableColumnsTree;
	private TreeViewer availableColumnsTreeViewer;;

	/**
	 * Backing list for the right tree, kept in the table's column order; the tree reads it through
	 * its content provider, so every change must be followed by a refresh.
	 */
	private List<IPropertyDescriptor> currentlyUsedPropertyDescriptors = new ArrayList<IPropertyDescriptor>();
	/**
	 * A list of available COLUMNs not currently being displayed in the viewer:
	 */
	private ArrayList<IPropertyDescriptor> availableColumnsPropertyDescriptors = new ArrayList<IPropertyDescriptor>();

	private Button addButton;

	private Button removeButton;

	private CICSTypePropertySource propertySource;

	private TableManager tableManager;
	private PreferenceService preferenceService;

	/**
	 * Preference keys for the shell bounds, written when the dialog area is disposed and read back
	 * in initializeBounds on the next opening.
	 */
	static final String X_LOCATION = "ResourcesView.customizeColumns.dialog.x_location"; //$NON-NLS-1$
	static final String Y_LOCATION = "ResourcesView.customizeColumns.dialog.y_location"; //$NON-NLS-1$
	static final String WIDTH = "ResourcesView.customizeColumns.dialog.width"; //$NON-NLS-1$
	static final String HEIGHT = "ResourcesView.customizeColumns.dialog.height"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ResourcesViewColumnDialog.class.getPackage().getName());

	/**
	 * Only stores its collaborators; the widgets and the two lists are filled later, in
	 * createDialogArea.
	 */
	public ResourcesViewColumnDialog(Shell parentShell, final CICSTypePropertySource propertySource, TableManager tableManager, PreferenceService preferenceService) {
		super(parentShell);
		this.preferenceService = preferenceService;

		Debug.enter(logger, ResourcesViewColumnDialog.class.getName(), "<init>", parentShell, propertySource, tableManager);
		this.tableManager = tableManager;
		this.propertySource = propertySource;
		// APPLICATION_MODAL blocks the other windows while the dialog is open, and RESIZE lets the
		// user change a size that is then saved on close.
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
		Debug.exit(logger, ResourcesViewColumnDialog.class.getName(), "<init>", this);

	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		int x_location = getPreferenceValue(X_LOCATION);
		int y_location = getPreferenceValue(Y_LOCATION);
		// A stored value of 0 counts as unset, because the store returns 0 for an absent int. The
		// bounds are applied only when both values are non-zero: on the first opening the default
		// placement stays, and a saved x of 0 also discards a saved y.
		if (x_location != 0 && y_location != 0) {
			getShell().setLocation(x_location, y_location);
		}

		int width = getPreferenceValue(WIDTH);
		int height = getPreferenceValue(HEIGHT);
		if (width != 0 && height != 0) {
			getShell().setSize(width, height);
		}
	}

	/**
	 * Reads an int from the plugin preference store, giving 0 when the key has no stored value.
	 */
	private int getPreferenceValue(String preferenceKey) {
		return UIPlugin.getDefault().getPreferenceStore().getInt(preferenceKey);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Set title representing the dialog...
		getShell().setText(Messages.getString("ResourcesViewColumnDialog.customiseColumns", propertySource.getCICSType().getResourceTableName())); //$NON-NLS-1$

		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite columnsComposite = new Composite(c, SWT.NONE);
		columnsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The grid has three columns: the left tree, the button strip and the right tree.
		columnsComposite.setLayout(new GridLayout(3, false));

		Label l = new Label(columnsComposite, SWT.NONE);
		l.setText(Messages.getString("ResourcesViewColumnDialog.availableAttributes")); //$NON-NLS-1$
		// This blank label fills the middle cell of the heading row, so the second heading lands
		// above the right tree and not above the buttons.
		l = new Label(columnsComposite, SWT.NONE);
		l = new Label(columnsComposite, SWT.NONE);
		l.setText(Messages.getString("ResourcesViewColumnDialog.currentViewerColumns")); //$NON-NLS-1$

		// The PatternFilter narrows the rows to those whose label text matches what the user types
		// in the filter box; the trailing true selects FilteredTree's newer look.
		availableColumnsTree = new FilteredTree(columnsComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, new PatternFilter(), true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 150;
		availableColumnsTree.setLayoutData(data);

		Composite buttonArea = new Composite(columnsComposite, SWT.NONE);
		buttonArea.setLayout(new GridLayout(1, true));
		data = new GridData(SWT.NONE, SWT.FILL, false, true);
		buttonArea.setLayoutData(data);

		currentlyUsedColumnsTree = new FilteredTree(columnsComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, new PatternFilter(), true);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 150;
		currentlyUsedColumnsTree.setLayoutData(data);

		// Each content provider is bound to its own list when it is created, so what a tree shows
		// depends on that list and not on the viewer's input.
		ITreeContentProvider availableTreeContentProvider = getTreeContentProvider(availableColumnsPropertyDescriptors);
		ITreeContentProvider currentlyUsedTreeContentProvider = getTreeContentProvider(currentlyUsedPropertyDescriptors);

		LabelProvider treeLabelProvider = new LabelProvider() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
			 */
			@Override
			public String getText(Object element) {
				if (element instanceof IPropertyDescriptor) {
					return ((IPropertyDescriptor) element).getDisplayName();
				}
				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
			 */
			@Override
			public Image getImage(Object element) {
				return null;
			}
		};

		availableColumnsTreeViewer = availableColumnsTree.getViewer();
		availableColumnsTreeViewer.setContentProvider(availableTreeContentProvider);
		availableColumnsTreeViewer.setInput(availableColumnsPropertyDescriptors);
		availableColumnsTreeViewer.setLabelProvider(treeLabelProvider);

		currentlyUsedColumnsTreeViewer = currentlyUsedColumnsTree.getViewer();
		currentlyUsedColumnsTreeViewer.setContentProvider(currentlyUsedTreeContentProvider);
		// The content provider ignores the input object, so the right tree still shows
		// currentlyUsedPropertyDescriptors.
		currentlyUsedColumnsTreeViewer.setInput(availableColumnsPropertyDescriptors);
		currentlyUsedColumnsTreeViewer.setLabelProvider(treeLabelProvider);

		addButton = new Button(buttonArea, SWT.PUSH);
		addButton.setText(Messages.getString("ResourcesViewColumnDialog.add") + " -->"); //$NON-NLS-1$ //$NON-NLS-2$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		addButton.setLayoutData(data);
		// Both buttons start disabled; only a selection in the matching tree enables them.
		addButton.setEnabled(false);

		removeButton = new Button(buttonArea, SWT.PUSH);
		removeButton.setText("<-- " + Messages.getString("ResourcesViewColumnDialog.remove")); //$NON-NLS-1$ //$NON-NLS-2$
		removeButton.setEnabled(false);
		removeButton.setLayoutData(data);

		currentlyUsedColumnsTreeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Remove is enabled only when the selection holds something other than the Name
				// column; when the help tray is open, the help follows the selection.
				removeButton.setEnabled(hasColumnsToRemove());
				if (getTray() != null)
					showHelpForTableItem(e);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click or Enter removes the selection directly, with the same Name guard
				// as the Remove button.
				removeSelectedColumn();
			}
		});

		availableColumnsTreeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addButton.setEnabled(!availableColumnsTreeViewer.getSelection().isEmpty());
				if (getTray() != null) {
					showHelpForTableItem(e);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click or Enter on an available attribute adds it at once.
				addSelectedColumn();
			}
		});

		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addSelectedColumn();
			}
		});

		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSelectedColumn();
			}
		});

		// The lists are filled only after both viewers exist, because the add methods refresh the
		// viewers.
		initialize();

		parent.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Saves the shell's location and size so initializeBounds can restore them next
				// time; savePluginPreferences writes them out.
				Point location = getShell().getLocation();
				Point size = getShell().getSize();

				IPreferenceStore preferenceStore = UIPlugin.getDefault().getPreferenceStore();
				preferenceStore.setValue(X_LOCATION, location.x);
				preferenceStore.setValue(Y_LOCATION, location.y);
				preferenceStore.setValue(WIDTH, size.x);
				preferenceStore.setValue(HEIGHT, size.y);
				UIPlugin.getDefault().savePluginPreferences();
			}
		});

		// F1 in either tree shows help for the first selected attribute, or the dialog's help when
		// nothing is selected.
		HelpListener helpListener = new HelpListener() {
			@Override
			public void helpRequested(HelpEvent e) {
				showHelpForTableItem(e);
			}
		};
		availableColumnsTree.addHelpListener(helpListener);
		currentlyUsedColumnsTree.addHelpListener(helpListener);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), DIALOG_HELP_CONTEXT_ID);

		return c;
	}

	/**
	 * Shows the help for the item selected in the FilteredTree that raised the event, or the
	 * dialog help when nothing is selected
	 * 
	 * @param e
	 */
	private void showHelpForTableItem(final TypedEvent e) {
		// Only events whose widget is a FilteredTree are handled. The descriptor of the first
		// selected item supplies the help context id, which is cast to String.
		if (e.widget instanceof FilteredTree) {
			FilteredTree tree = (FilteredTree) e.widget;
			if (tree.getViewer().getTree().getSelectionCount() > 0) {
				TreeItem ti = tree.getViewer().getTree().getSelection()[0];
				IPropertyDescriptor pd = (IPropertyDescriptor) ti.getData();
				FLHSupport.showHelp((String) pd.getHelpContextIds());
			}
			else {
				FLHSupport.showHelp(DIALOG_HELP_CONTEXT_ID);
			}
		}

	}

	/**
	 * Decides whether Remove should be enabled for the current selection in the right tree.
	 */
	private boolean hasColumnsToRemove() {
		// with two or more selected, at least one of them is not the Name column
		if (currentlyUsedColumnsTreeViewer.getTree().getSelectionCount() >= 2)
			return true;

		// A single selection gives true unless it is the Name column; for example, selecting only
		// Name gives false and Remove stays disabled.
		if (currentlyUsedColumnsTreeViewer.getTree().getSelectionCount() == 1)
			return !NAME.equalsIgnoreCase((String) ((IPropertyDescriptor) currentlyUsedColumnsTreeViewer.getTree().getSelection()[0].getData()).getId());

		return false;
	}

	/**
	 * Moves each selected available descriptor to the end of the current list and adds its column
	 * to the live table, in the order of the selection.
	 */
	void addSelectedColumn() {
		IStructuredSelection selectedItems = (IStructuredSelection) availableColumnsTreeViewer.getSelection();
		List<IPropertyDescriptor> propertyDescriptors = selectedItems.toList();

		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
			addCurrentlyUsedDescriptor(propertyDescriptor);
			removeAvailableDescriptor(propertyDescriptor);

			// Each descriptor must be an ICICSObjectPropertyDescriptor, because the TableManager
			// adds and removes columns by the attribute that type supplies.
			ICICSAttribute<?> attribute = ((ICICSObjectPropertyDescriptor) propertyDescriptor).getAttribute();
			tableManager.addColumn(attribute);
		}

		// The moved items have left the available tree, so nothing remains selected to add.
		addButton.setEnabled(false);
	}

	/**
	 * Moves each selected current descriptor back to the available list and removes its column
	 * from the table, skipping the Name column.
	 */
	void removeSelectedColumn() {

		IStructuredSelection selectedItems = (IStructuredSelection) currentlyUsedColumnsTreeViewer.getSelection();
		List<IPropertyDescriptor> propertyDescriptors = selectedItems.toList();

		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
			// The clause protects against removing the Name column
			if (!NAME.equalsIgnoreCase((String) propertyDescriptor.getId())) {

				removeCurrentlyUsedDescriptor(propertyDescriptor);

				ICICSAttribute<?> attribute = ((ICICSObjectPropertyDescriptor) propertyDescriptor).getAttribute();
				tableManager.removeColumn(attribute);

				// Back in the available list, the descriptor is sorted into place rather than
				// appended.
				addAvailableDescriptor(propertyDescriptor);
			}
		}

		removeButton.setEnabled(false);
	}

	/**
	 * Rebuilds the current list from the table's columns, then derives the available list from it;
	 * it is called on creation and on Reset.
	 */
	private void initialize() {
		List<TableManager.ColumnData> columns = tableManager.getColumnData();
		currentlyUsedPropertyDescriptors.clear();
		for (TableManager.ColumnData column : columns) {
			// Each column id is cast to ICICSAttribute, and its property id looks up the
			// descriptor, so the right list follows the table's column order.
			IAttributePropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(((ICICSAttribute<?>) column.id).getPropertyId());
			addCurrentlyUsedDescriptor(propertyDescriptor);
		}
		// The available list must be built after the current list, because it leaves out whatever
		// the current list holds.
		refreshAvailablePropertyDescriptors();
		currentlyUsedColumnsTreeViewer.refresh();
		availableColumnsTreeViewer.refresh();
	}

	private void refreshAvailablePropertyDescriptors() {
		// Clones the array so that sorting does not reorder the property source's own array;
		// whether a descriptor is already current is decided by List.contains, that is by equals.
		IPropertyDescriptor[] propertyDescriptors = propertySource.getPropertyDescriptors().clone();
		Arrays.sort(propertyDescriptors, new CICSObjectPropertyDescriptorComparator());

		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
			if (!currentlyUsedPropertyDescriptors.contains(propertyDescriptor)) {
				availableColumnsPropertyDescriptors.add(propertyDescriptor);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Reset has the preference service restore the columns, then empties both lists and
		// rebuilds them from whatever columns the table manager then reports.
		if (buttonId == RESET) {
			preferenceService.resetColumns();
			availableColumnsPropertyDescriptors.clear();
			currentlyUsedPropertyDescriptors.clear();
			initialize();
		}
		else {
			// Close uses CANCEL_ID and reaches this branch, so Dialog closes the window; column
			// changes were already applied to the table, and nothing here rolls them back.
			super.buttonPressed(buttonId);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Reset is not the default button; Close is.
		createButton(parent, RESET, Messages.getString("ResourcesViewColumnDialog.reset"), false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	private void addCurrentlyUsedDescriptor(IPropertyDescriptor propertyDescriptor) {
		currentlyUsedPropertyDescriptors.add(propertyDescriptor);
		// refresh(true) also updates the labels of items already in the tree, not just adds and
		// removes rows.
		currentlyUsedColumnsTreeViewer.refresh(true);
	}

	private void removeCurrentlyUsedDescriptor(IPropertyDescriptor propertyDescriptor) {
		currentlyUsedPropertyDescriptors.remove(propertyDescriptor);
		currentlyUsedColumnsTreeViewer.refresh(true);
	}

	private void addAvailableDescriptor(IPropertyDescriptor propertyDescriptor) {
		availableColumnsPropertyDescriptors.add(propertyDescriptor);
		// Keeps the available list in comparator order, the same order that
		// refreshAvailablePropertyDescriptors builds it in.
		Collections.sort(availableColumnsPropertyDescriptors, new CICSObjectPropertyDescriptorComparator());
		availableColumnsTreeViewer.refresh(true);
	}

	private void removeAvailableDescriptor(IPropertyDescriptor propertyDescriptor) {
		availableColumnsPropertyDescriptors.remove(propertyDescriptor);
		availableColumnsTreeViewer.refresh(true);
	}

	/**
	 * Builds a flat content provider over the given list.
	 */
	private ITreeContentProvider getTreeContentProvider(final List<IPropertyDescriptor> propertyDescriptors) {
		return new ITreeContentProvider() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
			 */
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				// Do nothing
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
			 */
			@Override
			public void dispose() {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
			 */
			@Override
			public boolean hasChildren(Object element) {
				// The list is flat, so no item has children.
				return false;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
			 */
			@Override
			public Object getParent(Object element) {
				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
			 */
			@Override
			public Object[] getElements(Object inputElement) {
				// Returns a fresh array from the bound list on each call, so each refresh shows
				// the list's current contents.
				return propertyDescriptors.toArray();
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
			 */
			@Override
			public Object[] getChildren(Object parentElement) {
				return null;
			}
		};
	}

	public void init(IWorkbench workbench) {

	}
}
