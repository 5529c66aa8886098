package com.ibm.cics.cm.model.runtime;

/**
 * Class to hold the target location and group
 */
public class TargetLocationCriteria extends Node  {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2011 All Rights Reserved. US Government Users Restricted Rights - " +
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
        return "INPUTDATA";
    }

    /**
     * The location type is always "CCONFIG", so configurationName is treated as a configuration
     * name. The setters are private, making this the only way to fill these attributes.
     */
    public static TargetLocationCriteria newCriteriaForGroup(String configurationName, String groupName) {
        TargetLocationCriteria targetLocationCriteria = new TargetLocationCriteria();

        targetLocationCriteria.setLocationName(configurationName);
        targetLocationCriteria.setLocationType("CCONFIG");
        targetLocationCriteria.setGroup(groupName);

        return targetLocationCriteria;
    }

    private void setGroup(String groupName) {
       attributes.put("TARGETGROUP",groupName);
    }

    private void setLocationType(String locationType) {
        attributes.put("TARGETLOCATIONTYPE",locationType);
    }

    private void setLocationName(String configurationName) {
        attributes.put("TARGETLOCATIONNAME",configurationName);
    }


}
