/*
 * Unchecked update exception with no message or detail, built only through the implicit
 * no-argument constructor.
 */
package com.ibm.cics.sm.comm;

import java.util.Collections;
import java.util.List;

public class SMUpdateConflictException extends RuntimeException implements ISMUpdateException {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
    private static final long serialVersionUID = 4172471601953672266L;

	/**
	 * Collections.emptyList returns an immutable list, so hasErrors stays false and nothing can be
	 * added.
	 */
	@Override
	public List<IError> getErrors() {
		return Collections.emptyList();
	}

	@Override
	public boolean hasErrors() {
		return false;
	}

	@Override 
	public String getRESP(){return null;};
	/**
	 * The value -1 matches the unset RESP2 default used by SMUpdateException.
	 */
	@Override
	public int getRESP2(){return -1;};

}
