package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for respContextOptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="respContextOptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}numericFilterOperatorType" />
 *       &lt;attribute name="filterValue" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}uint16" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "respContextOptionType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class RespContextOptionType {

	/**
	 * Constant string only; static, so JAXB does not bind it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Kept as a plain String although the schema types it as numericFilterOperatorType, so no enum
	 * check happens on unmarshal.
	 */
	@XmlAttribute(required = true)
	protected String filterOperator;
	/**
	 * Schema type is uint16, but the value is held as an unparsed String; range checks, if any,
	 * happen elsewhere.
	 */
	@XmlAttribute(required = true)
	protected String filterValue;
	/**
	 * Unknown attributes land here; created eagerly, so the getter is always non-null.
	 */
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the filterOperator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilterOperator() {
		// No default: returns null when the attribute was absent.
		return filterOperator;
	}

	/**
	 * Sets the value of the filterOperator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilterOperator(String value) {
		this.filterOperator = value;
	}

	/**
	 * Gets the value of the filterValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilterValue() {
		// No default: returns null when absent; the value is text, not a number.
		return filterValue;
	}

	/**
	 * Sets the value of the filterValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilterValue(String value) {
		this.filterValue = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
