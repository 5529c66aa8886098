package com.ibm.cics.common;

/**
 * Enumeration of known CICS product versions, as identified by a CICS TS level.
 * 
 * Releases before CICS TS 4.1.0 are not considered.
 *
 */
public enum CICSRelease {
 
    /**
     * Has no TS level, so laterThan and laterThanOrEqualTo are always false for it and fromVersion
     * never returns it.
     */
    e410(null),
    /**
     * Levels are fixed six-digit strings, so comparing them as plain strings follows release
     * order, e.g. "020100" is greater than "010300".
     */
    e510("010100"),
    e520("010200"),
    e530("010300"),
    e610("020100"),
    e620("020200"),
    e630("020300"),
    e640("030100"),
    e650("030200"),
    e660("040100"), 
    e670("040200"), 
    e680("050100"), 
    e690("050200"), 
    e700("060100");
    
    private final String cicsTSLevel;

    private CICSRelease(String cicsTSLevel) {
        this.cicsTSLevel = cicsTSLevel;
    }

    /**
     * @return the CICS TS level equivalent to this version
     */
    public String getCICSTSLevel() {
        return this.cicsTSLevel;
    }
    
    /**
     * @return always true
     * @deprecated do not rely on any support status of releases
     */
    @Deprecated
    public boolean isSupported() {
        return true;
    }

    /**
     * @param cicsTSLevel a CICS TS level
     * @return true if this enum entry represents a cics version later than the given level, otherwise return false
     */
    public boolean laterThan(String cicsTSLevel) {
        // The entry without a level counts as later than nothing.
        if (this.cicsTSLevel == null) {
            return false;
        }
        // Lexical comparison; it only matches release order when the argument has the same
        // six-digit form. A null argument throws NullPointerException.
        if (this.cicsTSLevel.compareTo(cicsTSLevel) > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * @param cicsTSLevel a CICS TS level
     * @return true if this enum entry represents a version equal to or later than the given level, otherwise return false
     */
    public boolean laterThanOrEqualTo(String cicsTSLevel) {
        if (this.cicsTSLevel == null) {
            return false;
        }
        // Equal levels count here, so e610 is later than or equal to "020100" but not later than
        // it.
        if (this.cicsTSLevel.compareTo(cicsTSLevel) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * @param cicsTSLevel a CICS TS Level
     * @return the CICSRelease represented by the given level or null if this is unknown
     */
    public static CICSRelease fromVersion(String cicsTSLevel) {
        for (CICSRelease r : CICSRelease.values()) {
            // Entries without a level are skipped, so a null argument always gives null.
            if (r.getCICSTSLevel() != null && r.getCICSTSLevel().equals(cicsTSLevel)) {
                return r;
            }
        }
        return null;
    }

}
