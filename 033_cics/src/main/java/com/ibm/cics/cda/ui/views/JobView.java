/*
 * Shows the spool output of a z/OS job. The user enters or selects a job ID, and a background job
 * fetches the job's details and spool steps through the DA connection and lists each step's DD
 * name in a table. Selecting a row starts a second background job that loads that step's spool
 * text into a read-only source viewer. A stack layout switches the right pane among that viewer,
 * an error panel and a panel shown while no DA connection exists. Connection events, workbench
 * selections and job submissions all lead through setConnectable or setJob into refresh, and every
 * widget update from a background job is posted to the display thread.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.model.SpoolJobStep;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.NoDAComposite;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.listeners.SmartSelectionListener;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.JobNotFoundException;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ErrorComposite;
import com.ibm.cics.zos.ui.views.JobLabelProvider;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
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
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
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
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;
import org.eclipse.ui.internal.editors.text.EditorsPlugin;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.texteditor.FindNextAction;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * View for working with Jobs running on z/OS.
 */
public class JobView extends ViewPart implements IZOSConstants {

	/**
	 * Logger named after the package; failed fetches are logged here at WARNING level with their
	 * exception.
	 */
	private static final Logger logger = Logger.getLogger(JobView.class.getPackage().getName());

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static String ID = "com.ibm.cics.cda.ui.views.job"; //$NON-NLS-1$

	/**
	 * Created lazily by getConnectionServiceListener, registered in opened and made stale in
	 * closed.
	 */
	private ConnectionServiceListener connectionServiceListener;
	/**
	 * The current DA connection, or null while disconnected; both kinds of fetch job read it from
	 * their background threads.
	 */
	private IDAConnectable daConnectable;
	private IPartListener2 partListener;
	/**
	 * Registered with the ZOSConnectable singleton in createJobSubmissionListener and removed
	 * again in closed.
	 */
	private IZOSConnectable.Listener zosConnectableListener;
	private Text jobIDText;
	private Table dsTable;
	/**
	 * The link action enables or disables this listener; closed removes it from the selection
	 * service and sets it to null.
	 */
	private SmartSelectionListener selectionListener;
	protected IAction linkToSelectionAction;
	private Action refreshAction;
	private SourceViewer sourceViewer;
	/**
	 * Placeholder "fetching" row that refresh's job adds; it is disposed when the results, a
	 * cancellation or an error arrive.
	 */
	private TableItem busyTableItem;
	/**
	 * The one background job being tracked: a job-details fetch from refresh or a spool fetch from
	 * setJobSpool. cancelFetchJobIfRequired cancels it and clears the field, so starting one fetch
	 * stops the previous one.
	 */
	private Job fetchJob;
	private Action fCopyAction;
	/**
	 * Outer composite holding the top row and the sash; setFocus sends focus here.
	 */
	private Composite c;
	private Composite stackComposite;
	/**
	 * Picks which of sourceViewer's control, errorComposite or noDAConnectionComposite fills the
	 * right pane; each switch is followed by stackComposite.layout().
	 */
	private StackLayout stackLayout;
	private ErrorComposite errorComposite;
	private NoDAComposite noDAConnectionComposite;
	private HistoryDropDown historyDropDown;
	private Label jobStatusLabel;
	private Label jobDescriptionLabel;
	private JobLabelProvider jobLabelProvider;
	private static final Debug debug = new Debug(JobView.class);

