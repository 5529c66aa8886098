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
 * <p>Java class for db2ConnectionStatusType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="db2ConnectionStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}FROM_CONNECTST"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}TO_CONNECTST"/>
 *       &lt;/sequence>
 *       &lt;attribute name="capturePoint" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "db2ConnectionStatusType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "fromconnectst",
    "toconnectst"
})
public class Db2ConnectionStatusType {

    // Static constant, so not bound to XML under field access.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
        + "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users "
        + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
        + "Schedule Contract with IBM Corp.";

	// Element names are the upper-case schema names, while the Java fields are lower case;
	// propOrder lists the field names, so both must change together if either is renamed.
	@XmlElement(name = "FROM_CONNECTST", required = true)
    protected FROMCONNECTST fromconnectst;
    @XmlElement(name = "TO_CONNECTST", required = true)
    protected TOCONNECTST toconnectst;
    // Required in the schema but read through getCapturePoint, which supplies a default when the
    // attribute is absent.
    @XmlAttribute(required = true)
    protected String capturePoint;

    /**
     * Gets the value of the fromconnectst property.
     * 
     * @return
     *     possible object is
     *     {@link Db2ConnectionStatusType.FROMCONNECTST }
     *     
     */
    public FROMCONNECTST getFROMCONNECTST() {
        return fromconnectst;
    }

    /**
     * Sets the value of the fromconnectst property.
     * 
     * @param value
     *     allowed object is
     *     {@link Db2ConnectionStatusType.FROMCONNECTST }
     *     
     */
    public void setFROMCONNECTST(FROMCONNECTST value) {
        this.fromconnectst = value;
    }

    /**
     * Gets the value of the toconnectst property.
     * 
     * @return
     *     possible object is
     *     {@link Db2ConnectionStatusType.TOCONNECTST }
     *     
     */
    public TOCONNECTST getTOCONNECTST() {
        return toconnectst;
    }

    /**
     * Sets the value of the toconnectst property.
     * 
     * @param value
     *     allowed object is
     *     {@link Db2ConnectionStatusType.TOCONNECTST }
     *     
     */
    public void setTOCONNECTST(TOCONNECTST value) {
        this.toconnectst = value;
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
        // A missing attribute reads as "DB2_CONNECTION_STATUS", but the field stays null, so
        // marshalling still omits the attribute; the default is only seen through this getter.
        if (capturePoint == null) {
            return "DB2_CONNECTION_STATUS";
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
        // Setting null restores the getter default for readers while removing the attribute from
        // output.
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}statusFilterOperatorType" />
     *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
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
    public static class FROMCONNECTST {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected StatusFilterOperatorType filterOperator;
        /**
         * Primitive int, so an absent filterFieldLength is 0 after unmarshal and is always
         * written.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Holds attributes from other namespaces that the schema lets through via anyAttribute;
         * created eagerly so the getter never returns null, and it is private, so access goes only
         * through getOtherAttributes.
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
            // Falls back to "FROM_CONNECTST" for readers only; the null field means no keyword
            // attribute is written on marshal.
            if (keyword == null) {
                return "FROM_CONNECTST";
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
         *     {@link StatusFilterOperatorType }
         *     
         */
        public StatusFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *     allowed object is
         *     {@link StatusFilterOperatorType }
         *     
         */
        public void setFilterOperator(StatusFilterOperatorType value) {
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
            // Returns the live map; entries put here are written as extra attributes on marshal,
            // keyed by qualified name.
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
     *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}statusFilterOperatorType" />
     *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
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
    public static class TOCONNECTST {

        /**
         * Same layout as FROMCONNECTST; the two classes are separate so that each keeps its own
         * keyword default.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected StatusFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Collects foreign-namespace attributes; eager creation makes getOtherAttributes never
         * return null.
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
            // Falls back to "TO_CONNECTST" for readers only; a null field is still left out of the
            // marshalled XML.
            if (keyword == null) {
                return "TO_CONNECTST";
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
         *     {@link StatusFilterOperatorType }
         *     
         */
        public StatusFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        /**
         * Sets the value of the filterOperator property.
         * 
         * @param value
         *     allowed object is
         *     {@link StatusFilterOperatorType }
         *     
         */
        public void setFilterOperator(StatusFilterOperatorType value) {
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
            // Live map, not a copy; callers change the marshalled attributes by editing it.
            return otherAttributes;
        }

    }

}
