/*
 * Shows one transaction performance record as a workbench view built from Eclipse Forms sections
 * and tab folders. init looks the model up by the view's secondary id and schedules the view to
 * hide itself when the model is missing or unreliable. createPartControl lays out a wait-analysis
 * figure, a top tab folder filled by the model's variance object, a bottom tab folder of
 * attribute/value tables, and origin and previous-hop tables. Every table reads its values from
 * model.getCompleteValues(), keyed by ColumnDefinition. The view is its own selection provider,
 * publishing the record (or a pending alert) whenever a table gains focus, and it hides itself
 * when the connection drops.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.TransactionPerformanceListModel;
import com.ibm.cics.pa.model.WaitAnalysis;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.WaitAnalysisFigure;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.ViewLinkingDBFunctions;
import com.ibm.cics.pa.ui.views.internal.PerformanceListRecordViewVariance;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.ColumnLayout;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;

/**
 * Workbench view that is both the selection provider for its site and a listener on the connection
 * tracker, so it can close when the connection goes away.
 */
public class PerformanceListRecordFormsView extends ViewPart implements ISelectionProvider, PAConnectionListener
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/* debug object for view */
	static final Debug debug = new Debug(PerformanceListRecordFormsView.class);

	/* toolkit for this view */
	private FormToolkit toolkit;

	/* listeners notified when the selection changes */
	private Collection<ISelectionChangedListener> listeners = new HashSet<ISelectionChangedListener>();

	/* the record the view contains */
	IUniqueRecord record;

	/* the model of the view */
	TransactionPerformanceListModel model;

	protected Integer selectedIndex;
	/**
	 * Kept as a field because adjustTreeSelection forwards to whichever of its tabs is currently
	 * selected.
	 */
	private TabFolder topTabFolder;

	/**
	 * Read once when the class loads; Display.getCurrent() is null off the UI thread, so the class
	 * must first be loaded on the UI thread or this throws.
	 */
	private static String FONT_NAME = Display.getCurrent().getSystemFont().getFontData()[0].getName();
	/**
	 * Height of the first system FontData, in points, reused so the bold font matches the system
	 * font size.
	 */
	private static int FONT_SIZE = Display.getCurrent().getSystemFont().getFontData()[0].getHeight();

	// Bold font for values and links in the tables
	static Font STANDARD_BOLD = new Font(Display.getDefault(), FONT_NAME, FONT_SIZE, SWT.BOLD);

	/**
	 * One listener shared by every table, the bottom tab folder and the pie tabs built by the
	 * variance object, so focusing any of them re-announces this record to selection listeners.
	 */
	FocusListener focusListener = new FocusListener() {

		@Override
		public void focusGained(FocusEvent e)
		{
			// model.getRecord() is the same object init stored in record, so the selection matches
			// what getSelection returns when no alert is pending.
			setSelection(new StructuredSelection(model.getRecord()));
		}

		@Override
		public void focusLost(FocusEvent e)
		{
		}

	};

	/* the managed form containing the sections */
	ScrolledForm form;
	/**
	 * Non-null only while setNextAlert is running the interval tracker command; getSelection
	 * prefers it over the record during that window.
	 */
	private AlertElement nextAlert;

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#init(org.eclipse.ui.IViewSite)
	 */
	@Override
	public void init(IViewSite site) throws PartInitException
	{
		debug.enter("init"); //$NON-NLS-1$

		// Stores the site so that getViewSite works later, including from the deferred hide in
		// closeMeAgain.
		super.init(site);

		// The secondary id is the key under which the chart was registered; the cast assumes that
		// entry is a TransactionPerformanceListModel, and a different type would throw
		// ClassCastException here.
		model = (TransactionPerformanceListModel) Chart.getReference(site.getSecondaryId());
		// The view is hidden when there is no model for the secondary id, or when the model
		// is not reliable.
		if (model == null || !model.isReliable())
		{
			// The hide is deferred through a job and asyncExec, so init still returns normally;
			// createPartControl then tests the same condition and builds nothing.
			closeMeAgain(this);
		}
		// With no model there is no record, so getSelection would wrap null until the view is
		// hidden.
		record = model == null ? null : model.getRecord();

		debug.exit("init", model); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent)
	{
		debug.enter("createPartControl"); //$NON-NLS-1$
		// A missing or unreliable model builds no controls at all, so form stays null until the
		// view is hidden.
		if (model != null && model.isReliable())
		{
			// Title and title tooltip come straight from the model.
			setPartName(model.getTitle());
			setTitleToolTip(model.getToolTipText());

			// Only records without an alert get the transaction image; records with an alert keep
			// whatever title image the part already has.
			if (model.getAlert() == null)
			{
				setTitleImage(Activator.getDefault().getImage(Activator.IMGD_TRAN));
			}

			// The managed form supplies the toolkit used by every helper below and the scrolled
			// form that expansion listeners reflow and setFocus targets.
			IManagedForm managedForm = new ManagedForm(parent);
			toolkit = managedForm.getToolkit();
			form = managedForm.getForm();

			GridLayout formLayout = new GridLayout();
			formLayout.horizontalSpacing = 0;
			formLayout.verticalSpacing = 0;
			formLayout.marginHeight = 0;
			formLayout.marginWidth = 0;
			// A FillLayout lets the single bodySash child fill the whole form body.
			form.getBody().setLayout(new FillLayout());

			GridData headSectionLayoutData = new GridData();
			headSectionLayoutData.horizontalAlignment = SWT.FILL;

			// bodySash is a two-column grid: the detail column on the left and bodyClient on the
			// right.
			Composite bodySash = getCompositeClientGridData(form.getBody());
			GridLayout bodySashlayout = leanLayout(new GridLayout(2, false));
			bodySash.setLayout(bodySashlayout);
			/* on the left, TRT and WA and the other 2 tables */
			Composite detailComposite1 = getCompositeClientGridData(bodySash);
			// The left column grabs vertical space but not horizontal space, so extra width goes
			// to the right-hand column.
			GridData detailData = new GridData(SWT.FILL, SWT.FILL, false, true);
			detailComposite1.setLayoutData(detailData);

			/* Transaction Response Time/Wait Analysis */
			Composite trtComposite = getTwistieSectionClient(detailComposite1,
					Messages.getString("PerformanceListRecordFormsView.Transaction.response.time"), Section.TWISTIE | Section.TITLE_BAR); //$NON-NLS-1$
			// The WaitAnalysis is returned even when it is unreliable, so the accessible listener
			// below can still ask it for a message.
			final WaitAnalysis waModel = createTRTSection(trtComposite);
			// Screen readers get the wait-analysis message as the accessible name of this section
			// instead of a generic composite name.
			trtComposite.getAccessible().addAccessibleListener(new AccessibleAdapter() {

				@Override
				public void getName(AccessibleEvent e)
				{
					if (waModel != null)
					{

						e.result = waModel.getAccessibleMessage();
					}
				}
			});

			// The top folder's tabs are created by the variance object in createPieSection;
			// widthHint 1025 gives both folders the same preferred width.
			topTabFolder = new TabFolder(detailComposite1, SWT.TOP);
			GridData tfData = new GridData(SWT.FILL, SWT.FILL, true, false);
			tfData.widthHint = 1025;
			topTabFolder.setLayoutData(tfData);
			toolkit.adapt(topTabFolder);
			createPieSection(topTabFolder);
			// The bottom folder holds the alert (when present), transaction, facility, web service
			// and application context tabs.
			TabFolder bottomTabFolder = new TabFolder(detailComposite1, SWT.TOP);
			GridData bfData = new GridData(SWT.FILL, SWT.FILL, true, false);
			bfData.widthHint = 1025;
			bottomTabFolder.setLayoutData(bfData);
			toolkit.adapt(bottomTabFolder);
			createGeneralSection(bottomTabFolder);

			// The right-hand column grabs space in both directions, so it takes whatever the
			// fixed-width left column leaves.
			Composite bodyClient = toolkit.createComposite(bodySash);
			bodyClient.setLayout(leanLayout(new GridLayout()));
			GridData bcData = new GridData(SWT.FILL, SWT.FILL, true, true);
			bodyClient.setLayoutData(bcData);

			/* Transaction Origin Data */
			Composite todComposite = getSectionClient(bodyClient,
					Messages.getString("PerformanceListRecordFormsView.Transaction.origin.data"), Section.TWISTIE | Section.TITLE_BAR //$NON-NLS-1$
							| Section.EXPANDED, false);
			todComposite.setToolTipText(Messages.getString("PerformanceListRecordFormsView.tod_data.tooltip")); //$NON-NLS-1$
			createTODSection(todComposite);

			Composite hopComposite = getSectionClient(bodyClient,
					Messages.getString("PerformanceListRecordFormsView.Previous.hop.data"), Section.TWISTIE | Section.TITLE_BAR //$NON-NLS-1$
							| Section.EXPANDED, true);
			hopComposite.setToolTipText(Messages.getString("PerformanceListRecordFormsView.hop_data.tooltip")); //$NON-NLS-1$
			createHopSection(hopComposite);

			// Passing changed=true makes the layouts drop cached sizes now that all content
			// exists; the returned size is not used.
			form.computeSize(-1, -1, true);

			// Adds the summary button to the view's toolbar.
			addToolbar(getViewSite().getActionBars().getToolBarManager());
			// Registers for connection events; dispose removes this listener again.
			PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
			// Making this part the site's selection provider lets the workbench receive the events
			// setSelection fires.
			getSite().setSelectionProvider(this);
			// Announces the record as the initial selection to any listener already registered.
			setSelection(new StructuredSelection(model.getRecord()));
			// The record's data key supplies the descriptive text shown under the title.
			setContentDescription(model.getRecord().getDataKey().getColumnDescriptiveFullReference());

			// Hooks the view to the help context returned by getHelpContextId.
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		}
		debug.exit("createPartControl"); //$NON-NLS-1$

	}

	/**
	 * Add our toolbar items.
	 * 
	 * @param toolBarManager
	 *            the toolbar manager to add to
	 */
	private void addToolbar(IToolBarManager toolBarManager)
	{
		// The action has no text, only a tooltip and image, and opens the summary spreadsheet for
		// this record with no specific table.
		IAction summaryAction = new Action(null, IAction.AS_PUSH_BUTTON)
		{
			@Override
			public void run()
			{
				ViewLinkingDBFunctions.openSpreadsheet(PerformanceListRecordFormsView.this, record, null);
			}
		};
		summaryAction.setToolTipText(Messages.getString("View.Summary")); //$NON-NLS-1$
		summaryAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("pie")); //$NON-NLS-1$
		summaryAction.setEnabled(true);
		toolBarManager.add(summaryAction);
	}

	/**
	 *
	 * @param client -
	 *            parent of controls
	 * @return the wait analysis model
	 */
	private WaitAnalysis createTRTSection(Composite client)
	{
		// Two-column grid for the wait-analysis content.
		client.setLayout(new GridLayout(2, false));
		client.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false));
		// The wait analysis is built from the model's primary pie.
		return createWaitAnalysisSection(client, 0, model.getPrimaryPie());
	}

	/**
	 * Transaction Origin Data
	 *
	 * @param composit
	 */
	private void createTODSection(Composite composit)
	{
		// Builds a headerless two-column table: the left column holds the attribute label and the
		// right holds its value.
		Table table = toolkit.createTable(composit, SWT.NONE);
		// Redraw stays off until the columns, input and widths are all set, at the end of the
		// method.
		table.setRedraw(false);

		table.setHeaderVisible(false);
		table.setLinesVisible(true);

		// The shared content provider treats the input array as the row list.
		TableViewer tableViewer = basicTableViewer(table);

		table.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		// Creating tcLabel first makes it the left column; the TableViewerColumn wrappers below
		// only attach providers, so their order does not change the on-screen order.
		TableColumn tcLabel = new TableColumn(table, SWT.LEFT);
		TableColumn tcData = new TableColumn(table, SWT.LEFT);

		// Add two columns to the table
		setTableViewerLabelData(new TableViewerColumn(tableViewer, tcData), 0);
		// In this table each row element is a bare ColumnDefinition, so the index 0 is never used
		// and the providers take their ColumnDefinition branch.
		setTableViewerLabel(new TableViewerColumn(tableViewer, tcLabel), 0);

		// RECREATE builds a fresh tooltip for each cell, so each row shows its own tooltip text.
		ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.RECREATE);
		// One row per definition; each value is looked up in the model's complete values when the
		// row is rendered.
		tableViewer.setInput(new ColumnDefinition[]
				{ ColumnDefinition.OTRAN, ColumnDefinition.OUSERID, ColumnDefinition.OTASKNO, ColumnDefinition.OAPPLID, ColumnDefinition.OSTART,
						ColumnDefinition.OSLATNCY_TIME, ColumnDefinition.OORIGIN,
						ColumnDefinition.OFCTYTYP, ColumnDefinition.OFCTY,
						ColumnDefinition.OTCPSRVC, ColumnDefinition.OPORT, ColumnDefinition.OCLI6ADR, ColumnDefinition.OCLIPORT });

		// Focusing this table re-announces the record as the selection.
		table.addFocusListener(focusListener);

		// Widths are set after the input: 200 for labels and 150 for values, and both can be
		// resized.
		tcLabel.setWidth(200);
		tcLabel.setResizable(true);
		tcData.setWidth(150);
		tcData.setResizable(true);
		table.layout();

		table.setRedraw(true);
	}

	/**
	 * Previous hop data
	 * 
	 * @param composite
	 */
	private void createHopSection(Composite composite)
	{
		// Same two-column label/value shape as the origin table, but for the previous-hop fields.
		Table table = toolkit.createTable(composite, SWT.NONE);
		table.setRedraw(false);

		table.setHeaderVisible(false);
		table.setLinesVisible(true);

		TableViewer tableViewer = basicTableViewer(table);
		// Unlike the origin table, this one grabs vertical space to fill its section.
		table.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));

		TableColumn tcLabel = new TableColumn(table, SWT.LEFT);
		TableColumn tcData = new TableColumn(table, SWT.LEFT);

		// Widths here are set before the input, using the same 200/150 split as the origin table.
		tcLabel.setWidth(200);
		tcData.setWidth(150);

		// Add two columns to the table
		setTableViewerLabelData(new TableViewerColumn(tableViewer, tcData), 0);
		// As in the origin table, rows are bare ColumnDefinitions, so the index 0 is not used.
		setTableViewerLabel(new TableViewerColumn(tableViewer, tcLabel), 0);

		ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.RECREATE);
		// Six previous-hop definitions, one row each.
		tableViewer.setInput(new ColumnDefinition[]
				{ ColumnDefinition.PHTRAN, ColumnDefinition.PHTASKNO, ColumnDefinition.PHAPPLID, ColumnDefinition.PHSTART, ColumnDefinition.PHCOUNT,
						ColumnDefinition.PHLATNCY_TIME });

		// Focus re-announces the record.
		table.addFocusListener(focusListener);
		table.setRedraw(true);
	}


	/**
	 * @param tabFolder
	 */
	private void createGeneralSection(TabFolder tabFolder)
	{
		// The alert tab exists only for records with an alert, and because it is added first it
		// comes before the other tabs.
		if (model.getAlert() != null)
		{
			createAlertDetail(tabFolder);
		}

		createTransactionInformation(tabFolder);

		createFacilityInformation(tabFolder);

		createWebserviceInformation(tabFolder);

		createApplicationContext(tabFolder);

		// Focusing the folder itself, not only one of its tables, also re-announces the record.
		tabFolder.addFocusListener(focusListener);
	}

	/**
	 * Transaction Information
	 * 
	 * @param tabFolder
	 * @return the composite
	 */
	private Composite createTransactionInformation(TabFolder tabFolder)
	{
		// Add to the TabFolder
		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		// Tab caption and tooltip come from the message bundle.
		tabItem.setText(Messages.getString("PerformanceListRecordFormsView.Transaction.information")); //$NON-NLS-1$
		tabItem.setToolTipText(Messages.getString("PerformanceListRecordFormsView.transaction.tooltip")); //$NON-NLS-1$

		// Create a composite where the controls will be placed
		Composite composite = toolkit.createComposite(tabFolder, SWT.NONE);
		// A single-column lean grid holds one running table.
		composite.setLayout(leanLayout(new GridLayout(1, false)));
		composite.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, true));
		tabItem.setControl(composite);

		// Each inner array is one table row and each entry becomes an attribute/value column pair,
		// so four entries give eight columns; an empty string renders as a blank pair. With width
		// 160 the first label column is 160 wide and its value column is 110.
		createRunningTable(composite, new Object[][]
		{
			{ ColumnDefinition.TRAN, ColumnDefinition.USERID, ColumnDefinition.PROGRAM, ColumnDefinition.NETNAME },
			{ ColumnDefinition.TRANPRTY, "", ColumnDefinition.RSYSID, ColumnDefinition.UOWID }, //$NON-NLS-1$
			{ ColumnDefinition.TCLASSNM, ColumnDefinition.TCLDELAY_TIME, "", ColumnDefinition.UOWSEQ }, //$NON-NLS-1$
			{ ColumnDefinition.STYPE, ColumnDefinition.EICTOTCT, ColumnDefinition.MAXTASKS, ColumnDefinition.RMUOWID }, //$NON-NLS-1$			
			{ ColumnDefinition.ORIGIN, ColumnDefinition.TRACKORG, ColumnDefinition.TRACKVAL, ColumnDefinition.SYNCPT }, //$NON-NLS-1$
			{ ColumnDefinition.CLIP6ADR, ColumnDefinition.CLIPPORT, ColumnDefinition.SRVCLASS, ColumnDefinition.LOGWRITE }, //$NON-NLS-1$
			{ ColumnDefinition.RTYPE, ColumnDefinition.RECCOUNT, ColumnDefinition.RPTCLASS, "" }, //$NON-NLS-1$
		}, new int[]
		{ 160, 150, 140, 110 });

		return composite;
	}

	/**
	 * Utility method to create a table to go inside one of the subsections.
	 * The number of columns in the table is defined by the number of columns in
	 * each row.
	 * 
	 * @param composite1
	 *            the parent composite
	 * @param rows
	 *            the list of rows, where each row is an array of the columns
	 * @param width
	 *            the normal width of the columns
	 */
	private void createRunningTable(Composite composite1, Object[][] rows, int[] width)
	{
		// The column count comes from rows[0].length, so rows must be non-empty, every row needs
		// at least that many entries, and width needs one value per entry, or an index exception
		// follows.
		Table table = toolkit.createTable(composite1, SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		table.setRedraw(false);

		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableViewer tableViewer = basicTableViewer(table);
		// Per-cell tooltips show each attribute's tooltip, and each value's tooltip with the value
		// appended.
		ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.RECREATE);
		table.addFocusListener(focusListener);
		table.setRedraw(true);

		// Output all rows from array
		for (int j = 0; j < rows[0].length; j++)
		{
			// Each entry index j adds a label column and a value column; for example, width 150
			// gives a label column of 150 and a value column of 100.
			TableColumn tco = new TableColumn(table, SWT.LEFT);
			tco.setText(Messages.getString("Attribute")); //$NON-NLS-1$
			TableColumn tcData = new TableColumn(table, SWT.LEFT);
			tco.setWidth(width[j]);
			tco.setResizable(true);
			tcData.setWidth(width[j] - 50);
			tcData.setText(Messages.getString("Value")); //$NON-NLS-1$
			tcData.setResizable(true);
			// Both providers get the same index j, so the pair shows the label and the value of
			// the same definition from each row.
			setTableViewerLabelData(new TableViewerColumn(tableViewer, tcData), j);
			setTableViewerLabel(new TableViewerColumn(tableViewer, tco), j);
		}

		// The input is set after all columns exist, so each inner array becomes one TableItem.
		tableViewer.setInput(rows);
	}

	/**
	 * Application Context
	 * 
	 * @param tabFolder
	 * @return
	 */
	private Composite createApplicationContext(TabFolder tabFolder)
	{
		// Add to the TabFolder
		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		// Tab caption and tooltip for the application context tab.
		tabItem.setText(Messages.getString("PerformanceListRecordFormsView.Application.context")); //$NON-NLS-1$
		tabItem.setToolTipText(Messages.getString("PerformanceListRecordFormsView.application.tooltip")); //$NON-NLS-1$

		// Create a composite where the controls will be placed
		Composite composite = toolkit.createComposite(tabFolder, SWT.NONE);
		composite.setLayout(leanLayout(new GridLayout()));
		composite.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, true, true));
		tabItem.setControl(composite);

		// Two entries per row give four columns; the value widths are 130 and 100.
		createRunningTable(composite, new Object[][]
		{
			{ ColumnDefinition.ACPLATNM, ColumnDefinition.MPPRTXCD },
			{ ColumnDefinition.ACAPPLNM, "" }, //$NON-NLS-1$
			{ ColumnDefinition.ACMAJVER, ColumnDefinition.ACAPPLVR }, //$NON-NLS-1$
			{ ColumnDefinition.ACMINVER, "" }, //$NON-NLS-1$
			{ ColumnDefinition.ACMICVER, "" }, //$NON-NLS-1$
			{ ColumnDefinition.ACOPERNM, "" }, //$NON-NLS-1$
		}, new int[]
		{ 180, 150 });

		return composite;
	}

	/**
	 * Alert details
	 * 
	 * @param tabFolder
	 * @return
	 */
	private Composite createAlertDetail(TabFolder tabFolder)
	{
		// Add to the TabFolder
		Image image = Activator.getDefault().getImage("information");
		// The tab starts with the information image and switches to a severity-specific image
		// below.
		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		tabItem.setToolTipText(Messages.getString("PerformanceListRecordFormsView.alertdetail.tooltip"));
		tabItem.setText(Messages.getString("PerformanceListRecordFormsView.Alert.detail")); //$NON-NLS-1$

		// This expects the SEVERITY value to be a non-null String. After trimming, "Critical"
		// selects the critical image, "Warning" selects the warning image, and any other text
		// keeps the information image.
		if (((String) model.getCompleteValues().get(ColumnDefinition.SEVERITY)).trim().equals("Critical"))
		{
			image = Activator.getDefault().getImage("critical");
		}
		else if (((String) model.getCompleteValues().get(ColumnDefinition.SEVERITY)).trim().equals("Warning"))
		{
			image = Activator.getDefault().getImage("warning");
		}
		// The image chosen above is set on the tab.
		tabItem.setImage(image);

		// Create a composite where the controls will be placed
		Composite composite = toolkit.createComposite(tabFolder, SWT.NONE);
		composite.setLayout(leanLayout(new GridLayout()));
		// The alert tab content fills the tab in both directions.
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tabItem.setControl(composite);

		// Three entries per row give six columns; with widths 160, 160 and 140 the value columns
		// are 110, 110 and 90.
		createRunningTable(composite, new Object[][]
		{
			{ ColumnDefinition.ALT_FIELD_NAME, ColumnDefinition.ALT_FIELD_VALUE, ColumnDefinition.THRESHOLD },
			{ ColumnDefinition.RES_NAME1, ColumnDefinition.RES_VALUE1, ColumnDefinition.ALT_DEF_NAME, }, //$NON-NLS-1$
			{ ColumnDefinition.RES_NAME2, ColumnDefinition.RES_VALUE2, "", },
			{ ColumnDefinition.RES_NAME3, ColumnDefinition.RES_VALUE3, "", } }, new int[]
		{ 160, 160, 140 });

		return composite;
	}

	/**
	 * Facility Information
	 * 
	 * @param tabFolder
	 * @return
	 */
	private Composite createFacilityInformation(TabFolder tabFolder)
	{
		// Add to the TabFolder
		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		// Tab caption and tooltip for the facility tab.
		tabItem.setText(Messages.getString("PerformanceListRecordFormsView.Facility.information")); //$NON-NLS-1$
		tabItem.setToolTipText(Messages.getString("PerformanceListRecordFormsView.facility.tooltip")); //$NON-NLS-1$

		// Create a composite where the controls will be placed
		Composite composite = toolkit.createComposite(tabFolder, SWT.NONE);
		composite.setLayout(leanLayout(new GridLayout(1, false)));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		tabItem.setControl(composite);

		// Four pairs at 150 each, so every value column is 100 wide; the empty strings leave blank
		// pairs in the layout.
		createRunningTable(composite, new Object[][]
		{
			{ ColumnDefinition.FCTYTYPE, ColumnDefinition.FCTY, ColumnDefinition.NETID, "" }, //$NON-NLS-1$
			{ ColumnDefinition.TERM, ColumnDefinition.LUNAME, ColumnDefinition.RLUNAME, "" }, //$NON-NLS-1$
			{ ColumnDefinition.TERMCNNM, "", "", "" }, //$NON-NLS-1$ $NON-NLS-2$
			{ ColumnDefinition.SESSTYPE, ColumnDefinition.ACCMETH, ColumnDefinition.NATURE, "" }, //$NON-NLS-1$
			{ ColumnDefinition.CLIP6ADR, ColumnDefinition.CLIPPORT, "", ColumnDefinition.TCALLOC }, //$NON-NLS-1$ //$NON-NLS-2$
			{ ColumnDefinition.TCPSRVCE, ColumnDefinition.PORT, ColumnDefinition.ISIPICNM, ColumnDefinition.ISALLOC }
		}, new int[]
		{ 150, 150, 150, 150 });

		return composite;
	}

	/**
	 * Web Services Information
	 * 
	 * @param tabFolder
	 * @return
	 */
	private Composite createWebserviceInformation(TabFolder tabFolder)
	{
		// Add to the TabFolder
		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		// Tab caption and tooltip for the web service tab.
		tabItem.setText(Messages.getString("PerformanceListRecordFormsView.Webservice.information")); //$NON-NLS-1$
		tabItem.setToolTipText(Messages.getString("PerformanceListRecordFormsView.webservice.tooltip")); //$NON-NLS-1$

		// Create a composite where the controls will be placed
		Composite composite = toolkit.createComposite(tabFolder, SWT.NONE);
		composite.setLayout(leanLayout(new GridLayout(1, false)));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		tabItem.setControl(composite);

		// Same four-pair layout as the facility tab; the first row repeats the TCP service, port
		// and client address fields from that tab.
		createRunningTable(composite, new Object[][]
		{
			{ ColumnDefinition.TCPSRVCE, ColumnDefinition.PORT, ColumnDefinition.CLIP6ADR, ColumnDefinition.CLIPPORT }, //$NON-NLS-1$
			{ ColumnDefinition.WBURIMNM, "", "", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ ColumnDefinition.WBPIPLNM, ColumnDefinition.DHTOTAL, "", ColumnDefinition.SOCIPHER }, //$NON-NLS-1$
			{ ColumnDefinition.WBSVCENM, ColumnDefinition.WBIWBSCT, "", ColumnDefinition.SOBYDECT }, //$NON-NLS-1$
			{ ColumnDefinition.WBPROGNM, ColumnDefinition.WBTOTAL, "", ColumnDefinition.SOBYENCT }, //$NON-NLS-1$
			{ ColumnDefinition.WBATMSNM, ColumnDefinition.SOTOTAL, "", "" } //$NON-NLS-1$
		}, new int[]
		{ 150, 150, 150, 150 });

		return composite;
	}

	private void createPieSection(TabFolder topTabFolder)
	{
		// The variance object fills the top folder using this view, the toolkit and the shared
		// focus listener; adjustTreeSelection later casts the selected tab's control to
		// IndividualTab, so the tabs it adds must use that type.
		model.establishVariance().populatePieSection(this, topTabFolder, toolkit, focusListener);
	}

	private String getHelpContextId()
	{
		// The context id used for the view's help.
		return "com.ibm.cics.pa.ui.performance_record"; //$NON-NLS-1$
	}

	@Override
	public void dispose()
	{
		// toolkit stays null when createPartControl built nothing, so the null check avoids
		// disposing a toolkit that was never created.
		if (toolkit != null)
		{
			toolkit.dispose();
		}
		// Undoes the registration made in createPartControl before the part is disposed.
		PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this);
		super.dispose();
	}

	private void closeMeAgain(final ViewPart view)
	{
		// The job body only posts a runnable to the UI thread, where the hide and the status
		// message actually happen.
		Job job = new Job(Messages.getString("TimelineHandler.4")) //$NON-NLS-1$
		{

			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				Display.getDefault().asyncExec(new Runnable()
				{
					@Override
					public void run()
					{
						// Hides the given view and queues a status message saying there was no
						// data.
						getViewSite().getPage().hideView(view);
						ViewHelper.setDeferredStatusInformationMessage(Messages.getString("PAX0103I.Results.NoData")); //$NON-NLS-1$
					}
				});

				return Status.OK_STATUS;
			}
		};
		// SHORT priority lets the close run ahead of longer background jobs.
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	@Override
	public void disconnected()
	{
		// The job plus asyncExec moves the hide onto the UI thread, whatever thread the tracker
		// calls from.
		Job job = new Job(Messages.getString("Resource.status.disconnected")) //$NON-NLS-1$
		{
			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				Display.getDefault().asyncExec(new Runnable()
				{
					@Override
					public void run()
					{
						// Hides this view itself; dispose then removes the connection listener.
						getViewSite().getPage().hideView(PerformanceListRecordFormsView.this);
					}
				});

				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	/**
	 * Nothing happens before the disconnect completes; the view reacts only once disconnected is
	 * called.
	 */
	@Override
	public void disconnecting()
	{
	}

	/**
	 * A new connection does not change a view that is already showing a record.
	 */
	@Override
	public void connected(Era currentEra)
	{
	}

	@Override
	public ISelection getSelection()
	{
		// While setNextAlert is running its command, the selection is the pending alert; otherwise
		// it is the record.
		return new StructuredSelection(nextAlert != null ? nextAlert : record);
	}

	/**
	 * Add a {@link ISelectionChangedListener}
	 *
	 * @param listener
	 *            the listener to add to the object
	 */
	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener)
	{
		// only add a listener if it's not already in the collection
		if (!listeners.contains(listener))
		{
			// Duplicates are ignored, so each listener is notified once per change.
			listeners.add(listener);
		}
	}

	/**
	 * Remove a {@link ISelectionChangedListener}
	 *
	 * @param listener
	 *            the listener to remove from the object
	 */
	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		// Removing a listener that is not registered does nothing.
		listeners.remove(listener);
	}

	/**
	 * Set the selection, and fire a {@link SelectionChangedEvent} to all of the
	 * listeners
	 *
	 * @param selection
	 *            the new selection
	 */
	@Override
	public void setSelection(final ISelection selection)
	{
		// One event is shared by all listeners; each call runs in SafeRunner, so an exception from
		// one listener is logged and the rest are still notified.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners)
		{
			final ISelectionChangedListener finalListener = listener;
			SafeRunner.run(new ISafeRunnable()
			{
				@Override
				public void handleException(Throwable exception)
				{
					// Failures are logged under the anonymous runnable's class name.
					debug.error(this.getClass().getName(), "setSelection", exception); //$NON-NLS-1$
				}

				@Override
				public void run() throws Exception
				{
					finalListener.selectionChanged(event);
				}
			});
		}
	}

	@Override
	public void setFocus()
	{
		// form is null when no controls were built, in which case nothing takes focus.
		if (form != null)
		{
			form.setFocus();
		}
	}

	/**
	 * Forwards to the control of the selected top tab; this needs at least one selected tab,
	 * because getSelection()[0] throws on an empty array.
	 */
	public void adjustTreeSelection(ColumnContainment definition)
	{
		((PerformanceListRecordViewVariance.IndividualTab) topTabFolder.getSelection()[0].getControl()).adjustTreeSelection(definition);
	}

	/**
	 * Same forwarding as the overload above, for a ColumnDefinition.
	 */
	public void adjustTreeSelection(ColumnDefinition definition)
	{
		((PerformanceListRecordViewVariance.IndividualTab) topTabFolder.getSelection()[0].getControl()).adjustTreeSelection(definition);
	}

	/**
	 * Wraps a section around a lean inner composite and returns that composite for the caller to
	 * fill; grabVertical decides whether the section takes extra height.
	 */
	private Composite getSectionClient(Composite composite1, String text, int style, boolean grabVertical)
	{
		Section section = toolkit.createSection(composite1, style);
		// Empty or null text leaves the section without a title.
		if (StringUtil.hasContent(text))
		{
			section.setText(text);
		}
		section.addExpansionListener(new ExpansionAdapter()
		{

			@Override
			public void expansionStateChanged(ExpansionEvent e)
			{
				// Expanding or collapsing a section changes its height, so the scrolled form is
				// reflowed to update its size and scrollbars.
				form.reflow(false);
			}
		});

		// A one-column ColumnLayout with no spacing stacks the section's parts.
		ColumnLayout layout2 = new ColumnLayout();
		layout2.maxNumColumns = 1;
		layout2.horizontalSpacing = 0;
		layout2.verticalSpacing = 0;
		Composite innerComposite = toolkit.createComposite(section, SWT.NONE);
		section.setClient(innerComposite);
		section.setLayout(layout2);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, grabVertical));
		innerComposite.setLayout(leanLayout(new GridLayout()));

		return innerComposite;
	}

	/**
	 * Section variant that does not grab space; its only caller omits Section.EXPANDED, so that
	 * section starts collapsed.
	 */
	private Composite getTwistieSectionClient(Composite composite1, String text, int style)
	{
		Section section = toolkit.createSection(composite1, style);
		if (StringUtil.hasContent(text))
		{
			section.setText(text);
		}
		section.addExpansionListener(new ExpansionAdapter()
		{
			@Override
			public void expansionStateChanged(ExpansionEvent e)
			{
				// The form is reflowed whenever the twistie expands or collapses.
				form.reflow(false);
			}
		});

		Composite innerComposite = toolkit.createComposite(section, SWT.NONE);
		section.setClient(innerComposite);
		section.setLayout(leanLayout(new GridLayout()));
		section.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		innerComposite.setLayout(leanLayout(new GridLayout()));
		// The inner composite grabs vertical space inside the section but not horizontal space.
		innerComposite.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, true));

		return innerComposite;
	}

	/**
	 * Create a composite with a grid layout that has no spacing or margins.
	 * 
	 * @param composite the outer composite
	 * @return the composite
	 */
	private Composite getCompositeClientGridData(Composite composite)
	{
		// Remove all spacing from the layout
		GridLayout formLayout = new GridLayout();
		formLayout.horizontalSpacing = 0;
		formLayout.verticalSpacing = 0;
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		// The zero-spacing layout is set on a new toolkit composite, so it gets the form colors.
		Composite innerComposite = toolkit.createComposite(composite, SWT.NONE);
		innerComposite.setLayout(formLayout);

		return innerComposite;
	}

	@Override
	public String getPartProperty(String propertyName)
	{
		// Reports this part's connection category to anyone who asks with the IConnectionCategory
		// class name; every other property goes to the superclass.
		if (IConnectionCategory.class.getName().equals(propertyName))
		{
			return "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(propertyName);
	}

	private TableViewer basicTableViewer(Table table)
	{
		// The content provider simply casts the input to Object[]: rows are bare ColumnDefinitions
		// in the two-column tables and Object[] arrays in the running tables.
		TableViewer tableViewer = new TableViewer(table);
		tableViewer.setContentProvider(new IStructuredContentProvider()
		{

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
			{
			}

			@Override
			public void dispose()
			{
			}

			@Override
			public Object[] getElements(Object inputElement)
			{
				return (Object[]) inputElement;
			}
		});
		return tableViewer;
	}

	/**
	 * Set the label provider showing the column labels.
	 * 
	 * @param tVC
	 *            the viewer column
	 * @param rows
	 *            the index of the entry within a row
	 */
	private void setTableViewerLabel(TableViewerColumn tVC, final int rows)
	{
		// The label provider shows the definition's label, either from entry rows of a row array
		// or from a bare ColumnDefinition; any other entry, such as an empty-string placeholder,
		// shows "".
		tVC.setLabelProvider(new ColumnLabelProvider()
		{

			public String getToolTipText(Object element)
			{
				// The tooltip uses the same branching as getText, so placeholder cells get an
				// empty tooltip.
				if (element instanceof Object[] && ((Object[]) element)[rows] instanceof ColumnDefinition)
				{
					return ((Object[]) element)[rows] == null ? "" //$NON-NLS-1$
							: ((ColumnDefinition) ((Object[]) element)[rows]).getTooltip(null);
				}
				else if (element instanceof ColumnDefinition)
				{
					return ((ColumnDefinition) element).getTooltip(null);
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}

			public String getText(Object element)
			{
				if (element instanceof Object[] && ((Object[]) element)[rows] instanceof ColumnDefinition)
				{
					return ((Object[]) element)[rows] == null ? "" //$NON-NLS-1$
							: ((ColumnDefinition) ((Object[]) element)[rows]).getLabel(null);
				}
				else if (element instanceof ColumnDefinition)
				{
					return ((ColumnDefinition) element).getLabel(null);
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}

		});
	}

	/**
	 * Set the label provider showing the column values.
	 * 
	 * @param tVC
	 *            the viewer column
	 * @param rows
	 *            the index of the entry within a row
	 */
	private void setTableViewerLabelData(TableViewerColumn tVC, final int rows)
	{
		// The value provider looks each definition up in model.getCompleteValues() and formats the
		// result with DataTypeUtilities.getAsString; placeholders show "".
		tVC.setLabelProvider(new ColumnLabelProvider()
		{

			public String getToolTipText(Object element)
			{
				// The tooltip joins the definition's tooltip and the formatted value with ": ".
				if (element instanceof Object[] && ((Object[]) element)[rows] instanceof ColumnDefinition)
				{
					return ((Object[]) element)[rows] == null ? "" //$NON-NLS-1$
							: ((ColumnDefinition) ((Object[]) element)[rows]).getTooltip(null) +
									": " //$NON-NLS-1$
									+ DataTypeUtilities.getAsString(model.getCompleteValues().get(((Object[]) element)[rows]));
				}
				else if (element instanceof ColumnDefinition)
				{
					return ((ColumnDefinition) element).getTooltip(null) + ": " + DataTypeUtilities.getAsString(model.getCompleteValues().get(element)); //$NON-NLS-1$
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}

			public String getText(Object element)
			{
				// The value text uses the same lookup and formatting as the tooltip.
				if (element instanceof Object[] && ((Object[]) element)[rows] instanceof ColumnDefinition)
				{
					return ((Object[]) element)[rows] == null ? "" //$NON-NLS-1$
							: DataTypeUtilities.getAsString(model.getCompleteValues().get(((Object[]) element)[rows]));
				}
				else if (element instanceof ColumnDefinition)
				{
					return DataTypeUtilities.getAsString(model.getCompleteValues().get(element));
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}

			// Bold is used only for values in running tables, whose elements are row arrays;
			// values in the two-column tables, where the element is a bare ColumnDefinition, and
			// placeholders keep the default font.
			public Font getFont(Object element)
			{
				if (element instanceof Object[] && ((Object[]) element)[rows] instanceof ColumnDefinition)
				{
					return STANDARD_BOLD;
				}
				return null;
			}

			@Override
			public void update(final ViewerCell cell)
			{
				// super.update first applies the text and font; the hyperlink is then laid over
				// TRAN and TCLASSNM value cells.
				super.update(cell);
				TableItem to = (TableItem) cell.getItem();

				// For TCLASSNM and TRAN values, the plain text is replaced by a clickable link
				// placed over the cell with a TableEditor.
				if (cell.getElement() instanceof Object[] && ((Object[]) cell.getElement())[rows] instanceof ColumnDefinition && ((ColumnDefinition) ((Object[]) cell.getElement())[rows] == ColumnDefinition.TCLASSNM
						|| (ColumnDefinition) ((Object[]) cell.getElement())[rows] == ColumnDefinition.TRAN))
				{
					// The definition is captured as final so the link listener can pass it to
					// activateLink.
					final ColumnDefinition definition = (ColumnDefinition) ((Object[]) cell.getElement())[rows];

					/* Create the hyperlink composite and fill in cell with it */
					Hyperlink link = new Hyperlink(((TableViewer) tVC.getViewer()).getTable(), SWT.NONE);
					link.setUnderlined(true);
					link.addHyperlinkListener(new HyperlinkAdapter()
					{
						@Override
						public void linkActivated(HyperlinkEvent e)
						{
							// A click opens the linked table for this definition.
							activateLink(definition);
						}
					});

					// The link shows the same formatted value the cell would have shown.
					String label = DataTypeUtilities.getAsString(model.getCompleteValues().get(((Object[]) cell.getElement())[rows]));
					link.setForeground(ColorConstants.blue);
					// The tooltip names either the transaction class or the transaction, with the
					// value formatted into the message.
					link.setToolTipText((ColumnDefinition) ((Object[]) cell.getElement())[rows] == ColumnDefinition.TCLASSNM
							? MessageFormat.format(Messages.getString("PlotView.open.tranclass"), label) //$NON-NLS-1$
							: MessageFormat.format(Messages.getString("PlotView.open.transaction"), label)); //$NON-NLS-1$ []
					link.setText(label);
					link.setFont(PerformanceListRecordFormsView.STANDARD_BOLD);

					// The cell text is cleared so only the link's text is visible under the
					// editor.
					cell.setText(""); //$NON-NLS-1$
					link.setEnabled(true);
					TableEditor editor = new TableEditor(to.getParent());
					editor.grabHorizontal = true;
					editor.grabVertical = true;
					// The grab flags size the editor to the whole cell at this item's column
					// index.
					editor.setEditor(link, to, cell.getColumnIndex());
					editor.layout();
				}
			}
		});
	}

	/**
	 * Zeros every margin and spacing field on the given layout and returns the same object, so it
	 * can be used inline.
	 */
	private GridLayout leanLayout(GridLayout gL)
	{
		gL.marginBottom = 0;
		gL.marginTop = 0;
		gL.marginLeft = 0;
		gL.marginRight = 0;
		gL.marginWidth = 0;
		gL.marginHeight = 0;
		gL.verticalSpacing = 0;
		gL.horizontalSpacing = 0;
		return gL;
	}

	/**
	 * The figure is drawn only when the wait analysis is reliable; otherwise a status message is
	 * shown and the section stays empty. The model is returned either way.
	 */
	private WaitAnalysis createWaitAnalysisSection(Composite client, int style, Pie startModel)
	{
		WaitAnalysis waModel = new WaitAnalysis(startModel);

		if (waModel.isReliable())
		{
			ScrollingGraphicalViewer viewerLine = new ScrollingGraphicalViewer();

			// The graphical viewer creates the FigureCanvas inside the client; its preferred
			// viewport size is fixed at 1000 by 125.
			FigureCanvas waHeader = (FigureCanvas) viewerLine.createControl(client);
			waHeader.getViewport().setPreferredSize(new Dimension(1000, 125));

			// A LightweightSystem is bound to the canvas; the figure is set both as the viewport
			// contents and as the system's contents.
			LightweightSystem lws = new LightweightSystem(waHeader);

			toolkit.adapt(waHeader);

			WaitAnalysisFigure waFig = new WaitAnalysisFigure(viewerLine, waModel);
			waFig.setModel(waModel);
			waHeader.getViewport().setContents(waFig);
			lws.setContents(waFig);
		}
		else
		{
			// Tells the user there was not enough data to draw the wait analysis.
			ViewHelper.setStatusInformationMessage(this, Messages.getString("PlotView.insufficient.data")); //$NON-NLS-1$
		}
		return waModel;
	}


	/**
	 * Open the linked DB table for the given column, if it has one.
	 * 
	 * @param definition
	 *            column with a launching DB table
	 */
	void activateLink(ColumnDefinition definition)
	{
		// Only TCLASSNM and TRAN map to a table and key column; for any other definition, table
		// stays null and nothing opens.
		String table = null;
		ColumnDefinition id = null;

		// The clicked column's value is read first and passed as the key value for the linked
		// spreadsheet.
		Object selectedObject = model.getCompleteValues().get(definition);
		if (definition == ColumnDefinition.TCLASSNM)
		{
			table = "HST012A"; //$NON-NLS-1$
			id = ColumnDefinition.TCLASS_NAME;
		}
		else if (definition == ColumnDefinition.TRAN)
		{
			table = "HST011A"; //$NON-NLS-1$
			id = ColumnDefinition.TRAN_ID;
		}
		// Skips the open when no mapping was found.
		if (StringUtil.hasContent(table))
		{
			ViewLinkingDBFunctions.openSpreadsheet(this, record, table, id, selectedObject);
		}
	}

	/**
	 * Add the possibility of opening the interval tracker view, setting to the
	 * next alert.
	 * 
	 * @param nextAlert
	 */
	public void setNextAlert(AlertElement nextAlert)
	{
		// A null alert does nothing. Otherwise the alert is held only while the command runs, so
		// anything that reads this part's selection in that time gets the alert instead of the
		// record.
		debug.enter("activateHyperLink", nextAlert); //$NON-NLS-1$
		if (nextAlert != null)
		{
			this.nextAlert = nextAlert;
			ICommandService commandService = getSite().getService(ICommandService.class);
			Command listCommand = commandService.getCommand("com.ibm.cics.pa.ui.intervaltracker"); //$NON-NLS-1$
			// A disabled command is not run; the field is still set and then cleared.
			if (listCommand.isEnabled())
			{
				try
				{
					IHandlerService handlerService = getSite().getService(IHandlerService.class);
					handlerService.executeCommand("com.ibm.cics.pa.ui.intervaltracker", null); //$NON-NLS-1$
				}
				catch (NotDefinedException e)
				{
					// Each failure type is logged, not rethrown, and the field is still cleared
					// afterwards.
					debug.error("activateLink", "Could not find open command: " + "com.ibm.cics.pa.ui.intervaltracker", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				catch (ExecutionException e)
				{
					debug.error("activateLink", "Failed to execute comand: " + "com.ibm.cics.pa.ui.intervaltracker", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				catch (NotEnabledException e)
				{
					debug.error("activateLink", "Command not enabled: " + "com.ibm.cics.pa.ui.intervaltracker", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				catch (NotHandledException e)
				{
					debug.error("activateLink", "Command not handled: " + "com.ibm.cics.pa.ui.intervaltracker", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			// Cleared whatever the outcome, so getSelection goes back to returning the record.
			this.nextAlert = null;
		}
		debug.exit("activateHyperLink"); //$NON-NLS-1$
	}

	/**
	 * @return the alert being passed on as the selection, or null
	 */
	public AlertElement getNextAlert()
	{
		// Outside setNextAlert this is null, because that method clears the field before it
		// returns.
		return nextAlert;
	}
}
