/*
 * Holds legal notice text as string constants so that it is stored in the compiled class. The
 * class has no methods and exposes the text only through its two static fields.
 */
package com.ibm.cics.dbfunc;

public class Copyright {

	/**
	 * Package-private single-line notice. The trailing NON-NLS marker tells externalization
	 * tooling to leave this literal untranslated.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-U86,5655-U87 (c) Copyright Northwind Ltd. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Public multi-line notice joined with newline separators. It starts with a newline and has
	 * none at the end, and it covers two products in turn. Every part is a literal, so the whole
	 * concatenation is a compile-time constant.
	 */
	public static final transient String str
		= "\n" + "Licensed Materials - Property of Northwind" + "\n" + "Northwind CICS Performance Analyzer for z/OS"
		  + "\n" + "Version 3.2" + "\n" + "5655-U87" + "\n"
		  + "(C) Copyright Northwind Ltd. 2008, 2010. All Rights Reserved"
		  + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure" + "\n"
		  + "restricted by GSA ADP Schedule Contract with Northwind Ltd."
		  + "\n" + "This applies to all the files listed in the table of contents for this jar file." + "\n"
		  + "Licensed Materials - Property of Northwind" + "\n" + "Interdependency Analyzer Explorer" + "\n"
		  + "Version 3.1" + "\n" + "5655-U86" + "\n"
		  + "(C) Copyright Northwind Ltd. 1998, 2009. All Rights Reserved"
		  + "\n" + "US Government Users Restricted Rights - Use, duplication or disclosure" + "\n"
		  + "restricted by GSA ADP Schedule Contract with Northwind Ltd."
		  + "\n" + "This applies to all the files listed in the table of contents for this jar file.";

}
