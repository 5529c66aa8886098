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
 * <p>Java class for readNextType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="readNextType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FILE">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterAttGroup"/>
 *                 &lt;anyAttribute/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="UPDATE">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}booleanFilterAttGroup"/>
 *                 &lt;anyAttribute/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="READNEXT" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readNextType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "file",
    "update"
})
public class ReadNextType {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Field access again: JAXB binds these fields directly and bypasses the getter defaults. FILE
    // is written before UPDATE, as propOrder lists them, and both are required by the schema. The
    // nested FILE and UPDATE are classes of their own, distinct from the same-named classes in
    // ReadType and ReadPrevType.
    @XmlElement(name = "FILE", required = true)
    protected ReadNextType.FILE file;
    @XmlElement(name = "UPDATE", required = true)
    protected ReadNextType.UPDATE update;
    // The schema fixes verb to READNEXT and adVerb to an empty string. Only the getters apply
    // these values, and only when the field is null.
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // Boxed so that an absent isPre stays distinguishable from an explicit false.
    @XmlAttribute
    protected Boolean isPre;

    /**
     * Gets the value of the file property.
     *
     * @return
     *     possible object is
     *     {@link ReadNextType.FILE }
     *
     */
    public ReadNextType.FILE getFILE() {
        // Null when no FILE element was read or set.
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value
     *     allowed object is
     *     {@link ReadNextType.FILE }
     *
     */
    public void setFILE(ReadNextType.FILE value) {
        this.file = value;
    }

    /**
     * Gets the value of the update property.
     *
     * @return
     *     possible object is
     *     {@link ReadNextType.UPDATE }
     *
     */
    public ReadNextType.UPDATE getUPDATE() {
        // Null when no UPDATE element was read or set.
        return update;
    }

    /**
     * Sets the value of the update property.
     *
     * @param value
     *     allowed object is
     *     {@link ReadNextType.UPDATE }
     *
     */
    public void setUPDATE(ReadNextType.UPDATE value) {
        this.update = value;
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
        // Null reads as READNEXT. A stored non-null value is returned unchanged, whatever it is.
        if (verb == null) {
            return "READNEXT";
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
        // Not compared with the fixed value; null restores the READNEXT fallback in getVerb.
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
        // Returns an empty string rather than null when unset, so callers can compare the result
        // without a null check.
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
        // Null maps to false, matching the schema default for isPre.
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
        // Null clears an explicit setting; isIsPre then reports false.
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
    public static class FILE {

        /**
         * The text filter group: keyword, an operator and a value to compare against. Only keyword
         * falls back to a default.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Initialised here and never replaced, so the getter never returns null. It collects
         * attributes that match none of the bound field names.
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
            // An unset keyword reads as FILE, the element's own name.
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
            // Null when the attribute was absent or never set.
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
            // Null when the attribute was absent or never set.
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
     *       &lt;attGroup ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}booleanFilterAttGroup"/>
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
    public static class UPDATE {

        /**
         * The boolean filter group carries only keyword and an operator, with no filterValue, so
         * the operator alone states the test.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        /**
         * Typed as BooleanFilterOperatorType, not the text operator type used by FILE.
         */
        @XmlAttribute(required = true)
        protected BooleanFilterOperatorType filterOperator;
        /**
         * Never null: built with the object and there is no setter.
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
            // An unset keyword reads as UPDATE.
            if (keyword == null) {
                return "UPDATE";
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
         *     {@link BooleanFilterOperatorType }
         *
         */
        public BooleanFilterOperatorType getFilterOperator() {
            // Null when unset.
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         *
         * @param value
         *     allowed object is
         *     {@link BooleanFilterOperatorType }
         *
         */
        public void setFilterOperator(BooleanFilterOperatorType value) {
            this.filterOperator = value;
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
            // The same live map on each call; edits go straight into this object.
            return otherAttributes;
        }

    }

}
