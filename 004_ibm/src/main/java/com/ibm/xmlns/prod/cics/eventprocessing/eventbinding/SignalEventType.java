package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for signalEventType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="signalEventType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}EVENT"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}FROMCHANNEL"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="SIGNAL" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="EVENT" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signalEventType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "event", "fromchannel" })
public class SignalEventType {
	// Kept as a compiled-in constant; nothing in this class reads it.
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	// The element order EVENT then FROMCHANNEL is fixed by propOrder; renaming either field must
	// keep propOrder in step or the JAXB context fails to build.
	@XmlElement(name = "EVENT", required = true)
	protected EVENT event;
	@XmlElement(name = "FROMCHANNEL", required = true)
	protected FROMCHANNEL fromchannel;
	@XmlAttribute(required = true)
	protected String verb;
	@XmlAttribute(required = true)
	protected String adVerb;
	@XmlAttribute
	protected Boolean isPre;

	/**
	 * Gets the value of the event property.
	 * 
	 * @return possible object is {@link EVENT }
	 * 
	 */
	public EVENT getEVENT() {
		// May be null on an object built in code; required = true is not enforced by the setter.
		return event;
	}

	/**
	 * Sets the value of the event property.
	 * 
	 * @param value
	 *            allowed object is {@link EVENT }
	 * 
	 */
	public void setEVENT(EVENT value) {
		this.event = value;
	}

	/**
	 * Gets the value of the fromchannel property.
	 * 
	 * @return possible object is {@link FROMCHANNEL }
	 * 
	 */
	public FROMCHANNEL getFROMCHANNEL() {
		// May be null for the same reason as the EVENT getter.
		return fromchannel;
	}

	/**
	 * Sets the value of the fromchannel property.
	 * 
	 * @param value
	 *            allowed object is {@link FROMCHANNEL }
	 * 
	 */
	public void setFROMCHANNEL(FROMCHANNEL value) {
		this.fromchannel = value;
	}

	/**
	 * Gets the value of the verb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVerb() {
		// A missing verb reads as the fixed schema value, so callers never need a null check here.
		if (verb == null) {
			// Must match the schema's fixed value "SIGNAL"; changing it here alone would make
			// getter output disagree with valid documents.
			return "SIGNAL";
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
			// Fixed schema value for this type; unlike SendType and StartTxType the adVerb here is
			// non-empty.
			return "EVENT";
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
		// The schema default is false; null is mapped here so unboxing never throws.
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

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="EVENT" />
	 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
	 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;anyAttribute/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class EVENT {

		/**
		 * Each keyword getter falls back to its fixed schema value, so the nested EVENT type
		 * always reports "EVENT" when unset.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Collects attributes the schema allows through anyAttribute; starts empty and is never
		 * replaced, so the getter is always non-null.
		 */
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKeyword() {
			if (keyword == null) {
				// Fixed schema value for this nested element.
				return "EVENT";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return possible object is {@link TextFilterOperatorType }
		 * 
		 */
		public TextFilterOperatorType getFilterOperator() {
			// Has no default; returns null when the attribute was absent or never set.
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *            allowed object is {@link TextFilterOperatorType }
		 * 
		 */
		public void setFilterOperator(TextFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFilterValue() {
			// Has no default; returns null when unset.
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
		 * Gets a map that contains attributes that aren't bound to any typed property on
		 * this class.
		 * 
		 * <p> the map is keyed by the name of the attribute and the value is the string value of the attribute.
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * 
		 * @return always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			// The same map instance is returned each time, so edits by callers change what is
			// marshalled.
			return otherAttributes;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="FROMCHANNEL" />
	 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
	 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;anyAttribute/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class FROMCHANNEL {

		/**
		 * Same layout as EVENT, but the keyword defaults to "FROMCHANNEL".
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKeyword() {
			if (keyword == null) {
				// Fixed schema value for this nested element.
				return "FROMCHANNEL";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return possible object is {@link TextFilterOperatorType }
		 * 
		 */
		public TextFilterOperatorType getFilterOperator() {
			// Has no default; returns null when unset.
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *            allowed object is {@link TextFilterOperatorType }
		 * 
		 */
		public void setFilterOperator(TextFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFilterValue() {
			// Has no default; returns null when unset.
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
		 * Gets a map that contains attributes that aren't bound to any typed property on
		 * this class.
		 * 
		 * <p>
		 * the map is keyed by the name of the attribute and the value is the string value of
		 * the attribute.
		 * 
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * @return
		 *     always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			// Returns the live map, so caller edits are marshalled.
			return otherAttributes;
		}

	}

}
