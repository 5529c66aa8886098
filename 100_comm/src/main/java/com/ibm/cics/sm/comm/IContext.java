package com.ibm.cics.sm.comm;

/**
 * Interface defining the context in which resource retrieval or action
 * calls can operate.
 */
public interface IContext {
	/** Copyright header */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** IContext instance that matches any context on a query filter */
    static final IContext ANY_CONTEXT = new IContext() {
    	// Marker value; only query filters treat it as a wildcard.
    	public String getContext() { return "<<ANY>>"; } //$NON-NLS-1$
    };

    /** Context object used for actions in no context */
    static final IContext NULL_CONTEXT = new IContext() {
    	// Its identifier is null, so callers using getContext() must handle null.
    	public String getContext() { return null; }
    };

    /**
     * Get the context identifier
     * @return the context identifier
     */
    String getContext();

}
