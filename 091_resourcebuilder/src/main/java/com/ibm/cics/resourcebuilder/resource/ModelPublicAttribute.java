/*
 * Keeps a map from attribute name to ModelAttributeConstraint entries.
 */
package com.ibm.cics.resourcebuilder.resource;

import java.util.HashMap;
import java.util.Map;

public class ModelPublicAttribute
{
    static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022";
    
    private Map<String, ModelAttributeConstraint> attributes = new HashMap<>();

    public ModelPublicAttribute()
    {
        
    }

    /**
     * Builds a new map in which each entry is a new ModelAttributeConstraint made from the
     * source's entry and the skipContraints flag, so the copy holds distinct constraint objects.
     */
    public ModelPublicAttribute(ModelPublicAttribute modelPublicAttr, boolean skipContraints)
    {
        attributes = new HashMap<String, ModelAttributeConstraint>();
        modelPublicAttr.getAttributes().forEach((attr, constraint) -> attributes.put(attr, new ModelAttributeConstraint(constraint, skipContraints)));
    }

    public void setAttribute(String attributeName, ModelAttributeConstraint attributeConstraint)
    {
        attributes.put(attributeName, attributeConstraint);

    }

    public Map<String, ModelAttributeConstraint> getAttributes()
    {
        // The live map is returned, not a view or copy.
        return attributes;
    }

}
