/*
 * Binds an adapter definition element to a bean holding a required description, one dispatcher
 * specification object and two required short attributes for schema version and release. On
 * output, elements follow propOrder, so the description comes before the dispatcher specification.
 * JAXB accesses the fields rather than the getters and setters.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPAdapterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "description",
    "eventDispatcherSpecification"
})
public class EPAdapterType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected EventDispatchingType eventDispatcherSpecification;
    // The required=true marker shapes the schema but is not checked on unmarshalling unless a
    // schema is set. A missing attribute therefore leaves this short at 0, which reads the same as
    // an explicit 0.
    @XmlAttribute(name = "CICSEPSchemaVersion", required = true)
    protected short cicsepSchemaVersion;
    @XmlAttribute(name = "CICSEPSchemaRelease", required = true)
    protected short cicsepSchemaRelease;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public EventDispatchingType getEventDispatcherSpecification() {
        return eventDispatcherSpecification;
    }

    public void setEventDispatcherSpecification(EventDispatchingType value) {
        this.eventDispatcherSpecification = value;
    }

    public short getCICSEPSchemaVersion() {
        return cicsepSchemaVersion;
    }

    public void setCICSEPSchemaVersion(short value) {
        this.cicsepSchemaVersion = value;
    }

    public short getCICSEPSchemaRelease() {
        return cicsepSchemaRelease;
    }

    public void setCICSEPSchemaRelease(short value) {
        this.cicsepSchemaRelease = value;
    }

}
