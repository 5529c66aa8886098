/*
 * Supplies the tree of rule search matches to a viewer and keeps it in step with an
 * AbstractExplorerSearchResult. inputChanged moves one listener from the old result to the new one
 * and fills the tree from the results already there. Later additions and clears reach
 * elementsChanged or clear through that listener, always on the display thread. elementsChanged
 * refreshes the viewer recorded by inputChanged, so the input must be set before any results are
 * added.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.eclipse.common.ui.AbstractTreeContentProvider;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.widgets.Display;

/**
 * Content Provider for Rules search results.
 *
 */
public class RulesSearchContentProvider extends AbstractTreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Contoso Ltd."; //$NON-NLS-1$
	
	@Override
	public Object getParent(Object element) {
		// Only child matches carry a parent. Root nodes and any other element answer null.
		if (element instanceof AbstractChildRulesMatch){
			AbstractChildRulesMatch child = (AbstractChildRulesMatch)element;
			return child.parent;
		} else {
			return null;
		}
	}
	
	/**
	 * Listen to the search result and manage the results being shown in the view.
	 *
	 */
	private ISearchResultListener listener = new ISearchResultListener(){

		@Override
		public void searchResultChanged(SearchResultEvent e) {
			// Events of any other type are ignored.
			if (e instanceof ExplorerSearchResult.ResultsAddedEvent){
				ExplorerSearchResult.ResultsAddedEvent event = (ExplorerSearchResult.ResultsAddedEvent) e;
				final Object[] objects = event.getObjects();
				// Search events can arrive off the UI thread, so tree changes are queued to the
				// display thread. objects is captured as final so that later run can use it.
				Display.getDefault().asyncExec(new Runnable(){
					@Override
					public void run() {
						elementsChanged(objects);
					}
					
				});
			} else if (e instanceof ExplorerSearchResult.AllResultsRemovedEvent){
				Display.getDefault().asyncExec(new Runnable(){
					@Override
					public void run() {
						clear();
					}
					
				});
			}
		}
		
	};
	
	private Viewer viewer;

	/**
	 * The common tree content links each element to its parent only; the root nodes (one per
	 * region type or region) have none, so they are linked to its root here and the viewer
	 * refreshed.
	 */
	@Override
	protected synchronized void elementsChanged(Object[] updatedElements) {
		// Super must record the elements first, so that the root links and the refresh see them.
		super.elementsChanged(updatedElements);
		addRootNodes(Arrays.asList(updatedElements));
		viewer.refresh();
	}

	@Override
	protected void initialize(Collection<?> results) {
		super.initialize(results);
		// Does the same root linking as elementsChanged, without a refresh, for the results
		// present when the input is set.
		addRootNodes(results);
	}

	private void addRootNodes(Collection<?> results) {
		for (Object result : results) {
			if (result instanceof RulesMatchRootNode) {
				add(getRoot(), result);
			}
		}
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		super.inputChanged(viewer, oldInput, newInput);
		// Stored before initialize runs, so that later elementsChanged calls can refresh this
		// viewer.
		this.viewer = viewer;
				
		if (oldInput instanceof AbstractExplorerSearchResult){
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult)oldInput;
			// Detaching stops the old result from pushing changes into this tree.
			searchResult.removeListener(listener);
		}
		
		if (newInput instanceof AbstractExplorerSearchResult){
			AbstractExplorerSearchResult searchResult = (AbstractExplorerSearchResult)newInput;
			searchResult.addListener(listener);
			
			// Loads the results that existed before the listener was attached.
			initialize(searchResult.getResults());
		}
	}
}
