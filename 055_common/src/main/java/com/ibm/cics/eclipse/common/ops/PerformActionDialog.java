/*
 * Collects an operation's inputs through a UI delegate, then runs the operation over a list of
 * targets and shows each target's state along with overall progress. The constructor makes one
 * queue item per target. OK wraps the delegate's execution delegate and the targets in an
 * OperationPerformingRunnable and runs it modally with the inputs disabled. The outcome becomes
 * one of the RC_ return codes: full success closes the dialog, while failure or cancellation
 * leaves it open with a message.
 */
package com.ibm.cics.eclipse.common.ops;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Messages;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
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
 * A dialog which is used for providing all of the necessary information and
 * message boxes for prompting for operations inputs
 */
public class PerformActionDialog<T> extends TitleAreaDialogWithWarning {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(PerformActionDialog.class.getPackage().getName());

	/**
	 * Indicates that the operation has successfully succeeded
	 */
	public static final int RC_SUCCESS = 1000;

	/**
	 * Indicates that the operation has failed, but has successfully completed for some
	 * operation targets
	 */
	public static final int RC_PARTIAL_FAILURE = 1001;

	/**
	 * Indicates that the operation has failed and has not completed for any operation targets
	 */
	public static final int RC_COMPLETE_FAILURE = 1002;

	/**
	 * Indicates that the operation was cancelled after succeeding for some operation targets
	 */
	public static final int RC_PARTIAL_CANCEL = 1003;

	/**
	 * Indicates that the operation was cancelled before completing for any operation targets
	 */
	public static final int RC_COMPLETE_CANCEL = 1004;

	private Control helpControl;
	private String announcement;
	/**
	 * The insertion order of this map is the order in which the runnable executes the targets;
	 * values are the same item objects held in executionQueue.
	 */
	private final LinkedHashMap<T, ExecutionQueueItem> targets;
	/**
	 * True only while run() is executing a runnable; cancelPressed reads it to decide whether
	 * Cancel closes the dialog.
	 */
	private boolean running;
	private ProgressMonitorPart progressMonitorPart;
	private Composite delegateArea;
	private Composite progressArea;
	private IOperationUIDelegate<? super T> operationUIDelegate;
	/**
	 * The confirmation text shown when no error, warning or info message is set.
	 */
	private String defaultMessage;
	private ObservableList<ExecutionQueueItem> executionQueue;

	public PerformActionDialog(Shell aShell, IOperationUIDelegate<? super T> operationUIDelegate, List<? extends T> targets) {
		super(aShell);
		setShellStyle(getShellStyle() | 0x10000 | 0x10 | 0x100000);
		this.operationUIDelegate = operationUIDelegate;
		// stateChanged calls update directly, while the message callbacks post their work to the
		// display thread with asyncExec.
		this.operationUIDelegate.setListener(new IOperationUIDelegate.IOperationUIDelegateListener() {
			@Override
			public void stateChanged() {
				update();
			}

			@Override
			public void error(final String message) {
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
		// The list and the map share item objects, so a state set through the map changes the very
		// items given to the viewer.
		executionQueue = ObservableList.decorate(new ArrayList<ExecutionQueueItem>());
		this.targets = new LinkedHashMap<T, ExecutionQueueItem>();
		for (final T target : targets) {
			Image image = operationUIDelegate.getLabelProvider().getImage(target);
			String text = operationUIDelegate.getLabelProvider().getText(target);
			ExecutionQueueItem queueItem = new ExecutionQueueItem(text, image);
			executionQueue.add(queueItem);
			this.targets.put(target, queueItem);
		}

	}

	@Override
	protected Control createContents(Composite parent) {
		Control c = super.createContents(parent);

		// update needs the OK button, which exists only once super.createContents has built the
		// button bar; before that, getButton returns null.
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
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_CYAN));
		Composite c = new Composite(parent, SWT.NULL);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		c.setLayoutData(gridData);

		// Two columns: the delegate's own controls on the left, and the queue viewer with the
		// progress bar on the right.
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.makeColumnsEqualWidth = false;
		c.setLayout(layout);

		Composite c2 = new Composite(c, SWT.NULL);
		layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginTop = 5;
		layout.marginLeft = 5;
		layout.marginRight = 5;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;

		c2.setLayout(layout);
		c2.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		delegateArea = new Composite(c2, SWT.NONE);
		delegateArea.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		operationUIDelegate.createControls(delegateArea);

		progressArea = new Composite(c, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;

		progressArea.setLayout(layout);
		// The progress column takes its natural width and a height hint of 200 pixels, and it
		// grows vertically only.
		progressArea.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).hint(-1, 200).create());
		ExecutionQueueViewer executionQueueViewer = new ExecutionQueueViewer(progressArea, SWT.NONE);
		executionQueueViewer.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		progressMonitorPart = createProgressMonitorPart(progressArea);
		progressMonitorPart.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		progressMonitorPart.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextId());

		setTitleImage(Activator.getImage(Activator.EXECUTE_WIZ_BAN));
		setTitle(Messages.getString("PerformActionDialog.performNameOperation", operationUIDelegate.getOperationName())); //$NON-NLS-1$
		executionQueueViewer.setInput(executionQueue);

