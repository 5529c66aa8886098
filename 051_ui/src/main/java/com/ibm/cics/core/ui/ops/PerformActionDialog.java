package com.ibm.cics.core.ui.ops;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog for performing an {@link IOperationExecutionDelegate} on a list of targets and displaying the result.
 * 
 * It displays a confirmation message at the start and then allows the user to perform the operation, during which a 
 * summary of the progress is displayed. If the operation succeeds the dialog closes; otherwise the user is 
 * provided with a message indicating the failure and a cancel button to close the dialog.
 *
 *
 * @param <T> The sort of objects that the operation is performed on
 */
public class PerformActionDialog<T> extends TitleAreaDialogWithWarning{
	
	private static final Logger logger = Logger.getLogger(PerformActionDialog.class.getPackage().getName());
	
	/**
	 * Return Code indicating that the operation succeeded
	 */
	public static final int RC_SUCCESS = 1000;
	/**
	 * Return Code indicating that the operation partially failed
	 */
	public static final int RC_PARTIAL_FAILURE = 1001;
	/**
	 * Return Code indicating that the operation completely failed
	 */
	public static final int RC_COMPLETE_FAILURE = 1002;
	/**
	 * Return Code indicating that the operation partially failed due to cancellation
	 */
	public static final int RC_PARTIAL_CANCEL = 1003;
	/**
	 * Return Code indicating that the operation completely failed due to cancellation
	 */
	public static final int RC_COMPLETE_CANCEL = 1004;

	private Control helpControl;
	private String announcement;
	private List<? extends T> targets;
	private boolean running;
	private ExecutionQueue executionQueue;
	private ProgressMonitorPart progressMonitorPart;
	private Composite delegateArea;
	private Composite progressArea;
	private IOperationUIDelegate<? super T> operationUIDelegate;
	private String defaultMessage;
	
	/**
	 * Create and initialise a new PerformActionDialog
	 * 
	 * @param aShell the parent shell
	 * @param operationUIDelegate a typed delegate for the operation and its UI
	 * @param targets a list containing the target objects on which the operation will be performed
	 */
	public PerformActionDialog(Shell aShell, IOperationUIDelegate<? super T> operationUIDelegate, List<? extends T> targets) {
		super(aShell);

		// The bit 0x100000 is added to the shell style as given; application modality keeps the
		// rest of the workbench blocked while the dialog is open.
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE | 0x100000);

