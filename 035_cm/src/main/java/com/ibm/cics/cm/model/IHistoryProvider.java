package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;

import java.util.Date;
import java.util.List;

/**
 * Lists the journal records of an object, between the dates set on it.
 */
public interface IHistoryProvider extends IHistoryCompatible {

	IFilteredCollection<History> getHistory(List<IRestrictionCriteria> filters);

	/** @param includeRuntimeEvents also list runtime events, such as installs, of the object */
	IFilteredCollection<History> getHistory(boolean includeRuntimeEvents, List<IRestrictionCriteria> filters);

	Date getHistoryFromDate();

	Date getHistoryToDate();

	String getHistoryFromDateAsDisplay();

	String getHistoryToDateAsDisplay();

	/**
	 * The from and to dates set here bound the records the getHistory methods list.
	 */
	void setFromDate(Date fromDate);

	void setToDate(Date toDate);
}
