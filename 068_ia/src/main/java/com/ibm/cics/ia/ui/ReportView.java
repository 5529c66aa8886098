/*
 * Shows a report on a searchable view, built from query results that arrive in the background. The
 * toolbar filters (collection id, region, resource name and type, and level) are normalised into
 * wildcard-aware criteria, validated, and run as a summary command in an Eclipse Job. Result
 * batches come back through resultsFound on the UI thread and build a four-level tree: collection
 * id, region, program summary, then total rows. Selecting a program summary runs one detail
 * command per summary under a shared scheduling rule and caches its rows in summaryToDetails. The
 * view is dirty while it holds unsaved results, and doSave writes them as HTML through the report
 * controller.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.ThreadsafeDetailReportCommand;
import com.ibm.cics.ia.commands.ThreadsafeReportCommand;
import com.ibm.cics.ia.commands.ThreadsafeSummaryReportCommand;
import com.ibm.cics.ia.controller.HTMLThreadsafeReportController;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.ProgramThreadsafeDetail;
import com.ibm.cics.ia.model.ProgramThreadsafeSummary;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPTSR;
import com.ibm.cics.ia.ui.composites.HistoryBox;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.ViewPart;

/**
 * View to display program threadsafe report
 */
@SuppressWarnings("restriction")
public class ReportView extends ViewPart implements ISaveablePart {

	@SuppressWarnings("nls")
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * One logger is shared by all instances; it is named after the package, not the class, and
	 * every method uses it for Debug enter and exit tracing.
	 */
	private final static Logger logger = Logger.getLogger(ReportView.class.getPackage().getName());
	
	/**
	 * The parent composite passed to createPartControl; it is used for the busy cursor and, in the
	 * asynchronous callbacks, to tell whether the view has been disposed.
	 */
	private Composite rootComp;
	/**
	 * The toolbar filter widgets below are created lazily by their ControlContributions, so they
	 * are null until the toolbar has been built. setFocus, formatAndAnalyzeUserInput and
	 * setFiltersEnabled assume they already exist.
	 */
	private LabeledHistoryBox collidComp;
	private LabeledHistoryBox regionComp;
	private LabeledCombo cicsLevelCombo;
	private ExplorerQueryContextComposite resourceTypeCombo;
	
	// Prevents more than one details job from running at a time.
	private final static RequestSchedulingRule mutexRule = new RequestSchedulingRule(); 
	
	/**
	 * Each entry is both a message-key suffix for the column header ("ReportView.Column." + name)
	 * and the column order used by addSummaryItem, which fills summaryRowText by index in this
	 * same order.
	 */
	private String[] summaryColumns = {
			"PROGRAM", //$NON-NLS-1$
			"LIB_DATASET_NAME", //$NON-NLS-1$
			"APIST", //$NON-NLS-1$
			"CONCURRENCY", //$NON-NLS-1$
			"EXECUTION_KEY", //$NON-NLS-1$
			"CICS_STORPROTECT", //$NON-NLS-1$
			"REENTRANT", //$NON-NLS-1$
			"CICS_RELEASE", //$NON-NLS-1$
		};
	/**
	 * Widths are matched to summaryColumns by index, so both arrays must keep the same length
	 * (eight) and order.
	 */
	private int[] summaryColumnWidths = { 200, 200, 75, 100, 50, 125, 75, 50 };
	/**
	 * Header keys for the details table; addDetailItem fills its eight cells in this order, and
	 * addSummaryItem's total rows also assume eight columns.
	 */
	private String[] detailedColumns = { 
			"COMMAND_TYPE", //$NON-NLS-1$
			"FUNCTION", //$NON-NLS-1$
			"TYPE", //$NON-NLS-1$
			"OBJECT", //$NON-NLS-1$
			"OFFSET", //$NON-NLS-1$
			"USECOUNT", //$NON-NLS-1$
			"THREADSAFE_FLAG", //$NON-NLS-1$
			"INHIBITOR_FLAG" //$NON-NLS-1$
	};
	/**
	 * Widths are matched to detailedColumns by index; both arrays must keep the same length.
	 */
	private int[] detailedColumnWidths = { 75, 75, 100, 100, 75, 75, 75, 75 };
	
	private Tree summaryTree;
	private Table detailedTable;
	/**
	 * Built in createPartControl from the tree's own font with the bold style added, and applied
	 * to every program summary row.
	 */
	private Font boldFont;
	private Action runAction;
	private Display display;
	/**
	 * Created once in init and reused for every search; runSearch sets new criteria and resets it
	 * before each run, instead of building a new command.
	 */
	private ThreadsafeSummaryReportCommand sqlCommand;
	/**
	 * Set true by resultsFound whenever a batch is shown, and false by clear and by a successful
	 * save; isDirty reports it to the workbench.
	 */
	private boolean dirty = false;
	
	/**
	 * These five criteria are written by formatAndAnalyzeUserInput and read by runSearch and
	 * doSave. The saved report therefore describes the last run's inputs, not whatever is in the
	 * filters now.
	 */
	private String callType;
	private String collectionId;
	private String applId;
	private String queryArg;
	private String cicsTsLevel;
	
	public static final String ID = "com.ibm.cics.ia.ui.ReportView"; //$NON-NLS-1$
	/**
	 * Summaries are kept in arrival order for the HTML report; the tree holds its own copy of the
	 * data in its items.
	 */
	private List<ProgramThreadsafeSummary> programThreadsafeSummaries = new LinkedList<ProgramThreadsafeSummary>();
	/**
	 * Caches detail rows per summary. An entry is created with an empty list when a detail query
	 * starts, so a key with an empty list means the query was started, not that the summary has no
	 * details. resultsFound drops detail rows whose summary has no entry.
	 */
	private HashMap<ProgramThreadsafeSummary, List<ProgramThreadsafeDetail>> summaryToDetails = new HashMap<ProgramThreadsafeSummary, List<ProgramThreadsafeDetail>>();
	private TreeSelectionProvider selectionProvider;
	private ConnectionServiceListener connectionServiceListener;
	private ScrollLimitManager scrollLimitManager;
	/**
	 * Placeholder row shown in the details table while a detail query runs; resultsFound disposes
	 * it when rows arrive for the summary that is still selected.
	 */
	private TableItem dummyTableItem;
	
	public ReportView() {
	}

