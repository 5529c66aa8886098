/*
 * Shows explorer search results as a tree with one column for each chosen property, and lets the
 * user expand or collapse the tree and choose which columns appear. Subclasses supply the property
 * source provider, the descriptor map keyed by property id, and the default column ids. The call
 * order matters: createControl reads getSite, so init must run first. setInput uses the viewer
 * built by createControl. The result listener uses the part passed to setViewPart. The tree's own
 * columns hold the column state, and the customize dialog edits them through a list view.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.table.ColumnSelectionDialog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public abstract class PropertyTreeSearchResultPage implements ISearchResultPage {

	/*
	 * The id of the context menu.
	 */
	public static String CICS_OBJECT_SEARCH_RESULT_PAGE_MENU_ID = "com.ibm.cics.core.ui.editors.search.CICSObjectSearchResultPage_menu";

	private String fId;
	private AbstractExplorerSearchResult fResult;

	private IPageSite fSite;
	private ISearchResultViewPart fPart;
	protected PropertyTreeViewer propertyTreeViewer;
	private Composite viewComposite;

	public void createControl(Composite parent) {

		viewComposite = new Composite(parent, SWT.NONE);
		// PropertyTreeViewer gives viewComposite a TreeColumnLayout and creates column 0, the tree
		// column, so property columns always start at index 1.
		propertyTreeViewer = new PropertyTreeViewer(viewComposite, getPropertySourceProvider());

		// Create the pop-up menu
		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(propertyTreeViewer.fTreeViewer.getControl());

		// fSite comes from init; if init has not run, getSite returns null here.
		IToolBarManager toolbarManager = getSite().getActionBars().getToolBarManager();

		fillToolbar(toolbarManager);

		// set the pop-up menu
		propertyTreeViewer.fTreeViewer.getControl().setMenu(popupMenu);

		// register the pop-up menu with a category
		getSite().registerContextMenu(CICS_OBJECT_SEARCH_RESULT_PAGE_MENU_ID, menuMgr, propertyTreeViewer.fTreeViewer);

		// Create columns for the default properties
		List<Object> initialColumns = getDefaultColumnIDs();
		Map<Object, IPropertyDescriptor> propertyDescriptors = getPropertyDescriptors();
		// Columns follow the order of the default id list. An id with no descriptor in the map
		// gets no column.
		for (Object id : initialColumns) {
			IPropertyDescriptor propertyDescriptor = propertyDescriptors.get(id);
			if (propertyDescriptor != null) {
				propertyTreeViewer.addColumn(propertyDescriptor);
			}
		}

		// Lays out again so the TreeColumnLayout applies the 125-pixel width to each new column.
		viewComposite.layout();
	}

	/**
	 * @return the {@link IPropertySourceProvider}.
	 */
	protected abstract IPropertySourceProvider getPropertySourceProvider();

	/**
	 * @return the {@link IPropertyDescriptor} for each Id (column data is set to the id of the property).
	 */
	protected abstract Map<Object, IPropertyDescriptor> getPropertyDescriptors();

	/**
	 * @return the default columns by id.
	 */
	protected abstract List<Object> getDefaultColumnIDs();

	public void dispose() {
		// Do nothing
	}

	protected void fillToolbar(IToolBarManager tbm) {

		// Create the action for the expand all button
		final String expandAll = Messages.getString("ExpandAll"); //$NON-NLS-1$
		IAction expandAllAction = new Action(expandAll) {
			public void run() {
				if (propertyTreeViewer.fTreeViewer != null)
					propertyTreeViewer.fTreeViewer.expandAll();
			}
		};
		expandAllAction.setToolTipText(expandAll);
		expandAllAction.setImageDescriptor(UIPlugin.IMGD_EXPAND_ALL);

		// Create the action for the collapse all button
		final String collapseAll = Messages.getString("CollapseAll"); //$NON-NLS-1$
		IAction collapseAllAction = new Action(collapseAll) {
			public void run() {
				if (propertyTreeViewer.fTreeViewer != null)
					propertyTreeViewer.fTreeViewer.collapseAll();
			}
		};
		collapseAllAction.setToolTipText(collapseAll);
		collapseAllAction.setImageDescriptor(UIPlugin.IMGD_COLLAPSE_ALL);

		tbm.add(expandAllAction);
		tbm.add(collapseAllAction);
	}

	public Control getControl() {
		return viewComposite;
	}

	public String getID() {
		return fId;
	}

	public String getLabel() {
		// Before any input, or after a null input, the label is the empty string.
		if (fResult != null)
			return fResult.getLabel();
		else
			return ""; //$NON-NLS-1$
	}

	public Object getUIState() {
		return null;
	}

	public void restoreState(IMemento memento) {
		// Do nothing
	}

	public void saveState(IMemento memento) {
		// Do nothing
	}

	public void setID(String id) {
		fId = id;
	}

	public void setInput(ISearchResult search, Object uiState) {
		// Null input is allowed. Any other input must be an AbstractExplorerSearchResult or the
		// assertion fails, and the cast below relies on it.
		Assert.isTrue(search == null || search instanceof AbstractExplorerSearchResult);

		fResult = (AbstractExplorerSearchResult)search;

		if (search != null) {
			fResult.addListener(new ISearchResultListener() {
				@Override
				public void searchResultChanged(SearchResultEvent e) {
					// asyncExec queues updateLabel on the UI thread, so the event can arrive on
					// any thread.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							// fPart is set by setViewPart.
							fPart.updateLabel();
						}
					});
				}
			});
		}

		propertyTreeViewer.setInput(fResult);
	}

	public void setViewPart(ISearchResultViewPart part) {
		fPart = part;
	}

	public IPageSite getSite() {
		return fSite;
	}

	public void init(IPageSite site) throws PartInitException {
		fSite = site;
	}

	public void setActionBars(IActionBars actionBars) {
		// The list keeps no elements of its own. addAll creates tree columns, and clear and
		// removeAll dispose them. toArray and contains read the ids stored on columns from index 1
		// onward, so the tree column at index 0 is never counted or removed.
		final List<Object> displayedColumns = new ColumnSelectionDialog.ColumnSelectionDialogList<Object>() {

			@Override
			public boolean addAll(Collection<? extends Object> collection) {

				// Returns true if at least one id had a descriptor. For example, with ids {a, x}
				// where only a is in the map, one column is added and the method returns true.
				boolean toReturn = false;
				for (Object id : collection) {
					IPropertyDescriptor descriptor = getPropertyDescriptors().get(id);
					if (descriptor != null) {
						toReturn = true;
						propertyTreeViewer.addColumn(descriptor);
					}
				}
				viewComposite.layout();
				// The refresh fills the new columns for rows already shown.
				propertyTreeViewer.fTreeViewer.refresh();
				return toReturn;
			}

			@Override
			public void clear() {
				TreeColumn[] columns = propertyTreeViewer.fTreeViewer.getTree().getColumns();
				// The loop starts at 1 so that the tree column survives a clear.
				for (int i = 1; i < columns.length; i++) {
					columns[i].dispose();
				}
				viewComposite.layout();
				propertyTreeViewer.fTreeViewer.refresh();
			}

			@Override
			public boolean removeAll(Collection<?> collection) {
				boolean toReturn = false;
				for (Object id : collection) {
					// removeColumn matches ids with ==, so each id must be the same object that
					// descriptor.getId() stored on the column.
					propertyTreeViewer.removeColumn(id);
				}
				viewComposite.layout();
				propertyTreeViewer.fTreeViewer.refresh();
				return toReturn;
			}

			@Override
			public Object[] toArray() {
				TreeColumn[] columns = propertyTreeViewer.fTreeViewer.getTree().getColumns();
				// One slot fewer than the column count drops the tree column. For example, the
				// tree column plus 3 property columns gives an array of 3, with columns 1 to 3
				// going to slots 0 to 2.
				Object[] array = new Object[columns.length - 1];
				for (int i = 1; i < columns.length; i++) {
					array[i - 1] = propertyTreeViewer.getColumnID(i);
				}
				return array;
			}

			@Override
			public boolean contains(Object object) {
				for (int i = 1; i < propertyTreeViewer.fTreeViewer.getTree().getColumnCount(); i++) {
					// Compares ids by identity, as removeColumn does.
					if (propertyTreeViewer.getColumnID(i) == object)
						return true;
				}
				return false;
			}
		};

		final String title = Messages.getString("PropertyTreeSearchResultPage_CustomizeColumns");

		IAction customizeColumnsAction = new Action(title + "...", IAction.AS_PUSH_BUTTON) {
			public void run() {
				ColumnSelectionDialog columnSelectionDialog = ColumnSelectionDialog.create(getSite().getShell(), title,
						getPropertyDescriptors().keySet(), displayedColumns, getDefaultColumnIDs(),
						new LabelProvider() {
							public String getText(Object element) {
								// Each element the dialog offers is a key of
								// getPropertyDescriptors, so the lookup finds the descriptor whose
								// display name becomes the label.
								return getPropertyDescriptors().get(element).getDisplayName();
							}
						});
				columnSelectionDialog.open();
			}
		};

		// JFace appendToGroup throws IllegalArgumentException if the menu has no group named
		// "group.viewerSetup".
		actionBars.getMenuManager().appendToGroup("group.viewerSetup", customizeColumnsAction);

	}

	public void setFocus() {
		viewComposite.setFocus();
	}
}
