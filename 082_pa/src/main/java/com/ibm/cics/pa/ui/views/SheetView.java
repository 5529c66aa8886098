/*
 * Shows the rows of a data provider, either local CSV data or the results of a remote query, in a
 * virtual SWT table whose column order, widths, visibility and layout name are kept per table
 * reference through SheetViewPersistenceManager. An instance opened with a secondary id is bound
 * in init to the single provider that id names. An instance without one follows post selections
 * from the overview and the project explorer, and its inner listeners reset filter and sort and
 * use LastSelection to skip repeats before loading a provider or starting a remote query. New data
 * reaches the table through viewer.setInput or refresh, and adaptPresentation rebuilds the columns
 * only when adaptationRequired says the layout may have changed. The reftable field keys every
 * persistence call, while inConstructionMode and awaitingColumnUpdate keep column events raised
 * during rebuilds from being saved back as user changes.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.comm.PASelectionContext;
import com.ibm.cics.pa.model.CSVFile;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ExplorerViewModel;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.SheetViewColumnDialog;
import com.ibm.cics.pa.ui.dialogs.ExportLayoutsDialog;
import com.ibm.cics.pa.ui.dialogs.ImportLayoutsDialog;
import com.ibm.cics.pa.ui.dialogs.SaveTemplateDialog;
import com.ibm.cics.pa.ui.dialogs.SelectTemplateDialog;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.preferences.PAPreferenceHelper;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.FilterContributionControl;
import com.ibm.cics.pa.ui.utilities.FilterElement;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.utilities.SheetViewPersistenceManager;
import com.ibm.cics.pa.ui.views.internal.IColumnReorderingView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.resources.ProjectExplorer;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * A view presenting the rows of a data provider in an SWT table, where each
 * TableItem holds the fields of one row, indexed from column 0 to n.
 * <p>
 * Some of the features included are
 * </p>
 * <ul>
 * <li>listening for and responding to selection of the column headers.
 * <li>the presentation of data based on the content of the cell
 * <li>sort the contents
 */
