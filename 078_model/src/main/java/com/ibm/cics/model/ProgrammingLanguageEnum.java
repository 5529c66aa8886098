package com.ibm.cics.model;

/**
 * <p>
 * Java class for programmingLanguageEnum.
 * </p>
 */
public enum ProgrammingLanguageEnum implements ICICSEnum {
	ASSEMBLER, C, COBOL, LE370, LEVSE, PLI, RPG, N_A;
	/**
	 * N_A has no override here, so every language reports false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
