/*
 * Shows the rows of a GenericDataProvider in a virtual, multi-select SWT table and keeps that
 * table's selection in step with an outline tree of records. init turns the editor input into a
 * data provider. createPartControl builds the viewer, and its SheetViewContentProvider loads the
 * data in a background job, then calls refreshData on the UI thread. refreshData builds the
 * columns and fills the arrItems map from each row array to its TableItem. Table selections are
 * turned into tree records and sent to the registered listeners, while outline selections come
 * back through selectionChanged and are mapped through arrItems to table items.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.CSVFile;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.FileReference;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CSVDataType;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * The spreadsheet editor for the Performance Analysis job
 * 
 * 
 */
public class SheetEditor extends EditorPart implements IAdaptable, ISelectionProvider, ISelectionChangedListener {

	/**
	 * Listeners notified by setSelection; add does not check for duplicates, so a listener
	 * registered twice is notified twice.
	 */
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");
	private TableViewer viewer = null;
	private GenericDataProvider dataProvider = null;

	private PAOutlinePage outlinePage = null;

	private Table table;

	/**
	 * Keys are arrays, which use identity equality and hash codes, so a lookup only hits with the
	 * very row array instances returned by dataProvider.getData(); refreshData and the column sort
	 * listener fill it, and dispose clears it.
	 */
	private HashMap<Object[], TableItem> arrItems = new HashMap<Object[], TableItem>();

	/**
	 * Set by the first header-click sort so that dispose can call resetOrdering on a non-remote
	 * provider.
	 */
	private boolean beenSorted = false;

	private IResourceChangeListener resourceListener = null;
	/**
	 * Icon shown beside the status message when a single tree element is selected in setSelection.
	 */
	private Image elementImage = Activator.getDefault().getImage("tran");

	/**
	 * Set at the start of dispose and checked by init when choosing the part name.
	 */
	private boolean disposed = false;

	/**
	 * Compares selected row count with table item count, so an empty table with nothing selected
	 * also returns true (0 == 0).
	 */
	public boolean allSelected() {
		if (getSelectedRows().length == table.getItemCount()) {
			return true;
		}
		return false;
	}

