package com.ibm.cics.model;

/**
 * <p>
 * Java class for protocolEnum.
 * </p>
 */
public enum ProtocolEnum implements ICICSEnum {
	APPC, EXCI, LU61, NOTAPPLIC, N_A;
	
	
	/**
	 * NOTAPPLIC and N_A have no overrides here, so all report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
