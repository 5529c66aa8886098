package com.ibm.cics.model;

/**
 * <p>
 * Java class for enablementStatus2Enum.
 * </p>
 */
public enum EnablementStatus2Enum implements ICICSEnum {
	/**
	 * NOTAPPLIC alone reports true; ENABLED and DISABLED inherit false.
	 */
	ENABLED, DISABLED, NOTAPPLIC {
		public boolean isExtraValue() {
			return true;
		}
	};

	public boolean isExtraValue() {
		return false;
	}
}
