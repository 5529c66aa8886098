package com.ibm.cics.zos.model;

/**
 * The operation cannot be performed on this kind of entry (for example deleting VSAM data or a
 * migrated data set).
 */
public class UnsupportedOperationException extends ZOSModelException {

	private static final long serialVersionUID = 1L;

	/**
	 * Shares its simple name with the java.lang class; import this one explicitly.
	 */
	public UnsupportedOperationException(String message) {
		super(message);
	}
}
