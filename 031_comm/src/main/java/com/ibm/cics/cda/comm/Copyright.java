package com.ibm.cics.cda.comm;

public class Copyright {
	
	/** Copyright Statement */
	public static final String str = "\nLicensed Materials - Property of IBM\nIBM CICS Deployment Assistant\nVersion 5.1\n5655-Y29\n(C) Copyright IBM Corp. 2010,2012. All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

}
