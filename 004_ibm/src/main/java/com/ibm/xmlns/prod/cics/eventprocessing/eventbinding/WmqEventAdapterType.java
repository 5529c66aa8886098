package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wmqEventAdapterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="wmqEventAdapterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="persistent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="expiryTime" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="format" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wmqEventAdapterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "queueName",
    "persistent",
    "priority",
    "expiryTime",
    "format"
})
public class WmqEventAdapterType {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Sample Vendor 5655-Y04 " + "(c) Copyright Sample Vendor Inc. 2009, 2011 All Rights "
												+ "Reserved. " + "US Government Users Restricted Rights - Use, duplication "
												+ "or disclosure restricted by GSA ADP Schedule " + "Contract with Sample Vendor Inc.";

    // Required in the schema, but null until set. The getter applies no default.
    @XmlElement(required = true)
    protected String queueName;
    @XmlElement(required = true)
    protected String persistent;
    // Without an @XmlElement annotation, the field binds by its name under FIELD access. It is 0
    // when absent, and large schema integers do not fit in an int.
    protected int priority;
    // This is 0 when the element is missing. That is indistinguishable from an explicit 0.
    protected int expiryTime;
    // The fields are emitted in propOrder order, and format comes last.
    @XmlElement(required = true)
    protected String format;

    /**
     * Gets the value of the queueName property.
     *
     * @return a string denoting the queue name.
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
     * Gets the value of the persistent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersistent() {
        return persistent;
    }

    /**
     * Sets the value of the persistent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersistent(String value) {
        this.persistent = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * Gets the value of the expiryTime property.
     * 
     */
    public int getExpiryTime() {
        return expiryTime;
    }

    /**
     * Sets the value of the expiryTime property.
     * 
     */
    public void setExpiryTime(int value) {
        this.expiryTime = value;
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
