/*
 * Holds two constant notice strings and has no behaviour; nothing in this file reads them.
 */
package com.ibm.cics.cm.ui;

public class Copyright {
	/**
	 * Visible only within this package; the pieces join into a single line with no line breaks,
	 * each ending in a space so the words stay separated.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-P09 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication " //$NON-NLS-1$
			+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Public multi-line form of the notice: it begins with a newline, puts "\n" between lines and
	 * has no trailing newline.
	 */
	public static final transient String str = "\n" + //$NON-NLS-1$
			"Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
			"CICS Configuration Manager\n" + //$NON-NLS-1$
			"Version 2.1\n" + //$NON-NLS-1$
			"5697-P09\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2008, 2012. All Rights Reserved\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //$NON-NLS-1$
			"This applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$
}
