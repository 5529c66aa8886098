/*
 * Stands in for a search result that may not exist yet and forwards each call to it once
 * setDelegate supplies it. Until then it answers with an empty result set, a null image and empty
 * label and tooltip, and removeAll does nothing. The query is fixed by the constructor and does
 * not depend on the delegate.
 */
package com.ibm.cics.core.ui.editors.search;

import java.util.Collections;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;

/**
 * Search results that provide a level of indirection to its internal search
 * result
 */
public class DelegatingSearchResult extends AbstractExplorerSearchResult {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private AbstractExplorerSearchResult delegate;

	private final AbstractExplorerSearchQuery query;

	public DelegatingSearchResult(AbstractExplorerSearchQuery query) {
		super();
		this.query = query;
	}


	/**
	 * Sets the results to delegate to
	 * 
	 * @param result
	 *            the delegate
	 */
	public void setDelegate(AbstractExplorerSearchResult result) {
		this.delegate = result;
		// Events from the delegate are passed to this object's own listeners. Anyone listening
		// here therefore sees results the delegate adds or removes.
		result.addListener(new ISearchResultListener() {

			@Override
			public void searchResultChanged(SearchResultEvent e) {
				notifyListeners(e);
			}
		});
	}

	@Override
	public Set<Object> getResults() {
		if (delegate == null)
			return Collections.emptySet();
		return delegate.getResults();
	}

	@Override
	public void removeAll() {
		if (delegate != null)
			delegate.removeAll();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		if (delegate == null)
			return null;
		return delegate.getImageDescriptor();
	}

	@Override
	public String getLabel() {
		if (delegate == null)
			return ""; //$NON-NLS-1$
		return delegate.getLabel();
	}

	public ISearchQuery getQuery() {
		return query;
	}

	@Override
	public String getTooltip() {
		if (delegate == null)
			return ""; //$NON-NLS-1$
		return delegate.getTooltip();
	}

}
