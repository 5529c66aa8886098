/*
 * Reuses the whole parameter setup of ProcedureCIUSPEP3 but calls the stored procedure CIUSPDEP.
 */
package com.ibm.cics.ia.storedproc;

import java.util.logging.Logger;

public class ProcedureCIUSPDEP extends ProcedureCIUSPEP3 {
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-YB1 " +
        "(c) Copyright Acme Software 2012, 2015 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Software."; 

    private static final Logger logger = Logger.getLogger(ProcedureCIUSPDEP.class.getPackage().getName()); 

    public ProcedureCIUSPDEP() {
        super();
        // Set after super(), so this name replaces any name the superclass constructor set, while
        // the inherited parameters stay as they are.
        name = "CIUSPDEP";
    }
}
