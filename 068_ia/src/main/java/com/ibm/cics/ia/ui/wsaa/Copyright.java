package com.ibm.cics.ia.ui.wsaa;

/**
 * Copyright header
 */
public class Copyright {
	/**
	 * Copyright string for this jar
	 */
	public static final transient String str = "\n"
		+ "Licensed Materials - Property of Northwind Systems\n"
		+ "Interdependency Analyzer Explorer\n"
		+ "Version 3.1\n"
		+ "5655-U86\n"
		+ "(C) Copyright Northwind Systems 1998, 2009. All Rights Reserved\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Northwind Systems.\n"
		+ "This applies to all the files listed in the table of contents for this jar file.";
		
}
