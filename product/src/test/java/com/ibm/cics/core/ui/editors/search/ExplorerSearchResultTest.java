/*
 * Checks ExplorerSearchResult against a query whose label is fixed and whose run returns OK. Added
 * results reach listeners as a ResultsAddedEvent carrying the objects, and the label starts with
 * the query's label followed by the count. An object added again is not counted twice, and
 * removeAll sends an AllResultsRemovedEvent and empties the results.
 */
package com.ibm.cics.core.ui.editors.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.SearchResultEvent;
import org.junit.jupiter.api.Test;

class ExplorerSearchResultTest {

	/**
	 * Of this query only getLabel feeds the checks, as the start of the result's label.
	 */
	private final ISearchQuery query = new ISearchQuery() {
		public IStatus run(IProgressMonitor monitor) {
			return Status.OK_STATUS;
		}

		public String getLabel() {
			return "Programs named PAY*";
		}

		public boolean canRerun() {
			return true;
		}

		public boolean canRunInBackground() {
			return true;
		}

		public ISearchResult getSearchResult() {
			return null;
		}
	};

	@Test
	void resultsFoundAreCountedInTheLabelAndToldToTheResultPage() {
		ExplorerSearchResult result = new ExplorerSearchResult(query);
		List<SearchResultEvent> events = new ArrayList<>();
		result.addListener(events::add);

		result.addResults("PAY01", "PAY02");

		assertArrayEquals(new Object[] { "PAY01", "PAY02" }, ((ExplorerSearchResult.ResultsAddedEvent) events.get(0)).getObjects());
		assertTrue(result.getLabel().startsWith("Programs named PAY* - 2 results - "), result.getLabel());

		result.addResults("PAY01");
		// PAY01 is already present, so the count stays at 2 rather than rising to 3.
		assertTrue(result.getLabel().contains(" - 2 results - "), "a result found again is counted once");

		result.removeAll();
		// The event is at index 2 because the second addResults still sent an event at index 1,
		// although it added nothing new.
		assertTrue(events.get(2) instanceof ExplorerSearchResult.AllResultsRemovedEvent);
		assertEquals(0, result.getResults().size());
	}
}
