package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statusFilterOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="statusFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="EQ"/>
 *     &lt;enumeration value="NEQ"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "statusFilterOperatorType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
@XmlEnum
public enum StatusFilterOperatorType {
	/**
	 * Only equality tests are offered; constant names are the XML values, so a rename changes the
	 * wire format.
	 */
	OFF, EQ, NEQ;

	public String value() {
		// The XML value equals the constant name.
		return name();
	}

	public static StatusFilterOperatorType fromValue(String v) {
		// Case-sensitive; an unknown string throws IllegalArgumentException and null throws
		// NullPointerException.
		return valueOf(v);
	}

}
