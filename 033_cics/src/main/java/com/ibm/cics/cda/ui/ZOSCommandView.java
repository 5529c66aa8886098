/*
 * Gives the workbench a view where the user types an MVS command, runs it over the current DA
 * connection in a background job, and sees the reply read-only in a source viewer. A stack layout
 * shows either that viewer or a placeholder composite, depending on whether a connected DA
 * connectable is present. A part listener calls opened when this view opens, which registers the
 * connection listener and loads the current connectable, and calls closed when it closes, which
 * makes that listener stale and removes the part listener. Connection events and job results reach
 * the widgets through asyncExec on the display thread.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.exceptions.AbstractCPHException;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;
import org.eclipse.ui.internal.editors.text.EditorsPlugin;
import org.eclipse.ui.part.ViewPart;

public class ZOSCommandView extends ViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29 (c) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * The ID of this view
	 */
	public static final String ID = "com.ibm.cics.cda.ui.mvscommand";


	/**
	 * logger for tracing
	 */
	private static final Logger logger = Logger.getLogger(ZOSCommandView.class.getPackage().getName());


	private SourceViewer sourceViewer;
	private Text commandText;
	private IPartListener2 partListener;
	/**
	 * Set by setConnectable, possibly from a non-UI thread, and read by the fetch job; null while
	 * no DA connection exists.
	 */
	private IDAConnectable daConnectable;
	private Composite stackComposite;
	private StackLayout stackLayout;

	private NoDAComposite noDAConnectionComposite;
	/**
	 * The most recent command job; runCommand cancels it if it is still running before it starts
	 * another.
	 */
	private Job fetchJob;
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {


		// One-column grid: the command row on top, then the stack area, which takes all remaining
		// space.
		Composite c = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		c.setLayout(gridLayout);

		Composite topComposite = new Composite(c, SWT.None);
		GridData data = new GridData(GridData.FILL, SWT.NONE, true, false);
		topComposite.setLayoutData(data);
		gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;

		topComposite.setLayout(gridLayout);

		Label l = new Label(topComposite, SWT.None);

		l.setText(DAUIMessages.ZOSCommandView_MVSCommand_label);

		commandText = new Text(topComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(commandText, l);
		data = new GridData(GridData.FILL, SWT.NONE, true, false);
		commandText.setLayoutData(data);

		VerticalRuler verticalRuler = new VerticalRuler(1);

		int styles = SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI
		;

		stackLayout = new StackLayout();
		stackComposite = new Composite(c, SWT.BORDER);
		stackComposite.setLayout(stackLayout);

		sourceViewer = new SourceViewer(stackComposite, verticalRuler, styles);

		sourceViewer.setEditable(false);

		Font blockFont = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		sourceViewer.getTextWidget().setFont(blockFont);
		verticalRuler.setFont(blockFont);

		sourceViewer.configure(new TextSourceViewerConfiguration(EditorsPlugin.getDefault().getPreferenceStore()));

		data = new GridData(GridData.FILL, GridData.FILL, true, true);

		stackComposite.setLayoutData(data);

		noDAConnectionComposite = new NoDAComposite(stackComposite, SWT.None, DAUIMessages.Only_Available_InDA_Message);
		// The placeholder stays on top until setGUIState(true) brings the viewer forward for a
		// live connection.
		stackLayout.topControl = noDAConnectionComposite;



		// Pressing Enter (default selection) adds the text to the drop-down history kept under the
		// MVSCOMMAND key before runCommand checks whether it has any content.
		final HistoryDropDown historyDropDown = HistoryDropDown.attachContentAssist(commandText, "MVSCOMMAND"); //$NON-NLS-1$
		commandText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				historyDropDown.addValue(commandText.getText());
				runCommand();
			}
		});

		addListeners();
		// The view starts disabled; opened enables it only once the part listener sees this view
		// open while a connected connectable exists.
		setGUIState(false);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
	}

	/*
	 * Return the ID to use with the help system
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.view_zos_command";
	}



	/**
	 * Empty input only cancels a running job. Otherwise the viewer shows the fetching document at
	 * once, and the job's reply or error text replaces it later.
	 */
	private void runCommand() {
		cancelFetchJobIfRequired();
		final String command = commandText.getText();
		if (Utilities.hasContent(command)) {
			sourceViewer.setDocument(ZOSUIUtilities.getFetchingDocument());
			fetchJob = new Job(NLS.bind(DAUIMessages.ZOSCommandView_FetchJob_name, command)) {

				// Set by canceling and checked after the blocking call returns, so a cancelled job
				// never overwrites the viewer, which may by then be waiting on a newer command.
				private boolean cancelled;

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					try{
						CancellableRunnable runnable = new CancellableRunnable(){

							protected Object performLongWork() throws Exception {

								return   daConnectable.issueZOSCommand(command, null);

							}

						};
						// The reply arrives as a StringBuilder; a null reply is shown as an empty
						// document.
						final StringBuilder mvsCommandResult = (StringBuilder) runnable.run(monitor);
						if(cancelled){
							return Status.CANCEL_STATUS;
						}

						// SWT widgets may only be touched on the display thread, so the result is
						// posted there from the job thread.
						commandText.getDisplay().asyncExec(new Runnable(){
							public void run() {
								if (mvsCommandResult != null) {

									sourceViewer.setDocument(new Document(mvsCommandResult.toString()));
								}else{
									sourceViewer.setDocument(new Document("")); //$NON-NLS-1$
								}
							}

						});

						return Status.OK_STATUS;
					}catch(final AbstractCPHException e){
						Debug.event(logger, this.getClass().getName(), "run", e); //$NON-NLS-1$
						commandText.getDisplay().asyncExec(new Runnable(){
							public void run() {
								sourceViewer.setDocument(new Document(e.getMessageText()));
							}

						});	

						return Status.CANCEL_STATUS;
					}catch(final Exception e){
						Debug.event(logger, this.getClass().getName(), "run", e); //$NON-NLS-1$
						commandText.getDisplay().asyncExec(new Runnable(){
							public void run() {
								sourceViewer.setDocument(new Document(e.getMessage()));
							}

						});

						return Status.CANCEL_STATUS;
					}
				}

				protected void canceling() {
					super.canceling();
					cancelled = true;
				}


			};
			Utilities.scheduleJob(this, fetchJob);
		}
	}


	/**
	 * Cancels the current fetch job if it is still running.
	 */
	private void cancelFetchJobIfRequired() {
		// Only a job in the RUNNING state is cancelled and dropped; any other job stays referenced
		// until runCommand replaces it.
		if (fetchJob != null) {
			if (fetchJob.getState() == Job.RUNNING) {
				fetchJob.cancel();
				fetchJob = null;
			}
		}
	}



	/**
	 * @return the listener that tracks the DA connection state, created on first use
	 */
	protected ConnectionServiceListener getConnectionServiceListener() {
		// Created once and reused, so opened registers and closed stales the same instance.
		if(connectionServiceListener == null){
			connectionServiceListener = new ConnectionServiceListener(){

				public void event(ConnectionServiceEvent event) {
					// Events from other connection categories are ignored; a connect sets the
					// connectable, while an exception or a disconnect clears it to null.
					if (event.getConnectionCategoryId()
							.equals("com.ibm.cics.cda.comm.category")) {
						if (event instanceof ConnectionServiceListener.ConnectedEvent) {
							setConnectable((IDAConnectable)event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	private void addListeners(){

		partListener = new IPartListener2() {


			public void partActivated(IWorkbenchPartReference partref) {
				//ignore
			}

			public void partBroughtToTop(IWorkbenchPartReference partref) {
				//ignore
			}

			public void partClosed(IWorkbenchPartReference partref) {
				IWorkbenchPart workbenchPart = partref.getPart(false);

				if (workbenchPart == ZOSCommandView.this) {
					closed();
				}
			}

			public void partDeactivated(IWorkbenchPartReference partref) {
				//ignore
			}

			public void partHidden(IWorkbenchPartReference partref) {
				//ignore
			}

			public void partInputChanged(IWorkbenchPartReference partref) {
				//ignore
			}

			public void partOpened(IWorkbenchPartReference partref) {
				if (partref.getPart(false) == ZOSCommandView.this) {
					opened();
				}
			}

			public void partVisible(IWorkbenchPartReference partref) {
				//ignore
			}

		};

		// Registered with the window that is active when the controls are created; closed removes
		// it from the window active at close time.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		workbenchWindow.getPartService().addPartListener(partListener);
	}

	protected void setConnectable(final IDAConnectable aConnectable) {

		this.daConnectable = aConnectable;
		// Worked out before posting, so the UI runnable uses the connection state at event time
		// even if daConnectable changes again.
		final boolean isConnected = aConnectable != null && aConnectable.isConnected();
		commandText.getDisplay().asyncExec(new Runnable(){public void run() {

			setGUIState(isConnected);
		}});

	}

	/**
	 * Enables the command field and brings the viewer to the top of the stack when true, or the
	 * placeholder when false; layout() is needed for the change in topControl to appear.
	 */
	private void setGUIState(boolean aBool){
		commandText.setEnabled(aBool);
		if(aBool){
			//Show the viewer
			stackLayout.topControl = sourceViewer.getControl();
			stackComposite.layout();
		}else{
			stackLayout.topControl = noDAConnectionComposite;
			stackComposite.layout();
		}
	}

	protected void opened() {

		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());


		// The listener is registered before the current connectable is read, so a connection made
		// before the view opened is still picked up.
		setConnectable((IDAConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.cda.comm.category"));

	}

	protected void closed() {

		/* Stop reacting to connect/disconnect events once the view is closed.
		 */
		getConnectionServiceListener().makeStale();

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(partListener);
	}



	/**
	 * Passing the focus request to the command text field.
	 */
	public void setFocus() {
		commandText.setFocus();
	}


	/**
	 * commandText is null until createPartControl has run, so a command set before that is
	 * dropped.
	 */
	public void setCommand(String mvsCommand) {
		if (commandText != null) {
			commandText.setText(mvsCommand);
		}
	}

}
