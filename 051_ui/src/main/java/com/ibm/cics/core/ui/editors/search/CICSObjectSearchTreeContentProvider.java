/*
 * Keeps the tree in step with a live search result. When the input changes, it detaches its
 * listener from the old AbstractExplorerSearchResult, attaches it to the new one and fills the
 * tree with that result's current contents. After that, a results-added event adds each object and
 * an all-removed event clears the tree. Both changes run through asyncExec on the display thread,
 * and other event types are ignored.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.viewers.CICSObjectTreeContentProvider;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.widgets.Display;

public class CICSObjectSearchTreeContentProvider extends CICSObjectTreeContentProvider {
	public CICSObjectSearchTreeContentProvider() {
	}

	public CICSObjectSearchTreeContentProvider(boolean showGroups) {
		super(showGroups);
	}

	private ISearchResultListener listener = new ISearchResultListener() {
		public void searchResultChanged(SearchResultEvent e) {
			if (e instanceof ExplorerSearchResult.ResultsAddedEvent) {
				final ExplorerSearchResult.ResultsAddedEvent event = (ExplorerSearchResult.ResultsAddedEvent) e;
				final Object[] objects = event.getObjects();
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						Object[] o = objects;
						for (Object object : o) {
							add(object, true);
						};
					}
				});
			}else if (e instanceof ExplorerSearchResult.AllResultsRemovedEvent) {
				final ExplorerSearchResult.AllResultsRemovedEvent event = (ExplorerSearchResult.AllResultsRemovedEvent) e;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						clear();
					}
				});
			}
		}
	};

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The superclass handling runs first, before the listener is moved or the tree is
		// refilled.
		super.inputChanged(viewer, oldInput, newInput);
		if (oldInput instanceof AbstractExplorerSearchResult) {
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult) oldInput;
			searchResult.removeListener(listener);
		}
		if (newInput instanceof AbstractExplorerSearchResult) {
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult) newInput;
			searchResult.addListener(listener);
			// The tree is filled from a snapshot of the results present now. Later additions
			// arrive through the listener.
			initialize(searchResult.getResults().toArray());
		}
	}
}
