package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * RestrictionCriteriaList holds the restrictions to be passed 
 * on a FIND record (runtime).
 * In its simplest form, this object can run a single restriction.
 * However, there is no attempt to sequence restrictions. 
 */
public class RestrictionCriteriaList extends Node  implements Cloneable  {
	static final String COPYRIGHT = 
				"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
   
	private List<RestrictionElementList> restrictionElementLists;
	/**
	 * Always starts as the first entry of restrictionElementLists, so the list is never empty
	 * after construction.
	 */
	private RestrictionElementList firstElementList = new RestrictionElementList();
	
	public RestrictionCriteriaList() {
		restrictionElementLists = new ArrayList<RestrictionElementList>();
		restrictionElementLists.add(this.firstElementList);
	}
	
	@Override
	public String getName() {
		return "RESTRICTIONCRITERIA";
	}

	public RestrictionElementList getFirstElementList() {
			return firstElementList;
		}
	
	public List<RestrictionElementList> getRestrictionElementLists() {
		return restrictionElementLists;
	}
	
	/**
	 * Add a RestrictionElementList (a single restriction criteria) to a set of restriction criteria.
	 * An empty first list is replaced by the added one.
	 * @param restrictionElementList
	 */
	public void add(RestrictionElementList restrictionElementList ) {
		
		// An empty first list is dropped and the added list becomes the first, so
		// add(RestrictionCriteria) then targets it.
		if (firstElementList.isEmpty()) {
			restrictionElementLists.remove(firstElementList);
			firstElementList = restrictionElementList;
		}
		restrictionElementLists.add(restrictionElementList);
	}
	
	/**
	 * Create the RESTRICTIONCRITERIA element from the information in this object.
	 */
	@Override
	public Element createElement(Element parentElement) {	
		// Returns null only if every list has been removed; construction always adds one.
		if (restrictionElementLists.isEmpty()) {
			return null;
		}
		Element restrictionCriteriaElement = parentElement.createChild("RESTRICTIONCRITERIA");
		// The count includes an empty first list, so a fresh object writes RESTRICTIONCOUNT 1.
		restrictionCriteriaElement.createChild("RESTRICTIONCOUNT", Integer.toString( restrictionElementLists.size()));
		for (RestrictionElementList restrictionElementList : restrictionElementLists) {
			restrictionElementList.createElement(restrictionCriteriaElement);
		}
		return restrictionCriteriaElement;
	}

	/**
	 * Add a criterion to the first list.
	 * Multiple entries for the same fieldname in the same list are not allowed.
	 * @param restrictionCriteria
	 */
	public void add(RestrictionCriteria restrictionCriteria) {
		// Goes only to the first list, whichever list currently holds that role.
		this.firstElementList.addUnique( restrictionCriteria);

	}
	
	@Override 
	public RestrictionCriteriaList clone() throws CloneNotSupportedException {
		// The new object's empty first list is replaced by the first copy added, so the copy keeps
		// the same number of lists.
		RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
		List<RestrictionElementList> restrictionElementListsToCopyFrom = this.getRestrictionElementLists();
		for (RestrictionElementList restrictionElementList : restrictionElementListsToCopyFrom) {
			RestrictionElementList copyOfRestrictionElementList = (RestrictionElementList)restrictionElementList.clone();
			restrictionCriteriaList.add(copyOfRestrictionElementList);
		}
		return restrictionCriteriaList;
	}

	/**
	 * Affects only the first list; criteria in later lists are kept.
	 */
	public void removeCriteriaForFieldName(String name) {
		if (firstElementList!=null) {
			firstElementList.removeCriteriaForFieldName(name);
		}
	}
}
