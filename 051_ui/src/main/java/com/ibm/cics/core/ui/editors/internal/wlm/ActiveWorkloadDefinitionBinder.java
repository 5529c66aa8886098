/*
 * Binds the routing-rule form fields to two attribute sources. The LU name, user id and process
 * type come from the active workload definition through one binding factory. Every other field
 * comes from the workload transaction group through a second factory. Most fields are a label plus
 * read-only text built by the inherited helper, while status and algorithm type get a read-only
 * combo filled with the enum values that are not special. The second factory may be null, and
 * isTransactionInformationAvailable reports whether it was supplied.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.ui.editors.BindingFactory;
import com.ibm.cics.model.IWorkloadTransactionGroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Binder for a routing rule
 * 
 */
public class ActiveWorkloadDefinitionBinder extends AbstractRoutingRuleBinder {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Fixed in the constructor from whether a transaction-group factory was given; nothing else
	 * assigns it.
	 */
	private boolean transactionGroupAvailable;
	private BindingFactory bindingFactory;
	/**
	 * Null when no transaction group is loaded. Every transaction-group method calls it
	 * unconditionally, so those methods require it to be non-null, that is,
	 * isTransactionInformationAvailable returning true.
	 */
	private BindingFactory transactionGroupBindingFactory;

	/**
	 * The first factory binds to the active workload definition and the second to its transaction
	 * group; passing null as the second marks transaction information as unavailable.
	 */
	public ActiveWorkloadDefinitionBinder(BindingFactory activeWorkloadDefBindingFactory,
			BindingFactory workloadTransactionGroupBindingFactory) {
		this.bindingFactory = activeWorkloadDefBindingFactory;
		this.transactionGroupBindingFactory = workloadTransactionGroupBindingFactory;
		this.transactionGroupAvailable = transactionGroupBindingFactory != null;
	}

	@Override
	public void createAndBindLuName(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(bindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTargetsPage_terminal_lu_name, ActiveWorkloadDefinitionType.LU_NAME);
	}

	@Override
	public void createAndBindUserId(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(bindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTargetsPage_user_id, ActiveWorkloadDefinitionType.USER_ID);
	}

	@Override
	public void createAndBindProcessType(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(bindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTargetsPage_process_type, ActiveWorkloadDefinitionType.PROCESS_TYPE);
	}

	@Override
	public void createAndBindTransactionGroupStatus(FormToolkit toolkit, Composite composite) {
		toolkit.createLabel(composite, Messages.ActiveWorkloadDefinitionTransactionsPage_tranGrpStatus, SWT.NONE);
		// READ_ONLY limits the combo to its listed items, and adapt with both flags true makes the
		// form toolkit track its focus and keyboard events.
		CCombo detailStatus = new CCombo(composite, SWT.READ_ONLY | SWT.BORDER);
		toolkit.adapt(detailStatus, true, true);
		// Special enum values are left out. Items and the value list are filled in the same loop,
		// so combo item i and element i of the array passed to bind name the same value. For
		// example, if the second constant is special, the third constant becomes combo item 1 and
		// array element 1.
		List<IWorkloadTransactionGroup.StatusValue> displayableStatusValues = new ArrayList<IWorkloadTransactionGroup.StatusValue>();
		for (IWorkloadTransactionGroup.StatusValue value : IWorkloadTransactionGroup.StatusValue.values()) {
			if (!value.isSpecialValue()) {
				displayableStatusValues.add(value);
				detailStatus.add(value.name());
			}
		}
		// The filtered values go to bind together with the combo, so the binding works with the
		// same subset the user can pick from.
		transactionGroupBindingFactory.bind(detailStatus, WorkloadTransactionGroupType.STATUS,
				displayableStatusValues.toArray());
	}

	@Override
	public void createAndBindAcceptableLoadLevel(FormToolkit toolkit, Composite composite) {
		// The acceptable load level field is bound to the transaction group's ABEND_THRESHOLD
		// attribute.
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_acceptableLoadLevel,
				WorkloadTransactionGroupType.ABEND_THRESHOLD);
	}

	@Override
	public void createAndBindAlgorithmType(FormToolkit toolkit, Composite composite) {
		toolkit.createLabel(composite, Messages.ActiveWorkloadDefinitionTransactionsPage_algorithm, SWT.NONE);
		// Same pattern as the status combo: special algorithm values are skipped, and the combo
		// items and the value array are built in step so their positions match.
		CCombo detailDefaultAlgorithm = new CCombo(composite, SWT.READ_ONLY | SWT.BORDER);
		toolkit.adapt(detailDefaultAlgorithm, true, true);
		List<IWorkloadTransactionGroup.AlgorithmTypeValue> displayableAlgorithmTypeValues = new ArrayList<IWorkloadTransactionGroup.AlgorithmTypeValue>();
		for (IWorkloadTransactionGroup.AlgorithmTypeValue value : IWorkloadTransactionGroup.AlgorithmTypeValue.values()) {
			if (!value.isSpecialValue()) {
				displayableAlgorithmTypeValues.add(value);
				detailDefaultAlgorithm.add(value.name());
			}
		}
		transactionGroupBindingFactory.bind(detailDefaultAlgorithm, WorkloadTransactionGroupType.ALGORITHM_TYPE,
				displayableAlgorithmTypeValues.toArray());
	}

	@Override
	public void createAndBindAbendCriticalLevel(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_abendLevel, WorkloadTransactionGroupType.ABEND_CRIT);
	}

	@Override
	public void createAndBindTransactionCount(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_transCount,
				WorkloadTransactionGroupType.TRANSACTION_COUNT);
	}

	@Override
	public void createAndBindDefaultAffinityRelation(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_affinityRelation, WorkloadTransactionGroupType.AFFINITY);
	}

	@Override
	public void createAndBindFilterCriterion(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_searchCriterion,
				WorkloadTransactionGroupType.FILTER);
	}

	@Override
	public void createAndBindAffinityLifetime(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_affinityLifetime,
				WorkloadTransactionGroupType.AFFINITY_LIFETIME);
	}

	@Override
	public void createAndBindAffinityAutomaticCreation(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_affinityCreation,
				WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION);
	}

	@Override
	public boolean isTransactionInformationAvailable() {
		// Returns the flag set in the constructor, which is true only when a transaction-group
		// factory was supplied.
		return transactionGroupAvailable;
	}

	@Override
	public void createAndBindTransactionGroup(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionBinder_transactionGroup,
				WorkloadTransactionGroupType.TRANSACTION_GROUP);
	}

	@Override
	public void createAndBindEvent(FormToolkit toolkit, Composite composite) {
		createLabelAndReadOnlyText(transactionGroupBindingFactory, toolkit, composite,
				Messages.ActiveWorkloadDefinitionTransactionsPage_eventName, WorkloadTransactionGroupType.EVENT_NAME);
	}

}
