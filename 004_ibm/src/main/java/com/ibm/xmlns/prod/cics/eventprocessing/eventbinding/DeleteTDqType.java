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
 * <p>Java class for deleteTDqType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteTDqType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}QUEUE"/>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTDqType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "queue"
})
public class DeleteTDqType {

    // Static constant, excluded from XML binding.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
        + "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights "
        + "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The element is named QUEUE in XML and the nested class shares that name, so the getter and
    // setter are upper case too.
    @XmlElement(name = "QUEUE", required = true)
    protected QUEUE queue;
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // Boxed so an absent isPre stays null and is not written, while isIsPre still reports false.
    @XmlAttribute
    protected Boolean isPre;

    /**
     * Gets the value of the queue property.
     * 
     * @return
     *     possible object is
     *     {@link DeleteTDqType.QUEUE }
     *     
     */
    public QUEUE getQUEUE() {
        return queue;
    }

    /**
     * Sets the value of the queue property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeleteTDqType.QUEUE }
     *     
     */
    public void setQUEUE(QUEUE value) {
        this.queue = value;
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
        // Absent verb reads as "DELETEQ" only through this getter; the attribute is not written
        // unless set.
        if (verb == null) {
            return "DELETEQ";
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
        // Absent adVerb reads as "TD"; this and the verb default are what distinguish this type
        // from DeleteTSqType, which otherwise shares the verb default.
        if (adVerb == null) {
            return "TD";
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
        // Null is treated as false, so callers cannot tell an absent attribute from an explicit
        // false through this getter.
        if (isPre == null) {
            return false;
        } else {
            // Auto-unboxing is safe here because the null case returned above.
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
        // Takes a Boolean, so passing null reverts to the absent state, which reads as false and
        // is omitted on marshal.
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;anyAttribute processContents='lax' namespace='##other'/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class QUEUE {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Foreign-namespace attributes go here; the map is private and eagerly created, so it is
         * never null.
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
            // Absent keyword reads as "QUEUE" for callers; the null field is still omitted on
            // marshal.
            if (keyword == null) {
                return "QUEUE";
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
            // Live map; edits show up in the marshalled element.
            return otherAttributes;
        }

    }

}
