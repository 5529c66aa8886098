package com.ibm.cics.server;

/**
 * Implemented by objects tied to a task that need
 * tidying up when the task terminates.
 */
public interface TidyUpOnTermination {

    /**
     * Interface fields are implicitly public static final, so this constant is visible to every
     * implementer.
     */
    String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " +
    		"(c) Copyright IBM Corp. 2003, 2009 All Rights Reserved. " +
    		"US Government Users Restricted Rights - " +
    		"Use, duplication or disclosure restricted by " +
    		"GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Also implicitly public static final; an identification string only.
     */
    String SCCSID =
    		"@(#) API/jcics/com/ibm/cics/server/TidyUpOnTermination.java, Java-API, EUR, " +
    		"EURINC06-09150 1.12 09/05/14 11:52:45";
   /**
    * Perform any tidy-up required at task termination.
    */
    public void drive_ibmJVMTidyUp();

}
