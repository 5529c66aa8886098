/*
 * Holds attribute-name strings for CICSplex, region and MAS records, plus common attribute values.
 */
package com.ibm.cics.sm.comm;

public interface IResourceAttributes {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CICSPLEX_NAME = "PLEXNAME";
    public static final String CICSPLEX_MPSTATUS = "MPSTATUS";

    public static final String CICSRGN_NAME = "EYU_CICSNAME";
    public static final String CICSRGN_GMMTEXT = "GMMTEXT";

    /**
     * The MAS name key is CICSNAME, while the region record uses EYU_CICSNAME for the same idea.
     */
    public static final String MAS_NAME = "CICSNAME";
    public static final String MAS_CICSSTATE = "CICSSTATE";

    // Constants from EYUDA
    public static final String EYUDA_ACTIVE = "ACTIVE";
    public static final String EYUDA_YES = "YES";

}
