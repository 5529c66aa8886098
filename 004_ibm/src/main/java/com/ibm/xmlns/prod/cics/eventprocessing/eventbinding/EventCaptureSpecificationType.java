/*
 * Binds one capture specification made of a name, an event identifier, a description, a filter and
 * a data-capture object. All five are required child elements, written in that order. Each field
 * is a single value with a plain getter and setter, and none is checked or defaulted in Java.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventCaptureSpecificationType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "name",
    "eventIdentifier",
    "description",
    "filter",
    "dataCapture"
})
public class EventCaptureSpecificationType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The required flag only shapes the generated schema. Without schema validation a missing
    // element leaves its field null, so callers reading filter or dataCapture should allow for
    // null.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String eventIdentifier;
    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected FilterType filter;
    @XmlElement(required = true)
    protected DataCaptureType dataCapture;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getEventIdentifier() {
        return eventIdentifier;
    }

    public void setEventIdentifier(String value) {
        this.eventIdentifier = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public FilterType getFilter() {
        return filter;
    }

    public void setFilter(FilterType value) {
        this.filter = value;
    }

    public DataCaptureType getDataCapture() {
        return dataCapture;
    }

    public void setDataCapture(DataCaptureType value) {
        this.dataCapture = value;
    }

}
