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
 * <p>Java class for putContainerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="putContainerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CONTAINER">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterAttGroup"/>
 *                 &lt;anyAttribute/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="CHANNEL">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterAttGroup"/>
 *                 &lt;anyAttribute/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PUT" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="CONTAINER" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "putContainerType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "container",
    "channel"
})
public class PutContainerType {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Field access means JAXB reads and writes these fields directly, not through the getters. The
    // defaults the getters supply for verb, adVerb and isPre therefore never reach the fields
    // during binding. Both child elements are required by the schema and are written in propOrder
    // order, CONTAINER before CHANNEL. The propOrder entries name these fields, so renaming a
    // field means renaming its entry too.
    @XmlElement(name = "CONTAINER", required = true)
    protected PutContainerType.CONTAINER container;
    @XmlElement(name = "CHANNEL", required = true)
    protected PutContainerType.CHANNEL channel;
    // The schema fixes verb to PUT and adVerb to CONTAINER. The fields still hold whatever was
    // unmarshalled or set, and only the getters put the fixed value in place of null.
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // A Boolean rather than a boolean, so that an absent attribute (null) can be told apart from
    // an explicit false.
    @XmlAttribute
    protected Boolean isPre;

    /**
     * Gets the value of the container property.
     * 
     * @return
     *     possible object is
     *     {@link PutContainerType.CONTAINER }
     *     
     */
    public PutContainerType.CONTAINER getCONTAINER() {
        // Returns null when no CONTAINER element was read or set; unlike the string properties,
        // there is no fallback object.
        return container;
    }

    /**
     * Sets the value of the container property.
     * 
     * @param value
     *     allowed object is
     *     {@link PutContainerType.CONTAINER }
     *     
     */
    public void setCONTAINER(PutContainerType.CONTAINER value) {
        this.container = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return
     *     possible object is
     *     {@link PutContainerType.CHANNEL }
     *     
     */
    public PutContainerType.CHANNEL getCHANNEL() {
        // Returns null when no CHANNEL element was read or set.
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     * @param value
     *     allowed object is
     *     {@link PutContainerType.CHANNEL }
     *     
     */
    public void setCHANNEL(PutContainerType.CHANNEL value) {
        this.channel = value;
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
        // An unset verb reads as the schema's fixed value PUT. A non-null value is returned
        // unchanged even when it differs from PUT, because neither this getter nor setVerb
        // compares it.
        if (verb == null) {
            return "PUT";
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
        // Any string is stored as given; passing null makes getVerb fall back to PUT again.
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
        // Same rule as getVerb: null reads as CONTAINER, and any other stored string is returned
        // as it is.
        if (adVerb == null) {
            return "CONTAINER";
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
        // Null maps to false, the schema default, so callers get a primitive and never unbox a
        // null.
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
        // Passing null clears an explicit setting. isIsPre then reports false while the field
        // itself stays null.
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
     *       &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterAttGroup"/>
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
         * keyword, filterOperator and filterValue are the text filter attribute group that
         * CONTAINER shares. Only keyword has a getter default; the other two read as null when
         * unset.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Created with the object and never replaced, because there is no setter, so
         * getOtherAttributes never returns null. Attributes whose names match none of the three
         * bound fields land here when unmarshalled.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the keyword property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKeyword() {
            // An unset keyword reads as the element's own name, CHANNEL; the field is not written.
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
         *     allowed object is
         *     {@link String }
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
            // No default: null when the attribute was absent or never set.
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
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFilterValue() {
            // No default: null when the attribute was absent or never set.
            return filterValue;
        }

        /**
         * Sets the value of the filterValue property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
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
            // The same map instance is returned each time, so edits through it change this object
            // directly.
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
     *       &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterAttGroup"/>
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
    public static class CONTAINER {

        /**
         * Same three text filter attributes as CHANNEL, bound to a separate class, so a CHANNEL
         * instance cannot be used here.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Never null, for the same reason as in CHANNEL: it is built with the object and has no
         * setter.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the keyword property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKeyword() {
            // An unset keyword reads as CONTAINER. That is the same text as the enclosing type's
            // adVerb default, but the two are separate properties.
            if (keyword == null) {
                return "CONTAINER";
            } else {
                return keyword;
            }
        }

        /**
         * Sets the value of the keyword property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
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
            // Null when unset; callers must handle a missing operator themselves.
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
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFilterValue() {
            // Null when unset.
            return filterValue;
        }

        /**
         * Sets the value of the filterValue property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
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
            // A live view: adding an entry here adds an attribute to this element on the next
            // marshal.
            return otherAttributes;
        }

    }

}
