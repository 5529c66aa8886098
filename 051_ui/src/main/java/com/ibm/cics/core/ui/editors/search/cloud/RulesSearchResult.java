package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;

import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

/**
 * Search result that stores the data about the rules discovered.
 *
 */
public class RulesSearchResult extends ExplorerSearchResult implements
		ISearchResult {

	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2012, 2012 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, " +//$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
			"Contract with Contoso Ltd."; //$NON-NLS-1$

	/**
	 * Create a new result for the given query.
	 * 
	 * @param query
	 *            the query for which this is a result
	 */
	public RulesSearchResult(ISearchQuery query) {
		super(query);
	}

	/**
	 * Count the rule hit locations among the results.
	 * 
	 * @return the no.of results
	 */
	private int getResultCount() {
		// Intermediate and root nodes are stored as results too, so only hit locations count
		// towards the label.
		int numResults = 0;
		for (Object o : getResults()) {
			if (o instanceof RulesMatchHitLocation) {
				numResults++;
			}
		}
		return numResults;
	}

	@Override
	public String getLabel() {
		// Recounted on every call, so the label always reflects the current results.
		int numResults = getResultCount();
		return getFormattedLabel(numResults);
	}

}
