/*
 * Extends the applid element with a transaction value and a count. The constructor hands the
 * applid, an empty string and null to the superclass, then sets the inherited count field and
 * keeps the value, which getTransactionName and toString both return.
 */
package com.ibm.cics.pa.model;

public class OverviewCountedElement extends OverviewApplidElement {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    private String tranval;

    public OverviewCountedElement(String applid, String value, int count) {
        super(applid, "", null);
        this.count = count;
        this.tranval = value;

    }

    public String getTransactionName() {
        return tranval;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return tranval;
    }
}
