/*
 * Holds a loaded workloads model together with the save adapter, context and container it was
 * loaded with, and records whether the last save failed.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

public class WorkloadsModelManager {

	private static final Debug DEBUG = new Debug(WorkloadsModelManager.class);
	private final WorkloadsModel workloads;
	private final ICPSMDefinitionContainer container;
	private final WorkloadsModelSaveAdapter saveAdapter;
	/**
	 * Starts false and becomes true only when a save reports failure.
	 */
	private boolean dirty = false;
	private final IContext context;

	public WorkloadsModelManager(WorkloadsModel workloads, WorkloadsModelSaveAdapter saveAdapter, IContext context, ICPSMDefinitionContainer container) {
		this.workloads = workloads;
		this.saveAdapter = saveAdapter;
		this.context = context;
		this.container = container;
	}

	public WorkloadsModel getWorkloadsModel() {
		return workloads;
	}
	
	public void save() {
		DEBUG.enter("save");
		// The adapter returns true on success, so dirty is its inverse: a failed save keeps the
		// model marked dirty until a later save succeeds.
		this.dirty = !saveAdapter.save();
		DEBUG.exit("save", Boolean.valueOf(this.dirty));
	}

	public boolean isDirty() {
		return dirty;
	}

	public ICPSMDefinitionContainer getContainer() {
		return this.container;
	}
	
	public IContext getContext() {
		return this.context;
	}
}
