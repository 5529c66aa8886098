/*
 * Keeps a map from attribute name to AttributeConstraint, filled entry by entry through
 * setAttribute or replaced whole with setAttributes.
 */
package com.ibm.cics.resourcebuilder.resource;

import java.util.HashMap;
import java.util.Map;

public class ModelPrivateAttribute
{
    static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022.";
    
    private Map<String, AttributeConstraint> attributes = new HashMap<>();

    public ModelPrivateAttribute()
    {
        
    }
    
    public ModelPrivateAttribute(ModelPrivateAttribute modelPrivateAttr)
    {
        // New map, same constraint objects: puts on the copy don't reach the source, but changing
        // a shared constraint does.
        this.attributes = new HashMap<String, AttributeConstraint>(modelPrivateAttr.getAttributes());
    }
    
    public void setAttribute(String attribute, AttributeConstraint constraint)
    {
        attributes.put(attribute, constraint);
    }

    public void setAttributes( Map<String, AttributeConstraint> attributes )
    {
        this.attributes = attributes;
        
    }
    
    public Map<String, AttributeConstraint> getAttributes()
    {
        // Returns the live map, so callers can change it directly.
        return attributes;
    }

}
