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
 * Java class for linkType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="linkType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}PROGRAM"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}CHANNEL"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="LINK" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PROGRAM" />
 *       &lt;attribute name="isPre" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkType", propOrder = { "program", "channel" })
public class LinkType {

    // Field access means JAXB reads and writes these fields directly, so renaming a field changes
    // nothing in the XML, but the name in @XmlElement does; it must match the PROGRAM element of
    // the eventbinding namespace.
    @XmlElement(name = "PROGRAM", required = true)
    protected LinkType.PROGRAM program;
    // propOrder lists program before channel, so marshalling always writes PROGRAM first; the
    // schema sequence requires that order.
    @XmlElement(name = "CHANNEL", required = true)
    protected LinkType.CHANNEL channel;
    // An absent verb attribute leaves this null, and getVerb then reports the schema's fixed value
    // LINK instead of null.
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // A primitive boolean cannot record absence: a missing isPre reads as false, the same as an
    // explicit false.
    @XmlAttribute(required = true)
    protected boolean isPre;

    /**
     * Gets the value of the program property.
     * 
     * @return possible object is {@link LinkType.PROGRAM }
     * 
     */
    public LinkType.PROGRAM getPROGRAM() {
        // May be null on a new instance or on input that skipped the element; required only
        // affects schema generation and validation.
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *            allowed object is {@link LinkType.PROGRAM }
     * 
     */
    public void setPROGRAM(LinkType.PROGRAM value) {
        this.program = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return possible object is {@link LinkType.CHANNEL }
     * 
     */
    public LinkType.CHANNEL getCHANNEL() {
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     * @param value
     *            allowed object is {@link LinkType.CHANNEL }
     * 
     */
    public void setCHANNEL(LinkType.CHANNEL value) {
        this.channel = value;
    }

    /**
     * Gets the value of the verb property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVerb() {
        // The fallback is returned only and never stored, so marshalling a fresh instance omits
        // the verb attribute while the getter still answers LINK.
        if (verb == null) {
            return "LINK";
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
        // Any string is stored as given, including one other than the fixed LINK; only schema
        // validation, if enabled, would reject it.
        this.verb = value;
    }

    /**
     * Gets the value of the adVerb property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdVerb() {
        // Same pattern as getVerb: null yields the fixed value PROGRAM without writing it back to
        // the field.
        if (adVerb == null) {
            return "PROGRAM";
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
     */
    public boolean isIsPre() {
        return isPre;
    }

    /**
     * Sets the value of the isPre property.
     * 
     */
    public void setIsPre(boolean value) {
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
         * Holds the keyword attribute; the schema fixes it to CHANNEL, and null here means the
         * attribute was absent.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Collects every attribute not bound to keyword, filterOperator or filterValue, so unknown
         * attributes survive an unmarshal and marshal round trip.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the keyword property.
         * 
         * possible object is {@link String }
         * 
         */
        public String getKeyword() {
            // Null gives the fixed CHANNEL; a stored non-null value is returned even when it
            // differs from CHANNEL.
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
            // Null when the attribute was absent or held a token that TextFilterOperatorType does
            // not bind.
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
         * attribute by updating the map directly. Because of this design, there
         *'s no setter.
         * 
         * 
         * @return always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            // Returns the field itself, not a copy: entries added or removed here are written out
            // on the next marshal.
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PROGRAM" />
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
    public static class PROGRAM {

        /**
         * Same shape as CHANNEL above, except that the fixed keyword value is PROGRAM.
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
         * possible object is {@link String }
         * 
         */
        public String getKeyword() {
            // Null gives the fixed PROGRAM; the field keeps null, so the attribute stays absent on
            // output.
            if (keyword == null) {
                return "PROGRAM";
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
         * attribute by updating the map directly. Because of this design, there
         *'s no setter.
         * 
         * 
         * @return always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            // The map is live; changes through it alter this object's marshalled attributes.
            return otherAttributes;
        }

    }

}
