package com.ibm.cics.core.ui.editors.search;

import java.util.Set;

/**
 * This is the result of a search for explorer objects.  It is implied that 
 * the result will be made up of objects, although the objects may be of any
 * class (i.e. not necessarily just <code>ICICSObject</code>s).
 */
public 	abstract class AbstractExplorerSearchResult extends AbstractSearchResult {

	/**
	 * Get the results (matches) for the search report.
	 * @return the results - never <code>null</code>
	 */
	public abstract Set<Object> getResults();

	/**
	 * Remove all old results.  Used when starting a new search for all results.
	 */
	public abstract void removeAll();
}