	/**
	 * Is created to allow the editor part to close immediately the file is
	 * opened
	 * 
	 * @param editor
	 *            The editor to close
	 */
	private void closeMeAgain(final SheetEditor editor) {
		// The close is deferred: the job runs off the UI thread and posts closeEditor back to the
		// display thread, so it runs after init has returned.
		Job job = new Job("") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						getEditorSite().getPage().closeEditor(editor, false);
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// With no data provider (a DummyEditorInput or an inaccessible file), no viewer is built
		// and the part stays empty.
		if (dataProvider != null) {
			// MULTI allows the multi-row selections used by copy and select all; with VIRTUAL,
			// items are filled in as needed.
			viewer = new TableViewer(parent, SWT.MULTI | SWT.VIRTUAL | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION
					| SWT.BORDER);
			table = viewer.getTable();
			viewer.addSelectionChangedListener(this);

			// The content provider's constructor schedules the data job at once; getElements
			// returns an empty array until that job stores the data and calls refreshData.
			viewer.setContentProvider(new SheetViewContentProvider(this, dataProvider));

			// Create menu for selecting within the document
			MenuManager menuManager = new MenuManager();
			// Named group where other contributions can add entries to the context menu registered
			// below.
			menuManager.add(new GroupMarker("find.ext"));
			Menu popUpMenu = menuManager.createContextMenu(viewer.getControl());
			table.setMenu(popUpMenu);
			getSite().registerContextMenu(menuManager, viewer);

			setFocus();
			// The content provider ignores this input object and always returns its own loaded
			// array.
			viewer.setInput(getEditorInput());

			// Bind this editor's select-all and copy to the workbench's global SELECT_ALL and COPY
			// commands.
			IAction action = new AllSelectionAction();

			((IEditorSite) getSite()).getActionBars().setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);

			action = new CopyAction();
			((IEditorSite) getSite()).getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), action);
			((IEditorSite) getSite()).getActionBars().updateActionBars();

			// Handle Ctrl+A and Ctrl+C directly on the table
			table.addListener(SWT.KeyUp, new Listener() {
				public void handleEvent(Event event) {
					// With Ctrl held, SWT reports Ctrl+A as character 1 and Ctrl+C as character 3,
					// so those two cases map to select all and copy.
					if (((event.stateMask & SWT.CTRL) != 0)) {
						switch (event.character) {
						case 1:
							selectAll();
							break;
						case 3:
							doCopy();
							break;
						}
					}
				}
			});

			// When the table gets focus, the current selection is published again so listeners
			// such as the outline catch up.
			table.addListener(SWT.FocusIn, new Listener() {
				public void handleEvent(Event event) {
					setSelection(getSelection());
				}
			});

			table.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {
					setSelection(getSelection());
				}

				public void widgetSelected(SelectionEvent e) {
					setSelection(getSelection());
				}
			});

			// The use count goes up only for non-remote providers, matching the decrement in
			// dispose under the same csvData test.
			if (getDataProvider() != null) {
				if (csvData()) {
					getDataProvider().incrementUseCount();
				}
			}
			PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getTable(), getHelpContextId());

			getSite().setSelectionProvider(this);

			// Watches workspace changes for the location of the provider's underlying file;
			// removed again in dispose.
			resourceListener = new PAResourceChangeListener(this, getDataProvider().getIFile().getLocation());
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
		}
	}

	@Override
	public void dispose() {
		// Teardown order: remove the workspace listener, drop the selection provider, clear the
		// item map, dispose the table, then release the provider before nulling it.
		disposed = true;
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}

		getSite().setSelectionProvider(null);

		arrItems.clear();
		if (table != null) {
			table.dispose();
		}
		if (getDataProvider() != null) {
			if (csvData()) {
				// Ordering is reset only if a header sort happened, and before the use count is
				// decremented.
				if (beenSorted) {
					getDataProvider().resetOrdering();
				}
				getDataProvider().decrementUseCount();
			}
		}
		dataProvider = null;
		super.dispose();

	}

	/**
	 * Builds one text line per selected table item. Each row is joined by interpretForTransfer and
	 * followed by the message-defined newline; the string is placed on the clipboard as plain
	 * text, and the clipboard is disposed at once.
	 */
	public void doCopy() {
		Clipboard cb = new Clipboard(viewer.getControl().getDisplay());
		TableItem[] items = viewer.getTable().getSelection();
		String rows = "";
		TextTransfer textTransfer = TextTransfer.getInstance();
		for (int i = 0; i < items.length; i++) {
			rows += interpretForTransfer((Object[]) items[i].getData()) + Messages.getString("SheetEditor.newline");
		}
		cb.setContents(new Object[] { rows }, new Transfer[] { textTransfer });
		cb.dispose();
	}

	/**
	 * Nothing to save: isDirty is always false and save-as is disallowed.
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public Object getAdapter(Class type) {
		// The outline page is created once, lazily, and never for a RemoteEditorInput provider;
		// registering it as a listener immediately sends it the current selection.
		if (type == IContentOutlinePage.class && dataProvider != null && !(dataProvider instanceof RemoteEditorInput)) {
			if (outlinePage == null) {
				outlinePage = new PAOutlinePage(this, dataProvider);
				// Register the outline page as a listener to this event
				addSelectionChangedListener(outlinePage);
			}
			return outlinePage;
		}
		return super.getAdapter(type);
	}

	public GenericDataProvider getDataProvider() {
		return dataProvider;
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.pa.ui.sheeteditor";
	}

	/**
	 * Counts rows mapped in arrItems, not table items; it stays 0 if refreshData returned before
	 * filling the map.
	 */
	public int getItemCount() {
		return arrItems.size();
	}

	/**
	 * Viewer selection elements are the row arrays from the content provider; a count that differs
	 * from the SWT table's selection count is only logged as a warning.
	 */
	public Object[][] getSelectedRows() {
		List<Object[]> aRows = new ArrayList<Object[]>();

		if (viewer != null) {
			if (viewer.getTable() != null) {
				Iterator selection = ((StructuredSelection) viewer.getSelection()).iterator();
				while (selection.hasNext()) {
					aRows.add((Object[]) selection.next());
				}
			}
		}

		if (viewer != null && viewer.getTable() != null && aRows.size() != viewer.getTable().getSelectionCount()) {
			Debug.warning(logger, SheetEditor.class.getName(), "getSelection", "rows do not match item selection count");

		}
		return aRows.toArray(new Object[aRows.size()][]);
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/*
	 * Initialize the data provider from the editor input.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {

		// Input handling: a DummyEditorInput is accepted and the editor is closed right away; a
		// GenericDataProvider is used as is; an accessible workspace file is resolved through
		// ChartingFile.getReference; an inaccessible file leaves no provider; any other input
		// fails with PartInitException.
		setSite(site);
		if (input instanceof DummyEditorInput) {
			setInput(input);
			closeMeAgain(this);
		} else if (input instanceof GenericDataProvider) {
			dataProvider = (GenericDataProvider) input;
			setInput(dataProvider);
		} else {
			if (input instanceof IFileEditorInput) {
				FileReference reference = new FileReference(((FileEditorInput) input).getFile());
				if (reference.getOriginal().isAccessible()) {
					dataProvider = ChartingFile.getReference(reference);

					// A remote provider is wrapped in a RemoteEditorInput whose selection is the
					// root of a newly built explorer model.
					if (dataProvider instanceof RemoteConnectionProvider) {
						HierarchicalRemoteElement hre = HierarchicalRemoteElement
								.createExplorerViewModel((RemoteConnectionProvider) dataProvider);
						dataProvider = RemoteEditorInput.createRemoteEditorInput(dataProvider, new StructuredSelection(
								hre), null);
					}

					setInput(dataProvider);
				} else {
					setInput(input);
				}

			} else {
				throw new PartInitException(Messages.getString("SheetEditor.message.invalidinit"));
			}
		}

		// Without a provider, or after disposal, the tab name and description are blanked.
		if (dataProvider == null || isDisposed()) {
			setPartName("");
			setContentDescription("");
		} else {
			setPartName(dataProvider.getTabName());
			setContentDescription(dataProvider.getAbridgedReference());
		}

	}

	/**
	 * The separator goes only between values, so a three-value row becomes v0, sep, v1, sep, v2
	 * with no leading or trailing separator, and an empty row gives "".
	 */
	public String interpretForTransfer(Object[] row) {
		String result = "";
		for (int i = 0; i < row.length; i++) {
			if (i > 0) {
				result += Messages.getString("SheetEditor.commaSeparated");
			}
			result += CSVDataType.getAsString(row[i]);
		}
		return result;
	}

	public boolean isDirty() {
		return false;
	}

	public boolean isDisposed() {
		return disposed;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Refresh any table row data
	 */

	public void refreshData() {
		// Called on the UI thread by the content provider's job. Redraw is turned off while the
		// columns are built and turned back on in both exit paths below.
		if (getViewer().getContentProvider() != null) {
			getViewer().getTable().setRedraw(false);

			// Use the column definitions from the data provider
			final ColumnDefinition[] defns = dataProvider.getColumnDefinitions();
			viewer.setColumnProperties(dataProvider.getHeaders());

			for (int i = 0; i < defns.length; i++) {
				final int increment = i;
				final ColumnDefinition defn = defns[i];
				// Numeric column types are right-aligned; every column starts 70 pixels wide and
				// can be reordered by dragging.
				TableViewerColumn tableViewerColumn = new TableViewerColumn(viewer, defns[i].getType().isNumeric() ? SWT.RIGHT
						: SWT.NONE);
				tableViewerColumn.getColumn().setText(dataProvider.getHeaders()[i]);
				tableViewerColumn.getColumn().setToolTipText(defn.getLabel());
				tableViewerColumn.getColumn().setWidth(70);
				tableViewerColumn.getColumn().setMoveable(true);

				tableViewerColumn.setEditingSupport(new PAEditingSupport(viewer, increment));
				tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {
					public String getText(Object element) {
						// increment fixes this column's index, so each cell shows element i of its
						// row array as rendered by CSVDataType.
						return CSVDataType.getAsString(((Object[]) element)[increment]);
					}
				});

				// Add sorter to allow all columns to be sorted
				final int realIndex = i;
				// Sort on header click. A click on a new column sorts ascending, and later clicks
				// on the same column toggle direction, for example col 2 gives UP, then DOWN, then
				// UP. The selected rows are saved first, the provider's array is sorted in place,
				// the table is rebuilt, and arrItems is remapped so the same row arrays can be
				// selected again at their new positions.
				tableViewerColumn.getColumn().addListener(SWT.Selection, new Listener() {
					public void handleEvent(final Event e) {
						// Save original selections so they can be restored
						// after sorting
						Object[][] oldSelect = getSelectedRows();

						TableColumn sortColumn = table.getSortColumn();
						TableColumn currentColumn = (TableColumn) e.widget;
						int dir = table.getSortDirection();
						if (sortColumn == currentColumn) {
							dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
						} else {
							table.setSortColumn(currentColumn);
							dir = SWT.UP;
						}
						beenSorted = true;
						final int direction = dir;
						Arrays.sort(dataProvider.getData(), new Comparator<Object[]>() {
							public int compare(Object[] a, Object[] b) {
								return CSVDataType.compare(defn, direction, a[realIndex], b[realIndex]);
							}
						});
						table.setSortDirection(dir);
						// clearAll drops the cached virtual items so that rows are fetched again
						// in the new order.
						table.clearAll();
						getViewer().setInput(dataProvider.getData());

						TableItem[] items = getViewer().getTable().getItems();
						for (int i = 0; i < items.length; i++) {
							// Because keys are row identities, put replaces each row's old item
							// with the item at its new index.
							arrItems.put(dataProvider.getData()[i], items[i]);
						}

						TableItem[] originalItems = new TableItem[oldSelect.length];
						for (int i = 0; i < oldSelect.length; i++) {
							originalItems[i] = arrItems.get(oldSelect[i]);
						}

						viewer.getTable().setSelection(originalItems);
						// Republishes the restored selection so the outline and other listeners
						// match the sorted table.
						setSelection(new StructuredSelection(oldSelect));

					}
				});
			}

			table.setHeaderVisible(true);
			table.setLinesVisible(true);
			table.setSortDirection(SWT.UP);

			Object[][] data = dataProvider.getData();

			getViewer().setInput(data);

			TableItem[] items = getViewer().getTable().getItems();

			// The test here is to make sure the items have been drawn
			if (data == null || items.length != data.length) {
				getViewer().getTable().setRedraw(true);
				return;
			}
			
			for (int i = 0; i < items.length; i++) {
				arrItems.put(data[i], items[i]);
			}

			if (outlinePage != null) {
				// Rebuilds the outline from the provider's freshly loaded tree.
				outlinePage.reinitialize(dataProvider.getRootTreeElement());
			}
			getViewer().getTable().setRedraw(true);

			if (dataProvider != null) {
				setPartName(dataProvider.getTabName());
				setContentDescription(dataProvider.getAbridgedReference());
			}
					
			// Ensure we close any CSV tab initially opened in error
			if (csvData() && data.length == 0 && !dataProvider.getFileReference().getOriginal().isAccessible()) {
				setContentDescription(Messages.getString("SheetEditor.NotAccessible"));
				getSite().getPage().closeEditor(this, false);		
			} else {
				setFocus();
			}
		}
	}

	/**
	 * True for every provider that is not remote; it dereferences dataProvider, so it is only used
	 * while one is set.
	 */
	private boolean csvData() {
		return !(dataProvider.isRemote());
	}

	/**
	 * Select all items
	 */
	public void selectAll() {
		// Selects all table rows, mirrors this in the outline, and reports getItemCount, which is
		// the number of mapped rows.
		getViewer().getTable().selectAll();
		if (outlinePage != null) {
			outlinePage.selectAll();
		}

		EditorHelper.setStatusInformationMesssage(this,
				new StringBuilder().append(getItemCount()).append(' ').append(Messages.getString("SheetEditor.ItemsSelected"))
						.toString());
	}

	/**
	 * This event will be fired from the Outline Page and allows linked
	 * selections
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// Only outline events are handled. A tree node selects the table items of all its leaf
		// records, and a record selects its own row; rows without a mapped item are skipped.
		if (event.getSource() instanceof PAOutlinePage) {
			Object[] selectedObjects = ((StructuredSelection) event.getSelection()).toArray();
			ArrayList<TableItem> tableSelections = new ArrayList<TableItem>();

			for (int i = 0; i < selectedObjects.length; i++) {

				// If we have a tree node we need to recursively select items
				// within the list
				if (!(selectedObjects[i] instanceof IUniqueRecord)) {

					// If the node's parent is the root and it has a single
					// child then just call select all
					if (((TreeElement) selectedObjects[i]).getParent().isRoot()
							&& ((TreeElement) selectedObjects[i]).getParent().getChildren().length == 1) {
						selectAll();
						return;
					}

					for (IUniqueRecord descendent : ((TreeElement) selectedObjects[i]).getAllLeafDescendents()) {
						TableItem item = arrItems.get(descendent.getRow());
						if (item != null) {
							tableSelections.add(item);
						}
					}
				} else {
					TableItem item = arrItems.get(((IUniqueRecord) selectedObjects[i]).getRow());
					if (item != null) {
						tableSelections.add(item);
						// The record's text is shown only when it is the first selected object;
						// with more than one item, the count message below replaces it.
						if (i == 0) {
							EditorHelper.setStatusInformationMesssage(this, ((IUniqueRecord) selectedObjects[i]).getRelativeText());
						}
					}
				}
			}
			// Setting the SWT selection directly does not fire selection events, so this does not
			// loop back into setSelection.
			viewer.getTable().setSelection(tableSelections.toArray(new TableItem[tableSelections.size()]));
			if (tableSelections.size() > 1) {
				EditorHelper.setStatusInformationMesssage(this,
						new StringBuilder().append(tableSelections.size()).append(' ')
								.append(Messages.getString("SheetEditor.RowsSelected")).toString());
			}
		}

	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		// Besides focusing the table, it reveals the source file in the Project Explorer, but only
		// if that view is already open, linking is on and the provider is populated; findView does
		// not open the view.
		if (viewer != null) {
			viewer.getControl().setFocus();

			// This logic is to ensure we do not open up the PA project explorer
			// view
			// if it is not already open

			CommonNavigator navigator = (CommonNavigator) getSite().getPage().findView("org.eclipse.ui.navigator.ProjectExplorer");
			if (navigator != null && navigator.isLinkingEnabled() && dataProvider.isPopulated()) {
				IFile file = dataProvider.getIFile();
				IEditorPart mainEditor = null;
				// For remote input the source provider's file is used, and the base provider's
				// editor is looked up so that only that editor, or this one if it is that editor,
				// reveals the file.
				if (dataProvider instanceof RemoteEditorInput) {
					file = ((RemoteConnectionProvider) ((RemoteEditorInput) dataProvider).getSourceProvider()).getIFile();
					FileReference fileRef = ((RemoteConnectionProvider) ((RemoteEditorInput) dataProvider).getSourceProvider())
							.getFileReference();
					GenericDataProvider baseProvider = ChartingFile.getReference(fileRef);

					if (baseProvider != null) {
						mainEditor = getSite().getPage().findEditor(baseProvider);
					}
				} else if (!(dataProvider instanceof CSVFile)) {
					GenericDataProvider baseProvider = ChartingFile.getReference(dataProvider.getRootSource().getFileReference());
					if (baseProvider != null && getSite().getPage().findEditor(baseProvider) != null) {
						file = null;
					}
				}

				if (file != null && (mainEditor == null || mainEditor == this)) {
					StructuredSelection selection = new StructuredSelection(file);
					navigator.selectReveal(selection);
				}
			}
		}
	}

	/**
	 * Converts the given selection to tree elements and notifies the
	 * registered selection listeners.
	 */
	public void setSelection(ISelection selection) {

		// Ignored for an empty or null selection, before the viewer exists, or when the provider
		// is not valid.
		if (selection == null || selection.isEmpty() || getViewer() == null || !dataProvider.isValid()) {
			return;
		}

		List<TreeElement> treeElements = new ArrayList<TreeElement>();

		// Row arrays are mapped to their unique records and unmatched rows are dropped; a
		// selection that already starts with a TreeElement is passed through unchanged.
		if (!(((StructuredSelection) selection).getFirstElement() instanceof TreeElement)) {
			// Map each selected row to its unique record
			for (Object[] row : ((StructuredSelection) selection).toList()) {
				TreeElement model = getDataProvider().locateUniqueRecordForRow(row);
				if (model != null) {
					treeElements.add(model);
				}
			}
		} else {
			treeElements = ((StructuredSelection) selection).toList();
		}

		// The count shown is the size of the incoming selection, not the number of matched tree
		// elements.
		if (treeElements.size() > 1) {
			EditorHelper.setStatusInformationMesssage(this,
					new StringBuilder().append(((StructuredSelection) selection).size()).append(' ')
							.append(Messages.getString("SheetEditor.RowsSelected")).toString());
		} else if (((StructuredSelection) selection).getFirstElement() instanceof TreeElement) {
			EditorHelper.setStatusInformationMesssage(elementImage, this,
					((TreeElement) ((StructuredSelection) selection).getFirstElement()).getRelativeText());
		}

		// The event's source is this editor, which is how listeners tell table-driven events from
		// their own.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, new StructuredSelection(treeElements));

		// Inform any listeners that selection is now available
		for (ISelectionChangedListener listener : listeners) {
			final ISelectionChangedListener finalListener = listener;
			// SafeRunner logs a failing listener's exception and carries on with the remaining
			// listeners.
			SafeRunner.run(new ISafeRunnable() {

				public void handleException(Throwable exception) {
					Debug.warning(logger, SheetEditor.class.getName(), "setSelection", "Throwable", exception.getMessage());

				}

				public void run() throws Exception {
					finalListener.selectionChanged(event);
				}

			});

		}
	}

	/**
	 * Registers a selection listener and fires the current selection.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Registering sends the current selection at once, so a new listener starts in step with
		// the table.
		listeners.add(listener);

		// Fire a selection event as part of the listener registration
		setSelection(getSelection());
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Logic to retrieve selection from the list view as unique records.
	 */

	public ISelection getSelection() {
		// Empty when the provider is not valid; a row with no matching record still adds a null
		// element.
		List<IUniqueRecord> elements = new ArrayList<IUniqueRecord>();
		if (dataProvider.isValid()) {
			for (Object[] row : getSelectedRows()) {
				elements.add(getDataProvider().locateUniqueRecordForRow(row));
			}
		}

		return new StructuredSelection(elements);
	}

	/**
	 * Installed as the global SELECT_ALL handler in createPartControl; running it selects all rows
	 * and outline entries.
	 */
	public class AllSelectionAction extends Action implements IAction {
		@Override
		public String getActionDefinitionId() {
			return ActionFactory.SELECT_ALL.getId();
		}

		@Override
		public String getId() {
			return ActionFactory.SELECT_ALL.getId();
		}

		@Override
		public void run() {
			selectAll();
		}
	}

	/**
	 * Installed as the global COPY handler in createPartControl; running it copies the selected
	 * rows as delimited text.
	 */
	public class CopyAction extends Action implements IAction {
		@Override
		public String getActionDefinitionId() {
			return ActionFactory.COPY.getId();
		}

		@Override
		public String getId() {
			return ActionFactory.COPY.getId();
		}

		@Override
		public void run() {
			doCopy();
		}
	}
}
