/*
 * Collects transaction group entries to save, pairing each model entry with a CPSM transaction
 * group entry. Existing entries are looked up by transaction name, and new ones are built when
 * there is no match. removeEntries and updateEntries act only on pairs whose entry is in the given
 * set. removeEntries shares its iterator through a field, so that removeTransactionGroupEntry can
 * drop pairs from the list during that loop.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.builders.TransactionGroupEntryBuilder;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model that handles the saving of Transaction Group entries
 */
class TransactionGroupEntriesSaveModel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme Software 2014 All Rights Reserved. US Government Users Restricted " +//$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +//$NON-NLS-1$
			"with Acme Software."; //$NON-NLS-1$

	private final List<TransactionGroupEntryPair> transactionGroupEntryPairs = new ArrayList<TransactionGroupEntryPair>();

	private final Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries;
	private final ICPSM cpsm;
	private final IContext context;
	/**
	 * Non-null only while removeEntries is looping.
	 */
	private Iterator<TransactionGroupEntryPair> iterator;

	public TransactionGroupEntriesSaveModel(ICPSM cpsm, IContext context, Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries) {
		this.cpsm = cpsm;
		this.context = context;
		this.cpsmTransactionGroupEntries = cpsmTransactionGroupEntries;
	}

	public void removeTransactionGroupEntry(TransactionGroupEntry transactionGroupEntry) {
		// Outside removeEntries, the first pair holding this exact entry is removed, and an
		// unknown entry changes nothing.
		if (iterator == null) {
			//If the iterator is null we are not in the middle of an iteration in removeEntries
			for (Iterator<TransactionGroupEntryPair> iterator = transactionGroupEntryPairs.iterator(); iterator.hasNext();) {
				TransactionGroupEntryPair pair = iterator.next();
				if (pair.getCreatable() == transactionGroupEntry) {
					iterator.remove();
					return;
				}
			}
		} else {
			//We are in the middle of an iteration in removeEntries so remove the entry through the iterator
			iterator.remove();
		}
	}

	public void addTransactionGroupEntry(TransactionGroupEntry transactionGroupEntry) {
		// The existing-entry map is keyed by transaction name, so a matching transaction is
		// claimed and cannot be reused by a later entry.
		IMutableTransactionGroupEntry cpsmTransactionEntry = cpsmTransactionGroupEntries.remove(transactionGroupEntry.getTransaction());
		if (cpsmTransactionEntry == null) {
			cpsmTransactionEntry = new TransactionGroupEntryBuilder(transactionGroupEntry.getGroup().getName(), transactionGroupEntry.getTransaction());
		}
		transactionGroupEntryPairs.add(new TransactionGroupEntryPair(cpsm, context, transactionGroupEntry, cpsmTransactionEntry));
	}

	/**
	 * Removes the specified entries
	 * 
	 * @param transactionGroupEntriesToUpdate
	 */
	public void removeEntries(Set<TransactionGroupEntry> transactionGroupEntriesToUpdate) {
		try {
			// Published in the field so that removals made during pair.remove() go through this
			// iterator.
			iterator = transactionGroupEntryPairs.iterator();
			while (iterator.hasNext()) {
				TransactionGroupEntryPair pair = iterator.next();
				if (transactionGroupEntriesToUpdate.contains(pair.getCreatable())) {
					pair.remove();
				}
			}
		} finally {
			// Cleared even if a remove throws, so later calls to removeTransactionGroupEntry use
			// the search path.
			iterator = null;
		}
	}

	/**
	 * Updates the specified entries
	 */
	public void updateEntries(Set<TransactionGroupEntry> transactionGroupEntriesToUpdate) {
		// Pairs not in the set are left as they are.
		for (TransactionGroupEntryPair transactionGroupEntryPair : transactionGroupEntryPairs) {
			if (transactionGroupEntriesToUpdate.contains(transactionGroupEntryPair.getCreatable())) {
				transactionGroupEntryPair.update();
			}
		}
	}
}