public class SheetView extends ViewPart implements FilterContributionControl.IFilterContributionAction,
		PAContextListener, DBQueryFactoryCustomer, IColumnReorderingView {

	/**
	 * Loads the table from a project explorer selection. Empty selections, a disposed table, and
	 * explorer selections while linking is off are ignored. An ExplorerViewModel is adapted
	 * synchronously, while a CSV IFile is resolved in a background job.
	 */
	class ExplorerListener implements ISelectionListener {
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			if (selection.isEmpty() || table1.isDisposed() || (part instanceof ProjectExplorer && !isLinkedToSelection)) {
				return;
			} else if (getScrollLimitManager() != null) {
				getScrollLimitManager().dispose();
			} 
			
			// Filter and sort are cleared before the repeat check below, so a repeated selection
			// that returns early still leaves the view unfiltered and unsorted.
			filters = null;
			if (filterControl != null){
				filterControl.resetFilter();
			} 
			
			sortColumnDefinition = null;
			dir = SWT.NONE;
			table1.setSortColumn(null);
		
			final Object first = ((StructuredSelection)selection).getFirstElement();
			if (first instanceof ExplorerViewModel){
				// aNewSelection compares the part and the selection's hash code with
				// theLastSelection, and when they differ it stores this instance as
				// theLastSelection.
				LastSelection ls = new LastSelection(part, selection); 
				if (!ls.aNewSelection())  {
					return;
				}
				removeTableEntries();
				// The provider is derived from the model's source provider together with the whole
				// structured selection.
				dataProvider = ChartingFile.adaptFor(((ExplorerViewModel)first).getSourceProvider(), (StructuredSelection)selection, null);
				// A new resource listener is registered whenever the root CSV file changes. The
				// previous listener is removed first.
				if (dataProvider.getRootSource() != currentCSVFile) {
					// reftable becomes the root source name, which keys the persisted layouts.
					// force() marks the just-stored selection for a column rebuild, because a
					// different file can bring different columns.
					reftable = dataProvider.getRootSource().getName();
					theLastSelection.force();
					currentCSVFile = (CSVFile) dataProvider.getRootSource();
					if (resourceListener != null) {
						ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
					}
					// The listener is created for the real path of the new CSV file, so only
					// changes to that file concern this view.
					resourceListener = new PAResourceChangeListener(SheetView.this, currentCSVFile.getRealPath());
					ResourcesPlugin.getWorkspace().
						addResourceChangeListener(resourceListener);
				}
				// Setting the input hands the provider to SheetViewContentProvider, which drives
				// the table update.
				viewer.setInput(dataProvider);
			} else if (first instanceof IFile) {
//				only CSV files are presented from the explorer
				IFile ifile = (IFile)first;
				// Files with other extensions are ignored, although the filter and sort reset
				// above has already happened by this point.
				if ("csv".equalsIgnoreCase(ifile.getFileExtension())) {
					LastSelection ls = new LastSelection(part, selection); 
					if (!ls.aNewSelection())  {
						return;
					}
					// Resolving the file reference runs in a job off the UI thread, and the viewer
					// input is set back on the display thread through asyncExec because SWT
					// widgets may only be touched there.
					Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
						@Override
						protected IStatus run(IProgressMonitor monitor) {
						dataProvider = ChartingFile.getReference((IFile)first);
						if (dataProvider.getRootSource() != currentCSVFile) {
							reftable = dataProvider.getRootSource().getName();
							theLastSelection.force();
							currentCSVFile = (CSVFile) dataProvider.getRootSource();
							if (resourceListener != null) {
								ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
							}
							resourceListener = new PAResourceChangeListener(SheetView.this, currentCSVFile.getRealPath());
							ResourcesPlugin.getWorkspace().
								addResourceChangeListener(resourceListener);
						}
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								viewer.setInput(dataProvider);
							}
						});
						return Status.OK_STATUS;
						}
					};	
					// SHORT priority lets this interactive lookup run ahead of longer background
					// jobs.
					job.setPriority(Job.SHORT);
					job.schedule();
				}
			}
		}
	}
	
	/**
	 * Hides this view when the MODE_OVERVIEW preference changes and the tracker then reports
	 * overview mode. init registers it only for the instance without a secondary id.
	 */
	class ModeListener implements IEclipsePreferences.IPreferenceChangeListener {
		public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
			if (event.getKey().equals("MODE_OVERVIEW")) {
				if (PAContextTracker.inOverviewMode())
					getViewSite().getPage().hideView(SheetView.this);
			}
		}
	}
	
	/**
	 * Starts a remote query for the context currently shown in the overview and feeds its result
	 * to refresh.
	 */
	class OverviewListener implements ISelectionListener {
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {

			// The resource listener is dropped and currentCSVFile cleared on every overview
			// selection, even one ignored below, because overview data is remote rather than
			// backed by a CSV file.
			if (resourceListener != null) {
				currentCSVFile = null;
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
			}
			
			// The unlinked and disposed checks come after the listener removal, so that removal
			// still happens when the view does not follow the overview.
			if (!isLinkedToSelection || (table1.isDisposed() )){
				return;
			} 
			
			// An empty overview selection empties the view completely through removeAll.
			if (selection.isEmpty()){
				removeAll();
				return;
			} else if (getCurrentCommand() != null && getCurrentCommand().status() == -1) {
				// a command still waiting to run is cancelled
				getCurrentCommand().cancel();
				// Neither of these status branches returns, so the query below is still issued
				// after a waiting command has been cancelled or a running one reported.
				ViewHelper.setStatusInformationMessage(SheetView.this, 
						Messages.getString("RemoteEditorInput.SearchHalted1")); 
				debug.event("Overview Listener selectionChanged", 
						"Cancelled already waiting command"); 
			} else if (getCurrentCommand() != null && getCurrentCommand().status() == 0){
				ViewHelper.setStatusInformationMessage(SheetView.this, 
						Messages.getString("RemoteEditorInput.SearchHalted2")); 
				debug.event("Overview Listener selectionChanged", 
						"Ignored, command already in progress"); 
			}

			// The cast depends on init registering this listener only for the overview view id.
			context = (PASelectionContext) ((Overview)part).getCurrentContext();	
			// A context that is not populated, or one that has the same part and hash code as the
			// last accepted selection, stops processing here.
			if (!context.isPopulated() || 
				!(new LastSelection(part, context).aNewSelection())) {
				return;
			}
			if (getScrollLimitManager() != null) {
				getScrollLimitManager().dispose();
			}

			// setManifest switches reftable to the manifest alias and updates the title image and
			// part name, so the layout and sort lookups below use that alias.
			setManifest(PAContextTracker.getInstance().getCurrentManifest());
			setContentDescription(Messages.getString("SheetProxy.Initializing")); //$NON-NLS-1$
			removeTableEntries();
			
			// The short table reference keys the saved sort preference and also selects the
			// summary query for the context.
			final String tableau = PAContextTracker.getInstance().getShortTableReference();
			final Selection baseQuery = context.getSummarySelection(PAContextTracker.getInstance().getShortTableReference());
			
			// The saved sort column is remembered, but the direction and header indicator are
			// cleared. adaptPresentation later marks that column again if its definition is still
			// present.
			sortColumnDefinition = PAPreferenceHelper.getSortColumn(tableau);
			dir = SWT.NONE;
			table1.setSortColumn(null);
			
			RemoteEditorInput remoteEditorInput = null;
			// runQuery starts the remote query for the summary selection. refresh then swaps in
			// the resulting RemoteEditorInput and updates the table once enough rows are
			// available.
			remoteEditorInput = RemoteEditorInput.
				runQuery(SheetView.this, 
						baseQuery,
						new HashMap<>(), 
						null, 
						context.toString(), 
						PAContextTracker.getInstance().getCurrentManifest(), 0);
			
			refresh(remoteEditorInput, false);
			
			// The filter is reset only after the query has been issued, so the new query runs
			// without the old filter elements.
			filters = null;
			if (filterControl != null){
				filterControl.resetFilter();
			} 
			// The view is brought forward so that a new overview selection shows its results.
			getViewSite().getPage().bringToTop(SheetView.this);
			ViewHelper.setStatusInformationMessage(part, 
					Messages.getString("SheetProxy.Initializing")); 
		}
	}
		
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Created in makeActions with their enablement tied to whether a provider exists, and enabled
	 * again by rebuildTable once columns are built.
	 */
	private IAction resetColumnsAction, resetWidthsAction, customizeColumnsActions;
	
	private IAction saveAsTemplateAction;

	private IAction importLayoutAction, exportLayoutAction;
	
	/**
	 * Sub menu listing the layouts that can be applied. It is refilled each time it is about to
	 * show.
	 */
	private IMenuManager templateMenu;

	private Hyperlink layoutNameHyperlink;

	private String contextDescriptionText;

	private String layoutNameText;

	/**
	 * Layout definition carried by a remote provider. When present, it takes precedence over the
	 * last applied layout label in rebuildTable.
	 */
	private SheetViewDefinition viewDefinition;

	private FormText contextDescriptionFormText;

	private Composite hyperlinkComposite;

	private FormText layoutTitleFormText;

	private String layoutTitleText;

	/**
	 * The Debug instance used for tracing the view.
	 */
	static final Debug debug = new Debug(SheetView.class);

	protected static final int COLUMN_WEIGHT = 1;

	TableViewer viewer = null;
	/**
	 * The provider of the data shown in the table.
	 */
	GenericDataProvider dataProvider = null;
	/**
	 * A listener being provided for the TableViewer to ensure that the data
	 * being displayed is still current if the data resource has been replaced
	 * with new data.
	 */
	IResourceChangeListener resourceListener = null;
	
	/**
	 * Created in createPartControl for every view that does not start with CSV data, including
	 * views that follow selections and start with no provider.
	 */
	ScrollLimitManager scrollLimitManager;

	/**
	 * Set first thing in dispose so that adaptPresentation and the scroll limit manager's dispose
	 * override do no widget work on a closed view.
	 */
	boolean disposed = false;

	/**
	 * Most recent selection accepted by the listeners. null means the next adaptPresentation
	 * rebuilds the columns and the next selection counts as new.
	 */
	LastSelection theLastSelection = null;

	ManifestRecord manifestRecord;
	
	/**
	 * The SWT table of viewer, cached once in createPartControl.
	 */
	protected Table table1;

	/**
	 * CSV file whose changes the current resourceListener watches. null while remote data is
	 * shown.
	 */
	protected CSVFile currentCSVFile;
	
	protected IAction clearSortAction;

	/**
	 * Root composite holding the description row, the table, and the scroll limit composite when
	 * it appears.
	 */
	Composite c;
	
	/**
	 * Definition of the sorted column, matched by identity against the provider's definitions when
	 * the sort indicator is restored.
	 */
	ColumnDefinition sortColumnDefinition;

	OverviewListener overviewListener = new OverviewListener();
	ExplorerListener explorerListener = new ExplorerListener();
	private ModeListener preferenceListener = new ModeListener();
	
	/**
	 * Labels of visible numeric columns, which validate accepts as the value side of a numeric
	 * filter.
	 */
	List<String> numericInFilter = new ArrayList<String>();
	
	FilterContributionControl filterControl;

	/**
	 * While true, column resize and move events are not persisted. It is cleared by a delayed job
	 * in setConstructionMode.
	 */
	boolean inConstructionMode = false;
	
	/**
	 * Key passed to SheetViewPersistenceManager.getInstance: the manifest alias for remote data,
	 * or the root source name for CSV data.
	 */
	String reftable;
	
	List<FilterElement> filters;
	
	/**
	 * Working sort direction computed by doTableSort and reused by applyFilter when the data is
	 * refetched or re-sorted.
	 */
	int dir = SWT.NONE;
	
	/**
	 * Last applied sort direction, which adaptPresentation puts back on the table after a rebuild.
	 */
	private int sortDirection = SWT.DOWN;

	PASelectionContext context;

	IAction linkToSelectionAction;

	boolean isLinkedToSelection;
	
	/**
	 * Command last reported through upDateCommand. It is cancelled on dispose and on disconnect,
	 * and its status is checked by OverviewListener.
	 */
	private Command currentEngine;

	/**
	 * Model index of the column last sorted, passed again with the sort definition when a filter
	 * is applied.
	 */
	private int index;

	private SheetViewSelectionProvider selectionProvider;

	/**
	 * True from the first column change until the delayed save in orderUpdate runs. Further column
	 * events are ignored meanwhile.
	 */
	boolean awaitingColumnUpdate = false;
	
	/**
	 * A reverse hash map of data row to TableItem, used to restore the
	 * selection after a sort.
	 */
	private HashMap<Object[], TableItem> arrItems = new HashMap<Object[], TableItem>();
	
	/**
	 * Set once a sort is requested on the data provider, so that when the view
	 * closes the data provider is told to reset its ordering for other views
	 * sharing it.
	 */
	private boolean beenSorted = false;

	/**
	 * Presents a new provider: it picks the layout key, rebuilds the columns only when
	 * adaptationRequired says so, sets the virtual item count, restores the sort indicator, and
	 * for remote data restores the saved selection.
	 */
	void adaptPresentation(GenericDataProvider newDataProvider) {
		debug.enter("adaptPresentation");
		setConstructionMode(true); //protect against auto refresh
		// For remote data the item count is capped by the DBFunc plugin's SIGNAL_THRESHOLD
		// preference, which defaults to 0. With a threshold of 500 and 12000 total rows, 500 items
		// are shown. CSV data shows all of its rows.
		final int statementFetchSize = Platform.getPreferencesService().getInt
		(DBFuncPlugin.getDefault().getBundle().getSymbolicName(), 
				"SIGNAL_THRESHOLD", 0, null);
		dataProvider = newDataProvider;
		// Remote data uses the manifest alias when a manifest is known, otherwise the
		// RemoteEditorInput's initial tab. Local data uses the root source name.
		reftable = dataProvider.isRemote() ? manifestRecord != null ? 
					manifestRecord.getAlias() : ((RemoteEditorInput)dataProvider).getInitialTab() :
						dataProvider.getRootSource().getName(); 
		if (getViewer().getContentProvider() != null && !disposed && dataProvider != null) {
			// Redraw stays off while columns may be disposed and rebuilt, which avoids repainting
			// a table that is partly built.
			table1.setRedraw(false);
			// The row-to-item map from an earlier sort refers to the old rows, so it is emptied.
			arrItems.clear();
			if (adaptationRequired()) {
				rebuildTable();
			} else if (filterControl != null){
				// When the columns are kept, the filter is only rechecked against them.
				filterControl.revalidate();
			}

			table1.setRedraw(true);
			table1.setSortDirection(sortDirection);
			if (dataProvider != null && dataProvider.getData() != null) {
				getViewer().setItemCount(dataProvider.isRemote() ? Math.min(statementFetchSize, dataProvider.getTotalRows()) : dataProvider.getData().length);
				setPartName(dataProvider.getTabName());
				setContentDescription(dataProvider.getAbridgedReference());
			}
			ColumnDefinition[] defns = dataProvider.getColumnDefinitions();
			if (sortColumnDefinition != null) {
				// Columns are created one per definition in definition order, so definition index
				// x is also table column x.
				for (int x = 0; x < defns.length; x++) {
					if (defns[x] == sortColumnDefinition) {
						table1.setSortColumn(table1.getColumn(x));
						table1.setSortDirection(sortDirection);
					}
				}
			} 
			
			// For remote data, each saved RemoteUniqueRecord is looked up by its data key under
			// the new root element and replaced by that child's row, so that rows fetched again
			// are reselected.
			if (!csvData() && savedSelection != null && !savedSelection.isEmpty()) {
				HierarchicalRemoteElement root = ((RemoteEditorInput)dataProvider).getRootElement();
				if (root != null) {
					Object[] selec = ((StructuredSelection)savedSelection).toArray();
					for (int k = 0; k < selec.length; k++) {
						DataKeyElement key = ((RemoteUniqueRecord)selec[k]).getDataKey();
						selec[k] = root.getSpecificChild(key);
						if (selec[k] != null) {
							selec[k] = ((RemoteUniqueRecord)selec[k]).getRow();
						}
					}
					getViewer().setSelection(new StructuredSelection(Arrays.asList(selec)), true);
				}
			}
		}
		
		// Passing false does not clear the flag at once. It schedules the delayed clear, so that
		// column events queued during the build are still ignored.
		setConstructionMode(false); //protect against auto refresh
		debug.exit("adaptPresentation");
	}

	/**
	 * true takes effect at once. false schedules a job 250 ms later through the site progress
	 * service, and that job clears the flag on the display thread with a half-busy cursor. Column
	 * listeners therefore ignore resize and move events produced while the table is being built.
	 */
	void setConstructionMode(boolean underConstruction) {
		if (underConstruction) {
			inConstructionMode = true;
		} else {
			// the flag is cleared after a short delay so that column events raised while building are ignored
			Job refreshJob = new Job(reftable == null ? Messages.getString("No.table") : reftable) { //$NON-NLS-1$
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							inConstructionMode = false;
						}
					});
					return Status.OK_STATUS;
				}
			};
			refreshJob.setPriority(Job.SHORT);
			IWorkbenchSiteProgressService siteService = getSite()
					.getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(refreshJob, 250L, true);
		}
	}

	public boolean allSelected() {
		// Compares the selection with the table's item count, which for this virtual table is the
		// count set by adaptPresentation rather than the provider's full row count.
		if (getSelectedRows().length == table1.getItemCount()) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the actions of the view and registers the global select all and
	 * copy handlers.
	 */
	protected void makeActions(final IWorkbenchWindow window) {

		// Registered as the view's global select-all handler. It runs selectAll, which refuses
		// tables with more than 1000 rows.
		IAction action = new Action() {
			public void run() {
				selectAll();
			}

			@Override
			public String getId() {
				return ActionFactory.SELECT_ALL.getId();
			}

			@Override
			public String getActionDefinitionId() {
				return ActionFactory.SELECT_ALL.getId();
			}
		};
		
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);

		// Global copy handler. When the event comes from a Text or StyledText widget, that widget
		// copies its own text; otherwise doCopy copies the selected rows.
		action = new Action() {
			public void run() {
				doCopy();
			}

			@Override
			public void runWithEvent(Event event) {
				if (event.widget instanceof StyledText) {
					StyledText text = (StyledText) event.widget;
					text.copy();
				} else if (event.widget instanceof Text) {
					Text text = (Text) event.widget;
					text.copy();
				} else {
					super.runWithEvent(event);
				}
			}

			@Override
			public String getId() {
				return ActionFactory.COPY.getId();
			}

			@Override
			public String getActionDefinitionId() {
				return ActionFactory.COPY.getId();
			}
		};

		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), action);
		
		// Clearing passes a null definition, which makes doTableSort use no direction. doTableSort
		// returns early when the data has one row or fewer.
		clearSortAction = new Action(Messages.getString("ResourcesView.clearSortAction.text")) { //$NON-NLS-1$
			public void run() {
				viewer.getTable().setSortDirection(SWT.NONE);
				viewer.getTable().setSortColumn(null);
				clearSortAction.setEnabled(false);
				sortColumnDefinition = null;
				doTableSort(sortColumnDefinition, 0, null);
			}
		};
		clearSortAction.setToolTipText(Messages.getString("ResourcesView.clearSortAction.tooltip")); //$NON-NLS-1$
		clearSortAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("deletesort")); //$NON-NLS-1$
		clearSortAction.setEnabled(false);

		resetColumnsAction = new Action(Messages.getString("ResourcesView.resetColumnsAction.text")) { //$NON-NLS-1$  
			public void run() {
				resetColumns();
			}
		};
		resetColumnsAction.setEnabled(dataProvider != null);
		
		// resetDisplayedColumnsWidth is used only to tell visible columns (values above -1) from
		// hidden ones. Visible columns get the minimum width and hidden ones keep width 0.
		resetWidthsAction = new Action(Messages.getString("ResourcesView.equalizeColumnWidthsAction.text")) { //$NON-NLS-1$ 
			public void run() {
				int[] widths = SheetViewPersistenceManager.getInstance(reftable).
					resetDisplayedColumnsWidth(dataProvider.getColumnDefinitions());
				for (int x = 0; x < viewer.getTable().getColumns().length; x++) {
					if (widths[x] > -1) {
						viewer.getTable().getColumns()[x].setWidth(SheetViewPersistenceManager.COLUMN_MIN_WIDTH);
					}
				}
			}
		};
		resetWidthsAction.setEnabled(dataProvider != null);

		customizeColumnsActions = new Action(Messages.getString("ResourcesView.customizeColumnsAction.text"),  //$NON-NLS-1$
				Activator.getDefault().getImageDescriptor("custcols")) { //$NON-NLS-1$
			public void run() {
				if (dataProvider != null) {
					// The dialog receives this view, the definitions, the table key, the manifest
					// and the current layout label, so it can apply a new ordering back to the
					// view.
					SheetViewColumnDialog dialog = new SheetViewColumnDialog
						(getSite().getShell(), 
								SheetView.this, 
								dataProvider.getColumnDefinitions(), reftable, manifestRecord, getInstanceLayoutLabel(reftable));
					dialog.open();
				}
			}
		};
		customizeColumnsActions.setEnabled(dataProvider != null);

		saveAsTemplateAction = new Action(Messages.getString("SaveTemplate_text")) {
			public void run() {
				doSaveAsTemplateAction();
			}
		};
		saveAsTemplateAction.setEnabled(dataProvider != null);

		templateMenu = new MenuManager(Messages.getString("Apply_template.text"));
		// A placeholder item gives the sub menu content before its listener first fills it.
		templateMenu.add(new Action() {
			
		});
		// The listener empties and refills the menu on each opening, so layouts saved since the
		// last opening appear.
		templateMenu.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.removeAll();
				if (dataProvider != null) {
					fillCategorizedMenu(manager);
				}
				manager.update();
			}
		});
		
		importLayoutAction = new Action(Messages.getString("import.label")) { //$NON-NLS-1$  
			public void run() {
				ImportLayoutsDialog dialog = new ImportLayoutsDialog
					(getSite().getShell());
				dialog.open();
			}
		};
		importLayoutAction.setImageDescriptor(Activator.getDefault().
				getImageDescriptor("import_layout")); //$NON-NLS-1$
		importLayoutAction.setToolTipText(Messages.getString("import.tooltip")); //$NON-NLS-1$
		importLayoutAction.setEnabled(dataProvider != null);

		exportLayoutAction = new Action(Messages.getString("export.label")) { //$NON-NLS-1$  
			public void run() {
				ExportLayoutsDialog dialog = new ExportLayoutsDialog
					(getSite().getShell()); 
				dialog.open();
			}
		};
		exportLayoutAction.setImageDescriptor(Activator.getDefault().
				getImageDescriptor("export_layout")); //$NON-NLS-1$
		exportLayoutAction.setToolTipText(Messages.getString("export.tooltip")); //$NON-NLS-1$
		exportLayoutAction.setEnabled(dataProvider != null && 
				!SheetViewPersistenceManager.getInstance(reftable).hasTemplatesForExport());

		// Only the view without a secondary id follows selections, so only it gets the link
		// toggle. The toggle state is stored in the plug-in preferences and defaults to true.
		if (getViewSite().getSecondaryId() == null) {
			linkToSelectionAction = new Action(Messages.getString("Button.linkto"), IAction.AS_CHECK_BOX) {  //$NON-NLS-1$
				public void run() {
					isLinkedToSelection = linkToSelectionAction.isChecked();
					Activator.getDefault().getPluginInstancePreferences().putBoolean
					("com.ibm.cics.pa.ui.overviewlinkto.selection", isLinkedToSelection);
				}
	
				public ImageDescriptor getImageDescriptor() {
					return com.ibm.cics.eclipse.common.Activator.IMGD_LINK_TO_SELECTION;
				}
			};
			isLinkedToSelection = Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.overviewlinkto.selection", true, null);
			linkToSelectionAction.setChecked(isLinkedToSelection);
		}
	}

	/**
	 * Builds the layout menu in this order: the current layout entry, a separator, predefined
	 * templates sorted by label followed by a separator when there are any, then saved templates
	 * sorted by name. For saved templates "b" and "a" with no predefined ones, the menu is:
	 * current, separator, a, b.
	 */
	protected void fillCategorizedMenu(IMenuManager manager) {
		manager.add(createTemplateAction(reftable, Messages.getString("current.label")));
		manager.add(new Separator());
		List<PredefinedTemplate> results = PredefinedTemplate.getCollectionFor(reftable);
		Collections.sort(results, new Comparator<PredefinedTemplate>() {
			public int compare(PredefinedTemplate o1, PredefinedTemplate o2) {
				return o1.getLabel().compareTo(o2.getLabel());
			}
		});
		if (results.size() > 0) {
			for (PredefinedTemplate template : results) { 
				manager.add(createTemplateAction(reftable, template));
			}
			manager.add(new Separator());
		}
		
		final List<String> templates = new ArrayList<String>();
		templates.addAll(SheetViewPersistenceManager.getInstance(reftable).getTemplates());
		Collections.sort(templates, new Comparator<String>() {
			public int compare(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});
		
		for (String template : templates) {
			manager.add(createTemplateAction(reftable, template));
		}
		manager.update();
	}	
	
	/**
	 * Menu action named after a saved template. Choosing it applies that template by name.
	 */
	private IAction createTemplateAction(final String table_reference, final String templateName) {
		return new Action(templateName) {
			public void run() {
				applyTemplate(table_reference, templateName);
			}
		};
	}
	
	/**
	 * Loads the predefined template into the persistence manager for the current table, then
	 * applies it through its label, which reads back the order and widths just stored.
	 */
	protected void applyTemplate(String table_reference, PredefinedTemplate template) {
		debug.enter("applyTemplate", table_reference, template);
		if (dataProvider != null) {		
			SheetViewPersistenceManager.getInstance(reftable).loadPredefinedTemplate(template, dataProvider.getColumnDefinitions());
			applyTemplate(template.getLabel());
		}
		debug.exit("applyTemplate");
	}

	protected void applyTemplate(String table_reference, final String templateName) {
		debug.enter("applyTemplate", table_reference, templateName);
		if (dataProvider != null) {		
			// Asked first so that a modified layout can be saved before it is replaced.
			checkOverwrite();
			// The current layout entry means the table's default predefined template, or when
			// there is none, the plain default layout with identity order.
			if (templateName.equals(Messages.getString("current.label"))) {
				PredefinedTemplate pdt = PredefinedTemplate.findDefaultTemplate(table_reference);
				if (pdt != null) {
					applyTemplate(table_reference, pdt);
				} else {
					defaultLayout(dataProvider.getColumnDefinitions());
				}
			} else {
				SheetViewPersistenceManager.getInstance(reftable).loadTemplate(templateName, dataProvider.getColumnDefinitions());
				// A saved template can carry filter text, which is pushed into the filter control
				// only when it is not empty.
				String filter = SheetViewPersistenceManager.getInstance(reftable).getTemplateFilter(templateName);
				if (StringUtil.hasContent(filter)) {
					filterControl.forceText(filter);
				}
				applyTemplate(templateName);
			}
		}
		debug.exit("applyTemplate");
	}
	
	/**
	 * Applies whatever order and widths the persistence manager holds for the current definitions,
	 * and records the name as the layout label.
	 */
	public void applyTemplate(String templateName) {
		busyApplyTemplate(templateName, SheetViewPersistenceManager.getInstance(reftable).getColumnOrder(dataProvider.getColumnDefinitions()), SheetViewPersistenceManager.getInstance(reftable).getColumnWidths(dataProvider.getColumnDefinitions()));
	}

	/**
	 * Applies an explicit ordering and widths, then marks the layout label as custom. The marker
	 * text is prepended only once: if the label already contains it, nothing is changed or
	 * reported.
	 */
	public void applyOrdering(int[] columnOrdering, int[] widths) {
		busyApplyTemplate(null, columnOrdering, widths);
		String currentText = getInstanceLayoutLabel(reftable);
		if (currentText.indexOf(Messages.getString("Custom")) == -1) {
			currentText = Messages.getString("Custom") + getInstanceLayoutLabel(reftable);
			setInstanceLayoutLabel(reftable, Messages.getString("Custom") + getInstanceLayoutLabel(reftable));
			ViewHelper.setStatusInformationMessage(this, 
					MessageFormat.format(Messages.getString("Layout.applied"), currentText));
			manageTableContextText();
		}
	}

	/**
	 * Applies a column order and widths under a busy cursor, with redraw off and construction mode
	 * on. A width of -1 hides a column by making it zero-width and neither movable nor resizable;
	 * the copy code relies on that resizable flag to skip hidden columns.
	 */
	private void busyApplyTemplate(final String templateName, final int[] columnOrdering, final int[] widths) {
		debug.enter("busyApplyTemplate");

		BusyIndicator.showWhile(viewer.getTable().getDisplay(), new Runnable() {
			public void run() {
				setConstructionMode(true);
				viewer.getTable().setRedraw(false);
				try  {
					// SWT throws IllegalArgumentException when the order length differs from the
					// column count or is not a permutation. The catch below then reports the
					// error, and the width loop is skipped.
					table1.setColumnOrder(columnOrdering);
					List<String> inTheFilter = new ArrayList<String>();
					// m indexes columns in definition order, not display order, so widths[m]
					// belongs to definition m whatever its position on screen.
					for (int m = 0; m < columnOrdering.length;m++) {
						ColumnDefinition defn = dataProvider.getColumnDefinitions()[m];
						if (widths[m] > -1== true) {
							inTheFilter.add(defn.getLabel(null));
							if (defn.getType().isNumeric()) {
								numericInFilter.add(defn.getLabel(null));
							}
							viewer.getTable().getColumns()[m].setMoveable(true);
							viewer.getTable().getColumns()[m].setResizable(true);
							viewer.getTable().getColumns()[m].setWidth(widths[m]);
						} else {
							viewer.getTable().getColumns()[m].setWidth(0);
							viewer.getTable().getColumns()[m].setMoveable(false);
							viewer.getTable().getColumns()[m].setResizable(false);
						}
					}
					// The filter control is given the visible column labels and the numeric
					// subset, so filters can only name columns that are shown.
					if (filterControl != null) {
						filterControl.initialiseColumns(reftable, inTheFilter, numericInFilter);
					}
					// A null name, as applyOrdering passes, leaves the label and status untouched,
					// because applyOrdering handles the label itself.
					if (StringUtil.hasContent(templateName)) {
						setInstanceLayoutLabel(reftable, templateName);
						ViewHelper.setStatusErrorMessage(SheetView.this, null);
						ViewHelper.setStatusInformationMessage(SheetView.this, 
								MessageFormat.format(Messages.getString("Layout.applied"), templateName)); //$NON-NLS-1$
						manageTableContextText();
					}
				} catch (IllegalArgumentException iaex) {
					ViewHelper.setStatusErrorMessage(SheetView.this, 
							Messages.getString("PAX0108E.ColumnSequence.Error")); //$NON-NLS-1$
					debug.warning("rebuildTable", "name ordering has changed reset to default by doing nothing", iaex); //$NON-NLS-1$ //$NON-NLS-2$
				} finally {
					// Redraw and the delayed construction-mode clear are restored even when the
					// order was rejected.
					viewer.getTable().setRedraw(true);
					setConstructionMode(false);
				}
			}
		});
		debug.exit("busyApplyTemplate");
	}

	/**
	 * Menu action for a predefined template. It applies the template to the view's reftable as it
	 * is when the item is chosen.
	 */
	private IAction createTemplateAction(final String table_reference, final PredefinedTemplate template) {
		return new Action(template.getLabel()) {
			public void run() {
				applyTemplate(reftable, template);
			}
		};
	}

	/**
	 * Hides the given view through a job that posts hideView to the display thread, so the hide
	 * happens after the current init, createPartControl or notification has returned.
	 */
	private void closeMeAgain(final SheetView view) {
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
		}
		Job job = new Job(Messages.getString("Resource.status.disconnected")){ //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						getViewSite().getPage().hideView(view);
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	/**
	 * Creates the context and layout description controls and below them a
	 * virtual, multi selection TableViewer with a border and full row
	 * selection, then the actions, menus and toolbar of the view.
	 * 
	 * @see SWT
	 * @see TableViewer
	 */
	public void createPartControl(Composite parent) {
		// A single-column grid with no vertical margin or spacing stacks the description row
		// directly on the table.
		c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginHeight = 0;
		gridLayout.verticalSpacing = 0;

		c.setLayout(gridLayout);

		// The three-column row holds the context text, the layout title and the layout hyperlink,
		// in that order.
		hyperlinkComposite = makeContextandLayoutDescriptionComposite(c);
		
		contextDescriptionFormText = makeContextDescriptionFormText(hyperlinkComposite);

		layoutTitleFormText = makeLayoutDescriptionFormText(hyperlinkComposite);

		layoutNameHyperlink = makeLayoutDescriptonHyperlink(hyperlinkComposite);
		// All three start empty. manageTableContextText fills them and shows or hides them later.
		contextDescriptionFormText.setText("", false, false);
		layoutTitleFormText.setText("", false, false);
		layoutNameHyperlink.setText("");
		
		// SWT.VIRTUAL creates table items only as they are needed, and adaptPresentation sets how
		// many items exist.
		viewer = new TableViewer(c, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER | SWT.VIRTUAL);
		table1 = viewer.getTable();
		table1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Only a view given a provider in init reaches this with one. A remote provider without a
		// connection manager or a manifest closes the view and returns before the content
		// provider, actions and listeners exist.
		if (dataProvider instanceof RemoteEditorInput) {
			manifestRecord = ((RemoteEditorInput)dataProvider).getManifestRecord();
			if (ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager() == null 
					|| manifestRecord == null) {
				closeMeAgain(this);
				return;
			}
			viewDefinition  = ((RemoteEditorInput)dataProvider).getViewDefinition();
			reftable = manifestRecord.getAlias();
			// A layout carried by the view definition is loaded and named before any data is
			// shown, so the first rebuild uses it.
			if (viewDefinition != null && viewDefinition.getLayout() != null) {
				SheetViewPersistenceManager.getInstance(reftable).loadPredefinedTemplate(viewDefinition.getLayout(), dataProvider.getColumnDefinitions());
				setInstanceLayoutLabel(reftable, viewDefinition.getLayout().getLabel());
			}
		}
		
		// The content provider is installed before the actions, which read dataProvider to set
		// their initial enablement.
		viewer.setContentProvider(new SheetViewContentProvider(this));

		makeActions(getViewSite().getWorkbenchWindow());
		fillMenu(getViewSite().getActionBars());
		setFocus();
		// An unpopulated provider is not set as input yet. A later refresh supplies the data.
		if (dataProvider != null && dataProvider.isPopulated()) {
			viewer.setInput(dataProvider);
		}

		table1.addListener (SWT.KeyUp, new Listener () {
			public void handleEvent (Event e) {
				// With Ctrl held, SWT reports the control characters for A and C as 1 and 3.
				if ((e.stateMask & SWT.CTRL) != 0) {
					switch (e.character) {
					// Ctrl+A and Ctrl+C
					case 1: selectAll(); break;
					case 3: doCopy(); break;
					}
				} 
			}
		});
		
		// CSV data is shared between views, so its use count goes up here and down in dispose.
		// Every other case, including a view with no provider yet, gets a scroll limit manager for
		// paging remote rows.
		if (getDataProvider() != null && csvData()) { 
			getDataProvider().incrementUseCount();
		} else {
			scrollLimitManager = new ScrollLimitManager(c, Messages.getString("Records"), this) { //$NON-NLS-1$
				
				@Override
				public void scrollLimitReached(Command command) {
					// The root composite is laid out again so the scroll limit composite gets room
					// beside the table when it appears.
					super.scrollLimitReached(command);
					c.layout(new Control[]{table1, scrollLimitManager.scrollLimitComposite});
				}
				
				public void dispose() {
					// Skipped once the view is disposed, since the composite being laid out may
					// already be gone.
					if (!disposed)  {
						super.dispose();
						c.layout(new Control[]{table1});
					}
				};
			}; 
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getTable(), getHelpContextId());
		// The selection provider wraps the table and is published to the site, so other parts see
		// the selected rows.
		selectionProvider = new SheetViewSelectionProvider(this, table1);
		getSite().setSelectionProvider(selectionProvider);
		// A resource listener is registered only when a CSV file is already known at this point.
		if (dataProvider != null && currentCSVFile != null) {
			resourceListener = new PAResourceChangeListener(this, currentCSVFile.getRealPath());
			ResourcesPlugin.getWorkspace().
				addResourceChangeListener(resourceListener);
		}
		// Connection and table notifications from the tracker arrive through disconnected and
		// tableSelected until dispose removes this listener.
		PAContextTracker.getInstance().addPAContextListenerListener(this);
	}

	private Composite makeContextandLayoutDescriptionComposite(
			Composite c1) {
		Composite contextAndhyperlinkComposite = new Composite(c1, SWT.NONE);
		// Three columns, one for each control placed in the row by createPartControl.
		GridLayout hyperlinkGridLayout = new GridLayout(3, false);
		hyperlinkGridLayout.marginHeight = 0;
		hyperlinkGridLayout.verticalSpacing = 0;
		contextAndhyperlinkComposite.setLayout(hyperlinkGridLayout);
		return contextAndhyperlinkComposite;
	}

	private FormText makeContextDescriptionFormText(Composite c1) {
		FormText contextFormText = new FormText(c1,SWT.LEFT);
		contextFormText.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, false));
		return contextFormText;
	}
		
	private FormText makeLayoutDescriptionFormText(Composite c1) {
		FormText LayoutTitleFormText = new FormText(c1,SWT.LEFT);
		LayoutTitleFormText.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, false));
		return LayoutTitleFormText;
	}

	/**
	 * Clicking the layout name opens the template chooser. Its result is either a
	 * PredefinedTemplate or a saved template name, and each goes to the matching applyTemplate
	 * overload.
	 */
	private Hyperlink makeLayoutDescriptonHyperlink(Composite c1) {
		Hyperlink link = new Hyperlink(c1, SWT.WRAP);
		link.setLayoutData(
				new GridData(SWT.BEGINNING, SWT.FILL, true, false));
		link.setToolTipText(Messages.getString("SelectTemplateDialog_description")); //$NON-NLS-1$
		link.setForeground(link.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		link.setUnderlined(true);
		link.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				SelectTemplateDialog dialog = new SelectTemplateDialog(SheetView.this, reftable);
				if (dialog.open() == Window.OK) {
					if (dialog.getTemplateName() != null) {
						if (dialog.getTemplateName() instanceof PredefinedTemplate) {
							applyTemplate(reftable,(PredefinedTemplate)dialog.getTemplateName());
						} else {
							applyTemplate(reftable,(String)dialog.getTemplateName());
						}
					}
				}
			}
		});
		// Screen readers get the same description as the tooltip, since the link text shows only
		// the layout name.
		link.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = Messages.getString("SelectTemplateDialog_description"); //$NON-NLS-1$
			}			
		});
		return link;
	}

	/**
	 * Fills the view menu drop down, the context menu of the table, which
	 * offers a copy item, and the tool bar of the view.
	 * @param actionBars 
	 * @see IActionBars
	 */
	protected void fillMenu(IActionBars actionBars) {
//		building a default drop down menu
		IMenuManager menu = actionBars.getMenuManager();

		// Filled now and again each time the menu shows, because the reset columns item depends on
		// the current layout label.
		fillViewMenuDropdown(menu);

		menu.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillViewMenuDropdown(manager);
			}
		});

