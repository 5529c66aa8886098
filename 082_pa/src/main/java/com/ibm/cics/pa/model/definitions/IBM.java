package com.ibm.cics.pa.model.definitions;

/**
 * The copyright notice the classes of this package name as their COPYRIGHT.
 */
public class IBM {

	/**
	 * Points at the ui package's notice, so there is one text to change.
	 */
	public static final String COPYRIGHT = com.ibm.cics.pa.ui.IBM.COPYRIGHT;
}
