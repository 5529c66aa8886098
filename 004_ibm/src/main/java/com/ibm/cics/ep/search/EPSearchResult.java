/*
 * Search result whose label reports how many hit locations the results hold. Result storage and
 * label formatting come from ExplorerSearchResult; getLabel counts only EPSearchMatchHitLocation
 * entries, so other kinds of entry in the results do not add to the number.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;

import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

public class EPSearchResult extends ExplorerSearchResult implements
		ISearchResult {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public EPSearchResult(ISearchQuery query) {
		super(query);
	}

	/**
	 * Walks getResults() afresh on each call instead of caching a total; an empty list, or one
	 * with no hit locations, gives 0.
	 */
	private int getResultCount() {
		int numResults = 0;
		for (Object o : getResults()) {
			if (o instanceof EPSearchMatchHitLocation) {
				numResults++;
			}
		}
		return numResults;
	}

	/**
	 * Label built from the number of hit locations in the results.
	 */
	public String getLabel() {
		int numResults = getResultCount();
		return getFormattedLabel(numResults);
	}

}
