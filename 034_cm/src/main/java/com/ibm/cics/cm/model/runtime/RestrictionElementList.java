package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This entity is built up from {@link IRestrictionCriteria} elements and provides a location for them
 * in the XML structure sent to CICS CM when a request is made for attributes.
 * <p>
 * The {@link IRestrictionCriteria} elements are used if the attribute retrieval is to be restricted by criteria.
 * </p>
 */
public class RestrictionElementList extends Node implements Cloneable {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2011 All Rights Reserved. US Government Users Restricted Rights - " +
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                    "Contract with IBM Corp.";

/** List of {@link IRestrictionCriteria} interface definitions */
    private List<IRestrictionCriteria> restrictionCriteriaList = new ArrayList<IRestrictionCriteria>();

/** From {@link Node}
 *
 * Returns the tag name to be used for the XML element
 *
 * @return String name of tag element
 */
    @Override
    public String getName() {
        return "RESTRICTIONELEMENT";
    }

/** Add a {@link IRestrictionCriteria} element to the RestrictionElementList,
 * replacing any existing criteria for the same field name.
 *
 * @param restrictionCriteria the restriction criteria to be added
 */
    public void addUnique(IRestrictionCriteria restrictionCriteria) {
        // Search the list to see if the field name is currently in use
        IRestrictionCriteria matching = getElementNamed(restrictionCriteria.getFieldName());
        // Only the first entry with this field name is removed, so if add() placed duplicates
        // earlier, later ones for the same field remain.
        if(matching != null) {
            // remove the current field name which we are now about to override
            restrictionCriteriaList.remove(matching);
       }
       // Goes through add(), so a "*" value still lands at the front of the list rather than where
       // the replaced entry was.
       add(restrictionCriteria);
   }

/** Add a {@link IRestrictionCriteria} element to the RestrictionElementList
 *
 * Multiple entries for the same field are permitted.
 *
 * @param restrictionCriteria the restriction criteria to be added
 */
    public void add(IRestrictionCriteria restrictionCriteria) {

        // Wildcard criteria go to the front of the list
        if(restrictionCriteria.getValue().equals("*")) {
            // A value of exactly "*" is inserted at index 0, so several wildcards end up in
            // reverse order of addition, ahead of all non-wildcard criteria.
            restrictionCriteriaList.add(0,restrictionCriteria);
        }else{
            restrictionCriteriaList.add(restrictionCriteria);
        }
    }

/** From {@link Node}
 *
 * Create a sub element containing all of the restrictionCriteria and
 * add the element to the parentElement and return the created element.
 *
 * @param parentElement xml element to which we add restrictionCriteria elements
 * @return Element created to hold restrictionCriteria elements, or null if there are none
 */
    @Override
    public Element createElement(Element parentElement) {
        // An empty list writes no RESTRICTIONELEMENT at all, and callers get null rather than an
        // element, so they must handle null.
        if(restrictionCriteriaList.isEmpty()) {
            return null;
        }
        Element restrictionElement = parentElement.createChild("RESTRICTIONELEMENT");

        // The count is always non-zero since an empty list returns early.
        restrictionElement.createChild("LISTCOUNT", Integer.toString(restrictionCriteriaList.size()));

        // Criteria are written in list order, which puts wildcard criteria first; LISTCOUNT above
        // must match the number of LISTELEMENT groups written here.
        for(IRestrictionCriteria restrictionCriteria : restrictionCriteriaList) {
            // Create a group for each restriction and add it to the element
            Element listElement = restrictionElement.createChild("LISTELEMENT");

            // Add elements from the restriction criteria to list element added above
            listElement.createChild("RESTRICTIONFIELD", restrictionCriteria.getFieldName());
            listElement.createChild("RESTRICTIONOPERATOR", restrictionCriteria.getOperatorName());
            listElement.createChild("RESTRICTIONVALUE", restrictionCriteria.getValue());
        }

        return restrictionElement;
    }

/** Check if a supplied attribute name is a member of the restriction field names
 *
 * @param attributeName String name of the attribute to be considered
 *
 * @return boolean true if the attribute named is part of the restrictions
 */
    public boolean includesElementNamed(String attributeName) {
        for(IRestrictionCriteria aRestrictionCriteria : restrictionCriteriaList) {
            // Matching is exact and case-sensitive; the first match ends the search.
            if(aRestrictionCriteria.getFieldName().equals(attributeName)) {
                return true;
            }
        }
        return false;
    }

/** Get a restriction criteria element with the supplied field name
 *
 * @param attributeName String to look for in the set of restriction criteria
 *
 * @return {@link IRestrictionCriteria} with the supplied name or null if not found
 */
    public IRestrictionCriteria getElementNamed(String attributeName) {
        for(IRestrictionCriteria aRestrictionCriteria : restrictionCriteriaList) {
            if(aRestrictionCriteria.getFieldName().equals(attributeName)) {
                return aRestrictionCriteria;
            }
        }

        return null;
    }

/** Format information about the restriction criteria
 *
 * @return String describing the restrictionCriteriaList
 */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RestrictionCriteriaList{");
        buffer.append(restrictionCriteriaList.toString());
        buffer.append("}");
        return buffer.toString();
    }

/** Get the actual restriction list for viewing
 *
 * @return List of IRestrictionCriteria elements
 */
    public List<IRestrictionCriteria> getRestrictionCriteria() {
        // This returns the live list, not a copy, so changes made through it bypass the wildcard
        // ordering and uniqueness rules of add() and addUnique().
        return restrictionCriteriaList;
    }

/** Define if the RestrictionList isEmpty or not.
 *
 * @return boolean true is RestrictionCriteriaList is empty.
 */
    public boolean isEmpty() {
        return restrictionCriteriaList.isEmpty();
    }

    /**
     * Each criterion is cloned, so the copy shares no criteria with this list. The copy keeps
     * every criterion, including several entries for one field, in the same order as this list.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        RestrictionElementList restrictionElementList = new RestrictionElementList();

        List<IRestrictionCriteria> restrictionCriteriaListsToCopyFrom = getRestrictionCriteria();
        for(IRestrictionCriteria restrictionCriteria : restrictionCriteriaListsToCopyFrom) {
            // Clone the criteria so that it's not referenced in two places
            IRestrictionCriteria copeOfIRestrictionCriteria = (IRestrictionCriteria) restrictionCriteria.clone();
            restrictionElementList.restrictionCriteriaList.add(copeOfIRestrictionCriteria);
        }

        return restrictionElementList;
    }

    /**
     * Removes only the first criterion whose field name equals name; no match leaves the list
     * unchanged.
     */
    public void removeCriteriaForFieldName(String name) {
        IRestrictionCriteria criteriaToRemove = null;

        for(Iterator iterator = restrictionCriteriaList.iterator(); iterator.hasNext();) {
            IRestrictionCriteria criteria = (IRestrictionCriteria) iterator.next();
            if(criteria.getFieldName().equals(name)) {
                criteriaToRemove = criteria;
                break;
            }
        }

        if(criteriaToRemove != null) {
            restrictionCriteriaList.remove(criteriaToRemove);
        }
    }
}
