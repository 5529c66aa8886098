/*
 * Describes one item of event information entirely through XML attributes, with no child elements:
 * name, data type, optional precision, length and optional description.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventInformationItemType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class EventInformationItemType {
    /**
     * Static, so field-based JAXB binding leaves it out of the XML.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String dataType;
    /**
     * Held as Integer so an absent attribute stays null, distinct from an explicit 0.
     * getDataPrecision can therefore return null.
     */
    @XmlAttribute
    protected Integer dataPrecision;
    /**
     * Primitive int, so a document without this attribute unmarshals to length 0 unless schema
     * validation rejects it.
     */
    @XmlAttribute(required = true)
    protected int length;
    @XmlAttribute
    protected String description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String value) {
        this.dataType = value;
    }

    public Integer getDataPrecision() {
        return dataPrecision;
    }

    public void setDataPrecision(Integer value) {
        this.dataPrecision = value;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int value) {
        this.length = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