//		building a context menu for the view
		MenuManager menuManager = new MenuManager();

		// Named insertion point for menu contributions registered against this context menu.
		menuManager.add(new GroupMarker("find.ext")); //$NON-NLS-1$

		Menu popUpMenu = menuManager.createContextMenu(viewer.getControl());
		// Copy is added directly to the SWT menu rather than through the menu manager.
		MenuItem copyItem = new MenuItem(popUpMenu, SWT.PUSH);
		copyItem.setText(Messages.getString("Copy")); //$NON-NLS-1$
		copyItem.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				doCopy();
			}
		});

		table1.setMenu(popUpMenu);

		// The context menu id differs between the selection-following view and secondary-id views,
		// so contributions can target either one.
		getViewSite().registerContextMenu(
				getViewSite().getSecondaryId()==null ? "com.ibm.cics.pa.ui.sheeteditor" : "com.ibm.cics.pa.ui.sheeteditor_multi", menuManager, viewer); //$NON-NLS-1$ //$NON-NLS-2$

//		building a tool bar
		populateToolbar(actionBars);
		actionBars.updateActionBars();
	}

	/**
	 * Rebuilds the toolbar: a layout group, then a sort group holding the link toggle when it
	 * exists, column customisation and clear sort, then a new filter control on the same toolbar
	 * manager.
	 */
	private void populateToolbar(IActionBars actionBars) {
		/**
		 * clear out any action items that are already loaded into the local
		 * ToolBar before the layout and sort groups are added again.
		 */
		if (actionBars.getToolBarManager().getItems().length > 0) {
			actionBars.getToolBarManager().removeAll();
		}
		Separator layoutActionsGroup = new Separator("layoutContributions");
		actionBars.getToolBarManager().add(layoutActionsGroup);

		Separator sortActionsGroup = new Separator("sortContributions");
		actionBars.getToolBarManager().add(sortActionsGroup);

		if (linkToSelectionAction != null) {
			actionBars.getToolBarManager().
				appendToGroup("sortContributions", linkToSelectionAction);
		} 
		
		actionBars.getToolBarManager().
			appendToGroup("sortContributions", customizeColumnsActions);
		
		actionBars.getToolBarManager().
			appendToGroup("sortContributions", clearSortAction);

		filterControl = new FilterContributionControl(this, actionBars
				.getToolBarManager());
	}

	void fillViewMenuDropdown(IMenuManager manager) {
		// The manager is emptied first because this runs on each showing and would otherwise add
		// duplicates.
		manager.removeAll();
		
		manager.add(clearSortAction);

		manager.add(new Separator()); 

		String currentText = getInstanceLayoutLabel(reftable);
		// Reset columns is offered only while the layout label carries the custom marker text,
		// that is, after the user changed a named layout.
		if (currentText.indexOf(Messages.getString("Custom")) > -1) {
			manager.add(resetColumnsAction);
		}
		manager.add(resetWidthsAction);
		manager.add(customizeColumnsActions);
		
		manager.add(new Separator());

		manager.add(saveAsTemplateAction);
		manager.add(templateMenu);
		
		manager.add(new Separator());
		
		manager.add(importLayoutAction);
		manager.add(exportLayoutAction);
		
		manager.update();
	}

	/**
	 * Cancels any running command, removes the listeners of the view, disposes
	 * the table and releases the use of the data provider, resetting its
	 * ordering if this view sorted CSV data.
	 * 
	 * @see org.eclipse.swt.widgets.Widget#dispose()
	 */
	public void dispose() {
		// Set first so that code which checks disposed skips widget work during the steps below.
		disposed  = true;
		if (currentEngine != null) {
			currentEngine.cancel();
		}
		if (scrollLimitManager != null) {
			scrollLimitManager.dispose();
		}
		PAContextTracker.getInstance().removePAContextListenerListener(this);
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}
		// Only the view without a secondary id registered these listeners in init, so only it
		// removes them.
		if (getViewSite().getSecondaryId() == null) {
			getViewSite().getPage().removePostSelectionListener("com.ibm.cics.pa.ui.overview", overviewListener);
			getViewSite().getPage().removePostSelectionListener("org.eclipse.ui.navigator.ProjectExplorer", explorerListener);
			Activator.getDefault().getPluginInstancePreferences().removePreferenceChangeListener(preferenceListener);
		}
		arrItems.clear();

		if (table1 != null) {
			table1.dispose();
		}
		if (getDataProvider() != null) {
			// Sorting CSV data changes the ordering of the shared provider, so a view that sorted
			// it resets the order before releasing its use.
			if (beenSorted && csvData()) {
				getDataProvider().resetOrdering();
			}
			getDataProvider().decrementUseCount();
		}
		dataProvider = null;
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null && 
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
			// When another part is active, it is activated so focus does not remain with the
			// closing view.
			IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
			// hand the focus to the active part rather than leaving it on this view
			if (part != null && part != this)
				getSite().getPage().activate(part);
		}
		super.dispose();
	}

	public void doCopy() {
		// Builds two copies of the header and selected rows: comma-separated for a temporary CSV
		// file, tab-separated for the text clipboard. With visible columns A and B and one
		// selected row of 1 and 2, the results are "A,B\n1,2" and "A\tB\n1\t2".
		Clipboard clipboard = new Clipboard(viewer.getTable().getDisplay());
		StringBuffer buffer1 = new StringBuffer();
		StringBuffer buffer2 = new StringBuffer();
		
		TextTransfer textTransfer = TextTransfer.getInstance();
		FileTransfer fileTransfer = FileTransfer.getInstance();
		
		interpretHeadersForTransfer(',', buffer1, '\t', buffer2);
		for (Object [] row : getSelectedRows()) {
			buffer1.append('\n');
			buffer2.append('\n');
			interpretRowForTransfer(row, ',', buffer1, '\t', buffer2);
		}
		// the rows are also offered as a temporary CSV file
		try {
			// The temporary file name starts with the manifest description, with slashes replaced
			// by dashes, followed by a space. Without a manifest a fixed message is used.
			String prefix = getManifestRecord() != null ? getManifestRecord().getDescription().replace('/', '-') + ' ': Messages.getString("Temporary.name");
			File file = File.createTempFile(prefix, ".csv");
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(buffer1.toString().getBytes());
			fos.close();
			// The clipboard offers both flavours at once: the tab text for pasting into text
			// fields and the CSV file path for pasting as a file.
			clipboard.setContents(new Object[] { buffer2.toString() , new String [] { file.getAbsolutePath()} },
					new Transfer[] { textTransfer, fileTransfer});
			// The temporary file stays until the JVM exits, so a pasted file reference remains
			// valid during the session.
			file.deleteOnExit();
			clipboard.dispose();
		} catch (IOException e) {
			debug.error("doCopy", e); 
		}
	}

	/**
	 * Returns the resource input associated with this part. The resource input
	 * is the data provider from which the table viewer derives its content and
	 * available object values
	 * 
	 * @return Returns the resource object that is the overriding data provider
	 *         for the table viewer.
	 * @see GenericDataProvider
	 */
	public GenericDataProvider getDataProvider() {
		return dataProvider;
	}

	protected String getHelpContextId() { 
		return "com.ibm.cics.pa.ui.sheeteditor";  
	}

	/**
	 * @return Returns the selected rows.
	 * @see TableViewer#getSelection()
	 * @see StructuredSelection
	 */
	public Object[][] getSelectedRows() {
		// The viewer's selection elements are the row arrays themselves, so they are collected as
		// Object[] rows.
		List<Object[]> aRows = new ArrayList<Object[]>();

		if (viewer != null && viewer.getTable() != null) {
			for (@SuppressWarnings("unchecked")
			Iterator<Object []> elements = ((StructuredSelection) viewer
					.getSelection()).iterator(); elements.hasNext();) {
				Object[] row = elements.next();
				aRows.add(row);
			}
		}

		// A mismatch with the table's own selection count is only logged. The rows from the viewer
		// are returned either way.
		if (aRows.size() != viewer.getTable().getSelectionCount()) {
			debug.warning("getSelectedRows", "rows do not match item selection count"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return aRows.toArray(new Object[aRows.size()][]);
	}

	/**
	 * Invoked when a column header is selected to sort the table. The sort
	 * direction cycles through the column's first direction, the opposite
	 * direction and no sort. Remote data is sorted by a new query, local data
	 * is sorted in place and the previous selection is restored.
	 * @param defn The definition of the column being sorted, null to clear
	 *            the sort.
	 * @param index integer index of the column being selected
	 * @param currentColumn TableColumn value 
	 */
	
	protected void doTableSort(final ColumnDefinition defn,
			int index, final TableColumn currentColumn) {
		// Returns when there is no data or at most one row, since ordering cannot change in that
		// case.
		if (dataProvider == null || dataProvider.getData() == null 
				|| dataProvider.getData().length <= 1)
			return;
	
		// The selection is captured as row arrays before anything changes, so it can be mapped to
		// the re-sorted items afterwards.
		Object oldSelect[][] = getSelectedRows();
		
		if (scrollLimitManager != null) {
			scrollLimitManager.dispose();
		}
		
		TableColumn sortColumn = table1.getSortColumn();
		
		dir = table1.getSortDirection();

		this.index = index;
		if (defn == null){
			dir = SWT.NONE;
		} else if (sortColumn == currentColumn) {
			if (defn.getType().isNumeric()) {
				dir = dir == SWT.DOWN ? SWT.UP : dir == SWT.UP ? SWT.NONE : SWT.DOWN;
			} else {
				dir = dir == SWT.UP ? SWT.DOWN : dir == SWT.DOWN ? SWT.NONE : SWT.UP;
			}
		} else {
			table1.setSortColumn(currentColumn);
			sortColumnDefinition = defn;
			dir = defn.getType().isNumeric() ? SWT.DOWN : SWT.UP;
		}
		
		beenSorted = true;
		// Kept for adaptPresentation, which restores it against remote rows fetched again.
		savedSelection = selectionProvider.getSelection();
		clearSortAction.setEnabled(dir != SWT.NONE);
		table1.setSortDirection(dir);
		// With no direction the column indicator and the remembered definition are dropped, so the
		// next click on that column counts as a new column.
		if (dir == SWT.NONE) {
			table1.setSortColumn(null);
			sortColumnDefinition = null;
		}
		if (dataProvider.isRemote()) {
			// Remote data is sorted by a new query that also keeps the current filter elements,
			// and refresh swaps in the result.
			RemoteEditorInput result = (RemoteEditorInput) dataProvider.sort(this, defn, dir, index, filters);
			refresh(result, false);
		} else {
			viewer.setInput(dataProvider);
			table1.setSortDirection(dir);
			TableItem [] items = getViewer().getTable().getItems();
			// Row arrays use identity equality as map keys, so each old selected row finds the
			// item now showing that same array. Items and data rows are paired by position.
			for (int i = 0; i <  items.length; i++) {
				arrItems.put(dataProvider.getData()[i], items[i]);
			}
			// re-establish the previous selection against the re-sorted items
			TableItem [] originalItems = new TableItem[oldSelect.length];
			for (int i = 0; i < oldSelect.length; i++) {
				originalItems[i] = arrItems.get(oldSelect[i]);
			}
			viewer.getTable().setSelection(originalItems);
		}
		// Remembered so that adaptPresentation can put the indicator back after a rebuild.
		sortDirection = dir;
		table1.setRedraw(true);
		viewer.refresh();
	}


	/**
	 * This method returns the TableViewer associated with the current instance of
	 * the SheetView.
	 * 
	 * @return the viewer that is currently associated with this component.
	 */
	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * Initialises the view from its site. A secondary id names the data
	 * provider to show; without one the view follows the overview and project
	 * explorer selections.
	 */
	public void init(IViewSite site) throws PartInitException {
		// With a secondary id, the view is bound to the provider that id names and closes itself
		// when the provider is missing or is remote without a manifest. Without one, it registers
		// the selection and preference listeners instead. Exceptions while resolving are only
		// logged, and the view stays open.
		super.init(site);
		if (dataProvider == null && site.getSecondaryId() != null) {
			// This id opens the view without looking up a provider.
			if ("QuickSheet999".equals(site.getSecondaryId())) //$NON-NLS-1$
				return;
			try {
				dataProvider = ChartingFile.getReference(site.getSecondaryId());

				if (dataProvider != null && (!(dataProvider instanceof RemoteEditorInput) || ((RemoteEditorInput)dataProvider).getManifestRecord() != null)){
					return;
				}
				closeMeAgain(this);
			} catch (Exception e) {
				debug.error("init", e); 
			}
		} else if (site.getSecondaryId() == null) {
			ISelectionService selectionService = getSite()
					.getWorkbenchWindow().getSelectionService();
			selectionService.addPostSelectionListener("com.ibm.cics.pa.ui.overview", overviewListener);
			selectionService.addPostSelectionListener(ProjectExplorer.VIEW_ID, explorerListener);
			Activator.getDefault().getPluginInstancePreferences().addPreferenceChangeListener(preferenceListener);
			// When the explorer or the overview is activated, its current selection is replayed
			// into the matching listener. LastSelection then drops it if nothing changed.
			getSite().getPage().addPartListener(new IPartListener(){
				public void partOpened(IWorkbenchPart part) {}
				public void partDeactivated(IWorkbenchPart part) {}
				public void partClosed(IWorkbenchPart part) {}
				public void partBroughtToTop(IWorkbenchPart part) {}
				public void partActivated(IWorkbenchPart part) {
					if (part instanceof CommonNavigator) {
						ISelection selection = ((CommonNavigator)part).getCommonViewer().getSelection();
						if (selection != null) {
							explorerListener.selectionChanged(part, selection);
						}
					} else if (part instanceof Overview) {
						ISelection selection = ((Overview)part).getSelection();
						if (selection != null) {
							overviewListener.selectionChanged(part, selection);
						}
					}
				}
			});
		} 
	}

	/**
	 * Rebuilds every column from the provider's definitions and the persisted layout, attaches
	 * label, sort and resize/move listeners to each column, applies the column order, and enables
	 * the layout actions.
	 */
	private void rebuildTable() {
		debug.enter("rebuildTable"); 
		removeTableEntries();
		// Without a manifest the title image is chosen from the root data key: application
		// performance summary, performance summary, or a plain table.
		if (getManifestRecord() == null) {
			DataKeyElement dk = dataProvider.getRootTreeElement().getDataKey();
			setTitleImage(dk.isAppPerformanceSummary() ? Activator.getDefault().getImage("anal_history") : dk.isPerformanceSummary() ? Activator.getDefault().getImage(Activator.IMGD_TRAN) : Activator.getDefault().getImage("table")); 
		} else {
			setTitleImage(getManifestRecord().getImage());
			setPartName(getManifestRecord().getDescription());
		}
			
		for (TableColumn column : table1.getColumns()) {
			column.dispose();
		}
		
		final ColumnDefinition[] defns = dataProvider.getColumnDefinitions();

		// The layout comes from the view definition, or else from the predefined template named by
		// the current label. Failing that, when the stored order no longer matches the column
		// count, a named saved template is reloaded, or clearOut resets to identity order. For
		// example, 5 definitions with a stored order of 4 and no label give [0,1,2,3,4].
		int[] columnOrder = SheetViewPersistenceManager.getInstance(reftable).getColumnOrder(defns);
		/**
		 * if there is a view definition its layout is applied, otherwise the
		 * predefined template matching the last applied layout label, if any.
		 */
		PredefinedTemplate pdt = viewDefinition != null ? viewDefinition.getLayout() : PredefinedTemplate.getByLabel(reftable, getInstanceLayoutLabel(reftable));
		if (pdt != null) {
			SheetViewPersistenceManager.getInstance(reftable).loadPredefinedTemplate(pdt, defns);
			columnOrder = SheetViewPersistenceManager.getInstance(reftable).getColumnOrder(defns);
		} else if (columnOrder.length != defns.length) {
			String lab = getInstanceLayoutLabel(reftable);
			if (StringUtil.hasContent(lab) && columnOrder.length > 0){
				SheetViewPersistenceManager.getInstance(reftable).loadTemplate(lab, defns);
				columnOrder = SheetViewPersistenceManager.getInstance(reftable).getColumnOrder(defns);
			} else {
				columnOrder = clearOut(defns); //there has been a change to the underlying data resources meaning that the current
//				table layout will not work
			}
				
		}
		viewer.setColumnProperties(dataProvider.getHeaders());
		int [] widths = SheetViewPersistenceManager.getInstance(reftable).getColumnWidths(defns);
		List<String> inTheFilter = new ArrayList<String>();
		// A fresh list is used because the visible numeric columns are worked out again below.
		numericInFilter = new ArrayList<String>();
		for (int index = 0; index < defns.length; ++index) {
			// The loop index is copied into final locals so the label and sort listeners keep
			// their own column's index.
			final int realIndex = index;
			final int increment = realIndex;
			final ColumnDefinition defn = defns[index];
			// A column with no stored width counts as -1, that is, hidden.
			int width = widths.length > index ? widths[index]: -1;
			
			TableViewerColumn tableViewerColumn = new TableViewerColumn(viewer, defns[index].getType().isNumeric() ? SWT.RIGHT : SWT.LEFT);
			
			tableViewerColumn.getColumn().setText(dataProvider.getHeaders()[index]);
			tableViewerColumn.getColumn().setToolTipText(defn.getTooltip(reftable));
			if (width > -1 == true) {
				inTheFilter.add(defn.getLabel(reftable));
				if (defns[index].getType().isNumeric()) {
					numericInFilter.add(defn.getLabel(reftable));
				}
				tableViewerColumn.getColumn().setMoveable(true);
				tableViewerColumn.getColumn().setResizable(true);
				tableViewerColumn.getColumn().setWidth(width);
			} else {
				tableViewerColumn.getColumn().setWidth(0);
				tableViewerColumn.getColumn().setMoveable(false);
				tableViewerColumn.getColumn().setResizable(false);
			}
			tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					// Rows shorter than the column index show an empty cell rather than failing.
					if (element != null && ((Object[])element).length > increment){		 
						return DataTypeUtilities.getAsString(((Object[])element)[increment], defn);
					}
					return "";
				}
			});
			// Columns of unknown definition get no sort listener, so clicking their header does
			// nothing.
			if (defns[index] != ColumnDefinition.UNKNOWN) {
				tableViewerColumn.getColumn().addListener(SWT.Selection,
						new Listener() {
							public void handleEvent(Event e) {
								doTableSort(defn, realIndex, (TableColumn) e.widget);
							}
						});
			}
			
			tableViewerColumn.getColumn().addControlListener(new ControlListener() {
				public void controlResized(ControlEvent e) {
					// Resizes and moves caused by building or by a pending save are ignored. A
					// move is saved only when the on-screen order differs from the persisted one.
					if (inConstructionMode || awaitingColumnUpdate)
						return;
					orderUpdate(reftable, defns);
				}

				public void controlMoved(ControlEvent e) {
					if (inConstructionMode || awaitingColumnUpdate)
						return;
					if (!Arrays.equals(viewer.getTable().getColumnOrder(), SheetViewPersistenceManager.getInstance(reftable).getColumnOrder(defns))) { 
						orderUpdate(reftable, defns);
					}
				}
			});
			
			
		}
		try {
			// The order actually applied is written back, so the persisted order matches the
			// table. An invalid order leaves the creation order and reports an error.
			table1.setColumnOrder(columnOrder);
			SheetViewPersistenceManager.getInstance(reftable).setColumnOrder(viewer.getTable().getColumnOrder(), defns);
			ViewHelper.setStatusErrorMessage(this, null);
			ViewHelper.setStatusInformationMessage(this, 
					MessageFormat.format(Messages.getString("Layout.applied"), getInstanceLayoutLabel(reftable))); //$NON-NLS-1$
		} catch (IllegalArgumentException iaex) {
			ViewHelper.setStatusErrorMessage(this, 
					Messages.getString("PAX0108E.ColumnSequence.Error")); //$NON-NLS-1$
			debug.warning("rebuildTable", "name ordering has changed reset to default by doing nothing", iaex); //$NON-NLS-1$ //$NON-NLS-2$
		}		
		table1.setHeaderVisible(true);
		table1.setLinesVisible(true);
		customizeColumnsActions.setEnabled(true);
		resetWidthsAction.setEnabled(true);
		resetColumnsAction.setEnabled(true);
		saveAsTemplateAction.setEnabled(true);
		if (filterControl != null) {
			filterControl.initialiseColumns(reftable, inTheFilter, numericInFilter);
		}
		importLayoutAction.setEnabled(true);
		exportLayoutAction.setEnabled(true);
	}

	/**
	 * Debounces layout saves: the first column change sets awaitingColumnUpdate and schedules a
	 * job 3.5 s later, and changes before it runs are dropped. The job then stores the combined
	 * order and widths for reftable on the display thread and marks the layout label custom once,
	 * so dragging a column edge saves only one time.
	 */
	void orderUpdate(final String table, final ColumnDefinition[] defns) {
		if (!awaitingColumnUpdate) {
			awaitingColumnUpdate = true;
			Job updateJob = new Job(Messages.getString("Background_job")) {
				protected IStatus run(IProgressMonitor monitor) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							SheetViewPersistenceManager.getInstance(reftable).setCombinedColumnOrder(getColumnOrder(), getColumnWidths(), defns);
							String currentText = getInstanceLayoutLabel(reftable);
							awaitingColumnUpdate = false;
							debug.event("orderUpdate", "column ordering updated");
							if (currentText.indexOf(Messages.getString("Custom")) == -1) {
								currentText = Messages.getString("Custom") + getInstanceLayoutLabel(reftable);
								setInstanceLayoutLabel(reftable, Messages.getString("Custom") + getInstanceLayoutLabel(reftable));
								ViewHelper.setStatusInformationMessage(SheetView.this, 
										MessageFormat.format(Messages.getString("Layout.applied"), currentText));
								manageTableContextText();
							}
						}});
					return Status.OK_STATUS;
				}
			};
			updateJob.setPriority(Job.SHORT);
			updateJob.schedule(3500);
		}
	}
	
	private boolean adaptationRequired() {
		// The selection-following view rebuilds when there is no last selection, or when that
		// selection changed part or manifest or was forced. The flag is cleared so later
		// presentations of the same selection keep the columns. Any view rebuilds when it has no
		// columns yet.
		if (getViewSite().getSecondaryId() == null && (theLastSelection == null 
				|| (theLastSelection.possibleTableColumnChange() || theLastSelection.resynchTable))){ 
			if (theLastSelection != null ) {
				theLastSelection.resynchTable = false;
			}
			return true;
		} 
		if (table1.getColumnCount() == 0){
			return true;
		}
		return false;
	}

	/**
	 * Walks the columns in display order, building a comma-separated list of each column's data
	 * name and of widths for columns whose layout data is ColumnPixelData.
	 */
	protected void saveColumns() {
		debug.enter("saveColumns"); 
		final String LAYOUT_DATA = "org.eclipse.jface.LAYOUT_DATA";
		TableColumn[] columns = viewer.getTable().getColumns();
		
		int [] columnOrder = viewer.getTable().getColumnOrder();
		
		StringBuffer namesPrefValue = new StringBuffer();
		StringBuilder widthsPrefValue = new StringBuilder();
		for (int i = 0; i < columns.length; i++) {
			String name = (String) columns[columnOrder[i]].getData();
			namesPrefValue.append(name);
			ColumnLayoutData columnLayoutData = (ColumnLayoutData) columns[columnOrder[i]].getData(LAYOUT_DATA);
			if (columnLayoutData instanceof ColumnPixelData) {
				widthsPrefValue.append(columns[columnOrder[i]].getWidth());
			}
			if (i != columns.length - 1) {
				namesPrefValue.append(",");
				widthsPrefValue.append(",");
			}
		}
		debug.exit("saveColumns"); 
	}

	/**
	 * Appends one row in display order, skipping columns that are not resizable, which is how
	 * hidden columns are marked. A separator goes before every value except the first, and both
	 * buffers receive the same CSV-formatted value.
	 */
	private void interpretRowForTransfer(Object[] row, char c1,
			StringBuffer buffer1, char c2, StringBuffer buffer2) {
		debug.enter("interpretRowForTransfer"); 
		TableColumn[] columns = viewer.getTable().getColumns();
		int [] columnOrder = viewer.getTable().getColumnOrder();
		boolean started = false;
		for (int i = 0; i < columns.length; i++) {
			if (columns[columnOrder[i]].getResizable()) {
				if (started) {
					buffer1.append(c1);
					buffer2.append(c2);
				}
				started = true;
				String result = DataTypeUtilities.getAsCSVString(row[columnOrder[i]]);
				buffer1.append(result);
				buffer2.append(result);
			}
		}
		debug.exit("interpretRowForTransfer"); 
	}

	/**
	 * Writes the header line the same way as rows are written, using each visible definition's
	 * column reference rather than the displayed header.
	 */
	private void interpretHeadersForTransfer(char c1, StringBuffer buffer1,
			char c2, StringBuffer buffer2) {
		debug.enter("interpretHeadersForTransfer"); 
		TableColumn[] columns = viewer.getTable().getColumns();
		int [] columnOrder = viewer.getTable().getColumnOrder();
		boolean started = false;
		for (int i = 0; i < columns.length; i++) {
			if (columns[columnOrder[i]].getResizable()) {
				if (started) {
					buffer1.append(c1);
					buffer2.append(c2);
				}
				started = true;
				ColumnDefinition defn = dataProvider.getColumnDefinitions()[columnOrder[i]];
				String name = defn.getColumnRef();
				buffer1.append(name);
				buffer2.append(name);
			}
		}
		debug.exit("interpretHeadersForTransfer"); 
	}

	public void removeAll() {
		// Only secondary-id views release the use count here.
		if (getDataProvider() != null && getViewSite().getSecondaryId() != null){
			getDataProvider().decrementUseCount();
		}
		dataProvider = null;
		getViewer().setInput(dataProvider);
		// Clearing the last selection makes the next selection count as new and forces a column
		// rebuild.
		theLastSelection  = null;
		removeTableEntries();
		setPartName(Messages.getString("IntervalTracker.noContext")); //$NON-NLS-1$
		setContentDescription(Messages.getString("IntervalTracker.noContext"));//$NON-NLS-1$
		layoutNameHyperlink.setVisible(false);
		layoutTitleFormText.setVisible(false);
		setTitleImage(
				Activator.getDefault().getImage("table_d"));
	}

	void removeTableEntries() {
		if (viewer != null && !viewer.getTable().isDisposed()) {
			viewer.getTable().removeAll();
			viewer.refresh();
		}
	}

	public DateCaveat getDateRangeCovered() {
		// Requires at least one selected item. When all rows are selected, the first and last data
		// rows are used instead of the selected items. The dates are swapped if needed so that
		// before is not after the end.
		TableItem start = table1.getSelection()[0];
		TableItem end = table1.getSelection()[table1.getSelection().length - 1];
		DataKeyElement element1 = DataKeyElement.createDataKey(getDataProvider(), 
		allSelected()? getDataProvider().getData()[0] : (Object[]) start.getData());
		DataKeyElement element2 = DataKeyElement.createDataKey(getDataProvider(), 
		allSelected()? getDataProvider().getData()[getDataProvider().getData().length - 1] : (Object[]) end.getData());
		Date before = element1.getACombinedDateReference();
		Date after = element2.getACombinedDateReference();
		
		if (after.compareTo(before) < 0) {
			Date temp = after;
			after = before;
			before = temp;
		}
		return DateCaveat.createRangeDateCaveat(before,after);
	}

	protected boolean alreadyRefreshing;

	/**
	 * Swaps in a remote result and updates the table and status. A secondary-id view releases its
	 * use of a different old provider. Interim refreshes update only the status line.
	 */
	public void refresh(final RemoteEditorInput newdataProvider, boolean isInterimRefresh) {
		if (getDataProvider() != null && getViewSite().getSecondaryId() != null &&
				getDataProvider() != newdataProvider) {
			getDataProvider().decrementUseCount();
		}
		dataProvider = newdataProvider;
		if (dataProvider != null) {
			// alreadyRefreshing stops a nested call from setting the input again while one update
			// is in progress.
			if (!isInterimRefresh && !alreadyRefreshing) {
				alreadyRefreshing = true;
				final boolean isInitial = dataProvider.getData(null) == null || dataProvider.getData(null).length == 0;
				// The table is redrawn only when the query has finished or fewer than 1000 rows
				// have arrived. Larger running results update only the status.
				if (!newdataProvider.isRunning() || newdataProvider.getData(null) != null && newdataProvider.getData(null).length < 1000) {
					// syncExec blocks the calling thread until the display thread has set the
					// input, so the later status reflects the new provider.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							if (getViewer().getContentProvider() != null) {
								getViewer().setInput(newdataProvider);
								// Having no rows before the update marks the first result, which
								// also activates this view.
								if (isInitial) {
									getSite().getPage().activate(SheetView.this);
								} 
								setContentDescription(newdataProvider.getAbridgedReference());
							}
						}
					});
				}
				alreadyRefreshing = false;
			}
			// The status shows the initial tab followed by rows collected against total rows, with
			// 0 collected when no data exists yet.
			Display.getDefault().syncExec( new Runnable() {
				public void run() {
					ViewHelper.setStatusInformationMessage(SheetView.this, 
							newdataProvider.getInitialTab() + ' ' + MessageFormat.format(Messages.getString("Results.CollectedOf"),
									newdataProvider.getData(null) != null ? newdataProvider.getData(null).length : 0,
									newdataProvider.getTotalRows()));
					setPartName(newdataProvider.getTabName());
				}});
		}
	}

	public void abort() {
		filterControl.revalidate();
	}

	/**
	 * Reports a progress total with 0 rows collected, both on the active part and on this view.
	 */
	public void receiveNotification(final int currentTotal) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (getViewer().getContentProvider() != null) {
					ViewHelper.setStatusInformationMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart(), 
							MessageFormat.format(Messages.getString("Results.CollectedOf"),0, currentTotal));
					ViewHelper.setStatusInformationMessage(SheetView.this, 
							MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, currentTotal));
				}
			}});
	}

	public void upDateCommand(Command engine) {
		this.currentEngine  = engine;
	}

	public Command getCurrentCommand() {
		return currentEngine;
	}

	public void setManifest(ManifestRecord rec) {
		manifestRecord = rec;
		if (manifestRecord != null) {
			reftable = manifestRecord.getAlias();
			setTitleImage(rec.getImage());
			setPartName(manifestRecord.getDescription());
		}
	}

	public ManifestRecord getManifestRecord() {
		// Falls back to the tracker's current manifest and caches it in the field.
		if (manifestRecord == null) {
			manifestRecord = PAContextTracker.getInstance().getCurrentManifest();
		}
		return manifestRecord;
	}

	/**
	 * The running command is cancelled. The selection-following view clears only remote data,
	 * while a secondary-id view closes.
	 */
	public void disconnected() {
		if (currentEngine != null) {
			currentEngine.cancel();
		}
		if (getViewSite().getSecondaryId() == null) {
			if (getDataProvider() != null && getDataProvider().isRemote()) {
				removeAll();
				setPartName(Messages.getString("Resource.status.disconnected")); //$NON-NLS-1$
			}
		} else {
			closeMeAgain(this);
		}
	}

	public void tableSelected(ManifestRecord manifest) {
		if (getViewSite().getSecondaryId() == null){
			// A view left showing the disconnected text returns to the no-context name when a
			// table is selected again.
			if (Messages.getString("Resource.status.disconnected").equals(contextDescriptionText)) { //$NON-NLS-1$
				setPartName(Messages.getString("IntervalTracker.noContext")); //$NON-NLS-1$
			}
			setContentDescription("");
		}
	}

	public ScrollLimitManager getScrollLimitManager() {
		return scrollLimitManager;
	}

	/**
	 * Records an accepted selection as its part, the hash code of the selection or context, and
	 * the manifest current at creation. Equal hash codes from the same part count as the same
	 * selection.
	 */
	private class LastSelection {
		private IWorkbenchPart part;
		private int reference;
		boolean resynchTable = true;
		private ManifestRecord lastRecord = null;
		public LastSelection(IWorkbenchPart part, Object reference) {
			this.part = part;
			this.reference = reference.hashCode();
			lastRecord = PAContextTracker.getInstance().getCurrentManifest();
		}
		public boolean aNewSelection() {
			if (isSame()) {
				return false;
			}
			// A rebuild is needed for the first selection, or when the part or the manifest
			// differs from the previous one. For example, moving from the explorer to the overview
			// sets resynchTable.
			resynchTable = theLastSelection ==  null ? true :
					part != theLastSelection.part || lastRecord != theLastSelection.lastRecord;
			theLastSelection = this;
			return true;
		}
		public boolean possibleTableColumnChange() {
			return resynchTable;
		}
		public void force() {
			resynchTable = true;
		}
		private boolean isSame() {
			if (theLastSelection == null || theLastSelection.part != part ||
					theLastSelection.reference != reference) {
				return false;
			}
			return true;
		}
	}

	public void selectAll() {
		// Select-all is allowed only when data exists and has at most 1000 rows. Otherwise a
		// status message explains why.
		if (dataProvider == null || dataProvider.getData(null) == null || dataProvider.getData(null).length > 1000) {
			ViewHelper.setStatusInformationMessage(SheetView.this, Messages.getString("TableDialog.unavailable")); //$NON-NLS-1$
		} else {
			getViewer().getTable().setRedraw(false);
			getViewer().getTable().selectAll();
			getViewer().getTable().setRedraw(true);
			// Passes the provider its own selection again after the table was selected directly.
			selectionProvider.setSelection(selectionProvider.getSelection());
		}
	}
	
	/**
	 * Swaps the display positions of two columns, given by definition. The data model positions
	 * are looked up in the current order and exchanged. For order [0,2,1], swapping model columns
	 * 2 and 1 gives [0,1,2]. Returns whether a swap happened.
	 */
	public boolean swapColumns(ColumnDefinition sourceItemDefinition, ColumnDefinition targetItemDefinition) {
		boolean beenSorted = false;
		int sourcePointer = getDataProvider().getColumnPosition(sourceItemDefinition);
		int targetPointer = getDataProvider().getColumnPosition(targetItemDefinition);
		
		int sourcePosition = -1;
		int targetPosition = -1;
		
		int[] ordering = table1.getColumnOrder();
		for (int i = 0; i < ordering.length; i++) {
			if (sourcePointer == ordering[i])
				sourcePosition = i;
			if (targetPointer == ordering[i])
				targetPosition = i;
		}
		
		if (sourcePosition > -1 && targetPosition > -1 && 
				sourcePosition < ordering.length && 
				targetPosition < ordering.length) {
			int tempPos = ordering[sourcePosition];
			ordering[sourcePosition] = ordering[targetPosition];
			ordering[targetPosition] = tempPos;
			table1.setRedraw(false);
			table1.setColumnOrder(ordering);
			table1.setRedraw(true);
			beenSorted = true;
		}
		return beenSorted;
	}

	public void setFocus() {
		if (viewer != null && viewer.getControl() != null)
			viewer.getControl().setFocus();
	}	

	public String getPartProperty(String key) {
		// Tells the workbench which connection category this view belongs to.
		if (IConnectionCategory.class.getName().equals(key))
			return "com.ibm.cics.pa.connection";				
		return super.getPartProperty(key);
	}

	public StructuredSelection getSelection() {
		return (StructuredSelection) selectionProvider.getSelection();
	}
	
	protected ISelection savedSelection;

	/**
	 * Checks a filter element against the current columns. The column text is matched to the
	 * header it starts with, ignoring case, and the longer match wins. The value is then checked
	 * by the column's type. Incomplete elements keep their earlier validity.
	 */
	public boolean validate(FilterElement element) {
		if (dataProvider == null || dataProvider.getHeaders() == null) {
			return false;
		}
		if (element.isComplete()) {
			ColumnDefinition defn = null;
			String[] headers = dataProvider.getHeaders();
			for (int n = 0; n <  headers.length; n++) {
				if (((String)element.getColumn()).toUpperCase().startsWith(headers[n].toUpperCase()))  {
					if (defn == null || headers[n].length() > defn.getLabel(null).length()) {
						defn = dataProvider.getColumnDefinitions()[n];
					}
				}
			}
			if (defn == null) {
				element.setValid(false);
			} else {
				element.setColumn(defn);
				DataType type = defn.getType();
				// Dates must look like yyyy-mm-dd (length 10, dashes at positions 4 and 7) before
				// conversion. A converted result still of String type counts as invalid.
				if (type == DataType.Date) {
					if (element.getValue().length() == 10 && 
							element.getValue().charAt(4) == '-' && element.getValue().charAt(7) == '-') {
						Object result = DataTypeUtilities.ensureAppropriateType(type, element.getValue());
						element.setValueComplete(true);
						element.setValid(!(result instanceof String));
					} else {
						element.setValueComplete(false);
					}
				} else if (type == DataType.Time) {
					// Times need more than 7 characters with colons or dots at positions 2 and 5,
					// such as 10:15:30 or 10.15.30.
					if (element.getValue().length() > 7 && 
							(element.getValue().charAt(2) == ':' && element.getValue().charAt(5) == ':' || 
									element.getValue().charAt(2) == '.' && element.getValue().charAt(5) == '.')) {
						Object result = DataTypeUtilities.ensureAppropriateType(type, element.getValue());
						element.setValueComplete(true);
						element.setValid(!(result instanceof String));
					} else {
						element.setValueComplete(false);
					}
				} else {
					switch (type) {
					case Integer:
					case Double:
					case Float:
					case BigDecimal:
						// Accepts an optional sign, optional digits, an optional point and at
						// least one digit, so "-12.5" and ".5" pass and "5." fails.
						if (element.getValue().matches("[-+]?\\d*\\.?\\d+")) {
							element.setValid(true);
							element.setValueComplete(true);
						} else {
							element.setValid(false);
							element.setValueComplete(false);
							// A non-numeric value may name a visible numeric column. An exact name
							// match replaces the value with that column's definition, and a prefix
							// of a name counts as valid but incomplete.
							for (String filter : numericInFilter) {
								if (filter.equals(element.getValue())) {
									defn = null;
									for (int n = 0; n <  headers.length; n++) {
										if (element.getValue().toUpperCase().startsWith(headers[n].toUpperCase()))  {
											if (defn == null || headers[n].length() > defn.getLabel(null).length()) {
												defn = dataProvider.getColumnDefinitions()[n];
											}
										}
									}
									if (defn == null) {
										element.setValid(false);
										element.setValueComplete(false);
									} else {
										element.setValue(defn);
										element.setValid(true);
										element.setValueComplete(true);
										break;
									}
								} else if (filter.startsWith(element.getValue())) {
									element.setValid(true);
								}
							}
						}
						break;
					case Boolean:
						// Only true or false, in any letter case.
						element.setValid(element.getValue().toUpperCase().equals("TRUE") || element.getValue().toUpperCase().equals("FALSE"));
						break;
					default:
						element.setValid(UIHelper.hasContent(element.getValue()));
					}
				}
			}
		}
		return element.isValid();
	}

	/**
	 * Applies the filter with the current sort. Remote data runs a new query and refreshes. Local
	 * data re-sorts into a provider, and a changed root file gets a new resource listener.
	 */
	public void applyFilter(final List<FilterElement> elements) {
		ViewHelper.setStatusInformationMessage(this, Messages.getString("Locating.records")); //$NON-NLS-1$
		filters = elements;
		if (dataProvider.isRemote()) {
			RemoteEditorInput result = (RemoteEditorInput) dataProvider.sort(this, sortColumnDefinition, dir, index, elements);
			refresh(result, false);
		} else {
			dataProvider = dataProvider.sort(this, sortColumnDefinition, dir, index, elements);
			removeTableEntries();

			if (dataProvider.getRootSource() != currentCSVFile) {
				if (theLastSelection != null) {
					theLastSelection.force();
				}
				currentCSVFile = (CSVFile) dataProvider.getRootSource();
				resourceListener = new PAResourceChangeListener(SheetView.this, currentCSVFile.getRealPath());
				ResourcesPlugin.getWorkspace().
					addResourceChangeListener(resourceListener);
			}
			viewer.setInput(dataProvider);
		}
		setPartName(dataProvider.getTabName());
		setContentDescription(dataProvider.getAbridgedReference());
	}
	
	private boolean csvData() {
		// Any provider that is not remote counts as CSV data.
		return !dataProvider.isRemote();
	}

	public int[] getColumnOrder() {
		return table1.getColumnOrder();
	}

	public void setColumnOrder(int[] order) {
		table1.setColumnOrder(order);
	}

	/**
	 * Zero-width columns are reported as -1, matching the persisted encoding of hidden columns.
	 * Without a table, the persisted widths are returned.
	 */
	public int[] getColumnWidths() {
		if (table1 != null) {
			int[] widths = new int[table1.getColumnCount()];
			for (int x = 0 ; x < widths.length; x++) {
				widths[x] = table1.getColumn(x).getWidth();
				if (widths[x] == 0) {
					widths[x] = -1;
				}
			}	
			return widths;
		}
		return SheetViewPersistenceManager.getInstance(reftable).getColumnWidths(dataProvider.getColumnDefinitions());
	}

	public void setColumnWidths(int[] widths) {
		// Construction mode keeps these width changes from being saved back as user edits.
		setConstructionMode(true);
		if (table1 != null) {
			for (int x = 0 ; x < widths.length; x++) {
				table1.getColumn(x).setWidth(widths[x]);
			}
		}
		setConstructionMode(false);
	}

	public PASelectionContext getContext() {
		return context;
	}

	/**
	 * Shows the context text and, when a provider exists, the layout title and name. A missing
	 * label, or one equal to reftable, is shown as the current layout. The root composite is then
	 * told which controls changed and laid out again.
	 */
	void manageTableContextText() {
		debug.enter("manageTableContextText");
		if (StringUtil.hasContent(contextDescriptionText)) {
			String text = getInstanceLayoutLabel(reftable);
			layoutTitleText = Messages.getString("SheetView.applied.layout3");
			layoutNameText = text != null && !text.equals(reftable) ? text : Messages.getString("current.label"); 
			if (getDataProvider()!=null){
				contextDescriptionFormText.setText(contextDescriptionText, false, false);
				layoutTitleFormText.setText(layoutTitleText, false, false);
				layoutNameHyperlink.setText(layoutNameText);
				layoutTitleFormText.setVisible(true);
				layoutNameHyperlink.setVisible(true);
			} else {
				contextDescriptionFormText.setText(contextDescriptionText, false, false);
				layoutTitleFormText.setVisible(false);
				layoutNameHyperlink.setVisible(false);
			}
		} else {
			contextDescriptionFormText.setText("", false, false);
			layoutTitleFormText.setVisible(false);
			layoutNameHyperlink.setVisible(false);
		}
		Control changed []= {contextDescriptionFormText, layoutTitleFormText, layoutNameHyperlink};
		c.changed(changed);
		c.layout();
		debug.exit("manageTableContextText");
	}
	
	/**
	 * Stores the text in the view's own description row instead of calling the inherited method.
	 */
	public void setContentDescription(String desc) {
		debug.enter("setContentDescription", desc);
		contextDescriptionText = desc;
		manageTableContextText();
		debug.exit("setContentDescription");
	}

	private int[] defaultLayout(ColumnDefinition[] defns) {
		debug.enter("defaultLayout");
		int[] defArray = clearOut(defns);
		resetColumns();
		debug.exit("defaultLayout", defArray);
		return defArray;
	}

	/**
	 * Builds identity order and widths of 70 for every definition, clears the layout label, and
	 * persists both. For 3 definitions: order [0,1,2], widths [70,70,70].
	 */
	private int[] clearOut(ColumnDefinition[] defns) {
		debug.enter("clearOut");
		int[] defArray = new int[defns.length];
		int [] widthsArray = new int[defns.length];
		for (int i = 0; i < defns.length; i++) {
			defArray[i] = i;
			widthsArray[i] = 70;
		}
		setInstanceLayoutLabel(reftable, null);
		SheetViewPersistenceManager.getInstance(reftable).setColumnOrder(defArray, dataProvider.getColumnDefinitions());
		SheetViewPersistenceManager.getInstance(reftable).setColumnWidths(widthsArray, dataProvider.getColumnDefinitions());
		debug.exit("clearOut", defArray);
		return defArray;
	}
	
	/**
	 * Strips the custom marker to recover the base layout: a predefined template by that label,
	 * the default template for the current layout, identity order when no default exists, or
	 * otherwise the saved template by name. That layout is then applied.
	 */
	public void resetColumns() {
		debug.enter("resetColumns");
		String label = getInstanceLayoutLabel(reftable).replace(Messages.getString("Custom"), "");
		setInstanceLayoutLabel(reftable, null);
		PredefinedTemplate pdt = PredefinedTemplate.getByLabel(reftable, label);
		if (label.equals(Messages.getString("current.label"))) {
			pdt = PredefinedTemplate.findDefaultTemplate(reftable);
		}
		if (pdt != null) {
			SheetViewPersistenceManager.getInstance(reftable).loadPredefinedTemplate(pdt, dataProvider.getColumnDefinitions());
		} else if (label.equals(Messages.getString("current.label"))) {
			clearOut(dataProvider.getColumnDefinitions());
		} else {
			SheetViewPersistenceManager.getInstance(reftable).loadTemplate(label, dataProvider.getColumnDefinitions());
		}
		applyTemplate(label);
		debug.exit("resetColumns");
	}

	String getInstanceLayoutLabel(String reftable) {
		return SheetViewPersistenceManager.getInstance(reftable).getLayoutLabel();
	}

	void setInstanceLayoutLabel(String reftable, String layoutName) {
		SheetViewPersistenceManager.getInstance(reftable).setLayoutLabel(layoutName);
	}

	protected void checkOverwrite() {
		debug.enter("checkOverwrite");
		// Asked only for a custom-marked label. Answering yes opens the save dialog before the
		// layout is replaced.
		if (getInstanceLayoutLabel(reftable).indexOf(Messages.getString("Custom")) > -1) {
			MessageBox overwriteBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.YES | SWT.NO);
			overwriteBox.setText(Messages.getString("Overwrite_layout_title"));
			overwriteBox.setMessage(Messages.getString("Overwrite_layout_message"));
			if (overwriteBox.open() == SWT.YES) {
				doSaveAsTemplateAction();
			}
		}
		debug.exit("checkOverwrite");
	}
	void doSaveAsTemplateAction() {
		// The on-screen order and widths are persisted first, so the dialog saves what is shown,
		// together with the current filter text.
		SheetViewPersistenceManager.getInstance(reftable).setCombinedColumnOrder(getColumnOrder(), getColumnWidths(), dataProvider.getColumnDefinitions());
		SaveTemplateDialog dialog = new SaveTemplateDialog(this, reftable, filterControl.getContent(), getManifestRecord() == null ? reftable : getManifestRecord().getDescription());
		if (dialog.open() == Window.OK) {
			setInstanceLayoutLabel(reftable, dialog.getTemplateName());
			ViewHelper.setStatusInformationMessage(this, 
					MessageFormat.format(Messages.getString("Layout.applied"), dialog.getTemplateName()));
			manageTableContextText();
		}
	}
}
