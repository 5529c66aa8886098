package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for thresholdFilterOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="thresholdFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="GHT"/>
 *     &lt;enumeration value="GLT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "thresholdFilterOperatorType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
@XmlEnum
public enum ThresholdFilterOperatorType {
	/**
	 * Only three threshold operators; the constant names are the XML values, so renaming one
	 * changes the accepted wire value.
	 */
	OFF, GHT, GLT;

	public String value() {
		// The XML value equals the constant name.
		return name();
	}

	public static ThresholdFilterOperatorType fromValue(String v) {
		// Case-sensitive; an unknown string throws IllegalArgumentException and null throws
		// NullPointerException.
		return valueOf(v);
	}

}
