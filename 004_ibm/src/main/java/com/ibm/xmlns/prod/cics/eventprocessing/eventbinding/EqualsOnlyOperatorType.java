/*
 * Two-value enum bound to XML by constant name.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "equalsOnlyOperatorType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
@XmlEnum
public enum EqualsOnlyOperatorType {

    OFF,
    EQ;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: "EQ" gives EQ, "eq" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static EqualsOnlyOperatorType fromValue(String v) {
        return valueOf(v);
    }

}
