package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;

import org.eclipse.search.ui.ISearchQuery;

/**
 * Container to hold a collection of search hits
 */
public class EPOnlineSearchResult extends ExplorerSearchResult {

	/**
	 * Licence text is carried as a constant string in each class of this package; it is not read
	 * by the search code.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Create a new search results object for the specified query
	 * 
	 * @param query
	 */
	public EPOnlineSearchResult(ISearchQuery query) {
		// All hit storage and query tracking is inherited; this class only gives the result its
		// own type.
		super(query);
	}

}
