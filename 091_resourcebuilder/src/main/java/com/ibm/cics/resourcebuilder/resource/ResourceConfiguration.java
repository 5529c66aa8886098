/*
 * Read-only contract for a resource type name and its per-attribute constraints, looked up singly
 * or as a whole map.
 */
package com.ibm.cics.resourcebuilder.resource;

import java.util.Map;

public interface ResourceConfiguration
{
    public static final String COPYRIGHT = "Copyright IBM Corp. 2022";
    
    public String getType();
    public Map<String, AttributeConstraint> getAttributes();
    public AttributeConstraint getAttribute( String attributeName );
}
