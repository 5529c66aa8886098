/*
 * Shows an MVS system log, fetched over the deployment-assistant connection, as read-only text in
 * an Eclipse view. When the part opens, opened() picks up any live connection and registers a
 * connection listener. Connect and disconnect events reach setConnectable, which enables or
 * disables the inputs and toolbar actions on the UI thread and switches the stacked pane.
 * refresh() cancels the previous fetch and reads the system, date and time fields, then schedules
 * a Job that fetches either the last DEFAULT_COUNT records or DEFAULT_COUNT records from a chosen
 * time. Back on the UI thread, the job fills the viewer and writes the first record's timestamp
 * into the date and time fields. Workbench selections of regions or MVS images change the system
 * name and refetch.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.NoDAComposite;
import com.ibm.cics.cda.ui.ProjectModelAdapterFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.SmartSelectionListener;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.zos.model.spool.SpoolRecord;
import com.ibm.cics.zos.model.spool.SystemLog;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MVSImage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.eclipse.core.internal.utils.Policy;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.OverviewRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.editors.text.EditorsPlugin;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.texteditor.FindNextAction;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

public class SyslogView extends ViewPart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cda.ui.views.syslog";
	
	/**
	 * Locale-default formats, used both to parse what the user typed and to display the first
	 * record's timestamp; performLongWork also uses them on the job thread.
	 */
	private final static DateFormat DATE_FORMAT = SimpleDateFormat.getDateInstance();
	private final static DateFormat TIME_FORMAT = SimpleDateFormat.getTimeInstance();

	/**
	 * Number of records asked for on every fetch, in both last-page and from-time modes.
	 */
	private static final int DEFAULT_COUNT = 1000;

	private TableViewer viewer;
	
	/**
	 * The fetch currently tracked; refresh and setConnectable cancel and null it before moving on,
	 * so a new fetch replaces rather than joins an older one.
	 */
	private Job fetchJob;
	private IPartListener2 partListener;
	private Text mvsSystemText;
	private SourceViewer logViewer;
	/**
	 * Assigned by setConnectable before its UI work is queued, and read later by the queued
	 * runnable and by the fetch job's background thread; null when there is no live connection.
	 */
	private IDAConnectable connectable;

	private Action refreshAction;
	private Action linkAction;
	private Action lastPageAction;

	private Label numberOfRowsLabel;
	private Text dateText;
	private Text timeText;

	private SourceViewerCopyAction fCopyAction;
	private SpoolAnnotationAccess annotationAccess;
	/**
	 * One annotation model feeds both the composite vertical ruler and the overview ruler built in
	 * createPartControl.
	 */
	private SpoolAnnotationModel fAnnotationModel;
	private OverviewRuler fOverviewRuler;
	private CompositeRuler verticalRuler;

	/**
	 * Its StackLayout shows exactly one of logComposite, errorComposite or noDAConnectionComposite
	 * at a time, starting with the no-connection pane.
	 */
	private Composite stackComposite;
	private ErrorComposite errorComposite;
	private StackLayout stackLayout;
	private NoDAComposite noDAConnectionComposite;
	private Composite logComposite;
	/**
	 * Created lazily and shared by the system, date and time fields, so Enter in any of them runs
	 * the same refresh check.
	 */
	private SelectionListener refreshSelectionListener;
	private SmartSelectionListener selectionListener;
	private ConnectionServiceListener connectionServiceListener;
	
	private static final Debug debug = new Debug(SyslogView.class);

	/**
	 * Key under which a control's ControlDecoration is kept with setData, letting errorControl
	 * reuse it and clearError find and dispose it.
	 */
	public static final String ERROR_DECORATION = "ERROR_DECORATION";

	public SyslogView() {
		debug.event("<init>", this);
	}

	@Override
	public void createPartControl(Composite parent) {
		// Builds the input row and the stacked panes, then registers listeners and creates the
		// actions. The panes stay on the no-connection message until setConnectable sees a
		// connected connectable.
		debug.enter("createPartControl", this, parent);

		// Create a top level grid
		Composite rootComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		rootComposite.setLayout(gridLayout);

		Composite topComposite = new Composite(rootComposite, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);

		// Seven columns hold the labelled system, date and time inputs followed by the row-count
		// label.
		gridLayout = new GridLayout(7, false);
		gridLayout.marginHeight = 0;		
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		topComposite.setLayout(gridLayout);
		
		Label label = new Label(topComposite, SWT.NONE);
		label.setText(DAUIMessages.SyslogView_mvs_image_label);

		TextInput textInput = new TextInput(topComposite, label);
		mvsSystemText = textInput.text;
		// Inputs start disabled and are enabled only by setConnectable once a connected
		// connectable arrives.
		mvsSystemText.setEnabled(false);
		EnsureUppercaseListener.attach(mvsSystemText);
		mvsSystemText.addSelectionListener(getRefreshSelectionListener());
		
		label = new Label(topComposite, SWT.NONE);
		label.setText(DAUIMessages.SyslogView_date_label);		
		textInput = new TextInput(topComposite, label);
		textInput.setNumberOfCharacters(8);
		dateText = textInput.text;
		// The date field is never made editable in this class; its text only comes from the first
		// record of each fetch.
		dateText.setEditable(false);
		dateText.setEnabled(false);
		dateText.addSelectionListener(getRefreshSelectionListener());

		label = new Label(topComposite, SWT.NONE);
		label.setText(DAUIMessages.SyslogView_time_label);		
		textInput = new TextInput(topComposite, label);
		textInput.setNumberOfCharacters(8);
		timeText = textInput.text;
		// Starts read-only because last-page mode starts checked; unchecking lastPageAction makes
		// it editable.
		timeText.setEditable(false);
		timeText.setEnabled(false);
		timeText.addSelectionListener(getRefreshSelectionListener());
		// Every change is parsed with TIME_FORMAT. On failure the field is decorated and refresh
		// is disabled, so neither Enter nor the toolbar can start a fetch whose time would not
		// parse. Text written by the fetch result also passes through this check.
		timeText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				try {
					Date time = TIME_FORMAT.parse(timeText.getText());
					debug.event("modifyText", TIME_FORMAT.format(time));
					clearError(timeText);
					refreshAction.setEnabled(true);
				} catch (ParseException ex) {
					debug.event("modifyText", ex);
					errorControl(timeText, DAUIMessages.SyslogView_invalid_time_message);
					refreshAction.setEnabled(false);
				}
			}
		});
		
		numberOfRowsLabel = new Label(topComposite, SWT.NONE);
		// END alignment with horizontal grab pushes the row-count label to the right edge of the
		// row.
		data = new GridData(SWT.END, SWT.CENTER, true, false);
		numberOfRowsLabel.setLayoutData(data);
		
		stackComposite = new Composite(rootComposite, SWT.BORDER);
		data = new GridData(GridData.FILL, GridData.FILL, true,true)  ;
		stackComposite.setLayoutData(data);
		
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);

		fAnnotationModel = new SpoolAnnotationModel();
		annotationAccess = new SpoolAnnotationAccess();
				
		this.verticalRuler= new CompositeRuler();
		this.verticalRuler.setModel(fAnnotationModel);
		this.verticalRuler.addDecorator(0, new AnnotationRulerColumn(12, annotationAccess));
		
		fOverviewRuler =new OverviewRuler(annotationAccess, 12, EditorsPlugin.getDefault().getSharedTextColors());
		fOverviewRuler.setModel(fAnnotationModel);
		
		logComposite = new Composite(stackComposite,SWT.NONE);
		
		logComposite.setBackground(logComposite.getDisplay().getSystemColor(SWT.COLOR_CYAN)); 
		gridLayout = new GridLayout(2, false);
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		logComposite.setLayout(gridLayout);
		
		// This local 12-pixel ruler shadows the field of the same name and is the one given to the
		// viewer.
		IVerticalRuler verticalRuler = new VerticalRuler(12);
		logViewer = new SourceViewer(logComposite, verticalRuler, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		logViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The viewer is read-only and uses the workbench text font, so spool columns line up.
		logViewer.setEditable(false);
		Font textFont = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		logViewer.getTextWidget().setFont(textFont);
		debug.event("createPartControl", textFont);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				getHelpContextID());

		addListeners();
		makeActions();
		// The error and no-connection panes are added to the same stack as logComposite; only
		// topControl decides which one is visible.
		errorComposite = new ErrorComposite(stackComposite, SWT.NONE);
		noDAConnectionComposite = new NoDAComposite(stackComposite, SWT.NONE, DAUIMessages.Only_Available_InDA_Message);
		stackLayout.topControl = noDAConnectionComposite;
		
		debug.exit("createPartControl");
	}	
	
	/**
	 *  mark control as in error and place a message on the control
	 *  @param aControl
	 *  @param anErrorMessage
	 */
	protected void errorControl(Control aControl, String anErrorMessage) {

		// Reuses the decoration stored under ERROR_DECORATION, so repeated errors on one control
		// update a single decoration instead of stacking new ones.
		ControlDecoration controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);

		if (controlDecoration == null) {
			controlDecoration = new ControlDecoration(aControl, SWT.RIGHT | SWT.BOTTOM);
			aControl.setData(ERROR_DECORATION, controlDecoration);
		}

		aControl.setBackground(EditorHelper.getErrorColor());
		controlDecoration.setImage(UIPlugin.getImage(UIPlugin.IMGD_ERROR_OVERLAY));
		controlDecoration.setDescriptionText(anErrorMessage);
		// Besides the icon and the red background, the message is announced through EditorHelper
		// for the control.
		EditorHelper.announceError(aControl, anErrorMessage);
		
	}

	/**
	 * clear the error message and restore control to normal use
	 * @param aControl
	 */
	public void clearError(Control aControl) {
		ControlDecoration controlDecoration;
		// Removing the key after dispose makes the next errorControl build a fresh decoration. The
		// background is reset even when no decoration was found.
		controlDecoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
		if (controlDecoration != null) {
			controlDecoration.dispose();
			aControl.getParent().getParent().redraw(); //FIXME, this is needed to remove the destroyed icons
			aControl.getParent().redraw(); //FIXME, this is needed to remove the destroyed icons
			aControl.setData(ERROR_DECORATION, null);
		}
		aControl.setBackground(null);
	}
	

	/**
	 * @return a selection listener that refreshes the view if needed
	 */
	private SelectionListener getRefreshSelectionListener() {

		// Single lazy instance. Plain selection is ignored; default selection (Enter in a
		// single-line Text) refreshes only while refreshAction is enabled, which needs a
		// connection and a parseable time.
		if (refreshSelectionListener == null) {
			refreshSelectionListener = new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					debug.event("widgetDefaultSelected", this, e);
					if (refreshAction.isEnabled()) {
						refresh();
					}
				}
			};
		}
		return refreshSelectionListener;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.view_system_log";
	}

	private void makeActions() {

		// Starts disabled; setConnectable enables it on connection and the time field's validator
		// toggles it. The toString overrides here only feed debug output.
		refreshAction = new Action(DAUIMessages.SyslogView_refresh_action) {

			@Override
			public void run() {
				debug.enter("run", this);
				refresh();
				debug.exit("run");
			}
			
			@Override
			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_REFRESH;
			}
			
			@Override
			public String toString() {
				StringBuilder b  = new StringBuilder();
				b.append(getClass().getName());
				b.append("[");
				b.append(getText());
				b.append("]");
				return b.toString();
			}
		};
		refreshAction.setEnabled(false);
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		// Checkbox that turns the workbench selection listener on or off, so selections only
		// retarget the system name while it is checked.
		linkAction = new Action(DAUIMessages.SyslogView_link_to_selection_action, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				debug.enter("run", this, isChecked());
				selectionListener.setEnabled(isChecked());
				debug.exit("run");
			}
			
			@Override
			public String toString() {
				StringBuilder b  = new StringBuilder();
				b.append(getClass().getName());
				b.append("[");
				b.append(getText());
				b.append("]");
				return b.toString();
			}

		};
		linkAction.setEnabled(false);
		linkAction.setImageDescriptor(UIPlugin.IMGD_LINK_TO_SELECTION);
		
		// When checked, the time field becomes read-only and a tail fetch starts at once. When
		// unchecked, the time becomes editable and nothing is fetched until the user refreshes.
		lastPageAction = new Action(DAUIMessages.SyslogView_show_last_page_action, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				debug.enter("run", this);
				timeText.setEditable(!isChecked());
				if (isChecked()) {
					refresh();
				}
				debug.exit("run");
			}

			@Override
			public String toString() {
				StringBuilder b  = new StringBuilder();
				b.append(getClass().getName());
				b.append("[");
				b.append(getText());
				b.append("]");
				return b.toString();
			}

		};
		lastPageAction.setEnabled(false);
		// Last-page mode is the initial state, matching the read-only time field set up in
		// createPartControl.
		lastPageAction.setChecked(true);
		lastPageAction.setImageDescriptor(CDAUIActivator.IMGD_LAST);

		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		// The "pages" separator is nested inside the "refresh" group, so the last-page toggle
		// appears after the refresh and link buttons.
		toolBar.add(new Separator("refresh"));
		toolBar.appendToGroup("refresh", refreshAction);
		toolBar.appendToGroup("refresh", linkAction);		
		toolBar.appendToGroup("refresh", new Separator("pages"));
		toolBar.appendToGroup("pages", lastPageAction);
		
		IActionBars actionBars = getViewSite().getActionBars();
		// Find Next is bound to this view and searches forward.
		actionBars.setGlobalActionHandler("FindNext", new FindNextAction(
				DAUIMessages.getBundleForConstructedKeys(), 
				DAUIMessages.SyslogView_findNextAction,
				this,
				true));
		
		// add support for global copy actions
		actionBars.setGlobalActionHandler(ITextEditorActionConstants.COPY, fCopyAction);
	}

	/**
	 * Set the current connectable. This causes a re-fetch and updating of the
	 * user interface.
	 * 
	 * @param aConnectable
	 */
	public void setConnectable(final IDAConnectable aConnectable) {
		// The toolbar items are captured on the calling thread, while the widget changes run later
		// on the UI thread. The runnable reads the connectable field when it runs, so after two
		// quick calls both runnables act on the latest value.
		debug.enter("setConnectable", this, aConnectable);

		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		final List<IContributionItem> contributionItems = Arrays.asList(toolBar.getItems());

		this.connectable = aConnectable;
		getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (connectable != null && connectable.isConnected()) {
					mvsSystemText.setEnabled(true);
					dateText.setEnabled(true);
					timeText.setEnabled(true);
					numberOfRowsLabel.setEnabled(true);
					
					
					// Every action contribution item is enabled, including refresh, link and last
					// page, whatever the time field's validity.
					for (IContributionItem contributionItem : contributionItems) {
						if (contributionItem instanceof ActionContributionItem) {
							ActionContributionItem actionContributionItem = ((ActionContributionItem)contributionItem);
							actionContributionItem.getAction().setEnabled(true);
						}
					}
					
					stackLayout.topControl = logComposite;
					stackComposite.layout();
										
					// The default log name is used only when the field is empty, so a name typed
					// by the user or taken from a selection survives a reconnect.
					if (!Utilities.hasContent(mvsSystemText)) {
						mvsSystemText.setText(connectable.getDefaultSystemLogName());
					}
					
					refresh();
				} else {
					mvsSystemText.setEnabled(false);
					dateText.setEnabled(false);
					timeText.setEnabled(false);
					
					for (IContributionItem contributionItem : contributionItems) {
						if (contributionItem instanceof ActionContributionItem) {
							ActionContributionItem actionContributionItem = ((ActionContributionItem)contributionItem);
							actionContributionItem.getAction().setEnabled(false);
						}
					}
					
					numberOfRowsLabel.setEnabled(false);
					//Cancel any outstanding job
					if (fetchJob != null) {
						debug.event("setConnectable", fetchJob);
						fetchJob.cancel();
						fetchJob = null;
					}
					stackLayout.topControl = noDAConnectionComposite;
					stackComposite.layout();
				}
			}
		});
		debug.exit("setConnectable");
	}

	/**
	 * @return the mvsSystemText.getText()
	 */
	private String getSystem() {
		return mvsSystemText.getText();
	}

	private Display getDisplay() {
		return logViewer.getControl().getDisplay();
	}

	
	/**
	 * Asynchronously get the log and refresh the view.
	 */
	private void refresh() {
		debug.enter("refresh", this);

		// Clears any earlier status-line error asynchronously before the new fetch starts.
		clearErrorMessage();

		if (fetchJob != null) {
			debug.event("refresh", fetchJob);
			fetchJob.cancel();
			fetchJob = null;
		}

		// Field values are captured here on the UI thread because the job thread must not read SWT
		// widgets; later edits do not affect this fetch.
		final String finalSystem = getSystem();
		final String dateString = dateText.getText();
		final String timeString = timeText.getText();
		debug.event("refresh", finalSystem, dateString, timeString);
		fetchJob = new Job(DAUIMessages.SyslogView_fetching_job_name) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				SystemLog sysLog = null;
				debug.enter("run", this, monitor);
				String taskName = DAUIMessages.SyslogView_fetching_job_name;
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
				CancellableRunnable cancellableRunnable = new CancellableRunnable() {

					@Override
					protected Object performLongWork() throws Exception {
						debug.enter("performLongWork", this, finalSystem);
						SystemLog log;
						// Mode is read when the job runs, not when refresh was called.
						if (lastPageAction.isChecked()) {
							debug.event("performLongWork", finalSystem, DEFAULT_COUNT);
							log = connectable.getSyslogTail(finalSystem, DEFAULT_COUNT);
						} else {
							debug.event("performLongWork", finalSystem, dateString, timeString);
							Date date = DATE_FORMAT.parse(dateString);
							Date time = TIME_FORMAT.parse(timeString);
							// Takes the calendar day from the parsed date and the clock time from
							// the parsed time. For example, a date parsing to 5 March 2014 00:00
							// and a time parsing to 1 January 1970 13:02:03 combine into 5 March
							// 2014 13:02:03, local time. getYear is offset from 1900 and getMonth
							// is zero-based, which this constructor expects.
							Date dateTime = new Date(date.getYear(), date.getMonth(), date.getDate(), time.getHours(), time.getMinutes(), time.getSeconds());
							debug.event("performLongWork", finalSystem, dateTime, DEFAULT_COUNT);
							log = connectable.getSyslog(finalSystem, dateTime, DEFAULT_COUNT);							
						}
						debug.exit("performLongWork", log);
						return log;
					}
				};
				
				try {
					// The fetch runs through CancellableRunnable with a 50-tick sub-monitor of an
					// UNKNOWN-length task.
					sysLog = (SystemLog)cancellableRunnable.run(Policy.subMonitorFor(monitor, 50)); 
					
					// the log is truncated by the server at this number of records
					if (sysLog.getRecords().size() == 250000) {
						// Only an exact count of 250000 triggers the warning, which goes both to
						// the plugin log and to a deferred status-line message.
						String message = NLS.bind(DAUIMessages.SyslogView_system_log_limit_message, 250000);
						CDAUIActivator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message));
						ViewHelper.setDeferredStatusInformationMessage(message);
					}
					
					final SystemLog finalSysLog = sysLog;

					// The rest runs on the UI thread. The log pane is shown again, which also
					// replaces an error pane left by an earlier failure.
					getDisplay().asyncExec(new Runnable() {
						
						public void run() {
							stackLayout.topControl = logComposite;
							stackComposite.layout();
							
							StringBuffer buffer = new StringBuffer(); 
							boolean firstLine = true;							
							// Records are joined with the platform line separator and no trailing
							// separator; three records a, b and c give "a", "b" and "c" on
							// separate lines.
							for (SpoolRecord record : finalSysLog.getRecords()) {
								if (!firstLine) {
									buffer.append(System.getProperty("line.separator"));
								}
								buffer.append(record.getData());
								firstLine = false;
							}
							
							Document document = new Document(buffer.toString());
							debug.event("run", document);
							logViewer.setDocument(document);
														
							// In last-page mode the viewer scrolls using the last row number
							// reported by the log; in from-time mode it starts at the top.
							int totalNumberOfLogRowsAvailable = finalSysLog.getLastRow();
							
							if (lastPageAction.isChecked()) {
								debug.event("run", totalNumberOfLogRowsAvailable);
								logViewer.setTopIndex(totalNumberOfLogRowsAvailable);
							}else{
								logViewer.setTopIndex(0);
							}

							// An empty result leaves the previous date and time text unchanged.
							if (finalSysLog.getRecords().isEmpty()) {
								return;
							}
							SpoolRecord firstRecord = finalSysLog.getRecords().get(0);
							String dateTime = firstRecord.getDateTime();
							debug.event("run", this, dateTime);
							// The first record's timestamp starts with 14 digits in yyyyMMddHHmmss
							// order, for example 20140305130203 for 5 March 2014 13:02:03. These
							// are shown with the locale formats, or as the raw digits 20140305 and
							// 130203 if they do not parse. Writing timeText runs its validator
							// again.
							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
							try {
								Date date = dateFormat.parse(dateTime.substring(0, 14));
								dateText.setText(DATE_FORMAT.format(date));
								timeText.setText(TIME_FORMAT.format(date));
							} catch (ParseException ex) {
								debug.error("run", ex);
								dateText.setText(dateTime.substring(0, 8));
								timeText.setText(dateTime.substring(8, 14));
							}
						}
					});

				} catch (InterruptedException ex) {
					debug.event("run", this, ex);
				} catch (final Exception ex) {
					debug.error("run", ex);
					getDisplay().asyncExec(new Runnable() {
						public void run() {
							errorComposite.setException(ex);
							stackLayout.topControl = errorComposite;
							stackComposite.layout();
						}
					});
					debug.exit("run", Status.CANCEL_STATUS);
					return Status.CANCEL_STATUS;
				}
				debug.exit("run", Status.OK_STATUS);
				return Status.OK_STATUS;
			}
		};
		debug.event("refresh", fetchJob);
		Utilities.scheduleJob(this, fetchJob);
		debug.exit("refresh");		
	}

	@Override
	public void setFocus() {
		debug.event("setFocus", this);
		logViewer.getTextWidget().setFocus();
	}

	@Override
	public String getPartProperty(String key) {
		// Tells the connection framework which connection category this view belongs to; all other
		// keys go to ViewPart.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.cda.comm.category";
		} else {
			return super.getPartProperty(key);
		}
	}

	private void addListeners() {
		// Only this view's own open and close events matter; opened() and closed() attach and
		// detach the connection and selection wiring.
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == SyslogView.this) {
					closed();
				}
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == SyslogView.this) {
					opened();
				}
			}

			public void partVisible(IWorkbenchPartReference partRef) {
			}

		};
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(partListener);

		// IFile selections are first adapted to a model element. Only regions, applications and
		// MVS images reach processSelection.
		selectionListener = new SmartSelectionListener(this, false) {
			/*
			 * (non-Javadoc)
			 * 
			 * @see com.ibm.cics.eclipse.common.SmartSelectionListener#run(org.eclipse.jface.viewers.ISelection)
			 */
			public void run(ISelection selection) {
				debug.enter("run", this, selection);
				if (selection instanceof IStructuredSelection) {
					
					IStructuredSelection structuredSelection = (IStructuredSelection)selection;
					Object firstElement = structuredSelection.getFirstElement();

					if (firstElement instanceof IFile) {
						firstElement = new ProjectModelAdapterFactory().getAdapter(firstElement, IModelElement.class);
					}

					if (firstElement instanceof IRegion || firstElement instanceof IApplication || firstElement instanceof MVSImage) {
						processSelection(firstElement);
					}
				}
				debug.exit("run");
			}
		};
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener);

	}

	/**
	 * A region gives its MVS system name and an MVS image its sysid. Any other type, including an
	 * address space or an application, leaves the name empty, which clears the field if it held
	 * text.
	 */
	private void processSelection(Object firstElement) {
		debug.enter("processSelection", this, firstElement);
		String systemName = "";
		if (firstElement instanceof IRegion) {
			IRegion region = (IRegion)firstElement;
			systemName = region.getMvssysname();
		} else if (firstElement instanceof IAddressSpace) {
			IAddressSpace space = (IAddressSpace)firstElement;
			// no system name is derived for an address space
		} else if (firstElement instanceof MVSImage) {
			systemName = ((MVSImage)firstElement).getSysid();
		}		

		String currentSystemName = mvsSystemText.getText();
		// The comparison ignores case because the field forces uppercase. A change refetches only
		// while refresh is enabled.
		if (!systemName.equalsIgnoreCase(currentSystemName)) {
			mvsSystemText.setText(systemName);
			if (refreshAction.isEnabled()) {
				refresh();
			}
		}
		debug.exit("processSelection");
	}

	/**
	 * Get the connection service listener
	 * 
	 * @return {@link ConnectionServiceListener}
	 */
	protected ConnectionServiceListener getConnectionServiceListener() {
		// Lazy single listener that acts only on events for the deployment-assistant category. A
		// connection passes its connectable on; exception and disconnect events both clear it, and
		// other event types are ignored.
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				@Override
				public void event(ConnectionServiceEvent event) {
					if (event.getConnectionCategoryId().equals("com.ibm.cics.cda.comm.category")) {
						if (event instanceof ConnectionServiceListener.ConnectedEvent) {
							setConnectable((IDAConnectable) event.getConnectable());
						} else if (event instanceof ConnectionServiceListener.ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	protected void opened() {
		// A connection that already exists is applied before the listener is registered, so a view
		// opened after connecting still shows the log.
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.cda.comm.category");
		if (connectable != null && connectable.isConnected()) {
			setConnectable((IDAConnectable) connectable);
		}
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());
	}

	protected void closed() {
		// The connection listener is marked stale, and the part and selection listeners are
		// removed from the active window.
		getConnectionServiceListener().makeStale();
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
	}
	
	private void clearErrorMessage() {
		// Uses the default display and posts asynchronously, so it can be called from any thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				getViewSite().getActionBars().getStatusLineManager().setErrorMessage(null);
			}});
	}
}
