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
 * Java class for numericContextOptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="numericContextOptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}textFilterOperatorType" />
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
@XmlType(name = "numericContextOptionType")
public class NumericContextOptionType {

    /**
     * The operator uses TextFilterOperatorType even though filterValue is numeric, as the schema
     * declares; switching to NumericFilterOperatorType would change which tokens bind.
     */
    @XmlAttribute(required = true)
    protected TextFilterOperatorType filterOperator;
    /**
     * Primitive short: absence reads as 0 and values must fit -32768 to 32767.
     */
    @XmlAttribute(required = true)
    protected short filterValue;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
     */
    public short getFilterValue() {
        return filterValue;
    }

    /**
     * Sets the value of the filterValue property.
     * 
     */
    public void setFilterValue(short value) {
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
        // The same map instance is returned each time, so edits persist on this object.
        return otherAttributes;
    }

}
