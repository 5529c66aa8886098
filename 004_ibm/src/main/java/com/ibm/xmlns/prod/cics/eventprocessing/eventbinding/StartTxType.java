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
 * <p>Java class for startTxType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="startTxType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}TRANSID"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}CHANNEL"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="START" />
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
@XmlType(name = "startTxType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "transid", "channel" })
public class StartTxType {
	// Kept as a compiled-in constant; nothing in this class reads it.
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	// The order TRANSID then CHANNEL comes from propOrder; the nested classes are declared in the
	// reverse order, which does not affect the XML.
	@XmlElement(name = "TRANSID", required = true)
	protected TRANSID transid;
	@XmlElement(name = "CHANNEL", required = true)
	protected CHANNEL channel;
	@XmlAttribute(required = true)
	protected String verb;
	@XmlAttribute(required = true)
	protected String adVerb;
	@XmlAttribute
	protected Boolean isPre;

	/**
	 * Gets the value of the transid property.
	 * 
	 * @return possible object is {@link TRANSID }
	 * 
	 */
	public TRANSID getTRANSID() {
		// May be null; the required flag is not checked by the setter.
		return transid;
	}

	/**
	 * Sets the value of the transid property.
	 * 
	 * @param value
	 *            allowed object is {@link TRANSID }
	 * 
	 */
	public void setTRANSID(TRANSID value) {
		this.transid = value;
	}

	/**
	 * Gets the value of the channel property.
	 * 
	 * @return possible object is {@link CHANNEL }
	 * 
	 */
	public CHANNEL getCHANNEL() {
		// May be null; the required flag is not checked by the setter.
		return channel;
	}

	/**
	 * Sets the value of the channel property.
	 * 
	 * @param value
	 *            allowed object is {@link CHANNEL }
	 * 
	 */
	public void setCHANNEL(CHANNEL value) {
		this.channel = value;
	}

	/**
	 * Gets the value of the verb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVerb() {
		if (verb == null) {
			// Must match the schema's fixed value "START".
			return "START";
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
			// The fixed adVerb for this type is empty, so absence and the fixed value read the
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
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="CHANNEL" />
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
	public static class CHANNEL {

		/**
		 * The CHANNEL keyword falls back to "CHANNEL"; filterOperator and filterValue have no
		 * fallback and may be null.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Holds attributes allowed by anyAttribute; it is never reassigned.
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
				return "CHANNEL";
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
			// Returns null when unset.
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
			// Returns null when unset.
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

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="TRANSID" />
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
	public static class TRANSID {

		/**
		 * Same layout as CHANNEL, but the keyword defaults to "TRANSID".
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
				return "TRANSID";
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
			// Returns null when unset.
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
			// Returns null when unset.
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
