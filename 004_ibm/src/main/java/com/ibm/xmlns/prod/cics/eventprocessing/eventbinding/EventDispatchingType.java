/*
 * Wraps an optional dispatcher element whose anonymous nested type pairs one policy with one
 * adapter. A caller reaches the dispatch settings through getEventDispatcher, then
 * getEventDispatcherPolicy or getEventDispatcherAdapter. The outer result should be checked for
 * null first, since the element may be absent.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventDispatchingType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "eventDispatcher"
})
public class EventDispatchingType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected EventDispatchingType.EventDispatcher eventDispatcher;

    public EventDispatchingType.EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public void setEventDispatcher(EventDispatchingType.EventDispatcher value) {
        this.eventDispatcher = value;
    }

    // The empty type name makes this an inline anonymous type in the schema, valid only inside its
    // enclosing element. Both children are marked required and written policy first, then adapter.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "eventDispatcherPolicy",
        "eventDispatcherAdapter"
    })
    public static class EventDispatcher {

        @XmlElement(required = true)
        protected EventPolicyType eventDispatcherPolicy;
        @XmlElement(required = true)
        protected EventAdapterType eventDispatcherAdapter;

        public EventPolicyType getEventDispatcherPolicy() {
            return eventDispatcherPolicy;
        }

        public void setEventDispatcherPolicy(EventPolicyType value) {
            this.eventDispatcherPolicy = value;
        }

        public EventAdapterType getEventDispatcherAdapter() {
            return eventDispatcherAdapter;
        }

        public void setEventDispatcherAdapter(EventAdapterType value) {
            this.eventDispatcherAdapter = value;
        }

    }

}
