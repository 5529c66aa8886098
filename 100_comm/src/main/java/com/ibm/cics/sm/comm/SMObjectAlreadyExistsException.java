/*
 * Unchecked update exception that carries no detail: it is built only through the implicit
 * no-argument constructor and reports no errors, no RESP and no RESP2.
 */
package com.ibm.cics.sm.comm;

import java.util.Collections;
import java.util.List;

public class SMObjectAlreadyExistsException extends RuntimeException implements ISMUpdateException {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
    private static final long serialVersionUID = -6100582289503308583L;

	/**
	 * Collections.emptyList returns an immutable list, so callers cannot add errors to this
	 * exception.
	 */
	@Override
	public List<IError> getErrors() {
		return Collections.emptyList();
	}

	@Override
	public boolean hasErrors() {
		return false;
	}

	/**
	 * A null RESP and a RESP2 of -1 match the defaults SMUpdateException keeps when no RESP values
	 * are given.
	 */
	@Override 
	public String getRESP(){return null;};
	@Override
	public int getRESP2(){return -1;};

}
