/*
 * Hosts a form editor for one workload specification, loading its model in a background job while
 * a status page shows progress, then swapping that page for an overview page bound to the loaded
 * model. The constructor builds the shared EMF editing domain, command stack, label provider and
 * validation adapter that the overview page later receives. Dirty state combines the command stack
 * with the model manager, and saving is refused while validation reports errors. A connection
 * listener closes the editor on disconnect, or asks to save first and can veto the disconnect.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.meta.ITypedObject;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.ValidationAdapter;
import com.ibm.cics.workload.ui.internal.WorkloadRulesLabelProvider;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelManager;

import java.util.EventObject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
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
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Editor for a workload definition.
 * 
 */
public class WorkloadSpecificationEditor extends FormEditor implements IEditingDomainProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp 5655-Y04 "
			+ "(c) Copyright Acme Corp. 2013 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Reacts only to events of one connection category; events from other categories are ignored.
	 */
	private final class CloseOnDisconnectListener extends ConnectionServiceListener {
		@Override
		public void event(ConnectionServiceEvent event) {
			if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) {
				if (event instanceof DisconnectedEvent) {
					// syncExec blocks the event thread until the editor has closed on the UI
					// thread.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							close(false);
						}
					});
				} else if (event instanceof DisconnectingEvent) {
					// A clean editor raises no prompt, so the disconnect goes ahead without a
					// veto.
					if (isDirty()) {
						// Ask to save --
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								int rc = 2;
								String message = NLS.bind(
										Messages.WorkloadSpecificationEditor_modifiedCloseDialogMessage,
										getEditorSite().getPart().getTitle());

								String[] buttons = { IDialogConstants.YES_LABEL,
										IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL };
								MessageDialog d = new MessageDialog(getEditorSite().getShell(),
										Messages.WorkloadSpecificationEditor_modifiedCloseDialogTitle,
										null, message, MessageDialog.QUESTION, buttons, 0) {
									// Adds SWT.SHEET so that, where the platform supports it, the
									// prompt is shown as a sheet attached to the editor's shell.
									protected int getShellStyle() {
										return super.getShellStyle() | SWT.SHEET;
									}
								};

								rc = d.open();

								// Button indexes follow the buttons array: 0 is Yes, 1 is No, and
								// any other value, including a dialog closed without a choice, is
								// treated as Cancel.
								switch (rc) {
								case 0:

									NullProgressMonitor monitor = new NullProgressMonitor();
									doSave(monitor);
									// doSave reports failure by cancelling the monitor, so a
									// refused or incomplete save also vetoes the disconnect.
									if (monitor.isCanceled()) {
										((DisconnectingEvent) event).veto();
									}

									// Save
									break;
								case 1:
									// Don't save
									break;
								default:
									// Cancel
									((DisconnectingEvent) event).veto();
									break;
								}

							}
						});
					}
				}
			}
		}
	}

	private static final Debug DEBUG = new Debug(WorkloadSpecificationEditor.class);

	private final AdapterFactoryEditingDomain domain;

	private final BasicCommandStack commandStack;

	private WorkloadsModelManager workloadManager;

	private final IObservableValue prettyMode;

	private final ValidationAdapter validationAdapter;

	private final WorkloadItemProviderAdapterFactory adapterFactory;

	private InstallRuleOrGroupAction installRuleOrGroupAction;

	private final WorkloadRulesLabelProvider labelProvider;

	private final StackLayout stackLayout = new StackLayout();

	private Composite loadingComposite;

	private Button cancelButton;

	private Composite stackParent;

	private ProgressMonitorWrapperPart progressMonitorPart;

	private ErrorComposite errorComposite;

	private WorkloadsModelLoaderJob workloadsModelLoaderJob;

	private IFormPage statusPage;

	private ConnectionServiceListener connectionListener;

	private Control lastControl;

	private WorkloadSpecificationOverviewPage overviewPage;

	public WorkloadSpecificationEditor() {
		// Starts from the stored pretty-mode flag; each change to the value is handed back to the
		// save method through the listener below.
		prettyMode = new WritableValue(loadPrettyModeState(), null);
		prettyMode.addChangeListener(new IChangeListener() {

			public void handleChange(ChangeEvent event) {
				savePrettyModeState();
			}
		});
		adapterFactory = new WorkloadItemProviderAdapterFactory();
		// The label provider shares the observable pretty-mode value, so display mode changes
		// reach it without rebuilding.
		labelProvider = new WorkloadRulesLabelProvider(prettyMode, PlatformUI.getWorkbench().getSharedImages());
		validationAdapter = new ValidationAdapter(labelProvider, adapterFactory);
		commandStack = new BasicCommandStack();

		// Every execute, undo, redo or flush changes the stack, and each one re-fires PROP_DIRTY
		// so the workbench asks isDirty again.
		commandStack.addCommandStackListener(new CommandStackListener() {

			public void commandStackChanged(EventObject event) {
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}
		});

		// The editing domain pairs the item-provider factory with this command stack; the overview
		// page gets the same domain so its edits land on this stack.
		domain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
	}

	public void setSelection(ISelection selection) {
		getSite().getSelectionProvider().setSelection(selection);
	}

	private boolean loadPrettyModeState() {
		return true;
	}

	private void savePrettyModeState() {
	}

	@Override
	public boolean isDirty() {
		// workloadManager stays null until loading succeeds, so before that only the command stack
		// can make the editor dirty.
		if (commandStack.isSaveNeeded() || workloadManager != null && workloadManager.isDirty()) {
			return true;
		}
		return false;
	}

	/**
	 * Save is allowed unless the target specification's aggregated diagnostic is at ERROR or
	 * above; as EMF uses OK 0, INFO 1, WARNING 2, ERROR 4, a warning (2 < 4) still allows saving.
	 * A missing model or diagnostic also counts as saveable.
	 */
	private boolean isSaveable() {

		WorkloadsModel workloadsModel = workloadManager.getWorkloadsModel();
		if (workloadsModel != null) {
			DiagnosticAggregation diagnostic = validationAdapter.getDiagnostic(workloadsModel.getTargetSpecification());
			if (diagnostic != null) {
				if (diagnostic.getSeverity() < Diagnostic.ERROR) {
					return true;
				} else {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		if (input instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput) input).getObject();
			if (object instanceof IWorkloadSpecification) {
				IWorkloadSpecification workloadSpecification = (IWorkloadSpecification) object;
				IPrimaryKey key = (IPrimaryKey) ((ICoreObject) workloadSpecification).getAdapter(IPrimaryKey.class);
				ICPSM cpsm = ((ICoreObject) workloadSpecification).getCPSM();

				// The install action is bound to the object's primary-key context and owning
				// manager, both read from its core-object adapter.
				installRuleOrGroupAction = new InstallRuleOrGroupAction(this, labelProvider, cpsm, new Context(
						key.getContext()));

				// The job is only created here; it is scheduled from the status page once the
				// widgets its completion handler touches exist.
				workloadsModelLoaderJob = new WorkloadsModelLoaderJob(this, Messages.bind(
						Messages.WorkloadSpecificationEditor_loadingModel, workloadSpecification.getName()),
						workloadSpecification);

				workloadsModelLoaderJob.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
						// done runs on the job's thread, so all widget work is passed to the
						// display with asyncExec after checking the container is still alive.
						super.done(event);
						final IStatus status = event.getResult();

						if (!getContainer().isDisposed()) {
							getContainer().getDisplay().asyncExec(new Runnable() {
								public void run() {
									// A cancel from either the job result or the Cancel button
									// closes the editor without saving.
									if (status.getSeverity() == IStatus.CANCEL || progressMonitorPart.isCanceled()) {
										close(false);
									} else if (status.getSeverity() == IStatus.ERROR) {
										// Switching the stack's top control shows the error view;
										// stackParent.layout(true) is needed for StackLayout to
										// show the change.
										stackLayout.topControl = errorComposite;
										errorComposite.setText(status.getMessage());
										IManagedForm managedForm = statusPage.getManagedForm();
										managedForm.getForm().setText(Messages.WorkloadSpecificationEditor_errorTitle);
										managedForm.getForm().setImage(
												JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR));
										managedForm.getForm().setBusy(false);
										stackParent.layout(true);
									} else if (status.isOK()) {
										// setWorkloadsModel appends the overview page after the
										// status page, so removing index 0 leaves the overview as
										// the only page.
										setWorkloadsModel(workloadsModelLoaderJob.getWorkloadsModelManager());
										removePage(0);
										// Focus tracking is hooked only after the overview widgets
										// exist, so restoreControlFocus can return to the control
										// last used.
										formControlFocusListener(overviewPage.getManagedForm().getForm());
									}
								}
							});
						}
					}
				});

				// Registered only for valid input, which is why dispose checks the field for null.
				connectionListener = new CloseOnDisconnectListener();
				ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionListener);

				return;
			}
		}
		// Reached for any input that is not a wrapped workload specification.
		throw new PartInitException("Unrecognized editor input: " + input);
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		if (isSaveable()) {
			workloadManager.save();
			// Flushing clears the command stack's save-needed flag, so the isDirty check that
			// follows reflects only the manager's own state; if the manager is still dirty the
			// save was incomplete.
			domain.getCommandStack().flush();
			if (isDirty()) {
				MessageDialog.openError(getSite().getShell(),
						Messages.WorkloadSpecificationEditor_incompleteSaveDialogTitle,
						Messages.WorkloadSpecificationEditor_incompleteSaveDialogDescription);
				monitor.setCanceled(true);
			}
		} else {
			MessageDialog.openError(getSite().getShell(),
					Messages.WorkloadSpecificationEditor_unableToSaveDialogTitle,
					Messages.WorkloadSpecificationEditor_unableToSaveDialogDescription);
			monitor.setCanceled(true);
		}
		// Fired on every path so the dirty marker matches the state after a flush or a refusal.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	protected void addPages() {

		// The status page holds a stack of two views, loading progress and error text, until the
		// model job completes.
		statusPage = new FormPage(this, "com.ibm.cics.workload.ui.status", Messages.WorkloadSpecificationEditor_statusTabName) { //$NON-NLS-1$
			protected void createFormContent(IManagedForm managedForm) {
				super.createFormContent(managedForm);
				ScrolledForm scrolledForm = managedForm.getForm();
				FormToolkit toolkit = managedForm.getToolkit();

				scrolledForm.setImage(UIPlugin.getTableImage(WorkloadSpecificationType.getInstance()
						.getResourceTableName()));

				Composite body = scrolledForm.getBody();
				body.setLayout(GridLayoutFactory.fillDefaults().create());

				stackParent = toolkit.createComposite(body, SWT.NONE);
				stackParent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
				stackParent.setLayout(stackLayout);

				scrolledForm.setText(Messages.WorkloadSpecificationEditor_loadingTitle);
				toolkit.decorateFormHeading(scrolledForm.getForm());
				// The busy indicator stays on until an error result turns it off, or the page is
				// removed on success.
				scrolledForm.setBusy(true);

				// Setup the part to display the status progress monitor
				loadingComposite = toolkit.createComposite(stackParent, SWT.NONE);
				loadingComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
				progressMonitorPart = new ProgressMonitorWrapperPart(loadingComposite, new GridLayout());
				toolkit.adapt(progressMonitorPart);
				progressMonitorPart.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
				cancelButton = new Button(loadingComposite, SWT.NONE);
				cancelButton.setText(Messages.WorkloadSpecificationEditor_cancel);
				// Attaching the button lets progressMonitorPart.isCanceled report a user cancel,
				// which the job's done handler checks.
				progressMonitorPart.attachToCancelComponent(cancelButton);
				progressMonitorPart.setVisible(true);

				errorComposite = new ErrorComposite(stackParent, SWT.NONE);
				toolkit.adapt(errorComposite);
				// Loading view first; the error view is shown only after a failed job.
				stackLayout.topControl = loadingComposite;
				// Scheduling here guarantees progressMonitorPart, errorComposite and stackParent
				// exist before the done handler can use them.
				workloadsModelLoaderJob.schedule();
			}
		};

		try {
			addPage(statusPage);
		} catch (PartInitException e) {
			DEBUG.error("addPages", e); //$NON-NLS-1$
		}
	}

	/**
	 * Null until the status page has built its content.
	 */
	public ProgressMonitorWrapperPart getProgressMonitorPart() {
		return progressMonitorPart;
	}

	private void setWorkloadsModel(WorkloadsModelManager manager) {
		workloadManager = manager;

		final WorkloadsModel workloadsModel = manager.getWorkloadsModel();
		// Adding the validation adapter to the model's adapter list lets it see model changes and
		// keep diagnostics current.
		workloadsModel.eAdapters().add(validationAdapter);

		validationAdapter.addListener(workloadsModel.getTargetSpecification(),
				new ValidationAdapter.IDiagnosticAggregationListener() {

					// A diagnostic change can alter whether saving is allowed, so the dirty
					// property is fired to make the workbench refresh save state.
					public void diagnosticChanged(DiagnosticAggregation oldValue, DiagnosticAggregation newValue) {
						firePropertyChange(IEditorPart.PROP_DIRTY);
					}
				});

		// The part name combines the current part name with the target specification's name
		// through the message pattern.
		setPartName(Messages.bind(Messages.Definition_description, getPartName(), workloadsModel
				.getTargetSpecification().getName()));

		DataBindingContext dbc = new EMFDataBindingContext();
		try {

			WorkloadSpecificationOverviewPage workloadSpecificationOverviewPage = new WorkloadSpecificationOverviewPage(
					this, dbc, domain, validationAdapter, prettyMode, workloadManager.getContainer(),
					workloadManager.getWorkloadsModel(), adapterFactory, installRuleOrGroupAction,
					workloadManager.getContext());
			// Added after the status page, so it sits at index 1 until the done handler removes
			// page 0.
			addPage(workloadSpecificationOverviewPage);

			// Assigned only when addPage succeeds; on a PartInitException the field stays null.
			overviewPage = workloadSpecificationOverviewPage;

		} catch (PartInitException e) {
			DEBUG.error("addPages", e); //$NON-NLS-1$
		}
	}

	public EditingDomain getEditingDomain() {
		return domain;
	}

	@Override
	public void dispose() {
		if (connectionListener != null) {
			// Marks the disconnect listener stale before the editor goes away.
			connectionListener.makeStale();
		}
		super.dispose();
	}

	public void setFocus() {
		restoreControlFocus();
	}

	/**
	 * Walks the whole widget tree recursively; matching input controls get a focus listener, and
	 * any Composite, including a Tree, is also descended into.
	 */
	public void formControlFocusListener(Composite composite) {
		for (Control control : composite.getChildren()) {
			if ((control instanceof Text) || (control instanceof Button) || (control instanceof CCombo)
					|| (control instanceof Scale) || (control instanceof Hyperlink) || (control instanceof Tree)) {
				// control has static type Control here, so this call resolves to the private
				// overload that adds the listener, not to this method.
				formControlFocusListener(control);
			}

			if (control instanceof Composite) {
				// The cast to Composite selects this public overload, which recurses into the
				// child's children.
				formControlFocusListener((Composite) control);
			}
		}
	}

	private void formControlFocusListener(Control control) {
		control.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				// Recorded on focus loss, so lastControl holds the control that had focus just
				// before focus left it.
				lastControl = control;
			}
		});
	}

	public void restoreControlFocus() {
		// A disposed control, such as one on a removed page, is skipped and the editor's default
		// focus is used instead.
		if (lastControl != null && !lastControl.isDisposed()) {
			lastControl.forceFocus();
			if (lastControl instanceof Text) {
				Text text = (Text) lastControl;
				// Selecting from 0 to the text length selects all of the field's text so typing
				// replaces it.
				text.setSelection(0, text.getText().length());

			}
		} else {
			super.setFocus();
		}
	}

}