	////////////////////////////////////////////////////
	//                                                //
	//     This is where the UI is defined.           //
	//                                                //
	////////////////////////////////////////////////////
	
	@Override
	public void createPartControl(Composite parent) {
		// Debug.enter and Debug.exit bracket each public or UI method, with the thread id, so the
		// logs show which calls run on the UI thread and which on job threads.
		Debug.enter(logger, ReportView.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		rootComp = parent;
		display = parent.getDisplay();
		
		// The toolbar is built first. Its widgets are created when the toolbar manager realises
		// the contributions, not here, so the filter fields may not exist yet when this method
		// returns.
		createToolBar();
	
		// Make the summary table.
		SashForm sash = new SashForm(parent, SWT.VERTICAL);
	
		// SWT.SINGLE means the selection listener and resultsFound only ever need selection[0].
		summaryTree = new Tree(sash, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		summaryTree.setHeaderVisible(true);

		// Header text comes from the message bundle, keyed by the column name (for example
		// "ReportView.Column.PROGRAM").
		for (int i = 0; i < summaryColumns.length; i++) {
			TreeColumn column = new TreeColumn(summaryTree, SWT.NONE);
			column.setText(Messages.getString("ReportView.Column." + summaryColumns[i])); //$NON-NLS-1$
			column.setWidth(summaryColumnWidths[i]);
		}
		
		// Using setData to connect together tree items and regions which are
		// having their children added. This seems the best way since a treeItem
		// has little other ways of identifying itself.
		
		summaryTree.addSelectionListener(new SelectionListener() {

			// Clicking a program summary expands it and loads its details, from the cache or by a
			// new job. Clicking a region row, whose parent holds a collection id String, only
			// clears the details table. Clicking a total row, whose parent holds a summary, or a
			// top-level collection row changes nothing.
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] selection = summaryTree.getSelection();
				if (selection.length > 0) {
					TreeItem item = selection[0];
					Object data = item.getData();
					if (data instanceof ProgramThreadsafeSummary) {
						item.setExpanded(true);
						ProgramThreadsafeSummary summary = (ProgramThreadsafeSummary) data;
						runDetailsSearch(summary );
					}
					else {
						if (item.getParentItem() != null) {
							TreeItem parentItem = item.getParentItem();
							Object parentData = parentItem.getData();
							if (parentData != null && !(parentData instanceof ProgramThreadsafeSummary)) {
								if (detailedTable != null && !detailedTable.isDisposed()) {
									detailedTable.removeAll();
								}
							}
						}
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		});

		// The details table and the scroll-limit bar share this one-column grid, so the manager's
		// overrides below relayout it to show or hide the limit bar.
		Composite bottomComp = new Composite(sash, SWT.NONE);
		bottomComp.setLayout(new GridLayout(1, true));
		detailedTable = new Table(bottomComp, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		List<Job> jobList = new ArrayList<Job>();
		detailedTable.setHeaderVisible(true);
		detailedTable.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		for (int i = 0; i < detailedColumns.length; i++) {
			TableColumn column = new TableColumn(detailedTable, SWT.NONE);
			column.setText(Messages.getString("ReportView.Column." + detailedColumns[i])); //$NON-NLS-1$
			column.setMoveable(true);
			column.setWidth(detailedColumnWidths[i]);
		}
		
		// An anonymous subclass, so that reaching or clearing the row limit also relayouts
		// bottomComp. Without the relayout, the limit composite would appear or disappear without
		// the table being resized.
		scrollLimitManager = new ScrollLimitManager(bottomComp, Messages.getString("ReportView.Type.Rows"), this){ //$NON-NLS-1$

			@Override
			public void scrollLimitReached(Command command) {
				super.scrollLimitReached(command);
				bottomComp.layout(new Control[] { detailedTable, scrollLimitManager.scrollLimitComposite });
			}
			
			@Override
			public void dispose(){
				super.dispose();
				bottomComp.layout(new Control[] { detailedTable });
			}
		};
		
		//////////////////////////////	
		// Setup extra items.
		//////////////////////////////
		
		FontData fontData = summaryTree.getFont().getFontData()[0];
		// getFontData()[0] returns a copy, so changing its style here does not affect the tree's
		// current font. The new Font is a native resource owned by this view.
		fontData.setStyle(SWT.BOLD);
		boldFont = new Font(summaryTree.getFont().getDevice(), fontData);
		
		// View for help on this panel
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.ReportView"); //$NON-NLS-1$
		
		// Selection provider for getting key data - not just what is selected.
		selectionProvider = new TreeSelectionProvider(summaryTree, "PROGRAM", "APPLID"); //$NON-NLS-1$ //$NON-NLS-2$
		// The provider is keyed by the item data names "PROGRAM" and "APPLID". These match the
		// setData keys used on summary and region items in addSummaryItem, so selection consumers
		// get the Program or Region rather than the raw row.
		selectionProvider.registerTree(summaryTree);
		getSite().setSelectionProvider(selectionProvider);
		
		MenuManager menuMgr = new MenuManager();
		// With remove-all-when-shown, the menu is rebuilt each time it opens, so only the
		// "additions" group is added here. Contributions registered below against this menu fill
		// it in.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("additions")); //$NON-NLS-1$
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(summaryTree);
		summaryTree.setMenu(popupMenu);

		getSite().registerContextMenu(menuMgr, selectionProvider);
		
		// The strategy is only constructed. Its constructor attaches it to summaryTree, so the
		// local variable is never read. It reads the Program stored under the "PROGRAM" key of the
		// selected row.
		@SuppressWarnings("unused")
		ShowDetailsStrategy strategy = new ShowDetailsStrategy(summaryTree) {

			@Override
			public Object extractSource() {
				return extractSourceFromTree(summaryTree, "PROGRAM"); //$NON-NLS-1$
			}

		};
		
		// Registered last, once every widget it touches exists; dispose only marks it stale rather
		// than removing it from the service.
		connectionServiceListener = getConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		Debug.exit(logger, ReportView.class.getName(), "createPartControl"); //$NON-NLS-1$
	}
	
	/**
	 * Sets up the tool bar which appears at the top of
	 * the screen and runs the SQL command when a value
	 * is entered in the text field, hits enter, or
	 * presses the run button.
	 */
	public void createToolBar() {
		
		// Creates the area for selecting the search term
		
		// Add tool bar items which set up input.
		IActionBars actionBars = getViewSite().getActionBars();
		// All five filters and the run action go onto the view's own toolbar. Each
		// ControlContribution builds its control when the toolbar is realised and stores it in a
		// field.
		IToolBarManager toolBar = actionBars.getToolBarManager();
		
		// Pressing Enter in any filter box (widgetDefaultSelected) behaves like the run button. If
		// the connection is down it only asks for a connection and does not search; the
		// ConnectedEvent handler in getConnectionServiceListener then starts the search.
		final SelectionListener selectionRunListener = new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				if(!resourceManager.isConnected()){
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();
				}
			}
		};
		
		toolBar.add(new ControlContribution("ReportView.filters.cicsTsLevel") { //$NON-NLS-1$
			@Override
			protected Control createControl(Composite parent) {
				
				// Index 0, the region option, is the default. formatAndAnalyzeUserInput sends it
				// as a single space, and the version strings are sent as shown.
				cicsLevelCombo = new LabeledCombo( parent, 
												SWT.NONE, 
												Messages.getString("ReportView.filters.cicsTsLevel"),  //$NON-NLS-1$
												0, 
												Messages.getString("ReportView.filters.cicsTsLevel.region"), //$NON-NLS-1$
												"3.1", //$NON-NLS-1$
												"3.2",  //$NON-NLS-1$
												"4.1",  //$NON-NLS-1$
												"4.2", //$NON-NLS-1$
												"5.1", //$NON-NLS-1$
												"5.2"); //$NON-NLS-1$
				// This enable test is repeated for every filter and for the run action: enabled
				// when the database version is at least CIU_51_VERSION or equals 0. The
				// ConnectedEvent handler re-evaluates it later against the version of the live
				// connection.
				cicsLevelCombo.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
				
				return cicsLevelCombo;
			}
			
		});
		
		toolBar.add(new ControlContribution("ReportView.filters.collectionId") { //$NON-NLS-1$
			@Override
			protected Control createControl(Composite parent) {
				// The collection id box gets the shared run-on-Enter listener and the same
				// version-based enablement as the other filters.
				collidComp = new LabeledHistoryBox( Messages.getString("ReportView.filters.collectionId"),  //$NON-NLS-1$
													parent, 
													SWT.NONE );
				collidComp.hb.setToolTipText(Messages.getString("ReportView.searchBox.tooltip")); //$NON-NLS-1$
				collidComp.hb.addSelectionListener(selectionRunListener);
				collidComp.hb.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
								
				return collidComp;
			}
			
		});
		
		toolBar.add(new ControlContribution("ReportView.filters.region") { //$NON-NLS-1$
			@Override
			protected Control createControl(Composite parent) {
				regionComp = new LabeledHistoryBox( Messages.getString("ReportView.filters.region"),  //$NON-NLS-1$
													parent, 
													SWT.NONE );
				regionComp.hb.addSelectionListener(selectionRunListener);
				regionComp.hb.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
				
				return regionComp;
			}
			
		});

		toolBar.add(new ControlContribution("ReportView.filters.resourceType") { //$NON-NLS-1$
			@Override
			protected Control createControl(Composite parent) {
				// Only the transaction and program query contexts are offered, with program as the
				// default. formatAndAnalyzeUserInput turns these into the "TRNS" and "PGMS" call
				// types.
				EnumSet<ExplorerQueryContext> contexts = EnumSet.of(ExplorerQueryContext.TRANSACTION, ExplorerQueryContext.PROGRAM);
				resourceTypeCombo = new ExplorerQueryContextComposite(parent,
																	contexts,
																	ExplorerQueryContext.PROGRAM, 
																	true
				);
				
				resourceTypeCombo.contextHB.setToolTipText(Messages.getString("ReportView.searchBox.tooltip")); //$NON-NLS-1$
				resourceTypeCombo.contextHB.addSelectionListener(selectionRunListener);
				resourceTypeCombo.contextHB.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
				
				return resourceTypeCombo;
			}
			
		});
		

		// Same connect-or-run logic as selectionRunListener, triggered by the toolbar button
		// instead of Enter.
		runAction = new Action(Messages.getString("ReportView.createReport"),  //$NON-NLS-1$
								ImageDescriptor.createFromImage(ImageFactory.getRunImage())) {
			@Override
			public void run() {
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				if(!resourceManager.isConnected()){
					Activator.getDefault().ensureConnected();
				} else {
					runSearch();
				}
			}
		};
		// Uses the same version test as the filters, so on a database older than CIU_51_VERSION
		// neither the button nor Enter in the disabled boxes can start a search.
		runAction.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION || Version.getInstance().getDBVersion() == 0);
		toolBar.add(runAction);
	}
	
	/**
	 * Sets the focus on the collection id text field.
	 */
	@Override
	public void setFocus() {
		// Assumes the toolbar has been realised, so that collidComp is not null.
		collidComp.getHistoryBox().setFocus();
	}
	
	/**
	 * Checks inputs to determine whether they contain
	 * wildcard characters. If they do, replace the wildcard
	 * characters with whichever wildcard the database
	 * understands.
	 * 
	 * @param hb The input HistoryBox
	 * @param upcasing Whether the input should be upcased
	 */
	private String formatWildCards(HistoryBox hb, boolean upcasing){
		String result;
		// An empty box becomes the database wildcard, and the box is rewritten to show the user
		// wildcard, so the next read is not empty. Otherwise every user wildcard is replaced, so
		// with an asterisk mapped to a percent sign, "PAY*" becomes "PAY%".
		if(hb.getText(upcasing).isEmpty()){
			result = IAUtilities.DB2_WILD_STR;
			hb.setText(IAUtilities.USER_WILD_STR);
		} else {
			result = hb.getText(upcasing).replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR);
		}
		return result;
	}
	
