/*
 * Opens a transaction group in an editor whose workload model is loaded by a background job before
 * the real page exists. init accepts only an input that wraps an ITransactionGroup, records
 * whether the CPSM can map workload specifications, and starts a WorkloadsModelLoaderJob. The
 * job's completion listener moves to the display thread and then acts on the result. On success it
 * calls setWorkloadsModel, which attaches validation to the loaded model and adds the overview
 * page, and then it removes page 0. On cancel it closes the editor, and on error it shows an error
 * panel.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.meta.ITypedObject;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.ValidationAdapter;
import com.ibm.cics.workload.ui.internal.WorkloadRulesLabelProvider;
import com.ibm.cics.workload.ui.internal.loader.IWorkloadModelLoader;
import com.ibm.cics.workload.ui.internal.loader.TransactionGroupModelLoader;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelManager;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;

public class TransactionGroupEditor extends WorkloadEditor {

	private static final Debug DEBUG = new Debug(TransactionGroupEditor.class);
	
	/**
	 * The label provider is shared with the validation adapter, so the constructor must create it
	 * first.
	 */
	private final WorkloadRulesLabelProvider labelProvider;
	private final ValidationAdapter validationAdapter;
	private boolean isMappable;

	public TransactionGroupEditor() {
		labelProvider = new WorkloadRulesLabelProvider(PlatformUI.getWorkbench().getSharedImages());
		validationAdapter = new ValidationAdapter(labelProvider, adapterFactory);
	}
	
	@Override
	protected ValidationAdapter getValidationAdapter() {
		return validationAdapter;
	}
	
	/**
	 * Keeps the manager and attaches the validation adapter to the loaded model's adapters. It
	 * then builds the overview page with a fresh EMF binding context. If addPage throws
	 * PartInitException, the error is only logged and overviewPage is not reassigned.
	 */
	protected void setWorkloadsModel(ITransactionGroup transactionGroup, WorkloadsModelManager manager) {
		workloadManager = manager;
		ValidationAdapter validationAdapter1 = getValidationAdapter();
		WorkloadsModel workloadsModel1 = manager.getWorkloadsModel();
		workloadsModel1.eAdapters().add(validationAdapter1);
		
		DataBindingContext dbc1 = new EMFDataBindingContext();
		try {
			TransactionGroupOverviewPage page = new TransactionGroupOverviewPage(this, dbc1, domain, 
					validationAdapter1,	workloadManager.getContainer(),	workloadManager.getWorkloadsModel(), adapterFactory, 
					workloadManager.getContext(), transactionGroup, isMappable);
			addPage(page);
			// The done listener later reads overviewPage to hook form focus, so it must be set
			// once the page is added.
			this.overviewPage = page;
		} catch (PartInitException e) {
			DEBUG.error("addPages", e);
		}
	}	
	
	/** 
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, final IEditorInput input) throws PartInitException {
		super.init(site, input);
		if (input instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput) input).getObject();
			if (object instanceof ITransactionGroup) {
				final ITransactionGroup transactionGroup = (ITransactionGroup) object;
				// The part name merges the group name into the part name that super.init already
				// set.
				setPartName(Messages.getString("Definition_description", transactionGroup.getName(), getPartName())); //$NON-NLS-1$
				
				final ICPSM cpsm = ((ICoreObject) transactionGroup).getCPSM();
				// This is computed before the job starts because setWorkloadsModel passes it to
				// the page that decides whether a map button exists.
				isMappable = cpsm.isMappable(WorkloadSpecificationType.getInstance());
				
				// The anonymous subclass binds the loader to this CPSM and group, and it reports
				// failures with the base object's name.
				workloadsModelLoaderJob = new WorkloadsModelLoaderJob(this, Messages.bind(Messages.WorkloadSpecificationEditor_loadingModel, transactionGroup.getName()), transactionGroup) {
					
					@Override
					protected IWorkloadModelLoader createModelLoader() {
						return new TransactionGroupModelLoader(cpsm, transactionGroup);
					}

					@Override
					protected String getErrorMessage(ICICSObject baseObject) {
						return Messages.bind(Messages.TransactionGroupEditor_loadingError, baseObject.getName());
					}
					
				};
				workloadsModelLoaderJob.addJobChangeListener(new JobChangeAdapter() {
					
					@Override
					public void done(IJobChangeEvent event) {
						super.done(event);
						final IStatus status = event.getResult();
						// The job finishes off the UI thread, so UI work is posted through
						// asyncExec. The work is skipped entirely if the editor's container is
						// already disposed.
						if (!getContainer().isDisposed()) {
							getContainer().getDisplay().asyncExec(new Runnable() {
								@Override
								public void run() {
									// A cancelled job and a cancel pressed on the progress monitor
									// both close the editor without saving.
									if (status.getSeverity() == IStatus.CANCEL || progressMonitorPart.isCanceled()) {
										close(false);
									}
									else if (status.getSeverity() == IStatus.ERROR){
										//Show error
										stackLayout.topControl = errorComposite;
										// The error panel becomes the stack's top control, and the
										// status page header is switched to an error title and
										// icon with busy cleared. The layout call then makes the
										// switch visible.
										errorComposite.setText(status.getMessage());
										
										IManagedForm managedForm = statusPage.getManagedForm();
										managedForm.getForm().setText(Messages.WorkloadSpecificationEditor_errorTitle);
										managedForm.getForm().setImage(JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR));
										managedForm.getForm().setBusy(false);
										stackParent.layout(true);
									}
									else if (status.isOK()) {
										// The order matters. The overview page is added first, so
										// removing index 0 drops the progress page and leaves the
										// overview as the only page.
										setWorkloadsModel(transactionGroup, workloadsModelLoaderJob.getWorkloadsModelManager());
										removePage(0); // Remove the 'progress bar'
										formControlFocusListener(overviewPage.getManagedForm().getForm());
									}
								}
							});
						}
					}
				});
				// The listener is registered with the connection service so that connection events
				// reach this editor while it is open.
				connectionListener = new CloseOnDisconnectListener();
	            ConnectionsPlugin.getDefault().getConnectionService().
	                    addConnectionServiceListener(connectionListener);
			} else {
				// Both rejections happen after super.init has run. Only a
				// TypedObjectExplorerEditorInput holding an ITransactionGroup is accepted.
				throw new PartInitException("Unrecognized editor input: " + input);
			}
		} else {
			throw new PartInitException("Unrecognized editor input: " + input);
		}
	}
	
	/**
	 * This only delegates to the superclass.
	 */
	@Override
	protected int getPageCount() {
		return super.getPageCount();
	}
	
	/**
	 * This only delegates to the superclass.
	 */
	@Override
	protected void setActivePage(int pageIndex) {
		super.setActivePage(pageIndex);
	}
	
}
