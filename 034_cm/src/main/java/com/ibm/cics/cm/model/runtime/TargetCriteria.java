package com.ibm.cics.cm.model.runtime;

/**
 * Class to hold the target criteria: a group and the name of a resource within it.
 */
public class TargetCriteria extends Node  {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2011 All Rights Reserved. US Government Users Restricted Rights - " +
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                    "Contract with IBM Corp.";

/** Constructor to cache the group and name
 *
 * @param group The name of the group
 * @param name The name of the resource within the group
 */
    public TargetCriteria(String group, String name) {
        // Arguments are given as (group, name) but stored under TARGETNAME and TARGETGROUP, so
        // callers must keep that order.
        attributes.put("TARGETNAME",name);
        attributes.put("TARGETGROUP",group);
    }

/** From {@link Node}
 *
 * Returns the tag name to be used for the XML element
 *
 * @return String name of tag element
 */
    @Override
    public String getName() {
        return "TARGETELEMENT";
    }


}
