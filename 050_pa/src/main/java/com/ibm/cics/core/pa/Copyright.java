package com.ibm.cics.core.pa;

/**
 * Holds only the static notice text; it has no instance state or behaviour, and nothing here reads
 * the string.
 */
public class Copyright {

	// This class provides a static copyright notice.
	public static final transient String str = "\n"
			+ "Licensed Materials - Property of Example Vendor\n"
			+ "Example Vendor CICS Performance Analyzer for z/OS\n"
			+ "Version 3.1\n"
			+ "5655-G43\n"
			+ "(C) Copyright Example Vendor 2008, 2009. All Rights Reserved\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "This applies to all the files listed in the table of contents for this jar file.";
}
