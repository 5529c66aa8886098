/*
 * Shows a remote job's output in an Eclipse view: the user types or selects a job ID, a background
 * Eclipse Job fetches the job and its steps through the current connectable, and the steps fill a
 * table. Selecting a row starts a second background job that loads that step's spool text into a
 * read-only source viewer. The connectable comes from the connection service and is replaced by a
 * listener on connect and disconnect, and the view also follows the workbench selection and jobs
 * reported as submitted. Only one fetch is tracked at a time in fetchJob, and each new request
 * cancels the previous one. Background threads change widgets only through syncExec or asyncExec
 * on the display.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.SmartSelectionListener;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IJobStep;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.JobNotFoundException;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UnableToFetchJobDetails;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.editor.ZSourceViewerConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.text.ITextViewerExtension8;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyledTextPrintOptions;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.texteditor.FindNextAction;
import org.eclipse.ui.texteditor.FindReplaceAction;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Lifecycle: createPartControl builds the widgets, then addListeners hooks connection, part,
 * selection and submission events. When the part listener sees this view close, closed undoes most
 * of those hooks.
 */
public class JobView extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * A connection service listener that listens for z/OS connections being
	 * opened and closed and updates the connectable of this view.
	 * 
	 */
	private class MyConnectionServiceListener extends ConnectionServiceListener {

		/**
		 * Only events for the connection category this view uses are handled. A connect event
		 * hands over the new connectable; a disconnect event passes null, which makes
		 * setConnectable clear the table and spool text. Other event types in that category are
		 * ignored.
		 */
		public void event(ConnectionServiceEvent event) {
			if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
				if (event instanceof ConnectedEvent) {
					setConnectable((IZOSConnectable) event.getConnectable());
				} else if (event instanceof DisconnectedEvent) {
					setConnectable(null);
				}
			}
		}
	}

	public static String ID = "com.ibm.cics.zos.ui.views.job"; //$NON-NLS-1$

	private ConnectionServiceListener connectionServiceListener;
	/**
	 * Connection used by every fetch; null while disconnected. It is written by setConnectable,
	 * possibly off the UI thread, and read by the background fetch jobs.
	 */
	private IZOSConnectable zosConnectable;

	private IPartListener2 partListener;
	private IZOSConnectable.Listener zosConnectableListener;

	private Text jobIDText;
	private Table dsTable;
	private SmartSelectionListener selectionListener;
	protected IAction linkToSelectionAction;
	private Action refreshAction;
	private SourceViewer sourceViewer;
	/**
	 * Placeholder "fetching" row added by refresh's job and disposed when that fetch finishes, is
	 * cancelled or fails.
	 */
	private TableItem busyTableItem;
	/**
	 * The single outstanding background fetch, either of a job's steps or of one step's spool.
	 * cancelFetchJobIfRequired cancels it and sets it to null before a new one is assigned.
	 */
	private org.eclipse.core.runtime.jobs.Job fetchJob;
	private Action fCopyAction;
	/**
	 * Main content panel holding the ID row and the table/spool sash; one of the two children of
	 * stackCompositeMain.
	 */
	private Composite c;
	private Composite stackComposite;
	/**
	 * Inner stack in the spool area, switching between the source viewer's control and
	 * errorComposite.
	 */
	private StackLayout stackLayout;
	private ErrorComposite errorComposite;
	private HistoryDropDown historyDropDown;
	private Label jobStatusLabel;
	private Label jobDescriptionLabel;
	private JobLabelProvider jobLabelProvider;
	private Action fPrintAction;
	protected IHandler commandHandler;

	/**
	 * Outer stack panel shown in place of the whole content panel when the connection cannot run
	 * job actions.
	 */
	private ErrorComposite errorCompositeMain;
	private StackLayout stackLayoutMain;
	private Composite stackCompositeMain;

	private static final Debug debug = new Debug(JobView.class);

	public void createPartControl(Composite parent) {

		// The outer StackLayout holds errorCompositeMain and c. c starts on top, and
		// setConnectable later swaps in the error panel when jobs are unsupported.
		this.stackLayoutMain = new StackLayout();
		stackCompositeMain = new Composite(parent, SWT.NONE);
		stackCompositeMain.setLayout(stackLayoutMain);

		this.errorCompositeMain = new ErrorComposite(stackCompositeMain, SWT.NONE);

		this.c = new Composite(stackCompositeMain, SWT.None);
		stackLayoutMain.topControl = c;

		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		c.setLayout(gridLayout);

		Composite topComposite = new Composite(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);

		gridLayout = new GridLayout(4, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		topComposite.setLayout(gridLayout);

		jobStatusLabel = new Label(topComposite, SWT.NONE);
		jobLabelProvider = new JobLabelProvider();
		// getImage(null) gives the icon for "no job"; processJobFetchException uses the same call
		// to reset the icon after a failure.
		jobStatusLabel.setImage(jobLabelProvider.getImage(null));
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		data.widthHint = 20;
		data.heightHint = 20;

		jobStatusLabel.setLayoutData(data);

		Label l = new Label(topComposite, SWT.NONE);
		l.setText(ZOSCoreUIMessages.JobView_ID_label);
		TextInput textInput = new TextInput(topComposite, l);
		textInput.setNumberOfCharacters(8);
		jobIDText = textInput.text;
		// Typed text is forced to upper case. The history drop-down offers earlier IDs stored
		// under this key, and refresh adds each ID it fetches.
		EnsureUppercaseListener.attach(jobIDText);
		historyDropDown = HistoryDropDown.attachContentAssist(jobIDText, "com.ibm.cics.eclipse.common.jobidhistory"); //$NON-NLS-1$
        
        jobIDText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			// Screen readers get the label, the typed ID and, if present, the job description,
			// separated by single spaces. When the field is empty they get the entry instruction
			// instead.
			public void getName(AccessibleEvent e) {				
				if (Utilities.hasContent(jobIDText.getText())) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(ZOSCoreUIMessages.JobView_ID_label);
					buffer.append(" "); //$NON-NLS-1$
					buffer.append(jobIDText.getText());
					if (Utilities.hasContent(jobDescriptionLabel.getText())){
						buffer.append(" "); //$NON-NLS-1$
						buffer.append(jobDescriptionLabel.getText());
					}
					e.result = buffer.toString();
				} else {
					e.result = ZOSCoreUIMessages.JobView_Enter_ID_Instruction;
				}
			}
		});

		jobDescriptionLabel = new Label(topComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jobDescriptionLabel.setLayoutData(data);
		SashForm sash = new SashForm(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		sash.setLayoutData(data);
		// The table is created before the spool area, so it becomes the left sash pane. With
		// weights 2 and 10 it gets 2/12, about a sixth of the width.
		createDDNamesTree(sash);
		Composite sourceViewerParent = new Composite(sash, SWT.BORDER);
		sourceViewerParent.setLayout(new FillLayout());
		createSpoolArea(sourceViewerParent);
		sash.setWeights(new int[] { 2, 10 });
		// Must run after the table, text field and viewer exist, because it attaches listeners to
		// them. Through opened it may already call setConnectable. refreshAction is still null at
		// this point, which is why setConnectable checks it before enabling it.
		addListeners();

		// Binds the workbench Refresh command to refresh through this view's handler service.
		IHandler commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};

		IHandlerService handlerService = getSite().getService(IHandlerService.class);
		handlerService.activateHandler(IWorkbenchCommandConstants.FILE_REFRESH, commandHandler);

		// Needs sourceViewer, so it comes after createSpoolArea.
		makeActions(getViewSite().getWorkbenchWindow());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.view_zos_job"; //$NON-NLS-1$
	}

	/**
	 * Creates the toolbar refresh and link-to-selection actions. It also arranges for the
	 * text-editing global handlers to exist only while the spool text has focus.
	 */
	private void makeActions(IWorkbenchWindow workbenchWindow) {
		final IActionBars actionBars = getViewSite().getActionBars();

		refreshAction = new Action(ZOSCoreUIMessages.JobsExplorer_refresh) {
			@Override
			public void run() {
				refresh();
			}
		};
		refreshAction.setImageDescriptor(Activator.IMGD_REFRESH);
		// Routes the workbench's global Refresh action to this view while the view is active.
		actionBars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), refreshAction);

		commandHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};

		linkToSelectionAction = new Action(ZOSCoreUIMessages.JobsExplorer_linkToSelection, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				debug.enter("run", this, isChecked()); //$NON-NLS-1$
				// Unchecking disables the selection listener, so workbench selections no longer
				// change the shown job; checking turns it back on.
				selectionListener.setEnabled(isChecked());
				debug.exit("run"); //$NON-NLS-1$
			}

			// Return the Image for the action button
			@Override
			public ImageDescriptor getImageDescriptor() {
				return Activator.IMGD_LINK_TO_SELECTION;
			}
		};
		// Starts checked, so following the workbench selection is on by default.
		linkToSelectionAction.setChecked(true);
		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		toolBar.add(linkToSelectionAction);
		toolBar.add(refreshAction);

		// Attach focus listener to the spool text widget and register global handlers.
		sourceViewer.getTextWidget().addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
				makeFocussedActions(getViewSite().getWorkbenchWindow());
			}

			public void focusLost(FocusEvent e) {
				removeActions(getViewSite().getWorkbenchWindow());
			}
		});

	}

	/**
	 * New action instances are built on every focus gain. Each find action receives this view as
	 * its part and reaches the viewer's find target through getAdapter.
	 */
	private void makeFocussedActions(IWorkbenchWindow workbenchWindow) {

		/*
		 * This method creates the global handlers for the targets in the spool
		 * editor.
		 */

		IActionBars actionBars = getViewSite().getActionBars();

		// The last argument is the search direction: true searches forward for NEXT, and the
		// second instance uses false to search backward for PREVIOUS.
		FindNextAction fFindNextAction = new FindNextAction(ZOSCoreUIMessages.getBundle(), "find_next_action_", this, true); //$NON-NLS-1$
		fFindNextAction.setHelpContextId(ActionFactory.NEXT.getId());
		fFindNextAction.setActionDefinitionId(ActionFactory.NEXT.getId());
		actionBars.setGlobalActionHandler(ActionFactory.NEXT.getId(), fFindNextAction);

		fFindNextAction = new FindNextAction(ZOSCoreUIMessages.getBundle(), "find_prev_action_", this, false); //$NON-NLS-1$
		fFindNextAction.setHelpContextId(ActionFactory.PREVIOUS.getId());
		fFindNextAction.setActionDefinitionId(ActionFactory.PREVIOUS.getId());
		actionBars.setGlobalActionHandler(ActionFactory.PREVIOUS.getId(), fFindNextAction);

		final FindReplaceAction fFindAction = new FindReplaceAction(ZOSCoreUIMessages.getBundle(), "find_replace_action_", this); //$NON-NLS-1$
		fFindAction.setHelpContextId(ActionFactory.FIND.getId());
		fFindAction.setActionDefinitionId(ActionFactory.FIND.getId());
		actionBars.setGlobalActionHandler(ActionFactory.FIND.getId(), fFindAction);

		this.fPrintAction = createPrintAction();
		actionBars.setGlobalActionHandler(ITextEditorActionConstants.PRINT, this.fPrintAction);

		this.fCopyAction = createCopyAction();
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), this.fCopyAction);

		// Makes the workbench pick up the new handlers at once.
		actionBars.updateActionBars();

	}

	/**
	 * Clears the handlers set on focus gain, so edit commands stop targeting the spool text once
	 * it loses focus.
	 */
	private void removeActions(IWorkbenchWindow workbenchWindow) {

		IActionBars actionBars = getViewSite().getActionBars();

		actionBars.setGlobalActionHandler("FindPrevious", null); //$NON-NLS-1$
		actionBars.setGlobalActionHandler(ActionFactory.NEXT.getId(), null);
		actionBars.setGlobalActionHandler(ActionFactory.FIND.getId(), null);
		actionBars.setGlobalActionHandler(ITextEditorActionConstants.PRINT, null);
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), null);

		actionBars.updateActionBars();

	}

	private void createDDNamesTree(Composite parent) {
		// Created without SWT.MULTI, so at most one row is selected. refresh fills it and stores
		// each row's IJobStep as item data.
		dsTable = new Table(parent, SWT.BORDER);

	}

	private void createSpoolArea(Composite parent) {
		 stackLayout = new StackLayout();
			stackComposite = new Composite(parent, SWT.NONE);
			stackComposite.setLayout(stackLayout);
      
			// Ruler of width 1 that is given the same text font as the viewer below.
			VerticalRuler verticalRuler = new VerticalRuler(1);
			int styles = SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION;
			sourceViewer = new SourceViewer(stackComposite, verticalRuler, styles);
			// Read-only: spool output can be searched, copied and printed, but not edited.
			sourceViewer.setEditable(false);
			Font blockFont = JFaceResources.getFont(JFaceResources.TEXT_FONT);
			sourceViewer.getTextWidget().setFont(blockFont);
			verticalRuler.setFont(blockFont);

			sourceViewer.configure(new ZSourceViewerConfiguration(ZOSActivator.getDefault().getPreferenceStore()));

			
			errorComposite = new ErrorComposite(stackComposite, SWT.NONE);
			
			// The viewer is shown by default; error paths swap errorComposite in.
			stackLayout.topControl = sourceViewer.getControl();
	}

	public void setFocus() {
		this.c.setFocus();

	}

	/**
	 * Stores the connectable at once, then updates the widgets on the UI thread. When called from
	 * a non-UI thread (Display.getCurrent() is null) the update is posted with asyncExec;
	 * otherwise it runs inline.
	 */
	private void setConnectable(final IZOSConnectable aConnectable) {
		this.zosConnectable = aConnectable;

		Runnable runnable = new Runnable() {
			public void run() {

				boolean isConnected = aConnectable != null && aConnectable.isConnected();
				
				// When not connected this defaults to true, so the disconnected branch below is
				// chosen rather than the unsupported-jobs panel.
				boolean canPerformJobs = isConnected ? aConnectable.canPerform("ACTION_SUPPORT_JOBS", null) : true; //$NON-NLS-1$
				
				setGUIState(isConnected && canPerformJobs);

				// Three cases: with no connection the content panel is cleared; if connected but
				// jobs are unsupported, an info panel replaces it and Refresh is disabled;
				// otherwise the content panel returns and the current ID is reloaded.
				if (!isConnected) {
					
					stackLayoutMain.topControl = c;
					stackCompositeMain.layout();

					clearTable();
					clearSpoolText();
				} else if (!canPerformJobs) {
					
					stackLayoutMain.topControl = errorCompositeMain;
					errorCompositeMain.setText(ZOSCoreUIMessages.ConnectionDoesNotSupportJobs);
					errorCompositeMain.setStatus(IStatus.INFO);
					stackCompositeMain.layout();
					
					if (refreshAction != null) {
						refreshAction.setEnabled(false);
					}
					
				} else {
				
					stackLayoutMain.topControl = c;
					stackCompositeMain.layout();
					
					// Null restores the table's default background.
					dsTable.setBackground(null);
					
					if (refreshAction != null) {
						refreshAction.setEnabled(true);
					}

					// Reloads the job whose ID is already in the text field; an empty field makes
					// this a no-op.
					refresh();
				}
			}
		};
		if (Display.getCurrent() == null) {
			dsTable.getDisplay().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Enables or disables the ID field and table. Enabling also brings the spool viewer to the
	 * front of the inner stack, hiding any earlier error panel.
	 */
	private void setGUIState(boolean aBool) {
		jobIDText.setEnabled(aBool);
		dsTable.setEnabled(aBool);
		
		if (aBool) {
			stackLayout.topControl = sourceViewer.getControl();
			stackComposite.layout();
		} else {
			stackComposite.layout();	
		}
		
	}

	private void clearTable() {
		// clear table
		// have to dispose of tableitems not rows directly!
		TableItem[] tableItems = dsTable.getItems().clone();
		for (TableItem tableItem : tableItems) {
			tableItem.dispose();
		}
	}

	private void clearSpoolText() {
		// Clear the spool text
		sourceViewer.setDocument(new Document("")); //$NON-NLS-1$
		// Clearing JOBSTEP keeps the viewer's stored step in line with the empty document; the
		// spool job sets it again when text is shown.
		sourceViewer.setData("JOBSTEP", null); //$NON-NLS-1$
	}

	/**
	 * Registers the connection listener, then applies whatever connection is already open, which
	 * may be null.
	 */
	protected void opened() {
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(connectionServiceListener = new MyConnectionServiceListener());
		setConnectable((IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectable("com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
	}

	/**
	 * Runs when the part listener sees this view close. It marks the connection listener stale and
	 * removes the part, selection and submission listeners added by addListeners.
	 */
	protected void closed() {

		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		if (workbenchWindow != null) {
			workbenchWindow.getPartService().removePartListener(partListener);
			if (selectionListener != null) {
				workbenchWindow.getSelectionService().removeSelectionListener(selectionListener);
				selectionListener = null;
			}
		}
		if (zosConnectableListener != null) {
			ZOSConnectable.getSingleton().removeListener(zosConnectableListener);
		}
	}

	private void addListeners() {
		createWorkbenchListeners();
		createJobIDTextListener();
		createJobDDNameTableListener();
		createJobSubmissionListener();
	}

	private void createJobSubmissionListener() {
		// When any job is reported as submitted, the view switches to it on the UI thread through
		// setJob. Other change actions and element types are ignored.
		this.zosConnectableListener = new IZOSConnectable.Listener() {
			@Override
			public void changed(ChangeAction changeAction, Object element) {
				debug.enter("changed", changeAction, element); //$NON-NLS-1$
				if (changeAction == ChangeAction.SUBMITTED && element instanceof IJobDetails) {
					final IJobDetails jobDetails = (IJobDetails) element;
					Display display = getSite().getShell().getDisplay();
					debug.event("changed", jobDetails, display); //$NON-NLS-1$
					display.asyncExec(new Runnable() {
						public void run() {
							setJob(jobDetails);
						}
					});
				}
				debug.exit("changed"); //$NON-NLS-1$
			}
		};
		debug.event("createJobSubmissionListener", this.zosConnectableListener); //$NON-NLS-1$
		ZOSConnectable.getSingleton().addListener(this.zosConnectableListener);
	}

	private void createJobDDNameTableListener() {
		dsTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// An empty selection clears the spool and cancels any spool fetch in progress.
				if (dsTable.getSelectionCount() == 0) {
					clearSpoolText();
					cancelFetchJobIfRequired();
				} else {
					TableItem tableItem = dsTable.getSelection()[0];
					IJobStep step = (IJobStep) tableItem.getData();
					// Rows without step data, such as the fetching placeholder, are ignored.
					if (step == null) {
						return;
					}
					// The selected step is remembered on the table, so the next refresh can
					// reselect the row with the same DD name.
					dsTable.setData(step);
					setJobSpool(step);
				}
			}
		});
	}

	private void cancelFetchJobIfRequired() {
		// Any existing fetch job, whether waiting or running, is cancelled and the reference cleared.
		if (fetchJob != null) {
			fetchJob.cancel();
			fetchJob = null;
		}
	}

	/**
	 * Cancels any outstanding fetch, then schedules a job that shows a "fetching" message, reads
	 * the step's spool and puts it in the viewer. Failures show in the inner error panel.
	 */
	private void setJobSpool(final IJobStep jobStep) {
		cancelFetchJobIfRequired();
		fetchJob = new org.eclipse.core.runtime.jobs.Job(MessageFormat.format(ZOSCoreUIMessages.JobView_Fetching_Spool, new Object[] { jobStep.getDdName() })) {

			// Set by canceling and checked before each UI update, so a cancelled job does not
			// overwrite a newer document.
			boolean isCancelled = false;

			@Override
			protected IStatus run(IProgressMonitor monitorFromEclipse) {
				// Brings the viewer to the front and shows the fetching message unless the job was
				// already cancelled.
				sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
					public void run() {
						
						stackLayout.topControl = sourceViewer.getControl();
						stackComposite.layout();
						
						if (!isCancelled) {
							sourceViewer.setDocument(new Document(ZOSCoreUIMessages.ZOSUIUtilities_fetching));
						}
					}
				});
				try {
					// Blocking read on the job thread. Null characters are stripped from the text
					// before it becomes a Document.
					ByteArrayOutputStream spoolFileContent = zosConnectable.getSpool(jobStep);
					final Document document = new Document(StringUtil.removeCharNulls(spoolFileContent.toString()));
					// A cancel that arrives during the read discards the result without touching
					// the viewer.
					if (isCancelled) {
						return Status.CANCEL_STATUS;
					}

					sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (!isCancelled) {
								sourceViewer.setDocument(document);
								sourceViewer.setData("JOBSTEP", jobStep); //$NON-NLS-1$

								int numberOfLines = document.getNumberOfLines();
								// Setting the top index to the line count scrolls toward the end
								// of the output, where the last lines are.
								sourceViewer.setTopIndex(numberOfLines);
							}
						}

					});

				} catch (final IOException e1) {
					// An IOException swaps in the error panel with the exception, clears the spool
					// text and ends the job with CANCEL_STATUS.
					debug.warning("setJobSpool", e1.getMessage(), e1);
					sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
						public void run() {							
							stackLayout.topControl = errorComposite;
							errorComposite.setException(e1);
							errorComposite.setStatus(IStatus.ERROR);
							clearSpoolText();
							stackComposite.layout();
						}
					});
					return Status.CANCEL_STATUS;
				}
				return Status.OK_STATUS;
			}

			// Sets the flag first, so the queued UI runnables see the cancel.
			protected void canceling() {
				isCancelled = true;
				super.canceling();
			}
		};
		Utilities.scheduleJob(this, fetchJob);
	}

	private void createWorkbenchListeners() {
		// Must be called first so the connectable is known before any selection arrives. The part
		// listener below runs closed when this view closes.
		opened();
		this.partListener = new IPartListener2() {
			public void partActivated(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partClosed(IWorkbenchPartReference partRef) {
				IWorkbenchPart workbenchPart = partRef.getPart(false);
				if (workbenchPart == JobView.this) {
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
			}

			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};
		this.selectionListener = new SmartSelectionListener(this, true) {
			// Only the first element of a structured selection is used; other selection kinds are
			// ignored.
			public void run(ISelection selection) {
				debug.enter("run", this, selection); //$NON-NLS-1$
				if (selection instanceof StructuredSelection) {
					StructuredSelection sel = (StructuredSelection) selection;
					Object inputObject = sel.getFirstElement();
					debug.event("run", inputObject); //$NON-NLS-1$
					setInput(inputObject);
				}
				debug.exit("run"); //$NON-NLS-1$
			}
		};
		IWorkbenchWindow workbenchWindow = getSite().getPage().getWorkbenchWindow();
		workbenchWindow.getSelectionService().addSelectionListener(this.selectionListener);
		workbenchWindow.getPartService().addPartListener(this.partListener);
	}

	/**
	 * A model Job is shown directly. Any other non-null object is adapted to IJobDetails through
	 * the platform adapter manager and ignored if it cannot be adapted.
	 */
	public void setInput(Object inputObject) {
		debug.enter("setInput", inputObject); //$NON-NLS-1$
		if (inputObject instanceof com.ibm.cics.zos.model.Job) {
			setJob((com.ibm.cics.zos.model.Job) inputObject);
		} else if (inputObject != null) {
			IJobDetails details = Platform.getAdapterManager().getAdapter(inputObject, IJobDetails.class);
			if (details != null) {
				setJob(details);
			}
		}
		debug.exit("setInput"); //$NON-NLS-1$

	}

	private void createJobIDTextListener() {
		jobIDText.addSelectionListener(new SelectionAdapter() {
			// Pressing Enter in the ID field (default selection) runs refresh.
			public void widgetDefaultSelected(SelectionEvent e) {
				refresh();
			}
		});
	}

	/**
	 * Unlike setJob, this refreshes even when the ID is unchanged.
	 */
	public void setJobIDAndRefresh(String jobID) {
		jobIDText.setText(jobID);
		refresh();
	}

	/**
	 * Cancels any outstanding fetch. A blank ID does nothing more. Otherwise it clears the table
	 * and spool, records the ID in the history and, only if connected, schedules a job that lists
	 * the job's steps.
	 */
	private void refresh() {
		cancelFetchJobIfRequired();
		final String jobID = jobIDText.getText();

		if (Utilities.hasContent(jobID)) {
			clearTable();
			clearSpoolText();

			historyDropDown.addValue(jobID);

			if (zosConnectable != null && zosConnectable.isConnected()) {
				fetchJob = new org.eclipse.core.runtime.jobs.Job(MessageFormat.format(ZOSCoreUIMessages.JobView_Fetching_Spool, new Object[] { jobID })) {

					CancellableRunnable cancellableRunnable;

					boolean isCancelled = false;

					@Override
					protected IStatus run(IProgressMonitor monitorFromEclipse) {

						// set a 'please wait' item in the list
						try {
							// syncExec makes the placeholder row exist before the long work
							// starts.
							dsTable.getDisplay().syncExec(new Runnable() {
								public void run() {
									if (!isCancelled) {
										busyTableItem = new TableItem(dsTable, SWT.NONE);
										busyTableItem.setImage(Activator.getImage("IMG_WAITING")); //$NON-NLS-1$
										busyTableItem.setText(ZOSCoreUIMessages.ZOSUIUtilities_fetching);
									}
								}
							});

							// Fetches the job, then lists its steps only if the connection can do
							// so for the job's current status. Otherwise it throws
							// UnableToFetchJobDetails with the connection name, job name and ID,
							// which is shown as a warning.
							cancellableRunnable = new CancellableRunnable() {

								protected Object performLongWork() throws Exception {
									final IJob jobDetails = zosConnectable.getJob(jobID);

									// The capability is either the constant or an empty string;
									// only the constant passes the check below.
									String capability = zosConnectable.canPerform("ACTION_GET_JOB_CHILDREN_FOR_STATUS", jobDetails.getStatus()) ? "ACTION_GET_JOB_CHILDREN_FOR_STATUS" //$NON-NLS-1$ //$NON-NLS-2$
											: "";  //$NON-NLS-1$

									if (capability.equals("ACTION_GET_JOB_CHILDREN_FOR_STATUS")) { //$NON-NLS-1$
										final List<JobStep> jobSteps = zosConnectable.getSteps((com.ibm.cics.zos.model.Job) jobDetails);
										return new Object[] { jobDetails, jobSteps };

									} else {
										throw new UnableToFetchJobDetails(zosConnectable.getConnection().getConfiguration().getName(),
												jobDetails.getName(), jobDetails.getId());
									}

								}
							};

							// Returns the two-element array from performLongWork: the job at index
							// 0 and its steps at index 1.
							final Object[] result = (Object[]) cancellableRunnable.run(monitorFromEclipse);
							final IJob jobDetails = (IJob) result[0];
							final List<IJobStep> jobSteps = (List<IJobStep>) result[1];

							// A cancelled fetch only removes the placeholder and leaves the table
							// empty.
							if (isCancelled) {
								dsTable.getDisplay().syncExec(new Runnable() {
									public void run() {
										if (busyTableItem != null) {
											busyTableItem.dispose();
										}
									}
								});
								return Status.CANCEL_STATUS;
							} else {
								dsTable.getDisplay().syncExec(new Runnable() {
									public void run() {

										if (busyTableItem != null) {
											busyTableItem.dispose();
										}

										stackLayout.topControl = sourceViewer.getControl();
										stackComposite.layout();

										// The step last chosen by the user, stored by the table
										// selection listener, or null.
										IJobStep lastSpoolJobStep = (IJobStep) dsTable.getData();
										String lastDDName = lastSpoolJobStep == null ? null : lastSpoolJobStep.getDdName();

										for (IJobStep jobStep : jobSteps) {
											String jobDDName = jobStep.getDdName();
											TableItem tableItem = new TableItem(dsTable, SWT.NONE);
											tableItem.setText(jobDDName);
											tableItem.setImage(Activator.getImage("IMG_FILE")); //$NON-NLS-1$
											tableItem.setData(jobStep);

											// Example: if the last viewed row had DD name SYSOUT
											// and the refreshed job again has a SYSOUT step, that
											// row is selected and its spool fetched. That cancels
											// this refresh job, now in fetchJob, and replaces it.
											// If several steps share the name, each is fetched in
											// turn and the last match stays.
											if (jobDDName.equals(lastDDName)) {
												dsTable.setSelection(tableItem);
												setJobSpool(jobStep);
											}
										}

										// Header shows the job's description and a status icon
										// from the label provider.
										jobDescriptionLabel.setText(jobLabelProvider.getDescription(jobDetails));
										jobStatusLabel.setImage(jobLabelProvider.getImage(jobDetails));
									}
								});
							}
						} catch (InterruptedException e) {
							// An interrupt only marks the job cancelled; no error panel is shown.
							isCancelled = true;
						} catch (PermissionDeniedException e1) {
							return processJobFetchException(e1);
						} catch (JobNotFoundException e1) {
							return processJobFetchException(e1);
						} catch (UnableToFetchJobDetails e1) {
							// A step listing the connection does not support is shown with warning
							// status; the other failures use error status.
							return processJobFetchException(e1, IStatus.WARNING);
						} catch (ConnectionException e1) {
							return processJobFetchException(e1);
						} catch (Exception e) {
							// Any other exception is logged and shown in the error panel, and the
							// placeholder row is removed.
							debug.error("refresh", e); //$NON-NLS-1$
							return processJobFetchException(e);
						}

						return Status.OK_STATUS;
					}

					@Override
					protected void canceling() {
						isCancelled = true;
						super.canceling();
					}
				};

				Utilities.scheduleJob(this, fetchJob);
			}
		}
	}
	
	/**
	 * Defaults to error status.
	 */
	private IStatus processJobFetchException(final Exception e1) {
		return processJobFetchException(e1, IStatus.ERROR);
	}
	
	/**
	 * Logs the failure, then on the UI thread removes the placeholder, resets the header and shows
	 * the exception in the inner error panel. It returns CANCEL_STATUS, so the job framework does
	 * not report the failure itself.
	 */
	private IStatus processJobFetchException(final Exception e1, final int errorStatus) {
		debug.warning("refresh", e1.getMessage(), e1); //$NON-NLS-1$
		dsTable.getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (busyTableItem != null) {
					busyTableItem.dispose();
				}
				jobDescriptionLabel.setText("");  //$NON-NLS-1$
				jobStatusLabel.setImage(jobLabelProvider.getImage(null));
				
				stackLayout.topControl = errorComposite;
				errorComposite.setException(e1);
				errorComposite.setStatus(errorStatus);
				clearSpoolText();
				stackComposite.layout();		
			}
		});
		return Status.CANCEL_STATUS;
	}

	/**
	 * Reports this view's connection category under the IConnectionCategory key; every other key
	 * goes to ViewPart.
	 */
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}
	
	private void setJob(IJobDetails jobDetails) {

		debug.enter("setJob", this, jobDetails); //$NON-NLS-1$

		String jobID = jobDetails.getId();
		// Only a non-null ID that differs from the field triggers a fetch. Selecting the same job
		// twice does not refetch it.
		if (jobID != null && !jobID.equals(jobIDText.getText())) {
			debug.event("setJob", jobID); //$NON-NLS-1$

			jobIDText.setText(jobID);
			refresh();
		}

		debug.exit("setJob"); //$NON-NLS-1$
	}

	private Action createPrintAction() {
		// Prints the spool text with its font styles and colours, using the view title as the
		// print job name and a tab-indented header.
		Action action = new Action() {
			public void run() {

				StyledTextPrintOptions options = new StyledTextPrintOptions();
				options.printTextFontStyle = true;
				options.printTextForeground = true;
				options.printTextBackground = true;
				options.jobName = getTitle();
				options.header = "\t" + getTitle(); //$NON-NLS-1$
				((ITextViewerExtension8) sourceViewer).print(options);

			}
		};
		action.setActionDefinitionId(ActionFactory.PRINT.getId());
		return action;
	}

	/**
	 * Creates a "copy" action for the spool text. The action does not get
	 * added to the action registry, it is up to the caller to do so if they
	 * wish.
	 * <p>
	 * The action's definition id is the standard <code>COPY</code> definition
	 * id.
	 * </p>
	 * 
	 * @return Action the copy action
	 */
	private Action createCopyAction() {
		Action action = new Action() {
			public void run() {
				// Copies the text widget's current selection to the clipboard.
				sourceViewer.getTextWidget().copy();
			}
		};

		action.setActionDefinitionId(ActionFactory.COPY.getId());
		return action;
	}

	/**
	 * Tells this part we are a FindReplace target (where text can be searched and
	 * replaced). Subsequently the FindNextAction will request this adapter in order
	 * to work.
	 * 
	 * @return IFindReplaceTarget object
	 */
	public Object getAdapter(Class required) {
		// Returning the viewer's own target lets the find and replace actions search the spool
		// text; other types go to ViewPart.
		if (IFindReplaceTarget.class.equals(required))
			return sourceViewer.getFindReplaceTarget();
		return super.getAdapter(required);
	}

	

}
