/*
 * Holds a choice of event adapter as five optional fields, one per adapter kind, each bound as a
 * child element named after its field. A null field produces no element on output, and an absent
 * element leaves the field null after unmarshalling.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventAdapterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "customAdapter",
    "wmqAdapter",
    "cicsTransactionAdapter",
    "cicsTSQueueAdapter",
    "httpAdapter"
})
public class EventAdapterType {
    // Static, so field-based JAXB binding leaves it out of the XML.
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The setters do not clear one another, so more than one adapter can be set at once. Code
    // reading this object should test each getter for null rather than assume exactly one is
    // present. Output order follows propOrder, custom adapter first and HTTP adapter last.
    protected CustomEventAdapterType customAdapter;
    protected WmqEventAdapterType wmqAdapter;
    protected CicsTransactionEventAdapterType cicsTransactionAdapter;
    protected CicsTSQueueAdapterType cicsTSQueueAdapter;
    protected HttpEventAdapterType httpAdapter;

    public CustomEventAdapterType getCustomAdapter() {
        return customAdapter;
    }

    public void setCustomAdapter(CustomEventAdapterType value) {
        this.customAdapter = value;
    }

    public WmqEventAdapterType getWmqAdapter() {
        return wmqAdapter;
    }

    public void setWmqAdapter(WmqEventAdapterType value) {
        this.wmqAdapter = value;
    }

    public CicsTransactionEventAdapterType getCicsTransactionAdapter() {
        return cicsTransactionAdapter;
    }

    public void setCicsTransactionAdapter(CicsTransactionEventAdapterType value) {
        this.cicsTransactionAdapter = value;
    }

    public CicsTSQueueAdapterType getCicsTSQueueAdapter() {
        return cicsTSQueueAdapter;
    }

    public void setCicsTSQueueAdapter(CicsTSQueueAdapterType value) {
        this.cicsTSQueueAdapter = value;
    }

    public HttpEventAdapterType getHttpAdapter() {
        return httpAdapter;
    }

    public void setHttpAdapter(HttpEventAdapterType value) {
        this.httpAdapter = value;
    }

}
