/*
 * Builds a two-tab workbench view for browsing SMF tables. The first tab holds a filterable
 * navigator tree of tables. The second tab holds either a performance layout (applid table,
 * resource table and timeline tree) or an application layout (platform, application, version and
 * operation tables). When a table record is chosen, applyTable passes it to the context tracker,
 * and tableSelected waits for the record's date check before tableSelectedInner picks the layout,
 * the sash weights and the first query. Each query builds a Selection inside a background Job and
 * runs it through an Engine whose listener collects rows and fills the matching viewer on the
 * display thread. A selection in one table starts the query for the table below it. The fields
 * currentSelection and activeViewer, together with the viewers' own selections, feed
 * getCurrentContext, which the queries and the feedback line read back.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell.EngineListener;
import com.ibm.cics.dbfunc.command.EngineShell.EngineStatus;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.comm.PASelectionContext;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.IntervalsCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.NullRangeDateCaveat;
import com.ibm.cics.pa.model.OverviewApplidElement;
import com.ibm.cics.pa.model.OverviewCountedApplicationElement;
import com.ibm.cics.pa.model.OverviewCountedElement;
import com.ibm.cics.pa.model.RangeDateCaveat;
import com.ibm.cics.pa.model.SimpleTreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.dialogs.PATreeColumnViewerLabelProvider;
import com.ibm.cics.pa.ui.dialogs.TableSelectorContentProvider;
import com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.sm.comm.IContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.services.IEvaluationService;

/**
 * The view plays three roles. It is a workbench view part, it listens to the context tracker, the
 * connection tracker and the date dialog singletons, and it is its own selection provider.
 * getSelection answers the workbench, and setSelection pushes each new selection to every
 * registered listener.
 */
