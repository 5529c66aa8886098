package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

/**
 * Carries both the table name used in the message and the type, so callers can report or branch on
 * either.
 */
public class UnsupportedTypeException extends CICSSystemManagerException {

	/**
	 * Empty string constant; no logic reads it here.
	 */
	static final String COPYRIGHT = ""; //$NON-NLS-1$

	/** The serial version UID */
	private static final long serialVersionUID = 1L;
	
	private final ICICSType type;

	private final String resourceName;
	
	/**
	 * @param resourceName The resource table name which is not supported.
	 * @param type
	 */
	public UnsupportedTypeException(String resourceName, ICICSType type) {
		// The message always starts with "Unsupported type: "; a null name shows as "null".
		super("Unsupported type: " + resourceName);
		this.resourceName = resourceName;
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public ICICSType getType() {
		// May be null if the caller passed none.
		return type;
	}
	
	/**
	 * @return the resource table name
	 */
	public String getResourceTableName() {
		return resourceName;
	}
	
}
