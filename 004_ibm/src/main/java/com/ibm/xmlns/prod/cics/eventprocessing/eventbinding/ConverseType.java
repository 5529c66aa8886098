package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for converseType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "converseType")
public class ConverseType {
    @XmlAttribute(required = true)
    protected String verb;
    @XmlAttribute(required = true)
    protected String adVerb;
    /**
     * A primitive; an absent attribute reads as false.
     */
    @XmlAttribute(required = true)
    protected boolean isPre;

    /**
     * Gets the value of the verb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerb() {
        // A missing verb reads as "CONVERSE", but the field stays null, so marshalling omits it.
        if (verb == null) {
            return "CONVERSE";
        } else {
            return verb;
        }
    }

    /**
     * Sets the value of the verb property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerb(String value) {
        this.verb = value;
    }

    /**
     * Gets the value of the adVerb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdVerb() {
        // A missing adVerb reads as an empty string, never null.
        if (adVerb == null) {
            return "";
        } else {
            return adVerb;
        }
    }

    /**
     * Sets the value of the adVerb property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdVerb(String value) {
        this.adVerb = value;
    }

    /**
     * Gets the value of the isPre property.
     * 
     */
    public boolean isIsPre() {
        return isPre;
    }

    /**
     * Sets the value of the isPre property.
     * 
     */
    public void setIsPre(boolean value) {
        this.isPre = value;
    }

}
