package com.ibm.cics.model;

/**
 * Enumeration of different CICS releases supported
 * 
 */
public enum CICSRelease {
	
	/**
	 * Has no level, so laterThan, laterThanOrEqualTo and fromVersion never treat this release as
	 * matching or later than anything.
	 */
	e410(null),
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
	e700("050300"),
	e710("050400"),
	e730("050600"),
	e740("060100"),
	e760("060300");
	
	private final String cicsTSLevel;
	
	private CICSRelease(String cicsTSLevel) {
		this.cicsTSLevel = cicsTSLevel;
	}

	/**
	 * @return The CICS TS level for this release, in a 6-digit format used by some CICS system definitions.
	 */
	public String getCICSTSLevel() {
		return cicsTSLevel;
	}
	
	/**
	 * @param cicsTSLevel The level to compare to the level of this release (in a 6-digit format used by some CICS system definitions)
	 * @return True if the level of this release is strictly later than the level given, otherwise false
	 */
	public boolean laterThan(String cicsTSLevel) {
		if (this.cicsTSLevel != null) {
			// Plain string order works because levels are fixed-width digits, so "050100" sorts
			// after "040200"; a null argument throws NullPointerException.
			if (this.cicsTSLevel.compareTo(cicsTSLevel) > 0) {
				return true;
			}
			return false;
		}
		// A release without a level is never later, even than itself.
		return false;
	}
	
	/**
	 * @param cicsTSLevel The level to compare to the level of this release (in a 6-digit format used by some CICS system definitions)
	 * @return True if the level of this release is later than or equal to the level given, otherwise false
	 */
	public boolean laterThanOrEqualTo(String cicsTSLevel) {
		if (this.cicsTSLevel != null) {
			if (this.cicsTSLevel.compareTo(cicsTSLevel) >= 0) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Gets a release from the given CICS TS level, returns null if not found
	 * @param cicsTSLevel A CICS TS level, in a 6-digit format used by some CICS system definitions
	 * @return The release with that level. If the level is not recognized then null is returned
	 */
	public static CICSRelease fromVersion( String cicsTSLevel) {
		// Returns the first match in declaration order; a null or unknown level yields null, and
		// e410 cannot be returned.
		for (CICSRelease r : CICSRelease.values()) {
			if (r.getCICSTSLevel() != null && r.getCICSTSLevel().equals(cicsTSLevel))
				return r;
		}
		return null;
	}
}
