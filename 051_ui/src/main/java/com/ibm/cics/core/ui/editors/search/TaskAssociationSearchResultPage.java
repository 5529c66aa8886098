/*
 * Eclipse search page that shows a TaskAssociationSearchResult either as a table or as a tree,
 * switched by two radio actions in the view menu. The host must call setViewPart and init before
 * createControl, because building a viewer registers a selection provider on the part's site and a
 * context menu on the page site. Each switch disposes the current viewer's control and builds a
 * new viewer in the same composite. It wraps that viewer in an AdaptingSelectionProvider, which
 * turns selected rows into their ICICSResource adapters, and sets the current search result as
 * input again. setInput also subscribes to the result so the view label follows the task count.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSResource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.IPageSite;

public class TaskAssociationSearchResultPage implements ISearchResultPage {

	/**
	 * Null until setInput receives a result; getLabel then falls back to a default string.
	 */
	private TaskAssociationSearchResult searchResult;
	private ISearchResultViewPart part;
	private IPageSite site;
	private String id;
	private Composite viewComposite;
	/**
	 * Replaced on each switch between table and tree, and null until createControl runs, so
	 * setInput and setFocus depend on createControl having run first.
	 */
	private StructuredViewer viewer;
	private ISearchResultListener listener;
	
	private enum ViewerType { TABLE, TREE };

	public String getID() {
		return id;
	}

	public String getLabel() {
		if (searchResult != null) {
			return searchResult.getLabel();
		} else {
			return Messages.getString("TaskAssociationSearchResultPage.defaultLabel");
		}
	}

	public Object getUIState() {
		return null;
	}

	public void restoreState(IMemento memento) {
	}

	public void saveState(IMemento memento) {
	}

	public void setID(String id) {
		this.id = id;
	}

	public void setInput(ISearchResult search, Object uiState) {
		// The cast requires a TaskAssociationSearchResult; null is allowed and is passed on to the
		// viewer as its input.
		searchResult = (TaskAssociationSearchResult) search;
		if (searchResult != null) {
			searchResult.addListener(new ISearchResultListener() {
				public void searchResultChanged(SearchResultEvent e) {
					// asyncExec queues the label update on the UI thread, because addTask reports
					// changes on whatever thread called it.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							part.updateLabel();
						}
					});
				}
			});
		}
		setViewerInput(search);
		// Refresh now as well, because tasks already in the result raise no events for the
		// listener added above.
		part.updateLabel();
	}

	public void setViewPart(ISearchResultViewPart part) {
		this.part = part;
	}

	public IPageSite getSite() {
		return site;
	}

	public void init(IPageSite site) throws PartInitException {
		this.site = site;
	}

	public void createControl(Composite parent) {
		viewComposite = new Composite(parent, SWT.NONE);

		GridLayout viewCompositeLayout = new GridLayout(1, false);
		viewCompositeLayout.marginWidth = 0;
		viewCompositeLayout.marginHeight = 0;
		viewComposite.setLayout(viewCompositeLayout);

		// Starts in table mode; showViewer already needs part and the page site to be set.
		showViewer(ViewerType.TABLE);
	}

	private class AdaptingSelectionProvider
	  implements ISelectionProvider
	{
		/**
		 * Listeners of this provider, separate from the viewer's own; they receive adapted
		 * selections.
		 */
		private Set<ISelectionChangedListener> listeners = new HashSet<ISelectionChangedListener>();

		/**
		 * Must be constructed after the viewer field holds the new viewer, since it subscribes to
		 * that viewer here.
		 */
		public AdaptingSelectionProvider() {
			viewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					ISelection selection = event.getSelection();
					if (selection instanceof IStructuredSelection) {
						// Non-structured selections pass through unchanged.
						selection = adaptSelection(selection);
					}
					notifySelectionChanged(selection);
				};
			});
		}

		private void notifySelectionChanged(ISelection selection) {
			SelectionChangedEvent e = new SelectionChangedEvent(this, selection);
			for (ISelectionChangedListener listener : listeners) {
				listener.selectionChanged(e);
			}
		}

		/**
		 * Converts a selection containing adaptables into one that holds
		 * their ICICSResource adapters where available.
		 */
		private ISelection adaptSelection(ISelection selection) {
			// Elements are replaced one for one, so order and size are kept; for example, two
			// selected TaskWithAssociation rows become their two tasks in the same order.
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			List selectionList = structuredSelection.toList();
			List<Object> newSelectionList = new ArrayList<Object>();
			for (Object o : selectionList) {
				if (o instanceof IAdaptable) {
					ICICSResource cicsResource = (ICICSResource)((IAdaptable)o).getAdapter(ICICSResource.class);
					if (cicsResource != null) {
						newSelectionList.add(cicsResource);
						continue;
					}
				}
				newSelectionList.add(o);
			}
			return new StructuredSelection(newSelectionList);
		}

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.add(listener);
		}

		public ISelection getSelection() {
			// Reads the live viewer each time and adapts it the same way as change events.
			return adaptSelection(viewer.getSelection());
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.remove(listener);
		}

		public void setSelection(ISelection selection) {
			// Passed to the viewer unadapted, so callers must give the viewer's own elements, not
			// the adapted resources.
			viewer.setSelection(selection);
		}
	}

	private void createTableViewer() {
		TableViewer tableViewer = new TableViewer(viewComposite);
		tableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CICSResourceTableContentProvider contentProvider = new CICSResourceTableContentProvider(tableViewer); 
		tableViewer.setContentProvider(contentProvider);
		
		configureTableViewer(tableViewer);
		
		viewer = tableViewer;
	}

	/**
	 * Columns are created in the order the label provider's indexes expect: 0 task ID, 1 CICSplex,
	 * 2 region, 3 start time.
	 */
	protected void configureTableViewer(TableViewer tableViewer) {
		Table table = tableViewer.getTable();

		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setText(Messages.getString("TaskAssociationSearchResultPage.taskID"));
		column.setWidth(200);
		
		column = new TableColumn(table, SWT.NONE);
		column.setText(Messages.getString("TaskAssociationSearchResultPage.CICSPlex"));
		column.setWidth(200);
				
		column = new TableColumn(table, SWT.NONE);
		column.setText(Messages.getString("TaskAssociationSearchResultPage.Region"));
		column.setWidth(200);
		
		TableColumn starttmColumn = new TableColumn(table, SWT.NONE);
		starttmColumn.setText(Messages.getString("TaskAssociationSearchResultPage.StartTm"));
		starttmColumn.setWidth(200);
		
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.setLabelProvider(new TaskAssociationSearchTableLabelProvider());
		
		// Orders rows ascending by the association's getStarttm string, taken as a 14-digit
		// number, one separator character, then an integer. Each element must be a
		// TaskWithAssociation, and a string of fewer than 16 characters, or one not numeric in
		// those parts, makes the parse throw.
		tableViewer.setSorter(
	            new ViewerSorter() {
	                @Override
			    	public int compare(Viewer viewer, Object e1, Object e2) {

	                	String starttm1 = ((TaskAssociationSearchResult.TaskWithAssociation) e1).taskAssociation.getStarttm();
	                	String starttm2 = ((TaskAssociationSearchResult.TaskWithAssociation) e2).taskAssociation.getStarttm();

						starttm1.compareTo(starttm2);

	                	// Sort by major (date-time) then minor number
						
						long major1 = Long.parseLong(starttm1.substring(0, 14)); // Start is datetime
						long major2 = Long.parseLong(starttm2.substring(0, 14));

						int minor1 = Integer.parseInt(starttm1.substring(15));
						int minor2 = Integer.parseInt(starttm2.substring(15));
						
						long majorCompare = major1-major2;
						
						// Equal majors fall back to the int difference of the minors; for example,
						// minors 3 and 7 give -4. Unequal majors return only the sign of their
						// long difference, so a gap beyond int range cannot wrap.
						return majorCompare==0L ? (minor1-minor2) : Long.signum(majorCompare);
	                }
	            }
		);
		
		
		// Only marks the header; the row order comes from the sorter above.
		tableViewer.getTable().setSortColumn(starttmColumn);
		tableViewer.getTable().setSortDirection(SWT.UP);

	}

	private void createTreeViewer() {
		TreeViewer treeViewer = new TreeViewer(viewComposite);
		treeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CICSResourceTreeContentProvider contentProvider = new CICSResourceTreeContentProvider(treeViewer);
		treeViewer.setLabelProvider(new CICSResourceTreeLabelProvider());
		treeViewer.setContentProvider(contentProvider);
		// -1 expands all levels of the tree.
		treeViewer.setAutoExpandLevel(-1);
		viewer = treeViewer;
		viewComposite.layout();
	}

	public void dispose() {
		
	}

	public Control getControl() {
		return viewComposite;
	}

	public void setActionBars(IActionBars actionBars) {
		// Both actions go into the view menu's group.viewerSetup group, which must already exist
		// in that menu.
		actionBars.getMenuManager().appendToGroup("group.viewerSetup", showTableAction);
		actionBars.getMenuManager().appendToGroup("group.viewerSetup", showTreeAction);
	}

	private void updateViewMenu(ViewerType type) {
		// Keeps the radio check marks matching the viewer actually shown, including the initial
		// table built by createControl.
		showTableAction.setChecked(type == ViewerType.TABLE);
		showTreeAction.setChecked(type == ViewerType.TREE);
	}

	/**
	 * Field initializers run when the page is constructed, so both actions exist before any method
	 * uses them.
	 */
	private IAction showTableAction = new Action(Messages.getString("TaskAssociationSearchResultPage.showAsTable"), IAction.AS_RADIO_BUTTON){ 
		public void run() {
			showViewer(ViewerType.TABLE);
		}
	};
	private IAction showTreeAction = new Action(Messages.getString("TaskAssociationSearchResultPage.showAsTree"), IAction.AS_RADIO_BUTTON) { 
		public void run() {
			showViewer(ViewerType.TREE);
		}
	};
	public static final String TASK_ASSOCIATION_SEARCH_PAGE_MENU_ID = "com.ibm.cics.core.ui.editors.search.menu_TaskAssociationSearchResultPage";

	private void showViewer(ViewerType type) {
		if (viewer != null) {
			// Clearing the input first lets the old viewer see its input change to null before its
			// control is disposed.
			viewer.setInput(null);
			viewer.getControl().dispose();
		}

		if (type == ViewerType.TABLE) {
			createTableViewer();
		} else {
			createTreeViewer();
		}

		updateViewMenu(type);

		// A new provider is installed on every switch because each one is bound to the viewer that
		// existed when it was built.
		ISelectionProvider selectionProvider = new AdaptingSelectionProvider();
		part.getSite().setSelectionProvider(selectionProvider);
		MenuManager menuMgr = new MenuManager();
		// The "open" separator gives contributions a named group, and registering under
		// TASK_ASSOCIATION_SEARCH_PAGE_MENU_ID lets extensions add items that see the adapted
		// selection.
		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
		menuMgr.add(new Separator("open")); //$NON-NLS-1$
		viewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(TASK_ASSOCIATION_SEARCH_PAGE_MENU_ID, menuMgr, selectionProvider);

		// Uses the stored result, so a viewer created by a switch shows the same tasks; before
		// setInput this is null.
		setViewerInput(searchResult);
		viewComposite.layout(true);
	}

	private void setViewerInput(ISearchResult searchResult) {
		viewer.setInput(searchResult);
	}

	public void setFocus() {
		// Requires createControl to have run, since viewer is dereferenced before the disposal
		// check.
		Control control = viewer.getControl();
		if (control != null && !control.isDisposed()) {
			control.setFocus();
		}
	}

}