		// Picks the singular or plural message from the number of viewer items, and passes that
		// count into the text as well.
		if (executionQueueViewer.getItemCount() == 1) {
			defaultMessage = Messages.getString("PerformActionDialog.operationConfirmationMessageSingular", //$NON-NLS-1$
					operationUIDelegate.getOperationName(), executionQueueViewer.getItemCount());
		} else {
			defaultMessage = Messages.getString("PerformActionDialog.operationConfirmationMessagePlural", //$NON-NLS-1$
					operationUIDelegate.getOperationName(), executionQueueViewer.getItemCount());
		}
		setMessage(defaultMessage);
		return c;
	}

	/**
	 * An overridable factory for the progress bar part.
	 */
	protected ProgressMonitorPart createProgressMonitorPart(Composite composite) {
		return new ProgressMonitorPart2(composite, null, SWT.DEFAULT);
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.editors.PerformOperationDialog"; //$NON-NLS-1$
	}

	@Override
	protected Control createHelpControl(Composite parent) {

		helpControl = super.createHelpControl(parent);
		return helpControl;
	}

	/**
	 * Clears the error and warning slots but not the info one, then enables OK only when the
	 * delegate reports its inputs complete.
	 */
	private void update() {
		Button okButton = getButton(IDialogConstants.OK_ID);

		setErrorMessage(null);
		setWarningMessage(null);

		okButton.setEnabled(operationUIDelegate.isComplete());
	}

	public void okPressed() {
		// Runs on the UI thread and blocks until the operation ends.
		IOperationExecutionDelegate<? super T> executionDelegate = operationUIDelegate.getExecutionDelegate();
		execute(new OperationPerformingRunnable<T>(executionDelegate, targets.keySet()));
	}

	/**
	 * Shared by the listener callbacks and the catch blocks in execute. completed chooses between
	 * the complete and partial return codes. lastStarted holds the target in progress and is
	 * cleared once that target finishes.
	 */
	private static class ExecutionState {
		private int completed = 0;
		private Object lastStarted = null;
	}

	private void setTargetState(T target, ExecutionQueueItemState state) {
		ExecutionQueueItem queueItem = targets.get(target);
		// A target with no queue item leaves every state unchanged.
		if (queueItem != null) {
			queueItem.setState(state);
		}
	}

	private void execute(OperationPerformingRunnable<T> runnable) {
		final ExecutionState executionState = new ExecutionState();

		runnable.setListener(new OperationPerformingRunnableListener() {
			@Override
			public void executionStarted(Object object) {
				setTargetState((T) object, ExecutionQueueItemState.RUNNING);
				executionState.lastStarted = object;
			}

			@Override
			public void executionFinished(Object object) {
				setTargetState((T) object, ExecutionQueueItemState.SUCCEEDED);
				executionState.lastStarted = null;
				executionState.completed++;
			}
		});

		try {
			// Blocks until the runnable ends; the listener below fires during the run.
			run(runnable);
			String message = Messages.getString("PerformActionDialog.operationSuccessful", runnable.getOperationName());
			// The announcement becomes the Cancel button's accessible name before the dialog
			// closes.
			announce(message);
			setReturnCode(RC_SUCCESS);
			// Allow 500 ms for screen reader to push through announcement before closing
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
			}
			close();
		} catch (InvocationTargetException ex) {
			// A known failure carries its target and status. If 2 targets finished and the third
			// failed, completed is 2, which gives RC_PARTIAL_FAILURE.
			if (ex.getCause() instanceof OperationFailedException) {
				OperationFailedException cause = (OperationFailedException) ex.getCause();
				setTargetState((T) cause.getTarget(), ExecutionQueueItemState.FAILED);
				setStatus(cause.getStatus());
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);
			} else {
				// The exception names no target here, so the target recorded as last started is
				// the one marked failed.
				String errorMessage = Messages.getString("PerformActionDialog.unknown.failure", runnable.getOperationName());
				setErrorMessage(errorMessage);
				logger.logp(Level.SEVERE, this.getClass().getName(), "okPressed", "Exception occured during " + runnable.getOperationName(), ex.getCause());

				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);
				setTargetState((T) executionState.lastStarted, ExecutionQueueItemState.FAILED);
			}

		} catch (InterruptedException ex) {
			// No item state is changed on cancellation; only the message and the return code are
			// set, using completed as in the failure cases.
			if (ex instanceof OperationCancelledException) {
				String cancelledMessage = Messages.getString("PerformActionDialog.cancelled", runnable.getOperationName());
				setErrorMessage(cancelledMessage);
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_CANCEL : RC_PARTIAL_CANCEL);
			} else {
				String errorMessage = Messages.getString("PerformActionDialog.unknown.failure", runnable.getOperationName());
				setErrorMessage(errorMessage);
				logger.log(Level.SEVERE, "Interrupted exception during " + runnable.getOperationName(), ex);
				setReturnCode(executionState.completed == 0 ? RC_COMPLETE_FAILURE : RC_PARTIAL_FAILURE);
			}
		}
	}

	/**
	 * Only stores the text that the Cancel button's accessible listener reports.
	 */
	private void announce(String anAnnouncement) {
		announcement = anAnnouncement;

		Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
	}

	/**
	 * Records the UI's enablement when a run starts and disables the delegate controls, OK and
	 * help. restore() re-enables them and returns the focus. The focus is recorded only when it
	 * lies in a shell other than this dialog.
	 */
	private class SavedState {
		private Control fFocusControl;
		private List<ControlEnableState> controlEnableStates = new LinkedList<ControlEnableState>();

		public SavedState() {
			initialize();
		}

		private void initialize() {
			Control focusControl = getShell().getDisplay().getFocusControl();
			if (focusControl != null && focusControl.getShell() != getShell()) {
				fFocusControl = focusControl;
			}
			// ControlEnableState.disable records the delegate area's previous enablement, so
			// restore brings back exactly those states.
			controlEnableStates.add(ControlEnableState.disable(delegateArea));

			Button okButton = getButton(IDialogConstants.OK_ID);
			okButton.setEnabled(false);

			if (helpControl != null) {
				helpControl.setEnabled(false);
			}
		}

		public void restore() {
			for (ControlEnableState controlEnableState : controlEnableStates) {
				controlEnableState.restore();
			}

			if (fFocusControl != null) {
				if (!fFocusControl.isDisposed()) {
					fFocusControl.setFocus();
				}
			}

			// OK and Cancel are forced on whatever their earlier state was; run() turns OK off
			// again right after this.
			getButton(IDialogConstants.OK_ID).setEnabled(true);
			getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
			if (helpControl != null) {
				helpControl.setEnabled(true);
			}
		}
	}

	/**
	 * Run a runnable under this dialog
	 */
	public void run(final OperationPerformingRunnable<?> runnable) throws InterruptedException, InvocationTargetException {
		SavedState savedState = null;

		// Set before the modal run, so pressing Cancel during the run cannot close the dialog.
		running = true;
		if (getShell() != null) {
			final Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
			setDisplayCursor(getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT));
			cancelButton.setEnabled(true);
			// While attached, pressing Cancel marks the progress monitor cancelled, and the
			// runnable sees that before its next target.
			progressMonitorPart.attachToCancelComponent(cancelButton);
			progressMonitorPart.setVisible(true);
			savedState = new SavedState();
		}

		try {
			// With fork true, the runnable runs on another thread while this display keeps
			// handling events; the call returns when the runnable ends and rethrows its
			// exceptions.
			ModalContext.run(runnable, true, progressMonitorPart, getShell().getDisplay());
		} finally {
			// The UI is restored only if a state was saved and the shell is still undisposed.
			if (savedState != null && getShell() != null && !getShell().isDisposed()) {
				progressMonitorPart.setVisible(false);
				setDisplayCursor(null);
				getButton(IDialogConstants.CANCEL_ID).setCursor(null);
				savedState.restore();
				savedState = null;
			}
			Button cancelButton = getButton(IDialogConstants.CANCEL_ID);
			if (!cancelButton.isDisposed()) {
				progressMonitorPart.removeFromCancelComponent(cancelButton);
			}

			running = false;
			if (!cancelButton.isDisposed()) {
				// After any run, OK stays disabled so the operation cannot be started again, while
				// Cancel remains available to close the dialog.
				getButton(IDialogConstants.OK_ID).setEnabled(false);
				getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
			}
		}
	}

	private void setDisplayCursor(Cursor c) {
		// Applies to every shell of the display, so the wait cursor shows over all of its windows;
		// passing null restores the default cursor.
		Shell[] shells = getShell().getDisplay().getShells();
		for (Shell shell : shells) {
			shell.setCursor(c);
		}
	}

	protected void cancelPressed() {
		// While running, a Cancel press reaches only the progress monitor, and the dialog stays
		// open.
		if (!running) {
			close();
		}
	}

	@Override
	protected Button createButton(Composite parent, final int id, final String label, boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		if (id == IDialogConstants.CANCEL_ID) {

			// Once an announcement is set, screen readers read it as the button's name in place of
			// its label.
			button.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					if (announcement != null) {
						e.result = announcement;
					} else {
						e.result = label;
					}
				}
			});
		}
		return button;
	}

	/**
	 * Get one of the buttons on the dialog's button bar.
	 * 
	 * @param buttonID
	 *            the button ID
	 * @return the button
	 */
	Button getAButton(int buttonID) {
		return getButton(buttonID);
	}

	void cancel() {
		// Has the same effect as pressing Cancel during a run; progressMonitorPart exists only
		// after createDialogArea.
		progressMonitorPart.setCanceled(true);
	}

	/*
	 * A progress monitor part whose label and progress indicator use the list background colour.
	 */
	private static class ProgressMonitorPart2 extends ProgressMonitorPart {
		public ProgressMonitorPart2(Composite parent, Layout layout, int progressIndicatorHeight) {
			super(parent, layout, progressIndicatorHeight);
			// The superclass constructor has already created these fields, so they can be
			// recoloured straight away.
			fLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
			fProgressIndicator.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		}
	}
}
