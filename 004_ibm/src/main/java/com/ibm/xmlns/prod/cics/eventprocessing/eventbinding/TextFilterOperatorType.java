package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textFilterOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="textFilterOperatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="EQ"/>
 *     &lt;enumeration value="NEQ"/>
 *     &lt;enumeration value="SW"/>
 *     &lt;enumeration value="NSW"/>
 *     &lt;enumeration value="LT"/>
 *     &lt;enumeration value="GTE"/>
 *     &lt;enumeration value="GT"/>
 *     &lt;enumeration value="LTE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "textFilterOperatorType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
@XmlEnum
public enum TextFilterOperatorType {

	/**
	 * Turns off event capture for this capture point
	 * 
	 */
	OFF,

	/**
	 * Equal To
	 * 
	 */
	EQ,

	/**
	 * Not Equal To
	 * 
	 */
	NEQ,

	/**
	 * Starts With
	 * 
	 */
	SW,

	/**
	 * Does Not Start With
	 * 
	 */
	NSW,

	/**
	 * Less Than
	 * 
	 */
	LT,

	/**
	 * Greater Than or Equal To
	 * 
	 */
	GTE,

	/**
	 * Greater Than
	 * 
	 */
	GT,

	/**
	 * Less Than or Equal to
	 * 
	 */
	LTE;

	/**
	 * The XML value equals the constant name, so the Javadoc names above are not the wire form.
	 */
	public String value() {
		return name();
	}

	public static TextFilterOperatorType fromValue(String v) {
		// Case-sensitive; an unknown string throws IllegalArgumentException and null throws
		// NullPointerException.
		return valueOf(v);
	}

}
