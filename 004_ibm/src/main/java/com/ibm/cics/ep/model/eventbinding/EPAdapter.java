package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.EMConstants;

/**
 * An EP adapter: the dispatcher part of an event binding kept in a file of its own
 * (.epadapter), so that several event bindings can name it. The implementation for a schema
 * (EPAdapter_jax) reads and writes the XML form.
 */
public abstract class EPAdapter extends EventBinding implements EMConstants {

    /**
     * Only subclasses for a schema create adapters; the schema is passed on to the event binding
     * this extends.
     */
    protected EPAdapter(Schema aSchema) {
        super(aSchema);
    }
}
