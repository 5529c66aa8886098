package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sendType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="SEND" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class SendType {
	/**
	 * Kept as a compiled-in constant; nothing in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * The getter falls back to "SEND" while this field is null, so an unmarshalled document
	 * lacking the attribute still reads as SEND.
	 */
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
		if (verb == null) {
			// Mirrors the schema's fixed value; a null field is never returned to callers.
			return "SEND";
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
		if (adVerb == null) {
			// The schema fixes adVerb to the empty string, so absence and the fixed value read the
			// same.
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
		// The schema default is false; a null Boolean, meaning the attribute was absent or never
		// set, maps to false instead of throwing on unboxing.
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
		// Passing null clears the flag so the getter reports false again.
		this.isPre = value;
	}

}
