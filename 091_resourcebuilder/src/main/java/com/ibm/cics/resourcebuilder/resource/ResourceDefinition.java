package com.ibm.cics.resourcebuilder.resource;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One resource definition: its type and its attribute values, kept in the order they were given.
 * Attribute names are held in lower case, the form the schemas and builders use, whatever case the
 * source (for example a CSDUP command) wrote them in.
 */
public class ResourceDefinition
{
    private String type;
    private Map<String, String> attributes = new LinkedHashMap<>();
    private Set<String> stringTypes = new HashSet<>();

    public ResourceDefinition()
    {
    }

    public ResourceDefinition(ResourceDefinition definition)
    {
        this.type = definition.getType();
        // The copy gets its own map and set, so adding attributes to it leaves the original
        // unchanged.
        this.attributes = new LinkedHashMap<>(definition.getAttributes());
        this.stringTypes = new HashSet<>(definition.stringTypes);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The name is not lowered here, so lookups must use lower case. After setAttribute("GROUP",
     * v), getAttribute("GROUP") returns null.
     */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name.toLowerCase(), value);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        // The given map is kept as it is, not copied or lowered. Later changes to it show here,
        // and upper-case keys would not be found.
        this.attributes = attributes;
    }

    /**
     * Marks an attribute whose value is text, so it is written quoted even when it looks like a
     * number.
     */
    public void addStringType(String name) {
        // Names are stored as given, not lowered, so isStringType must be called with the same
        // case.
        stringTypes.add(name);
    }

    public boolean isStringType(String name) {
        return stringTypes.contains(name);
    }

    @Override
    public String toString() {
        return type + ": " + attributes;
    }
}
