package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for numericFilterOperatorType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="numericFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EQ"/>
 *     &lt;enumeration value="NEQ"/>
 *     &lt;enumeration value="LT"/>
 *     &lt;enumeration value="GTE"/>
 *     &lt;enumeration value="GT"/>
 *     &lt;enumeration value="LTE"/>
 *     &lt;enumeration value="LAN"/>
 *     &lt;enumeration value="LOR"/>
 *     &lt;enumeration value="OFF"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "numericFilterOperatorType")
@XmlEnum
public enum NumericFilterOperatorType {

    /**
     * Constant names are the XML tokens themselves; renaming one, or adding one without a matching
     * schema value, breaks binding of that token.
     */
    EQ, NEQ, LT, GTE, GT, LTE, LAN, LOR, OFF;

    public String value() {
        // Relies on each constant's name equalling its XML value, e.g. GTE gives "GTE".
        return name();
    }

    public static NumericFilterOperatorType fromValue(String v) {
        // valueOf is case-sensitive and throws IllegalArgumentException for an unknown string and
        // NullPointerException for null, e.g. "gte" fails.
        return valueOf(v);
    }

}
