/*
 * Holds licence text as two string constants and has no behaviour of its own.
 */
package com.ibm.cics.pa.ui;

public class Copyright {

	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-U87 (c) Copyright Examplesoft Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * transient has no effect on a static field, since static fields are never serialised; because
	 * the concatenation of literals is a compile-time constant, classes that read str get the text
	 * inlined at compile time.
	 */
	public final static transient String str = "\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Examplesoft\n" + //$NON-NLS-1$
			"Examplesoft CICS Performance Analyzer for z/OS\n" + //$NON-NLS-1$
			"Version 3.2\n" + //$NON-NLS-1$
			"5655-U87\n" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Corp. 2008, 2010. All Rights Reserved\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n" + //$NON-NLS-1$
			"This applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$

}
