/*
 * Declares one contract, initRedirect, that implementations fulfil by taking the real standard
 * error stream plus directory, prefix, line-limit and encoding settings and returning a boolean.
 */
package com.ibm.cics.server;

import java.io.PrintStream;

public interface OutputRedirectionPlugin
{
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class shares
	 * this one constant.
	 */
	static final String COPYRIGHT="Licensed Materials - Property of Northwind " + //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Northwind Ltd. 2001, 2015 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		"or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
		"with Northwind Ltd."; //$NON-NLS-1$

    /**
     * The limit is a boxed Integer, so callers may pass null, unlike an int.
     */
    public boolean initRedirect(String javaHome,
                                PrintStream realSystemErr,
                                String tempDir,
                                String filePrefix,
                                Integer maxOutputLines,
                                String fileEncoding);

}
