package com.ibm.cics.cda.ui;

/**
 * 
 * Copyright holder. Exposes copyright static fields for external clients.
 */
public class Copyright {

	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Acme Systems 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Notice string
	 */
	public static final String str = "\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme Systems\n" + //$NON-NLS-1$
			"Acme Systems CICS Deployment Assistant\n" + //$NON-NLS-1$
			"Version 5.3\n" + //$NON-NLS-1$
			"5655-Y29\n" + //$NON-NLS-1$
			"(C) Copyright Acme Systems 2010,2015. All Rights Reserved\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

}
