/*
 * Lists the relation kinds an affinity can have and how two of them combine.
 */
package com.ibm.cics.ia.model;

public enum AffinityRelation {
    GLOBAL,
    BAPPL,
    LINK3270,
    LUNAME,
    USERID,
    BACKGROUND;

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

    /**
     * Equal relations are kept; any mismatch, such as LUNAME with USERID, gives GLOBAL.
     */
    public AffinityRelation getResultingRelation(AffinityRelation that) {
		if (this.equals(that)) {
			return this;
		} else {
			return GLOBAL;
		}

	}
}
