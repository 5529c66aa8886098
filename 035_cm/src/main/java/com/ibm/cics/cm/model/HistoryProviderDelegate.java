/*
 * Builds filtered collections of History entries from the configuration manager journal for one
 * history-compatible object, within a date window that callers can narrow. Each getHistory call
 * wraps an anonymous CMListFactory in a FilteredCollection. That factory's getResults queries the
 * current ConfigurationManager. The call then attaches a restriction list built from the date
 * window, fixed journal filters, subclass criteria and caller filters. Subclasses supply the
 * journal criteria and may add criteria or change how each returned row becomes an object. The
 * date fields are read when getHistory builds its criteria, so setFromDate and setToDate must be
 * called first to affect a collection.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.model.runtime.RestrictionElementList;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class HistoryProviderDelegate implements Constants, IHistoryProvider {

	final static String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Lower bound of the journal window; null means no lower bound, which displays as "EARLIEST"
	 * and adds no GE criterion.
	 */
	private Date fromDate;
	/**
	 * Upper bound; it starts null, so by default queries use the far-future LE bound and the
	 * display shows "LATEST".
	 */
	private Date toDate;

	private IHistoryCompatible historyCompatible;
	/**
	 * Taken once at construction rather than asked for on each use; when non-null, its name
	 * restricts both queries to matching JNLCCONFIG entries.
	 */
	private Configuration configuration;

	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model");

	/**
	 * historyCompatible must be non-null, since its getConfiguration is called at once.
	 */
	public HistoryProviderDelegate(IHistoryCompatible historyCompatible) {
		this.historyCompatible=historyCompatible;
		configuration = historyCompatible.getConfiguration();


		// Initialise the history from date to today minus 3 months.
		Calendar today = Calendar.getInstance();
		// Calendar.add clamps to the month's last day, so a delegate built on 31 May gets a
		// fromDate of 28 or 29 February at the same time of day.
		today.add(Calendar.MONTH, -3);
		fromDate = today.getTime();
	}

	@Override
	public Date getHistoryFromDate() {
		return fromDate;
	}

	@Override
	public String getHistoryFromDateAsDisplay() {
		if (fromDate==null) return "EARLIEST";
		return CMUtilities.toStringyyyyMMddDate(fromDate);
	}

	@Override
	public Date getHistoryToDate() {
		return toDate;
	}

	@Override
	public String getHistoryToDateAsDisplay() {
		if (toDate==null) return "LATEST";
		return CMUtilities.toStringyyyyMMddDate(toDate);
	}
	
	@Override
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	@Override
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	protected void appendTo(RestrictionCriteriaList resCriteriaList) {
	}
	
	@Override
	public IFilteredCollection<History> getHistory(List<IRestrictionCriteria> filters) {
		// A null filter list is treated as empty, so the caller-filter loop below adds nothing.
		if (filters==null) filters = Collections.<IRestrictionCriteria>emptyList();
		JournalCriteria journalCriteria = getJournalCriteria();
		LocationCriteria locationCriteria = LocationCriteria.newJournalLocationCriteria();

		// The factory runs no query here; it queries only when the collection calls getResults,
		// using the restriction list set at the end of this method.
		IFilteredCollection<History> history = new FilteredCollection<History>(new CMListFactory(locationCriteria, journalCriteria) {
			@Override
			public List<ICMObject> getResults() {
				ListMessageResponse lmr = null;
				try {
					lmr = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.journalCriteria, this.restrictionCriteriaList);
				} catch (CMServerListException e) {
					// A list failure is only logged, which leaves lmr null, so getResults returns
					// null instead of throwing.
					Debug.warning(HistoryProviderDelegate.logger, getClass().getName(), "getHistory", "CM Server List Exception", e);
				}
				if (lmr!=null) {
					Iterator<Map<String, String>> i = lmr.getObjects();
					List<ICMObject> cmObjects = new ArrayList<ICMObject>();
					while (i.hasNext()) {
						Map<String,String> valuesAsMap = i.next();
						String a = valuesAsMap.get("A_CRC");
						String b = valuesAsMap.get("B_CRC");
						// only entries whose A_CRC and B_CRC differ are history differences
						if (!a.equals(b)) {
							// Goes through the overridable getObject, so a subclass can map rows
							// differently or return null to drop one.
							ICMObject history = HistoryProviderDelegate.this.getObject(valuesAsMap);
							if (history!=null) {
								cmObjects.add(history); 
							}
						}
					}
					return cmObjects;
				}
				// Null signals a failed query, while an empty list means the query ran but kept
				// nothing.
				return null;
			}
		});

		// Apply predefined filter criteria
		RestrictionElementList rel = new RestrictionElementList();
		// For example, with the default fromDate three months back, only entries created on or
		// after that date pass.
		if (fromDate!=null) {
			rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.GE, CMUtilities.toStringyyyyMMddDate(fromDate)));
		}
		if (toDate!=null) {
			rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.LE, CMUtilities.toStringyyyyMMddDate(toDate)));
		}
		else {
			// With no toDate, the upper bound is a far-future timestamp string, so a JNLCREATETIME
			// LE criterion is always present.
			rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.LE, "9999/12/31.23:59:59.99"));
		}
		
		// KEYASSOC entries are excluded, and the return-code criterion keeps only entries whose
		// JNLRET_CODE is at most "0004".
		rel.add(new RestrictionCriteria("JNLOBJTYPE",FilterExpression.Operator.NE, "KEYASSOC"));
		rel.add(new RestrictionCriteria("JNLRET_CODE",FilterExpression.Operator.LE, "0004"));

		if (configuration!=null) {
			rel.add(new RestrictionCriteria("JNLCCONFIG",FilterExpression.Operator.EQ, configuration.getName()));
		}

		// Subclass criteria go after the fixed filters and before the caller's filters.
		List<RestrictionCriteria> additionalCriteria = getAdditionalCriteria();
		for (RestrictionCriteria selectionCriteria : additionalCriteria) {
			rel.add(selectionCriteria);
		}

		// Process specified filters
		for (IRestrictionCriteria filter : filters) {
			// Each caller filter must be a RestrictionCriteria; any other IRestrictionCriteria
			// implementation fails this cast with a ClassCastException.
			rel.add((RestrictionCriteria)filter);
		}

		// initialise the CMListFactory with the predefined filter criteria and the set of details the server should return...
		RestrictionCriteriaList selCriteriaList = new RestrictionCriteriaList();
		selCriteriaList.add(rel);
		
		// Set after construction; the factory reads it as this.restrictionCriteriaList when
		// getResults runs.
		history.setRestrictionCriteriaList(selCriteriaList);
		return history;
	}
	
	@Override
	public IFilteredCollection<History> getHistory(boolean includeRuntimeEvents, List<IRestrictionCriteria> filters) {
		// Without runtime events, the result is just the basic CRC-filtered history.
		if (!includeRuntimeEvents) {
			return getHistory(filters);
		} else {
			// prepare filter
			if (filters==null) filters = Collections.<IRestrictionCriteria>emptyList();
			// get basic history
			final IFilteredCollection<History> basicHistory = getHistory(filters);
			// Prepare additonal journal event criteria
			JournalCriteria journalCriteria = getJournalEventCriteria();
			LocationCriteria locationCriteria = LocationCriteria.newJournalLocationCriteria();
			// return both sets from one filtered collection 
			IFilteredCollection<History> history = new FilteredCollection<History>(new CMListFactory(locationCriteria, journalCriteria) {
				@Override
				public List<ICMObject> getResults() {
					// add basic history results
					List<ICMObject> cmObjects = new ArrayList<ICMObject>();
					// The basic collection runs its own query, with its own criteria, every time
					// this combined getResults runs; its results come first in the list.
					List<History> basicResults = basicHistory.getResults();
					cmObjects.addAll(basicResults);

					// The API level is compared as a string, so when it sorts before "CCV510" the
					// event query is skipped and only basic history is returned.
					if (ConfigurationManager.getCurrent().getConnection().getAPILevel().compareTo("CCV510")>=0) {
						ListMessageResponse lmr = null;
						try {
							lmr = ConfigurationManager.getCurrent().getList(this.locationCriteria, this.journalCriteria, this.restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(HistoryProviderDelegate.logger, getClass().getName(), "getHistory", "CM Server List Exception", e);
						}
						if (lmr!=null) {
							Iterator<Map<String, String>> i = lmr.getObjects();
							while (i.hasNext()) {
								Map<String,String> valuesAsMap = i.next();
								// Unlike the basic query, no CRC comparison is made here, so every
								// non-null object from getObject is kept.
								ICMObject history = HistoryProviderDelegate.this.getObject(valuesAsMap);
								if (history!=null) {
									cmObjects.add(history); 
								}					
							}
						}
					}
					// The combined list is returned even when the event query fails, so a server
					// list error leaves just the basic results.
					return cmObjects;
				}
			});
	
			// Apply predefined filter criteria
			RestrictionElementList rel = new RestrictionElementList();
			if (fromDate!=null) {
				rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.GE, CMUtilities.toStringyyyyMMddDate(fromDate)));
			}
			if (toDate!=null) {
				rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.LE, CMUtilities.toStringyyyyMMddDate(toDate)));
			}
			else {
				rel.add(new RestrictionCriteria("JNLCREATETIME",FilterExpression.Operator.LE, "9999/12/31.23:59:59.99"));
			}
			if (configuration!=null) {
				rel.add(new RestrictionCriteria("JNLCCONFIG",FilterExpression.Operator.EQ, configuration.getName()));
			}
			// The following NE filters exclude sixteen API command names, so the event query
			// returns journal entries for other commands; unlike the basic query, it has no
			// JNLRET_CODE limit.
			rel.add(new RestrictionCriteria("JNLOBJTYPE",FilterExpression.Operator.NE, "KEYASSOC"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "UPDATE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "CREATE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "DELETE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "COPY"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "IMPORT"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "READY"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "UNREADY"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "APPROVE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "DISAPPROVE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "MIGRATE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "BACKOUT"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "ADD"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "REMOVE"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "RENAME"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "ALTER"));
			rel.add(new RestrictionCriteria("JNLAPI_COMMAND",FilterExpression.Operator.NE, "RECOVER"));
	
			List<RestrictionCriteria> additionalCriteria = getAdditionalCriteria();
			for (RestrictionCriteria selectionCriteria : additionalCriteria) {
				rel.add(selectionCriteria);
			}
	
			// Process specified filters
			for (IRestrictionCriteria filter : filters) {
				rel.add((RestrictionCriteria)filter);
			}
	
			// initialise the CMListFactory with the predefined filter criteria and the set of details the server should return...
			RestrictionCriteriaList selCriteriaList = new RestrictionCriteriaList();
			selCriteriaList.add(rel);
			
			history.setRestrictionCriteriaList(selCriteriaList);
			return history;
		}
	}

	/**
	 * Returns no criteria by default; an override adds its criteria to both the basic and the
	 * event query.
	 */
	protected List<RestrictionCriteria> getAdditionalCriteria() {
		return Collections.<RestrictionCriteria>emptyList();
	}

	/**
	 * Journal criteria for the basic history query.
	 */
	protected abstract JournalCriteria getJournalCriteria();
	/**
	 * Journal criteria for the runtime-event query that runs only when runtime events are
	 * requested.
	 */
	protected abstract JournalCriteria getJournalEventCriteria();

	@Override
	public Date getChangeTime() {
		return historyCompatible.getChangeTime();
	}

	@Override
	public String getName() {
		return historyCompatible.getName();
	}

	@Override
	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * By default each row becomes a History whose provider is this delegate.
	 */
	protected ICMObject getObject(Map<String,String> valuesAsMap) {
		return new History(this, valuesAsMap);
	}

	@Override
	public IHistoryProvider getIHistoryProvider() {
		return this;
	}
}
