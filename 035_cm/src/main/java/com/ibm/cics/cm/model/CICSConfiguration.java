package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * An abstract CM configuration for a CICS region based configuration
 * such as CSD-based or CPSM
 *
 */
public abstract class CICSConfiguration extends Configuration {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2018 All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Attributes are handed straight to Configuration; subclasses read their own keys from this
     * map.
     */
    public CICSConfiguration(Map<String, String> attributes) {
        super(attributes);
    }

}
