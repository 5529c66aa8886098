/*
 * Three constants; unlike several other enums here, N_A in this one returns false from
 * isExtraValue.
 */
package com.ibm.cics.model;

/**
 * Java class for persistentSessionRecoveryEnum.
 */
public enum PersistentSessionRecoveryEnum implements ICICSEnum {
    NONE,
	SYSDEFAULT,
	N_A;
	public boolean isExtraValue() {
		return false;
	}
}