public class Overview extends ViewPart implements PAContextListener, PAConnectionListener, TimelineAssistDialog.DateChangeListener,
		ISelectionProvider, ISelectionListener {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Records which viewer in the records tab last took focus. setFocus returns focus to it,
	 * getCurrentContext uses it to decide which tables' selections go into the context, and
	 * tableSelectedInner uses it to choose which sash's weights to save. setOldStyle resets it to
	 * applid or platform whenever the visible pane is switched.
	 */
	private enum ActiveViewer { transaction, applid, tree, platform, application, version, operation };
	static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	TableViewer applidTableViewer;
	TableViewer transactionTableViewer;
	TableViewer platformTableViewer;
	TableViewer applicationTableViewer;
	TableViewer versionTableViewer;
	TableViewer operationTableViewer;
	TreeViewer navigatorTreeViewer;
	private SashForm performanceSash;
	private Composite topComposite;
	private Composite bottomComposite;
	private Composite middleComposite;
	Composite quickWrapper;
	/**
	 * Listeners added through addSelectionChangedListener. Because it is a HashSet, a listener
	 * added twice is held once. datesUpdated and disconnected copy it to an array before
	 * notifying, while setSelection iterates the set directly.
	 */
	Collection<ISelectionChangedListener> selectionListeners = new HashSet<ISelectionChangedListener>();
	private Text transactionText = null;
	private Text applidText = null;
	private Text platformText = null;
	private Text applicationText = null;
	private Text versionText = null;
	private Text operationText = null;
	Label treeText = null;
	private Image image1 = Activator.getDefault().getImage("table");
	private Image image2 = Activator.getDefault().getImage("smfcategory");
	/**
	 * The last selection published through setSelection. Each table's selection listener returns
	 * early when the new selection equals this one, so republishing a selection does not restart
	 * the same query.
	 */
	ISelection currentSelection = StructuredSelection.EMPTY;
	/**
	 * The column shown in the second performance table. runTranQuery resets it to TRAN on each
	 * call and replaces it with the fourth key column of the current manifest. getCurrentContext
	 * passes it into the PASelectionContext it builds for the applid and transaction viewers.
	 */
	private ColumnDefinition resourceColumn = ColumnDefinition.TRAN;
	/**
	 * Stays null until a focus listener or setOldStyle sets it. While it is null, setFocus falls
	 * through to the applid filter text, and getCurrentContext takes its platform branch.
	 */
	ActiveViewer activeViewer = null;
	TreeViewer treeViewer;
	/**
	 * Fetches the timeline tree's children off the UI thread. The tree content provider delegates
	 * getChildren, getElements and hasChildren to it.
	 */
	DeferredTreeContentManager manager;
	Composite dateDetail;
	private Hyperlink dateDetailLabel1;
	private Hyperlink dateDetailLabel2;
	/**
	 * Character width used by the filter boxes in createToolbar, which size themselves as factor ×
	 * charWidth with a floor of 64. For example, a value of 8 gives 4×8=32, raised to 64, for
	 * TRAN; 8×8=64 for APPLID; and 20×8=160 for the other columns.
	 */
	int charWidth;
	private Composite performanceParent;
	private Composite platformParent;
	/**
	 * Layout data for whichever pane is shown. setOldStyle gives this to one pane and dataLesser
	 * to the other, so only one pane is laid out at a time.
	 */
	private GridData dataPriority;
	GridData dataLesser;
	private SashForm applicationSash;
	private Composite topCompositeApp;
	private Composite middleCompositeApp;
	private Composite bottomCompositeApp;
	private Composite subCompositeApp;
	TabFolder doubleParent;
	private Composite mainParent;
	private Composite tableParent;
	Composite gridParent;
    /**
     * The job most recently scheduled by a query method. Each runXxx call overwrites it, and
     * dispose cancels only the job held here.
     */
    private Job job;
	/**
	 * When true, a completed applid query that returned rows goes on to start the timeline tree
	 * query. It is set before runApplidQuery by datesUpdated and by the summary and default
	 * branches of tableSelectedInner, and it is cleared after every completed applid query.
	 */
	boolean pendingTreeQuery = false;
	/**
	 * Mirrors the MODE_OVERVIEW preference. When true, the performance pane shows only the applid
	 * table at weight 100, no tree query follows, and saveSashWeight stores nothing.
	 */
	boolean currentMode;

	/**
	 * Set true at the start of disconnected and back to false near the end of its display
	 * runnable. disconnected and connected both synchronize on it.
	 */
	Boolean disconnecting = false;
	/**
	 * Held in fields so that disconnecting can cancel every query that is still running. Each
	 * runXxx method replaces its own engine.
	 */
	Engine applidEngine, tranEngine, platformEngine, appEngine, versionEngine, operationEngine;
	/**
	 * The last ManifestRecord selected in the navigator. Switching to the records tab or calling
	 * doCompositeSwitch(1) applies it.
	 */
	ManifestRecord navigatorSelectedrecord;
	/**
	 * The record currently shown in the records tab. tableSelected and tableSelectedInner ignore a
	 * record identical to it. Its sash weights are saved before a new record replaces it, and the
	 * tab listener reveals it in the navigator.
	 */
	ManifestRecord oldrecord;
	private TabItem tablesTab;
	private TabItem recordsTab;
	/**
	 * Header line showing the table description, which is bolded by a style range, and the
	 * earliest and latest record dates or an unavailable note.
	 */
	StyledText tableLabel1;
	private Composite dateParent;
	private Action resetColumnsAction;
	/**
	 * Line under the navigator that summarises the current selection context. It is created in
	 * createNavigatorComposite and rewritten by updateFeedback.
	 */
	private StyledText recordsFeedback;
	/**
	 * Wraps navigatorTreeViewer. Its filter box stays disabled until refresh finds the tables
	 * initialised, and disconnecting disables it again.
	 */
	FilteredTree filteredTree;



	/**
	 * Builds the tab folder, then the navigator, then the records tab. The navigator comes first
	 * because createHeaderDetail sets the background of recordsFeedback, which
	 * createNavigatorComposite creates. Both panes are then added to mainParent. A manifest that
	 * was already current is replayed, and only after all widgets exist does the view register for
	 * date changes and build its actions.
	 */
	public void createPartControl(Composite singleParent) {
		GridLayout plainLayout = new GridLayout();
		plainLayout.marginHeight = 0;
		plainLayout.horizontalSpacing = 0;
		plainLayout.verticalSpacing = 0;
		plainLayout.marginWidth = 0;

		final GridLayout twoColumnLayout = new GridLayout();
		twoColumnLayout.numColumns = 2;

		singleParent.setLayout(plainLayout);
		gridParent = new Composite(singleParent, SWT.NONE);
		gridParent.setLayout(plainLayout);
		final GridData gridParentData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridParent.setLayoutData(gridParentData);
		// A tab folder handling the new tabbed pane
		doubleParent = new TabFolder(gridParent, SWT.NONE);
		// The tab folder spans two columns even though gridParent uses the single-column plain
		// layout.
		final GridData span2 = new GridData(SWT.FILL, SWT.FILL, true, true);
		span2.horizontalSpan = 2;
		doubleParent.setLayoutData(span2);
		tablesTab = new TabItem(doubleParent, SWT.NONE);
		tablesTab.setText(Messages.getString("CICS.SMF.Tables"));
		tablesTab.setImage(image2);
		recordsTab = new TabItem(doubleParent, SWT.NONE);
		recordsTab.setText(Messages.getString("Selected.Records"));
		recordsTab.setImage(image1);

		// Holds the navigator tree and the feedback line. It becomes the control of the first tab.
		tableParent = new Composite(doubleParent, SWT.NONE);
		tableParent.setLayout(plainLayout);
		final GridData tableParentData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableParent.setLayoutData(tableParentData);
		tablesTab.setControl(tableParent);
		createNavigatorComposite(tableParent);
		dateParent = new Composite(doubleParent, SWT.NONE);
		dateParent.setLayout(plainLayout);
		final GridData dateParentData = new GridData(SWT.FILL, SWT.FILL, true, true);
		dateParent.setLayoutData(dateParentData);
		// The main parent layout holds the PERFORMANCE pane and the PLATFORM pane
		mainParent = new Composite(doubleParent, SWT.NONE);
		mainParent.setLayout(plainLayout);
		final GridData mainParentData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainParent.setLayoutData(mainParentData);
		// This is the second component of the new tabbed pane.
		recordsTab.setControl(mainParent);
		// build the layouts.
		dataPriority = new GridData();
		// Fills and grabs both directions, so the visible pane takes all of mainParent.
		dataPriority.grabExcessHorizontalSpace = true;
		dataPriority.grabExcessVerticalSpace = true;
		dataPriority.verticalAlignment = SWT.FILL;
		dataPriority.horizontalAlignment = SWT.FILL;
		dataPriority.exclude=false;
		// With exclude set and zero size hints, a pane carrying this data takes no space in the
		// grid. It collapses the hidden pane in setOldStyle and the date row in disconnected.
		dataLesser = new GridData();
		dataLesser.grabExcessHorizontalSpace = false;
		dataLesser.grabExcessVerticalSpace = false;
		dataLesser.verticalAlignment = SWT.BEGINNING;
		dataLesser.horizontalAlignment = SWT.BEGINNING;
		dataLesser.exclude = true;
		dataLesser.heightHint = 0;
		dataLesser.widthHint = 0;
		// Create the output area for the smf tables application.
		createHeaderDetail(mainParent);
		// Show the tables tab first and react when the tabs are switched
		doubleParent.setSelection(tablesTab);
		// On the tables tab, the listener refreshes the feedback without allowing a page swap, and
		// then, when the filter is enabled and a table is shown, expands that table's category
		// path and reveals it. On the records tab, it applies the record last chosen in the
		// navigator.
		doubleParent.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected ( SelectionEvent e ){
				if(doubleParent.getSelectionIndex() == 0){
					updateFeedback(true);
					// The filter control is enabled only after refresh sees the tables
					// initialised. This check therefore keeps the expand and reveal from running
					// before the navigator content is ready.
					if(filteredTree.getFilterControl().isEnabled() && oldrecord != null){
						final TableCategorisationEnum[] container = TableCategorisationEnum.findlevel2Parent(oldrecord.getAlias());
						if(container != null){
							// Each enum returned for the alias is expanded in turn, which opens
							// every level above the record before setSelection reveals it.
							for(final TableCategorisationEnum enumeration : container){
								navigatorTreeViewer.setExpandedState(enumeration, true);
							}
							navigatorTreeViewer.setSelection(new StructuredSelection(oldrecord), true);
						}
					}
				}
				else{
					applyTable(navigatorSelectedrecord);
				}
			}});
		// The composite for the PERFORMANCE pane
		performanceParent = createPerformanceComposite(mainParent);
		// The composite for the PLATFORM pane
		platformParent = createApplicationComposite(mainParent);
		// A view opened after a table was already chosen picks up that table through the same path
		// as a live selection.
		if(PAContextTracker.getInstance().isInitialised()) tableSelected(PAContextTracker.getInstance().getCurrentManifest());
		// Starts with the performance pane visible and the application pane collapsed. It also
		// sets activeViewer to applid.
		setOldStyle(true);
		// The mode is read after the panes are built. getSashWeight therefore saw the default
		// false during construction, and the first tableSelectedInner call is the first point
		// where the mode changes the layout.
		currentMode = Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "MODE_OVERVIEW", false, null);
		// Build a listener to observe changes to the date caveat
		TimelineAssistDialog.getInstance().addDateChangeListener(this);
		// Action set-up runs last. Actions and the view menu refresh can then rely on the finished
		// widgets.
		makeActions(getViewSite().getWorkbenchWindow());
		fillActionBar(getViewSite().getActionBars());
		fillViewMenuDropdown(getViewSite().getActionBars().getMenuManager());
	}
	/**
	 * Simple method to extend the functionality of the tabbed pane
	 * @param page
	 */
	public void doCompositeSwitch(int page){
		// Page 0 shows the tables tab, and any other value shows the records tab. Only page 1
		// applies the navigator record. For page 0, updateFeedback(false) is allowed to swap
		// pages: if the feedback is empty and the context is not populated, it calls
		// doCompositeSwitch(1) and moves straight on to the records tab.
		doubleParent.setSelection(page==0?tablesTab:recordsTab);
		if(page==1){
			applyTable(navigatorSelectedrecord);
		}else{
			updateFeedback(false);
		}
	}
	/**
	 * @param mainParent
	 */
	private Composite createApplicationComposite(Composite mainParent) {
		// Builds the application layout as a vertical sash of four panes: platform, application,
		// version and operation. Each pane has its filter row, its table and its context menu. The
		// sash starts at 25 each until tableSelectedInner applies the stored FourSash weights.
		Composite pp = new Composite(mainParent, SWT.NONE);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		final GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		pp.setLayout(layout);
		applicationSash = new SashForm(pp, SWT.VERTICAL);
	    applicationSash.setVisible(true);
		applicationSash.setLayoutData(data1);
		applicationSash.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
			}});
		topCompositeApp = new Composite(applicationSash, SWT.NONE);
		topCompositeApp.setLayout(layout);
		middleCompositeApp = new Composite(applicationSash, SWT.NONE);
		middleCompositeApp.setLayout(layout);
		bottomCompositeApp = new Composite(applicationSash, SWT.NONE);
		bottomCompositeApp.setLayout(layout);
		subCompositeApp = new Composite(applicationSash, SWT.NONE);
	    subCompositeApp.setLayout(layout);
	    applicationSash.setWeights(new int[] { 25, 25, 25, 25 });
		createPlatformControl(topCompositeApp);
		createApplicationControl(middleCompositeApp);
		createApplicationVersionControl(bottomCompositeApp);
		createApplicationOperationControl(subCompositeApp);
		final GridData data3 = new GridData();
		data3.grabExcessHorizontalSpace = true;
		data3.grabExcessVerticalSpace = false;
		data3.verticalAlignment = SWT.END;
		data3.horizontalAlignment = SWT.FILL;
		// One GridData instance is shared by the two bottom separators. Both align to the end of
		// their pane.
		Label separator = new Label(bottomCompositeApp, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data3);
		separator = new Label(subCompositeApp, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data3);
	    // Each table gets its own menu manager with remove-all-when-shown, so contributions are
	    // rebuilt on every open. The registered ids let menu contributions target each table
	    // separately.
	    MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		Menu popUpMenu = menuManager.createContextMenu(platformTableViewer.getTable());
		platformTableViewer.getTable().setMenu(popUpMenu);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.platform", menuManager, platformTableViewer); //$NON-NLS-1$
		MenuManager menuManager1 = new MenuManager();
		menuManager1.setRemoveAllWhenShown(true);
		Menu popUpMenu1 = menuManager1.createContextMenu(applicationTableViewer.getTable());
		applicationTableViewer.getTable().setMenu(popUpMenu1);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.application", menuManager1, applicationTableViewer); //$NON-NLS-1$
		MenuManager menuManager2 = new MenuManager();
		menuManager2.setRemoveAllWhenShown(true);
		Menu popUpMenu2 = menuManager2.createContextMenu(versionTableViewer.getTable());
		versionTableViewer.getTable().setMenu(popUpMenu2);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.version", menuManager2, versionTableViewer); //$NON-NLS-1$
		MenuManager menuManager3 = new MenuManager();
		menuManager3.setRemoveAllWhenShown(true);
		Menu popUpMenu3 = menuManager3.createContextMenu(operationTableViewer.getTable());
		operationTableViewer.getTable().setMenu(popUpMenu3);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.operation", menuManager3, operationTableViewer); //$NON-NLS-1$
		final ICommandService cs = getSite().getService(ICommandService.class);
		// Asks the command service to refresh the UI state of the interval command now that the
		// tables exist.
		cs.refreshElements("com.ibm.cics.pa.ui.commands.interval", null); //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(pp, getHelpContextId());
		// Makes the view the site's selection provider and registers it with both trackers.
		// createPerformanceComposite makes the same calls.
		getViewSite().setSelectionProvider(this);
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
		// Four focus listeners
		platformTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.platform){
					activeViewer = ActiveViewer.platform;
					setSelection(platformTableViewer.getSelection());
				}
			}
		});
		applicationTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.application){
					activeViewer = ActiveViewer.application;
					setSelection(applicationTableViewer.getSelection());
				}
			}
		});
		versionTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.version){
					activeViewer = ActiveViewer.version;
					setSelection(versionTableViewer.getSelection());
				}
			}
		});
		operationTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.operation){
					activeViewer = ActiveViewer.operation;
					setSelection(operationTableViewer.getSelection());
				}
			}
		});
		return pp;
	}
	/**
	 * @param mainParent
	 */
	private Composite createPerformanceComposite(Composite mainParent) {
		// Builds the performance layout as a vertical sash with three panes: applid table,
		// resource table and timeline tree. Context menus are registered for the two tables, and
		// focus listeners keep activeViewer and the published selection in step with the focused
		// control.
		Composite performanceP = new Composite(mainParent, SWT.NONE);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		final GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		performanceP.setLayout(layout);
		performanceSash = new SashForm(performanceP, SWT.VERTICAL);
	    performanceSash.setVisible(true);
		performanceSash.setLayoutData(data1);
		topComposite = new Composite(performanceSash, SWT.NONE);
		topComposite.setLayout(layout);
		middleComposite = new Composite(performanceSash, SWT.NONE);
		middleComposite.setLayout(layout);
		bottomComposite = new Composite(performanceSash, SWT.NONE);
		bottomComposite.setLayout(layout);
		bottomComposite.setLayoutData(data1);
	    // currentMode is still false here and the record is null, so getSashWeight reaches its
	    // last branch and takes ThreeSash0 to ThreeSash2, with defaults 40, 20 and 40.
	    performanceSash.setWeights(getSashWeight(null));
		createApplidControl(topComposite);
		createTransactionControl(middleComposite);
		createTreeControl(bottomComposite);
		// Context menus for the applid and resource tables
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		Menu popUpMenu = menuManager.createContextMenu(applidTableViewer.getTable());
		applidTableViewer.getTable().setMenu(popUpMenu);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.applid", menuManager, applidTableViewer); //$NON-NLS-1$
		MenuManager menuManager1 = new MenuManager();
		menuManager1.setRemoveAllWhenShown(true);
		Menu popUpMenu1 = menuManager1.createContextMenu(transactionTableViewer.getTable());
		transactionTableViewer.getTable().setMenu(popUpMenu1);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.resource", menuManager1, transactionTableViewer); //$NON-NLS-1$
		final ICommandService cs = getSite().getService(ICommandService.class);
		cs.refreshElements("com.ibm.cics.pa.ui.commands.interval", null); //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(performanceP, getHelpContextId());
		getViewSite().setSelectionProvider(this);
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
		// These focus listeners change the reported selection when new items are selected
		transactionTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.transaction){
					activeViewer = ActiveViewer.transaction;
					setSelection(transactionTableViewer.getSelection());
				}
			}
		});
		applidTableViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.applid){
					activeViewer = ActiveViewer.applid;
					setSelection(applidTableViewer.getSelection());
					if(applidTableViewer.getSelection().isEmpty()){
					}
				}
			}
		});
		treeViewer.getControl().addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(activeViewer != ActiveViewer.tree){
					activeViewer = ActiveViewer.tree;
					setSelection(treeViewer.getSelection());
				}
			}
		});
		return performanceP;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	public void dispose() {
		// Cancels the last scheduled query job, then removes the view from the three singletons so
		// that none of them calls back into disposed widgets.
		if(job != null) job.cancel();
		TimelineAssistDialog.getInstance().removeDateChangeListener(this);
		PAContextTracker.getInstance().removePAContextListenerListener(this);
		PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this);
		super.dispose();
	}
	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.overview"; //$NON-NLS-1$
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.ui.part.ViewPart#init(org.eclipse.ui.IViewSite)
	 */
	public void init(IViewSite site)
	throws PartInitException {
		super.init(site);
	}

	/**
	 * With the tables tab showing, focus goes to the navigator tree. Otherwise it goes to the
	 * viewer named by activeViewer, and to the applid filter text when activeViewer is null.
	 */
	public void setFocus() {
		if(doubleParent.getSelectionIndex() == 0){
			// Tab based navigator
			navigatorTreeViewer.getTree().setFocus();
		}
		else if(activeViewer == ActiveViewer.applid)
			applidTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.transaction)
			transactionTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.application)
			applicationTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.platform)
			platformTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.version)
			versionTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.operation)
			operationTableViewer.getTable().setFocus();
		else if(activeViewer == ActiveViewer.tree)
			treeViewer.getTree().setFocus();
		else
			applidText.setFocus();
	}
	/**
	 * Create a horizontal line which has the status of any selected SMF table.
	 *
	 * @param parent
	 */
	private void createHeaderDetail(Composite parent) {
		// Builds the records tab header: a read-only wrapping line for the table status, then a
		// two-column row holding a date button and two hyperlinks. The button and both links open
		// the date dialog.
		this.tableLabel1 = new StyledText(parent, SWT.WRAP | SWT.READ_ONLY);
		// recordsFeedback already exists at this point because createPartControl built the
		// navigator first.
		recordsFeedback.setBackground(parent.getBackground());
		tableLabel1.setBackground(parent.getBackground());
		final GridData myordinalData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		tableLabel1.setLayoutData(myordinalData);
		tableLabel1.setText(Messages.getString("No.table"));
		tableLabel1.setToolTipText(Messages.getString("No.table")); //$NON-NLS-1$
		tableLabel1.setEditable(false);
		tableLabel1.setEnabled(false);
		// A zero-length range clears any bold styling left from an earlier table description.
		final StyleRange range = new StyleRange(0,0,null,null);
		tableLabel1.setStyleRange(range);
		dateDetail = new Composite(parent, SWT.NONE);
		final GridLayout twoColumnLayout = new GridLayout();
		twoColumnLayout.numColumns = 2;
		dateDetail.setLayout(twoColumnLayout);
		dateDetail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		final GridLayout plainLayout = new GridLayout();
		plainLayout.marginHeight = 0;
		plainLayout.horizontalSpacing = 0;
		plainLayout.verticalSpacing = 0;
		plainLayout.marginWidth = 0;
		// Main icon
		final Button contextLabel = new Button(dateDetail, SWT.PUSH | SWT.FLAT);
		contextLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		contextLabel.setImage(Activator.getDefault().getImage(Activator.IMGD_DATE));
		contextLabel.setToolTipText(Messages.getString("command.dates"));
		// Gives screen readers a name for the image-only button, matching its tooltip.
		contextLabel.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = Messages.getString("command.dates");
			}
		});
		final Composite tableComposite = new Composite (dateDetail, SWT.NONE);
		tableComposite.setLayout (plainLayout);
		final GridData groupData = new GridData(SWT.FILL, SWT.FILL, true, false);
		tableComposite.setLayoutData (groupData);
		contextLabel.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected (SelectionEvent e){
				TimelineAssistDialog.getInstance().openDialog();
			}
		});
		// Two stacked hyperlinks. The first shows a single date label or the start of a range. The
		// second shows the range end or a preset period, and is hidden when neither applies.
		dateDetailLabel1 = new Hyperlink(tableComposite, SWT.NONE);
		dateDetailLabel1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		dateDetailLabel1.setForeground(dateDetailLabel1.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		dateDetailLabel1.addHyperlinkListener(new HyperlinkAdapter(){

			public void linkActivated (HyperlinkEvent e){
				TimelineAssistDialog.getInstance().openDialog();
			}
		});
		dateDetailLabel2 = new Hyperlink(tableComposite, SWT.NONE);
		dateDetailLabel2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		dateDetailLabel2.setForeground(dateDetailLabel2.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		dateDetailLabel2.addHyperlinkListener(new HyperlinkAdapter(){

			public void linkActivated (HyperlinkEvent e){
				TimelineAssistDialog.getInstance().openDialog();
			}
		});
		dateDetailLabel1.setText(""); //$NON-NLS-1$
		dateDetailLabel1.setToolTipText(""); //$NON-NLS-1$
		dateDetailLabel2.setText(""); //$NON-NLS-1$
		dateDetailLabel2.setToolTipText(""); //$NON-NLS-1$
		dateDetail.setVisible(true);
		// Fills the date row from the dialog's current caveat. This runs while createPartControl
		// is still building, before the performance and application panes exist, so the null
		// checks on treeViewer and platformTableViewer in datesUpdated keep it from starting
		// queries now.
		datesUpdated(TimelineAssistDialog.getInstance().getDateCaveat());
	}
	/**
	 * Create the applid table.
	 *
	 * @param parent
	 */
	private void createApplidControl(Composite parent) {
		// Builds the applid pane as a filter row, then a multi-select virtual table, then a bottom
		// separator. The content provider just holds the last array given as input.
		applidText = createToolbar(parent, ColumnDefinition.APPLID);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		applidTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		applidTableViewer.setContentProvider(new IStructuredContentProvider() {
			OverviewApplidElement[] applids = new OverviewApplidElement[0];
			public Object[] getElements(Object inputElement) {
				return applids;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput != null) {
					// A null input is ignored and the previous array stays. Callers clear the
					// table by passing an empty array instead.
					applids = (OverviewApplidElement[])newInput;
					applidTableViewer.getTable().redraw();
					applidTableViewer.refresh();
				}
			}
		});
		applidTableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				return Activator.getDefault().getImage("table");
			}
			public String getText(Object element) {
				return element == null ? "" : ((OverviewApplidElement) element) //$NON-NLS-1$
				.toString();
			}
		});
		// Selecting applids starts the transaction query for them before publishing the selection.
		// runTranQuery reads the applids through getCurrentContext from this table's own
		// selection, so it does not depend on setSelection having run.
		applidTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				runTranQuery(((StructuredSelection)event.getSelection()).toArray());
				setSelection(event.getSelection());
				if(event.getSelection().isEmpty()){
				}
			}
		});
		applidTableViewer.getTable().setLayoutData(data1);
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.END;
		data2.horizontalAlignment = SWT.FILL;
		final Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data2);
		parent.layout();
	}
	/**
	 * Create the transaction table viewer
	 *
	 * @param parent
	 */
	private void createTransactionControl(Composite parent) {
		// Builds the resource pane as a top separator, a filter row limited to four characters,
		// the table and a bottom separator. The rows come from runTranQuery.
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.BEGINNING;
		data2.horizontalAlignment = SWT.FILL;
		final Label separator2 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator2.setLayoutData(data2);
		transactionText = createToolbar(parent, ColumnDefinition.TRAN);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		transactionTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		transactionTableViewer.setContentProvider(new IStructuredContentProvider() {
			OverviewApplidElement[] trans = new OverviewApplidElement[0];
			public Object[] getElements(Object inputElement) {
				return trans;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

				// The array is replaced even for a null input. The redraw and refresh run only
				// when the input is non-null.
				trans = (OverviewApplidElement[])newInput;
				if (newInput != null) {
					transactionTableViewer.getTable().redraw();
					transactionTableViewer.refresh();
				}
			}
		});
		transactionTableViewer.setLabelProvider(new ColumnLabelProvider() {
			// The row image is looked up by the fourth key column of the current manifest, and
			// only when the key has exactly four columns. Otherwise no image is shown.
			public Image getImage(Object element){
				final ManifestRecord record = PAContextTracker.getInstance().getCurrentManifest();
				if(record != null){
					final ColumnDefinition[] defns = record.getKey().getColumnDefinitions();
					if(defns.length == 4) return Activator.getDefault().getImage(defns[3].getDBColumnRef());
				}
				return null;
			}
			// The label reads name, then applid and count in parentheses. For example, a row whose
			// string is ABCD, with applid APPL1 and count 12, shows as "ABCD ( APPL1 12)".
			public String getText(Object element) {
				return element == null ? "" : ((OverviewApplidElement) element). //$NON-NLS-1$
				toString() + " (" + ' ' //$NON-NLS-1$
				+ ((OverviewApplidElement) element).getApplid() + ' '
				+ ((OverviewApplidElement) element).getCount() +")"; //$NON-NLS-1$

			}
		});
		// The resource table is a leaf of the performance cascade, so a selection only
		// republishes.
		transactionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				setSelection(event.getSelection());
			}
		});
		transactionTableViewer.getTable().setLayoutData(data1);
		final GridData data3 = new GridData();
		data3.grabExcessHorizontalSpace = true;
		data3.grabExcessVerticalSpace = false;
		data3.verticalAlignment = SWT.END;
		data3.horizontalAlignment = SWT.FILL;
		final Label separator3 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator3.setLayoutData(data3);
		parent.layout();
	}
	/**
	 * Create the timeline tree viewer.
	 *
	 * @param parent
	 */
	private void createTreeControl(Composite parent) {
		// Builds the timeline pane: a separator, a title row with an icon and a text label, and a
		// single-select tree. The tree's children come from the deferred manager.
		Debug.enter(logger, getClass().getName(), "createTreeControl"); //$NON-NLS-1$
		GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.BEGINNING;
		data2.horizontalAlignment = SWT.FILL;
		data2.widthHint = 250;
		Label myword = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		myword.setLayoutData(data2);
		data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.BEGINNING;
		data2.horizontalAlignment = SWT.FILL;
		data2.widthHint = 350;
		Composite bounder = new Composite(parent, SWT.NONE);

		bounder.setLayout(new GridLayout(2, false));
		treeText = new Label(bounder, SWT.NONE);
		treeText.setImage(Activator.getDefault().getImage("ntree"));
		// treeText is reassigned to the second label, so later setText calls in runTreeQuery and
		// disconnected change the title and leave the icon label alone.
		treeText = new Label(bounder, SWT.NONE);
		treeText.setLayoutData(data2);
		treeText.setText("");
		treeViewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER);
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Only SimpleTreeElement rows are published. Any other element the tree shows is
				// ignored here.
				Object sec = ((TreeSelection)event.getSelection()).getFirstElement();
				if(sec!= null && sec instanceof SimpleTreeElement) setSelection(new StructuredSelection(sec));
			}});
		// SimpleTreeElement is cast to its own deferred adapter, so the manager fetches its
		// children in the background through the element itself.
		manager = new DeferredTreeContentManager(treeViewer, getSite()) {
			protected IDeferredWorkbenchAdapter getAdapter(Object element) {
				if (element instanceof SimpleTreeElement)
					return (IDeferredWorkbenchAdapter) element;
				return super.getAdapter(element);
			}
		};
		treeViewer.setContentProvider(new ITreeContentProvider() {

			public Object[] getChildren(Object parentElement) {
				return manager.getChildren(parentElement);
			}

			public Object getParent(Object element) {
				if (element instanceof SimpleTreeElement) {
					return ((SimpleTreeElement) element).getParent();
				}
				return null;
			}

			public boolean hasChildren(Object element) {
				return manager.mayHaveChildren(element);
			}

			public Object[] getElements(Object inputElement) {
				return manager.getChildren(inputElement);
			}

			public void dispose() {

			}

			// When the tree input changes, any fetch still pending for the old input is cancelled,
			// so stale children do not arrive under the new root.
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if(manager != null) manager.cancel(oldInput);
			}

		});

		treeViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				if (element instanceof SimpleTreeElement) {
					return ((SimpleTreeElement) element).getImage();
				}
				return null;
			}
			public String getText(Object element) {
				if (element instanceof SimpleTreeElement) {
					return ((SimpleTreeElement) element).getLabel(element);
				}
				return super.getText(element);
			}
		});
		treeViewer.getTree().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		final MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		// Refreshing the manager just before showing lets contributed items update their state for
		// the current selection.
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.update();
			}
		});
		Menu popUpMenu = menuManager.createContextMenu(treeViewer.getTree());
		treeViewer.getTree().setMenu(popUpMenu);
		getViewSite().registerContextMenu("com.ibm.cics.pa.ui.overview.tree", menuManager, treeViewer); //$NON-NLS-1$
		Debug.exit(logger, getClass().getName(), "createTreeControl"); //$NON-NLS-1$
	}
	/**
	 * Create the filter toolbar for one column.
	 *
	 * @param parent
	 * @param defn
	 * @return the filter text field
	 */
	private Text createToolbar(Composite parent, final ColumnDefinition defn) {
		// Builds one filter row: a label, a text box, a run button and a clear button. The row is
		// returned through its text box, which the query methods read. The field quickWrapper is
		// overwritten on every call, so it ends up holding the row built last.
		final GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		final GridLayout parentLayout = new GridLayout(1, false);
		parentLayout.marginWidth = 0;
		parentLayout.marginHeight = 0;
		// The first pane of each sash, applid or platform, gets a 5-pixel top margin.
		if ((defn == ColumnDefinition.APPLID) || (defn == ColumnDefinition.ACPLATNM)) {
			parentLayout.marginTop = 5;
		}
		parent.setLayout(parentLayout);
		quickWrapper = new Composite(parent, SWT.NONE);
		final GridLayout wrapperLayout = new GridLayout(4, false);
		wrapperLayout.marginWidth = 2;
		wrapperLayout.marginHeight = 2;
		quickWrapper.setLayout(wrapperLayout);
		quickWrapper.setLayoutData(data);
		// The label box is as wide as the column label's text, with a minimum of 80 pixels. For
		// example, a 50-pixel label is given 80.
		final Composite b = new Composite(quickWrapper, SWT.NONE) {
			public Point computeSize(int hint, int hint2, boolean changed) {
				final GC gc = new GC(parent);
				final int charextent = Math.max(gc.textExtent(defn.getLabel(null)).x, 80);
				gc.dispose();
				return super.computeSize(charextent, hint2, changed);
			}
		};
		b.setLayout(new FillLayout());
		final Label transactionLabel = new Label(b, SWT.NONE);
		transactionLabel.setText(defn.getLabel(null));
		Composite c = new Composite(quickWrapper, SWT.NONE) {
			public Point computeSize(int hint, int hint2, boolean changed) {
				Point p = super.computeSize(hint, hint2, changed);
				int factor = 20;
				if (defn == ColumnDefinition.TRAN) {
					factor = 4;
				} else if (defn == ColumnDefinition.APPLID) {
					factor = 8;
				}
				return new Point(Math.max(factor * charWidth, 64), p.y);
			}
		};
		c.setLayout(new FillLayout());
		final Text text = new Text(c, SWT.BORDER);
		// The text limits match the widths chosen above: 4 characters for TRAN and 8 for APPLID.
		// Other columns are unlimited.
		if (defn == ColumnDefinition.TRAN) {
			text.setTextLimit(4);
		} else if (defn == ColumnDefinition.APPLID) {
			text.setTextLimit(8);
		}
		// Pressing Enter in the box runs the same filter as the run button.
		text.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				runFilter(defn);
			}
		});
		text.setToolTipText(defn.getLabel(null) + ' ' + Messages.getString("Filter"));
		// The accessible name includes the current filter text, so a screen reader reports what
		// has been typed.
		text.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = defn.getLabel(null) + ' ' + Messages.getString("Filter")+ ' ' + text.getText();
			}
		});
		ToolBar toolBar1 = new ToolBar(quickWrapper, SWT.FLAT);
		final ToolBar toolBar2 = new ToolBar(quickWrapper, SWT.FLAT);
		final GridLayout toolBarLayout = new GridLayout(2, false);
		toolBarLayout.marginWidth = 0;
		toolBarLayout.marginHeight = 0;
		toolBar1.setLayout(toolBarLayout);
		ToolItem typeToolItem1 = new ToolItem(toolBar1,SWT.PUSH | SWT.FLAT);
		typeToolItem1.setImage(Activator.getDefault().getImage("run")); //$NON-NLS-1$
		typeToolItem1.setToolTipText(Messages.getString("ResourcesView.runFilterAction.tooltip")); //$NON-NLS-1$
		toolBar1.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result =  Messages.getString("ResourcesView.runFilterAction.tooltip");
			}
		});
		typeToolItem1.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
				Debug.enter(logger,getClass().getName(),"widgetSelected"); //$NON-NLS-1$
				runFilter(defn);
				Debug.exit(logger,getClass().getName(),"widgetSelected");//$NON-NLS-1$
			}
		});
		final ToolItem typeToolItem2 = new ToolItem(toolBar2,SWT.PUSH | SWT.FLAT);
		typeToolItem2.setToolTipText(Messages.getString("ResourcesView.clearFilterAction.tooltip")); //$NON-NLS-1$
		typeToolItem2.setImage(Activator.getDefault().getImage("clear")); //$NON-NLS-1$
		toolBar2.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result =  Messages.getString("ResourcesView.clearFilterAction.tooltip");
			}
		});
		// The clear button empties the box and reruns the query, which with empty text adds no
		// LIKE condition. A default selection only empties the box.
		typeToolItem2.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				text.setText(""); //$NON-NLS-1$
			}
			public void widgetSelected(SelectionEvent e) {
				text.setText(""); //$NON-NLS-1$
				runFilter(defn);
			}
		});
		// Tab order runs from the text box to run and then to clear. The label box is left out.
		quickWrapper.setTabList(new Control[] { c, toolBar1, toolBar2 });
		return text;
	}
	/**
	 * Does nothing without a current manifest or a connection. Otherwise it reruns the query for
	 * the column whose filter changed. The transaction query gets the applid selection, and the
	 * application query gets the platform selection. The version and operation queries take their
	 * parent lists from getCurrentContext.
	 */
	void runFilter(final ColumnDefinition defn) {
		if (PAContextTracker.getInstance().getCurrentManifest() == null) {
			return;
		}
		if (PAConnectionTracker.getInstance().isConnected()) {
			if (defn == ColumnDefinition.APPLID) {
				runApplidQuery();
			}
			else if (defn == ColumnDefinition.TRAN) {
				runTranQuery(((StructuredSelection)applidTableViewer.getSelection()).toArray());
			}
			else if (defn == ColumnDefinition.ACPLATNM) {
				runPlatformQuery();
			}
			else if (defn == ColumnDefinition.ACAPPLNM) {
				runPlatformApplicationQuery(((StructuredSelection)platformTableViewer.getSelection()).toArray());
			}
			else if (defn == ColumnDefinition.ACAPPLVR) {
				runPlatformApplicationVersionQuery(((StructuredSelection)versionTableViewer.getSelection()).toArray());
			}
			else if (defn == ColumnDefinition.ACOPERNM) {
				runPlatformApplicationOperationQuery(((StructuredSelection)operationTableViewer.getSelection()).toArray());
			}
		}
	}
	/**
	 * Execute the query to extract the applid table.
	 *
	 */
	private synchronized void runApplidQuery() {
		// Clears the applid and resource tables, then schedules a job that queries distinct
		// applids with their latest date. The results are loaded back on the UI thread, the old
		// selection is restored, and the timeline tree query may follow. The previous selection
		// and the filter text are read on the UI thread before the job starts.
		final StructuredSelection lastSelection = (StructuredSelection)applidTableViewer.getSelection();
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		applidTableViewer.setInput(new OverviewApplidElement[0]);
		transactionTableViewer.setInput(new OverviewApplidElement[0]);
		applidTableViewer.setSelection(new StructuredSelection());
		applidTableViewer.getTable().clearAll();
		ViewHelper.setStatusInformationMessage(this, Messages.getString("Retrieving_applids")); //$NON-NLS-1$
		final String applid = applidText.getText();
		job = new Job("") { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
				// The query reads the current manifest through the tracker inside the job, so a
				// table change after scheduling affects the query built here.
				final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
				selection.getSelect().addSelectionColumn(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.APPLID.getType(), ColumnReference.Function.NONE);
				// Summary and list records have no MVSID column in the query. Other records select
				// it and group by it too, which produces one row per applid and MVSID pair.
				if(!PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()
						&& !PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()) selection.getSelect().addSelectionColumn(ColumnDefinition.MVSID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
								ColumnDefinition.MVSID.getType(), ColumnReference.Function.NONE);
				// Performance lists take the latest START value, and other tables take the latest
				// START_DATE.
				if(PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()){
					selection.getSelect().addSelectionColumn(ColumnDefinition.START.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnDefinition.START.getType(), ColumnReference.Function.MAX);
				}
				else{
					selection.getSelect().addSelectionColumn(ColumnDefinition.START_DATE.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnDefinition.START_DATE.getType(), ColumnReference.Function.MAX);
				}

				// The applid filter is matched as an upper-cased prefix. For example, typing
				// "cics" adds APPLID LIKE "CICS%".
				if(Utilities.hasContent(applid)){
					selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnDefinition.APPLID.getType(), Comparator.LI, new Object[]{applid.toUpperCase() + "%"}, Predicate.AND, false); //$NON-NLS-1$
				}
				selection.addOrderByCondition(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.GROUP);
				if(!PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()
						&& !PAContextTracker.getInstance().getCurrentManifest().isPerformanceList())
					selection.addOrderByCondition(ColumnDefinition.MVSID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.GROUP);
				// A NullRangeDateCaveat stands for no date limit, so no date condition is added.
				if (dateToken != null && !(dateToken instanceof NullRangeDateCaveat)) {
					selection.appendCondition(dateToken.getConstraint(null, PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()), Predicate.AND);
				}
				// The interval clause is added only for tables that are neither performance lists
				// nor summary records.
				if (!PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()
						&& !PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()) {
					if (IntervalsCaveat.getInstance().getClause() != null) {
						selection.appendCondition(IntervalsCaveat.getInstance().getClause(), Predicate.AND);
					}
				}
				applidEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
					public java.util.Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}
					public SelectionObject getSelectionObject() {
						return selection;
					}
					// Summary and list rows are read as applid then date, and other rows as
					// applid, MVSID and date, with both strings trimmed. An SQL error is logged
					// and yields null for that row.
					public Object processRow(ResultSet resultSet) {
						try {
							if(PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord()){
								return new OverviewApplidElement(resultSet.getString(1), "", resultSet.getDate(2)); //$NON-NLS-1$
							} else if(PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()){
								return new OverviewApplidElement(resultSet.getString(1), "", resultSet.getDate(2)); //$NON-NLS-1$
							} else return new OverviewApplidElement(resultSet.getString(1).trim(), resultSet.getString(2).trim(), resultSet.getDate(3));
						} catch (SQLException e) {
							Debug.error(logger, getClass().getName(), "runApplidQuery ", e); //$NON-NLS-1$
							return null;
						}
					}
				});
				// A page size of 90000 rows. dataAvailable may be called once per page, and the
				// listener appends each page to res.
				applidEngine.setPageSize(90000);
				applidEngine.addListener(new EngineListener() {
					private List<Object> res = new ArrayList<Object>();
					public void dataAvailable(Collection<Object> items) {
						getRes().addAll(items);
					}
					public void notifyResultCount(int count) {
					}
					public void statusUpdate(EngineStatus es) {
						switch (es) {
						case Complete:
							applidEngine.removeListener(this);
							// syncExec blocks this engine thread until the table is filled, so the
							// tree query check below runs after the viewer holds the new rows.
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									if (getRes().size() > 0) {
										applidTableViewer.setInput(getRes().toArray(new OverviewApplidElement[getRes().size()]));
										applidTableViewer.refresh();
										final List<Object> bucket = new ArrayList<Object>();
										// Reselects rows whose string matches a previously
										// selected row. For example, with CICSA selected before
										// and rows CICSA and CICSB returned, the bucket holds the
										// new CICSA row. Setting that selection fires the table's
										// selection listener, which reruns the resource query.
										for(Object el:getRes()){
											for(Object selectedEl:lastSelection.toArray()){
												if(el.toString().equals(selectedEl.toString())){
													bucket.add(el);
													break;
												}
											}
										}
										// If rows were matched, or a previous selection no longer
										// matches, the status shows the row count. If nothing was
										// selected before, it shows the no-context message.
										if(!bucket.isEmpty()) {
											applidTableViewer.setSelection(new StructuredSelection(bucket), true);
											ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format(Messages
													.getString("CSVDataExtract.Rows"), //$NON-NLS-1$
													new Object[] { getRes().size() }));
										}
										else if(lastSelection.isEmpty())
											ViewHelper.setStatusInformationMessage(Overview.this, Messages
												.getString("IntervalTracker.noContext")); //$NON-NLS-1$
										else
											ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format(Messages
													.getString("CSVDataExtract.Rows"), //$NON-NLS-1$
													new Object[] { getRes().size() }));
										updateFeedback(false);
									} else {
										ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format(Messages
												.getString("PAX0109I.Results.NoData.view"), //$NON-NLS-1$
												new Object[] { getPartName() }));
									}
								}
							});
							// The tree query follows only for a shown table outside overview mode,
							// with a pending request and at least one applid row.
							if(oldrecord != null && !currentMode && pendingTreeQuery && getRes().size()>0) {
								runTreeQuery();;
							}
							// Cleared after every completion, so a later filter rerun of the
							// applid query does not rebuild the tree.
							pendingTreeQuery  = false;
							break;
						// On cancel or error the listener detaches and the tables stay as cleared
						// at the start.
						case Cancelled:
						case Error:
							applidEngine.removeListener(this);
							break;
						}
					}
					public List<Object> getRes() {
						return res;
					}
				});
				// The engine starts only from its Initial state.
				if(applidEngine.getStatus() == EngineStatus.Initial) applidEngine.start();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		// Scheduling through the site progress service with no delay shows the view as busy while
		// the job runs.
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
	}
	/**
	 * Run the transaction query.
	 *
	 * @param selection - the currently selected applids.
	 */
	synchronized void runTranQuery(final Object[] selection) {
		// Counts resources per selected applid. It does nothing when no applid is selected, when
		// there is no manifest, when the manifest is a stat table, or when the key has fewer than
		// four columns. In those cases the resource table keeps its content. Otherwise the fourth
		// key column becomes the resource column: for a key of columns A, B, C and D, D is queried
		// and counted.
		final ColumnDefinition resourceColumnfinal;
		resourceColumn  = ColumnDefinition.TRAN;
		ManifestRecord record = PAContextTracker.getInstance().getCurrentManifest();
		if (selection.length > 0) {
			if(record != null && !record.isStatTable()){
				ColumnDefinition[] defns = record.getKey().getColumnDefinitions();
				if(defns.length >= 4){
					resourceColumn = defns[3];
					resourceColumnfinal = resourceColumn;
				} else{
					return;
				}
			}
			else return;
			// The caveat, the filter text and the context lists are captured on the calling
			// thread, before the job runs.
			final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
			final String resource = transactionText.getText();
			// The applid list comes from getCurrentContext. The resource list is filled only while
			// the transaction table is the active viewer, so only then is a resource selection
			// restored.
			final List<String> applids = ((PASelectionContext)getCurrentContext()).getApplids();
			final List<String> oldSelection = ((PASelectionContext)getCurrentContext()).getResources();;
			// An empty applid list is only logged as a warning. The job still runs with an empty
			// IN list.
			if(applids.size() == 0) Debug.warning(logger, getClass().getName(), "runTranQuery", "Applids cannot be empty"); //$NON-NLS-1$ //$NON-NLS-2$
			job = new Job("") { //$NON-NLS-1$
				protected IStatus run(IProgressMonitor monitor) {
					// Selects APPLID, the resource column and its COUNT, grouped by applid and
					// then resource, so each row is one applid and resource pair with its record
					// count.
					Selection selectionObj = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
					selectionObj.getSelect().addSelectionColumn(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnReference.DataType.String, ColumnReference.Function.NONE);
					selectionObj.getSelect().addSelectionColumn(resourceColumnfinal.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							resourceColumnfinal.getType(), null);
					selectionObj.getSelect().addSelectionColumn(resourceColumnfinal.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							resourceColumnfinal.getType(), ColumnReference.Function.COUNT);
					selectionObj.addOrderByCondition(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.GROUP);
					selectionObj.addOrderByCondition(resourceColumnfinal.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.GROUP);
					final List<String> inList = new ArrayList<String>();
					for(Object selected:selection){
						inList.add(((OverviewApplidElement)selected).toString());
					}
					// Unlike the applid filter, the resource prefix is not upper-cased. For
					// example, "ab" becomes LIKE "ab%".
					if (Utilities.hasContent(resource)) {
						selectionObj.appendCondition(resourceColumnfinal.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), resourceColumnfinal.getType()
								, Comparator.LI, new Object[] { resource + '%' }, Predicate.AND, false);
					}
					selectionObj.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), ColumnDefinition.APPLID.getType()
								, Comparator.IN, applids.toArray(), Predicate.AND, false);
					if (dateToken != null && !(dateToken instanceof NullRangeDateCaveat) && PAContextTracker.getInstance().getCurrentManifest()!= null) {
						selectionObj.appendCondition(dateToken.getConstraint(null, PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()), Predicate.AND);
					}
					tranEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
						public java.util.Map<String, Object> getParameterMap() {
							return new HashMap<String, Object>();
						}
						public SelectionObject getSelectionObject() {
							return selectionObj;
						}
						public Object processRow(ResultSet resultSet) {
							try {
								// Builds a counted element from the trimmed applid, the trimmed
								// resource name and the count. An SQL error is logged and yields
								// null.
								return new OverviewCountedElement(resultSet.getString(1).trim(), resultSet.getString(2).trim(), resultSet.getInt(3));
							} catch (SQLException e) {
								Debug.error(logger, getClass().getName(), "runApplidQuery ", e); //$NON-NLS-1$
								return null;
							}
						}
					});
					tranEngine.setPageSize(90000);
					tranEngine.addListener(new EngineListener() {
						private List<Object> res = new ArrayList<Object>();
						public void dataAvailable(Collection<Object> items) {
							getRes().addAll(items);
						}
						public void notifyResultCount(int count) {
						}
						public void statusUpdate(EngineStatus es) {
							switch(es) {
							case Complete:
								tranEngine.removeListener(this);
								// The table is filled asynchronously. Rows whose transaction name
								// was in the previous resource selection are selected again.
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										OverviewCountedElement[] nextinput = getRes().toArray(new OverviewCountedElement[getRes().size()]);
										transactionTableViewer.setInput(nextinput);
										transactionTableViewer.refresh();
										quickWrapper.layout();
										if(!oldSelection.isEmpty()){
											final List<OverviewCountedElement> newSelection = new ArrayList<OverviewCountedElement>();
											for(OverviewCountedElement element:nextinput){
												if(oldSelection.contains(element.getTransactionName())) newSelection.add(element);
											}
											transactionTableViewer.setSelection(new StructuredSelection(newSelection));
										}
									}
								});
								break;
								case Cancelled:
								case Error:
									tranEngine.removeListener(this);
									break;
							}
						}
						public List<Object> getRes() {
							return res;
						}
					});
					// Count notifications are turned off for this engine.
					tranEngine.setNotifyOnCount(false);
					tranEngine.start();
					return Status.OK_STATUS;
				}
			};
			job.setPriority(Job.SHORT);
			final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(job, 0, true);
		}
	} // end of runTranQuery
	/**
	 * Run the time line tree
	 *
	 */
	synchronized void runTreeQuery() {
		// Schedules the timeline tree rebuild 2500 ms later at LONG priority. If a date caveat
		// exists, the job sets the tree title from the manifest description and sets a new root
		// for the caveat, and the deferred manager then loads the children. With no caveat the
		// tree is left unchanged.
		Debug.enter(logger, getClass().getName(), "treeQuery"); //$NON-NLS-1$
		job = new Job(Messages.getString("TreeView.empty")) { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
				final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
				if (dateToken != null) {
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							treeText.setText(MessageFormat.format(Messages.getString("TreeView"), //$NON-NLS-1$
									PAContextTracker.getInstance().getCurrentManifest().getDescription()));
							treeText.getParent().layout();
							treeViewer.setInput(SimpleTreeElement.createRoot(dateToken));
						}
					});
				}
				if (monitor != null) monitor.done();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.LONG);
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 2500, true);
		Debug.exit(logger, getClass().getName(), "treeQuery"); //$NON-NLS-1$
	}
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.dialogs.TimelineAssistDialog.DateChangeListener#datesUpdated(com.ibm.cics.pa.model.DateCaveat)
	 */
	public void datesUpdated(DateCaveat dateToken) {
		// A date change first pushes an empty selection to every listener, then updates the date
		// labels. With a manifest and a connection, it then reruns either the platform query for
		// application summaries or the applid query. The applid query clears the tree and marks a
		// tree query as pending.
		Debug.enter(logger, getClass().getName(), "datesUpdated"); //$NON-NLS-1$
		// Listeners are copied to an array before notification, so a listener that removes itself
		// during notification does not disturb the loop.
		for(ISelectionChangedListener listener:selectionListeners.toArray(new ISelectionChangedListener[selectionListeners.size()])) {
			listener.selectionChanged(new SelectionChangedEvent(this, new StructuredSelection()));
		}
		descriptionUpdate(dateToken);
		if (PAContextTracker.getInstance().getCurrentManifest() != null && PAConnectionTracker.getInstance().isConnected()) {
			if(PAContextTracker.getInstance().getCurrentManifest().isApplicationSummaryRecord()){
				// The viewer null checks matter when createHeaderDetail calls this during
				// construction, before the panes exist.
				if(platformTableViewer != null) runPlatformQuery();
			} else if(treeViewer != null) {
				treeViewer.setInput(null);
				pendingTreeQuery = true;
				runApplidQuery();
			}
		}
		Debug.exit(logger, getClass().getName(), "datesUpdated"); //$NON-NLS-1$
	}
	/**
	 * Update the status information displayed at the top of the main window.
	 *
	 * @param dateToken
	 */
	private void descriptionUpdate(DateCaveat dateToken) {


		// A range caveat fills both links from its two-part label. Any other caveat fills only the
		// first link, using the no-date message for a null range or the caveat's own label, and
		// hides the second link.
		if (dateToken instanceof RangeDateCaveat) {
			String[] labels = ((RangeDateCaveat) dateToken).getLabelAsArray();
			dateDetailLabel1.setText(labels[0]);
			dateDetailLabel1.setToolTipText(labels[0]);
			dateDetailLabel2.setText(labels[1]);
			dateDetailLabel2.setVisible(true);
		} else {
			dateDetailLabel1.setText(dateToken instanceof NullRangeDateCaveat ? Messages.getString("ParameterDialog.noCurrentDate") : dateToken.getLabel()); //$NON-NLS-1$
			dateDetailLabel1.setToolTipText(dateToken instanceof NullRangeDateCaveat ? Messages.getString("ParameterDialog.noCurrentDate.tooltip") : dateToken.getLabel()); //$NON-NLS-1$
			dateDetailLabel2.setText(""); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(""); //$NON-NLS-1$
			dateDetailLabel2.setVisible(false);
		}
		// A stored preset in the preference overrides the second link. Choice 1 shows the last
		// year, 2 the last month, 3 the last quarter, 4 the last week and 6 the last day. Choice 0
		// or any other value leaves the link as set above.
		final int dateChoice = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "com.ibm.cics.pa.ui.overview", 0, null); //$NON-NLS-1$
		if (dateChoice == 1) {
			dateDetailLabel2.setText(Messages.getString("Overview.LastYear")); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(Messages.getString("Overview.LastYear")); //$NON-NLS-1$
			dateDetailLabel2.setVisible(true);
		} else if (dateChoice == 3) {
			dateDetailLabel2.setText(Messages.getString("Overview.LastQuarter")); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(Messages.getString("Overview.LastQuarter")); //$NON-NLS-1$
			dateDetailLabel2.setVisible(true);
		} else if (dateChoice == 2) {
			dateDetailLabel2.setText(Messages.getString("Overview.LastMonth")); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(Messages.getString("Overview.LastMonth")); //$NON-NLS-1$
			dateDetailLabel2.setVisible(true);
		} else if (dateChoice == 4) {
			dateDetailLabel2.setText(Messages.getString("Overview.LastWeek")); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(Messages.getString("Overview.LastWeek")); //$NON-NLS-1$
			dateDetailLabel2.setVisible(true);
		} else if (dateChoice == 6) {
			dateDetailLabel2.setText(Messages.getString("Overview.LastDay")); //$NON-NLS-1$
			dateDetailLabel2.setToolTipText(Messages.getString("Overview.LastDay")); //$NON-NLS-1$
			dateDetailLabel2.setVisible(true);
		}
		// The parent is laid out again so the header reflows when the link texts change width.
		dateDetail.setVisible(true);
		dateDetail.layout();
		dateDetail.getParent().layout();
	}
	/**
	 * Clear the tables once the connection has gone
	 */
	public void disconnected() {
		// Marks the view as disconnecting and, on the UI thread, empties every viewer. It then
		// notifies listeners of an empty selection, collapses the date row with dataLesser, clears
		// the navigator and shows the disconnected status.
		Debug.enter(logger, getClass().getName(), "disconnected");

		synchronized (disconnecting) {
			disconnecting = true;

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					applidTableViewer
							.setInput(new OverviewApplidElement[0]);
					transactionTableViewer
							.setInput(new OverviewApplidElement[0]);
					platformTableViewer.setInput(new String[0]);
					applicationTableViewer.setInput(new String[0]);
					versionTableViewer.setInput(new String[0]);
					operationTableViewer.setInput(new OverviewCountedApplicationElement[0]);
					treeViewer.setInput(null);
					for(ISelectionChangedListener listener:selectionListeners.toArray(new ISelectionChangedListener[selectionListeners.size()])) {
						listener.selectionChanged(new SelectionChangedEvent(Overview.this, new StructuredSelection()));
					}
					treeText.setText("");
					dateDetail.setVisible(false);
					dateDetail.layout();
					dateDetail.getParent().layout();
					// Giving the date row the excluded layout data frees its space. connected
					// gives it fresh layout data again.
					dateDetail.setLayoutData(dataLesser);
					dateDetail.getParent().layout();
					disconnecting = false;
					navigatorTreeViewer.setInput(null);
					tableLabel1.setText(Messages.getString("Resource.status.disconnected"));
					final StyleRange range = new StyleRange(0,0,null,null);
					tableLabel1.setStyleRange(range);
					tableLabel1.setToolTipText(Messages.getString("Resource.status.disconnected")); //$NON-NLS-1$
					gridParent.layout();
				}

			});

		}

		Debug.exit(logger, getClass().getName(), "disconnected");
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.cics.pa.ui.PAConnectionListener#disconnecting()
	 */
	public void disconnecting() {
		// Cancels every query engine created so far, then disables the navigator filter on the UI
		// thread until refresh enables it again.
		for(Engine engine:new Engine[]{applidEngine, tranEngine, platformEngine, appEngine, versionEngine, operationEngine}) {
			if(engine != null) engine.cancel();
		}
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				filteredTree.getFilterControl().setEnabled(false);
			}
		});
	}
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.add(listener);
	}
	/**
	 * The tables tab reports the navigator's selection. The records tab reports the selection last
	 * published through setSelection.
	 */
	public ISelection getSelection() {
		if(doubleParent.getSelectionIndex() == 0){
			return navigatorTreeViewer.getSelection();
		}
		else return currentSelection;
	}
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		selectionListeners.remove(listener);
	}
	/**
	 * Stores the selection and notifies every listener. On the tables tab it also refreshes the
	 * feedback line, but does not allow a page swap. The focus listeners call this to republish a
	 * table's selection when that table takes focus.
	 */
	public void setSelection(ISelection selection) {
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		currentSelection = selection;
		for(final ISelectionChangedListener finalListener:selectionListeners) {
			finalListener.selectionChanged(event);
		}
		if(doubleParent.getSelectionIndex() == 0){
			updateFeedback(true);
		}
	}
	/**
	 * Builds the selection context from the viewers rather than from currentSelection. The
	 * timeline tree converts its own selection. The applid and transaction viewers give applids
	 * plus resources and the resource column. All other cases, including a null activeViewer, give
	 * the application cascade.
	 */
	public IContext getCurrentContext() {
		PASelectionContext ctx = null;
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		Debug.enter(logger, getClass().getName(), "getCurrentContext"); //$NON-NLS-1$
		if(activeViewer == ActiveViewer.tree){
			ctx = PASelectionContext.getPASelectionContext(treeViewer.getSelection());
		}
		else if(activeViewer == ActiveViewer.applid || activeViewer == ActiveViewer.transaction){
			List<String> applids = new ArrayList<String>();
			List<String> resources = new ArrayList<String>();
			for(Object row:((StructuredSelection)applidTableViewer.getSelection()).toList()){
				applids.add(((OverviewApplidElement)row).toString());
			}
			if(activeViewer == ActiveViewer.transaction){
				for(Object row:((StructuredSelection)transactionTableViewer.getSelection()).toList()){
					resources.add(((OverviewApplidElement)row).toString());
				}
			}
			ctx = new PASelectionContext(dateToken, applids, resources, resourceColumn);
		}
		else{
			List<String> platforms = new ArrayList<String>();
			List<String> applications = new ArrayList<String>();
			List<String> versions = new ArrayList<String>();
			List<String> operations = new ArrayList<String>();
			// The cascade takes each level only when the active viewer is at that level or below.
			// For example, with the version table active and P1, A1 and V1 selected, the result is
			// platforms [P1], applications [A1], versions [V1] and no operations.
			for(Object row:((StructuredSelection)platformTableViewer.getSelection()).toList()){
				platforms.add((String)row);
			}
			// Capture everything under the application
			if(activeViewer == ActiveViewer.application || activeViewer == ActiveViewer.version || activeViewer == ActiveViewer.operation){
				for(Object row:((StructuredSelection)applicationTableViewer.getSelection()).toList()){
						applications.add((String)row);
				}
			}
			// Capture everything under the version
			if(activeViewer == ActiveViewer.version || activeViewer == ActiveViewer.operation){
				for(Object row:((StructuredSelection)versionTableViewer.getSelection()).toList()){
					versions.add((String)row);
				}
			}
			if(activeViewer == ActiveViewer.operation){
				for(Object row:((StructuredSelection)operationTableViewer.getSelection()).toList()){
					operations.add(((OverviewCountedApplicationElement)row).getLabel());
				}
			}
			ctx = new PASelectionContext(dateToken, platforms, applications, versions, operations);
		}
		Debug.exit(logger, getClass().getName(), "getCurrentContext",  ctx); //$NON-NLS-1$
		return ctx;
	}
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
	}
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#getPartProperty(java.lang.String)
	 */
	public String getPartProperty(String key) {
		// The connection category property is answered with the same connection id that the query
		// engines use.
		if (IConnectionCategory.class.getName().equals(key)) return "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		return super.getPartProperty(key);
	}
	/**
	 * Chooses sash weights. In overview mode the result is {100,0,0}. Application summaries use
	 * FourSash0 to FourSash3, with defaults 20, 30, 20 and 30. Non-summary performance lists use
	 * {TwoSash0, TwoSash1, 0}, and other non-summary tables use {TwoSash0, 0, TwoSash1}, with
	 * defaults 60 and 40. Summary records and a null record use ThreeSash0 to ThreeSash2, with
	 * defaults 40, 20 and 40.
	 */
	private int[] getSashWeight(ManifestRecord record){
		int[] tripleSash = {40, 30, 30};
		if(currentMode){
			tripleSash[1] = 0;
			tripleSash[2] = 0;
			tripleSash[0] = 100;
		}
		else if (record != null && record.isApplicationSummaryRecord()){
			tripleSash = new int[] {20, 30, 20, 30};
			tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash0", 20, null);
			tripleSash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash1", 30, null);
			tripleSash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash2", 20, null);
			tripleSash[3] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash3", 30, null);
		}
		else if(record != null && !record.isPerformanceSummaryRecord()){
			if(record.isPerformanceList()){
				tripleSash[2] = 0;
				tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash0", 60, null);
				tripleSash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash1", 40, null);
			}
			else{
				tripleSash[1] = 0;
				tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash0", 60, null);
				tripleSash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash1", 40, null);
			}
		}
		else{
			tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash0", 40, null);
			tripleSash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash1", 20, null);
			tripleSash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash2", 40, null);
		}
		return tripleSash;
	}
	// Save the current sash weights when switching to a different table
	private void saveSashWeight(int[] weights, ManifestRecord record){
		// Saves the live weights of the sash that matches the record type. Nothing is saved in
		// overview mode, so its {100,0,0} layout does not overwrite the stored values.
		if(!currentMode){
			if(record != null && record.isApplicationSummaryRecord()){
				Activator.getDefault().getPluginInstancePreferences().putInt("FourSash0",applicationSash.getWeights()[0]);
				Activator.getDefault().getPluginInstancePreferences().putInt("FourSash1",applicationSash.getWeights()[1]);
				Activator.getDefault().getPluginInstancePreferences().putInt("FourSash2",applicationSash.getWeights()[2]);
				Activator.getDefault().getPluginInstancePreferences().putInt("FourSash3",applicationSash.getWeights()[3]);
			}
			else if(record != null && record.isPerformanceSummaryRecord()){
				Activator.getDefault().getPluginInstancePreferences().putInt("ThreeSash0",performanceSash.getWeights()[0]);
				Activator.getDefault().getPluginInstancePreferences().putInt("ThreeSash1",performanceSash.getWeights()[1]);
				Activator.getDefault().getPluginInstancePreferences().putInt("ThreeSash2",performanceSash.getWeights()[2]);
			}
			else{
				Activator.getDefault().getPluginInstancePreferences().putInt("TwoSash0",performanceSash.getWeights()[0]);
				// The two-pane layouts hide either the middle or the bottom pane, so TwoSash1
				// takes whichever is non-zero. For example, weights {55,0,45} store TwoSash0=55
				// and TwoSash1=45.
				Activator.getDefault().getPluginInstancePreferences().putInt("TwoSash1",(performanceSash.getWeights()[1] > 0)?performanceSash.getWeights()[1]:performanceSash.getWeights()[2]);
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.remote.PAConnectionListener#connected()
	 */
	public void connected(Era era) {
		// On the UI thread, and only if the connection is still up, the header is reset. The date
		// row is given fresh layout data in place of the excluded one and shown again, and the
		// navigator is rooted and expanded two levels.
		synchronized (disconnecting) {
			Display.getDefault().asyncExec(new Runnable(){

				public void run() {
					if (PAConnectionTracker.getInstance().isConnected()) {
						tableLabel1.setText(Messages.getString("No.table"));
						tableLabel1.setToolTipText(Messages.getString("No.table")); //$NON-NLS-1$
						dateDetail.setLayoutData(new GridData(32, 128, true, false));
						dateDetail.setVisible(true);
						dateDetail.layout();
						dateDetail.getParent().layout();
						navigatorTreeViewer.setInput(TableCategorisationEnum.Root);
						navigatorTreeViewer.expandToLevel(2);
					}
				}});
		}
	}
	/**
	 * Ignores null and the record already shown. Otherwise a job polls every 150 ms until the
	 * record's dates have been checked and then runs tableSelectedInner on the UI thread. An
	 * interrupt is logged and the polling continues.
	 */
	public void tableSelected(final ManifestRecord record) {
		Debug.enter(logger, getClass().getName(), "tableSelected", record); //$NON-NLS-1$
		if(record != null && oldrecord != record) {
			final Job job = new Job(Messages.getString("PAOutlinePage.ExpandingJob")){

				protected IStatus run(IProgressMonitor monitor) {
					while(!record.isDateChecked()){
						try {
							Thread.yield();
							Thread.sleep(150);
						} catch (InterruptedException e) {
							Debug.error(logger, ManifestRecord.class.getName(), "isPresent",e);
						}
					}
					Display.getDefault().syncExec(new Runnable(){

						public void run() {
							tableSelectedInner(record);
						}});
					return Status.OK_STATUS;
				}
			};
			job.schedule();
		}
		Debug.exit(logger, getClass().getName(), "tableSelected"); //$NON-NLS-1$
	}
	/**
	 * The guard is repeated because the UI-thread step may run after another selection has already
	 * applied this record. The old record's sash weights are saved from the pane that was active,
	 * and the header is rebuilt. For a present record, the layout, weights and first query are
	 * then chosen by mode and record type.
	 */
	void tableSelectedInner(final ManifestRecord record) {
		Debug.enter(logger, getClass().getName(), "tableSelected1", record); //$NON-NLS-1$
		if(record != null && oldrecord != record) {
			fillViewMenuDropdown(getViewSite().getActionBars().getMenuManager());
			getViewSite().getActionBars().updateActionBars();
			if(oldrecord != null){
				if(activeViewer == ActiveViewer.platform || activeViewer == ActiveViewer.application || activeViewer == ActiveViewer.operation || activeViewer == ActiveViewer.version){
					saveSashWeight(applicationSash.getWeights(),oldrecord);
				}
				else {
					saveSashWeight(performanceSash.getWeights(),oldrecord);
				}
			}
			oldrecord = record;
			final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
			// For a present record the header shows description, earliest and latest dates, with
			// the latest wrapped in > and < when the record is recent. Otherwise it shows the
			// description with an unavailable note. For example, a 9-character description bolds
			// characters 0 to 8.
			if(record.getDescription().length() > 0){
				final String txt1 = (record.isPresent()?
						MessageFormat.format(Messages.getString("Date.fromto.long"), new Object[]{record.getDescription(), DataTypeUtilities.getAsString(record.getEarliestRecord()),
								(record.isRecent()?
										'>' + DataTypeUtilities.getAsString(record.getLatestRecord()) + '<' : DataTypeUtilities.getAsString(record.getLatestRecord()))}):
											record.getDescription() + ' ' + Messages.getString("TableDialog.unavailable"))  ;
				tableLabel1.setText(txt1);
				tableLabel1.setToolTipText(txt1);
				final StyleRange range = new StyleRange(0,record.getDescription().length(),null,null,SWT.BOLD);
				tableLabel1.setStyleRange(range);
			}
			gridParent.layout();
			if(record.isPresent()){
				// Overview mode shows only the applid table at full weight and requests no tree.
				if(currentMode){
					activeViewer = ActiveViewer.applid;
					setOldStyle(true);
					pendingTreeQuery = false;
					runApplidQuery();
					final int[] tripleSash = new int[3];
					tripleSash[1] = 0;
					tripleSash[0] = 100;
					tripleSash[2] = 0;
					performanceSash.setWeights(tripleSash);
					performanceParent.layout();
				}
				else if(record.isPerformanceSummaryRecord()){
					activeViewer = ActiveViewer.applid;
					setOldStyle(true);
					pendingTreeQuery = true;
					runApplidQuery();
					final int[] tripleSash = new int[3];
					tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash0", 40, null);
					tripleSash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash1", 20, null);
					tripleSash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "ThreeSash2", 40, null);
					performanceSash.setWeights(tripleSash);
					performanceParent.layout();
					performanceParent.getParent().layout();
					performanceSash.layout();
				}
				else if(record.isPerformanceList()){
					activeViewer = ActiveViewer.applid;
					setOldStyle(true);
					pendingTreeQuery = false;
					runApplidQuery();
					final int[] twinSash = new int[3];
					twinSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash0", 50, null);
					twinSash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash1", 50, null);
					twinSash[2] = 0;
					performanceSash.setWeights(twinSash);
					performanceParent.layout();
					performanceParent.getParent().layout();
					performanceSash.layout();
				}
				else if(record.isApplicationSummaryRecord()){
					activeViewer = ActiveViewer.platform;
					setOldStyle(false);
					runPlatformQuery();
					final int[] bigSlash = new int[4];
					bigSlash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash0", 20, null);
					bigSlash[1] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash1", 30, null);
					bigSlash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash2", 20, null);
					bigSlash[3] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "FourSash3", 30, null);
					applicationSash.setWeights(bigSlash);
					platformParent.layout();
					platformParent.getParent().layout();
					applicationSash.layout();
				}
				else{
					activeViewer = ActiveViewer.applid;
					setOldStyle(true);
					pendingTreeQuery = true;
					runApplidQuery();
					final int[] tripleSash = new int[3];
					tripleSash[1] = 0;
					tripleSash[0] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash0", 50, null);
					tripleSash[2] = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(), "TwoSash1", 50, null);
					performanceSash.setWeights(tripleSash);
					performanceParent.layout();
				}
			}
			// Runs for any new record, present or not. It re-lays out the last filter row,
			// restores focus and refreshes the date links.
			quickWrapper.layout();
			setFocus();
			descriptionUpdate(dateToken);
			performanceParent.getParent().layout();
		}
		Debug.exit(logger, getClass().getName(), "tableSelected1"); //$NON-NLS-1$
	}
	/**
	 * Shows one pane and hides the other. The hidden pane is disabled and gets the excluded
	 * dataLesser, so it takes no space. true selects the performance pane and false the
	 * application pane, and activeViewer moves to that pane's top table.
	 */
	private void setOldStyle(boolean oldStyle) {
		activeViewer = oldStyle?ActiveViewer.applid:ActiveViewer.platform;
		performanceParent.setEnabled(oldStyle);
		platformParent.setEnabled(!oldStyle);
		performanceParent.setVisible(oldStyle);
		platformParent.setVisible(!oldStyle);
		performanceParent.setLayoutData(oldStyle?dataPriority:dataLesser);
		platformParent.setLayoutData(oldStyle?dataLesser:dataPriority);
		performanceParent.getParent().layout();
	}
	/**
	 * Run the query to extract the platform column.
	 *
	 */
	private synchronized void runPlatformQuery() {
		// Clears the platform table and schedules a job that queries distinct platform names. The
		// filter text is used as a case-sensitive prefix, and the date condition and, outside
		// application summaries and lists, the interval clause are added. Any previous platform
		// selection is not restored.
		ViewHelper.setStatusInformationMessage(this, Messages.getString("Retrieving_platforms")); //$NON-NLS-1$
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		platformTableViewer.setInput(new String[0]);
		platformTableViewer.setSelection(new StructuredSelection());
		platformTableViewer.getTable().clearAll();
		ViewHelper.setStatusInformationMessage(this, ColumnDefinition.ACPLATNM.getDBColumnRef());
		final String platform = platformText.getText();
		job = new Job(ColumnDefinition.ACPLATNM.getDBColumnRef()) {
			protected IStatus run(IProgressMonitor monitor) {
				final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACPLATNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACPLATNM.getType(), ColumnReference.Function.DISTINCT);
				if(Utilities.hasContent(platform)){
					selection.appendCondition(ColumnDefinition.ACPLATNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnDefinition.ACPLATNM.getType(), Comparator.LI, new Object[]{platform + "%"}, Predicate.AND, false); //$NON-NLS-1$
				}
				if(dateToken != null && !(dateToken instanceof NullRangeDateCaveat)){
					selection.appendCondition(dateToken.getConstraint(null,false), Predicate.AND);
				}
				if(!PAContextTracker.getInstance().getCurrentManifest().isApplicationSummaryRecord()
						&& !PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()){
					if (IntervalsCaveat.getInstance().getClause() != null) {
						selection.appendCondition(IntervalsCaveat.getInstance().getClause(), Predicate.AND);
					}
				}
				platformEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
					public java.util.Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}
					public SelectionObject getSelectionObject() {
						return selection;
					}
					public Object processRow(ResultSet resultSet) {
						try {
							// Each row becomes the plain platform string from column 1. An SQL
							// error is logged and yields null.
							return new String(resultSet.getString(1));
						} catch (SQLException e) {
							Debug.error(logger, getClass().getName(), "runPlatformQuery ", e); //$NON-NLS-1$
							return null;
						}
					}
				});
				platformEngine.setPageSize(90000);
				platformEngine.addListener(new EngineListener() {
					private List<Object> res = new ArrayList<Object>();
					public void dataAvailable(Collection<Object> items) {
						getRes().addAll(items);
					}
					public void notifyResultCount(int count) {
					}
					public void statusUpdate(EngineStatus es) {
						switch (es) {
						case Complete:
							platformEngine.removeListener(this);
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									if (getRes().size() > 0) {
										platformTableViewer.setInput(getRes().toArray(new String[getRes().size()]));
										platformTableViewer.refresh();
										// Formatting an empty pattern yields an empty string, so
										// both branches leave the status line empty.
										ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format("", //$NON-NLS-1$
												new Object[] { getRes().size() }));
									} else {
										ViewHelper.setStatusInformationMessage(Overview.this, "");
									}
								}
							});
							break;
						case Cancelled:
						case Error:
							platformEngine.removeListener(this);;
							break;
						}
					}
					public List<Object> getRes() {
						return res;
					}
				});
				platformEngine.start();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
	}
	/**
	 * Lists distinct application names in ascending order for the platforms in the current
	 * context, optionally filtered by prefix and date. After loading, previously selected names
	 * are selected again in the same way as applids. The passed array is not read, since the
	 * platforms come from getCurrentContext.
	 */
	void runPlatformApplicationQuery(Object[] array) {
		ViewHelper.setStatusInformationMessage(this, Messages.getString("Retrieving_applications")); //$NON-NLS-1$
		final StructuredSelection lastSelection = (StructuredSelection)applicationTableViewer.getSelection();
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		applicationTableViewer.setInput(new String[0]);
		applicationTableViewer.getTable().clearAll();
		ViewHelper.setStatusInformationMessage(this, ColumnDefinition.ACAPPLNM.getDBColumnRef());
		final List<String> platforms = ((PASelectionContext)getCurrentContext()).getPlatforms();
		final String text = applicationText.getText();
		job = new Job(ColumnDefinition.ACAPPLNM.getDBColumnRef()) {
			protected IStatus run(IProgressMonitor monitor) {
				final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACAPPLNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACAPPLNM.getType(), ColumnReference.Function.DISTINCT);
				selection.appendCondition(ColumnDefinition.ACPLATNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACPLATNM.getType(), Comparator.IN, platforms.toArray(), Predicate.AND, false);
				if(Utilities.hasContent(text)){
					selection.appendCondition(ColumnDefinition.ACAPPLNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
							ColumnDefinition.ACAPPLNM.getType(), Comparator.LI, new Object[]{text + "%"}, Predicate.AND, false); //$NON-NLS-1$
				}
				if(dateToken != null && !(dateToken instanceof NullRangeDateCaveat)){
					selection.appendCondition(dateToken.getConstraint(null,false), Predicate.AND);
				}
				selection.addOrderByCondition(ColumnDefinition.ACAPPLNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.ASC);
				appEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
					public java.util.Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}
					public SelectionObject getSelectionObject() {
						return selection;
					}
					public Object processRow(ResultSet resultSet) {
						try {
							return new String(resultSet.getString(1));
						} catch (SQLException e) {
							Debug.error(logger, getClass().getName(), "runPlatformApplicationQuery ", e); //$NON-NLS-1$
							return null;
						}
					}
				});
				appEngine.setPageSize(90000);
				appEngine.addListener(new EngineListener() {
					private List<Object> res = new ArrayList<Object>();
					public void dataAvailable(Collection<Object> items) {
						getRes().addAll(items);
					}
					public void notifyResultCount(int count) {
					}
					public void statusUpdate(EngineStatus es) {
						switch (es) {
						case Complete:
							appEngine.removeListener(this);
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									if (getRes().size() > 0) {
										applicationTableViewer.setInput(getRes().toArray(new String[getRes().size()]));
										applicationTableViewer.refresh();
										final List<Object> bucket = new ArrayList<Object>();
										for(Object el:getRes()){
											for(Object selectedEl:lastSelection.toArray()){
												if(el.toString().equals(selectedEl.toString())){
													bucket.add(el);
													break;
												}
											}
										}
										// Status handling is the same as for applids: a row count
										// after a match or a lost selection, and the no-context
										// message when nothing was selected before.
										if(!bucket.isEmpty()) {
											applicationTableViewer.setSelection(new StructuredSelection(bucket), true);
											ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format(Messages
													.getString("CSVDataExtract.Rows"), //$NON-NLS-1$
													new Object[] { getRes().size() }));
										}
										else if(lastSelection.isEmpty())
											ViewHelper.setStatusInformationMessage(Overview.this, Messages
												.getString("IntervalTracker.noContext")); //$NON-NLS-1$
										else
											ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format(Messages
													.getString("CSVDataExtract.Rows"), //$NON-NLS-1$
													new Object[] { getRes().size() }));
										updateFeedback(false);
									} else {
										ViewHelper.setStatusInformationMessage(Overview.this, "");
									}
								}
							});
							break;
						case Cancelled:
						case Error:
							appEngine.removeListener(this);;
							break;
						}
					}
					public List<Object> getRes() {
						return res;
					}
				});
				appEngine.start();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
	}
	/**
	 * Lists distinct version strings for the selected platforms and applications. The major, minor
	 * and micro columns are selected only so that the versions can be ordered by them rather than
	 * by the version string, and only column 1 is kept for each row.
	 */
	void runPlatformApplicationVersionQuery(Object[] array) {
		ViewHelper.setStatusInformationMessage(this, Messages.getString("Retrieving_versions")); //$NON-NLS-1$
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		versionTableViewer.setInput(new String[0]);
		versionTableViewer.getTable().clearAll();
		ViewHelper.setStatusInformationMessage(this, ColumnDefinition.ACAPPLVR.getDBColumnRef());
		final List<String> platforms = ((PASelectionContext)getCurrentContext()).getPlatforms();
		final List<String> applications = ((PASelectionContext)getCurrentContext()).getApplications();
		final String text = versionText.getText();
		job = new Job(ColumnDefinition.ACAPPLVR.getDBColumnRef()) {
			protected IStatus run(IProgressMonitor monitor) {
				final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACAPPLVR.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACAPPLVR.getType(), ColumnReference.Function.DISTINCT);
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACMAJVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACMAJVER.getType(), null);
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACMINVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACMINVER.getType(), null);
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACMICVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACMICVER.getType(), null);
				selection.appendCondition(ColumnDefinition.ACPLATNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACPLATNM.getType(), Comparator.IN, platforms.toArray(), Predicate.AND, false);
				selection.appendCondition(ColumnDefinition.ACAPPLNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACAPPLNM.getType(), Comparator.IN, applications.toArray(), Predicate.AND, false);
				if(Utilities.hasContent(text)){
					selection.appendCondition(ColumnDefinition.ACAPPLVR.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), ColumnDefinition.ACAPPLVR.getType()
							, Comparator.LI, new Object[] { text + '%' }, Predicate.AND, false);
				}
				if(dateToken != null && !(dateToken instanceof NullRangeDateCaveat)){
					selection.appendCondition(dateToken.getConstraint(null,false), Predicate.AND);
				}
				selection.addOrderByCondition(ColumnDefinition.ACMAJVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.ASC);
				selection.addOrderByCondition(ColumnDefinition.ACMINVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.ASC);
				selection.addOrderByCondition(ColumnDefinition.ACMICVER.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.ASC);
				versionEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
					public java.util.Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}
					public SelectionObject getSelectionObject() {
						return selection;
					}
					public Object processRow(ResultSet resultSet) {
						try {
							return new String(resultSet.getString(1));
						} catch (SQLException e) {
							Debug.error(logger, getClass().getName(), "runPlatformApplicationVersionQuery ", e); //$NON-NLS-1$
							return null;
						}
					}
				});
				versionEngine.setPageSize(90000);
				versionEngine.addListener(new EngineListener() {
					private List<Object> res = new ArrayList<Object>();
					public void dataAvailable(Collection<Object> items) {
						getRes().addAll(items);
					}
					public void notifyResultCount(int count) {
					}
					public void statusUpdate(EngineStatus es) {
						switch (es) {
						case Complete:
							versionEngine.removeListener(this);
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									if (getRes().size() > 0) {
										versionTableViewer.setInput(getRes().toArray(new String[getRes().size()]));
										versionTableViewer.refresh();
										ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format("", //$NON-NLS-1$
												new Object[] { getRes().size() }));
									} else {
										ViewHelper.setStatusInformationMessage(Overview.this, "");
									}
								}
							});
							break;
						case Cancelled:
						case Error:
							versionEngine.removeListener(this);
							break;
						}
					}
					public List<Object> getRes() {
						return res;
					}
				});
				versionEngine.start();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
	}
	/**
	 * Counts operations for the selected platforms, applications and versions, grouped by
	 * operation name. Each row becomes an element of name and count, which the operation table
	 * labels as name (count), for example "OP1 (17)".
	 */
	void runPlatformApplicationOperationQuery(Object[] array) {
		final DateCaveat dateToken = TimelineAssistDialog.getInstance().getDateCaveat();
		operationTableViewer.setInput(new OverviewCountedApplicationElement[0]);
		operationTableViewer.getTable().clearAll();
		ViewHelper.setStatusInformationMessage(this, ColumnDefinition.ACAPPLVR.getDBColumnRef());
		final List<String> platforms = ((PASelectionContext)getCurrentContext()).getPlatforms();
		final List<String> applications = ((PASelectionContext)getCurrentContext()).getApplications();
		final List<String> versions = ((PASelectionContext)getCurrentContext()).getVersions();
		final String text = operationText.getText();
		job = new Job(ColumnDefinition.ACAPPLVR.getDBColumnRef()) {
			protected IStatus run(IProgressMonitor monitor) {
				final Selection selection = PresentationFactory.getInstance().createSelectForTable(new String[]{PAContextTracker.getInstance().getShortTableReference()}, new String[]{":schema"}); //$NON-NLS-1$
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACOPERNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACOPERNM.getType(), null);
				selection.getSelect().addSelectionColumn(ColumnDefinition.ACOPERNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACOPERNM.getType(), ColumnReference.Function.COUNT);
				selection.appendCondition(ColumnDefinition.ACPLATNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACPLATNM.getType(), Comparator.IN, platforms.toArray(), Predicate.AND, false);
				selection.appendCondition(ColumnDefinition.ACAPPLNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACAPPLNM.getType(), Comparator.IN, applications.toArray(), Predicate.AND, false);
				selection.appendCondition(ColumnDefinition.ACAPPLVR.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
						ColumnDefinition.ACAPPLVR.getType(), Comparator.IN, versions.toArray(), Predicate.AND, false);
				if(Utilities.hasContent(text)){
					selection.appendCondition(ColumnDefinition.ACOPERNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), ColumnDefinition.ACOPERNM.getType()
							, Comparator.LI, new Object[] { text + '%' }, Predicate.AND, false);
				}
				if(dateToken != null && !(dateToken instanceof NullRangeDateCaveat)){
					selection.appendCondition(dateToken.getConstraint(null,false), Predicate.AND);
				}
				selection.addOrderByCondition(ColumnDefinition.ACOPERNM.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), Direction.GROUP);
				operationEngine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$
					public java.util.Map<String, Object> getParameterMap() {
						return new HashMap<String, Object>();
					}
					public SelectionObject getSelectionObject() {
						return selection;
					}
					public Object processRow(ResultSet resultSet) {
						try {
							return new OverviewCountedApplicationElement(resultSet.getString(1), resultSet.getInt(2));
						} catch (SQLException e) {
							Debug.error(logger, getClass().getName(), "runPlatformApplicationVersionQuery ", e); //$NON-NLS-1$
							return null;
						}
					}
				});
				operationEngine.setPageSize(90000);
				operationEngine.addListener(new EngineListener() {
					private List<Object> res = new ArrayList<Object>();
					public void dataAvailable(Collection<Object> items) {
						getRes().addAll(items);
					}
					public void notifyResultCount(int count) {
					}
					public void statusUpdate(EngineStatus es) {
						switch (es) {
						case Complete:
							operationEngine.removeListener(this);
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									if (getRes().size() > 0) {
										operationTableViewer.setInput(getRes().toArray(new OverviewCountedApplicationElement[getRes().size()]));
										operationTableViewer.refresh();
										ViewHelper.setStatusInformationMessage(Overview.this, MessageFormat.format("", //$NON-NLS-1$
												new Object[] { getRes().size() }));
									} else {
										ViewHelper.setStatusInformationMessage(Overview.this, "");
									}
								}
							});
							break;
						case Cancelled:
						case Error:
							operationEngine.removeListener(this);
							break;
						}
					}
					public List<Object> getRes() {
						return res;
					}
				});
				operationEngine.start();
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		final IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0, true);
	}
	private void createPlatformControl(Composite parent) {
		// Builds the platform pane. Selecting platforms loads their applications, and clearing the
		// selection empties the application table. The query runs before publishing, because it
		// reads the platforms straight from this table through getCurrentContext.
		platformText = createToolbar(parent, ColumnDefinition.ACPLATNM);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		platformTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		platformTableViewer.setContentProvider(new IStructuredContentProvider() {
			String[] platforms = new String[0];
			public Object[] getElements(Object inputElement) {
				return platforms;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput != null) {
					platforms = (String[])newInput;
					platformTableViewer.getTable().redraw();
					platformTableViewer.refresh();
				}
			}
		});
		platformTableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				return Activator.getDefault().getImage(ColumnDefinition.ACPLATNM.getDBColumnRef());
			}
			public String getText(Object element) {
				return element == null ? "" : ((String) element); //$NON-NLS-1$
			}
		});
		platformTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				if(event.getSelection().isEmpty()){
					applicationTableViewer.setInput(new String[0]);
					applicationTableViewer.getTable().clearAll();
				}
				else{
					runPlatformApplicationQuery(((StructuredSelection)event.getSelection()).toArray());
				}
				setSelection(event.getSelection());
			}
		});
		platformTableViewer.getTable().setLayoutData(data1);
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.END;
		data2.horizontalAlignment = SWT.FILL;
		final Label note = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		note.setLayoutData(data2);
		parent.layout();
	}
	private void createApplicationControl(Composite parent) {
		// Selecting applications always empties the operation table first, then loads versions, or
		// empties the version table when nothing is selected, so lower levels never show rows for
		// an old parent.
		applicationText = createToolbar(parent, ColumnDefinition.ACAPPLNM);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		applicationTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		applicationTableViewer.setContentProvider(new IStructuredContentProvider() {
			String[] applications = new String[0];
			public Object[] getElements(Object inputElement) {
				return applications;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput != null) {
					applications = (String[])newInput;
					applicationTableViewer.getTable().redraw();
					applicationTableViewer.refresh();
				}
			}
		});
		applicationTableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				return Activator.getDefault().getImage(ColumnDefinition.ACAPPLNM.getDBColumnRef());
			}
			public String getText(Object element) {
				return element == null ? "" : ((String) element); //$NON-NLS-1$
			}
		});
		applicationTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				operationTableViewer.setInput(new OverviewCountedApplicationElement[0]);
				operationTableViewer.getTable().clearAll();
				if(event.getSelection().isEmpty()){
					versionTableViewer.setInput(new String[0]);
					versionTableViewer.getTable().clearAll();
				}
				else{
					runPlatformApplicationVersionQuery(((StructuredSelection)event.getSelection()).toArray());
				}
				setSelection(event.getSelection());
			}
		});
		applicationTableViewer.getTable().setLayoutData(data1);
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.END;
		data2.horizontalAlignment = SWT.FILL;
		final Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data2);
		parent.layout();
	}
	private void createApplicationVersionControl(Composite parent) {
		// Selecting versions loads their operations, and clearing the selection empties the
		// operation table.
		versionText = createToolbar(parent, ColumnDefinition.ACAPPLVR);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		versionTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		versionTableViewer.setContentProvider(new IStructuredContentProvider() {
			String[] applications = new String[0];
			public Object[] getElements(Object inputElement) {
				return applications;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput != null) {
					applications = (String[])newInput;
					versionTableViewer.getTable().redraw();
					versionTableViewer.refresh();
				}
			}
		});
		versionTableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				return Activator.getDefault().getImage(ColumnDefinition.ACAPPLVR.getDBColumnRef());
			}
			public String getText(Object element) {
				return element == null ? "" : ((String) element); //$NON-NLS-1$
			}
		});
		versionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				if(event.getSelection().isEmpty()){
					operationTableViewer.setInput(new OverviewCountedApplicationElement[0]);
					operationTableViewer.getTable().clearAll();
				}
				else{
					runPlatformApplicationOperationQuery(((StructuredSelection)event.getSelection()).toArray());
				}
				setSelection(event.getSelection());
			}
		});
		versionTableViewer.getTable().setLayoutData(data1);
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.END;
		data2.horizontalAlignment = SWT.FILL;
		final Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data2);
		parent.layout();
	}
	/**
	 * Request a re-evaluation of the stats expression and refresh the view menu.
	 */
	private void fillViewMenuDropdown(final IMenuManager menuManager) {
		// Requests a fresh evaluation of the stats expression before updating the view menu, so
		// that items whose enablement depends on it are shown correctly.
		IEvaluationService srv = getViewSite().getService(IEvaluationService.class);
		srv.requestEvaluation("com.ibm.cics.pa.ui.stats");
		menuManager.update(true);
	}
	/**
	 * Initialise the view action bars.
	 *
	 * @param actionBars
	 */
	private void fillActionBar(IActionBars actionBars) {
		fillToolBar(actionBars.getToolBarManager());
		actionBars.updateActionBars();
	}
	private void fillToolBar(IToolBarManager toolBar) {
		// The reset action is added only when it has been created.
		if(resetColumnsAction != null)toolBar.add(resetColumnsAction);
	}
	private void makeActions(IWorkbenchWindow workbenchWindow) {
	}

	private void createApplicationOperationControl(Composite parent) {
		// Builds the operation pane, the leaf of the application cascade. Its selection is only
		// republished.
		operationText = createToolbar(parent, ColumnDefinition.ACOPERNM);
		final GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = true;
		data1.grabExcessVerticalSpace = true;
		data1.verticalAlignment = SWT.FILL;
		data1.horizontalAlignment = SWT.FILL;
		operationTableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.VIRTUAL);
		operationTableViewer.setContentProvider(new IStructuredContentProvider() {
			OverviewCountedApplicationElement[] applications = new OverviewCountedApplicationElement[0];
			public Object[] getElements(Object inputElement) {
				return applications;
			}
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				if (newInput != null) {
					applications = (OverviewCountedApplicationElement[])newInput;
					operationTableViewer.getTable().redraw();
					operationTableViewer.refresh();
				}
			}
		});
		operationTableViewer.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				return Activator.getDefault().getImage(ColumnDefinition.ACOPERNM.getDBColumnRef());
			}
			public String getText(Object element) {
				return element == null ? "" : ((OverviewCountedApplicationElement) element).getLabel() + " (" + ((OverviewCountedApplicationElement) element).getCount() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		operationTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				setSelection(event.getSelection());
			}
		});
		operationTableViewer.getTable().setLayoutData(data1);
		final GridData data2 = new GridData();
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.verticalAlignment = SWT.END;
		data2.horizontalAlignment = SWT.FILL;
		final Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(data2);
		parent.layout();
	}
	/**
	 * Reacts only to changes of the MODE_OVERVIEW key. All other preference changes are ignored.
	 */
	class ModeListener implements IEclipsePreferences.IPreferenceChangeListener {
		public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
			if (event.getKey().equals("MODE_OVERVIEW")) { //$NON-NLS-1$
				modeCheck();
			}
		}
	}
	/**
	 * Refreshes the table dialog command and takes the mode from the context tracker. Overview
	 * mode opens the plot view. Otherwise the sheet editor is opened and this view is shown again.
	 * In both cases the current selection is republished so that the newly shown parts receive it.
	 */
	protected void modeCheck() {

		final ICommandService commandService = getSite().getService(ICommandService.class);
		if (commandService != null) {
			commandService.refreshElements("com.ibm.cics.pa.ui.commands.tabledialog1", null); //$NON-NLS-1$
		}
		currentMode = PAContextTracker.inOverviewMode();
		if (currentMode) {
			try {
				getViewSite().getPage().showView("com.ibm.cics.pa.ui.linked.plotview");
				setSelection(getSelection());
			} catch (PartInitException e) {
				Debug.error(logger, getClass().getName(), "preferenceChange", e);
			}
		} else {
			try {
				getViewSite().getPage().showView("com.ibm.cics.pa.ui.sheeteditor");
				getViewSite().getPage().showView("com.ibm.cics.pa.ui.overview");
				setSelection(getSelection());
			} catch (PartInitException e) {
				Debug.error(logger, getClass().getName(), "preferenceChange", e);
			}
		}

	}
	/**
	 * Builds the navigator tab: a filtered tree of table categories and records, and the feedback
	 * line below it. Double-click or Enter on a present record applies it, and a single click only
	 * remembers it and reports it in the status line. The view also registers itself with the
	 * connection tracker and with ManifestRecord.
	 */
	public void createNavigatorComposite(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createNavigatorComposite"); //$NON-NLS-1$
		final TableSelectorContentProvider contentProvider = new TableSelectorContentProvider(TableCategorisationEnum.Root){
			// Strings and records are leaves. Everything else is treated as a category with
			// children.
			public boolean hasChildren(Object element) {
				if(element instanceof String) return false;
				else if(element instanceof ManifestRecord) return false;
				else return true;
			}
		};

		final PATreeColumnViewerLabelProvider  labelProvider = new PATreeColumnViewerLabelProvider (false);
		parent.setLayout(new GridLayout(1, true));
		filteredTree = new FilteredTree(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new PatternFilter(){

			// A record or category counts as a parent match when at least one of its children
			// passes the pattern filter. Other elements, such as plain strings, are never matched
			// as parents.
			protected boolean isParentMatch(Viewer viewer, Object element) {
				Object[] children = ((ITreeContentProvider)((AbstractTreeViewer)viewer).getContentProvider()).getChildren(element);
				if(element instanceof ManifestRecord || element instanceof TableCategorisationEnum){

					if(filter(viewer, element, children).length > 0) return true;
				}
				return false;
			}
		}, true);
		// The filter stays disabled until refresh sees the tables initialised.
		filteredTree.getFilterControl().setEnabled(false);
		navigatorTreeViewer = filteredTree.getViewer();
		navigatorTreeViewer.setLabelProvider(labelProvider);
		ColumnViewerToolTipSupport.enableFor(navigatorTreeViewer, ToolTip.NO_RECREATE);
		navigatorTreeViewer.setContentProvider(contentProvider);
		navigatorTreeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,true));
		navigatorTreeViewer.getTree().addSelectionListener(new SelectionListener(){

			// Only a present record is applied on default selection. Categories and missing
			// entries do nothing here.
			public void widgetDefaultSelected(SelectionEvent e) {
				if(!navigatorTreeViewer.getSelection().isEmpty()){
					if ((((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement() instanceof ManifestRecord) &&
							((ManifestRecord)((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement()).isPresent()){
						setSelection(new StructuredSelection(navigatorTreeViewer.getSelection()));
						navigatorSelectedrecord = (ManifestRecord)((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement();
						applyTable(navigatorSelectedrecord);
					}
				}

			}

			public void widgetSelected(SelectionEvent e) {
				if(!navigatorTreeViewer.getSelection().isEmpty()){
					String msg = "";
					final Object selected_element = ((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement();
					// A record click reports its description and alias. A string element, which
					// stands for a missing table, reports the missing message.
					if (selected_element instanceof ManifestRecord) {
						navigatorSelectedrecord = (ManifestRecord)((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement();
						msg = MessageFormat.format(Messages
								.getString("TableDialog.TableSelected"), //$NON-NLS-1$
								new Object[] { navigatorSelectedrecord.getDescription(),
							navigatorSelectedrecord.getAlias() });
						gridParent.layout();
					}
					else if(selected_element instanceof String){
						msg = MessageFormat.format(Messages.getString("Overview.missing"), selected_element);
					}

					ViewHelper.setStatusInformationMessage(Overview.this, msg);;
				}
			}});
		// Navigator selections are republished unless they equal the one already published.
		navigatorTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().equals(currentSelection)) return;
				setSelection(event.getSelection());
			}
		});
		recordsFeedback  = new StyledText(parent, SWT.WRAP | SWT.READ_ONLY);
		recordsFeedback.setBackground(parent.getBackground());
		final GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		recordsFeedback.setLayoutData(data);
		final MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				manager.update();
			}
		});
		final Menu popUpMenu = menuManager.createContextMenu(navigatorTreeViewer.getTree());
		navigatorTreeViewer.getTree().setMenu(popUpMenu);
		getSite().registerContextMenu("com.ibm.cics.pa.ui.overview.navigator", menuManager, navigatorTreeViewer);
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
		ManifestRecord.registerNavigator(this);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		Debug.exit(logger, getClass().getName(), "createNavigatorComposite");
	}
	/**
	 * Writes the in-use line as the formatted standard text plus the context label without dates.
	 * The label is coloured blue from the end of the standard text for its length plus 3. For
	 * example, standard text of 10 characters and a label of 20 give a range starting at 10 with
	 * length 23. When the label is empty, the line is cleared and, only if swapping is allowed,
	 * the view moves to the records tab for an unpopulated context.
	 */
	void updateFeedback(boolean noPageSwap){
		final String standard = Messages.getString("InUse.records");
		final String feedback = ((PASelectionContext)getCurrentContext()).getLabelWithoutDates();
		final String text = MessageFormat.format(Messages.getString("ChartDefinition.FormattedLabelString"), standard, feedback);
		if(feedback.length() > 0){
			final StyleRange range = new StyleRange(standard.length(),feedback.length() + 3,ColorConstants.blue,recordsFeedback.getParent().getBackground());
			recordsFeedback.setText(text);
			recordsFeedback.setStyleRange(range);
		}
		else{
			recordsFeedback.setText("");
			if(doubleParent.getSelectionIndex() == 0 && !noPageSwap && !((PASelectionContext)getCurrentContext()).isPopulated()) doCompositeSwitch(1);
		}
		recordsFeedback.getParent().layout();
	}
	/**
	 * Refresh the navigator entry of the given table.
	 */
	public void refresh(final ManifestRecord manifestRecord) {
		Debug.enter(logger,getClass().getName(), "refresh");
		Display.getDefault().asyncExec(new Runnable(){
			public void run() {
				navigatorTreeViewer.refresh(manifestRecord);
				filteredTree.getFilterControl().setEnabled(ManifestRecord.tablesInitialised());
				if(StringUtil.hasContent(filteredTree.getFilterControl().getText())){
					filteredTree.getFilterControl().setText(filteredTree.getFilterControl().getText());
				}
			}});
		Debug.exit(logger,getClass().getName(), "refresh");
	}
	void applyTable(ManifestRecord record) {
		// Only records that are present and date-checked are applied. The alias is stored as
		// LAST_TABLE, and the record is passed to the context tracker. If the current context is
		// not relevant to the record, the records tab, at index 1, is selected.
		if(record != null && record.isPresent() && record.isDateChecked()){
			Activator.getDefault().getPluginInstancePreferences().put("LAST_TABLE", record.getAlias());
			PAContextTracker.getInstance().readRecordFromManifest(record);
			if(!((PASelectionContext)getCurrentContext()).isRelevant(record))
				doubleParent.setSelection(1);
		}
	}
	public void applyTable() {
		// Takes the navigator's first selected element as the record to apply.
		navigatorSelectedrecord = (ManifestRecord)((StructuredSelection)navigatorTreeViewer.getSelection()).getFirstElement();
		applyTable(navigatorSelectedrecord);
	}
}