	/**
	 * Formats the query input. Region and resource names
	 * are upcased, and the user wildcard is changed to
	 * the DB2 wildcard.
	 * 
	 * Empty fields are replaced with the default wildcard.
	 */
	private void formatAndAnalyzeUserInput() {
		Debug.enter(logger, ReportView.class.getName(), "formatAndAnalyzeUserInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Collection ids keep the user's case; region names are read upcased before the wildcard
		// swap.
		collectionId = formatWildCards(collidComp.getHistoryBox(), false);
		applId = formatWildCards(regionComp.getHistoryBox(), true);
		// Uses the same empty-or-replace logic as formatWildCards, applied inline to the resource
		// name box of the context composite and always upcased.
		if(resourceTypeCombo.contextHB.getText(true).isEmpty()){
			queryArg = IAUtilities.DB2_WILD_STR;
			resourceTypeCombo.contextHB.setText(IAUtilities.USER_WILD_STR);
		} else {
			queryArg = resourceTypeCombo.contextHB.getText(true).replace(IAUtilities.USER_WILD_STR, IAUtilities.DB2_WILD_STR);
		}
		
		// The region option maps to a single space rather than an empty string; any other
		// selection is passed on as its visible text, for example "4.2".
		if(cicsLevelCombo.getSelection().equals(Messages.getString("ReportView.filters.cicsTsLevel.region"))) { //$NON-NLS-1$
			cicsTsLevel = " "; //$NON-NLS-1$
		} else {
			cicsTsLevel = cicsLevelCombo.getSelection();
		}
		
		// If the context were neither program nor transaction, callType would keep its value from
		// the previous run, or stay null on the first one.
		if(resourceTypeCombo.getContext().equals(ExplorerQueryContext.PROGRAM)){
			callType = "PGMS"; //$NON-NLS-1$
		} else if(resourceTypeCombo.getContext().equals(ExplorerQueryContext.TRANSACTION)){
			callType = "TRNS"; //$NON-NLS-1$
		}
		
		Debug.exit(logger, ReportView.class.getName(), "formatAndAnalyzeUserInput"); //$NON-NLS-1$
	}
	
	/**
	 * Initialises the view with the input site and creates
	 * the summary report command.
	 */
	@Override
	public void init(IViewSite viewSite) throws PartInitException {
		Debug.enter(logger, ReportView.class.getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// super.init must run before getTitle and the site are used.
		super.init(viewSite);
		
		setTitleToolTip(getTitle());

		// Create the instance of the command which
		// will execute.
		sqlCommand = new ThreadsafeSummaryReportCommand();
		// The listener gets both the view and the command, so results from this command come back
		// through resultsFound with the summary command as the source.
		sqlCommand.addListener(new ReportCommandListener(this, this.sqlCommand));
		Debug.exit(logger, ReportView.class.getName(), "init"); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		Debug.enter(logger, ReportView.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// The listener is not removed from the connection service; makeStale is all that is done
		// to stop it acting on later events.
		super.dispose();
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		Debug.exit(logger, ReportView.class.getName(), "dispose"); //$NON-NLS-1$
	}
	
	public void clear(){
		Debug.enter(logger, ReportView.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Both data caches and both widgets are emptied together, so the tree never shows
		// summaries whose details are cached from an earlier search.
		programThreadsafeSummaries.clear();
		summaryToDetails.clear();
		// The disposed checks let clear run from the disconnect handler after the view's widgets
		// have gone.
		if (summaryTree != null && !summaryTree.isDisposed()) {
			summaryTree.removeAll();
		}
		if (detailedTable != null && !detailedTable.isDisposed()) {
			detailedTable.removeAll();
		}
		if (selectionProvider != null) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
		}
		// An empty view has nothing to save, so it is marked clean, which also fires PROP_DIRTY.
		setDirty(false);
		Debug.exit(logger, ReportView.class.getName(), "clear"); //$NON-NLS-1$
	}
	
	/**
	 * Runs the summary query in a background job.
	 * The results are displayed in the results panel
	 * as they arrive.
	 * 
	 * @return The Eclipse Job, or null if the input is invalid
	 */
	public Job runSearch() {
		Debug.enter(logger, ReportView.class.getName(), "runSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Old results are cleared before the input is read, so even a search rejected by
		// validation leaves the view empty.
		clear();

		// Put into correct format - that is, change the asterisk wildcard 
		// to a percent sign, as DB2 likes it.
		formatAndAnalyzeUserInput();
		
		// Make sure we are connected.
		Activator.getDefault().ensureConnected();
		
		// Check input validity.
		String errMsg = ProcedureCIUSPTSR.validateInput(callType, collectionId, applId, queryArg, cicsTsLevel);
		// Invalid input shows an error box and returns null without scheduling anything. Filters
		// stay enabled and no busy cursor is set.
		if (errMsg != null) {
			MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_ERROR | SWT.YES);
			messageBox.setMessage(errMsg);
			messageBox.open();
			return null;
		}
		// The busy cursor is removed by clearSearchState or scrollLimitReached, not by this job.
		rootComp.setCursor(rootComp.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));
		
		// New criteria go on the single reused command and it is reset, so a previous run's state
		// is not carried into this one.
		sqlCommand.setCriteria(callType, collectionId, applId, queryArg, cicsTsLevel);
		// reset runs on the UI thread before scheduling; the job only starts the command.
		sqlCommand.reset();
		Job reportJob = new Job(Messages.getString("ReportView.report.generating.summary")) { //$NON-NLS-1$
			
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Debug.enter(logger, "ReportView.runSearch().reportJob", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
				monitor.beginTask(Messages.getString("ReportView.report.generating.summary"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
				// setAsync(false) makes start() block inside this job's thread, so the monitor
				// stays busy until the command finishes and its listener has delivered the
				// results.
				if(sqlCommand != null){
					sqlCommand.setAsync(false);
					sqlCommand.start();
				}
				monitor.done();
				Debug.exit(logger, "ReportView.runSearch().reportJob", "run"); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
			
		};
		
		// The manager's task name shows which query hit the row limit; a later details search
		// overwrites it.
		scrollLimitManager.setTaskName(Messages.getString("ReportView.report.generating.summary")); //$NON-NLS-1$
		// Filters and the run action stay disabled until clearSearchState re-enables them; a
		// DisconnectedEvent or ConnectedEvent also re-enables them.
		setFiltersEnabled(false);
		reportJob.schedule();
		Debug.exit(logger, ReportView.class.getName(), "runSearch"); //$NON-NLS-1$
		return reportJob;
	}
	
	private Job runDetailsSearch(ProgramThreadsafeSummary summary) {
		Debug.enter(logger, ReportView.class.getName(), "runDetailsSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		if (detailedTable != null && !detailedTable.isDisposed()) {
			detailedTable.removeAll();
		}
		
		Activator.getDefault().ensureConnected();
		
		// A null entry means no detail query was ever started for this summary. An existing but
		// still-empty list means one is in progress, and its rows will be added by resultsFound.
		List<ProgramThreadsafeDetail> details = summaryToDetails.get(summary);
		
		if (details == null) {
			// Add dummy item to prevent dupe refreshes. When details arrive it should be disposed and we'll do the update
			// (as long as they are for the right thread).
			this.dummyTableItem = UIUtilities.createDummyTableItem(detailedTable);
			// The empty list is cached before the job is scheduled, so clicking the same summary
			// again reuses the cache instead of starting a second query.
			details = new LinkedList<ProgramThreadsafeDetail>();
			summaryToDetails.put(summary, details);
			// A new command per summary, unlike the reused summary command. The command carries
			// the summary, so resultsFound can tell whether it still matches the selection.
			final ThreadsafeDetailReportCommand command = new ThreadsafeDetailReportCommand(summary);
			command.addListener(new ReportCommandListener(this, command));
			Job reportJob = new Job(Messages.getString("ReportView.report.generating.detailed")) { //$NON-NLS-1$
				
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					Debug.enter(logger, "ReportView.runDetailsSearch().reportJob", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
					monitor.beginTask(Messages.getString("ReportView.report.generating.detailed"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$
					if(command != null){
						command.setAsync(false);
						command.start();
					}
					monitor.done();
					Debug.exit(logger, "ReportView.runDetailsSearch().reportJob", "run"); //$NON-NLS-1$
					return Status.OK_STATUS;
				}
				
			};
			
			scrollLimitManager.setTaskName(Messages.getString("ReportView.report.generating.detailed")); //$NON-NLS-1$
			// mutexRule is static, so detail jobs from every ReportView instance run one at a
			// time. The summary job has no rule and can run beside them.
			reportJob.setRule(mutexRule);
			reportJob.schedule();
			Debug.exit(logger, ReportView.class.getName(), "runDetailsSearch"); //$NON-NLS-1$
			return reportJob;
		}
		else {
			// This path rebuilds the table from the cache with no job, so it returns null even
			// though details are shown.
			for (ProgramThreadsafeDetail detail : details) {
				addDetailItem(detail);
			}
		}
		Debug.exit(logger, ReportView.class.getName(), "runDetailsSearch"); //$NON-NLS-1$
		return null;
	}
	
	/**
	 * Enables or disables the filters and the run action.
	 */
	private void setFiltersEnabled(boolean enabled){
		// These are the same five controls that createToolBar enables by database version; this
		// switch ignores the version.
		collidComp.getHistoryBox().setEnabled(enabled);
		regionComp.getHistoryBox().setEnabled(enabled);
		resourceTypeCombo.contextHB.setEnabled(enabled);
		cicsLevelCombo.setEnabled(enabled);
		runAction.setEnabled(enabled);
	}
	
	public void resultsFound(final Collection<Object> results, final ThreadsafeReportCommand command) {
		// syncExec blocks the command's thread until the UI thread has added this batch. Each
		// batch is therefore applied in full, and in order, relative to the next.
		display.syncExec(new Runnable() {

			/**
			 * Adds the results to the summary tree and, for the
			 * selected summary, to the details table.
			 */
			public void run() {
				// The selection is read once per batch. Detail rows are only put into the table
				// for the summary selected right now; others are only cached.
				ProgramThreadsafeSummary selectedSummary = null;
				TreeItem[] selection = summaryTree.getSelection();
				if (selection.length > 0) {
					TreeItem item = selection[0];
					Object data = item.getData();
					if (data instanceof ProgramThreadsafeSummary) {
						selectedSummary = (ProgramThreadsafeSummary) data;
						// The placeholder is dropped only when this batch comes from a detail
						// command for the selected summary. Summary batches, or details for a
						// summary no longer selected, leave it in place.
						if (command instanceof ThreadsafeDetailReportCommand) {
							ThreadsafeDetailReportCommand detailCommand = (ThreadsafeDetailReportCommand) command;
							if (selectedSummary.equals(detailCommand.getSummary())) {
								if (dummyTableItem != null && !dummyTableItem.isDisposed()) {
									dummyTableItem.dispose();
								}
							}
						}
					}
				} 
				// A batch may mix summaries and details; each is routed by its runtime type, and
				// any other object is ignored.
				for (Object result : results) {
					if (result instanceof ProgramThreadsafeSummary) {
						ProgramThreadsafeSummary summary = (ProgramThreadsafeSummary) result;
						programThreadsafeSummaries.add(summary);
						
						addSummaryItem(summary);
					}
					else if (result instanceof ProgramThreadsafeDetail) {
						ProgramThreadsafeDetail detail = (ProgramThreadsafeDetail) result;
						// Details are matched to their list by the summary they carry, so this
						// relies on ProgramThreadsafeSummary's equals and hashCode.
						List<ProgramThreadsafeDetail> details = summaryToDetails.get(detail.getSummary());
						// Returning here leaves the whole Runnable, not just this result, so the
						// rest of the batch and setDirty(true) are skipped. This happens, for
						// example, after clear has emptied the map during a running query.
						if (details == null) {
							return;
						}
						details.add(detail);
						// equals(null) is false when no summary is selected, so in that case the
						// details are only cached.
						if (detail.getSummary().equals(selectedSummary)) {
							addDetailItem(detail);
						}
					}
				}
				// Any delivered batch, even an empty one, marks the view as having unsaved
				// results.
				setDirty(true);
			}
		});
	}
	
	private void addSummaryItem(ProgramThreadsafeSummary summary) {
		Debug.enter(logger, ReportView.class.getName(), "addSummaryItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// For the collection Id.
		String collid = summary.getCollectionId();
		// The tree's keyed data maps each collection id to its top-level item, so summaries from
		// the same collection share one parent. The item found may be a disposed one left from
		// before clear.
		TreeItem collidItem = (TreeItem) summaryTree.getData(collid);
		
		// The isDisposed check matters because removeAll disposes the items but leaves the keyed
		// data, so after clear the lookup returns a dead item that has to be replaced.
		if (collidItem == null || collidItem.isDisposed()) {
			collidItem = new TreeItem(summaryTree, SWT.NONE);
			summaryTree.setData(collid, collidItem);
			collidItem.setText(collid);
			collidItem.setImage(ImageFactory.getCollectionIdImage());
			// The item's plain data is the collection id String. The tree selection listener
			// relies on this: a region row's parent has non-null, non-summary data, so selecting a
			// region clears the details table.
			collidItem.setData(collid); // for next search lookup.
		}
		
		Region region = summary.getRegion();
		String applid = region.getName();
			
		// Put the program summary in there.
		TreeItem regionItem = (TreeItem) collidItem.getData(applid);
		
		// Regions are keyed per collection item by applid, so the same region under two collection
		// ids gets two rows. The CICS TS version in the label is taken from the first summary seen
		// for that region.
		if (regionItem == null || regionItem.isDisposed()) {
			regionItem = new TreeItem(collidItem, SWT.NONE);
			collidItem.setData(applid, regionItem);
			regionItem.setText(applid + " (CICS TS " + summary.getCicsVersion() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			regionItem.setImage(ImageFactory.getRegionImage());
			regionItem.setData(region);
			// The plain data is the Region, and the "APPLID" key is the one TreeSelectionProvider
			// was built to read.
			regionItem.setData("APPLID", region); //$NON-NLS-1$
		}

		// Now add another item to the table, which will be the summary items. 
		Program program = summary.getProgram();
		// Every summary gets a new row, with no duplicate check. A summary delivered twice shows
		// twice, though it shares one details cache entry.
		TreeItem summaryItem = new TreeItem(regionItem, SWT.NONE);
		String[] summaryRowText = new String[summaryColumns.length];
		summaryRowText[0] = program.getName();
		summaryRowText[1] = summary.getLibDatasetName();
		summaryRowText[2] = summary.getApist();
		summaryRowText[3] = summary.getConcurrency();
		summaryRowText[4] = summary.getExecutionKey();
		summaryRowText[5] = summary.getStorageProtect();
		summaryRowText[6] = summary.getReenterant();
		summaryRowText[7] = summary.getCicsRelease();
		summaryItem.setText(summaryRowText);		
		summaryItem.setFont(boldFont);
		summaryItem.setData(summary);
		summaryItem.setData("PROGRAM", program); //$NON-NLS-1$
		summaryItem.setImage(ImageFactory.getProgramImage());
		
		// Each total row puts labels in columns 1, 3 and 5 and counts in 2, 4 and 6, leaving the
		// first and last columns empty. The arrays are sized to the eight summary columns.
		TreeItem totalsItem1 = new TreeItem(summaryItem, SWT.NONE);
		String[] totalsString1 = new String[8];
		totalsString1[0] = ""; //$NON-NLS-1$
		totalsString1[1] = Messages.getString("ReportView.Column.COUNT_CICS_CMD"); //$NON-NLS-1$
		totalsString1[2] = Integer.toString(summary.getTotalCICSCommands());
		totalsString1[3] = Messages.getString("ReportView.Column.COUNT_THREADSAFE"); //$NON-NLS-1$
		totalsString1[4] = Integer.toString(summary.getThreadsafeCommands());
		totalsString1[5] = Messages.getString("ReportView.Column.COUNT_NON_THREADSAFE"); //$NON-NLS-1$
		totalsString1[6] = Integer.toString(summary.getNonThreadSafeCommands());
		totalsString1[7] = ""; //$NON-NLS-1$
		totalsItem1.setText(totalsString1);
		
		TreeItem totalsItem2 = new TreeItem(summaryItem, SWT.NONE);
		String[] totalsString2 = new String[8];

		totalsString2[0] = ""; //$NON-NLS-1$	
		totalsString2[1] = Messages.getString("ReportView.Column.COUNT_INDETERMINATE"); //$NON-NLS-1$
		totalsString2[2] = Integer.toString(summary.getIndeterminateThreadsafeCommands());
		totalsString2[3] = Messages.getString("ReportView.Column.COUNT_DB2_CMD"); //$NON-NLS-1$
		totalsString2[4] = Integer.toString(summary.getDB2Commands());
		totalsString2[5] = Messages.getString("ReportView.Column.COUNT_MQ_CMD"); //$NON-NLS-1$
		totalsString2[6] = Integer.toString(summary.getMQCommands());
		totalsString2[7] = ""; //$NON-NLS-1$
		totalsItem2.setText(totalsString2);
		
		TreeItem totalsItem3 = new TreeItem(summaryItem, SWT.NONE);
		String[] totalsString3 = new String[8];

		totalsString3[0] = ""; //$NON-NLS-1$	
		totalsString3[1] = Messages.getString("ReportView.Column.COUNT_IMS_CMD"); //$NON-NLS-1$
		totalsString3[2] = Integer.toString(summary.getIMSCommands());
		totalsString3[3] = Messages.getString("ReportView.Column.COUNT_DYNAMIC"); //$NON-NLS-1$
		totalsString3[4] = Integer.toString(summary.getDynamicCalls());
		totalsString3[5] = Messages.getString("ReportView.Column.COUNT_INHIBITOR"); //$NON-NLS-1$
		totalsString3[6] = Integer.toString(summary.getThreadsafeInhibitorCalls());
		totalsString3[7] = ""; //$NON-NLS-1$
		totalsItem3.setText(totalsString3);
		// The fourth total row, for CPSM command counts, is only added when the database version
		// is at least CIU_52_VERSION. Older versions show three total rows per summary.
		if(Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION){
			TreeItem totalsItem4 = new TreeItem(summaryItem, SWT.NONE);
			String[] totalsString4 = new String[8];
			totalsString4[0] = ""; //$NON-NLS-1$	
			totalsString4[1] = Messages.getString("ReportView.Column.COUNT_CPSM_CMD"); //$NON-NLS-1$
			totalsString4[2] = Integer.toString(summary.getTotalCPSMCommands());
			totalsString4[3] = Messages.getString("ReportView.Column.COUNT_THREADSAFE"); //$NON-NLS-1$
			totalsString4[4] = Integer.toString(summary.getThreadsafeCPSMCommands());
			totalsString4[5] = Messages.getString("ReportView.Column.COUNT_NON_THREADSAFE"); //$NON-NLS-1$
			totalsString4[6] = Integer.toString(summary.getNonThreadsafeCPSMCommands());
			totalsString4[7] = ""; //$NON-NLS-1$
			totalsItem4.setText(totalsString4);
		}
		
		Debug.exit(logger, ReportView.class.getName(), "addSummaryItem"); //$NON-NLS-1$
	}

	private void addDetailItem(ProgramThreadsafeDetail detail) {
		Debug.enter(logger, ReportView.class.getName(), "addDetailItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Cells follow the order of detailedColumns, and the use count is the only field converted
		// from an int.
		TableItem detailItem = new TableItem(detailedTable, SWT.NONE);
		String[] detailsText = new String[8];
		detailsText[0] = detail.getCommandType();
		detailsText[1] = detail.getFunction();
		detailsText[2] = detail.getType();
		detailsText[3] = detail.getObject();
		detailsText[4] = detail.getOffset();
		detailsText[5] = Integer.toString(detail.getUseCount());
		detailsText[6] = detail.getThreadsafe();
		detailsText[7] = detail.getInhibitor();
		detailItem.setText(detailsText);
		// Column 2 (TYPE) also gets an icon for the resource built from this row's type and
		// object.
		detailItem.setImage(2, ResourceRenderer.asImage(ResourceFactory.getSingleton().getResource(detail.getType(), detail.getObject())));
		Debug.exit(logger, ReportView.class.getName(), "addDetailItem"); //$NON-NLS-1$
	}

	/**
	 * Sets parameters to run the search on and triggers the run.
	 * 
	 * @param resource The resource
	 * @param region The region
	 * @return The Job running the query
	 */
	public Job setInput(Resource resource, Region region){
		Debug.enter(logger, ReportView.class.getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// A resource that is neither a Program nor a Transaction keeps the current context but
		// still sets the name box. A null resource searches all names in the current context.
		if(resource != null){
			if(resource instanceof Program){
				resourceTypeCombo.setContext(ExplorerQueryContext.PROGRAM);
			} else if(resource instanceof Transaction){
				resourceTypeCombo.setContext(ExplorerQueryContext.TRANSACTION);
			}
			resourceTypeCombo.contextHB.setText(resource.getName());
		} else {
			resourceTypeCombo.contextHB.setText(IAUtilities.USER_WILD_STR);
		}
		
		if(region == null){
			regionComp.getHistoryBox().setText(IAUtilities.USER_WILD_STR);
		} else {
			regionComp.getHistoryBox().setText(region.getName());
		}
		
		// The collection id is read from IASQLCommand's static value, not from this view. When it
		// is empty the box gets the user wildcard.
		if(IASQLCommand.getCollectionId().isEmpty()){
			collidComp.getHistoryBox().setText(IAUtilities.USER_WILD_STR);
		} else {
			collidComp.getHistoryBox().setText(IASQLCommand.getCollectionId()); 
		}
		
		// Index 0 is the region option, so searches started from here never filter by an explicit
		// level.
		cicsLevelCombo.setSelection(0);
		
		Debug.exit(logger, ReportView.class.getName(), "setInput"); //$NON-NLS-1$
		
		// Run the search
		return runSearch();
	}
	
	// ISaveablePart saveable

	public void doSave(IProgressMonitor monitor) {
		Debug.enter(logger, ReportView.class.getName(), "doSave", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// The dialog is told whether any detail queries were started, which is the case when
		// summaryToDetails is non-empty even if no rows have come back yet.
		SaveReportDialog dialog = new SaveReportDialog(getViewSite().getShell(), !summaryToDetails.isEmpty());
		int result = dialog.open();
		if (result == Window.OK) {
			String fileName = dialog.getFileName();
			IContainer container = dialog.getContainer();
			boolean overwrite = dialog.isOverwriting();
			
			try {
				// The file path is built from the chosen workspace container's file system
				// location plus the chosen name.
				IPath newFilePath = container.getLocation().append(fileName);
				String pathString = newFilePath.toOSString();
				
				File file = new File(pathString);
				// With overwrite chosen, the old file is deleted first so that createNewFile can
				// create it again.
				if (overwrite) {
					file.delete();
				}
				file.createNewFile();
				
				// The report uses the criteria from the last run, the summaries in arrival order
				// and every cached detail list. dialog.isDetailed decides whether the details go
				// in.
				StringBuilder report = HTMLThreadsafeReportController.generateReport(collectionId, applId, "PGMS" == callType, queryArg, cicsTsLevel, dialog.isDetailed(), programThreadsafeSummaries, summaryToDetails); //$NON-NLS-1$
				HTMLThreadsafeReportController.saveFile(report, pathString);
				setDirty(false);
				
				// refresh the report explorer
				ReportExplorer reportExplorer = Activator.findReportExplorer();
				// When found, the report explorer is refreshed on the container so the new file
				// shows up.
				if (reportExplorer != null) {
					reportExplorer.refresh(container);	
				}
			} catch (IOException ex) {
				Debug.warning(logger, ReportView.class.getName(), "doSave", ex, new HashMap<String, Object>()); //$NON-NLS-1$
				IAPlugin.getDefault().logError(MessageFormat.format(Messages.getString("ReportView.save.error"), fileName), ex); //$NON-NLS-1$
			} 
		}
		Debug.exit(logger, ReportView.class.getName(), "doSave"); //$NON-NLS-1$
	}

	public void doSaveAs() {
		// A null monitor is passed, which doSave never uses. Afterwards the view is marked dirty
		// again whatever the dialog result.
		doSave(null);
		setDirty(true);
	}

	public boolean isDirty() {
		return dirty;
	}

	public boolean isSaveAsAllowed() {
		return true;
	}

	public boolean isSaveOnCloseNeeded() {
		return true;
	}
	
	/**
	 * firePropertyChange fires on every call, even when the value does not change, so the
	 * workbench rechecks the save state each time.
	 */
	private void setDirty(boolean isDirty){
		dirty = isDirty;
		firePropertyChange(ISaveablePart.PROP_DIRTY);
	}
	
	/**
	 * Clears the UI search state.
	 */
	public void clearSearchState(){
		// asyncExec queues the reset without blocking the caller, so this can be called from a job
		// thread. The disposed check lets a late callback after the view closes do nothing.
		display.asyncExec(new Runnable(){

			public void run() {
				// Disposing the manager runs the override in createPartControl, which relayouts
				// bottomComp to the table alone and hides any limit bar.
				if(!rootComp.isDisposed()){
					if(scrollLimitManager != null){
						scrollLimitManager.dispose();
					}
					rootComp.setCursor(null);
					setFiltersEnabled(true);
				}
			}
			
		});
	}

	/**
	 * @return Returns the display.
	 */
	public Display getDisplay() {
		return display;
	}
	
	/**
	 * Passes the reached scroll limit on to the scroll limit manager.
	 * 
	 * @param command
	 * @nooverride This method is not intended to be re-implemented or extended by clients.
	 * @noreference This method is not intended to be referenced by clients.
	 */
	public void scrollLimitReached(final Command command){
		// Queued for the UI thread like clearSearchState; the cursor is reset here too, but the
		// filters stay disabled.
		display.asyncExec(new Runnable(){

			public void run() {
				if(rootComp != null && !rootComp.isDisposed()){
					if(scrollLimitManager != null){
						scrollLimitManager.scrollLimitReached(command);
					}
					rootComp.setCursor(null);
				}
			}
			
		});
	}

	/**
	 * A history box with a label in front of it.
	 */
	class LabeledHistoryBox extends Composite{
		
		/**
		 * This field is read directly as hb from the enclosing view's toolbar code as well as
		 * through getHistoryBox.
		 */
		@SuppressWarnings("hiding")
		private HistoryBox hb;
		
		/**
		 * The layout is two columns with the label on the right of its cell and the box on the
		 * left, so the pair sits side by side in the toolbar.
		 */
		public LabeledHistoryBox(String labelText, Composite parent, int style){
			super( parent, style );
			GridLayout gridLayout = new GridLayout( 2, false );
			gridLayout.marginHeight = 0;
			setLayout(gridLayout);
			Label l = new Label( this, SWT.NONE );
			l.setText(labelText);
			GridData labelData = new GridData( SWT.RIGHT, SWT.CENTER, true, false);
			l.setLayoutData(labelData);

			hb = new HistoryBox(this, SWT.SEARCH);
			GridData controlData = new GridData( SWT.LEFT, SWT.CENTER, true, false );
			controlData.widthHint = 80;
			hb.setLayoutData(controlData);
			hb.setToolTipText(Messages.getString("ReportView.searchBox.tooltip")); //$NON-NLS-1$
			// Screen readers get the label text as the box's accessible name, since the Label is a
			// separate widget.
			hb.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					e.toString();
					e.result = labelText;
				}
			});
		}

		public HistoryBox getHistoryBox(){
			return hb;
		}
	}
	
	/**
	 * Custom class wrapping a non-editable combo box with a pre-defined
	 * list of values for users to select.
	 */
	class NonEditableCombo{
		private Combo combo;
		
		@SuppressWarnings("deprecation")
		public NonEditableCombo( Composite parent, int defaultItem, String... items ){
			// READ_ONLY stops typed input, so getSelection in LabeledCombo can only return one of
			// the given items.
			combo = new Combo(parent, SWT.READ_ONLY);
			combo.setItems(items);
			combo.select(defaultItem);
			combo.pack();
		}
		
		public Combo getComboBox(){
			return combo;
		}
		
		public void setEnabled( boolean enabled){
			combo.setEnabled(enabled);
		}
		
		public void setLayoutData( GridData data ){
			combo.setLayoutData(data);
		}
	}
	
	/**
	 * Custom class to add labels onto the non-editable combo box.
	 */
	class LabeledCombo extends Composite{
		private NonEditableCombo combo;
		
		/**
		 * defaultItem must be a valid index into items; LabeledCombo.getSelection relies on
		 * something being selected.
		 */
		public LabeledCombo( Composite parent, int style, String labelText, int defaultItem, String... items ){
			super( parent, style );
			GridLayout gridLayout = new GridLayout( 2, false );
			gridLayout.marginHeight = 0;
			setLayout(gridLayout);
			Label l = new Label( this, SWT.NONE );
			l.setText(labelText);
			GridData labelData = new GridData( SWT.RIGHT, SWT.CENTER, true, false );
			l.setLayoutData(labelData);

			combo = new NonEditableCombo( this, defaultItem, items );
			GridData controlData = new GridData( SWT.LEFT, SWT.CENTER, true, false );
			combo.setLayoutData(controlData);
		}

		/**
		 * Reports the size of the inner Combo rather than of this labelled composite.
		 */
		public Point getComboSize(){
			return combo.getComboBox().getSize();
		}
		
		/**
		 * If nothing is selected, getSelectionIndex returns -1 and getItem throws, so this relies
		 * on the default selection made in the constructor.
		 */
		public String getSelection(){
			return combo.getComboBox().getItem(combo.getComboBox().getSelectionIndex());
		}
		
		public void setSelection(int index){
			combo.getComboBox().select(index);
		}
	}
	
	/**
	 * Returns a connection service listener to handle connection events for this window.
	 * 
	 * @return The connection service listener instance for this window
	 */
	private ConnectionServiceListener getConnectionServiceListener(){
		// Each call returns a new listener. createPartControl registers exactly one and dispose
		// marks that one stale.
		return new ConnectionServiceListener(){
			
			public void event(ConnectionServiceListener.ConnectionServiceEvent event) {
				// Only events for the "com.ibm.cics.ia.connection.db2" connection category are
				// acted on; others are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event //$NON-NLS-1$
						.getConnectionCategoryId())) {
					if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
						// On disconnect the filters are re-enabled and all results are cleared, on
						// the UI thread, before the event thread continues.
						display.syncExec(new Runnable(){

							public void run() {
								setFiltersEnabled(true);
								clear();
							}
						});

					} else if (event instanceof ConnectionServiceListener.ConnectedEvent) {
						// On connect, a new search starts right away with the current filter
						// values when the version check passes. Unlike the toolbar test, a version
						// of 0 fails here and leaves the filters disabled.
						display.syncExec(new Runnable(){

							public void run() {
								if(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION){
									setFiltersEnabled(true);
									runSearch();
								} else {
									setFiltersEnabled(false);
								}
							}
						});
					}
				} 
			}
		};
	}

	/**
	 * @return the current version
	 * @nooverride This method is not intended to be re-implemented or extended by clients.
	 * @noreference This method is not intended to be referenced by clients.
	 */
	public Version getCurrentVersion() {
		// Returns the shared Version singleton that every enablement check in this view reads.
		return Version.getInstance();
	}
}
