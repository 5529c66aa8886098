package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * Lists objects from the configuration server for a filtered collection: holds the criteria of
 * the list request, the collection adds its restrictions, and {@link #getResults()} sends it.
 */
public abstract class CMListFactory {

	protected LocationCriteria locationCriteria;

	protected ObjectCriteria objectCriteria;

	protected JournalCriteria journalCriteria;

	protected RestrictionCriteriaList restrictionCriteriaList;

	/**
	 * Without a location, the list is taken from the repository.
	 */
	public CMListFactory(ObjectCriteria anObjectCriteria) {
		this(LocationCriteria.newRepositoryLocationCriteria(), anObjectCriteria);
	}

	public CMListFactory(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria) {
		locationCriteria = aLocationCriteria;
		objectCriteria = anObjectCriteria;
	}

	/**
	 * A journal list has no object criteria, so getObjectCriteria returns null for it.
	 */
	public CMListFactory(LocationCriteria aLocationCriteria, JournalCriteria aJournalCriteria) {
		locationCriteria = aLocationCriteria;
		journalCriteria = aJournalCriteria;
	}

	/** @return the objects the server lists for the current criteria, or null if it could not */
	public abstract List<? extends ICMObject> getResults() throws CMServerListException;

	/**
	 * Null until a collection sets restrictions.
	 */
	public RestrictionCriteriaList getRestrictionCriteriaList() {
		return restrictionCriteriaList;
	}

	public void setRestrictionCriteriaList(RestrictionCriteriaList aRestrictionCriteriaList) {
		restrictionCriteriaList = aRestrictionCriteriaList;
	}

	public ObjectCriteria getObjectCriteria() {
		return objectCriteria;
	}
}
