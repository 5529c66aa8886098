package com.ibm.cics.core.ia.actions;

public class Copyright {

	/**
	 * Transient has no effect on a static field, and each NON-NLS marker keeps string
	 * externalization from flagging the literal as translatable.
	 */
	public static final transient String str =

		"\nLicensed Materials - Property of IBM" + //$NON-NLS-1$
		"\nInterdependency Analyzer Explorer" + //$NON-NLS-1$
		"\nVersion 3.1" + //$NON-NLS-1$
		"\n5655-U86" + //$NON-NLS-1$
		"\n(C) Copyright IBM Corp. 1998, 2009. All Rights Reserved" + //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp." + //$NON-NLS-1$
		"\nThis applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$
}
