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
 * <p>Java class for char4ContextOptionType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "char4ContextOptionType")
public class Char4ContextOptionType {
    /**
     * This type has no keyword attribute, unlike the command option types.
     */
    @XmlAttribute(required = true)
    protected TextFilterOperatorType filterOperator;
    /**
     * A missing filterValue stays null unless schema validation is on.
     */
    @XmlAttribute(required = true)
    protected String filterValue;
    /**
     * Unbound attributes are preserved here across unmarshal and marshal.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
        // The live map is returned and starts empty, never null.
        return otherAttributes;
    }

}
