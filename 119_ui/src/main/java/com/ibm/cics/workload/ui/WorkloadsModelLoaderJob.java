/*
 * Loads the workloads model in a background Eclipse job and keeps the resulting manager for the
 * editor that scheduled it. The job's monitor is wrapped by the progress part fetched from the
 * editor when run starts, so progress and cancellation pass through that part. createModelLoader
 * and getErrorMessage are the hooks a subclass overrides for base objects other than a workload
 * specification. getWorkloadsModelManager returns null until a load completes. A
 * CICSActionException yields an error status and an interruption yields a cancel status, and both
 * leave the manager unassigned.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.workload.ui.internal.loader.IWorkloadModelLoader;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelManager;

import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class WorkloadsModelLoaderJob extends Job {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + "5655-Y04 " + //$NON-NLS-1$ //$NON-NLS-2$
			"(c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private final Supplier<ProgressMonitorWrapperPart> progressMonitorPart;
	private final ICICSObject baseObject;
	private WorkloadsModelManager workloadsModelManager;

	WorkloadsModelLoaderJob(WorkloadSpecificationEditor workloadSpecificationEditor, String name, IWorkloadSpecification workloadSpecification) {
		// The method reference delays fetching the editor's progress part until run is called.
		this(name, workloadSpecificationEditor::getProgressMonitorPart, workloadSpecification);
	}

	/**
	 * For an editor of another object: a subclass gives its loader and error text.
	 */
	WorkloadsModelLoaderJob(WorkloadEditor workloadEditor, String name, ICICSObject baseObject) {
		this(name, workloadEditor::getProgressMonitorPart, baseObject);
	}

	private WorkloadsModelLoaderJob(String name, Supplier<ProgressMonitorWrapperPart> progressMonitorPart, ICICSObject baseObject) {
		super(name);
		this.progressMonitorPart = progressMonitorPart;
		this.baseObject = baseObject;
	}

	/**
	 * The default loader casts the base object to ICoreObject and IWorkloadSpecification, so it
	 * throws ClassCastException for other objects. Jobs built through the WorkloadEditor
	 * constructor depend on a subclass override.
	 */
	protected IWorkloadModelLoader createModelLoader() {
		ICPSM cpsm = ((ICoreObject) baseObject).getCPSM();
		return new WorkloadsModelLoader(cpsm, (IWorkloadSpecification) baseObject);
	}

	protected String getErrorMessage(ICICSObject baseObject) {
		return Messages.bind(Messages.WorkloadsModelLoaderJob_error, baseObject.getName());
	}

	public WorkloadsModelManager getWorkloadsModelManager() {
		return workloadsModelManager;
	}

	@Override
	protected IStatus run(IProgressMonitor jobsProgressMonitor) {
		ProgressMonitorWrapperPart progressMonitorPart = this.progressMonitorPart.get();
		// The delegate is set before the cancel check, so a job cancelled through its own monitor
		// returns CANCEL_STATUS before any loader is created.
		progressMonitorPart.setDelegate(jobsProgressMonitor);
		if (progressMonitorPart.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		progressMonitorPart.beginTask(getName(), IProgressMonitor.UNKNOWN);
		final IWorkloadModelLoader loader = createModelLoader();
		try {
			workloadsModelManager = loader.load(progressMonitorPart);
			progressMonitorPart.done();
		} catch (CICSActionException ex) {
			return ValidationStatus.error(getErrorMessage(baseObject), ex);
		} catch (InterruptedException e) {
			// An interrupted load is reported as cancellation rather than as an error.
			return Status.CANCEL_STATUS;
		}
		return ValidationStatus.ok();
	}

}
