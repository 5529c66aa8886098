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
 * Java class for put64ContainerType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "put64ContainerType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "container", "channel" })
public class Put64ContainerType {

	// Required by the schema, but JAXB does not enforce it when unmarshalling, so this field stays
	// null if the CONTAINER element is absent.
	@XmlElement(name = "CONTAINER", required = true)
	protected CONTAINER container;
	@XmlElement(name = "CHANNEL", required = true)
	protected CHANNEL channel;
	// The field is null unless the verb attribute was present in the XML or set by a caller;
	// getVerb hides that by returning a default.
	@XmlAttribute(name = "verb", required = true)
	protected String verb;
	@XmlAttribute(name = "adVerb", required = true)
	protected String adVerb;

	// Kept as a Boolean so that an absent attribute (null) can be told apart from an explicit
	// false; isIsPre folds both into false.
	@XmlAttribute(name = "isPre")
	protected Boolean isPre;

	/**
	 * Gets the value of the container property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CONTAINER }
	 *     
	 */
	public CONTAINER getCONTAINER() {
		// This may return null when the document had no CONTAINER element, so callers must check
		// before using it.
		return container;
	}

	/**
	 * Sets the value of the container property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CONTAINER }
	 *     
	 */
	public void setCONTAINER(CONTAINER value) {
		this.container = value;
	}

	/**
	 * Gets the value of the channel property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CHANNEL }
	 *     
	 */
	public CHANNEL getCHANNEL() {
		return channel;
	}

	/**
	 * Sets the value of the channel property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CHANNEL }
	 *     
	 */
	public void setCHANNEL(CHANNEL value) {
		this.channel = value;
	}

	/**
	 * Gets the value of the verb property.
	 * 
	 */
	public String getVerb() {
		// The getter substitutes "PUT64" for an unset verb, so an unset field and an explicit
		// "PUT64" read the same way. Marshalling uses the field, though, so an unset verb is not
		// written to the XML.
		if (verb == null) {
			return "PUT64";
		} else {
			return verb;
		}
	}

	/**
	 * Sets the value of the verb property.
	 * 
	 */
	public void setVerb(String value) {
		this.verb = value;
	}

	/**
	 * Gets the value of the adVerb property.
	 * 
	 */
	public String getAdVerb() {
		// Returns "CONTAINER" when adVerb is unset, so getVerb and getAdVerb together give "PUT64"
		// plus "CONTAINER" by default.
		if (adVerb == null) {
			return "CONTAINER";
		} else {
			return adVerb;
		}
	}

	/**
	 * Sets the value of the adVerb property.
	 * 
	 */
	public void setAdVerb(String value) {
		this.adVerb = value;
	}

	/**
	 * Gets the value of the isPre property.
	 * 
	 */
	public boolean isIsPre() {
		// Unboxing a null Boolean would throw a NullPointerException, so null is mapped to false
		// first.
		if (isPre == null) {
			return false;
		} else {
			return isPre;
		}
	}

	/**
	 * Sets the value of the isPre property.
	 * 
	 */
	public void setIsPre(Boolean value) {
		this.isPre = value;
	}

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class CHANNEL {

		/**
		 * The keyword defaults to "CHANNEL" through getKeyword. The filter operator and filter
		 * value have no defaults and may be null.
		 */
		@XmlAttribute(name = "keyword", required = true)
		protected String keyword;
		@XmlAttribute(name = "filterOperator", required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(name = "filterValue", required = true)
		protected String filterValue;
		/**
		 * This collects any attribute on the element that is not keyword, filterOperator or
		 * filterValue, so such attributes survive a round trip. It is created at construction and
		 * is never reassigned.
		 */
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 */
		public String getKeyword() {
			// A missing keyword reads back as "CHANNEL", the same name as this element, but the
			// field itself stays null.
			if (keyword == null) {
				return "CHANNEL";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link TextFilterOperatorType }
		 *     
		 */
		public TextFilterOperatorType getFilterOperator() {
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link TextFilterOperatorType }
		 *     
		 */
		public void setFilterOperator(TextFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 */
		public String getFilterValue() {
			return filterValue;
		}

		/**
		 * Sets the value of the filterValue property.
		 * 
		 */
		public void setFilterValue(String value) {
			this.filterValue = value;
		}

		/**
		 * Gets a map that contains attributes that aren't bound to any typed property on this class.
		 * 
		 * <p>
		 * the map is keyed by the name of the attribute and 
		 * the value is the string value of the attribute.
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * @return
		 *     always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			return otherAttributes;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class CONTAINER {

		/**
		 * Same shape as CHANNEL, except that a missing keyword reads back as "CONTAINER".
		 */
		@XmlAttribute(name = "keyword", required = true)
		protected String keyword;
		@XmlAttribute(name = "filterOperator", required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(name = "filterValue", required = true)
		protected String filterValue;
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 */
		public String getKeyword() {
			// A missing keyword reads back as "CONTAINER"; the field itself stays null until it is
			// set.
			if (keyword == null) {
				return "CONTAINER";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link TextFilterOperatorType }
		 *     
		 */
		public TextFilterOperatorType getFilterOperator() {
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link TextFilterOperatorType }
		 *     
		 */
		public void setFilterOperator(TextFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 */
		public String getFilterValue() {
			return filterValue;
		}

		/**
		 * Sets the value of the filterValue property.
		 * 
		 */
		public void setFilterValue(String value) {
			this.filterValue = value;
		}

		/**
		 * Gets a map that contains attributes that aren't bound to any typed property on this class.
		 * 
		 * <p>
		 * the map is keyed by the name of the attribute and 
		 * the value is the string value of the attribute.
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * @return
		 *     always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			return otherAttributes;
		}

	}

}
