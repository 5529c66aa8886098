/*
 * Holds one string value paired with an integer count; the value serves as both the label and the
 * toString result, and the count is set by the constructor and read back through getCount.
 */
package com.ibm.cics.pa.model;

public class OverviewCountedApplicationElement {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    private String tranval;

    /**
     * Protected so that subclasses can assign it directly.
     */
    protected int count = 0;

    public int getCount() {
        return count;
    }

    public OverviewCountedApplicationElement(String value, int count) {
        super();
        this.count = count;
        this.tranval = value;

    }

    public String getLabel() {
        return tranval;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return tranval;
    }
}
