package com.ibm.cics.model;

/**
 * <p>Java class for auditLevelEnum.</p>
 */
public enum AuditLevelEnum implements ICICSEnum {
	OFF, FULL, ACTIVITY, PROCESS;

	/**
	 * All four audit levels report false; none overrides this method.
	 */
	public boolean isExtraValue() {
		return false;
	}

}
