package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.ValidationAdapter;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelManager;

import java.util.EventObject;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Displays a workload within an editor
 */
public abstract class WorkloadEditor extends FormEditor implements IEditingDomainProvider {

	/**
	 * Closes the editor when its connection drops and, while a disconnect is still pending, offers
	 * to save unsaved changes, with the option to veto the disconnect.
	 */
	protected final class CloseOnDisconnectListener extends ConnectionServiceListener {

		@Override
		public void event(ConnectionServiceEvent event) {
			// Only this connection category affects the editor; events from other connection types
			// are ignored.
			if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
				if (event instanceof DisconnectedEvent) {
					// Closing has to run on the UI thread, and syncExec keeps the listener waiting
					// until the editor has closed.
					Display.getDefault().syncExec(new Runnable() {

						public void run() {
							close(false); // Closing without saving because the connection has gone
						}
					});
				} else if (event instanceof DisconnectingEvent) {
					/*
					 * This block of code is executed when a connection is in the process of
					 * disconnecting. A connection can be in a 'Disconnecting' state before moving to
					 * a 'Disconnected' state. This is the state where we can perform a check -
					 * whether a workload resource has been edited. The edited state is then
					 * reflected in a dialog which will appear to the user.
					 */
					if (isDirty()) {
						/*
						 * Run this only if the workload resource is not saved.
						 */
						Display.getDefault().syncExec(new Runnable() {

							/**
							 * {@inheritDoc}
							 */
							public void run() {
								// Starts at the Cancel index, so any return value other than 0 or
								// 1 is treated as a cancel and vetoes the disconnect.
								int rc = 2;
								String message = NLS.bind(Messages.WorkloadSpecificationEditor_modifiedCloseDialogMessage, getEditorSite().getPart().getTitle());
								String[] buttons = new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL };

								MessageDialog d = new MessageDialog(getEditorSite().getShell(), Messages.WorkloadSpecificationEditor_modifiedCloseDialogTitle, null, message, MessageDialog.QUESTION, buttons, 0) {
									@Override
									protected int getShellStyle() {
										return super.getShellStyle() | 0x10000000;
									}
								};
								// The dialog blocks this syncExec call, so the disconnect waits
								// for the user's answer before it continues.
								rc = d.open();

								switch (rc) {
								case 0:
									/* The user selects 'Yes' .. Save the workload file */
									{
										// doSave signals a failed or refused save by cancelling
										// the monitor, so a fresh monitor is needed to read that
										// result here.
										NullProgressMonitor monitor = new NullProgressMonitor();
										doSave(monitor);
										// If the save did not complete, the disconnect is vetoed
										// so that the unsaved changes stay in the open editor.
										if (monitor.isCanceled()) {
											((DisconnectingEvent) event).veto();
										}
									}
								case 1:
									/* The user selects 'No' */
									break;
								default:
									/*
									 * The user selected 'Cancel' .. Veto the disconnection and the
									 * Connector does not get disconnected.
									 */
									((DisconnectingEvent) event).veto();
								}

							}
						});
					}
				}
			}

		}
	}

	/**
	 * The java copyright statement.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2018 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The debug instance for this class.
	 */
	static final Debug DEBUG = new Debug(WorkloadEditor.class);

	protected final AdapterFactoryEditingDomain domain;
	protected WorkloadsModelManager workloadManager;
	protected final BasicCommandStack commandStack;
	protected final WorkloadItemProviderAdapterFactory adapterFactory;
	protected final StackLayout stackLayout = new StackLayout();

	protected Composite loadingComposite;
	protected Button cancelButton;
	protected Composite stackParent;
	protected ProgressMonitorWrapperPart progressMonitorPart;

	protected ErrorComposite errorComposite;
	protected WorkloadsModelLoaderJob workloadsModelLoaderJob;
	protected IFormPage statusPage;
	protected ConnectionServiceListener connectionListener;
	protected Control lastControl;
	protected IFormPage overviewPage;

	public WorkloadEditor() {
		super();
		adapterFactory = new WorkloadItemProviderAdapterFactory();
		commandStack = new BasicCommandStack();
		// Each execute, undo or flush changes whether a save is needed, so the dirty state is
		// refreshed on every change to the stack.
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(EventObject event) {
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}
		});
		domain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
	}

	/**
	 * @see org.eclipse.emf.edit.domain.IEditingDomainProvider#getEditingDomain()
	 */
	public EditingDomain getEditingDomain() {
		return domain;
	}

	/**
	 * Save As is not supported by this editor.
	 */
	@Override
	public void doSaveAs() {
		throw new UnsupportedOperationException();
	}

	/**
	 * As we do not allow the user to <code>Save As</code> this editor can never be saved in that way.
	 * 
	 * @return <code>false</code>
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	public ProgressMonitorWrapperPart getProgressMonitorPart() {
		return progressMonitorPart;
	}

	@Override
	public void setFocus() {
		restoreControlFocus();
	}

	/**
	 * Walks the whole control tree so that every input control reports when it loses focus, which
	 * lets focus be restored to the last one used.
	 */
	protected void formControlFocusListener(Composite composite) {

		Control[] controls = composite.getChildren();
		for (final Control control : controls) {
			if (control instanceof Text || control instanceof Button || control instanceof CCombo || control instanceof Scale || control instanceof Hyperlink || control instanceof Tree) {
				formControlFocusListener(control);
			}
			if (control instanceof Composite) {
				formControlFocusListener((Composite) control);
			}
		}

	}

	/**
	 * Add a focus lost listener to controls.
	 * 
	 * @param control
	 */
	private void formControlFocusListener(final Control control) {

		control.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				lastControl = control;
			}

			public void focusGained(FocusEvent e) {
				// nothing
			}
		});
	}

	/**
	 * Falls back to the default focus when no control has lost focus yet or when that control has
	 * since been disposed.
	 */
	public void restoreControlFocus() {
		if (lastControl == null || lastControl.isDisposed()) {
			super.setFocus();
		} else {
			final Control control = lastControl;
			control.forceFocus();
			if (control instanceof Text) {
				Text text = (Text) control;
				// Selects all of the text so that typing after focus returns replaces the previous
				// value.
				text.setSelection(0, text.getText().length());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#dispose()
	 */
	@Override
	public void dispose() {
		// Marks the listener stale so it stops acting on connection events for an editor that has
		// been disposed.
		if (connectionListener != null) {
			connectionListener.makeStale();
		}
		super.dispose();
	}

	@Override
	public boolean isDirty() {
		// Dirty covers both edits recorded as commands and changes held by the model manager
		// itself, which may be null until loading has set it.
		if (commandStack.isSaveNeeded() || (workloadManager != null && workloadManager.isDirty())) {
			return true;
		}
		return false;
	}

	public void setSelection(ISelection selection) {
		getSite().getSelectionProvider().setSelection(selection);
	}

	@Override
	protected void addPages() {
		statusPage = new FormPage(this, "com.ibm.cics.workload.ui.status", Messages.WorkloadSpecificationEditor_statusTabName) { //$NON-NLS-1$

			@Override
			protected void createFormContent(IManagedForm managedForm) {
				super.createFormContent(managedForm);

				ScrolledForm scrolledForm = managedForm.getForm();
				FormToolkit toolkit = managedForm.getToolkit();
				Composite body = scrolledForm.getBody();
				body.setLayout(GridLayoutFactory.fillDefaults().create());

				stackParent = toolkit.createComposite(body, SWT.NONE);
				stackParent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
				stackParent.setLayout(stackLayout);

				scrolledForm.setText(Messages.WorkloadSpecificationEditor_loadingTitle);
				toolkit.decorateFormHeading(scrolledForm.getForm());
				scrolledForm.setBusy(true);

				loadingComposite = toolkit.createComposite(stackParent, SWT.NONE);
				loadingComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
				progressMonitorPart = new ProgressMonitorWrapperPart(loadingComposite, new GridLayout());
				toolkit.adapt(progressMonitorPart);
				progressMonitorPart.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
				cancelButton = new Button(loadingComposite, SWT.NONE);
				cancelButton.setText(Messages.WorkloadSpecificationEditor_cancel);
				progressMonitorPart.attachToCancelComponent(cancelButton);
				progressMonitorPart.setVisible(true);

				errorComposite = new ErrorComposite(stackParent, SWT.NONE);
				toolkit.adapt(errorComposite);
				// Shows the loading view first; the error composite is kept in the same stack so
				// it can be brought to the top later.
				stackLayout.topControl = loadingComposite;

				// Start the load
				workloadsModelLoaderJob.schedule();
			}
		};

		try {
			addPage(statusPage);
		} catch (PartInitException e) {
			DEBUG.error("addPages", e); //$NON-NLS-1$
		}

	}

	protected abstract ValidationAdapter getValidationAdapter();

	/**
	 * Determines if this editor can be saved in its current state.
	 * <p>
	 * Returns <code>false</code> if the editor has problems that would result in severe problems at CICS.
	 * 
	 * @return <code>true</code> if the workload is saveable
	 */
	private boolean isSaveable() {
		// A model that has not loaded, or that has no diagnostic, is treated as saveable.
		WorkloadsModel workloadsModel = workloadManager.getWorkloadsModel();
		if (workloadsModel != null) {
			DiagnosticAggregation diagnostic = getValidationAdapter().getDiagnostic(workloadsModel.getTargetSpecification());
			if (diagnostic != null) {
				// Warnings and informational problems still allow a save; only ERROR severity or
				// higher blocks it.
				if (diagnostic.getSeverity() < Diagnostic.ERROR) {
					return true;
				} else {
					return false;
				}
			}
		}

		return true;

	}

	public void doSave(IProgressMonitor monitor) {

		if (isSaveable()) {
			workloadManager.save();

			// Clear the command stack now that the model has been saved
			domain.getCommandStack().flush();
			// The editor still being dirty after a save means that the manager did not persist
			// everything.
			if (isDirty()) {
				// Something has gone wrong
				MessageDialog.openError(getSite().getShell(), Messages.WorkloadSpecificationEditor_incompleteSaveDialogTitle, Messages.WorkloadSpecificationEditor_incompleteSaveDialogDescription);
				monitor.setCanceled(true);
			}
		} else {
			MessageDialog.openError(getSite().getShell(), Messages.WorkloadSpecificationEditor_unableToSaveDialogTitle, Messages.WorkloadSpecificationEditor_unableToSaveDialogDescription);
			monitor.setCanceled(true);
		}

		// Fired on every path so the title and Save action match the state after the attempt.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}
}
