package com.ibm.cics.cda.model;

/**
 * Class to define the constant expected within the copyright notice
 */
public class Copyright {
	/**
	 * Copyright notice for this module
	 */
	public static final String str =
		"\nLicensed Materials - Property of IBM\n" //$NON-NLS-1$
	  + "IBM CICS Deployment Assistant\n" //$NON-NLS-1$
	  + "Version 5.1\n" //$NON-NLS-1$
	  + "5655-Y29\n" //$NON-NLS-1$
	  + "(C) Copyright IBM Corp. 2010,2012. All Rights Reserved\n" //$NON-NLS-1$
	  + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
	  + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

}
