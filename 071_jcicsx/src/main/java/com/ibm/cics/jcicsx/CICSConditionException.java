package com.ibm.cics.jcicsx;

/**
 * A condition the server raised for a JCICSX request.
 */
public class CICSConditionException extends Exception {

    private static final long serialVersionUID = 1L;
}
