package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMException;

import java.io.PrintStream;

/**
 * Factory for supplying an ICMBuilder implementation
 * 
 * 
 */
public class Factory {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2005 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/Factory.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:44:23"; //$NON-NLS-1$

    /**
     * Create a composite ICM builder from a supplied wsdl file
     * 
     * @param filename
     *            Fully qualified path to the file
     * @return An ICM builder representing the supplied definitons
     * @throws ICMException
     */
    public static ICMBuilder createICMBuilderFromWSDL(String filename, int language, PrintStream logger) throws ICMException {
        return new ICMBuilderImpl(filename, language, logger);
    }

    /**
     * Create a ICM builder for generation of WSDL files
     * 
     * @return An ICM builder
     * @throws ICMException
     */
    public static ICMBuilder createICMBuilderToWSDL(int language, PrintStream logger) throws ICMException {
        return new ICMBuilderImpl(language, logger);
    }
}
