package com.ibm.cics.cm.model.runtime;

/**
 * A tag element expressing a name/value pair, written as an XML element
 * named after the tag and holding the value.
 */
public class TagElement extends Node {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. " +
                                    "2011 All Rights Reserved. US Government Users Restricted Rights - " +
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                    "Contract with IBM Corp.";

    private String name;
    private String value;

/** Constructor to cache name and value
 *
 * @param attributeName The name of the tag
 * @param value The associated value
 */
    public TagElement(String attributeName, String value) {
        // The attribute name becomes the XML element's tag name, so it must be a name valid in
        // that position.
        name = attributeName;
        this.value = value;
    }

/** From {@link Node}
 *
 * Returns the tag name to be used for the XML element
 *
 * @return String name of tag element
 */
    @Override
    public String getName() {
        return name;
    }

/** From {@link Node}
     *
     * Create a child element with this tag's name and value
     * under the parentElement and return the created element.
     *
     * @param parentElement parent of the element to be created
     *
     * @return Element created by this entity
     */
    @Override
    public Element createElement(Element parentElement) {
        // Unlike the fixed-name nodes, this writes a single element named after the tag with the
        // value as its content, rather than attributes on a node.
        return parentElement.createChild(name, value);
    }

/** Show the name and value
 */
    @Override
    public String toString() {
        // Intended for diagnostics; a null name or value shows as "null".
        return this.name + "=" + this.value;
    }
}
