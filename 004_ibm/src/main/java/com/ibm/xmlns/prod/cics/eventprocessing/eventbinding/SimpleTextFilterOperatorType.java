package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for simpleTextFilterOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="simpleTextFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="EQ"/>
 *     &lt;enumeration value="NEQ"/>
 *     &lt;enumeration value="SW"/>
 *     &lt;enumeration value="NSW"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "simpleTextFilterOperatorType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
@XmlEnum
public enum SimpleTextFilterOperatorType {
	/**
	 * Constant names are the XML values themselves, so renaming one changes the accepted wire
	 * value. Only five text operators apply here, not the comparison operators in
	 * TextFilterOperatorType.
	 */
	OFF, EQ, NEQ, SW, NSW;

	public String value() {
		// Returns the XML value, which is the constant name, e.g. SW gives "SW".
		return name();
	}

	public static SimpleTextFilterOperatorType fromValue(String v) {
		// Case-sensitive; "eq" or any unknown string throws IllegalArgumentException, and null
		// throws NullPointerException.
		return valueOf(v);
	}

}
