package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The keyword capture type.
 *
 *
 * <p>Java class for keywordCaptureItemType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keywordCaptureItemType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class KeywordCaptureItemType {

    /**
     * This constant is static, so field access binding never maps it to XML.
     */
    static final String COPYRIGHT = 
    	"Licensed Materials - Property of IBM 5655-Y04 "
    	+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
    	+ "US Government Users Restricted Rights - Use, duplication "
    	+ "or disclosure restricted by GSA ADP Schedule Contract with "
    	+ "IBM Corp.";
    
    /**
     * Every property of this type is an attribute, so there is no propOrder and no child element.
     */
    @XmlAttribute(required = true)
    protected String source;
    /**
     * Returns null when the attribute was absent; required does not cause validation.
     */
    @XmlAttribute(required = true)
    protected String eventItemName;
    /**
     * As a primitive int, a missing attribute reads as 0, the same as an explicit value of 0, and
     * no range check is applied.
     */
    @XmlAttribute(required = true)
    protected int formatlength;
    /**
     * The name keeps its lower case spelling and binds to the formatdataType attribute exactly as
     * written.
     */
    @XmlAttribute(required = true)
    protected String formatdataType;

    /**
     * Gets the value of the source property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Gets the value of the eventItemName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEventItemName() {
        return eventItemName;
    }

    /**
     * Sets the value of the eventItemName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEventItemName(String value) {
        this.eventItemName = value;
    }

    /**
     * Gets the value of the formatlength property.
     *
     */
    public int getFormatlength() {
        // Returns 0 when the attribute was never given, so 0 cannot be told apart from a missing
        // length.
        return formatlength;
    }

    /**
     * Sets the value of the formatlength property.
     *
     */
    public void setFormatlength(int value) {
        // Any int is accepted, including negative values, because there is no check.
        this.formatlength = value;
    }

    /**
     * Gets the value of the formatdataType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormatdataType() {
        // Returns null when the attribute was absent.
        return formatdataType;
    }

    /**
     * Sets the value of the formatdataType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormatdataType(String value) {
        // The string is stored unchecked.
        this.formatdataType = value;
    }

}
