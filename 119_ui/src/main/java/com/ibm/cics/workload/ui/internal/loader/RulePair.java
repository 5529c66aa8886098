/*
 * Keeps a workload definition that is being prepared for saving in step with a Rule from the
 * workload model, and maps save errors back onto that rule. Rule changes that arrive at
 * creatableChanged, and renames of the rule's transaction group caught by an adapter, cause the
 * rule's fields to be copied onto the mutable definition. The definition holds the group only by
 * name, which is why renames are tracked. Create and update are held back until the rule's
 * transaction group, if it has one, is CLEAN.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.builders.WorkloadDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.errors.WLMDEF_ErrorCodes;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.osgi.util.NLS;

/**
 * {@link RulePair} represents a link between a {@link Rule} and a
 * {@link IMutableWorkloadDefinition}
 */
class RulePair extends AbstractCreatablePair<Rule, IMutableWorkloadDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Attached to at most one transaction group at a time, the rule's current one; only SET
	 * notifications on the group's name pass on to doCreatableChanged.
	 */
	private final AdapterImpl transactionGroupAdapter = new AdapterImpl() {

		@Override
		public void notifyChanged(Notification msg) {
			if (isTransactionGroupNameChange(msg)) {
				doCreatableChanged(msg);
			}
		}

		private boolean isTransactionGroupNameChange(Notification msg) {
			if (msg.getEventType() == Notification.SET) {
				if (msg.getFeature() == WorkloadPackage.Literals.TRANSACTION_GROUP__NAME) {
					return true;
				}
			}
			return false;
		}
	};

	public RulePair(ICPSM cpsm, IContext context, ICPSMDefinitionContainer container, Rule rule, IMutableWorkloadDefinition workloadDefinition, IndexedStringProvider nameGenerator) {
		super(cpsm, context, rule.getWorkloadsModel(), rule, workloadDefinition, new NameGeneratingCreator(cpsm, context, WorkloadPackage.Literals.RULE__NAME,
				WorkloadDefinitionType.NAME, nameGenerator));
		TransactionGroup transactionGroup = rule.getTransactionGroup();
		if (transactionGroup != null) {
			// Covers the group present at construction; later group changes move the adapter in
			// creatableChanged.
			transactionGroup.eAdapters().add(transactionGroupAdapter);
		}
	}

	@Override
	protected void creatableChanged(Notification msg) {
		// When the rule's group reference is set, the adapter moves from the old group to the new
		// one. Attributes are then copied for every notification, not only for this one.
		if (msg.getEventType() == Notification.SET) {
			if (msg.getFeature() == WorkloadPackage.Literals.RULE__TRANSACTION_GROUP) {
				TransactionGroup oldValue = (TransactionGroup) msg.getOldValue();
				if (oldValue != null) {
					oldValue.eAdapters().remove(transactionGroupAdapter);
				}
				TransactionGroup newValue = (TransactionGroup) msg.getNewValue();
				if (newValue != null) {
					newValue.eAdapters().add(transactionGroupAdapter);
				}
			}
		}
		updateMutableAttributes();
	}

	private void updateMutableAttributes() {
		// The name is copied only when the mutable is a WorkloadDefinitionBuilder; other mutable
		// types keep their name.
		if (mutable instanceof WorkloadDefinitionBuilder) {
			((WorkloadDefinitionBuilder) mutable).setName(creatable.getName());
		}
		mutable.setDescription(creatable.getDescription());
		mutable.setLuName(creatable.getTerminalLUName());
		mutable.setProcessType(creatable.getBTSProcessType());
		mutable.setTargetScope(creatable.getTargetScope());
		TransactionGroup transactionGroup = creatable.getTransactionGroup();
		if (transactionGroup != null) {
			String name = transactionGroup.getName();
			// A group whose name is null leaves the definition's group unchanged, while no group
			// at all sets it to the empty string.
			if (name != null) {
				mutable.setTransactionGroup(name);
			}
		} else {
			mutable.setTransactionGroup(""); //$NON-NLS-1$
		}
		mutable.setUserId(creatable.getUserID());
	}

	@Override
	protected boolean requiresCreate() {
		// Create, like update below, also needs groupIsClean. This means either no group or a
		// group in the CLEAN state; otherwise the rule waits even when the superclass would save
		// it.
		if (super.requiresCreate() && groupIsClean()) {
			return true;
		}
		return false;
	}

	private boolean groupIsClean() {
		if (creatable.getTransactionGroup() == null || creatable.getTransactionGroup().getState() == State.CLEAN) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean requiresUpdate() {
		if (super.requiresUpdate() && groupIsClean()) {
			return true;
		}
		return false;
	}

	@Override
	protected void createUpdateError(IResourceErrorCode errorCode) {
		String message;
		EStructuralFeature feature = null;
		// Two error codes get a bound message and the rule feature the error points at. Any other
		// code uses its label with a null feature. The transaction group message binds the group
		// object itself, not its name.
		if (errorCode == WLMDEF_ErrorCodes.WLMDEF_AORSCOPE_NOT_FOUND) {
			message = NLS.bind(Messages.RulePair_targetScopeNotFound, creatable.getTargetScope());
			feature = WorkloadPackage.Literals.RULE__TARGET_SCOPE;
		} else if (errorCode == WLMDEF_ErrorCodes.WLMDEF_TRANGRP_NOT_FOUND) {
			message = NLS.bind(Messages.RulePair_transactionGroupNotFound, creatable.getTransactionGroup());
			feature = WorkloadPackage.Literals.RULE__TRANSACTION_GROUP;
		} else {
			message = errorCode.getLabel();
		}
		CreatableUtils.createSaveError(workloadsModel, creatable, feature, message);
	}

	@Override
	protected EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute) {

		// Maps definition attributes onto rule features. Any attribute not listed here, the
		// transaction group among them, gives null.
		if (attribute == WorkloadDefinitionType.DESCRIPTION) {
			return WorkloadPackage.Literals.RULE__DESCRIPTION;
		} else if (attribute == WorkloadDefinitionType.NAME) {
			return WorkloadPackage.Literals.RULE__NAME;
		} else if (attribute == WorkloadDefinitionType.TARGET_SCOPE) {
			return WorkloadPackage.Literals.RULE__TARGET_SCOPE;
		} else if (attribute == WorkloadDefinitionType.LU_NAME) {
			return WorkloadPackage.Literals.RULE__TERMINAL_LU_NAME;
		} else if (attribute == WorkloadDefinitionType.USER_ID) {
			return WorkloadPackage.Literals.RULE__USER_ID;
		} else if (attribute == WorkloadDefinitionType.PROCESS_TYPE) {
			return WorkloadPackage.Literals.RULE__BTS_PROCESS_TYPE;
		}

		return null;
	}

	@Override
	public String toString() {
		// Renders "name (description)"; a null description is appended as "null".
		StringBuilder builder = new StringBuilder();
		builder.append(creatable.getName());
		builder.append(" ("); //$NON-NLS-1$
		builder.append(creatable.getDescription());
		builder.append(")"); //$NON-NLS-1$
		return builder.toString();
	}

	@Override
	protected Creatable getErrorObject(ICICSAttribute<?> attribute) {
		return creatable;
	}
}
