/*
 * Records the location, resource type, group, integrity token and attribute map that describe one
 * resource update, all set once through the constructor.
 */
package com.ibm.cics.cm.model.runtime;

import java.util.Map;

/**
 * Holds the details of an update to a resource at a location.
 */
public class UpdateMessage {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2011 All Rights Reserved. US Government Users Restricted Rights - " +
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                    "Contract with IBM Corp.";

    private String locationName;
    private String locationType;
    private String resourceType;
    private String resourceGroupName;
    private String integrityToken;
    /**
     * A raw Map with no type parameters, so the compiler does not check its keys or values.
     */
    private Map attributes;

    public UpdateMessage(String locationName, String locationType, 
                         String resourceType, String resourceGroupName,
                         String resourceName, String integrityToken, Map attributes) {

        this.locationName = locationName;
        this.locationType = locationType;
        this.resourceType = resourceType;
        this.resourceGroupName = resourceGroupName;
        this.integrityToken = integrityToken;
        // The caller's map is kept as-is, not copied, so later changes the caller makes to it are
        // seen through this object.
        this.attributes = attributes;
    }

}
