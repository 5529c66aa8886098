/*
 * Builds and drives the transaction group pairs for one save. The constructor marks every existing
 * CPSM group name as used in a shared name generator. addTransactionGroup pairs each model group
 * with the CPSM group of the same name, or with a new builder if there is none.
 * updateTransactionGroups updates the selected pairs first, then passes all entries of those
 * groups to the entries save model.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.builders.TransactionGroupBuilder;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TransactionGroupsSaveModel {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * One generator instance is handed to every pair this model creates, so all generated names
	 * draw on the same set of used names.
	 */
	private final IndexedStringProvider transactionGroupNameGenerator = new IndexedStringProvider("$CE", IndexedStringProvider.Mode.RANDOM, 8, true); //$NON-NLS-1$

	private final List<TransactionGroupPair> transactionGroupPairs = new ArrayList<TransactionGroupPair>();
	/**
	 * This is the caller's map, not a copy, and addTransactionGroup removes each name it matches.
	 * After all groups are added, only CPSM groups with no model counterpart remain in it.
	 */
	private final Map<String, IMutableTransactionGroup> cpsmTransactionGroups;
	private final TransactionGroupEntriesSaveModel transactionGroupEntriesSaveModel;
	private final IContext context;
	private final ICPSM cpsm;

	public TransactionGroupsSaveModel(ICPSM cpsm, IContext context, TransactionGroupEntriesSaveModel transactionGroupEntriesSaveModel, 
			Map<String, IMutableTransactionGroup> cpsmTransactionGroups) {
		super();
		this.cpsm = cpsm;
		this.context = context;
		this.transactionGroupEntriesSaveModel = transactionGroupEntriesSaveModel;
		this.cpsmTransactionGroups = cpsmTransactionGroups;
		// Seeding happens before any pair exists, so the generator knows every CPSM name before it
		// hands out a name.
		for (String name : cpsmTransactionGroups.keySet()) {
			transactionGroupNameGenerator.addUsedString(name);
		}
	}

	public void addTransactionGroup(TransactionGroup transactionGroup) {

		// remove, not get, means each CPSM group is matched at most once. A second model group
		// with the same name gets a new builder.
		IMutableTransactionGroup mutableTransactionGroup = cpsmTransactionGroups.remove(transactionGroup.getName());
		if (mutableTransactionGroup == null) {
			mutableTransactionGroup = new TransactionGroupBuilder(transactionGroup.getName());
		}
		TransactionGroupPair transactionGroupPair = new TransactionGroupPair(cpsm, context, transactionGroup, mutableTransactionGroup, transactionGroupNameGenerator);
		transactionGroupPairs.add(transactionGroupPair);
	}

	/**
	 * The match is by object identity, and only the first matching pair is removed. If nothing
	 * matches, the list is unchanged.
	 */
	public void removeTransactionGroup(TransactionGroup transactionGroup) {
		Iterator<TransactionGroupPair> unmatchedTransactionGroupPairIterator = transactionGroupPairs.iterator();
		while (unmatchedTransactionGroupPairIterator.hasNext()) {
			TransactionGroupPair transactionGroupPair = unmatchedTransactionGroupPairIterator.next();
			if (transactionGroupPair.getCreatable() == transactionGroup) {
				unmatchedTransactionGroupPairIterator.remove();
				break;
			}
		}
	}
	
	/**
	 * Only pairs whose model group is in the set are updated. The entries step runs even if no
	 * pair matched.
	 */
	public void updateTransactionGroups(Set<TransactionGroup> transactionGroupsToUpdate) {
		for (TransactionGroupPair transactionGroupPair : transactionGroupPairs) {
			if (transactionGroupsToUpdate.contains(transactionGroupPair.getCreatable())) {
				transactionGroupPair.update();
			}
		}
		
		Set<TransactionGroupEntry> transactionGroupEntriesToUpdate = getTransactionGroupEntriesToUpdate(transactionGroupsToUpdate);
		transactionGroupEntriesSaveModel.updateEntries(transactionGroupEntriesToUpdate);
		transactionGroupEntriesSaveModel.removeEntries(transactionGroupEntriesToUpdate);
	}

	/**
	 * Collects the entries of every group in the set. The HashSet drops duplicates, and an empty
	 * input gives an empty set.
	 */
	private Set<TransactionGroupEntry> getTransactionGroupEntriesToUpdate(Set<TransactionGroup> transactionGroupsToUpdate) {
		Set<TransactionGroupEntry> transactionGroupEntriesToUpdate = new HashSet<TransactionGroupEntry>();
		for (TransactionGroup transactionGroup : transactionGroupsToUpdate) {
			transactionGroupEntriesToUpdate.addAll(transactionGroup.getEntries());
		}
		return transactionGroupEntriesToUpdate;
	}
	
}
