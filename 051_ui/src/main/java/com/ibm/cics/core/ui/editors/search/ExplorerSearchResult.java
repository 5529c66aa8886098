package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.editors.Messages;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.SearchResultEvent;

/**
 * Maintains a collection of ICICSObject objects which have been found in a
 * search.  
 */
public class ExplorerSearchResult extends AbstractExplorerSearchResult {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Synchronized because results may be added from a background search while the UI reads them.
	 */
	private Set<Object> fResults = (Collections.synchronizedSet(new HashSet<Object>()));

	private final ISearchQuery fQuery;

	private Date date = null;

	/**
	 * A trigger when search results are added
	 */
	public class ResultsAddedEvent extends SearchResultEvent {

		private Object[] objects;

		public ResultsAddedEvent(Collection<? extends Object> results) {
			super(ExplorerSearchResult.this);
			this.objects = results.toArray();
		}

		public ResultsAddedEvent(Object... objects) {
			super(ExplorerSearchResult.this);
			this.objects = objects;
		}

		public Object[] getObjects() {
			return objects;
		}

	}

	/**
	 * A trigger triggered when all results are removed
	 */
	public class AllResultsRemovedEvent extends SearchResultEvent {

		protected AllResultsRemovedEvent() {
			super(ExplorerSearchResult.this);
		}

	}

	/**
	 * @param query
	 *            the query
	 */
	public ExplorerSearchResult(ISearchQuery query) {
		super();
		// The label shows this time, and removeAll resets it, so the label reflects when the
		// current result set was started.
		date = new Date();
		fQuery = query;
	}

	@Override
	public String getTooltip() {
		return getLabel();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getLabel() {
		int numResults = fResults.size();
		return getFormattedLabel(numResults);
	}

	protected String getFormattedLabel(int numResults) {
		// Zero takes the plural form, so 0 and 2 both use the plural message while only 1 uses the
		// singular.
		boolean plural = numResults == 0 || numResults > 1;
		String result = Messages.getString("AbstractExplorerSearchResult_singularResult"); //$NON-NLS-1$
		String results = Messages.getString("AbstractExplorerSearchResult_pluralResults"); //$NON-NLS-1$

		String pattern = plural ? results : result;
		String numberOfResults = MessageFormat.format(pattern, numResults);

		String dateString = getDateFormat().format(date);
		return String.format("%1$s - %2$s - %3$s", fQuery.getLabel(), numberOfResults, dateString); //$NON-NLS-1$
	}

	/**
	 * @return the date format to use in the label
	 */
	protected DateFormat getDateFormat() {
		return DateFormat.getTimeInstance();
	}

	public ISearchQuery getQuery() {
		return fQuery;
	}

	@Override
	public void removeAll() {
		date = new Date();
		fResults.clear();
		notifyListeners(new AllResultsRemovedEvent());
	}

	/**
	 * @param results
	 *            results to add
	 */
	public void addResults(Collection<? extends Object> results) {
		// Duplicates are absorbed by the set, but the event still carries every passed object, so
		// listeners can be told about objects already present.
		fResults.addAll(results);
		notifyListeners(getSearchResultEvent(results));
	}

	public void addResults(Object... results) {
		for (Object cicsObject : results) {
			fResults.add(cicsObject);
		}
		notifyListeners(getSearchResultEvent(results));
	}

	/**
	 * @param collection
	 *            the set to include in the event
	 * @return an event for the modifications of the set
	 */
	private ResultsAddedEvent getSearchResultEvent(Collection<? extends Object> collection) {
		return new ResultsAddedEvent(collection);
	}

	/**
	 * @param objects
	 *            the array to include in the event
	 * @return an event for the modifications of the array
	 */
	private ResultsAddedEvent getSearchResultEvent(Object... objects) {
		return new ResultsAddedEvent(objects);
	}

	/**
	 * The copy is taken while holding the set's lock, as iterating a synchronized set requires, so
	 * callers can iterate it without locking.
	 */
	@Override
	public Set<Object> getResults() {
		HashSet<Object> defensiveCopy = null;
		synchronized (fResults) {
			defensiveCopy = new HashSet<Object>(fResults);
		}
		return defensiveCopy;
	}

}
