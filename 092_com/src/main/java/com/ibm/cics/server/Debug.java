package com.ibm.cics.server;

class Debug
{

	/**
	 * Compile-time constant joined from four literals, so Java inlines it wherever it is
	 * referenced.
	 */
	static final String COPYRIGHT =
		  "Licensed Materials - Property of Example Vendor 5655-Y04 "
		+ "(c) Copyright Example Vendor 2002, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

}
