package com.ibm.cics.sm.comm;

import java.util.Set;

/**
 * Represents a filtered collection of {@link IContext} instances
 */
public interface IFilteredContext extends IScopedContext {

    /**
     * A parent context narrowed by attribute name and value pairs.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * @return the parent context
     */
    public IContext getParentContext();
    
    /**
     * Return all defined attribute names
     * @return set of all attribute names, or empty if there is no defined
     * filter
     */
    public Set<String> getAttributeNames();
    
    /**
     * Retrieve the defined filter value for the provided 
     * attribute name
     * @param attributeName selected attribute
     * @return value if defined, or null
     */
    public String getAttributeValue(String attributeName);

}
