package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cicsTDQueueAdapterType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cicsTDQueueAdapterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "queueName",
    "sysid",
    "format"
})
public class CicsTDQueueAdapterType
{

    // The elements are written in the propOrder sequence queueName, sysid, format, and reordering
    // them changes the XML produced.
    @XmlElement(required = true)
    protected String queueName;
    @XmlElement(required = true)
    protected String sysid;
    @XmlElement(required = true)
    protected String format;

    // JAXB needs a no-argument constructor to create instances during unmarshalling.
    public CicsTDQueueAdapterType()
    {
        // Default constructor per JAXB spec
    }

    /**
     * Gets the value of the queueName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueueName() {
        return queueName;
    }

    /**
     * Sets the value of the queueName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueueName(String value) {
        this.queueName = value;
    }

    /**
     * Gets the value of the sysid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSysid() {
        return sysid;
    }

    /**
     * Sets the value of the sysid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSysid(String value) {
        this.sysid = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }

}
