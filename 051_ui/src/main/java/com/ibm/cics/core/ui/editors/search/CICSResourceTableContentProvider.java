/*
 * Supplies the tasks of a TaskAssociationSearchResult to a table viewer and refreshes the table as
 * the search adds matches. Setting a new input clears the old result, then stores the new one and
 * listens to it. Each TaskAssociationSearchResultEvent is handed to the display thread, where
 * addElement refreshes the viewer so getElements reads the result's current task list again.
 */
package com.ibm.cics.core.ui.editors.search;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.widgets.Display;

/**
 * A CICS resource table content provider, which can be bound to the table viewer in the CICS results view.
 */

public class CICSResourceTableContentProvider implements IStructuredContentProvider, IUpdatableContentProvider {

	private TaskAssociationSearchResult result;

	private final TableViewer viewer;
	public CICSResourceTableContentProvider(TableViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// No input, or an input cleared by clear(), gives an empty table instead of a null array.
		if (result == null) {
			return new Object[] {};
		}
		return result.getTasks().toArray();
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Drops the old result before the cast, so the table is emptied even when the new input is
		// null.
		clear();
		result = (TaskAssociationSearchResult)newInput;
		if (result != null) {
			result.addListener(new ISearchResultListener() {
				@Override
				public void searchResultChanged(final SearchResultEvent e) {
					if (e instanceof TaskAssociationSearchResultEvent) {
						// Search events can come from a background job, so the refresh is posted
						// to the display thread with asyncExec.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								addElement(((TaskAssociationSearchResultEvent) e).getTaskWithAssociation());
							}
						});
					}
				}
			});
			 viewer.refresh();
		} else {
			clear();
		}
	}

	@Override
	public void addElement(Object object) {
		// The element itself is not used, because a full refresh reads every task from the result
		// again.
		viewer.refresh();
	}

	@Override
	public void clear() {
		result = null;
		viewer.refresh();
	}
}
