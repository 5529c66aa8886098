package com.ibm.cics.core.model;

/**
 * State of a resources model: complete, cut short by a limit, or of a type the connection does
 * not support.
 */
public enum ModelStatus {
	/**
	 * Reordering these constants changes ordinal() and compareTo results.
	 */
	OK, LIMITED, UNSUPPORTED
}
