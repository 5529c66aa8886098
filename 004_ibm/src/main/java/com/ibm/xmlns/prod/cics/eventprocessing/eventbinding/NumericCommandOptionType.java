package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for numericCommandOptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="numericCommandOptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}numericFilterOperatorType" />
 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}short" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "numericCommandOptionType")
public class NumericCommandOptionType {

    /**
     * Unlike the fixed-keyword nested types, keyword here has no default, so getKeyword returns
     * null when the attribute was absent.
     */
    @XmlAttribute(required = true)
    protected String keyword;
    @XmlAttribute(required = true)
    protected NumericFilterOperatorType filterOperator;
    /**
     * xs:short maps to a Java short, so only -32768 to 32767 fit; a missing attribute leaves 0,
     * indistinguishable from an explicit 0.
     */
    @XmlAttribute(required = true)
    protected short filterValue;
    /**
     * Keeps attributes not mapped to a typed field so they are written back on marshal.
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
        // No fallback value: the schema gives keyword no fixed value, so null passes straight
        // through.
        return keyword;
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
     * @return possible object is {@link NumericFilterOperatorType }
     * 
     */
    public NumericFilterOperatorType getFilterOperator() {
        return filterOperator;
    }

    /**
     * Sets the value of the filterOperator property.
     * 
     * @param value
     *            allowed object is {@link NumericFilterOperatorType }
     * 
     */
    public void setFilterOperator(NumericFilterOperatorType value) {
        this.filterOperator = value;
    }

    /**
     * Gets the value of the filterValue property.
     * 
     */
    public short getFilterValue() {
        return filterValue;
    }

    /**
     * Sets the value of the filterValue property.
     * 
     */
    public void setFilterValue(short value) {
        // The short parameter confines callers to the xs:short range; no further check on the
        // value is made.
        this.filterValue = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
