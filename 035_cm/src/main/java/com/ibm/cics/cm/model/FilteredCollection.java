/*
 * Wraps a CMListFactory as a list that is filled on first read. The first read asks the factory
 * for its results and caches them. Every setter that changes type, name or restrictions clears the
 * cache, so the next read asks again. Each list-style accessor goes through getResults and so
 * shares the cache. A failed list is logged and yields an empty list, which stays cached until a
 * setter clears it.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMListFactory;
import com.ibm.cics.cm.model.runtime.CMServerListException;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * A filtered collection whose results come from a {@link CMListFactory}. The results are fetched
 * on first use and again after the restrictions change.
 */
public class FilteredCollection<T> implements IFilteredCollection<T> {

	private static final Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	private final CMListFactory factory;

	private List<T> results;

	public FilteredCollection(CMListFactory aFactory) {
		factory = aFactory;
	}

	@SuppressWarnings("unchecked")
	public List<T> getResults() {
		// Null means not yet fetched or cleared; an empty list counts as a cached answer and is
		// not fetched again.
		if (results == null) {
			List<? extends ICMObject> objects = null;
			try {
				objects = factory.getResults();
			} catch (CMServerListException e) {
				Debug.warning(logger, getClass().getName(), "getResults", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The factory's objects are cast to T without checking their type; null, as after a
			// failed list, becomes an empty list.
			results = objects == null ? new ArrayList<T>() : (List<T>) (List<?>) objects;
		}
		return results;
	}

	public Iterator<T> iterator() {
		return getResults().iterator();
	}

	public int size() {
		return getResults().size();
	}

	public boolean isEmpty() {
		return getResults().isEmpty();
	}

	public T get(int index) {
		return getResults().get(index);
	}

	public Object[] toArray() {
		return getResults().toArray();
	}

	public void setObjectType(String anObjectType) {
		objectCriteria().setObjectType(anObjectType);
		results = null;
	}

	public void setObjectName(String anObjectName) {
		objectCriteria().setObjectName(anObjectName);
		results = null;
	}

	public void setRestrictionCriteriaList(RestrictionCriteriaList aRestrictionCriteriaList) {
		factory.setRestrictionCriteriaList(aRestrictionCriteriaList);
		results = null;
	}

	public RestrictionCriteriaList getRestrictionCriteriaList() {
		return factory.getRestrictionCriteriaList();
	}

	public void addRestrictionField(String aFieldName, FilterExpression.Operator anOperator, String aValue) {
		// Creates the list on first use, so a restriction can be added when none has been set yet.
		if (factory.getRestrictionCriteriaList() == null) {
			factory.setRestrictionCriteriaList(new RestrictionCriteriaList());
		}
		factory.getRestrictionCriteriaList().add(new RestrictionCriteria(aFieldName, anOperator, aValue));
		results = null;
	}

	private ObjectCriteria objectCriteria() {
		return factory.getObjectCriteria();
	}
}
