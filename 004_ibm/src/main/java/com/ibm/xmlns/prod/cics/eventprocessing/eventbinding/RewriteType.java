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
 * Java class for rewriteType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="rewriteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}FILE"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="REWRITE" />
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
@XmlType(name = "rewriteType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "file" })
public class RewriteType {

	// Constant string only; static, so JAXB does not bind it.
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	// The only child element; it stays null until set, and its keyword defaults to "FILE".
	@XmlElement(name = "FILE", required = true)
	protected FILE file;
	@XmlAttribute(required = true)
	protected String verb;
	@XmlAttribute(required = true)
	protected String adVerb;
	@XmlAttribute
	protected Boolean isPre;

	/**
	 * 
	 * Gets the value of the file property.
	 * 
	 * @return possible object is {@link FILE }
	 * 
	 */
	public FILE getFILE() {
		return file;
	}

	/**
	 * 
	 * Sets the value of the file property.
	 * 
	 * @param value
	 *            allowed object is {@link FILE }
	 * 
	 */
	public void setFILE(FILE value) {
		this.file = value;
	}

	/**
	 * 
	 * Gets the value of the verb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVerb() {
		// An absent verb reads as "REWRITE".
		if (verb == null) {
			return "REWRITE";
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
		// An absent adVerb reads as "".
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
		// An absent isPre reads as false.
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
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="FILE" />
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
	public static class FILE {

		/**
		 * Required, but an absent keyword reads back as "FILE".
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Eagerly created holder for extra attributes, so the getter is never null.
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
			// An absent keyword reads as "FILE".
			if (keyword == null) {
				return "FILE";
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
			// No default: null when absent.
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
