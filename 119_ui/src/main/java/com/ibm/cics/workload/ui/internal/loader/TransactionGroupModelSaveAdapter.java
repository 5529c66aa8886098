/*
 * Writes edits made to the workload model's transaction groups and entries back to CICSPlex SM. It
 * registers itself as an adapter on the model when constructed. It routes each group or entry it
 * is attached to or detached from to a groups save model or an entries save model, and the groups
 * save model is given the entries one. save clears old errors, pushes the current groups, and
 * reports success from the errors left on the model.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class TransactionGroupModelSaveAdapter extends WorkloadsModelSaveAdapter {
	public static final Debug DEBUG = new Debug(TransactionGroupModelSaveAdapter.class);
	
	private final WorkloadsModel workloadsModel;
	
	private final TransactionGroupsSaveModel transactionGroupsSaveModel;
	private final TransactionGroupEntriesSaveModel transactionGroupEntriesSaveModel;

	public TransactionGroupModelSaveAdapter(WorkloadsModel workloadsModel, ICPSM cpsm, IContext context, ICPSMDefinitionContainer container, Map<String, IMutableTransactionGroup> cpsmTransactionGroups,
			Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries) {
		super();
		
		this.workloadsModel = workloadsModel;

		// Built first because the groups save model takes it as a constructor argument.
		this.transactionGroupEntriesSaveModel = new TransactionGroupEntriesSaveModel(cpsm, context, cpsmTransactionGroupEntries);
		this.transactionGroupsSaveModel = new TransactionGroupsSaveModel(cpsm, context, this.transactionGroupEntriesSaveModel, cpsmTransactionGroups);

		// Registering on the model lets this adapter receive the model's notifications.
		workloadsModel.eAdapters().add(this);
	}



	@Override
	public boolean save() {
		//clear any previous errors from the model.
		clearErrors();
		
		// Passes a set copy of the group list, so the save model works on a snapshot rather than
		// the live model list; success is judged only by whether any SaveErrors remain on the
		// model afterwards.
		this.transactionGroupsSaveModel.updateTransactionGroups(new HashSet<TransactionGroup>(this.workloadsModel.getTransactionGroups()));
	
		//If there are no errors then the save was a success
		return this.workloadsModel.getSaveErrors().isEmpty();
	}

	/**
	 * Remove any save errors from the model
	 */
	private void clearErrors() {
		// Copied to an array first because EcoreUtil.delete removes each error from the model's
		// list, which would disturb iteration over that live list.
		SaveError[] previousErrors = this.workloadsModel.getSaveErrors().toArray(new SaveError[]{});
		for (SaveError saveError : previousErrors) {
			EcoreUtil.delete(saveError);
		}
	}
	
	/**
	 * Groups and entries are registered with their save model before the base class attaches the
	 * adapter.
	 */
	@Override
	protected void addAdapter(Notifier notifier) {
		if (notifier instanceof TransactionGroup) {
			this.transactionGroupsSaveModel.addTransactionGroup((TransactionGroup) notifier);
		} else if (notifier instanceof TransactionGroupEntry) {
			this.transactionGroupEntriesSaveModel.addTransactionGroupEntry((TransactionGroupEntry) notifier);
		}
		
		super.addAdapter(notifier);
	}

	/**
	 * Mirrors addAdapter: the matching save model drops the object before the base class detaches.
	 */
	@Override
	protected void removeAdapter(Notifier notifier) {
		if (notifier instanceof TransactionGroup) {
			this.transactionGroupsSaveModel.removeTransactionGroup((TransactionGroup) notifier);
		} else if (notifier instanceof TransactionGroupEntry) {
			this.transactionGroupEntriesSaveModel.removeTransactionGroupEntry((TransactionGroupEntry) notifier);
		}
		
		super.removeAdapter(notifier);
	}

	public static final String EXPLORER_NAME_PREFIX = "$CE";
	
}
