/*
 * Feeds a tree viewer with explorer search results, placing each match under its outermost known
 * ancestor. When the input changes, the listener moves from the old search result to the new one,
 * and the results already present are loaded through initialize. Later result-added and
 * all-removed events are replayed on the display thread as elementsChanged or clear. Parents are
 * read from the parent field of four match types; anything else has none, which ends the climb
 * that finds each top element. The viewer kept by inputChanged is what elementsChanged refreshes.
 */
package com.ibm.cics.core.viewers;

import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.eclipse.common.ui.AbstractTreeContentProvider;
import com.ibm.cics.ep.search.EPSearchMatchBindingOrAdapter;
import com.ibm.cics.ep.search.EPSearchMatchCaptureSpecification;
import com.ibm.cics.ep.search.EPSearchMatchEventSpecification;
import com.ibm.cics.ep.search.EPSearchMatchHitLocation;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.widgets.Display;

/**
 * A content provider for the elements in the EP Search Results
 */
public class EPSearchObjectTreeContentProvider extends AbstractTreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"5655-Y04 " +
	"(c) Copyright IBM Corp. 2009, 2011 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * Returns the parent for a search match.
	 * @param element the child to find the parent for
	 * @return the parent or null
	 */
	public Object getParent(Object element) {
		// The four match types are tested in turn, and each returns its own parent field. Any
		// other object yields null, which stops the upward walk in addTopLevel.
		if (element instanceof EPSearchMatchBindingOrAdapter ) {
			EPSearchMatchBindingOrAdapter epSmEb = (EPSearchMatchBindingOrAdapter)element;
			return epSmEb.parent;
		} else
		if (element instanceof EPSearchMatchEventSpecification) {
			EPSearchMatchEventSpecification epSmEs = (EPSearchMatchEventSpecification)element;
			return epSmEs.parent;
		} else
		if (element instanceof EPSearchMatchCaptureSpecification) {
			EPSearchMatchCaptureSpecification epSmCs = (EPSearchMatchCaptureSpecification)element;
			return epSmCs.parent;
		} else
		if (element instanceof EPSearchMatchHitLocation) {
			EPSearchMatchHitLocation epSmHl = (EPSearchMatchHitLocation)element;
			return epSmHl.parent;
		}
		// return null by default
		return null;
	}

	/**
	 * Both branches defer work with asyncExec, so tree changes run on the display thread after the
	 * event returns. The added objects are captured in a final local for the runnable. Other event
	 * kinds are ignored.
	 */
	private ISearchResultListener listener = new ISearchResultListener() {

		
		public void searchResultChanged(SearchResultEvent e) {
		
				if (e instanceof ExplorerSearchResult.ResultsAddedEvent) {
					ExplorerSearchResult.ResultsAddedEvent event = ((ExplorerSearchResult.ResultsAddedEvent)e);
					final Object[] objects = event.getObjects();
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							elementsChanged(objects);
						}
					});
					
				} else if (e instanceof ExplorerSearchResult.AllResultsRemovedEvent) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							clear();
						}
					});
				}
				
				
			
		}
	};

	private Viewer viewer;

	/**
	 * The matches link up to their project, which has no parent here; the common tree content
	 * records top-level elements only under its root, so each project is linked there and the
	 * viewer refreshed.
	 */
	@Override
	protected synchronized void elementsChanged(Object[] updatedElements) {
		super.elementsChanged(updatedElements);
		addTopLevel(Arrays.asList(updatedElements));
		// Relies on inputChanged having stored the viewer first.
		viewer.refresh();
	}

	@Override
	protected void initialize(Collection<?> results) {
		super.initialize(results);
		addTopLevel(results);
	}

	private void addTopLevel(Collection<?> results) {
		for (Object top : results) {
			// getParent is re-evaluated on the reassigned top each pass. For example, a hit
			// location whose parent is an event specification, whose own parent is some other
			// type, climbs to that other object; that object is then added under the root.
			for (Object parent = getParent(top); parent != null; parent = getParent(top)) {
				top = parent;
			}
			add(getRoot(), top);
		}
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		super.inputChanged(viewer, oldInput, newInput);
		// The viewer is stored before the listener is registered, so queued updates find a viewer
		// to refresh.
		this.viewer = viewer;
		if (oldInput instanceof AbstractExplorerSearchResult) {
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult) oldInput;
			// Detaching from the old result stops it from pushing updates into this tree.
			searchResult.removeListener(listener);
		}
		if (newInput instanceof AbstractExplorerSearchResult) {
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult) newInput;
			searchResult.addListener(listener);
			// Loads the matches that existed before the listener was attached.
			initialize(searchResult.getResults());
		}
		
	}
	
}
