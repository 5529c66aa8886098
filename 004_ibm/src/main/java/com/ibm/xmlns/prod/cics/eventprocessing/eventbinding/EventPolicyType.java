/*
 * Binds dispatch policy settings: a required priority string, a transactional flag, an optional
 * emission mode, a user-id element with its own attribute, a required transaction id and an
 * optional program id. Values are kept as strings with no parsing or range checks in Java, so
 * whatever the document holds is returned unchanged. The nested AdapterUserid type carries both
 * text content and an attribute, which a plain String field could not.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventPolicyType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "dispatchPriority",
    "eventsTransactional",
    "emissionMode",
    "adapterUserid",
    "adapterTranId",
    "adapterProgramId"
})
public class EventPolicyType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    @XmlElement(required = true)
    protected String dispatchPriority;
    // Primitive boolean with no annotation, so an absent element leaves it false.
    protected boolean eventsTransactional;
    protected String emissionMode;
    @XmlElement(required = true)
    protected EventPolicyType.AdapterUserid adapterUserid;
    @XmlElement(required = true)
    protected String adapterTranId;
    protected String adapterProgramId;

    public String getDispatchPriority() {
        return dispatchPriority;
    }

    public void setDispatchPriority(String value) {
        this.dispatchPriority = value;
    }

    public boolean isEventsTransactional() {
        return eventsTransactional;
    }

    public void setEventsTransactional(boolean value) {
        this.eventsTransactional = value;
    }

    public String getEmissionMode() {
        return emissionMode;
    }

    public void setEmissionMode(String value) {
        this.emissionMode = value;
    }

    public EventPolicyType.AdapterUserid getAdapterUserid() {
        return adapterUserid;
    }

    public void setAdapterUserid(EventPolicyType.AdapterUserid value) {
        this.adapterUserid = value;
    }

    public String getAdapterTranId() {
        return adapterTranId;
    }

    public void setAdapterTranId(String value) {
        this.adapterTranId = value;
    }

    public String getAdapterProgramId() {
        return adapterProgramId;
    }

    public void setAdapterProgramId(String value) {
        this.adapterProgramId = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class AdapterUserid {

        // Bound as the element's text content rather than as a child element.
        @XmlValue
        protected String value;
        @XmlAttribute
        protected Boolean useContextUserid;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        // Turns the nullable attribute into a primitive: null gives false, and otherwise the
        // stored value is returned. An element without useContextUserid therefore reads as false.
        public boolean isUseContextUserid() {
            if (useContextUserid == null) {
                return false;
            } else {
                return useContextUserid;
            }
        }

        // Passing null removes the attribute from the next marshal, while isUseContextUserid still
        // reports false.
        public void setUseContextUserid(Boolean value) {
            this.useContextUserid = value;
        }

    }

}
