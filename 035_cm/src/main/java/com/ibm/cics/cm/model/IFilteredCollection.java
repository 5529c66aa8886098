package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;

import java.util.List;

/**
 * The objects of one kind that the configuration server lists, narrowed by restrictions that are
 * sent with the list request.
 */
public interface IFilteredCollection<T> extends Iterable<T> {

	/** @return the objects the server lists for the current restrictions (an empty list if none) */
	List<T> getResults();

	int size();

	boolean isEmpty();

	T get(int index);

	Object[] toArray();

	/**
	 * In FilteredCollection, changing the type, name or restrictions makes the next read fetch
	 * again.
	 */
	void setObjectType(String anObjectType);

	void setObjectName(String anObjectName);

	void setRestrictionCriteriaList(RestrictionCriteriaList aRestrictionCriteriaList);

	/** Lists only objects whose attribute compares with the value as the operator says. */
	void addRestrictionField(String aFieldName, FilterExpression.Operator anOperator, String aValue);
}
