/*
 * JAXB binding for an event specification. The name, the description and an eventInformation
 * wrapper are child elements written in that order. The nested EventInformation holds the repeated
 * eventInformationItem elements. Fields are bound directly, so the accessors do no work of their
 * own.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventSpecificationType: a named event with its description and the items of
 * information it carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventSpecificationType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "name",
    "description",
    "eventInformation"
})
public class EventSpecificationType {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String description;
    // The wrapper can be null until it is set or unmarshalled, even though the item list inside it
    // is created on demand.
    @XmlElement(required = true)
    protected EventSpecificationType.EventInformation eventInformation;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public EventSpecificationType.EventInformation getEventInformation() {
        return eventInformation;
    }

    public void setEventInformation(EventSpecificationType.EventInformation value) {
        this.eventInformation = value;
    }

    /**
     * <p>Java class for the eventInformation element: the list of event information items.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "eventInformationItem"
    })
    public static class EventInformation {

        // Stays null until getEventInformationItem is first called, unless JAXB fills it while
        // unmarshalling.
        protected List<EventInformationItemType> eventInformationItem;

        /**
         * The live list, created on first access.
         */
        public List<EventInformationItemType> getEventInformationItem() {
            // Items are added by changing the returned list, since there is no setter. A null list
            // and an empty one both marshal to no item elements.
            if (eventInformationItem == null) {
                eventInformationItem = new ArrayList<EventInformationItemType>();
            }
            return this.eventInformationItem;
        }
    }
}