		this.targets = targets;
		this.operationUIDelegate = operationUIDelegate;
		this.operationUIDelegate.setListener(new IOperationUIDelegate.IOperationUIDelegateListener() {
			@Override
			public void stateChanged() {
				update();
			}

			@Override
			public void error(final String message) {
				// Delegate callbacks may arrive off the UI thread, so message updates are posted
				// to the display thread rather than applied directly.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						setErrorMessage(message);	
					}
				});
			}

			@Override
			public void warning(final String message) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						setWarningMessage(message);
					}
				});
			}

			@Override
			public void info(final String message) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						setInfoMessage(message);	
					}
				});
			}
		});
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// The OK button exists only after super.createContents has built the button bar, so
		// update() must run after it.
		Control c = super.createContents(parent);
		/* 
		 * When the dialog is opened for the first time it can contain warning messages from
		 * a previous operation. Calling update here makes sure the dialog appears
		 * in the correct state.
		 */
		update();
		return c;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		String shellTitle = Messages.getString("PerformActionDialog.performOperation"); //$NON-NLS-1$
		newShell.setText(shellTitle);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		c.setLayoutData(gridData);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
		c.setLayout(layout);

		Composite c2 = new Composite(c, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.marginWidth = 5;
		layout.marginHeight = 5;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
		c2.setLayout(layout);
		gridData = new GridData(GridData.FILL_BOTH);
		c2.setLayoutData(gridData);

		// Put Operation UI stuff in delegateArea
		delegateArea = new Composite(c2, SWT.NONE);
		gridData = new GridData(GridData.FILL_BOTH);
		delegateArea.setLayoutData(gridData);
		operationUIDelegate.createControls(delegateArea);

		progressArea = new Composite(c, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.marginHeight = 0;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		progressArea.setLayout(layout);
		progressArea.setLayoutData(new GridData(GridData.FILL_VERTICAL));

		// The queue lists every target up front; its item states are changed by the listener set
		// up in execute as each target starts, succeeds or fails.
		executionQueue = new ExecutionQueue(progressArea, SWT.NONE, targets, operationUIDelegate.getLabelProvider());
		executionQueue.setLayoutData((new GridData(GridData.FILL_VERTICAL)));
		
		progressMonitorPart = createProgressMonitorPart(progressArea);
		progressMonitorPart.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		progressMonitorPart.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextId());
		setTitleImage(UIPlugin.getImage(UIPlugin.EXECUTE_WIZ_BAN));
		setTitle(Messages.getString("PerformActionDialog.performNameOperation", operationUIDelegate.getOperationName())); //$NON-NLS-1$
		defaultMessage = Messages.getString("PerformActionDialog.operationConfirmationMessage", operationUIDelegate.getOperationName());  //$NON-NLS-1$
		setMessage(defaultMessage);
		return c;
	}

	protected ProgressMonitorPart createProgressMonitorPart(Composite parent) {
		return new ProgressMonitorPart2(parent, null, SWT.DEFAULT);
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.editors.PerformOperationDialog"; //$NON-NLS-1$
	}
	
	@Override
	protected Control createHelpControl(Composite parent) {
		helpControl = super.createHelpControl(parent);
		return helpControl;
	}

	private void update() {
		Button okButton = getButton(OK);
		// Clearing error and warning here means any change reported by the delegate wipes messages
		// left from an earlier run or callback.
		setErrorMessage(null);
		setWarningMessage(null);
		
		// OK is only usable while the delegate reports its input as complete.
		okButton.setEnabled(operationUIDelegate.isComplete());
	}
	
	/**
	 * Runs the operation on the targets instead of closing the dialog.
	 */
	@Override
	protected void okPressed() {
		IOperationExecutionDelegate<? super T> executionDelegate = operationUIDelegate.getExecutionDelegate();
		execute(new OperationPerformingRunnable<T>(executionDelegate, targets));	
	}
	
	/* Used to track the execution state in the PerformActionDialog
	 * which is updated by the OperationPerformingRunnableListener
	 */
	private static class ExecutionState {
		// Number of objects with which the operation has finished with success
		private int completed = 0;
		// Last object with which the operation has started performing
		private Object lastStarted = null;
	}
	
	private void execute(OperationPerformingRunnable<T> runnable){
		// A fresh state per run, so the completed count decides between complete and partial
		// return codes for this run alone; zero completions gives the complete variant.
		final ExecutionState executionState = new ExecutionState();
		runnable.setListener(new OperationPerformingRunnableListener() {
			@Override
			public void executionStarted(Object object) {
				executionQueue.stateChange(object, ExecutionQueue.QueueItemState.RUNNING);
				// Remembered so that an unexpected exception, which carries no target, can still
				// mark the item that was running as failed.
				executionState.lastStarted = object;
			}
			
			@Override
			public void executionFinished(Object object) {
				executionQueue.stateChange(object, ExecutionQueue.QueueItemState.SUCCEEDED);
				executionState.lastStarted = null;
				executionState.completed++;
			}
		});

		// Perform the operation
		try {
			// Blocks until the runnable finishes; on success the dialog closes with RC_SUCCESS,
			// otherwise it stays open showing the failure with only Cancel enabled.
			run(runnable);

			String operationCompletedMessage = Messages.getString("PerformActionDialog.operationSuccessful", runnable.getOperationName()); //$NON-NLS-1$
			announce(operationCompletedMessage);
			setReturnCode(RC_SUCCESS);
			close();

		} catch (InvocationTargetException ex) {
			if (ex.getCause() instanceof OperationFailedException) {

				// The operation failed during execution
				OperationFailedException cause = (OperationFailedException) ex.getCause();
				// The failed target comes from the exception itself rather than from lastStarted.
				executionQueue.stateChange(cause.getTarget(), ExecutionQueue.QueueItemState.FAILED);
				setErrorMessage(cause.getMessage());
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);

			} else {

				/*
				 * An unexpected exception occurred while running. Display
				 * a less detailed error message but log the full trace.
				 */
				String errorMessage = Messages.getString("PerformActionDialog.unknown.failure", runnable.getOperationName()); //$NON-NLS-1$
				setErrorMessage(errorMessage);
				logger.logp(Level.SEVERE, getClass().getName(), "okPressed", "Exception occured during " + runnable.getOperationName(), ex.getCause()); //$NON-NLS-1$ //$NON-NLS-2$
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);
				// lastStarted is null if the failure happened between targets or before the first
				// one started.
				executionQueue.stateChange(executionState.lastStarted, ExecutionQueue.QueueItemState.FAILED);

			}

		} catch (InterruptedException ex) {

			if (ex instanceof OperationCancelledException) {

				// The operation was cancelled
				Messages.getString("PerformActionDialog.cancelled", runnable.getOperationName()); //$NON-NLS-1$
				setErrorMessage(ex.getMessage());
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_CANCEL : RC_PARTIAL_CANCEL);
				
			} else {

				/*
				 * An unexpected exception occurred while running. Display
				 * a less detailed error message but log the full trace.
				 */
				String errorMessage = Messages.getString("PerformActionDialog.unknown.failure", runnable.getOperationName()); //$NON-NLS-1$
				setErrorMessage(errorMessage);
				logger.log(Level.SEVERE, "Interrupted exception during " + runnable.getOperationName(), ex); //$NON-NLS-1$
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);

			}
		} 
	}

	/**
	 * Change the announcement associated with the Cancel button.
	 */
	private void announce(String anAnnouncement) {
		announcement = anAnnouncement;
		Button button = getButton(1);
		if(button != null && button == button.getDisplay().getFocusControl()){
		    // Moving accessible focus onto the already focused Cancel button makes assistive
		    // technology re-read its name, which now returns the announcement.
		    button.getAccessible().setFocus((int)Math.random());
		}
	}
	
	/**
	 * We override this method so that the cancel button cannot be used during a running
	 * operation
	 */
	@Override
	protected void cancelPressed() {
		// While running, Cancel is attached to the progress monitor, which requests cancellation
		// instead; closing here would dispose widgets the running operation still updates.
		if (!running) {
			close();
		}
	}
	
	 /**
     * Executes the runnable in a separate thread. The threading is strictly
     * hierarchical: the runnable is expected to complete its job within the
     * duration of this method call, and pending UI events are not run once
     * this method returns.
     * 
     * <p>
     * The dialog uses local variables to save the old dialog state prior
     * to running the operation, and restores the dialog state after
     * running the operation. If the op modifies the dialog state during its
     * operation, it could interfere with saving/restoring of the dialog
     * state. Therefore operations should not modify the state of the 
     * dialog.
     * </p>
     */
	public void run(OperationPerformingRunnable<?> runnable) 
		throws InterruptedException, InvocationTargetException{
		
		SavedState savedState = null;

		running = true;
		// With no shell there is no UI to disable, so savedState stays null and nothing is
		// restored afterwards.
		if (getShell() != null) {

			Button cancelButton = getButton(CANCEL);


			// Disable the shell while the op is in progress
			setDisplayCursor(getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT));
			cancelButton.setCursor(getShell().getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
			cancelButton.setEnabled(true);
			executionQueue.setEnabled(true);
			progressMonitorPart.attachToCancelComponent(cancelButton);
			progressMonitorPart.setVisible(true);

			savedState = new SavedState();
		}
		try {
			// Forks the runnable onto a separate thread while this thread keeps dispatching UI
			// events until it ends; exceptions from the runnable come back here.
			ModalContext.run(runnable, true, 
					progressMonitorPart, getShell().getDisplay());
		} finally {
			// The shell may have been disposed while the operation ran, in which case its controls
			// cannot be touched.
			if (savedState != null && (getShell() != null && !getShell().isDisposed())) {
				progressMonitorPart.setVisible(false);

				// restore the appearance
				setDisplayCursor(null);
				getButton(CANCEL).setCursor(null);
				savedState.restore();
				savedState = null;

			}
			Button cancelButton =  getButton(CANCEL);
			if (!cancelButton.isDisposed()) {
				progressMonitorPart.removeFromCancelComponent(cancelButton);
			}
			// After any run, OK is disabled and Cancel enabled regardless of outcome, overriding
			// what savedState.restore set, so the operation cannot be rerun from the same dialog.
			running = false;
			if (!cancelButton.isDisposed()) {
				// disable the OK button.
				getButton(OK).setEnabled(false);
				
				// enable the Cancel button as an option to close the dialog.
				getButton(CANCEL).setEnabled(true);
			}
		}
	}
	
	private void setDisplayCursor(Cursor c) {
		// Every shell of the display gets the cursor, not just this dialog; passing null restores
		// the default.
		Shell[] shells = getShell().getDisplay().getShells();
		for (int i = 0; i < shells.length; i++) {
			shells[i].setCursor(c);
		}
	}	
	
	private static class ProgressMonitorPart2 extends ProgressMonitorPart {

		public ProgressMonitorPart2(Composite parent, Layout layout,
				int progressIndicatorHeight) {
			super(parent, layout, progressIndicatorHeight);
			// fLabel and fProgressIndicator are fields of ProgressMonitorPart, matched to the list
			// background set on the part itself.
			fLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
			fProgressIndicator.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		}
		
		@Override
		public void done() {
			/* 
			 * We pause before setting the progress part as done so that the
			 * user can see the completion of the operation before the UI is
			 * reset.
			 */
			try {
				// An interrupt during this pause is ignored and done() still runs.
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			super.done();
		}
	}
	
	private class SavedState  {
		private Control fFocusControl;
		private List<ControlEnableState> controlEnableStates = new LinkedList<ControlEnableState>();
		public SavedState() {
			initialize();
		}
		
		private void initialize() {
            Control focusControl = getShell().getDisplay().getFocusControl();
            // Focus is remembered only when it lies in a shell other than this dialog.
            if (focusControl != null && focusControl.getShell() != getShell()) {
            	fFocusControl = focusControl;
            }
       		// ControlEnableState records each child's current enablement so restore() returns them
       		// to it, rather than enabling everything.
       		controlEnableStates.add(ControlEnableState.disable(delegateArea));
			Button okButton = getButton(OK);
			okButton.setEnabled(false);
			if (helpControl!=null) {
				helpControl.setEnabled(false);
			}
        }	
      
		/*
         * Restores the enable state and focus of this
         * dialog's children and the window's button bar.
         */        
		public void restore() {
			for (ControlEnableState controlEnableState : controlEnableStates) {
				controlEnableState.restore();
			}
		    if (fFocusControl != null && !fFocusControl.isDisposed()) {
				fFocusControl.setFocus();
			}		    
			// enable the OK button.
			getButton(OK).setEnabled(true);
			
			// enable the Cancel button as an option to close the dialog.
			getButton(CANCEL).setEnabled(true);
			if (helpControl!=null) {
				helpControl.setEnabled(true);
			}
		}
	}

	@Override
	protected Button createButton(Composite parent, int id, final String label, boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		if (id == IDialogConstants.CANCEL_ID){
			button.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					if (announcement != null) {
						e.result = announcement;
					}
					else {
						e.result = label;
					}
				}
			});
			GC gc = new GC(button);
			Point cancelSize = gc.textExtent(label);
			gc.dispose();

			// A one-bit image whose only palette entry, pixel 0, is made transparent, so only the
			// drawn label text shows; sized to the label's text extent.
			ImageData data = new ImageData(cancelSize.x, cancelSize.y, 1, new PaletteData(
					new RGB[] { new RGB(0xFF, 0xFF, 0xFF) }));
			data.transparentPixel = 0;
			Image cancelImage = new Image(button.getDisplay(), data);
			gc = new GC(cancelImage);
			gc.setAntialias(SWT.ON);
			gc.drawText(label, 0, 0);
			gc.dispose();

			// The visible text moves into the image, while the accessible listener keeps reporting
			// the label or the announcement as the button's name.
			button.setText(""); //$NON-NLS-1$
			button.setImage(cancelImage);

			gc.dispose();
		}
		return button;
	}

	Button getAButton(int buttonID) {
		return getButton(buttonID);
	}

	void cancel() {
		// Sets the same cancel flag the Cancel button sets through the progress monitor.
		progressMonitorPart.setCanceled(true);
	}

}
