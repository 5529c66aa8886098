/*
 * Shows a modal confirmation dialog for one action against one or more CICS objects, then runs it
 * against each object on a worker thread while a progress bar shows. okPressed calls prepareAction
 * and then run, which saves and disables the UI in aboutToStart and forks the loop from
 * createActionRunnable through ModalContext. When the loop ends, stopped restores the UI. The
 * runnable's final state decides the outcome: success closes the dialog, cancellation shows a
 * warning with counts, and a failure is reported in okPressed. The Cancel button doubles as the
 * stop control, and its accessible name carries the latest announcement for screen readers.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.actions.ActionFailedException;
import com.ibm.cics.core.ui.editors.actions.ICICSObjectAction;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard to simplify the implementation of actions which take place against 
 * resources.
 * <p>
 * The wizard is based on a supplied action which determines what updates are 
 * done with what messages.  When launched the wizard interacts with the user 
 * and then provides confirmation messages about the success or otherwise of 
 * the operation.
 * 
 */
public class PerformActionWizard extends TrayDialog {
	
	/** 
	 * Generic class for executing a <code>IRunnableWithProgress</code> which enables access 
	 * to a status code. This allows an error to be caught and passed properly to
	 * the user as necessary.
	 */
	abstract class StatusRunnableWithProgress implements IRunnableWithProgress {
		
		/** Progress state */
		public static final int NEW = 0;
		/**
		 * State moves from NEW to RUNNING in run, then to FINISHED_OK, FINISHED_WITH_ERRORS or
		 * CANCELLED; cancel can set CANCELLED at any time from the UI thread.
		 */
		public static final int RUNNING = 1;
		public static final int FINISHED_OK = 2;
		public static final int FINISHED_WITH_ERRORS = 3;		
		public static final int CANCELLED = 4;
		
		/**
		 * The number of resources that this was performed against.
		 */
		public int completed = 0;

		/** The state of the runnable */
		int state = NEW;
		
		/**
		 * Determines whether this action was executed correctly against all resources.
		 * 
		 * @return true, if successful
		 */
		public boolean finishedWithNoErrors() {
			// Only FINISHED_OK counts, so a cancelled run returns false even if every object was
			// processed.
			if (state == FINISHED_OK) return true;
			return false;
		}		
		
		/**
		 * Determine whether this runnable is active
		 * 
		 * @return true, if the runnable is active
		 */
		public boolean isActive() {
			// Used by cancelPressed and stopped to tell a stop request during a run from a request
			// to close the dialog.
			if (state == RUNNING) return true;
			return false;
		}
		
		/**
		 * A cancel during start keeps CANCELLED instead of being overwritten with FINISHED_OK. An
		 * InterruptedException leaves the state at RUNNING, so stopped in the wizard's run later
		 * cancels it and the cancelled warning is shown.
		 */
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			state = RUNNING;
			
			try {
				start(monitor);
				if (state != CANCELLED) {
					state = FINISHED_OK;
					monitor.done();
				}
			} catch (InvocationTargetException e) {
				// The failure is rethrown unchanged, so okPressed can recognise an
				// ActionFailedException and read how many objects were completed.
				state = FINISHED_WITH_ERRORS;
				throw e;
			}
		}
		
		protected abstract void start(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException;
		protected abstract void cancelled();
		
		/** Cancel the runnable */
		public void cancel() {
			// The state is set before the subclass hook runs, so the worker loop sees CANCELLED at
			// its next check even if the hook does nothing.
			state = CANCELLED;
			Debug.event(logger, "StatusRunnableWithProgress", "cancel()"); //$NON-NLS-1$
			cancelled();
		}		
	}
	
	/** Saved states of our UI */
    protected class SavedState {
        /**
         * Holds the control that had focus before the run, kept only when it lies in a shell other
         * than this dialog's.
         */
        private Control fFocusControl;
		private ControlEnableState controlEnableState;

        SavedState() {
            // Must be built only after the dialog area and its buttons exist, because initialize
            // reads both.
            initialize();
        }

