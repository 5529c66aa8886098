package com.ibm.cics.sm.comm;

import java.util.Iterator;

/**
 * Represents a compound collection of {@link IContext} instances.
 */
public interface ICompoundFilteredContext extends IContext {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * @return the parent context
     */
    public IContext getParentContext();

    /**
     * Raw iterator; element type is not fixed by this interface.
     */
    public Iterator iterator();

}
