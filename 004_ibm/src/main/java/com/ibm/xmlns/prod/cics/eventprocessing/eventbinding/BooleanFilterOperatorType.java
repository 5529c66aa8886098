package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for booleanFilterOperatorType.
 * <pre>
 * &lt;simpleType name="booleanFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EXS"/>
 *     &lt;enumeration value="NEX"/>
 *     &lt;enumeration value="OFF"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "booleanFilterOperatorType")
@XmlEnum
public enum BooleanFilterOperatorType {
    EXS,
    NEX,
    OFF;

    /**
     * The XML form is the constant name itself, so renaming a constant changes the accepted and
     * written schema value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf matches the exact constant name, so lowercase or padded input such as "exs " throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static BooleanFilterOperatorType fromValue(String v) {
        return valueOf(v);
    }

}