		protected void initialize() {
			Control lastFocus= getShell().getDisplay().getFocusControl();
            if (lastFocus != null && lastFocus.getShell() != PerformActionWizard.this.getShell()) {
                fFocusControl= lastFocus;
            }
			// Disables the whole dialog area recursively and remembers each control's previous
			// enablement so restore can put it back exactly.
			controlEnableState= ControlEnableState.disable(dialogArea);
			Button okButton= getButton(IDialogConstants.OK_ID);
			okButton.setEnabled(false);
            if(helpControl != null)
            helpControl.setEnabled(false);

			// The banner icon is re-enabled so it keeps its normal look while the rest of the area
			// is greyed out.
			iconLabel.setEnabled(true);
		}

        public void restore() {
            // Cancel is not inside the dialog area, so it stays usable during the run; OK and help
            // are switched back on explicitly below.
            controlEnableState.restore();
            if (fFocusControl != null && !fFocusControl.isDisposed()) {
                fFocusControl.setFocus();
            }
            getButton(IDialogConstants.OK_ID).setEnabled(true);
            getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
            if(helpControl != null)
                helpControl.setEnabled(true);
        }
    }

	/* Logger */
	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());
	
	/* CICS Objects to perform on */
	private ICICSObject[] objects;
		
	/* Whether the UI is locked for user-interaction */
	boolean lockedUI;
	
	/* Stacked composite holding the progress monitor and the error part */
	private Composite stackedComposite;
	/**
	 * Shares the stacked area with errorComposite; StackLayout shows only one of them at a time.
	 */
	private ProgressMonitorPart progressMonitorPart;
	
	/* UI state saved while the action runs */
	private SavedState savedState;
	
	/* The action being performed */
	private ICICSObjectAction cicsObjectAction;
	
	/* Runnable which will perform the action */
	private StatusRunnableWithProgress runnable;
	
    /* The help control from super.createHelpControl */
    private Control helpControl;
    
    /* The control which contains the wizard image */
    private Label iconLabel;

	private Composite errorComposite;
	private Label errorMessage;
	
	private Label 	errorOverviewLabel;
	private Label 	errorOverviewImage;
	
	private IWorkbenchPart activePart;

	private String announcement;
	
	
	/**
	 * Create a new perform action wizard
	 * 
	 * @param aShell
	 * @param cicsObjectAction
	 */
	public PerformActionWizard(Shell aShell, ICICSObjectAction cicsObjectAction) {
		// setObjects must be called before the dialog contents are created, since
		// createDialogArea, okPressed and run all index the objects array.
		super(aShell);
		this.cicsObjectAction = cicsObjectAction;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The action name is inserted into the localised title; the shell image is set only when
		// the action supplies one.
		String shellTitle = Messages.getString("Action.confirm.title", this.cicsObjectAction.getName()); 
		newShell.setText(shellTitle);
		Image image = this.cicsObjectAction.getImage();
		if (image != null) {
			newShell.setImage(this.cicsObjectAction.getImage());
		}
	}
	
	public void setObjects(ICICSObject[] objects) {
		this.objects = objects;
	}

	/**
	 * Builds a two-column grid with the banner icon beside the prompt and the resource summary.
	 * The action's own controls follow, then a stacked progress/error area, then a closing
	 * separator.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		c.setLayout(layout);

		iconLabel = new Label(c, SWT.NONE);
		iconLabel.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.QUESTION_WIZARD_BANNER));

		Composite labelComposite = new Composite(c, SWT.NONE);
		labelComposite.setLayout(new GridLayout(1, false));
		
		Label l = new Label(labelComposite, SWT.NONE);
		// This layout data, with its 300-pixel width hint, goes only to the second label, the
		// resource summary, which is indented by 10.
		GridData data = new GridData(SWT.BEGINNING, SWT.NONE, true, true);
		data.widthHint = 300;
		String actionConfirmMessage = Messages.getString("Action.confirm.message", this.cicsObjectAction.getName());
		l.setText(actionConfirmMessage);
		
		l = new Label(labelComposite, SWT.NONE);
		l.setText(getResourceName()); 
		data.horizontalIndent = 10;
		l.setLayoutData(data);
		
		Label separator1 = new Label(c, SWT.HORIZONTAL | SWT.SEPARATOR);
		// The children are counted after the separator exists, so an unchanged count after
		// createControls means the action added nothing.
		final int childrenBefore = c.getChildren().length;
		data = new GridData(SWT.FILL, SWT.TOP, true, false);
		data.horizontalSpan = 2;
		separator1.setLayoutData(data);
		
		this.cicsObjectAction.createControls(c);
		// Without this, an action with no controls would leave two separators stacked on top of
		// each other.
		if (c.getChildren().length==childrenBefore) separator1.dispose();

		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		
		/*
		 * Composite in which the progress monitor and the error part are stacked
		 */
		this.stackedComposite = new Composite(c, SWT.NONE);
		final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 2;
		this.stackedComposite.setLayoutData(gridData);
		final StackLayout stackLayout = new StackLayout();
		this.stackedComposite.setLayout(stackLayout);
		final GridLayout pmlayout = new GridLayout(1, false);
		// The progress part starts hidden and stays on top of the stack until setErrorMessage
		// brings the error part forward.
		this.progressMonitorPart = createProgressMonitorPart(this.stackedComposite, pmlayout);
		this.progressMonitorPart.setVisible(false);
		
		/*
		 * Error message part
		 */
		this.errorComposite = new Composite(this.stackedComposite, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		this.errorComposite.setLayout(layout);
		
		this.errorOverviewImage = new Label(this.errorComposite, SWT.NONE);
		this.errorOverviewImage.setImage(UIPlugin.getImage(UIPlugin.IMGD_ERROR));
			
		this.errorOverviewLabel = new Label(this.errorComposite, SWT.NONE);
		this.errorOverviewLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		/* Spacing */
		new Label(this.errorComposite, SWT.NONE);
		
		this.errorMessage = new Label(this.errorComposite, SWT.NONE);
		this.errorMessage.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
		stackLayout.topControl = this.progressMonitorPart;

		final Label separator1a = new Label(c, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator1a.setLayoutData(data);
		
		// Ties the shell to the help context from getHelpContextId, which subclasses can override.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextId());

		return c;
	}
	
	protected String getHelpContextId()
	{
		return "com.ibm.cics.core.ui.editors.PerformActionWizard"; //$NON-NLS-1$
	}
	
	protected Control createHelpControl(Composite parent) {
        // The help control is kept so SavedState can disable and re-enable it around a run.
        this.helpControl = super.createHelpControl(parent);
        return helpControl;
    }
	
	/**
	 * On success, run has already closed the dialog and this posts the action's message for the
	 * first object to the active part's status line. For a failure, the dialog shows the error and
	 * stays open.
	 */
	protected void okPressed() {
		try {
			this.cicsObjectAction.prepareAction();
			run(createActionRunnable());
			String confirmMessage = this.cicsObjectAction.getMessage(this.objects[0]);
			ViewHelper.setStatusInformationMessage(this.activePart, confirmMessage);
		} catch (InvocationTargetException e) {
			if(e instanceof ActionFailedException) {
				// Assumes the wrapped target of an ActionFailedException is the
				// CICSSystemManagerException that the runnable caught.
				CICSSystemManagerException cicsException = (CICSSystemManagerException)e.getTargetException();
				String userErrorMessage = getErrorOrExceptionMessage(((ActionFailedException)e).getCICSObject(), cicsException);
				int completed = this.runnable.completed;
				ActionFailedException actionFailedException = (ActionFailedException)e;
				StringBuffer buffer = new StringBuffer();
				// For several objects the text reports progress: with 3 objects and a failure on
				// the second, completed is 1 and the text reads "successful (1/3) error occurred -
				// <name of second object>".
				if (this.objects.length > 1) {
					buffer.append(Messages.getString( "PerformActionWizard.successful")); //$NON-NLS-1$
					buffer.append(" ("); //$NON-NLS-1$
					buffer.append(this.runnable.completed);
					buffer.append("/"); //$NON-NLS-1$
					buffer.append(this.objects.length);
					buffer.append(") "); //$NON-NLS-1$
				}
				buffer.append(Messages.getString( "PerformActionWizard.errorOccurred")); //$NON-NLS-1$
				buffer.append(" - "); //$NON-NLS-1$
				buffer.append(actionFailedException.getCICSObject().getName());
				setErrorMessage(Level.SEVERE, userErrorMessage, buffer.toString());
				ViewHelper.setStatusErrorMessage(this.activePart, userErrorMessage);
				// stopped has just disabled OK; it is re-enabled only when no object was
				// processed, so the user can retry from scratch.
				if ( this.runnable.completed == 0) getButton(IDialogConstants.OK_ID).setEnabled(true);
			} else {
				setErrorMessage(Level.SEVERE, e.getLocalizedMessage(), 
						Messages.getString( "PerformActionWizard.errorOccurredPerforming", this.cicsObjectAction.getName())); //$NON-NLS-1$
				logger.log(Level.SEVERE, "Exception occured during " + this.cicsObjectAction.getName(), e.getLocalizedMessage());
			}

		} catch (InterruptedException interruptedException) {
			// An interrupt is only logged; run's finally block has already restored the UI and
			// shown the cancellation warning.
			logger.log(Level.SEVERE, "Interrupted exception during " + this.cicsObjectAction.getName(), interruptedException);
		}
	}

	/** 
	 * Look to see if we have an exception or error to display on the dialog.
	 * If it's a SM Connection Exception then the specific error is looked up, otherwise
	 * we just use the CICSSystemManagerException message
	 * 
	 * @param resource
	 * @param ex
	 * @return
	 */
	protected String getErrorOrExceptionMessage(ICICSObject resource, CICSSystemManagerException ex) {
	
		// With no cause, the message comes from the action for ex itself. A connection-level cause
		// passes its response and reason codes to the action. Any other cause is described
		// directly.
		Throwable cause = ex.getCause();
		if (cause == null) {
			return this.cicsObjectAction.getExceptionMessage(resource, ex);
		}
		if (cause instanceof SystemManagerConnectionException) {
			final SystemManagerConnectionException connectionException = (SystemManagerConnectionException)cause;
			final int response = connectionException.getResponse();
			final int reason = connectionException.getReason();
			return this.cicsObjectAction.getErrorMessage(resource, ex, response, reason);
		}
		else {
			return this.cicsObjectAction.getExceptionMessage(resource, cause);
		}
	}
	
	
	/**
	 * Set the overview label message. We don't use this.
	 * 
	 * @param anErrorOverviewMessage
	 */
	protected void setErrorOverview(String anErrorOverviewMessage) {
		
		/* Not used */
	
	}
	
	/**
	 * Display an error or warning to the user.
	 * 
	 * @param severity
	 * @param anOverviewMessage
	 * @param anErrorMessage
	 */
	protected void setErrorMessage(Level severity, String anOverviewMessage, String anErrorMessage) {
		// A null detail message resets the area: it clears the texts and the pending announcement
		// and puts the progress part back on top.
		if (anErrorMessage==null) {
			this.announcement = null;
			this.errorMessage.setText(""); //$NON-NLS-1$
			this.errorOverviewLabel.setText(""); //$NON-NLS-1$
			final StackLayout stackLayout = (StackLayout) this.stackedComposite.getLayout();
			stackLayout.topControl = this.progressMonitorPart;
			this.stackedComposite.layout();
		} else {
			
			// Severity is compared by identity with the standard Level constants. WARNING and
			// SEVERE get their own icons, and any other level, including null, gets the
			// information icon.
			if (severity == Level.WARNING) {
				this.errorOverviewImage.setImage(UIPlugin.getImage(UIPlugin.IMGD_WARNING));
			}
			else if (severity == Level.SEVERE) {
				this.errorOverviewImage.setImage(UIPlugin.getImage(UIPlugin.IMGD_ERROR));
			}
			else {
				this.errorOverviewImage.setImage(UIPlugin.getImage(UIPlugin.IMGD_INFORMATION));
			}
			
			final StackLayout stackLayout = (StackLayout) this.stackedComposite.getLayout();
			// The error part replaces the progress part, and layout() is needed for StackLayout to
			// show the new top control.
			stackLayout.topControl = this.errorComposite;
			this.errorMessage.setText(anErrorMessage);
			this.errorOverviewLabel.setText(anOverviewMessage);
			this.stackedComposite.layout();
			
			/*
			 * Announce this message if the focus is in the right place ... 
			 */
			announce(anOverviewMessage);
		}
	}
	
	/**
	 * The text is stored first because the Cancel button's accessible listener reports it as the
	 * button's name.
	 */
	private void announce(final String anAnnouncement) {
		this.announcement = anAnnouncement;
		
		final Button button = getButton(IDialogConstants.CANCEL_ID);
		if (button!=null) {
			if (button== button.getDisplay().getFocusControl()) {
				// Re-signals accessible focus on the already focused Cancel button so a screen
				// reader asks for its name again and reads out the announcement.
				button.getAccessible().setFocus((int) Math.random());
			}
		}
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		// Done here because the Cancel button only exists once the button bar has been built.
		this.progressMonitorPart.attachToCancelComponent(getButton(IDialogConstants.CANCEL_ID));
		return buttonBar;
	}

	@Override
	protected void cancelPressed() {
		// While the runnable is active, Cancel stops the run instead of closing the dialog.
		// Otherwise the progress part is detached first so the close does not also go through it
		// as a cancel request.
		if (this.runnable!=null && this.runnable.isActive()) {
			stopped();
		}
		else {
			this.progressMonitorPart.removeFromCancelComponent(getButton(IDialogConstants.CANCEL_ID));
			super.cancelPressed();
		}
	}
	
	/**
	 * The loop runs on ModalContext's worker thread and calls the action once per object, in array
	 * order. It counts successes in completed, so partial progress can be reported after a cancel
	 * or a failure.
	 */
	private StatusRunnableWithProgress createActionRunnable() {
		return new StatusRunnableWithProgress() {

			public void start(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				Debug.enter(logger, StatusRunnableWithProgress.class.getName(), "start", this); //$NON-NLS-1$

				this.completed = 0;
				int totalNunmber = PerformActionWizard.this.objects.length;
				int i = 1;
				// One unit of work per object, and monitor.worked(1) is called after each success.
				monitor.beginTask(PerformActionWizard.this.cicsObjectAction.getName(), PerformActionWizard.this.objects.length);
				ICICSObject currentObject = null;
				try {
					for (ICICSObject cicsObject : PerformActionWizard.this.objects) {
						StringBuffer buffer = new StringBuffer();
						buffer.append(PerformActionWizard.this.cicsObjectAction.getName());
						// The task name reads, for example, "<action> (2/3) - <object>", and the
						// counter part is left out for a single object.
						if (totalNunmber > 1)
							buffer.append(" (" + i + "/" + totalNunmber + ")");
						buffer.append(" - ");
						buffer.append(cicsObject.getName());
						monitor.setTaskName(buffer.toString());
						
						currentObject = cicsObject;
				        
				        // Cancellation is checked before and after each perform, so a stop request
				        // takes effect only between objects. Returning early skips the pause and
				        // monitor.done below.
				        if (state==CANCELLED) return;
				        Debug.event(logger, StatusRunnableWithProgress.class.getName(), "start", Integer.valueOf(i), cicsObject); //$NON-NLS-1$
				        PerformActionWizard.this.cicsObjectAction.perform(cicsObject);
				        UIPlugin.logInfo(PerformActionWizard.this.cicsObjectAction.getMessage(cicsObject));
				        this.completed++;
				        monitor.worked(1);

						if (state==CANCELLED) return;
						i++;
					}
				} catch(CICSSystemManagerException e) {
			        // currentObject records which object failed. The objects before it have
			        // already been performed and counted.
			        throw new ActionFailedException(currentObject, e);
			    }

				// Pauses half a second before completing the monitor. An interrupt here throws
				// InterruptedException, which leaves the state at RUNNING.
				Thread.sleep(500);
				monitor.done();
				
				Debug.exit(logger, StatusRunnableWithProgress.class.getName(), "start", Integer.valueOf(this.completed)); //$NON-NLS-1$
			}
			
			protected void cancelled() {
				/* Nothing */
			}
		};
	}
	
	/** 
	 * Run on a different thread so we can prompt the user
	 * 
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	public void run(StatusRunnableWithProgress runnable) throws InterruptedException, InvocationTargetException {
		// The runnable is stored so cancelPressed and okPressed can check its state and its
		// completed count.
		this.runnable = runnable;
		aboutToStart();
		try {
			// Forking with the progress part as monitor keeps the UI thread running events, so
			// Cancel stays responsive while the loop runs.
			ModalContext.run(runnable, true, this.progressMonitorPart, getShell().getDisplay());
		} finally {
			// stopped always runs first, so the UI is restored before any outcome is reported,
			// even when the run threw.
			stopped();
			if (runnable.state == StatusRunnableWithProgress.FINISHED_OK) {
				String confirmMessage = this.cicsObjectAction.getMessage(this.objects[0]);
				announce(confirmMessage);
				// The runnable is no longer active, so this takes the close path of cancelPressed
				// and dismisses the dialog after a full success.
				cancelPressed();
			}
			/* We may have successfully transferred/processed some resources */
			else if (runnable.state == StatusRunnableWithProgress.CANCELLED) {
				// For several objects the overview reads, for example, "successful (2/5)", and for
				// a single object it is empty, with the cancel text as the detail.
				int completed = runnable.completed;
				StringBuffer buffer = new StringBuffer();
				if (this.objects.length > 1) {
					buffer.append(Messages.getString("PerformActionWizard.successful")); //$NON-NLS-1$
					buffer.append(" ("); //$NON-NLS-1$
					buffer.append(runnable.completed);
					buffer.append("/"); //$NON-NLS-1$
					buffer.append(this.objects.length);
					buffer.append(") "); //$NON-NLS-1$
				}
				setErrorMessage(Level.WARNING, buffer.toString(), Messages.getString("PerformActionWizard.cancelPressed")); //$NON-NLS-1$
			}
			
		}

	}

	/** we stopped processing - whether too late to cancel or over anyway */
	private synchronized void stopped() {
		// Can be reached twice, once from Cancel during the run and once from run's finally block.
		// Nulling savedState makes sure restore happens only once, and only while the shell still
		// exists.
		if (this.runnable!=null && this.runnable.isActive()) this.runnable.cancel();
		if (this.savedState!=null) {
			if (getShell()!=null && !getShell().isDisposed()) {
				this.progressMonitorPart.setVisible(false);
				setDisplayCursor(null);
				getButton(IDialogConstants.CANCEL_ID).setCursor(null);
				this.savedState.restore();
				this.savedState = null;
			}
		}
		
		// Either way, OK ends up disabled, so the action cannot simply be rerun, and Cancel is
		// enabled to close the dialog.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
	}

	/** Change the current cursor used by all Shells */
	private void setDisplayCursor(Cursor c) {
		// Sets the cursor on every shell of the display, not just this dialog; null puts back the
		// default cursor.
		Shell[] shells = getShell().getDisplay().getShells();
		for (int i = 0; i < shells.length; i++)
			shells[i].setCursor(c);
	}

	/** We are about to start running the action */
	private void aboutToStart() {
		// The order matters: SavedState is created last and disables the dialog area and OK. It
		// leaves Cancel, which was just enabled with an arrow cursor, usable as the stop button.
		if (getShell() != null) {
			
			// Clears any error from an earlier attempt and brings the progress part back on top.
			setErrorMessage(null, null, null);
			Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
			setDisplayCursor(getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT));
			cancelButton.setCursor(getShell().getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
			cancelButton.setEnabled(true);
			this.progressMonitorPart.attachToCancelComponent(cancelButton);
			this.progressMonitorPart.setVisible(true);			
			this.savedState= new SavedState();
		}
	}

	/**
	 * Subclasses ProgressMonitorPart to remember the current task name and pass it to the
	 * workbench's blocked-operation handler, which is used only while lockedUI is false, its
	 * default.
	 */
	private ProgressMonitorPart createProgressMonitorPart(Composite aComposite, Layout aLayout) {
		return new ProgressMonitorPart(aComposite, aLayout, SWT.DEFAULT) {

			String currentTask = null;
			public void setBlocked(IStatus reason) {
				super.setBlocked(reason);
				if (!PerformActionWizard.this.lockedUI)
					getBlockedHandler().showBlocked(getShell(), this, reason, this.currentTask);
			}

			public void clearBlocked() {
				super.clearBlocked();
				if (!PerformActionWizard.this.lockedUI)
					getBlockedHandler().clearBlocked();
			}

			public void beginTask(String name, int totalWork) {
				super.beginTask(name, totalWork);
				// beginTask and setTaskName always replace the remembered name, while subTask only
				// fills it when no task name is set yet.
				this.currentTask = name;
			}

			public void setTaskName(String name) {
				super.setTaskName(name);
				this.currentTask = name;
			}

			public void subTask(String name) {
				super.subTask(name);
				if (this.currentTask == null)
					this.currentTask = name;
			}
		};
	}
	
	/**
	 * Get the resource name hidden within the selection.  If there are multiple resources selected
	 * then we build as long a list of names as possible.  If we have too many resources names 
	 * then we just say (xx).
	 * 
	 * @return String the resource name for this 
	 */
	private String getResourceName() {
		
		// Returns "" for an empty array or an object whose CICS type cannot be found. The type
		// lookup differs for mutable objects, and only the first object's type is used.
		if (objects.length >= 1) {
			ICICSObject object = objects[0];
			ICICSType cicsType;
			
			if(object instanceof IMutableCoreObject) {
				cicsType = CICSTypes.findForMutableImplementation(object.getClass());
			} else {
				cicsType = CICSTypes.findForImplementation(object.getClass());
			}
			
			if (cicsType!=null) {
				String resourceTableName = cicsType.getResourceTableName();
				String tableDescription = com.ibm.cics.core.ui.Messages.getTableDescription(resourceTableName);
				if (objects.length==1) {
					return tableDescription + " - " + object.getName(); //$NON-NLS-1$
				}
				else {
					StringBuffer buffer = new StringBuffer();
					int i = 1;
					for (final ICICSObject cicsObject : objects) {
						buffer.append(cicsObject.getName());
						if (i!=objects.length) buffer.append(", ");
						i++;
					}
					final int maxLength = 50;
					// The limit counts the joined names plus the table description but not the " -
					// " separator. With a 10-character description and names "A, B" (4
					// characters), the total is 14, so the names are listed. Past 50, only the
					// count is shown, as "<description> - (7)".
					if (buffer.length() + tableDescription.length() <= maxLength) {
						return tableDescription + " - " + buffer.toString(); //$NON-NLS-1$
					}
					return tableDescription + " - (" + objects.length + ")"; //$NON-NLS-1$
				}
			}
		}
		
		return ""; //$NON-NLS-1$
	}
	
	@Override
	protected Button createButton(Composite parent, int id, String label,
			boolean defaultButton) {
		
		final Button button = super.createButton(parent, id, label, defaultButton);
		// The Cancel button's accessible name is the current announcement when one is set, and
		// otherwise its own label.
		if (id==IDialogConstants.CANCEL_ID) {
			button.getAccessible().addAccessibleListener(
					new AccessibleAdapter() {

						public void getName(AccessibleEvent e) {
							if (PerformActionWizard.this.announcement!=null) {
								e.result = PerformActionWizard.this.announcement;
							}
							else {
								e.result = label;
							}
							
						}
					});
			

			
			/*
			 * In order to have transparent text, the label is drawn into an image
			 * with a transparent background which replaces the button text.
            */			
			GC gc = new GC(button);
			// Measures the label in the button's font to size a one-bit image whose pixel value 0
			// is transparent.
			Point cancelSize = gc.textExtent(label);
			gc.dispose();

			ImageData data = new ImageData(cancelSize.x, cancelSize.y, 1, new PaletteData(new RGB[] {new RGB(255, 255, 255)}));
			data.transparentPixel = 0;
			Image cancelImage = new Image(button.getDisplay(), data);

			gc = new GC(cancelImage);
			gc.setAntialias(SWT.ON);
			gc.drawText(label, 0, 0);
			gc.dispose();
			
			// The text is cleared so that only the drawn image shows as the button's content.
			button.setText(""); //$NON-NLS-1$
			button.setImage(cancelImage);
			gc.dispose();
			
			
		}

		return button;
	}

	public void setActivePart(IWorkbenchPart activePart) {
		this.activePart = activePart;
	}
	
	/**
	 * Package-level accessors exposing a dialog button and the error overview label to other
	 * classes in this package.
	 */
	Button getAButton(int buttonID) {
		return getButton(buttonID);
	}
	
	Label getErrorOverviewLabel() {
		return errorOverviewLabel;
	}
	
}
