package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cicsTSQueueAdapterType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cicsTSQueueAdapterType", propOrder = {
    "queueName",
    "sysid",
    "useAuxTempStorage",
    "format"
})
public class CicsTSQueueAdapterType {
    // propOrder fixes the child element order; a reordered document fails only under schema
    // validation.
    @XmlElement(required = true)
    protected String queueName;
    // A missing sysid stays null unless a schema is applied.
    @XmlElement(required = true)
    protected String sysid;
    // As a primitive, an absent element reads as false, so a missing value cannot be told apart
    // from an explicit false.
    protected boolean useAuxTempStorage;
    // The format is held as plain text and is not interpreted here.
    @XmlElement(required = true)
    protected String format;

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
     * Gets the value of the useAuxTempStorage property.
     * 
     */
    public boolean isUseAuxTempStorage() {
        return useAuxTempStorage;
    }

    /**
     * Sets the value of the useAuxTempStorage property.
     * 
     */
    public void setUseAuxTempStorage(boolean value) {
        this.useAuxTempStorage = value;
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
