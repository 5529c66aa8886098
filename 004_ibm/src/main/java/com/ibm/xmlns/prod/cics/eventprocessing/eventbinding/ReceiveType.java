package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for receiveType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="receiveType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="RECEIVE" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" fixed="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "receiveType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class ReceiveType {

	/**
	 * Constant string only; static, so JAXB does not bind it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	@XmlAttribute(required = true)
	protected String verb;
	@XmlAttribute(required = true)
	protected String adVerb;
	@XmlAttribute
	protected Boolean isPre;

	/**
	 * Gets the value of the verb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVerb() {
		// An absent verb reads as "RECEIVE", the schema's fixed value.
		if (verb == null) {
			return "RECEIVE";
		} else {
			return verb;
		}
	}

	/**
	 * Sets the value of the verb property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVerb(String value) {
		this.verb = value;
	}

	/**
	 * Gets the value of the adVerb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdVerb() {
		// Here the fallback is an empty string, so callers cannot tell an absent adVerb from one
		// set to "".
		if (adVerb == null) {
			return "";
		} else {
			return adVerb;
		}
	}

	/**
	 * Sets the value of the adVerb property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdVerb(String value) {
		this.adVerb = value;
	}

	/**
	 * Gets the value of the isPre property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isIsPre() {
		// An absent isPre reads as false, matching the schema's fixed value.
		if (isPre == null) {
			return false;
		} else {
			return isPre;
		}
	}

	/**
	 * Sets the value of the isPre property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsPre(Boolean value) {
		this.isPre = value;
	}
}
