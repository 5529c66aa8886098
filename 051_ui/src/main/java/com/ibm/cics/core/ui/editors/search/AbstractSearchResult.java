/*
 * Keeps search-result listeners in an Eclipse ListenerList and hands each change event to every
 * one of them on the calling thread.
 */
package com.ibm.cics.core.ui.editors.search;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;

/**
 * A search result that keeps its listeners and tells them of each change.
 */
public abstract class AbstractSearchResult implements ISearchResult {

	private final ListenerList<ISearchResultListener> listeners = new ListenerList<ISearchResultListener>();

	public void addListener(ISearchResultListener listener) {
		// ListenerList ignores a listener that is already in the list, so adding one twice does
		// not notify it twice.
		listeners.add(listener);
	}

	public void removeListener(ISearchResultListener listener) {
		listeners.remove(listener);
	}

	protected void notifyListeners(SearchResultEvent event) {
		// Iteration runs over a snapshot, so a listener may remove itself or others while being
		// notified.
		for (ISearchResultListener listener : listeners) {
			listener.searchResultChanged(event);
		}
	}
}
