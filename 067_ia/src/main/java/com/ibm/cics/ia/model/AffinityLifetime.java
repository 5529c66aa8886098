/*
 * Lists the lifetimes an affinity can have, with rules for merging two lifetimes under an
 * AffinityRelation and for checking which lifetimes a relation allows. PERMANENT and SYSTEM win
 * over the rest in every merge, and isSuitable accepts them for any relation.
 */
package com.ibm.cics.ia.model;

public enum AffinityLifetime {
    PERMANENT,
    SYSTEM,
    LOGON,
    PCONV,
    PROCESS,
    ACTIVITY,
    SIGNON,
    FACILITY;

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

    /**
     * Each relation branch tests candidates in a fixed order; under USERID, SIGNON with PCONV
     * gives SIGNON, and PCONV with PCONV gives PCONV.
     */
    public AffinityLifetime getResultingLifetime(AffinityLifetime that, AffinityRelation relation) {
		// GLOBAL keeps PERMANENT if either side has it and otherwise gives SYSTEM.
		if (AffinityRelation.GLOBAL.equals(relation)) {
			if (equals(PERMANENT) || that.equals(PERMANENT)) {
				return PERMANENT;
			} else {
				return SYSTEM;
			}
		} else if (AffinityRelation.LUNAME.equals(relation)) {
			if (equals(PERMANENT) || that.equals(PERMANENT)) {
				return PERMANENT;
			} else if (equals(SYSTEM) || that.equals(SYSTEM)) {
				return SYSTEM;
			} else if (equals(LOGON) || that.equals(LOGON)) {
				return LOGON;
			} else {
				// Lifetimes with none of PERMANENT, SYSTEM or LOGON, such as PCONV with PROCESS,
				// give PCONV.
				return PCONV;
			}
		} else if (AffinityRelation.BAPPL.equals(relation)) {
			if (equals(PERMANENT) || that.equals(PERMANENT)) {
				return PERMANENT;
			} else if (equals(SYSTEM) || that.equals(SYSTEM)) {
				return SYSTEM;
			} else if (this.equals(that)) {
				return this;
			} else {
				return SYSTEM;
			}
		} else if (AffinityRelation.USERID.equals(relation)) {
			if (equals(PERMANENT) || that.equals(PERMANENT)) {
				return PERMANENT;
			} else if (equals(SYSTEM) || that.equals(SYSTEM)) {
				return SYSTEM;
			} else if (equals(SIGNON) || that.equals(SIGNON)) {
				return SIGNON;
			} else {
				return PCONV;
			}
		} else if (AffinityRelation.LINK3270.equals(relation)) {
			if (equals(PERMANENT) || that.equals(PERMANENT)) {
				return PERMANENT;
			} else if (equals(SYSTEM) || that.equals(SYSTEM)) {
				return SYSTEM;
			} else {
				return FACILITY;
			}
		} else {
			// BACKGROUND, and a null relation, reach this branch and give SYSTEM.
			return SYSTEM;
		}

	}

	/**
	 * GLOBAL and BACKGROUND accept only SYSTEM and PERMANENT, since no other branch names them.
	 */
	public boolean isSuitable(AffinityRelation relation) {

		if (this.equals(SYSTEM) || this.equals(PERMANENT)) {

			// OK for all relations
			return true;

		} else if (this.equals(LOGON) && AffinityRelation.LUNAME.equals(relation)) {

			return true;

		} else if (this.equals(PCONV)
				&& (AffinityRelation.LUNAME.equals(relation) || AffinityRelation.USERID.equals(relation))) {

			return true;

		} else if (this.equals(SIGNON) && AffinityRelation.USERID.equals(relation)) {

			return true;

		} else if ((this.equals(PROCESS) || this.equals(ACTIVITY))
				&& AffinityRelation.BAPPL.equals(relation)) {

			return true;

		} else if (this.equals(FACILITY) && AffinityRelation.LINK3270.equals(relation)) {

			return true;

		} else {

			return false;

		}

	}
}
