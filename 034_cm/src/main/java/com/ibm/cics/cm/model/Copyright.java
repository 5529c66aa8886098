package com.ibm.cics.cm.model;

/**
 * Holds only constant notice text and no behaviour, so nothing here depends on other classes.
 */
public class Copyright {

	/**
	 * Package-private and separate from the public str, so code outside this package must read str
	 * for the notice.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-P09 (c) Copyright Acme Ltd. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	/**
	 * <p>The notice text for the files in this jar.</p>
	 */
	public static final transient String str = "\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
			"CICS Configuration Manager\n" + //$NON-NLS-1$
			"Version 2.1\n" + //$NON-NLS-1$
			"5697-P09\n" + //$NON-NLS-1$
			"(C) Copyright Acme Ltd. 2008, 2009. All Rights Reserved\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd.\n" + //$NON-NLS-1$
			"This applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$
}
