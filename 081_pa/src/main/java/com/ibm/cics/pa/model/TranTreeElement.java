/*
 * Tree node type for transaction-level elements; it adds no behaviour and passes its parent,
 * column definition, value and date caveat straight to SimpleTreeElement.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

public class TranTreeElement extends SimpleTreeElement {

    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "5655-Y23 (c) Copyright IBM Corp. 2010 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Package-private, so only code in this package can create these nodes.
     */
    TranTreeElement(SimpleTreeElement parent, ColumnDefinition type, Object value, DateCaveat dateToken) {
        super(parent, type, value, dateToken);
    }
}
