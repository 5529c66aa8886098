package com.ibm.cics.cm.model.runtime;

/**
 * This class represents the SELECTIONCRITERIA element in the CICS CM request
 */
public class SelectionCriteria extends Node {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2012 All Rights Reserved. US Government Users Restricted Rights - " +
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                    "Contract with IBM Corp.";

/** From {@link Node}
 *
 * Returns the tag name to be used for the XML element
 *
 * @return String name of tag element
 */
    @Override
    public String getName() {
        return "SELECTIONCRITERIA";
    }

    /**
     * Builds criteria with both CPID and SCHEME set, for requests that select by change package
     * and migration scheme.
     */
    public static SelectionCriteria newSelectionCriteriaForChangePackage(String cpid, String migrationScheme) {
        SelectionCriteria crit = new SelectionCriteria();
        crit.setPackage(cpid);
        crit.setScheme(migrationScheme);

        return crit;
    }

    public void setPackage(String cpid) {
        // A later call replaces any earlier CPID, since attributes is keyed by name.
        attributes.put("CPID", cpid);
    }

    public void setScheme(String migrationScheme) {
        attributes.put("SCHEME", migrationScheme);
    }

    public void setEventID(String eventID) {
        attributes.put("EVENTID", eventID);
    }

    /**
     * An arbitrary key can overwrite CPID, SCHEME or EVENTID if it uses the same name.
     */
    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

}
