package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The http event adapter type.
 *
 *
 * <p>Java class for httpEventAdapterType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "httpEventAdapterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
	"urimap",
	"format"
})
public class HttpEventAdapterType {

    // This constant is static, so field access binding never maps it to XML.
    static final String COPYRIGHT = 
    	"Licensed Materials - Property of IBM 5655-Y04 "
    	+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
    	+ "US Government Users Restricted Rights - Use, duplication "
    	+ "or disclosure restricted by GSA ADP Schedule Contract with "
    	+ "IBM Corp.";
    
    // The element name is urimap, taken from the field name; required only affects schema
    // generation.
    @XmlElement(required = true)
    protected String urimap;
    // This is a plain string with no check on its content, and it is null when the element was
    // missing.
    @XmlElement(required = true)
    protected String format;

    /**
     * Gets the value of the urimap property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUrimap() {
        // Returns null when the urimap element was missing; no default is supplied.
        return urimap;
    }

    /**
     * Sets the value of the urimap property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUrimap(String value) {
        // A null value leaves the urimap element out when marshalling.
        this.urimap = value;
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
        // Returns null when the format element was missing.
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
        // The value is stored unchecked, and null leaves the element out on output.
        this.format = value;
    }

}
