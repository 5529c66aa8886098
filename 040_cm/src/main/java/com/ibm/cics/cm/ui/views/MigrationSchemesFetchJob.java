package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;

import org.eclipse.swt.widgets.Table;

/**
 * This is the Job that fills the table with the MigrationSchemes.
 */
class MigrationSchemesFetchJob extends CMViewPart.FillTableFromFilteredCollectionJob {
	// The view whose table is filled
	final MigrationSchemesView view;
	// The search string
	private final String searchString;

	/**
	 * The constructor.
	 * 
	 * @param view The view whose table this job is filling
	 * @param part The part that encloses the job
	 * @param name Initial title
	 * @param table The table we are filling
	 * @param searchString The search string to apply to the results
	 */
	MigrationSchemesFetchJob(MigrationSchemesView view, CMViewPart part, String name, Table table, String searchString) {
		// The job is an inner class of CMViewPart, so it must be created through an enclosing part
		// instance.
		part.super(name, table);
		this.view = view;
		this.searchString = searchString;
	}

	/**
	 * Load MigrationSchemesView's table with the MigrationSchemes in the FilteredCollection.
	 */
	protected void fillTableFrom(IFilteredCollection cmObjects) {
		// Load the viewer with the MigrationSchemes in the collection
		IFilteredCollection<MigrationScheme> migrationSchemes = (IFilteredCollection<MigrationScheme> ) cmObjects;

		// Setting the input makes the content provider read this collection's results.
		view.viewer.setInput(migrationSchemes);
		
	    // The search string is applied to the filter after the input is set and before refresh, so
	    // the refresh shows only matching names.
	    view.filter.setSearchString(searchString);
		view.viewer.refresh();
		
		// The total counts every scheme fetched, not only those the filter keeps.
		view.filteredTableComposite.setTotalsCount(cmObjects.size(), Messages.getString("CMObjects.MigrationSchemes")); //$NON-NLS-1$
		
		// The first row is selected only when the collection is not empty.
		if (cmObjects.size() > 0)
			view.viewer.getTable().setSelection(0);
		
		view.viewer.getTable().setFocus();
	}

	/**
	 * Obtain the filtered collection of MigrationSchemes from the current ConfigurationManager and
	 * add a listener to each MigrationScheme not yet listened to, so that the view is notified of changes.
	 */
	protected IFilteredCollection<MigrationScheme> getCMObjects() {
		
		IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent().getMigrationSchemes();
		// The results are requested before iterating; the returned value is not used.
		migrationSchemes.getResults();
		for ( MigrationScheme ms : migrationSchemes) {
			// The view's map keeps one listener per scheme across fetches, so a refresh never adds
			// a second listener to the same scheme.
			if ( ! view.migrationSchemeListeners.containsKey(ms)) {
				// The same scheme is passed as both the source and the target of the listener.
				MigrationScheme.MigrationSchemeListener newListener = new MigrationSchemeChangeListener(this, ms, ms);
				ms.addListener(newListener);
				view.migrationSchemeListeners.put(ms, newListener);
			}
		}
		return migrationSchemes;
	}

}
