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
 * This type defines a RECEIVE MAP command used within CICS.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "receiveMapType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
		"map", "mapset" })
public class ReceiveMapType {

	// Kept as a compile-time constant string; nothing in this class reads it, and as a static
	// field it is not bound by JAXB.
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	// Element order on output follows propOrder, so MAP is written before MAPSET; renaming this
	// field means updating propOrder too.
	@XmlElement(name = "MAP", required = true)
	protected MAP map;
	@XmlElement(name = "MAPSET", required = true)
	protected MAPSET mapset;
	// Marked required, yet the getter falls back to "RECEIVE" when the attribute is absent, so
	// callers never see null here.
	@XmlAttribute(required = true)
	protected String verb;
	// Required in the schema, but a missing value reads back as "MAP" through the getter.
	@XmlAttribute(required = true)
	protected String adVerb;
	// Optional; when absent the getter reports false rather than null.
	@XmlAttribute
	protected Boolean isPre;

    /**
     * Gets the value of the map property.
     * 
     * @return
     *     possible object is
     *     {@link MAP }
     *     
     */
    public MAP getMAP() {
        return map;
    }

    /**
     * Sets the value of the map property.
     * 
     * @param value
     *     allowed object is
     *     {@link MAP }
     *     
     */
    public void setMAP(MAP value) {
        this.map = value;
    }

    /**
     * Gets the value of the mapset property.
     * 
     * @return
     *     possible object is
     *     {@link MAPSET }
     *     
     */
    public MAPSET getMAPSET() {
        return mapset;
    }

    /**
     * Sets the value of the mapset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MAPSET }
     *     
     */
    public void setMAPSET(MAPSET value) {
        this.mapset = value;
    }

    /**
     * Gets the value of the verb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerb() {
        // A null field means the attribute was absent or cleared by setVerb(null); the fixed
        // default is returned in that case.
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
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerb(String value) {
        this.verb = value;
    }

    /**
     * Gets the value of the adVerb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdVerb() {
        // Unlike the generic receive type, this one defaults the adVerb to "MAP" instead of an
        // empty string.
        if (adVerb == null) {
            return "MAP";
        } else {
            return adVerb;
        }
    }

    /**
     * Sets the value of the adVerb property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdVerb(String value) {
        this.adVerb = value;
    }

    /**
     * Gets the value of the isPre property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIsPre() {
        // Unboxing null would throw, so an absent attribute is mapped to false first.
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
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsPre(Boolean value) {
        this.isPre = value;
    }


    // Anonymous type (empty name) nested here, so it is distinct from the MAP class nested in
    // SendMapType even though the shape matches.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
	public static class MAP {


		@XmlAttribute(required = true)
		protected String keyword;
		@XmlAttribute(required = true)
		protected TextFilterOperatorType filterOperator;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Collects attributes not matched by the typed fields; the map is created eagerly so the
		 * getter never returns null.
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
			// An unset keyword reads as "MAP"; setKeyword(null) restores this default.
			if (keyword == null) {
				return "MAP";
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
		 * attribute by updating the map directly. Because of this design, there's
		 * no setter.
		 * 
		 * 
		 * @return always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			return otherAttributes;
		}

	}


    // Same shape as MAP but with its own keyword default of "MAPSET".
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
	public static class MAPSET {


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
			// An unset keyword reads as "MAPSET".
			if (keyword == null) {
				return "MAPSET";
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
