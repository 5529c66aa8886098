package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for customEventAdapterType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customEventAdapterType", propOrder = {
    "customAdapterConfig"
})
public class CustomEventAdapterType {
    // The configuration is opaque text passed through unparsed.
    @XmlElement(required = true)
    protected String customAdapterConfig;

    /**
     * Gets the value of the customAdapterConfig property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomAdapterConfig() {
        return customAdapterConfig;
    }

    /**
     * Sets the value of the customAdapterConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomAdapterConfig(String value) {
        this.customAdapterConfig = value;
    }

}
