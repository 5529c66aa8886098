/*
 * Holds one constant text statement for other code to reference; it declares no methods and keeps
 * no state.
 */
package com.ibm.cics.ia.db2.runtime;

public interface Copyright {
	/**
	 * The literals joined with + form a compile-time constant, and the NON-NLS markers keep them
	 * out of translation.
	 */
	public static final String Statement =
		"IBM Confidential \n OCO Source Materials \n5697-J23/CA5D \n" + //$NON-NLS-1$
		"(C) Copyright IBM Corp. 2005, 2007"  //$NON-NLS-1$
		+ "The source code for the program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office. \n" //$NON-NLS-1$
		+ "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\n" //$NON-NLS-1$
		+ "This applies to all the files listed in the table of contents for this jar file"; //$NON-NLS-1$
}
