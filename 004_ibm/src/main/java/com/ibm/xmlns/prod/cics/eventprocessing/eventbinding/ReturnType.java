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
 * <p>
 * Java class for returnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="returnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}TRANSID"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}CHANNEL"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="RETURN" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" fixed="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "returnType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
		"transid", "channel" })
public class ReturnType {

	// Constant string only; static, so JAXB does not bind it.
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	// propOrder lists transid first, so TRANSID is always written before CHANNEL.
	@XmlElement(name = "TRANSID", required = true)
	protected TRANSID transid;
	@XmlElement(name = "CHANNEL", required = true)
	protected CHANNEL channel;
	@XmlAttribute(required = true)
	protected String verb;
	@XmlAttribute(required = true)
	protected String adVerb;
	// Optional; unlike the other command types, a missing value here means true.
	@XmlAttribute
	protected Boolean isPre;

	/**
	 * Gets the value of the transid property.
	 * 
	 * @return possible object is {@link TRANSID }
	 * 
	 */
	public TRANSID getTRANSID() {
		// No default object is created; returns null until set or unmarshalled.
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
		// An absent verb reads as "RETURN".
		if (verb == null) {
			return "RETURN";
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
		// An absent adVerb reads as an empty string.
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
		// Defaults to true, matching the schema's fixed="true"; this is the only type shown whose
		// isPre defaults on.
		if (isPre == null) {
			return true;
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
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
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
		 * Required, but an absent keyword reads back as "CHANNEL" through the getter.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Holds attributes outside keyword, filterOperator and filterValue; created eagerly so it
		 * is never null.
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
			// An absent keyword reads as "CHANNEL"; setKeyword(null) brings this default back.
			if (keyword == null) {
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
			// No default: null when the attribute was absent.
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
		 * the map is keyed by the name of the attribute and the value is the
		 * string value of the attribute.
		 * 
		 * the map returned by this method is live, and you can add new
		 * attribute by updating the map directly. Because of this design,
		 * there's no setter.
		 * 
		 * 
		 * @return always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			return otherAttributes;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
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
		 * Required, but an absent keyword reads back as "TRANSID".
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Eagerly created holder for extra attributes; live, so edits to it are marshalled.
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
			// An absent keyword reads as "TRANSID".
			if (keyword == null) {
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
			// No default: null when the attribute was absent.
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
		 * the map is keyed by the name of the attribute and the value is the
		 * string value of the attribute.
		 * 
		 * the map returned by this method is live, and you can add new
		 * attribute by updating the map directly. Because of this design,
		 * there's no setter.
		 * 
		 * 
		 * @return always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			return otherAttributes;
		}

	}

}
