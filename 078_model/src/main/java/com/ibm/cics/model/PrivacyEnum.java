package com.ibm.cics.model;

/**
 * <p>
 * Java class for privacyEnum.
 * </p>
 */
public enum PrivacyEnum implements ICICSEnum {
	/**
	 * Only N_A reports true; NOTAPPLIC here has no override and reports false.
	 */
	NOTAPPLIC, NOTSUPPORTED, REQUIRED, SUPPORTED, N_A {
		public boolean isExtraValue() {
			return true;
		}
	};

	public boolean isExtraValue() {
		return false;
	}
}
