package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for contextCaptureItemType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contextCaptureItemType")
public class ContextCaptureItemType {
    /**
     * Required attributes are enforced only under schema validation; otherwise these fields may be
     * null.
     */
    @XmlAttribute(required = true)
    protected String source;
    @XmlAttribute(required = true)
    protected String eventItemName;
    /**
     * As a primitive, a missing attribute reads as 0 rather than null.
     */
    @XmlAttribute(required = true)
    protected int formatlength;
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
        return formatlength;
    }

    /**
     * Sets the value of the formatlength property.
     * 
     */
    public void setFormatlength(int value) {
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
        this.formatdataType = value;
    }

}