	/** {@inheritDoc} */
	public void createPartControl(Composite parent) {
		// One column with no side margins: the job ID row on top and the sash below it, which
		// takes all the remaining space.
		c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		c.setLayout(gridLayout);

		// Add a section to hold the job ID label and textbox
		Composite topComposite = new Composite(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		// Four columns for the status icon, the ID label, the text input and the description
		// label; only the description grabs spare width.
		gridLayout = new GridLayout(4, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		topComposite.setLayout(gridLayout);

		// Create the status label
		jobStatusLabel = new Label(topComposite, SWT.NONE);
		jobLabelProvider = new JobLabelProvider();
		// Starts with the image the provider gives for null, the same image
		// processJobFetchException restores after a failed fetch.
		jobStatusLabel.setImage(jobLabelProvider.getImage(null));
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		data.widthHint = 20;
		data.heightHint = 20;
		jobStatusLabel.setLayoutData(data);

		Label jobIDLabel = new Label(topComposite, SWT.NONE);
		jobIDLabel.setText(DAUIMessages.JobView_jobId_label);
		TextInput textInput = new TextInput(topComposite);
		// Sized to show eight characters.
		textInput.setNumberOfCharacters(8);
		jobIDText = textInput.text;
		// Typed input is forced to uppercase, and the history drop-down offers earlier IDs saved
		// under this key; refresh adds each ID it looks up.
		EnsureUppercaseListener.attach(jobIDText);
		historyDropDown = HistoryDropDown.attachContentAssist(jobIDText,
				"com.ibm.cics.eclipse.common.jobidhistory");
		// Screen readers hear the label, the ID and, if present, the description joined by spaces;
		// with no ID entered they hear the instruction text instead.
		jobIDText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				if (Utilities.hasContent(jobIDText.getText())) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(DAUIMessages.JobView_jobId_label);
					buffer.append(" ");
					buffer.append(jobIDText.getText());
					if (Utilities.hasContent(jobDescriptionLabel.getText())) {
						buffer.append(" ");
						buffer.append(jobDescriptionLabel.getText());
					}
					e.result = buffer.toString();
				} else {
					e.result = DAUIMessages.JobView_Enter_ID_Instruction;
				}
			};
		});
		jobDescriptionLabel = new Label(topComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jobDescriptionLabel.setLayoutData(data);

		// Table on the left, spool area on the right; weights 2 and 10 give the table about one
		// sixth of the width.
		SashForm sash = new SashForm(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		sash.setLayoutData(data);

		// Create the table in the left of the sash
		createDDNamesTree(sash);

		// Create the source viewer in the right of the sash
		Composite sourceViewerParent = new Composite(sash, SWT.BORDER);
		sourceViewerParent.setLayout(new FillLayout());
		createSpoolArea(sourceViewerParent);
		sash.setWeights(new int[] { 2, 10 });

		// Runs after the widgets exist because the listeners attach to dsTable and jobIDText, and
		// the copy action wraps sourceViewer. setGUIState(false) then keeps input disabled until a
		// connection arrives.
		addListeners();
		makeActions(getViewSite().getWorkbenchWindow());
		setGUIState(false);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.view_zos_job"; //$NON-NLS-1$
	}

	/**
	 * Puts link and refresh on the view's toolbar, and binds the global FindNext and Copy handlers
	 * to the spool text.
	 */
	private void makeActions(final IWorkbenchWindow workbenchWindow) {
		refreshAction = new Action(DAUIMessages.JobView_refresh_action) {
			public void run() {
				refresh();
			}
		};
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);
		// Check-box action whose state switches selectionListener on or off, deciding whether
		// workbench selections load jobs into this view.
		linkToSelectionAction = new Action(DAUIMessages.JobView_linkToSelectionAction, Action.AS_CHECK_BOX) {
			public void run() {
				debug.enter("run", this, isChecked());
				selectionListener.setEnabled(isChecked());
				debug.exit("run");
			};

			public ImageDescriptor getImageDescriptor() {
				return UIPlugin.IMGD_LINK_TO_SELECTION;
			}
		};

		// Starts checked, so selection tracking is shown as on.
		linkToSelectionAction.setChecked(true);

		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		toolBar.add(linkToSelectionAction);
		toolBar.add(refreshAction);

		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.setGlobalActionHandler("FindNext",
				new FindNextAction(DAUIMessages.getBundleForConstructedKeys(),
						DAUIMessages.JobView_findNextAction, this, true));

		// Add the copy command
		fCopyAction = new SourceViewerCopyAction(sourceViewer);
		actionBars.setGlobalActionHandler(ITextEditorActionConstants.COPY, fCopyAction);
	}

	/**
	 * Each row stands for one spool step and carries its SpoolJobStep as item data; only the busy
	 * row has no data.
	 */
	private void createDDNamesTree(Composite parent) {
		dsTable = new Table(parent, SWT.BORDER);
	}

	private void createSpoolArea(Composite parent) {
		stackLayout = new StackLayout();
		stackComposite = new Composite(parent, SWT.NONE);
		stackComposite.setLayout(stackLayout);

		// A one-pixel ruler beside the text; ruler and text share the editor text font.
		final VerticalRuler verticalRuler = new VerticalRuler(1);
		final int styles = SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION;
		sourceViewer = new SourceViewer(stackComposite, verticalRuler, styles);

		sourceViewer.setEditable(false);
		final Font blockFont = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		sourceViewer.getTextWidget().setFont(blockFont);
		verticalRuler.setFont(blockFont);

		// Configured from the editors preference store, so general text editor settings apply to
		// the viewer.
		sourceViewer.configure(new TextSourceViewerConfiguration(EditorsPlugin.getDefault().getPreferenceStore()));

		errorComposite = new ErrorComposite(stackComposite, SWT.NONE);

		noDAConnectionComposite = new NoDAComposite(stackComposite, SWT.NONE,
				DAUIMessages.Only_Available_InDA_Message);

		// The no-connection panel shows first; setGUIState(true) later swaps in the viewer.
		stackLayout.topControl = noDAConnectionComposite;
	}

	/** {@inheritDoc} */
	public void setFocus() {
		c.setFocus();
	}

	/**
	 * Stores the connection, then enables or disables the UI to match. When connected it resets
	 * the table background and calls refresh with whatever ID is in the text box; otherwise it
	 * empties the table and the spool text.
	 */
	private void setConnectable(IDAConnectable aConnectable) {
		this.daConnectable = aConnectable;

		boolean isConnected = aConnectable != null && aConnectable.isConnected();
		setGUIState(isConnected);

		if (!isConnected) {
			// Clear the local lists
			clearTable();
			clearSpoolText();
		} else {
			// Reset the colors
			dsTable.setBackground(null);
			refresh();
		}
	}

	/**
	 * Enables or disables the ID text and the table, and shows either the viewer or the
	 * no-connection panel; layout() makes the StackLayout show the new top control.
	 */
	private void setGUIState(boolean aBool) {
		jobIDText.setEnabled(aBool);
		dsTable.setEnabled(aBool);

		if (aBool) {
			stackLayout.topControl = sourceViewer.getControl();
			stackComposite.layout();
		} else {
			stackLayout.topControl = noDAConnectionComposite;
			stackComposite.layout();
		}
	}

	private void clearTable() {
		// Disposes each item, leaving the table empty.
		TableItem[] tableItems = dsTable.getItems().clone();
		for (TableItem tableItem : tableItems) {
			tableItem.dispose();
		}
	}

	private void clearSpoolText() {
		// Shows an empty document and clears the JOBSTEP data key that setJobSpool sets to the
		// step on display.
		sourceViewer.setDocument(new Document("")); //$NON-NLS-1$
		sourceViewer.setData("JOBSTEP", null); //$NON-NLS-1$
	}

	/**
	 * Called from partOpened; uses a DA connection only if one is already connected, then listens
	 * for later connects and disconnects.
	 */
	protected void opened() {
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$
		if (connectable != null && connectable.isConnected()) {
			setConnectable((IDAConnectable) connectable);
		}
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());
	}

	/**
	 * Called from partClosed; undoes what opened and the listener setup registered, using the
	 * active workbench window's part and selection services.
	 */
	protected void closed() {
		getConnectionServiceListener().makeStale();

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
		if (selectionListener != null) {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService()
					.removeSelectionListener(selectionListener);
			selectionListener = null;
		}
		if (zosConnectableListener != null) {
			ZOSConnectable.getSingleton().removeListener(zosConnectableListener);
		}
	}

	/**
	 * Built lazily and kept, so that opened() adds and closed() makes stale the same listener
	 * instance.
	 */
	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				@Override
				public void event(ConnectionServiceEvent event) {
					// Only DA category events matter: a connect stores the connection and
					// refreshes, and a disconnect clears the view through setConnectable(null).
					if ("com.ibm.cics.cda.comm.category".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
						if (event instanceof ConnectedEvent) {
							setConnectable((IDAConnectable) event.getConnectable());
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	/**
	 * Each listener needs the widgets made in createPartControl, so this runs only after they
	 * exist.
	 */
	private void addListeners() {
		createWorkbenchListeners();
		createJobIDTextListener();
		createJobDDNameTableListener();
		createJobSubmissionListener();
	}

	/**
	 * Add a listener to the ZOSConnectable so that we will be notified when a job is submitted.
	 */
	private void createJobSubmissionListener() {
		// Reacts only to SUBMITTED changes carrying IJobDetails; setJob touches widgets, so it is
		// posted to the display thread with asyncExec.
		zosConnectableListener = new IZOSConnectable.Listener() {

			public void changed(ChangeAction changeAction, Object element) {
				debug.enter("changed", this, changeAction, element);
				// Check if the job was submitted
				if (changeAction == ChangeAction.SUBMITTED && element instanceof IJobDetails) {
					final IJobDetails jobDetails = (IJobDetails) element;

					Display display = getSite().getShell().getDisplay();
					debug.event("changed", jobDetails, display);
					display.asyncExec(new Runnable() {
						public void run() {
							setJob(jobDetails);
						};
					});
				}
				debug.exit("changed");
			}
		};
		debug.event("createJobSubmissionListener", this, zosConnectableListener);
		ZOSConnectable.getSingleton().addListener(zosConnectableListener);
	}

	private void createJobDDNameTableListener() {
		dsTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Load the spool of the first selected item, or clear it when nothing is selected
				if (dsTable.getSelectionCount() == 0) {
					clearSpoolText();
					// Stops any spool fetch still running so it cannot fill the viewer that was
					// just cleared.
					cancelFetchJobIfRequired();
				} else {
					// Get the selected item from the table
					final TableItem tableItem = dsTable.getSelection()[0];
					// Item data is null for the busy "fetching" row, so selecting that row does
					// nothing.
					final SpoolJobStep step = (SpoolJobStep) tableItem.getData();
					if (step == null) {
						// No data
						return;
					}

					// Save the selection
					dsTable.setData(step);

					// Retrieve the spool contents
					setJobSpool(step);
				}
			}
		});
	}

	/**
	 * Any existing fetch job, whether waiting or running, is cancelled and forgotten.
	 */
	private void cancelFetchJobIfRequired() {
		if (fetchJob != null) {
			fetchJob.cancel();
			fetchJob = null;
		}
	}

	/**
	 * Cancels any earlier fetch, then schedules a job that shows a fetching message, reads the
	 * step's spool through daConnectable, and on the display thread shows the text scrolled to its
	 * end.
	 */
	private void setJobSpool(final SpoolJobStep jobStep) {
		cancelFetchJobIfRequired();

		fetchJob = new Job(NLS.bind(DAUIMessages.JobView_fetchJobName, jobStep.getDdName())) {
			// Set by canceling() and checked before each widget update, so a cancelled fetch never
			// overwrites newer content.
			boolean isCancelled = false;

			protected IStatus run(IProgressMonitor monitor) {
				// Brings the viewer back to the front, since an earlier error may have left the
				// error panel showing, and shows the fetching text unless already cancelled.
				sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
					public void run() {
						stackLayout.topControl = sourceViewer.getControl();
						stackComposite.layout();
						if (!isCancelled) {
							sourceViewer.setDocument(new Document(DAUIMessages.JobView_fetching_label));
						}
					}
				});
				try {
					// Blocking call on the job's thread; the bytes become text through
					// ByteArrayOutputStream.toString with the platform default charset.
					final ByteArrayOutputStream spoolFileContent = daConnectable.getSpoolFileContent(jobStep);
					final Document document = new Document(spoolFileContent.toString());

					// If cancelled during the read, the fetched text is dropped and the viewer
					// keeps whatever newer content it has.
					if (isCancelled) {
						return Status.CANCEL_STATUS;
					}

					// Update the SWT widgets
					sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (!isCancelled) {
								sourceViewer.setDocument(document);
								sourceViewer.setData("JOBSTEP", jobStep); //$NON-NLS-1$
								int numberOfLines = document.getNumberOfLines();
								// Passing the line count as the top index asks for a line past the
								// end, so the view rests on the last lines of the output, where
								// the job's latest messages are.
								sourceViewer.setTopIndex(numberOfLines);
							}
						}
					});
				} catch (final ConnectionException e1) {
					// A connection failure is logged, then on the display thread the error panel
					// shows the exception and the spool text is cleared.
					logger.logp(Level.WARNING, JobView.class.getName(), "setJobSpool", e1.getMessage(), e1);
					sourceViewer.getTextWidget().getDisplay().asyncExec(new Runnable() {
						public void run() {
							stackLayout.topControl = errorComposite;
							errorComposite.setException(e1);
							clearSpoolText();
							stackComposite.layout();
						}
					});
					return Status.CANCEL_STATUS;
				}

				return Status.OK_STATUS;
			}

			// Job.cancel() calls canceling() on a running job; the flag lets the queued runnables
			// and the post-read check skip their work.
			protected void canceling() {
				isCancelled = true;
				super.canceling();
			}
		};

		Utilities.scheduleJob(this, fetchJob);
	}

	private void createWorkbenchListeners() {
		// Only partOpened and partClosed act, and only when the part is this view; the other
		// callbacks are empty.
		partListener = new IPartListener2() {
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
				if (partRef.getPart(false) == JobView.this) {
					opened();
				}
			};

			public void partVisible(IWorkbenchPartReference partRef) {
			}
		};

		// A selected z/OS Job loads directly; a selected IFile loads only if the adapter manager
		// can turn it into IJobDetails. Anything else, or a non-structured selection, is ignored.
		selectionListener = new SmartSelectionListener(this, true) {
			public void run(ISelection selection) {
				debug.enter("run", this, selection);
				if (selection instanceof StructuredSelection) {
					Object inputObject = ((StructuredSelection) selection).getFirstElement();
					debug.event("run", inputObject);
					if (inputObject instanceof com.ibm.cics.zos.model.Job) {
						setJob((com.ibm.cics.zos.model.Job) inputObject);
					} else if (inputObject instanceof IFile) {
						// See if the file can be adapted to job details
						IFile file = (IFile) inputObject;
						IJobDetails details = Platform.getAdapterManager().getAdapter(file,
								IJobDetails.class);
						if (details != null) {
							setJob(details);
						}
					}
				}
				debug.exit("run");
			};
		};

		// Both listeners go to the window that is active while the view is being created.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		workbenchWindow.getSelectionService().addSelectionListener(selectionListener);
		workbenchWindow.getPartService().addPartListener(partListener);
	}

	private void createJobIDTextListener() {
		// Pressing Enter in the ID field (the default selection) triggers refresh.
		jobIDText.addSelectionListener(new SelectionAdapter() {
			/** {@inheritDoc} */
			public void widgetDefaultSelected(SelectionEvent e) {
				refresh();
			}
		});
	}

	/**
	 * Does nothing when the ID field is empty. Otherwise it clears both panes and records the ID
	 * in the history, but starts a fetch only while connected.
	 */
	private void refresh() {
		cancelFetchJobIfRequired();

		// Retrieve the job
		final String jobID = jobIDText.getText();
		if (Utilities.hasContent(jobID)) {
			// Clear all the panels before fetching new data
			clearTable();
			clearSpoolText();
			historyDropDown.addValue(jobID);

			if (daConnectable != null && daConnectable.isConnected()) {
				// Get the list of spool jobs on a background thread
				fetchJob = new Job(NLS.bind(DAUIMessages.JobView_fetchJobName, jobID)) {
					CancellableRunnable cancellableRunnable;
					boolean isCancelled = false;

					protected IStatus run(IProgressMonitor monitor) {
						try {
							// Only act if the job is still in progress
							dsTable.getDisplay().syncExec(new Runnable() {
								public void run() {
									if (!isCancelled) {
										// Add the waiting message
										busyTableItem = new TableItem(dsTable, SWT.NONE);
										busyTableItem.setImage(UIPlugin.getImage(UIPlugin.IMGD_WAITING));
										busyTableItem.setText(DAUIMessages.JobView_fetching_label);
									}
								}
							});

							// The blocking calls run inside CancellableRunnable with the job's
							// monitor; an InterruptedException from it is caught below.
							cancellableRunnable = new CancellableRunnable() {
								protected Object performLongWork() throws Exception {
									IJob jobDetails = daConnectable.getJob(jobID);
									List<SpoolJobStep> jobSteps = daConnectable.getJobSteps(jobID);

									// Both results travel back in one array, index 0 for the job
									// and index 1 for its steps.
									return new Object[] { jobDetails, jobSteps };
								};
							};
							Object[] result = (Object[]) cancellableRunnable.run(monitor);
							final IJob jobDetails = (IJob) result[0];
							final List<SpoolJobStep> jobSteps = (List<SpoolJobStep>) result[1];

							// A cancelled fetch removes its busy row and shows nothing it fetched.
							if (isCancelled) {
								dsTable.getDisplay().syncExec(new Runnable() {
									public void run() {
										if (busyTableItem != null) {
											busyTableItem.dispose();
										}
									}
								});
								return Status.CANCEL_STATUS;
							}

							// Update the status and add the DD names to the list
							dsTable.getDisplay().syncExec(new Runnable() {
								public void run() {
									// Remove the waiting message
									if (busyTableItem != null) {
										busyTableItem.dispose();
									}
									stackLayout.topControl = sourceViewer.getControl();
									stackComposite.layout();

									// Find the previously selected step
									final SpoolJobStep lastSpoolJobStep = (SpoolJobStep) dsTable.getData();
									String lastDDName = lastSpoolJobStep == null ? null : lastSpoolJobStep.getDdName();

									// Add the items to the table
									for (SpoolJobStep jobStep : jobSteps) {
										String jobDDName = jobStep.getDdName();

										TableItem tableItem = new TableItem(dsTable, SWT.NONE);
										tableItem.setText(jobDDName);
										tableItem.setImage(Activator.getImage("IMG_FILE")); //$NON-NLS-1$
										tableItem.setData(jobStep);

										// If this step was selected before then reselect it now
										// and set the job spool
										if (jobDDName.equals(lastDDName)) {
											dsTable.setSelection(tableItem);
											setJobSpool(jobStep);
										}
									}

									// Set the description and image
									jobDescriptionLabel.setText(jobLabelProvider.getDescription(jobDetails));
									jobStatusLabel.setImage(jobLabelProvider.getImage(jobDetails));
								}
							});
						} catch (InterruptedException e) {
							// An interrupt counts as a cancellation, but the job still ends with
							// OK_STATUS.
							isCancelled = true;
						} catch (final PermissionDeniedException e1) {
							// Known failures go straight to the error panel; any other Exception
							// is first logged through Debug.error and then handled the same way.
							return processJobFetchException(e1);
						} catch (JobNotFoundException e1) {
							return processJobFetchException(e1);
						} catch (final ConnectionException e1) {
							return processJobFetchException(e1);
						} catch (Exception e) {
							Debug.error(logger, "JobView", "refresh", e); //$NON-NLS-1$ //$NON-NLS-2$
							return processJobFetchException(e);
						}

						return Status.OK_STATUS;
					};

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
	 * Logs the failure, then on the display thread removes the busy row, blanks the description,
	 * resets the status icon and shows the exception in the error panel. It returns CANCEL_STATUS
	 * for the job.
	 */
	private IStatus processJobFetchException(final Exception e1) {
		logger.logp(Level.WARNING, JobView.class.getName(), "refresh", e1.getMessage(), e1);
		dsTable.getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (busyTableItem != null) {
					busyTableItem.dispose();
				}

				jobDescriptionLabel.setText(""); //$NON-NLS-1$
				jobStatusLabel.setImage(jobLabelProvider.getImage(null));

				stackLayout.topControl = errorComposite;
				errorComposite.setException(e1);
				clearSpoolText();
				stackComposite.layout();
			}
		});
		return Status.CANCEL_STATUS;
	}

	/** {@inheritDoc} */
	public String getPartProperty(String key) {
		// Report our connection category
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.cda.comm.category"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}

	/**
	 * Refreshes only for a non-null ID that differs from the text box: selecting job ID A twice
	 * fetches once, while selecting B afterwards sets the text to B and refetches.
	 */
	private void setJob(IJobDetails jobDetails) {
		debug.enter("setJob", this, jobDetails);
		String jobID = jobDetails.getId();
		if (jobID != null && !jobID.equals(jobIDText.getText())) {
			debug.event("setJob", jobID);
			jobIDText.setText(jobID);
			refresh();
		}
		debug.exit("setJob");
	}
}
