package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog with a custom message, OK and Cancel buttons.
 * Implementers should override the performOK method to implement the functional logic
 * of the action. The action is executed in an IRunnableWithProgress; the dialog is
 * closed when the Runnable completes, and if it fails the error is shown and the OK
 * button is disabled.
 */
public abstract class ConfirmActionDialog extends Dialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved." + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String message;
	private Composite bottomComposite;
	private StackLayout bottomCompositeStackLayout;
	private Label errorLabel;
	private ProgressMonitorPart progressMonitorPart;
	private String title;
	private Composite errorLabelComposite;
	
	private final static Debug DEBUG = new Debug(ConfirmActionDialog.class);
	
	
	/**
	 * @param parentShell
	 */
	protected ConfirmActionDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Resizing is allowed because the message label wraps and the dialog area grabs extra space in
	 * both directions.
	 */
	protected boolean isResizable() {
		return true;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The title must be set with setTitle before the shell is created; it is also used as the
		// progress task name in performOK.
		newShell.setText(title);
		
		/*
		 * Detach the progress monitor from the Cancel button when the shell is disposed
		 */
		newShell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				try {
					// The part is created in createDialogArea, which runs after configureShell, so
					// by the time the shell is disposed the field is set.
					progressMonitorPart.removeFromCancelComponent(getButton(IDialogConstants.CANCEL_ID));										
				} catch (AssertionFailedException ex) {
					// the Cancel button may already have been detached
				}
			}
		});
	}
	
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c= new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
		
		/*
		 * Nominal width to accommodate the message text of the dialog.
		 */
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The 450 pixel hint caps the preferred width so a long message wraps instead of widening
		// the dialog.
		data.widthHint = 450;
		c.setLayoutData(data);
		
		Composite messageComposite = new Composite(c, SWT.NONE);	
		data = new GridData(SWT.BEGINNING, SWT.CENTER, true, true);
		messageComposite.setLayoutData(data);
				
		GridLayout messageCompositeLayout = new GridLayout(2, false);
		messageCompositeLayout.marginRight = 10;
		messageCompositeLayout.marginLeft = 10;
		messageCompositeLayout.marginTop = 10;
		messageComposite.setLayout(messageCompositeLayout);
		
		Label iconLabel = new Label(messageComposite, SWT.NONE);
		iconLabel.setImage(parent.getDisplay().getSystemImage(SWT.ICON_QUESTION));
		
		Label messageLabel = new Label(messageComposite, SWT.WRAP);
		data = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		messageLabel.setLayoutData(data);	
		// setMessage must be called before the dialog is opened, because the text is read only
		// here when the contents are built.
		messageLabel.setText(message);
		
		// bottomComposite contains a ProgressMonitorPart, and a container for the error label
		bottomComposite = new Composite(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		bottomComposite.setLayoutData(data);
		
		bottomCompositeStackLayout = new StackLayout();
		bottomComposite.setLayout(bottomCompositeStackLayout);
		
		// The progress part and the error composite share one StackLayout slot, so only one of
		// them shows at a time.
		progressMonitorPart = new ProgressMonitorPart(bottomComposite, null);
					
		errorLabelComposite = new Composite(bottomComposite, SWT.NONE);
		// The error area is shown first; buttonPressed switches to the progress part only while
		// the action runs.
		bottomCompositeStackLayout.topControl = errorLabelComposite;

		GridLayout layout = new GridLayout(1, false);
		errorLabelComposite.setLayout(layout);
		
		errorLabel = new Label(errorLabelComposite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		errorLabel.setLayoutData(data);

		errorLabel.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED));		
		
		return c;
	}
	/**
	 * Sets the text of the central error label. 
	 * 
	 * @param anErrorMessage
	 */
	protected void setErrorMessage(String anErrorMessage) {
		errorLabel.setText(anErrorMessage);
		
		bottomCompositeStackLayout.topControl = errorLabelComposite;
		// The stack swaps only after a relayout, so setting topControl alone would leave the
		// progress part showing.
		bottomComposite.layout();
	}
	
	/**
	 * Runs {@link #performOK()}, reporting progress using the aProgressMonitor parameter.
	 * 
	 * @param aProgressMonitor
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	protected void performOK(IProgressMonitor aProgressMonitor) throws InterruptedException, InvocationTargetException {
		// The total work is UNKNOWN, so the monitor shows activity and not a percentage.
		aProgressMonitor.beginTask(title, IProgressMonitor.UNKNOWN);
		performOK();
		// The dialog may be disposed while performOK runs, for example after Cancel closes it, so
		// done is skipped then.
		if (!progressMonitorPart.isDisposed())
			aProgressMonitor.done();
	}
	
	/**
	 * Perform the actual business logic corresponding to the title action of the dialog. 
	 * @throws InterruptedException
	 * @throws InvocationTargetException
	 */
	protected void performOK() throws InterruptedException, InvocationTargetException {
	}


	/**
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {		
		DEBUG.enter("buttonPressed", buttonId);
		if (buttonId == IDialogConstants.OK_ID) {
			try {
				errorLabel.setText("");
				// Show the progress part in place of the error area while the action runs.
				bottomCompositeStackLayout.topControl = progressMonitorPart;
				bottomComposite.layout();
				((Composite) getContents()).setEnabled(false);
				// The whole contents, including the button bar, were disabled just above; Cancel
				// is enabled again so it can cancel the running action.
				getButton(IDialogConstants.CANCEL_ID).setEnabled(true);
			
				// run the action
				IRunnableWithProgress runnable = new IRunnableWithProgress() {
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						performOK(monitor);
					}
				};
				// The runnable is forked to a separate thread, and the UI keeps processing events
				// on this display until it ends.
				ModalContext.run(runnable, true, progressMonitorPart, getShell().getDisplay());

				DEBUG.event("buttonPressed", "completed");
				close();
			} catch (InterruptedException e) {
				DEBUG.event("buttonPressed", e);
				// An interrupted or cancelled run closes the dialog just as a successful run does.
				close();
			} catch (InvocationTargetException e) {
				((Composite) getContents()).setEnabled(true);
				progressMonitorPart.done();
				// A failure keeps the dialog open and shows the cause's message in red in place of
				// the progress part.
				setErrorMessage(e.getCause().getMessage() != null ? e.getCause().getMessage() : e.getCause().toString());
				// OK stays disabled after a failure, so the same action cannot be retried from
				// this dialog.
				getButton(IDialogConstants.OK_ID).setEnabled(false);
				DEBUG.event("buttonPressed", e.getCause());
			}
		} else if (buttonId == IDialogConstants.CANCEL_ID) {
			// Detach the progress monitor from the Cancel button before closing.
			progressMonitorPart.removeFromCancelComponent(getButton(IDialogConstants.CANCEL_ID));
			close();
		} else {
			super.buttonPressed(buttonId);
		}
		DEBUG.exit("buttonPressed");
	}	

	public void setMessage(String aMessage) {
		this.message = aMessage;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		/*
		 * Attach the progressMonitorPart to the cancel button post creation,
		 * so that pressing Cancel cancels the running procedure.
		 */
		progressMonitorPart.attachToCancelComponent(getButton(CANCEL));
	}

	public void setTitle(String aTitle) {
		title = aTitle;
	}
}
