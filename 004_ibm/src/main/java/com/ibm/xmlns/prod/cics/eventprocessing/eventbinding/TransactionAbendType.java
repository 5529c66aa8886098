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
 *         Used to capture a TRANSACTION_ABEND event
 *       
 * 
 * <p>Java class for transactionAbendType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="transactionAbendType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TRANSACTION">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}simpleTextFilterOperatorType" />
 *                 &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *                 &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *                 &lt;anyAttribute namespace='##other'/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ABCODE">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *                 &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}simpleTextFilterOperatorType" />
 *                 &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *                 &lt;attribute name="filterValue" use="required" />
 *                 &lt;anyAttribute namespace='##other'/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="capturePoint" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transactionAbendType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "transaction",
    "abcode"
})
public class TransactionAbendType {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + "(c) Copyright Sample Vendor Inc. 2009, 2011 All Rights "
												+ "Reserved. " + "US Government Users Restricted Rights - Use, duplication "
												+ "or disclosure restricted by GSA ADP Schedule " + "Contract with Sample Vendor Inc.";

    // The @XmlElement name is upper case, so the XML element is TRANSACTION even though the Java
    // field is lower case. propOrder lists the field name, so renaming the field means updating
    // propOrder too.
    @XmlElement(name = "TRANSACTION", required = true)
    protected TRANSACTION transaction;
    // propOrder puts ABCODE after TRANSACTION when marshalling. Reordering propOrder changes the
    // element sequence the schema expects.
    @XmlElement(name = "ABCODE", required = true)
    protected ABCODE abcode;
    // This field is required by the schema but may be null in memory. getCapturePoint substitutes
    // a default instead of returning null.
    @XmlAttribute(required = true)
    protected String capturePoint;

    /**
     * Gets the value of the transaction property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionAbendType.TRANSACTION }
     *     
     */
    public TRANSACTION getTRANSACTION() {
        return transaction;
    }

    /**
     * Sets the value of the transaction property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionAbendType.TRANSACTION }
     *     
     */
    public void setTRANSACTION(TRANSACTION value) {
        this.transaction = value;
    }

    /**
     * Gets the value of the abcode property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionAbendType.ABCODE }
     *     
     */
    public ABCODE getABCODE() {
        return abcode;
    }

    /**
     * Sets the value of the abcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionAbendType.ABCODE }
     *     
     */
    public void setABCODE(ABCODE value) {
        this.abcode = value;
    }

    /**
     * Gets the value of the capturePoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapturePoint() {
        // An unset capture point reads as TRANSACTION_ABEND. The field stays null, so a marshaller
        // reading fields directly still sees no value.
        if (capturePoint == null) {
            return "TRANSACTION_ABEND";
        } else {
            return capturePoint;
        }
    }

    /**
     * Sets the value of the capturePoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapturePoint(String value) {
        this.capturePoint = value;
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
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}simpleTextFilterOperatorType" />
     *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="filterValue" use="required" />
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
    public static class ABCODE {

        /**
         * This field is null when the attribute is absent or was never set. getKeyword hides that
         * by returning ABCODE.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * The schema type is xs:integer, but an int holds only 32 bits. When the attribute is
         * absent the value is 0, which cannot be told apart from an explicit 0.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        /**
         * Unlike TRANSACTION, this filterValue has no schema type, so any string is accepted here.
         */
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * This map collects attributes from other namespaces so they survive a read and a later
         * write. It is created eagerly so getOtherAttributes never returns null.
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
            // A missing keyword reads as ABCODE. Callers cannot tell whether the value was set or
            // defaulted.
            if (keyword == null) {
                return "ABCODE";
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
         *     {@link SimpleTextFilterOperatorType }
         *     
         */
        public SimpleTextFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *     allowed object is
         *     {@link SimpleTextFilterOperatorType }
         *     
         */
        public void setFilterOperator(SimpleTextFilterOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Gets the value of the filterFieldLength property.
         * 
         */
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        /**
         * Sets the value of the filterFieldLength property.
         * 
         */
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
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
            // This returns the live map, not a copy. Changes made through it are written out on
            // the next marshal.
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
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}simpleTextFilterOperatorType" />
     *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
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
    public static class TRANSACTION {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * This int defaults to 0 when the attribute is missing, and schema integers beyond the int
         * range cannot be held.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        /**
         * The schema types this value as NCName, but the setter accepts any string without
         * checking it.
         */
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Holds foreign-namespace attributes so they round-trip. It is never null because it is
         * initialised here.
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
            // A null keyword reads as TRANSACTION. The stored field is left untouched.
            if (keyword == null) {
                return "TRANSACTION";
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
         *     {@link SimpleTextFilterOperatorType }
         *     
         */
        public SimpleTextFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *     allowed object is
         *     {@link SimpleTextFilterOperatorType }
         *     
         */
        public void setFilterOperator(SimpleTextFilterOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Gets the value of the filterFieldLength property.
         * 
         */
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        /**
         * Sets the value of the filterFieldLength property.
         * 
         */
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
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
            // This is the same map instance the binding fills, so edits through it persist.
            return otherAttributes;
        }

    }

}
