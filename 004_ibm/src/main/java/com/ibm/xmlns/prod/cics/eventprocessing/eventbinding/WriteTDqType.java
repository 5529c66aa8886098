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
 *         Used to capture a WRITEQ TD (TDQ) event
 *       
 * 
 * <p>Java class for writeTDqType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="writeTDqType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="QUEUE">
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
@XmlType(name = "writeTDqType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "queue"
})
public class WriteTDqType {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + "(c) Copyright Sample Vendor Inc. 2009, 2011 All Rights "
												+ "Reserved. " + "US Government Users Restricted Rights - Use, duplication "
												+ "or disclosure restricted by GSA ADP Schedule " + "Contract with Sample Vendor Inc.";

    // The XML element is named QUEUE, while propOrder uses the Java field name, queue.
    @XmlElement(name = "QUEUE", required = true)
    protected QUEUE queue;
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    // A nullable Boolean lets an omitted isPre be left out on output.
    @XmlAttribute
    protected Boolean isPre;

    /**
     * Gets the value of the queue property.
     * 
     * @return
     *     possible object is
     *     {@link WriteTDqType.QUEUE }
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
     *     {@link WriteTDqType.QUEUE }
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
        // A null verb reads as WRITEQ. WriteTSqType shares this default.
        if (verb == null) {
            return "WRITEQ";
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
        // A null adVerb reads as TD, which is what separates this type from the TS queue type.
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
        // Without an explicit value, isPre is false.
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
    public static class QUEUE {

        @XmlAttribute(required = true)
        protected String keyword;
        /**
         * This uses TextFilterOperatorType, not the SimpleTextFilterOperatorType used by
         * TransactionAbendType, so the two operator sets are not interchangeable.
         */
        @XmlAttribute(required = true)
        protected TextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Foreign-namespace attributes are kept here for round-tripping. The map is never null.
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
            // A null keyword reads as QUEUE. The field itself remains null.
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
            // This is the live backing map, and additions to it are marshalled.
            return otherAttributes;
        }

    }

}
