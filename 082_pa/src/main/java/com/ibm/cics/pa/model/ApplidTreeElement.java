package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * A region (APPLID) entry of the overview's tree, told apart from other entries by its type.
 */
public class ApplidTreeElement extends SimpleTreeElement {

    /**
     * Adds no behaviour of its own; all parameters pass straight to the simple tree element
     * constructor.
     */
    ApplidTreeElement(SimpleTreeElement parent, ColumnDefinition type, Object value, DateCaveat dateToken) {
        super(parent, type, value, dateToken);
    }
}
