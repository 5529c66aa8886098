package com.ibm.cics.core;

public class Copyright {

    /**
     * Package-private, so only code in this package can read this single-line form; the trailing
     * marker tells Eclipse string externalization to skip it.
     */
    final static java.lang.String COPYRIGHT = "Licensed Materials - Property of Exemplar 5655-S97 (c) Copyright Exemplar Corp. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp."; //$NON-NLS-1$
    /**
     * Public multi-line form: it starts with a newline, and every line but the last ends in one.
     */
    public static final String str= "\n" +
    		"Licensed Materials - Property of Exemplar\n" +
    		"CICS Explorer\n"+
    		"Version 1.0.0\n"+
    		"5655-S96\n" +
    		"(C) Copyright Exemplar Corp. 2005, 2009. All Rights Reserved\n"+
    		"US Government Users Restricted Rights - Use, duplication or disclosure\n"+
    		"restricted by GSA ADP Schedule Contract with Exemplar Corp.\n"+
    		"This applies to all the files listed in the table of contents for this jar file.";
}
