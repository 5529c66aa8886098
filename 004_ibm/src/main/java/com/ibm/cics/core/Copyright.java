package com.ibm.cics.core;

/**
 * Class to hold copyright information
 */
public class Copyright {
	
	/**
	 * Doubled newlines leave a blank line between paragraphs; the NON-NLS markers mark each
	 * literal as not for translation.
	 */
	public static final String str =
		"Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
		"5655-S97\n\n" + //$NON-NLS-1$
		"© Copyright IBM Corp. 2009, 2011   All Rights Reserved.\n\n" + //$NON-NLS-1$
		
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n" + //$NON-NLS-1$
		"This applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$
}
