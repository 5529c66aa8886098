package com.ibm.cics.core;

public class Copyright {
	
	/**
	 * The text begins with a newline and uses newlines between its lines, so it prints as a
	 * separate block.
	 */
	public static final String str = "\nLicensed Materials - Property of Example Corp.\nCICS Explorer\nVersion 1.0.0\n5655-S96\n(C) Copyright Example Corp. 2005, 2010. All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\nThis applies to all the files listed in the table of contents for this jar file.";
	
}
