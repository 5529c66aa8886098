/*
 * Checks that HistoryContentProposalRegistry records values per history id in a PreferenceStore,
 * proposes them most recent first filtered by prefix, and gives the same history after save and
 * setting the store again.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;

import org.eclipse.jface.preference.PreferenceStore;
import org.junit.jupiter.api.Test;

class HistoryContentProposalProviderTest {

	private static String[] proposals(String id, String contents) {
		// Proposals are asked for with the cursor at the end of contents; only each proposal's
		// content is kept.
		return Arrays.stream(new HistoryContentProposalProvider(id).getProposals(contents, contents.length()))
				.map(HistoryContentProposal::getContent).toArray(String[]::new);
	}

	@Test
	void enteredValuesAreProposedMostRecentFirstByPrefixAndSurviveARestart() {
		PreferenceStore store = new PreferenceStore();
		HistoryContentProposalRegistry.setPreferenceStore(store);
		String id = HistoryContentProposalRegistry.JOBNAME_HISTORY_ID;
		HistoryContentProposalRegistry.addValue("PAYJOB1", id);
		HistoryContentProposalRegistry.addValue("BATCH", id);
		HistoryContentProposalRegistry.addValue("PAYJOB2", id);
		HistoryContentProposalRegistry.addValue("PAYJOB1", id);

		// PAYJOB1 was entered twice but appears once and first, since its second entry is the
		// newest; BATCH fails the PAY prefix.
		assertArrayEquals(new String[] { "PAYJOB1", "PAYJOB2" }, proposals(id, "PAY"));

		HistoryContentProposalRegistry.save();
		// Setting the same store again after save, so the list below must come from what was
		// stored.
		HistoryContentProposalRegistry.setPreferenceStore(store);

		// An empty prefix matches everything, giving the whole history newest first.
		assertArrayEquals(new String[] { "PAYJOB1", "PAYJOB2", "BATCH" }, proposals(id, ""));
	}
}
