package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupEntryType;
import com.ibm.cics.core.model.builders.TransactionGroupEntryBuilder;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.errors.DTRINGRP_ErrorCodes;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.osgi.util.NLS;

public class TransactionGroupEntryPair extends AbstractCreatablePair<TransactionGroupEntry, IMutableTransactionGroupEntry> {

	private IMutableTransactionGroupEntry originalMutable;

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public TransactionGroupEntryPair(ICPSM cpsm, IContext context, TransactionGroupEntry transactionGroupEntry, IMutableTransactionGroupEntry cpsmTransactionGroupEntry) {
		// The group is held as an object in the model, so its name must be copied into the builder
		// as the TRANSACTION_GROUP attribute before the entry is created.
		super(cpsm, context, transactionGroupEntry.getWorkloadsModel(), transactionGroupEntry, cpsmTransactionGroupEntry, new SimpleCreator(cpsm, context) {

			@Override
			public IMutableCoreObject create(DefinitionBuilder builder, EObject eObject) throws CICSSystemManagerException, SMUpdateException {
				TransactionGroupEntry transactionGroupEntry = (TransactionGroupEntry) eObject;
				builder.setAttributeValue(TransactionGroupEntryType.TRANSACTION_GROUP, transactionGroupEntry.getGroup().getName());
				return super.create(builder, eObject);
			}
		});
	}

	@Override
	protected boolean requiresCreate() {
		// Creating the group also creates its entries, so an entry under a NEW group is not
		// created separately; that would duplicate it.
		if (super.requiresCreate()) {
			// If the transaction group is new then this entry will be created as part of that so return false;
			if (creatable.getGroup().getState() != State.NEW) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void creatableChanged(Notification msg) {
		if (msg.getEventType() == Notification.SET && msg.getFeature() == WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP) {
			processGroupChange(msg.getOldValue(),msg.getNewValue());	
		}
		// Pseudoconversational mode is pushed on every notification, not only when that feature
		// changes.
		mutable.setPseudoConversationalMode(getPseudoConversationalMode(creatable.getPseudoConversationalMode()));
	}
	
	private void processGroupChange(Object oldValue,Object newValue) {
		// The first time a group arrives, the current mutable is kept as originalMutable so that
		// moving back to the original group can reuse it instead of deleting and recreating the
		// entry.
		if (!changedGroup()) {
			if (oldValue == null && newValue != null) { // Got a group for the first time
				// We need to store the mutable in case they change their mind and we need to update the CPSM
				originalMutable = mutable;

				updateMutable((TransactionGroup)newValue);
			}
		} else {
			// Once a change is pending, originalMutable is kept as it is, so it always refers to
			// the entry as it exists in CPSM.
			if (oldValue == null && newValue != null) { // Didn't have a group before but now we do??
				updateMutable((TransactionGroup)newValue);
			}
		}
	}

	private void updateMutable(TransactionGroup newGroup) {
		// Reached only after originalMutable has been stored, so it is non-null here; a null group
		// name on the new group throws from equals only if the stored mutable's group is null.
		if (originalMutable.getTransactionGroup().equals(newGroup.getName())) { // New group is same as old group
			// We can restore the original mutable and just update that
			mutable = originalMutable;

			//Status needs reset because cleaning up
			creatable.setState(State.CLEAN);

			// If we change again set original to null again because it won't be needed.
			originalMutable = null;
		} else { // New group is different to old group
			// Need to create a new mutable as the old one represents a different group
			try {
				// Exceptions are swallowed, so mutable keeps pointing at the previous group's
				// builder until a later change succeeds.
				mutable = new TransactionGroupEntryBuilder(newGroup.getName(), creatable.getTransaction(), mutable);
			} catch (Exception e) {
				// Not much we can do - we can't create anything in CPSM anyway so we'll just have to wait for an update
				// and try again and hope we get more luck next time
			}
		}
	}

	private ITransactionGroupEntry.PseudoConversationalModeValue getPseudoConversationalMode(PseudoConversationalMode pseudoConversationalMode) {
		// A null mode throws NullPointerException from the switch; an unmapped enum value throws
		// IllegalArgumentException.
		switch (pseudoConversationalMode) {
		case NA:
			return ITransactionGroupEntry.PseudoConversationalModeValue.N_A;
		case START:
			return ITransactionGroupEntry.PseudoConversationalModeValue.START;
		case END:
			return ITransactionGroupEntry.PseudoConversationalModeValue.END;
		default:
			throw new IllegalArgumentException("Unrecognized pseudoconversational mode: " + pseudoConversationalMode);
		}
	}

	@Override
	protected Creatable getErrorObject(ICICSAttribute<?> attribute) {
		// All errors go on the transaction group entry
		return creatable;
	}

	@Override
	protected EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute) {
		if (attribute == TransactionGroupEntryType.TRANSACTION_GROUP) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP;
		} else if (attribute == TransactionGroupEntryType.TRANSACTION_ID) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__TRANSACTION;
		} else if (attribute == TransactionGroupEntryType.PSEUDO_CONVERSATIONAL_MODE) {
			return WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__PSEUDO_CONVERSATIONAL_MODE;
		}
		// Attributes not mapped here have no model feature to attach an error to.
		return null;
	}

	@Override
	protected void createUpdateError(IResourceErrorCode errorCode) {
		// A transaction ID that is not unique gets its own message on the transaction field; all
		// other codes use the generic handling.
		if (errorCode == DTRINGRP_ErrorCodes.DTRINGRP_TRANID_NOT_UNIQUE) {
			CreatableUtils.createSaveError(workloadsModel, creatable, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__TRANSACTION,
					NLS.bind(Messages.TransactionGroupEntryPair_alreadyUsed, creatable.getTransaction()));
		} else {
			super.createUpdateError(errorCode);
		}
	}
	
	@Override
	public void update() {
		// A group change cannot be applied in place: the entry under the old group is deleted
		// first so that super.update() then creates the entry under the new group. If the delete
		// fails, originalMutable stays set and the delete is retried on the next update.
		if (changedGroup()) { // We have previously changed the group and originalMutable must be set
			// Group has changed so we will need to delete the old entry and create a new one.
			try {
				originalMutable.getCICSObjectReference().delete();
				originalMutable = null;
			} catch (CICSActionException e) {
			}
		}
		super.update();
	}
	
	/**
	 * A non-null originalMutable means the group was changed after the entry was first bound to
	 * one and the old CPSM entry still needs deleting.
	 */
	protected boolean changedGroup() {
		if (originalMutable != null) {
			return true;
		}
		return false;
	}

}
