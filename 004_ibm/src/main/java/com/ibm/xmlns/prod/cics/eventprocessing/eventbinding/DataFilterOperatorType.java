package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dataFilterOperatorType.
 * <pre>
 * &lt;simpleType name="dataFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EQ"/>
 *     &lt;enumeration value="NEQ"/>
 *     &lt;enumeration value="SW"/>
 *     &lt;enumeration value="NSW"/>
 *     &lt;enumeration value="EXS"/>
 *     &lt;enumeration value="NEX"/>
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
 */
@XmlType(name = "dataFilterOperatorType")
@XmlEnum
public enum DataFilterOperatorType {

    /**
     * The constant names are the XML values; renaming one changes the schema contract.
     */
    EQ,
    NEQ,
    SW,
    NSW,
    EXS,
    NEX,
    LT,
    GTE,
    GT,
    LTE,
    LAN,
    LOR,
    OFF;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for unknown text and
     * NullPointerException for null.
     */
    public static DataFilterOperatorType fromValue(String v) {
        return valueOf(v);
    }

}
