/*
 * Top-level binding bean holding a required description and user tag, two lists of event and
 * capture specifications, an optional dispatcher specification, optional adapter and adapter-set
 * names, and two required short schema attributes. JAXB fills the fields directly, in propOrder
 * sequence, during unmarshalling. Java code reads them through getters and grows the two lists in
 * place, since neither list has a setter. Nothing in the class links the adapter name, the
 * adapter-set name and the dispatcher specification, so any mix of them may be set or null.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventBindingType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "description",
    "userTag",
    "eventSpecification",
    "eventCaptureSpecification",
    "eventDispatcherSpecification",
    "eventAdapterName",
    "eventAdapterSetName"
})
public class EventBindingType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected String userTag;
    @XmlElement(required = true)
    protected List<EventSpecificationType> eventSpecification;
    @XmlElement(required = true)
    protected List<EventCaptureSpecificationType> eventCaptureSpecification;
    // These three fields carry no XmlElement annotation, so they bind as optional elements named
    // after the fields. Each stays null when its element is absent.
    protected EventDispatchingType eventDispatcherSpecification;
    protected String eventAdapterName;
    protected String eventAdapterSetName;
    // An absent attribute leaves this primitive at 0, which cannot be told apart from an explicit
    // 0.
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

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String value) {
        this.userTag = value;
    }

    // Lazily creates the list on the first call, so callers get a live list that is never null.
    // Adding to it adds an element on the next marshal.
    public List<EventSpecificationType> getEventSpecification() {
        if (eventSpecification == null) {
            eventSpecification = new ArrayList<EventSpecificationType>();
        }
        return this.eventSpecification;
    }

    // Same lazy pattern as getEventSpecification: the returned list is this object's own list, not
    // a copy.
    public List<EventCaptureSpecificationType> getEventCaptureSpecification() {
        if (eventCaptureSpecification == null) {
            eventCaptureSpecification = new ArrayList<EventCaptureSpecificationType>();
        }
        return this.eventCaptureSpecification;
    }

    public EventDispatchingType getEventDispatcherSpecification() {
        return eventDispatcherSpecification;
    }

    public void setEventDispatcherSpecification(EventDispatchingType value) {
        this.eventDispatcherSpecification = value;
    }

    public String getEventAdapterName() {
        return eventAdapterName;
    }

    public void setEventAdapterName(String value) {
        this.eventAdapterName = value;
    }

    public String getEventAdapterSetName() {
        return eventAdapterSetName;
    }

    public void setEventAdapterSetName(String value) {
        this.eventAdapterSetName = value;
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
