/*
 * Holds a resource type name and a map from attribute name to the AttributeConstraint that applies
 * to it; callers build it up with setAttribute and read it back through getAttribute or a
 * read-only view of the whole map.
 */
package com.ibm.cics.resourcebuilder.resource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ApplicationConfiguration
{
    static final String COPYRIGHT = "Copyright IBM Corp. 2022 ";
    private String type;
    private Map<String, AttributeConstraint> attributes = new HashMap<>(); // attribute name is key, value is its constraints
    
    public ApplicationConfiguration()
    {

    }
    
    public ApplicationConfiguration(String type)
    {
        this.type = type;
    }
    
    public ApplicationConfiguration(ApplicationConfiguration definition)
    {
        this.type = definition.getType();
        // getAttributes returns an unmodifiable view, so copying it into a new HashMap is what
        // lets this copy accept setAttribute; the constraint objects themselves stay shared with
        // the source.
        this.attributes = new HashMap<String, AttributeConstraint>( definition.getAttributes() );
    }
    
    public void setType(String type) {
        this.type = type;     
    }
     
    public String getType() {
        return this.type;
    }
    
    public void setAttribute(String name, AttributeConstraint value)
    {
        this.attributes.put(name, value);
        return;
    }
    
    public void setAttributes( Map<String, AttributeConstraint> attributes )
    {
        // Stores the caller's map itself, not a copy, so later changes the caller makes to it show
        // here.
        this.attributes = attributes;
        return;
    }
    
    public AttributeConstraint getAttribute( String attributeName )
    {
        return attributes.get(attributeName);
    }
    
    public Map<String, AttributeConstraint> getAttributes()
    {
        // A put through this view throws UnsupportedOperationException, but changes made later via
        // setAttribute still show in it.
        return Collections.unmodifiableMap(this.attributes);
    }
       
}
