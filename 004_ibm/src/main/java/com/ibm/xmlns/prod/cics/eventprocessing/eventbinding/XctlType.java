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
 *         Used to capture the XCTL [program] [channel] event
 *       
 * 
 * <p>Java class for xctlType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="xctlType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PROGRAM">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
 *                 &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;anyAttribute namespace='##other'/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="CHANNEL">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
 *                 &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;anyAttribute namespace='##other'/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="verb" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *       &lt;attribute name="adVerb" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *       &lt;attribute name="isPre" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xctlType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "program",
    "channel"
})
public class XctlType {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + "(c) Copyright Sample Vendor Inc. 2009, 2011 All Rights "
												+ "Reserved. " + "US Government Users Restricted Rights - Use, duplication "
												+ "or disclosure restricted by GSA ADP Schedule " + "Contract with Sample Vendor Inc.";

    // propOrder writes PROGRAM before CHANNEL. Changing the order breaks schema sequence
    // validation.
    @XmlElement(name = "PROGRAM", required = true)
    protected PROGRAM program;
    // Required in the schema, but null until set, and the getter gives no default.
    @XmlElement(name = "CHANNEL", required = true)
    protected CHANNEL channel;
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // This is the only type shown whose getter treats a missing isPre as true.
    @XmlAttribute
    protected Boolean isPre;

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link XctlType.PROGRAM }
     *     
     */
    public PROGRAM getPROGRAM() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link XctlType.PROGRAM }
     *     
     */
    public void setPROGRAM(PROGRAM value) {
        this.program = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return
     *     possible object is
     *     {@link XctlType.CHANNEL }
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
     *     {@link XctlType.CHANNEL }
     *     
     */
    public void setCHANNEL(CHANNEL value) {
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
        // A null verb reads as XCTL.
        if (verb == null) {
            return "XCTL";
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
        // Unlike the other event types shown, an unset isPre returns true. Callers relying on a
        // false default will differ here.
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
     *     allowed object is
     *     {@link Boolean }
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
     *       &lt;anyAttribute namespace='##other'/>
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

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Attributes from other namespaces are preserved here, and the map is created eagerly so
         * it is never null.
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
            // A null keyword reads as CHANNEL.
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
            // The same instance is returned on every call, so changes persist.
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
     *       &lt;anyAttribute namespace='##other'/>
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

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * This map keeps foreign attributes and is never null.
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
            // A null keyword reads as PROGRAM.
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
            // The live map is returned, and additions to it are marshalled.
            return otherAttributes;
        }

    }

}
