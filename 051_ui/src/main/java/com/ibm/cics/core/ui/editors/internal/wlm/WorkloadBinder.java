package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.ui.editors.BindingFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Binder to display what would normally be used for Active Workload Definition
 * pages redundant as they do not apply to Workload Definitions.
 */
public class WorkloadBinder extends AbstractRoutingRuleBinder {

	/**
	 * Used both to test whether each attribute exists on the model and to bind its read-only text,
	 * so every conditional method depends on it.
	 */
	private BindingFactory bindingFactory;

	
	public WorkloadBinder(BindingFactory bindingFactory) {
		this.bindingFactory = bindingFactory;

	}

	/**
	 * Puts a 'spacer' in place when this particular attribute from an Active
	 * Workload Definition is not to be displayed
	 */
	public void createBlankSpace(FormToolkit toolkit, Composite parent) {
		/* space for the label of the field */
		toolkit
		.createLabel(
				parent,
				"                                   ", //$NON-NLS-1$
				SWT.NONE);
		/* space for the field itself */
		toolkit
		.createLabel(
				parent,
				"                                   ", //$NON-NLS-1$
				SWT.NONE
		);
	}	

	/*
	 * Overrides for all of the attributes that do not exist on a Workload
	 * Definition
	 */
	@Override
	public void createAndBindLuName(FormToolkit toolkit, Composite parent) {
		// n/a for Workload Definitions
		createBlankSpace(toolkit, parent);
	}

	@Override
	public void createAndBindUserId(FormToolkit toolkit, Composite parent) {
		// n/a for Workload Definitions
		createBlankSpace(toolkit, parent);
	}

	@Override
	public void createAndBindProcessType(FormToolkit toolkit, Composite parent) {
		// n/a for Workload Definitions
		createBlankSpace(toolkit, parent);
	}

	@Override
	public void createAndBindTransactionGroupStatus(FormToolkit toolkit, Composite parent) {
		// n/a for Workload Definitions
		createBlankSpace(toolkit, parent);
	}
	
	/*
	 * These are for attributes that do exist, so we only need a 'blank space'
	 * if they are not found on the model.
	 */
	
	@Override
	public void createAndBindAcceptableLoadLevel(FormToolkit toolkit, Composite parent) {
		// Each conditional method emits either a label and text or a two-label spacer, so the form
		// grid keeps the same cell count whichever branch runs.
		if (bindingFactory.isAvailable(WorkloadType.ABENDTHRESH)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_acceptableLoadLevel,
					WorkloadType.ABENDTHRESH);
		}
		else {
			// The spacer stands in for both the label cell and the value cell, keeping later
			// fields aligned in their columns.
			createBlankSpace(toolkit, parent);
		}		
	}

	@Override
	public void createAndBindAlgorithmType(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.ALGORITHM_TYPE)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_algorithm,
					WorkloadType.ALGORITHM_TYPE);
		}
		else {
			createBlankSpace(toolkit, parent);
		}
	}

	@Override
	public void createAndBindAbendCriticalLevel(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.ABENDCRIT)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_abendLevel,
					WorkloadType.ABENDCRIT);
		}
		else {
			createBlankSpace(toolkit, parent);
		}
		
	}

	/**
	 * Always blank, regardless of what the model offers, because the transaction count is not
	 * shown for workloads.
	 */
	@Override
	public void createAndBindTransactionCount(FormToolkit toolkit, Composite parent) {
		// n/a for Workloads
		createBlankSpace(toolkit, parent);
	}

	@Override
	public void createAndBindDefaultAffinityRelation(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.DEFAULT_AFFINITY_TYPE)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_affinityRelation,
					WorkloadType.DEFAULT_AFFINITY_TYPE);
		}
		else {
			createBlankSpace(toolkit, parent);
		}		
	}

	/**
	 * Writes the same two blank labels as createBlankSpace directly, so it also fills exactly one
	 * label cell and one field cell.
	 */
	@Override
	public void createAndBindFilterCriterion(FormToolkit toolkit, Composite parent) {
		// n/a for Workload Definitions
		toolkit
				.createLabel(
						parent,
						"                                   ", //$NON-NLS-1$
						SWT.NONE);
		toolkit
				.createLabel(
						parent,
						"                                   ", //$NON-NLS-1$
						SWT.NONE);
	}

	/*
	 * Override the attribute for affinity lifetime
	 */
	@Override
	public void createAndBindAffinityLifetime(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.DEFAULT_AFFINITY_LIFETIME)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_affinityLifetime,
					WorkloadType.DEFAULT_AFFINITY_LIFETIME);
		}
		else {
			createBlankSpace(toolkit, parent);
		}		
	}

	@Override
	public void createAndBindAffinityAutomaticCreation(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.AUTOMATIC_AFFINITY_CREATION)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_affinityCreation,
					WorkloadType.AUTOMATIC_AFFINITY_CREATION);
		}
		else {
			createBlankSpace(toolkit, parent);
		}			
	}
	
	/*
	 * To enable display of transactions/classes/events that are included
	 */
	@Override
	public boolean isTransactionInformationAvailable() {
		// Always true so the transactions page shows included transactions, classes and events
		// even though this binder blanks many other fields.
		return true;
	}
	
	@Override
	public void createAndBindTransactionGroup(FormToolkit toolkit, Composite parent) {
		// Checked against the transaction group type rather than the workload type, because this
		// field belongs to the transaction group model.
		if (bindingFactory.isAvailable(WorkloadTransactionGroupType.TRANSACTION_GROUP)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionBinder_transactionGroup,
					WorkloadTransactionGroupType.TRANSACTION_GROUP);
		}
		else {
			createBlankSpace(toolkit, parent);
		}
	}

	@Override
	public void createAndBindEvent(FormToolkit toolkit, Composite parent) {
		if (bindingFactory.isAvailable(WorkloadType.EVENT_NAME)) {
			createLabelAndReadOnlyText(bindingFactory, toolkit, parent,
					Messages.ActiveWorkloadDefinitionTransactionsPage_eventName,
					WorkloadType.EVENT_NAME);
		}
		else {
			createBlankSpace(toolkit, parent);
		}	
	}

}
